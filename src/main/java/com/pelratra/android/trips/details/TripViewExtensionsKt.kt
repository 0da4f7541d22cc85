package com.pelratra.android.trips.details

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout
import com.pelratra.android.core.ui.tooling.widget.text.getText
import com.pelratra.android.core.ui.tooling.widget.text.setText
import com.pelratra.android.trips.events.editing.views.TripsEventLabelTextView
import com.pelratra.android.trips.util.TripEventUtils

/**
 * Make the EditText not clickable and not focusable.
 */
fun EditText.disableUserInput() {
    // All three flags are cleared, so neither taps nor keyboard focus can start editing.
    isClickable = false
    isFocusable = false
    isFocusableInTouchMode = false
}

/**
 * Find and retrieve the text from a labeled view.
 */
fun View?.findAndGetText(): String = when (this) {
    is TripsEventLabelTextView -> TripEventUtils.getText(this)
    is KayakTextInputLayout -> text.toString()
    is TextInputLayout -> getText().toString()
    else -> ""
}

/**
 * Find and set the text for a labeled view.
 */
fun View?.findAndSetText(content: CharSequence?) = when (this) {
    is TripsEventLabelTextView -> setText(content)
    is KayakTextInputLayout -> setText(content)
    is TextInputLayout -> setText(content)
    else -> {}
}

/**
 * Find the [EditText] attached to a labeled view.
 */
fun View?.findAttachedEditText(): EditText? = when (this) {
    is TripsEventLabelTextView -> editText
    is KayakTextInputLayout -> editText
    is TextInputLayout -> editText
    else -> null
}

/**
 * Sets on click listener on the optional inner EditText of Text Input Layout, or the label itself.
 */
fun View?.setInputClickHandler(listener: View.OnClickListener) {
    // TripsEventLabelTextView takes the listener itself, while the input layouts put it on their
    // inner EditText. A TextInputLayout without an EditText gets no listener, and null or other
    // views are ignored.
    when (this) {
        is TripsEventLabelTextView -> setOnClickListener(listener)
        is KayakTextInputLayout -> editText.setOnClickListener(listener)
        is TextInputLayout -> editText?.setOnClickListener(listener)
        else -> {}
    }
}
