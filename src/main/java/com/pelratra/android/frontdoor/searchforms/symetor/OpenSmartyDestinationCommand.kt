/*
 * Immutable SearchFormCommand carrying one Intent for the destination step.
 */
package com.pelratra.android.frontdoor.searchforms.symetor

import android.content.Intent

internal data class OpenSmartyDestinationCommand(
    val intent: Intent,
) : SearchFormCommand
