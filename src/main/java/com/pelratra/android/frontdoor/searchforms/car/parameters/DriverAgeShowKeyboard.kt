package com.pelratra.android.frontdoor.searchforms.car.parameters

/**
 * Sent when the custom age option is chosen: the age field takes focus and the keyboard opens.
 */
internal object DriverAgeShowKeyboard : CarParameterCommand
