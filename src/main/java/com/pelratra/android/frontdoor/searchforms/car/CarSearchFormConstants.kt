/*
 * Holds PICK_UP_DROP_OFF_ADDITIONAL_HOURS as a Long; being private, it is visible only in this
 * file.
 */
package com.pelratra.android.frontdoor.searchforms.car

private const val PICK_UP_DROP_OFF_ADDITIONAL_HOURS = 2L
