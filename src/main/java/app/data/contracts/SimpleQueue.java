/*
 * Minimal untyped queue contract for adding, removing, inspecting and clearing Object items.
 */
package app.data.contracts;

public interface SimpleQueue {

        boolean offer(Object item);

        Object poll();

        boolean isEmpty();

        void clear();
    }
