/*
 * Extends TextFieldState with a LiveData list of option strings, passing every other constructor
 * argument on to the base class unchanged.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.common.uicomponents.TextInputDrawable

/**
 * The value LiveData holds the typed T, while format turns it into field text and parse turns
 * typed text back into T. The options list is kept only by this class and is never given to
 * TextFieldState. The arguments after isEditable are passed to the base constructor by name.
 */
class OptionsInputField<T>(value: MutableLiveData<T>, format: (T) -> String, parse: (String) -> T, label: CharSequence, isMandatory: Boolean, startIcon: TextInputDrawable? = null, errorIcon: TextInputDrawable? = null, validContentIcon: TextInputDrawable? = null, isValueValid: ((T?) -> String?)? = null, compare: ((T?, T?) -> Boolean)? = null, inputType: Int = 0, placeholderText: CharSequence? = null, isEditable: Boolean = true, initialValue: T? = null, val options: LiveData<List<String>>, hint: Int? = null, isValueValidWhenModified: ((Boolean, T?) -> String?)? = null, extraTextWatchers: List<TextWatcher> = emptyList()) : TextFieldState<T>(value, format, parse, label, isMandatory, startIcon, errorIcon, validContentIcon, isValueValid, compare, inputType, placeholderText, isEditable, initialValue = initialValue, hint = hint, isValueValidWhenModified = isValueValidWhenModified, extraTextWatchers = extraTextWatchers)
