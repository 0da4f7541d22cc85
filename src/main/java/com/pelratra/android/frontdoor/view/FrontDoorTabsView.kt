package com.pelratra.android.frontdoor.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.pelratra.android.AppResources
import com.pelratra.android.frontdoor.ui.header.FrontDoorTabsUiState
import frontdoor.header2.SearchVerticalTab as SearchVerticalTabViewModel
import frontdoor.header2.VerticalSelectionListener

/**
 * Dynamically renders tabs
 *
 * @property verticalSelectedListener Notifies you of when vertical selection changes
 */
class FrontDoorTabsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var verticalSelectedListener: VerticalSelectionListener? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * An onClick defined as a membership function since we give each view the same onClick function.
     * Only update tabs when the selected tab is different from our current state. Otherwise, we can
     * run into issues when our parent view sends us the same UI state.
     */
    private fun onTabClick(view: View) {
        // The tag is set by SearchVerticalTabView.bind. Any other tag makes this cast throw.
        val newTab = view.tag as SearchVerticalTabViewModel
        // Clicking the tab that is already selected changes nothing and does not notify the
        // listener.
        if (newTab.selected) return
        // Every child must be a SearchVerticalTabView, or this cast throws.
        val viewsToUpdate = (0 until childCount).map { getChildAt(it) as SearchVerticalTabView }
        viewsToUpdate.forEach {
            val searchVerticalTab = it.tag as SearchVerticalTabViewModel
            // Only the tab matching the clicked vertical ends up selected. Rebinding also replaces
            // each tab's tag, so the next click sees the new selection.
            val isSelected = searchVerticalTab.searchVertical == newTab.searchVertical
            it.bind(
                SearchVerticalTabViewModel(
                    isSelected,
                    searchVerticalTab.searchVertical,
                    searchVerticalTab.style
                )
            )
        }
        // The listener is notified only after all tabs have been rebound.
        verticalSelectedListener?.onVerticalSelected(newTab.searchVertical)
    }

    /**
     * Clear existing child views and then dynamically creates new tabs based on data provided
     *
     * @param state New state
     */
    fun bind(state: FrontDoorTabsUiState) {
        // Tabs are rebuilt from scratch on every bind, and the previous views and their listeners
        // are discarded.
        removeAllViews()
        state.verticals.forEach { vertical ->
            val renderedTab = SearchVerticalTabViewModel(
                vertical == state.selectedVertical,
                vertical,
                state.headerStyle
            )
            val view = SearchVerticalTabView(context).apply {
                // When portrait_only is true, each tab gets weight 1 so the tabs split the width
                // equally. Otherwise each tab wraps its content.
                layoutParams = if (context.resources.getBoolean(AppResources.BoolIds.portrait_only)) {
                    LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                        1f
                    )
                } else LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                bind(renderedTab)
                // The click reads the view's tag at click time, not renderedTab, so it reflects
                // later rebinds.
                setOnClickListener { onTabClick(it) }
            }
            addView(view)
        }
    }

    fun getTabViews(): List<SearchVerticalTabView> =
        (0 until childCount).map { index -> getChildAt(index) as SearchVerticalTabView }
}
