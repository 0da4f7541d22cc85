package com.pelratra.android.lorrazo.actions

/**
 * Marker interface with no members, implemented by TextAction.
 */
interface SavedItemType
