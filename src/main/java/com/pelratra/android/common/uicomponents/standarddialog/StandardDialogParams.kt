/*
 * Holds the texts and click callbacks shown by StandardDialogFragment; every field defaults to
 * null, which hides its view.
 */
package com.pelratra.android.common.uicomponents.standarddialog

import android.content.DialogInterface

data class StandardDialogParams(
    val title: String? = null,
    val message: String? = null,
    val positiveButtonTitle: String? = null,
    val negativeButtonTitle: String? = null,
    val positiveButtonClickListener: ((DialogInterface) -> Unit)? = null,
    val negativeButtonClickListener: ((DialogInterface) -> Unit)? = null,
)
