/*
 * Runnable that focuses an EditText, asks for the soft keyboard and puts the cursor at the end of
 * its text.
 */
package com.pelratra.android.common.uicomponents

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class ShowKeyboardRunnable(private val view: View) : Runnable {
    override fun run() {
        // The cast throws ClassCastException unless the view is an EditText.
        val editText = view as EditText
        editText.requestFocus()
        val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        editText.setSelection(editText.text.length)
    }

}
