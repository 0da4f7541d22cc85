/*
 * A horizontal settings row that inflates a label, an optional description, an optional switch and
 * an optional caret, and sets them up from XML attributes. When the switch is shown, tapping
 * anywhere on the row toggles it. The checked and enabled state go into SavedState and come back
 * through setCheckedNoSideEffects, which detaches the stored listener while it changes the switch.
 * A listener registered with setOnCheckedChangeListener is kept in checkedChangeListener, so it is
 * restored after each silent change.
 */
package com.pelratra.android.account.trips

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.pelratra.android.R
import com.pelratra.android.core.util.ParcelUtils

class SettingsRowLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val labelView: TextView
    private val switcher: CompoundButton
    private val descriptionView: TextView

    /**
     * Stays null until setOnCheckedChangeListener is called; setCheckedNoSideEffects puts this
     * listener back on the switch after a silent change.
     */
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Inflating with attachToRoot true adds the layout's children to this row, so the
        // findViewById calls below only work after this line.
        LayoutInflater.from(context).inflate(R.layout.switch_section_layout, this, true)

        // Missing booleans default to false and missing colors to DEFAULT_COLOR; the array is
        // recycled once the values are copied into locals.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsRowLayout)
        val label = typedArray.getString(R.styleable.SettingsRowLayout_label)
        val description = typedArray.getString(R.styleable.SettingsRowLayout_description)
        val caretVisible = typedArray.getBoolean(R.styleable.SettingsRowLayout_caretVisible, false)
        val switchVisible = typedArray.getBoolean(R.styleable.SettingsRowLayout_switchVisible, false)
        val labelColor = typedArray.getColor(R.styleable.SettingsRowLayout_labelColor, DEFAULT_COLOR)
        val descriptionColor = typedArray.getColor(R.styleable.SettingsRowLayout_descriptionColor, DEFAULT_COLOR)
        typedArray.recycle()

        labelView = findViewById(R.id.label)
        switcher = findViewById(R.id.switcher)
        // The row saves and restores the checked state itself, so the switch does not save its own.
        switcher.isSaveEnabled = false
        descriptionView = findViewById(R.id.description)

        labelView.text = label
        // A color of 0 counts as unset, so the label keeps the text color from the inflated
        // layout.
        if (labelColor != DEFAULT_COLOR) {
            labelView.setTextColor(labelColor)
        }

        // With the switch shown, a row click toggles it and so fires the checked-change listener;
        // without the switch, the row has no click listener.
        if (switchVisible) {
            switcher.visibility = View.VISIBLE
            isClickable = false
            setOnClickListener { switcher.toggle() }
        } else {
            switcher.visibility = View.GONE
            setOnClickListener(null)
        }

        // A null description hides the view, and it stays hidden until a setter that changes
        // visibility is called.
        if (description != null) {
            descriptionView.text = description
        } else {
            descriptionView.visibility = View.GONE
        }
        if (descriptionColor != DEFAULT_COLOR) {
            descriptionView.setTextColor(descriptionColor)
        }

        findViewById<View>(R.id.caret).visibility = if (caretVisible) View.VISIBLE else View.GONE
    }

    fun setLabel(resId: Int) {
        labelView.setText(resId)
    }

    fun setLabel(text: String) {
        labelView.text = text
    }

    fun setDescription(text: String) {
        descriptionView.text = text
        // For example, "" hides the description and "Daily" shows it again.
        descriptionView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Leaves visibility as it is, unlike the other overloads, so a row inflated without a
     * description keeps it hidden.
     */
    fun setDescription(description: Spanned) {
        descriptionView.text = description
    }

    fun setDescription(resId: Int) {
        descriptionView.setText(resId)
        descriptionView.visibility = View.VISIBLE
    }

    /**
     * Goes through the silent path, so setting the state in code does not call the caller's own
     * listener.
     */
    fun setChecked(checked: Boolean) {
        setCheckedNoSideEffects(checked)
    }

    fun setDescriptionCharSequence(description: CharSequence?) {
        descriptionView.text = description
        descriptionView.visibility = if (description == null || description.isEmpty()) View.GONE else View.VISIBLE
    }

    val isChecked: Boolean
        get() = switcher.isChecked

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        labelView.isEnabled = enabled
        switcher.isEnabled = enabled
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, this)
    }

    /**
     * Assigning isEnabled runs the setEnabled override, so the label and the switch follow; the
     * checked state is restored without calling the listener.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            val savedState = state
            super.onRestoreInstanceState(savedState.superState)
            isEnabled = savedState.enabled
            setCheckedNoSideEffects(savedState.checked)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private fun setCheckedNoSideEffects(checked: Boolean) {
        switcher.setOnCheckedChangeListener(null)
        switcher.isChecked = checked
        switcher.setOnCheckedChangeListener(checkedChangeListener)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        checkedChangeListener = listener
        switcher.setOnCheckedChangeListener(listener)
    }

    fun showWarningIcon() {
        val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_warning_circle_brand_red)
        if (drawable != null) {
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            labelView.setCompoundDrawablesWithIntrinsicBounds(null, null, wrappedDrawable, null)
        }
    }

    /**
     * writeToParcel writes checked and then enabled, and the Parcel constructor reads them in that
     * same order, so the two must change together.
     */
    class SavedState : BaseSavedState {

        val checked: Boolean
        val enabled: Boolean

        constructor(superState: Parcelable?, widget: SettingsRowLayout) : super(superState) {
            checked = widget.isChecked
            enabled = widget.isEnabled
        }

        private constructor(parcel: Parcel) : super(parcel) {
            checked = ParcelUtils.readBoolean(parcel)
            enabled = ParcelUtils.readBoolean(parcel)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            ParcelUtils.writeBoolean(dest, checked)
            ParcelUtils.writeBoolean(dest, enabled)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_COLOR = 0
    }
}
