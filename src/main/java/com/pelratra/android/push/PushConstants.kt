/*
 * Shared constants for the push code: integer notification ids and string intent extra keys. The
 * extras include the push id, affiliate, experiment value and launched-from-notification flag,
 * which the launch tracker and the dismiss receiver read. Keeping them in one object lets the code
 * that writes an extra and the code that reads it agree on the key.
 */
package com.pelratra.android.push

object PushConstants {
    /**
     * Every id has a distinct value, but the sequence is not contiguous: 3 and 13 to 15 are
     * unused.
     */
    const val FLIGHT_NOTIFICATION_ID = 1
    const val PRICE_NOTIFICATION_ID = 2
    const val MOBILE_JIT_NOTIFICATION_ID = 4
    const val TRIP_CREATED_NOTIFICATION_ID = 5
    const val TRIP_UPDATED_NOTIFICATION_ID = 6
    const val INTERNAL_URL_NOTIFICATION_ID = 7
    const val TRIP_STATS_NOTIFICATION_ID = 8
    const val TRIP_EMAIL_SYNC_EXPIRED_NOTIFICATION_ID = 9
    const val TRIP_ACCESS_PERMISSIONS_NOTIFICATION_ID = 10
    const val BULK_MARKETING_NOTIFICATION_ID = 11
    const val TRIP_COLLABORATION_NOTIFICATION_ID = 12
    const val ANONYMOUS_TRIP_REMINDER_NOTIFICATION_ID = 16
    const val SIMPLE_NOTIFICATION_NOTIFICATION_ID = 17

    /**
     * Each key is the same package-qualified prefix plus a suffix, which keeps these extras apart
     * from other extras in the same intent.
     */
    const val KEY_PUSH_ID = "com.pelratra.android.push.payload.GcmPayload.KEY_PUSH_ID"
    const val KEY_PUSH_TYPE = "com.pelratra.android.push.payload.GcmPayload.KEY_PUSH_TYPE"
    const val KEY_AFFILIATE = "com.pelratra.android.push.payload.GcmPayload.KEY_AFFILIATE"
    const val KEY_URL = "com.pelratra.android.push.payload.GcmPayload.KEY_URL"
    const val KEY_CAMPAIGN = "com.pelratra.android.push.payload.GcmPayload.KEY_CAMPAIGN"
    const val KEY_ASSIGN_XP = "com.pelratra.android.push.payload.GcmPayload.KEY_ASSIGN_XP"
    const val KEY_HERMES_XP = "com.pelratra.android.push.payload.GcmPayload.HERMES_XP"
    const val KEY_LAUNCHED_FROM_NOTIFICATION =
        "com.pelratra.android.push.payload.GcmPayload.KEY_LAUNCHED_FROM_NOTIFICATION"
    const val KEY_NOTIFICATION_MESSAGE =
        "com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE"

    const val KEY_NOTIFICATION_MESSAGE_TITLE =
        "com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE_TITLE"

    const val KEY_VERTICAL = "com.pelratra.android.push.payload.GcmPayload.KEY_VERTICAL"

    const val KEY_PRICE_ALERT_ID = "com.pelratra.android.push.payload.GcmPayload.KEY_PRICE_ALERT_ID"
}
