/*
 * Wraps a Material TextInputLayout and a separate label in a vertical LinearLayout and forwards
 * common EditText settings to the inner field. The constructor inflates and binds the layout,
 * then, only when XML attributes are given, copies the label, hint, colors, icons, input type, IME
 * options and focus order onto the label and field. Most accessors and setters delegate straight
 * to the inner EditText. A picker flag makes the whole view swallow touches, and SavedState
 * carries the field's text through instance-state saving.
 */
package com.pelratra.android.appbase.ui.component

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.databinding.TextInputLayoutBinding
import com.pelratra.android.core.ui.tooling.widget.text.TextInputErrors

class KayakTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding: TextInputLayoutBinding
    private var isPicker = false
    val textInputLayout: TextInputLayout
        get() = binding.textInputLayout

    /**
     * These getters assert that the TextInputLayout holds an EditText and throw
     * NullPointerException if it does not, unlike the null-tolerant setters below.
     */
    val text: Editable
        get() = binding.textInputLayout.editText!!.text

    val editText: EditText
        get() = binding.textInputLayout.editText!!

    val selectionStart: Int
        get() = binding.textInputLayout.editText?.selectionStart ?: 0

    init {
        val view = inflate(context, R.layout.kayak_text_input_layout, this)
        binding = TextInputLayoutBinding.bind(view)
        // A view built from code without attributes skips all of this: isPicker stays false, and
        // the label and field keep their layout defaults.
        attrs?.let {
            val styledAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.KayakTextInputLayout, 0, 0)
            isPicker = styledAttrs.getBoolean(R.styleable.KayakTextInputLayout_isPicker, false)
            val label = styledAttrs.getString(R.styleable.KayakTextInputLayout_inputLabel)
            val hint = styledAttrs.getString(R.styleable.KayakTextInputLayout_inputHint)
            val inputTextColor = styledAttrs.getColor(R.styleable.KayakTextInputLayout_inputTextColor, ContextCompat.getColor(context, R.color.text_black))
            val inputBackground = styledAttrs.getDrawable(R.styleable.KayakTextInputLayout_inputBackground)
            // 0 for inputType and imeOptions and -1 for nextFocusForward act as unset markers,
            // checked below so the layout's own values survive when an attribute is absent.
            val inputType = styledAttrs.getInt(R.styleable.KayakTextInputLayout_android_inputType, 0)
            val imeOptions = styledAttrs.getInt(R.styleable.KayakTextInputLayout_android_imeOptions, 0)
            val nextFocusForward = styledAttrs.getResourceId(R.styleable.KayakTextInputLayout_android_nextFocusForward, -1)
            val importantForAutofill = styledAttrs.getInt(R.styleable.KayakTextInputLayout_android_importantForAutofill, 0)

            binding.textInputLayout.editText?.setImportantForAutofill(importantForAutofill)

            if (styledAttrs.hasValue(R.styleable.KayakTextInputLayout_inputLabelTextStyle)) {
                // The style is applied on top of the label's current typeface, so BOLD keeps the
                // same family.
                val labelTextStyle = styledAttrs.getInt(R.styleable.KayakTextInputLayout_inputLabelTextStyle, Typeface.NORMAL)
                binding.label.setTypeface(binding.label.typeface, labelTextStyle)
            }

            styledAttrs.getDrawable(R.styleable.KayakTextInputLayout_startIconDrawable)?.let {
                binding.textInputLayout.startIconDrawable = it
            }

            styledAttrs.getColorStateList(R.styleable.KayakTextInputLayout_startIconTint)
                ?.let {
                    binding.textInputLayout.setStartIconTintList(it)
                }

            // The hasValue guard keeps a missing attribute from resetting the layout's mode to
            // END_ICON_NONE.
            if (styledAttrs.hasValue(R.styleable.KayakTextInputLayout_endIconMode)) {
                val endIconMode = styledAttrs.getInt(R.styleable.KayakTextInputLayout_endIconMode, TextInputLayout.END_ICON_NONE)
                binding.textInputLayout.endIconMode = endIconMode
            }

            styledAttrs.getDrawable(R.styleable.KayakTextInputLayout_endIconDrawable)?.let {
                binding.textInputLayout.endIconDrawable = it
            }

            styledAttrs.getColorStateList(R.styleable.KayakTextInputLayout_endIconTint)
                ?.let {
                    binding.textInputLayout.setEndIconTintList(it)
                }

            // The label shows only when text is supplied, so attributes without a label hide it.
            if (label != null) {
                binding.label.setText(label)
                binding.label.visibility = View.VISIBLE
            } else {
                binding.label.visibility = View.GONE
            }

            if (inputType != 0) binding.textInputLayout.editText?.inputType = inputType
            if (inputBackground != null) binding.textInputLayout.editText?.background = inputBackground
            if (imeOptions != 0) binding.textInputLayout.editText?.imeOptions = imeOptions
            if (nextFocusForward != -1) binding.textInputLayout.editText?.nextFocusForwardId = nextFocusForward
            // Applied unconditionally, so a missing hint attribute clears any hint from the
            // layout, and a missing text color falls back to text_black.
            binding.textInputLayout.editText?.hint = hint
            binding.textInputLayout.editText?.setTextColor(inputTextColor)
            styledAttrs.recycle()
        }
        orientation = VERTICAL
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        binding.textInputLayout.editText?.addTextChangedListener(watcher)
    }

    fun clearError() {
        // Both error methods delegate to the shared TextInputErrors helper, acting on the
        // TextInputLayout rather than the bare EditText.
        TextInputErrors.clearError(binding.textInputLayout)
    }

    /**
     * Reports only the inner EditText's focus, not focus on this container or the label.
     */
    override fun hasFocus(): Boolean = binding.textInputLayout.editText!!.hasFocus()

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true for pickers sends every touch to this view's own onTouchEvent, so the
        // child field never receives touches.
        return if (isPicker) true else super.onInterceptTouchEvent(ev)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            // Restores the parent state first, then the text; setText notifies any registered
            // TextWatcher.
            super.onRestoreInstanceState(state.superState)
            binding.textInputLayout.editText?.setText(state.text)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val parcelable = super.onSaveInstanceState()
        // The text is stored as a plain String, so spans and selection are not kept.
        return SavedState(parcelable, binding.textInputLayout.editText?.text.toString())
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        binding.textInputLayout.editText?.removeTextChangedListener(watcher)
    }

    fun setEditable(editable: Boolean) {
        // Toggles the whole TextInputLayout rather than only the EditText.
        binding.textInputLayout.isEnabled = editable
    }

    fun setError(@StringRes textId: Int) {
        TextInputErrors.setErrorWithoutLosingFocus(binding.textInputLayout, textId)
    }

    fun setSelection(index: Int) {
        binding.textInputLayout.editText?.setSelection(index)
    }

    fun setText(textId: Int) {
        binding.textInputLayout.editText?.setText(textId)
    }

    fun setText(text: CharSequence?) {
        binding.textInputLayout.editText?.setText(text)
    }

    fun setTransformationMethod(method: TransformationMethod) {
        binding.textInputLayout.editText?.transformationMethod = method
    }

    /**
     * The parcel holds the parent state followed by one string; the parcel constructor must read
     * in the order writeToParcel writes.
     */
    class SavedState : BaseSavedState {
        val text: String?

        constructor(superState: Parcelable?, text: String) : super(superState) {
            this.text = text
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(text)
        }

        private constructor(parcel: Parcel) : super(parcel) {
            text = parcel.readString()
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery
             * requires to rebuild the state.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
