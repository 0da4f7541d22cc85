package com.pelratra.android.kayakhotels.manageyourstay

/**
 * The states of the keyless entry's door lock that the padlock image shows.
 */
enum class KeylessEntryState {
    UNLOCKING,
    LOCKED,
    OPEN,
    FAILED,
    NO_NETWORK
}
