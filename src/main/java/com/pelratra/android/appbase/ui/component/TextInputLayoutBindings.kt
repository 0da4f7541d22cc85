/*
 * Data binding adapters for a text input layout. Together, a getter, a setter and a change
 * listener form a two-way android:text binding, and further adapters handle the transformation
 * method and text watchers.
 */
package com.pelratra.android.appbase.ui.component

import android.text.Editable
import android.text.TextWatcher
import android.text.method.TransformationMethod
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher

object TextInputLayoutBindings {

    @JvmStatic
    @InverseBindingAdapter(attribute = "android:text")
    fun getText(textInputLayout: KayakTextInputLayout): String {
        return textInputLayout.text.toString()
    }

    @JvmStatic
    @BindingAdapter("android:text")
    fun setText(textInputLayout: KayakTextInputLayout, text: String?) {
        // Writing only when the text differs stops listener-driven updates from looping back into
        // setText. The cursor then moves to the end, or to 0 for null.
        if (text != textInputLayout.text.toString()) {
            textInputLayout.setText(text)
            textInputLayout.setSelection(if (null != text) text.length else 0)
        }
    }

    @JvmStatic
    @BindingAdapter("android:textAttrChanged")
    fun setPrefillTextListener(textInputLayout: KayakTextInputLayout, listener: InverseBindingListener) {
        // Each call adds another watcher, and every later text change tells the binding to read
        // the text again through getText.
        textInputLayout.editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                listener.onChange()
            }
        })
    }

    @JvmStatic
    @BindingAdapter("textTransformationMethod")
    fun setTextTransformationMethod(
        textInputLayout: KayakTextInputLayout,
        transformationMethod: TransformationMethod?
    ) {
        // The selection start is saved and restored around the change so the cursor stays put. A
        // null method is ignored.
        val selectionStart: Int
        if (transformationMethod != null) {
            selectionStart = textInputLayout.selectionStart
            textInputLayout.setTransformationMethod(transformationMethod)
            textInputLayout.setSelection(selectionStart)
        }
    }

    @JvmStatic
    @BindingAdapter("addTextWatcherOnce")
    fun bindTextWatcherOnce(textInputLayout: KayakTextInputLayout, textWatcher: TextWatcher?) {
        if (textWatcher != null) {
            // Removing first means that binding the same watcher again leaves it registered only
            // once.
            textInputLayout.removeTextChangedListener(textWatcher)
            textInputLayout.addTextChangedListener(textWatcher)
        }
    }

    @JvmStatic
    @BindingAdapter("addTextWatcher")
    fun bindTextWatcher(textInputLayout: KayakTextInputLayout, textWatcher: TextWatcher) {
        // This adds the watcher on every binding, so rebinding with the same watcher registers it
        // again.
        textInputLayout.addTextChangedListener(textWatcher)
    }
}
