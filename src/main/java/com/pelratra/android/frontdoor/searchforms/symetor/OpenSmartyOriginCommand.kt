/*
 * Immutable SearchFormCommand carrying one Intent for the origin step.
 */
package com.pelratra.android.frontdoor.searchforms.symetor

import android.content.Intent

internal data class OpenSmartyOriginCommand(
    val intent: Intent,
) : SearchFormCommand
