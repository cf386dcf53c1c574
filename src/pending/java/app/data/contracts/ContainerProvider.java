/*
 * Contract exposing a single getter that returns an o_2 instance.
 */
package app.data.contracts;

import q4.o_2;

public interface ContainerProvider {
    o_2 getContainer();
}
