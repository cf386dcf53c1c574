// Stand-in for androidx.appsearch (not served by any registry here).
package androidx.appsearch.exceptions;

public class AppSearchException extends Exception {
    public AppSearchException(String message) { super(message); }
}
