/*
 * Lists the notification-center actions, each with the string sent as eventValue in the payload.
 */
package app.notificationcenter

enum class NotificationAction(val json: String) {
    READ_ALL("read-all"),
    DELETE("delete"),
    DELETE_ALL("delete-all"),
    IMPRESSION("impression"),
    CLICK("click"),
    OPT_IN("opt-in")
}
