/*
 * Adapter item for a selectable photo tag that toggles its own selection on click and reports the
 * tag to a callback.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

public class PhotoTagItem(
    tag: String,
    isSelected: Boolean,
    clickAction: (String) -> Unit
) : AdapterItem {
    public val tag: String

    public var isSelected: Boolean

    private val clickAction: (String) -> Unit

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.photo_adapter_tag_item, 29)

    init {
        this.tag = tag
        this.isSelected = isSelected
        this.clickAction = clickAction
    }

    /**
     * Flips isSelected before copying it to the view and calling clickAction, so the callback
     * already sees the new state; an item that starts unselected becomes selected on its first
     * click.
     */
    public fun onClicked(view: View) {
        this.isSelected = !this.isSelected
        view.setSelected(this.isSelected)
        this.clickAction.invoke(this.tag)
    }
}
