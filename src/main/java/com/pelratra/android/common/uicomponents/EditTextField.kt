/*
 * Specializes TextFieldState for a nullable String bound to a MutableLiveData. The primary
 * constructor passes every argument straight through and fixes only format and parse. The
 * secondary constructor takes a Context and derives the error icon, the valid-content icon and a
 * default validator from isMandatory, then forwards to the primary one. The bound value, icons and
 * validators are all held by TextFieldState; this class adds no state of its own. Callers that
 * need their own icons or comparison use the primary constructor. Callers that want the standard
 * mandatory-field setup use the secondary one.
 */
package com.pelratra.android.common.uicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.appbase.AppResources

/**
 * format shows a null value as "". parse turns blank input into null. By default, compare trims
 * both sides and treats null as "", so " a" equals "a" and null equals "".
 */
class EditTextField(
    value: MutableLiveData<String?>,
    label: CharSequence,
    isMandatory: Boolean,
    startIcon: TextInputDrawable? = null,
    errorIcon: TextInputDrawable? = null,
    validContentIcon: TextInputDrawable? = null,
    isValueValid: ((String?) -> String?)? = null,
    compare: ((String?, String?) -> Boolean)? = { s1, s2 ->
        s1.orEmpty().trim() == s2.orEmpty().trim()
    },
    inputType: Int = 0,
    placeholderText: CharSequence? = null,
    isEditable: Boolean = true,
    clickListener: ((View) -> Unit)? = null,
    initialValue: String? = null,
    autofillImportance: AccessibilityImportance? = AccessibilityImportance.AUTOFILL_NO,
    autoFillHints: Array<String>? = null,
    description: String? = null,
    showValidationIcon: Boolean = true,
    imeAction: Int = 0,
    nextFocusForward: Int? = null,
    hint: Int? = null,
    maxLines: Int = 1,
    isValueValidWhenModified: ((isModified: Boolean, content: String?) -> String?)? = null,
    extraTextWatchers: List<TextWatcher> = emptyList()
) : TextFieldState<String?>(
    value = value,
    format = { it ?: "" },
    parse = { input: String -> if (input.isBlank()) null else input },
    label = label,
    isMandatory = isMandatory,
    startIcon = startIcon,
    errorIcon = errorIcon,
    validContentIcon = validContentIcon,
    isValueValid = isValueValid,
    compare = compare,
    inputType = inputType,
    placeholderText = placeholderText,
    isEditable = isEditable,
    clickListener = clickListener,
    initialValue = initialValue,
    autofillImportance = autofillImportance,
    autoFillHints = autoFillHints,
    description = description,
    showValidationIcon = showValidationIcon,
    imeAction = imeAction,
    nextFocusForward = nextFocusForward,
    hint = hint,
    maxLines = maxLines,
    isValueValidWhenModified = isValueValidWhenModified,
    extraTextWatchers = extraTextWatchers
) {
    // A caller-supplied isValueValid always wins. Otherwise a MandatoryFieldValidator built from
    // context and label is used only when isMandatory is true, and a non-mandatory field gets no
    // validator at all. There is no compare parameter, so the primary's trimming comparison
    // applies, and the Context is used only to build that validator. Example: isMandatory=true,
    // showValidationIcon=false and isValueValid=null gives the error icon and the mandatory
    // validator but no valid-content icon.
    @SuppressLint("ResourceType")
    @Suppress("LongParameterList")
    constructor(
        value: MutableLiveData<String?>,
        label: CharSequence,
        isMandatory: Boolean,
        startIcon: TextInputDrawable? = null,
        context: Context,
        inputType: Int = 0,
        placeholderText: CharSequence? = null,
        isEditable: Boolean = true,
        clickListener: ((View) -> Unit)? = null,
        initialValue: String? = null,
        isValueValid: ((String?) -> String?)? = null,
        autofillImportance: AccessibilityImportance? = AccessibilityImportance.AUTOFILL_NO,
        autoFillHints: Array<String>? = null,
        description: String? = null,
        showValidationIcon: Boolean = true,
        imeAction: Int = 0,
        nextFocusForward: Int? = null,
        hint: Int? = null,
        maxLines: Int = 1,
        isValueValidWhenModified: ((isModified: Boolean, content: String?) -> String?)? = null,
        extraTextWatchers: List<TextWatcher> = emptyList(),
        hasError: Boolean = false
    ) : this(
        value = value,
        label = label,
        isMandatory = isMandatory,
        startIcon = startIcon,
        errorIcon = if (isMandatory) TextInputDrawable(AppResources.AppBaseDrawables.ic_error_alt2) else null,
        validContentIcon = if (isMandatory && showValidationIcon) {
            // Used only when the field is mandatory and validation icons are enabled.
            TextInputDrawable(AppResources.AppBaseDrawables.ic_check_alt2_positive)
        } else {
            // Null also covers a mandatory field with showValidationIcon false, which still keeps
            // its error icon; with isMandatory false both icons are null.
            null
        },
        isValueValid = isValueValid ?: if (isMandatory) MandatoryFieldValidator(context, label) else null,
        inputType = inputType,
        placeholderText = placeholderText,
        isEditable = isEditable,
        clickListener = clickListener,
        initialValue = initialValue,
        autofillImportance = autofillImportance,
        autoFillHints = autoFillHints,
        description = description,
        // showValidationIcon only decides validContentIcon here; the primary constructor's default applies
        imeAction = imeAction,
        nextFocusForward = nextFocusForward,
        hint = hint,
        maxLines = maxLines,
        isValueValidWhenModified = isValueValidWhenModified,
        extraTextWatchers = extraTextWatchers
    ) {
        // hasError shows the field's error from the start instead of after the first edit.
        if (hasError) isValid()
    }
}
