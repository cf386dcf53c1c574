/*
 * A Runnable that stores a kind code and two objects. When run, it casts the objects and passes
 * them to one of three static methods chosen by the kind.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class e_2
implements Runnable {
    public final int a;
    public final Object H;
    public final Object b;
    public e_2(int kind, Object first, Object second) {
        this.a = kind;
        this.H = first;
        this.b = second;
    }

    // The kind selects which deferred action runs.
    @Override
    public final void run() {
        // Kind 0 falls through to the call after the switch, kind 1 goes to ComponentRuntime.d,
        // and any other value goes to EventBus.a. A mismatch between kind and objects fails with
        // ClassCastException when run, not when the object is built.
        switch (this.a) {
            default: {
                EventBus.a((Map.Entry)this.H, (Event)this.b);
                return;
            }
            case 1: {
                ComponentRuntime.d((LazySet)this.H, (Provider)this.b);
                return;
            }
            case 0:
        }
        ComponentRuntime.b((OptionalProvider)this.H, (Provider)this.b);
    }
}
