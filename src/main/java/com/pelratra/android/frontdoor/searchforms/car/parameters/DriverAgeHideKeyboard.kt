package com.pelratra.android.frontdoor.searchforms.car.parameters

/**
 * Sent when the age range option is chosen: the keyboard closes.
 */
internal object DriverAgeHideKeyboard : CarParameterCommand
