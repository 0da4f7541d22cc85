package com.pelratra.android.frontdoor.ui.smarty

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.frontdoor.SearchRegion
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.frontdoor.R

class SmartyExploreOverviewBuilder(
    private val i18NUtils: StringResources,
    private val context: Context
) {

    /**
     * Builds a [SmartyExploreOptionOverviewItem] that contains view models of explore options for smarty home screen.
     * @param onClickItem lambdas that handles the logic when a user clicks on an explore option model.
     * @return the view model of the list of explore options in smarty home screen.
     */
    fun buildExploreOverviewItem(
        onClickItem: (searchRegion: SearchRegion) -> Unit
    ): SmartyExploreOptionOverviewItem {
        // Builds one option per SearchRegion, in enum declaration order. Each listener reports the
        // region it was built for.
        val options = SearchRegion.values().map { region ->
            ExploreOptionViewItem(
                i18NUtils.getString(getTitleRes(region)),
                getIconRes(region),
                View.OnClickListener { onClickItem.invoke(region) }
            )
        }
        // The value is in pixels and is used as the horizontal gap between explore options.
        val spacing = context.resources.getDimensionPixelSize(R.dimen.horizontal_filters_button_margin)
        return SmartyExploreOptionOverviewItem(
            options,
            listOf(SpacingItemDecoration(right = spacing))
        )
    }

    @DrawableRes
    private fun getIconRes(region: SearchRegion) = when (region) {
        SearchRegion.ANYWHERE -> R.drawable.ic_discover
        SearchRegion.EUROPE -> R.drawable.ic_camera
        SearchRegion.CARIBBEAN -> R.drawable.ic_beach_smarty
        else -> R.drawable.ic_location_marker
    }

    @StringRes
    private fun getTitleRes(region: SearchRegion) = when (region) {
        SearchRegion.ANYWHERE -> R.string.SMARTY_EXPLORE_ANYWHERE
        SearchRegion.EUROPE -> R.string.SMARTY_EXPLORE_EUROPE
        SearchRegion.CARIBBEAN -> R.string.SMARTY_EXPLORE_CARIBBEAN
        SearchRegion.SOUTH_AMERICA -> R.string.SMARTY_EXPLORE_SOUTH_AMERICA
        SearchRegion.NORTH_AMERICA -> R.string.SMARTY_EXPLORE_NORTH_AMERICA
    }
}
