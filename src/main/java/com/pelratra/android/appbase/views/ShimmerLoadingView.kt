/*
 * Builds a shimmer placeholder from XML attributes: both constructors call init, which reads the
 * placeholder layout, item count, padding and gap, then fills one vertical LinearLayout with that
 * many inflated copies and adds it as this view's only child. setState then drives the shimmer
 * animation and the visibility together, so a stopped view also drops out of layout.
 */
package com.pelratra.android.appbase.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.pelratra.android.appbase.R

class ShimmerLoadingView : ShimmerFrameLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Progressively inflate & add copies of the given layout resource to a given [LinearLayout]
     */
    private fun inflateItems(layout: LinearLayout, placeHolderLayout: Int, items: Int, padding: Int, itemGap: Int) {
        val layoutInflater = LayoutInflater.from(context)
        // A count of 0 or less makes this range empty, so no copies are added; the attribute
        // defaults to 1.
        for (i in 1..items) {
            // Inflating with a null parent leaves the view without layout params until addView
            // gives it LinearLayout defaults, which is why the bottom margin is set only after the
            // view is added.
            val placeHolderView = layoutInflater.inflate(placeHolderLayout, null)
            // NO_VALUE marks an unset attribute; when padding is set, for example to 8px, the same
            // value is applied to all four sides.
            if (padding != NO_VALUE) {
                placeHolderView.setPadding(padding, padding, padding, padding)
            }
            layout.addView(placeHolderView)
            if (itemGap != NO_VALUE) {
                val mlp = placeHolderView.layoutParams as ViewGroup.MarginLayoutParams
                mlp.bottomMargin = itemGap
            }
        }
    }

    @SuppressLint("Recycle")
    private fun init(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShimmerLoadingView)
        val placeHolderLayout = typedArray.getResourceId(R.styleable.ShimmerLoadingView_slv_placeholderLayout, NO_VALUE)
        val items = typedArray.getInt(R.styleable.ShimmerLoadingView_slv_placeholderItems, 1)
        val padding = typedArray.getDimensionPixelOffset(R.styleable.ShimmerLoadingView_slv_placeholderPadding, NO_VALUE)
        val itemGap = typedArray.getDimensionPixelOffset(R.styleable.ShimmerLoadingView_slv_itemGap, NO_VALUE)

        // Create layout
        val layout = LinearLayout(context)
        layout.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layout.orientation = LinearLayout.VERTICAL
        inflateItems(layout, placeHolderLayout, items, padding, itemGap)
        addView(layout)

        typedArray.recycle()
    }

    /**
     * Lets alpha changes be drawn without an offscreen layer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    fun setState(start: Boolean) {
        if (start) {
            startShimmer()
        } else {
            stopShimmer()
        }
        // GONE rather than INVISIBLE, so the stopped placeholder frees its space in the parent.
        visibility = if (start) View.VISIBLE else View.GONE
    }

    companion object {
        private const val NO_VALUE = -1
    }
}
