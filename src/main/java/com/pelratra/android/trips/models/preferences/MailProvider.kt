package com.pelratra.android.trips.models.preferences

/**
 * The mail provider of an inbox subscription.
 */
enum class MailProvider {
    /**
     * Parcelled by name, so renaming a constant breaks reading.
     */
    GMAIL, OUTLOOK
}
