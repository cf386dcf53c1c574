/*
 * Extends the untyped queue contract with getIndex, mapping an int to an int.
 */
package app.data.contracts;

public interface IndexedCollection extends SimpleQueue {

    int getIndex(int index);
}
