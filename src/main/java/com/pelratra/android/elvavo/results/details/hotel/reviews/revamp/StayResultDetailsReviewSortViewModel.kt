/*
 * Backs the review sort dialog. populateOptionsList fills one label for each sort type from the
 * server options, and setSortType preselects the radio button for the current order. Tapping a
 * radio button marks it checked, emits the chosen type once through a single-shot event and
 * reports its code to the tracker. Cancel only emits the close event.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import org.koin.core.component.inject
import app.preferences.RtlSupport
import app.explore.search.StayDetailsTracker

class StayResultDetailsReviewSortViewModel(
    app: Application,
    configurationSettings: RtlSupport,
) : BaseViewModel(app) {

    val closeDialogCommand = SingleLiveEvent<Unit>()
    val closeDialogWithSelectedSortTypeCommand = SingleLiveEvent<StayResultDetailsReviewSortType>()
    /**
     * Holds a radio button view id rather than a sort type, and defaults to the recent button
     * until setSortType runs.
     */
    val checkedSortType = MutableLiveData(R.id.recent)
    // 1 for left-to-right layouts, 0 for right-to-left ones
    val radioButtonsDirection =
        MutableLiveData(if (configurationSettings.isRTL()) 0 else 1)
    /**
     * Indexed by sort type ordinal, so REVIEW_SORT_OPTION_SIZE must match the enum's entry count.
     * Every slot starts empty.
     */
    val labelArray = Array<CharSequence>(REVIEW_SORT_OPTION_SIZE) { "" }
    /**
     * Assigned only in populateOptionsList, and reading it before that call throws.
     */
    lateinit var optionsList: List<StayResultDetailsReviewSortOption>
    val onCancelButtonClicked = View.OnClickListener { closeDialogCommand.call() }
    val onSortTypeClicked = View.OnClickListener {
        checkedSortType.value = it.id
        // Any id other than the four buttons falls back to RECENT.
        val sortType = when (it.id) {
            R.id.recent -> StayResultDetailsReviewSortType.RECENT
            R.id.oldest -> StayResultDetailsReviewSortType.OLDEST
            R.id.highest -> StayResultDetailsReviewSortType.HIGHEST
            R.id.lowest -> StayResultDetailsReviewSortType.LOWEST
            else -> StayResultDetailsReviewSortType.RECENT
        }
        closeDialogWithSelectedSortTypeCommand.value = sortType
        lannenexStaysDetailPageTracker.trackReviewSortUpdated(sortType.code)
    }

    private val lannenexStaysDetailPageTracker: StayDetailsTracker by inject()

    fun populateOptionsList(sortOptions: List<StayResultDetailsReviewSortOption>?) {
        // Null and empty input both become an empty list, which leaves every label as "".
        optionsList = if (sortOptions.isNullOrEmpty()) {
            emptyList()
        } else sortOptions

        StayResultDetailsReviewSortType.values().forEach { type ->
            labelArray[type.ordinal] = type.getLocalizedName(optionsList)
        }
    }

    fun setSortType(sortType: StayResultDetailsReviewSortType) {
        checkedSortType.value = when (sortType) {
            StayResultDetailsReviewSortType.RECENT -> R.id.recent
            StayResultDetailsReviewSortType.OLDEST -> R.id.oldest
            StayResultDetailsReviewSortType.HIGHEST -> R.id.highest
            StayResultDetailsReviewSortType.LOWEST -> R.id.lowest
        }
    }

    companion object {
        private const val REVIEW_SORT_OPTION_SIZE = 4
    }
}
