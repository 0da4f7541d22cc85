/*
 * Exposes a destination's COVID information card as LiveData for data binding. update picks the
 * advisory entry for the result's region, or else for its country. From it, update fills the case
 * count, label, source, warning list and more-info link, or it hides the card. onShowMoreClick
 * later reads the stored link to open a web view. When the card is shown, update overwrites every
 * field; when it is hidden, only visible changes, so the other values keep their last content.
 */
package com.pelratra.android.explore.details

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.explore.model.ExploreResult
import com.pelratra.android.explore.net.AffectedArea
import com.pelratra.android.explore.net.ExploreTravelAdvisory
import com.pelratra.android.web.WebViewActivity
import java.text.NumberFormat

class CovidInfoViewModel(app: Application) : BaseViewModel(app) {

    companion object {
        private const val REGION_SUFFIX = "r"
    }

    val activeCasesNumber = MutableLiveData("")
    val activeCasesLabel = MutableLiveData("")
    val sourceLabel = MutableLiveData("")

    val visible = MutableLiveData(false)
    val listVisible = MutableLiveData(false)
    val showMoreVisible = MutableLiveData(false)
    val sourceVisible = MutableLiveData(false)

    val listItems = MutableLiveData<List<CovidInfoListItem>>(listOf())

    /**
     * Only update sets this; while it is null, onShowMoreClick does nothing.
     */
    private var showMoreLinkUrl: String? = null

    val decorations = listOf(
            SpacingItemDecoration(bottom = context.resources.getDimensionPixelSize(AppResources.Dimen.gap_large))
    )

    // Region entries are keyed by the region id plus a suffix; falls back to the country entry.
    private fun findAffectedArea(result: ExploreResult, travelAdvisory: ExploreTravelAdvisory?): AffectedArea? =
        travelAdvisory?.let { advisory ->
            result.region?.id?.let { regionId ->
                advisory.affectedAreas[regionId + REGION_SUFFIX]
            } ?: result.country?.id?.let { countryId ->
                advisory.affectedAreas[countryId]
            }
        }

    fun onShowMoreClick(view: View) =
        showMoreLinkUrl?.let { link ->
            view.context.startActivity(WebViewActivity.getIntent(context, getString(AppResources.StringResources.BRAND_NAME), link, true))
        }

    fun update(showCovidInfo: Boolean, result: ExploreResult, travelAdvisory: ExploreTravelAdvisory?) {
        val affectedArea = findAffectedArea(result, travelAdvisory)
        // An area without a display name counts as no area, because the label needs the name; the
        // !! below relies on this check.
        if (showCovidInfo && affectedArea?.getDisplayName() != null) {
            // Uses the default locale's number format, so 12345 may show with a grouping
            // separator.
            activeCasesNumber.value = NumberFormat.getInstance().format(affectedArea.activeCases)
            activeCasesLabel.value = getString(AppResources.StringResources.EXPLORE_COVID_19_ACTIVE_CASES_LABEL, affectedArea.getDisplayName()!!)
            visible.value = true
            sourceLabel.value = affectedArea.travelWarning?.source
            sourceVisible.value = !affectedArea.travelWarning?.source.isNullOrEmpty()
            // Null warnings are dropped; a missing warning list leaves listItems null, and
            // listVisible treats that as empty.
            listItems.value = affectedArea.travelWarning?.warnings?.filterNotNull()?.map { warning -> CovidInfoListItem(warning.title, warning.text) }
            listVisible.value = !listItems.value.isNullOrEmpty()
            showMoreVisible.value = !affectedArea.travelWarning?.moreInfoLink.isNullOrEmpty()
            showMoreLinkUrl = affectedArea.travelWarning?.moreInfoLink
        } else {
            visible.value = false
        }
    }
}
