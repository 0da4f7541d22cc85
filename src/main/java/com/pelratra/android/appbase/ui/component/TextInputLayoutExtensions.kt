/*
 * Registers a watcher that hands the text to the given lambda as a String after each change.
 */
package com.pelratra.android.appbase.ui.component

import android.text.Editable
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher

fun KayakTextInputLayout.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}
