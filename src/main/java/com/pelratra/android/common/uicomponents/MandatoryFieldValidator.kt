/*
 * Validates a required field: a null, empty or whitespace-only value yields the localized
 * mandatory-field message with the label filled in, and any other value yields null.
 */
package com.pelratra.android.common.uicomponents

import android.content.Context
import com.pelratra.android.appbase.R

class MandatoryFieldValidator(
    private val context: Context,
    private val label: CharSequence
) : (String?) -> String? {
    override fun invoke(value: String?): String? {
        if (value.isNullOrBlank()) {
            return context.getString(R.string.MANDATORY_FIELD_TEXT, label)
        }
        return null
    }
}
