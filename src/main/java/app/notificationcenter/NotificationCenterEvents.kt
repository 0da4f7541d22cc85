/*
 * Holds the event name and the two payload JSON keys shared by tracker and payload.
 */
package app.notificationcenter

object NotificationCenterEvents {
    const val EVENT_NAME = "notificationCenter"
    const val EVENT_OBJECT_ID = "eventObjectId"
    const val EVENT_VALUE = "eventValue"
}
