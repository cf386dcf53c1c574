/*
 * Joins IndexedCollection and c_2 into one type without adding members.
 */
package app.data.contracts;

import t5.c_2;

public interface IndexedCollectionView extends IndexedCollection, c_2 {
}
