package com.talrira.patientaid.app.feature_calculator

import androidx.lifecycle.Observer
import callback.EventCallback
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function into an [Observer] so that it can be used in place of [Observer]
 */
class ObserverFunctionWrapper<T : Any?>(
    val consumer: EventCallback<T, Any?>
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        consumer.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter wrapping an equal consumer counts as equal,
        // even if it is not this class.
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return consumer == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = consumer

    /**
     * Hashes the consumer alone so equal wrappers always share a hash code.
     */
    override fun hashCode(): Int {
        return consumer.hashCode()
    }
}
