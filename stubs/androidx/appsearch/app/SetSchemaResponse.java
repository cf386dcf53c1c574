// Stand-in for androidx.appsearch (not served by any registry here): what setSchemaAsync answers;
// the app reads nothing from it.
package androidx.appsearch.app;

public final class SetSchemaResponse {}
