/*
 * Text view that takes one tint color from its XML attributes and applies it to both its text and
 * its badge background, once, at construction.
 */
package com.pelratra.android.appbase.ui.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.pelratra.android.appbase.R

class TintedBadgeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // A view built without attributes keeps its default text color and background.
        if (attrs != null) {
            this.initViews(attrs)
        }
    }

    private fun initViews(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TintedBadgeTextView)
        // The color is read before recycle. A missing tint attribute yields 0.
        val tintColor = typedArray.getColor(R.styleable.TintedBadgeTextView_tint, 0)
        typedArray.recycle()
        format(this, tintColor)
    }

    private fun format(view: TextView, tintColor: Int) {
        view.setTextColor(tintColor)
        val drawable = AppCompatResources.getDrawable(view.context, R.drawable.background_badge_text_view)
        // MULTIPLY blends the tint with the badge drawable's own colors instead of replacing them.
        drawable?.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY)
        view.background = drawable
    }
}
