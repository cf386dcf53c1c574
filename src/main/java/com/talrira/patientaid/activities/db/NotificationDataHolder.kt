/*
 * Plain holder for one notification row, built by the notification database adapter.
 */
package com.talrira.patientaid.activities.db

/**
 * Only the two image fields and expiryDate accept null; all status fields are Ints.
 */
class NotificationDataHolder(
    var id: Int,
    var notification_date: String,
    var show_status: Int,
    var read_status: Int,
    var delete_status: Int,
    var message_eng: String,
    var message_bng: String,
    var title_eng: String,
    var title_bng: String,
    var image_eng: String?,
    var image_bng: String?,
    var serial_id: String,
    var button_string: String,
    var button_string_bng: String,
    var link: String,
    var download_status: String,
    var expiryDate : String?
)
