package com.pelratra.android.frontdoor.ui.smarty

import android.view.View
import androidx.annotation.DrawableRes
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.frontdoor.BindingIds
import com.pelratra.android.frontdoor.R

/**
 * An item of the Explore options list in Smarty home screen representing a region to explore in.
 *
 * @param title the title to display.
 * @param iconRes the icon to display.
 * @param itemClickListener to handle when users click on the option.
 */
data class ExploreOptionViewItem(
    val title: CharSequence,
    @DrawableRes val iconRes: Int,
    val itemClickListener: View.OnClickListener
) : AdapterItem {

    /**
     * The layout item_smarty_explore_option must declare a binding variable named model, because
     * this item is bound to that variable.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.item_smarty_explore_option, BindingIds.model)
}
