/*
 * Extends h_2 with a per-item accepts test over plain Objects.
 */
package app.data.contracts;

import q4.h_2;

public interface ObjectMatcher extends h_2 {

    boolean accepts(Object item);
}
