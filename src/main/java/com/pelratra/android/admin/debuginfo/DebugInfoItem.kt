package com.pelratra.android.admin.debuginfo

/**
 * Data model for a general debug information item.
 */
internal data class DebugInfoItem(
    val title: String,
    val details: String,
    val type: String? = null,
)
