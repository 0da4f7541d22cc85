package com.pelratra.android.kayakhotels.manageyourstay

/**
 * The keyless entry's current state, and whether it changed since the last one shown.
 */
data class KeylessEntrySnapshot(
    val currentState: KeylessEntryState,
    val isStateChanged: Boolean
)
