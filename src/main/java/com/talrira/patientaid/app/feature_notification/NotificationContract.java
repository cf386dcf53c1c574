/*
 * Empty interface with no members; it declares nothing for implementers.
 */
package com.talrira.patientaid.app.feature_notification;

public interface NotificationContract {
}
