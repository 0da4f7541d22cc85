/*
 * Shows one search vertical tab from the search_vertical_tab_view layout; bind stores the model
 * both as the view's tag and on the binding, and the two getters expose icon views held by the
 * binding.
 */
package com.pelratra.android.frontdoor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.SearchVerticalTabViewBinding
import frontdoor.header2.SearchVerticalTab as SearchVerticalTabViewModel

class SearchVerticalTabView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SearchVerticalTabViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.LayoutIds.search_vertical_tab_view, this, true)

    fun bind(viewModel: SearchVerticalTabViewModel) {
        // FrontDoorTabsView reads this tag to learn each tab's vertical, style and selection, so
        // every bind must set it.
        tag = viewModel
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    fun getCollapsedIcon(): View = binding.collapsedIcon

    fun getIcon(): View = binding.icon
}
