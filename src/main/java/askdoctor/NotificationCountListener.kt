package askdoctor

/** Told how many posts wait in the doctor's list (the recent-posts badge). */
interface NotificationCountListener {
    fun updateNotificationCount(count: Int)
}
