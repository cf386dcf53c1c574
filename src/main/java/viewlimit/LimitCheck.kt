package viewlimit

/**
 * Result of the Bangla details view limit check.
 */
sealed class LimitCheck {
    data class Warning(val remaining: Int) : LimitCheck()
}

object LimitAllowed : LimitCheck()

object LimitBlocked : LimitCheck()
