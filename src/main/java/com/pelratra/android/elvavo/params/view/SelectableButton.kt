/*
 * A compound button that inflates an image and a label into this LinearLayout, takes the label
 * text and an icon-visibility switch from XML attributes, and restyles itself whenever its
 * selected state changes. The constructor reads the attributes once, and after that all behaviour
 * runs through setSelected.
 */
package com.pelratra.android.elvavo.params.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.text.makeSelectedTextViewBold

class SelectableButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val image: View
    private val label: TextView
    /**
     * Comes from the showIconOnlyIfSelected XML attribute and defaults to false, so by default the
     * image is never hidden by this class.
     */
    private var showIconOnlyIfSelected: Boolean

    init {
        inflate(context, R.layout.search_option_selectable_button, this)
        image = findViewById(R.id.image)
        label = findViewById(R.id.label)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.SelectableButton)
        val attributeText = styledAttributes.getString(R.styleable.SelectableButton_text)
        showIconOnlyIfSelected =
            styledAttributes.getBoolean(R.styleable.SelectableButton_showIconOnlyIfSelected, false)
        // The attribute values are copied out before recycle, because the TypedArray must not be
        // read after it is returned to the pool.
        styledAttributes.recycle()

        label.text = attributeText
    }

    /**
     * When the flag is off, the image keeps whatever visibility the layout gave it. When the flag
     * is on, the image stays as inflated until the first call here.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (showIconOnlyIfSelected) {
            image.visibility = if (selected) View.VISIBLE else View.GONE
        }
        label.makeSelectedTextViewBold(selected)
    }
}
