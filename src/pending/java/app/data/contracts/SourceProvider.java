/*
 * Contract exposing a single getter that returns an e_2 instance.
 */
package app.data.contracts;

import q4.e_2;

public interface SourceProvider {
    e_2 getSource();
}
