package app.policy

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

/**
 * Policy for fragment strict mode: the flags to apply and the violations that are allowed
 * for given container classes.
 */

class StrictModePolicy(
    /**
     * The flags applied by this policy.
     */
    @JvmField @Suppress("AutoBoxing") val flags: Set<FragmentStrictMode.Flag>,
    // Accepted by the constructor but not kept by the policy
    listener: ViolationListener?,
    violations: Map<String, Set<Class<out Violation>>>
) {
    /**
     * The allowed violations.
     *
     * Keys are container class names, and values are sets of [Violation] subclasses.
     */
    @JvmField
    val allowedViolations: MutableMap<String, Set<Class<out Violation>>> = violations.toMutableMap()


    /**
     * DEFAULT is one shared instance, built with an empty flag set, a null listener and an empty
     * map, so its allowedViolations starts empty.
     */
    companion object {
        /** The default policy, with no flags and no allowed violations. */
        @JvmField
        val DEFAULT = StrictModePolicy(emptySet(), null, emptyMap())
    }
}
