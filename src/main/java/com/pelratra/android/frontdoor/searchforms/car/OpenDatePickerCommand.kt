/*
 * CarFormCommand that carries a ready-built Intent for the date picker.
 */
package com.pelratra.android.frontdoor.searchforms.car

import android.content.Intent

data class OpenDatePickerCommand(val intent: Intent) : CarFormCommand
