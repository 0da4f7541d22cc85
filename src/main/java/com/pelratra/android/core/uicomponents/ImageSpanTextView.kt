/*
 * TextView whose text comes from a string resource with an argument replaced by a drawable through
 * DrawableArgumentSpans. It can be set up from XML attributes or by setContent. Both ids start at
 * -1, meaning unset, and text is rebuilt from XML only once both are stored. A highlight from XML
 * is then applied on top of whatever text results.
 */
package com.pelratra.android.core.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StringRes
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.ui.tooling.widget.image.DrawableArgumentSpans

class ImageSpanTextView : TextView {

    /**
     * -1 matches the default passed to getResourceId, so a missing attribute reads as unset.
     */
    private var contentTextId = -1
    private var contentDrawableId = -1

    /**
     * With no attributes, nothing is configured and the text stays as plain TextView text.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, AppResources.styleable.ImageSpanTextView)
            // Order matters: the text id is stored first, the drawable then triggers the build,
            // and the highlight applies last so it is not overwritten.
            setContentText(typedArray.getResourceId(AppResources.styleable.ImageSpanTextView_contentText, -1))
            setContentDrawable(typedArray.getResourceId(AppResources.styleable.ImageSpanTextView_contentDrawable, -1))
            setContentHighlightedText(typedArray.getResourceId(AppResources.styleable.ImageSpanTextView_contentHighlightedText, -1), typedArray.getResourceId(AppResources.styleable.ImageSpanTextView_contentHighlightedStyle, -1))
            typedArray.recycle()
        }
    }

    private fun setContentDrawable(contentDrawableId: Int) {
        this.contentDrawableId = contentDrawableId
        // Both ids are required before the text is built.
        if (contentTextId != -1 && this.contentDrawableId != -1) {
            text = DrawableArgumentSpans.replaceArgumentWithDrawable(context, contentTextId, this.contentDrawableId)
        }
    }

    private fun setContentHighlightedText(contentHighlightedId: Int, styleId: Int) {
        // Styles the current text. Without text and drawable ids, this is the plain XML text.
        if (contentHighlightedId != -1 && styleId != -1) {
            val contentHighlighted = context.getString(contentHighlightedId)
            text = SpanTextUtils.getHighlightSpannable(text, context, contentHighlighted, styleId)
        }
    }

    private fun setContentText(@StringRes contentTextId: Int) {
        this.contentTextId = contentTextId
        // In init this runs before any drawable id is stored, so during inflation the build
        // happens in setContentDrawable.
        if (contentDrawableId != -1) {
            text = DrawableArgumentSpans.replaceArgumentWithDrawable(context, contentTextId, contentDrawableId)
        }
    }

    /**
     * Builds the text with no -1 check and replaces any highlight applied from XML.
     */
    fun setContent(model: ImageSpanTextModel) {
        contentTextId = model.textId
        contentDrawableId = model.drawableId
        text = DrawableArgumentSpans.replaceArgumentWithDrawable(context, contentTextId, contentDrawableId)
    }
}
