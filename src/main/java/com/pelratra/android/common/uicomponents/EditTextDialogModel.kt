/*
 * Holds an edit-text dialog's state. positiveButtonStatus is recomputed from each content change:
 * it is true when empty submits are allowed or the content isn't blank.
 */
package com.pelratra.android.common.uicomponents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

data class EditTextDialogModel(
        val previousContent: String = "",
        val hint: String = "",
        val allowEmptySubmit: Boolean,
        val inputType: Int,
        val content: MutableLiveData<String> = MutableLiveData<String>().apply {
            /**
             * Seeds content with previousContent, so the status starts from it. Blank previous
             * content with allowEmptySubmit false maps to false.
             */
            value = previousContent
        },
        val positiveButtonStatus: LiveData<Boolean> = content.map { allowEmptySubmit || !it.isNullOrBlank() }
)
