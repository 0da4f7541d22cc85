package com.pelratra.android.core.user.model.business

/**
 * A business feature enabled on the user's account, stored and sent under its constant name.
 */
enum class BusinessFeature {
    CALENDAR_PRICE_LEVEL,
    INBOX_SYNC;

    companion object {
        /** The feature stored under [key], or null for a key this app does not know. */
        fun fromKey(key: String?): BusinessFeature? = entries.firstOrNull { it.name == key }
    }
}
