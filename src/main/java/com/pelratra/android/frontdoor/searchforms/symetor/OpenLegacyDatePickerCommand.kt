/*
 * Immutable SearchFormCommand whose only payload is an Intent for date picking.
 */
package com.pelratra.android.frontdoor.searchforms.symetor

import android.content.Intent

internal data class OpenLegacyDatePickerCommand(
    val intent: Intent,
) : SearchFormCommand
