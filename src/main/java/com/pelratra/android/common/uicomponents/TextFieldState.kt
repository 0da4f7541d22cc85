/*
 * Holds the state of one form text field for binding to a TextInputLayout. The value lives in a
 * MutableLiveData and is shown through format. Edits come back through textWatcher, which parses
 * the text and, on a real change, stores it and runs validation. Validation publishes the error
 * text, the error icon and the valid end icon as LiveData. isModified compares value against
 * initialValue.
 */
package com.pelratra.android.common.uicomponents

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.material.textfield.TextInputLayout
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher

open class TextFieldState<T>(
    val value: MutableLiveData<T>,
    private val format: (T) -> String,
    private val parse: (String) -> T,
    val label: CharSequence,
    val isMandatory: Boolean = false,
    startIcon: TextInputDrawable? = null,
    private val errorIcon: TextInputDrawable? = null,
    private val validContentIcon: TextInputDrawable? = null,
    private val isValueValid: ((T?) -> String?)? = null,
    private val compare: ((T?, T?) -> Boolean)? = null,
    val inputType: Int = EditorInfo.TYPE_NULL,
    val placeholderText: CharSequence? = null,
    val isEditable: Boolean = true,
    private val clickListener: ((View) -> Unit)? = null,
    var initialValue: T? = null,
    val autofillImportance: AccessibilityImportance? = null,
    val autoFillHints: Array<String>? = null,
    description: CharSequence? = null,
    val showValidationIcon: Boolean = true,
    val imeAction: Int = EditorInfo.IME_NULL,
    val nextFocusForward: Int? = null,
    @StringRes private val hint: Int? = null,
    val maxLines: Int = 1,
    private val isValueValidWhenModified: ((Boolean, T?) -> String?)? = null,
    val extraTextWatchers: List<TextWatcher> = emptyList(),
    val maxLength: Int? = null
) {
    val startIconDrawableResId = startIcon?.drawableResourceId
    val startIconContentDescription = startIcon?.contentDescription
    val startIconClickListener = startIcon?.clickListener
    val importantForAutofill = autofillImportance?.getCompatibleImportantForAutofill()
    val compatibleAutofillHints = autoFillHints?.getCompatibleAutofillHints()

    /**
     * Emits format(value) on every change of value, including changes that textWatcher makes after
     * parsing the typed text.
     */
    val fieldContents: LiveData<String> = value.map { format(it) }
    val errorMessage: LiveData<CharSequence?> = MutableLiveData()
    val errorDrawableResId: LiveData<Int?> = MutableLiveData()
    val errorContentDescription: LiveData<String?> = MutableLiveData()
    /**
     * A custom end icon needs both isValueValid and a valid-content icon, so
     * isValueValidWhenModified alone never enables it.
     */
    val endIconMode = if (isValueValid != null && validContentIcon != null) {
        TextInputLayout.END_ICON_CUSTOM
    } else {
        TextInputLayout.END_ICON_NONE
    }
    val endIconDrawableResId: LiveData<Int?> = MutableLiveData()
    val endIconContentDescription = validContentIcon?.contentDescription
    val endIconClickListener = validContentIcon?.clickListener

    val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            val string = s.toString()
            val parsed = this@TextFieldState.parse(string)
            val currentValue = this@TextFieldState.value.value
            // If compare is given, the value counts as changed when compare returns false;
            // otherwise plain equality decides. Example: with a case-insensitive compare, typing
            // "ABC" over "abc" stores nothing and skips validation.
            val valueChanged =
                compare?.invoke(currentValue, parsed)?.not() ?: (currentValue != parsed)
            if (valueChanged) {
                this@TextFieldState.value.value = parsed
                validateParsed(parsed)
            }
        }
    }

    val descriptionLiveData: LiveData<CharSequence?> = MutableLiveData(description)

    fun getHintText(context: Context): CharSequence? {
        if (hint != null) return context.getText(hint)
        return null
    }

    /**
     * An unmodified field reports initialValue, so a value that compare treats as equal to
     * initialValue still returns initialValue.
     */
    fun getUpdatedValue(): T? = if (isModified()) {
        value.value
    } else {
        initialValue
    }

    fun isModified(): Boolean {
        return compare?.invoke(initialValue, value.value)?.not()
            ?: (initialValue != value.value)
    }

    /**
     * A field with no validator is always valid; calling this also refreshes the error and icon
     * LiveData.
     */
    fun isValid(): Boolean = validateParsed(value.value) == null
    private fun validateParsed(parsed: T?): String? {
        // isValueValidWhenModified is used only when isValueValid is null. With neither, nothing
        // is published and null is returned.
        val (errorMessage, isValidated) = isValueValid?.let { it(parsed) to true }
            ?: isValueValidWhenModified?.let { it(isModified(), parsed) to true }
            ?: (null to false)
        if (isValidated) {
            (this.errorMessage as MutableLiveData).value = errorMessage
            // Once the message is null, the error drawable and description are cleared; otherwise
            // a missing icon description falls back to the message.
            errorIcon?.let { errorIcon ->
                (errorDrawableResId as MutableLiveData).value =
                    errorIcon.drawableResourceId.takeIf { errorMessage != null }
                (errorContentDescription as MutableLiveData).value =
                    errorIcon.contentDescription.takeIf { errorMessage != null }
                        ?: errorMessage
            }
            // The valid-content icon is shown only while there is no error.
            validContentIcon?.let { validContentIcon ->
                (endIconDrawableResId as MutableLiveData).value =
                    validContentIcon.drawableResourceId.takeIf { errorMessage == null }
            }
        }
        return errorMessage
    }

    fun onItemClick(view: View) {
        clickListener?.invoke(view)
    }

    /**
     * Whitespace-only text is stored as null, just like no description.
     */
    fun setDescriptionText(description: CharSequence?) {
        (descriptionLiveData as MutableLiveData).value =
            if (description == null || description.isBlank()) null else description
    }
}
