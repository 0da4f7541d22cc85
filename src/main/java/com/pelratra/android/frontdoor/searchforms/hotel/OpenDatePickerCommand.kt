/*
 * Carries a date-picker Intent that the form fragment launches for a result.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import android.content.Intent

data class OpenDatePickerCommand(val intent: Intent) : HotelSearchFormHost
