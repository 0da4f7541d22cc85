/*
 * Drives a stay's review list, score chart, sort control and reviewer-type filter chips from the
 * review responses passed to onReviewsReceived. Each response is stored in saved state and fans
 * out through MediatorLiveData: it rebuilds the score chart and sort label, and its
 * per-reviewer-type buckets are appended to a cache, one bucket per loaded page. The cache is
 * rendered for the selected filter with a section label before each page after the first.
 * Scrolling to the bottom of the NestedScrollView raises currentPageCount so the next page can be
 * fetched. Offline, empty or null responses replace the list with a single ErrorItem and reset
 * paging.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.explore.search.StayDetailsTracker
import com.pelratra.android.AppResources
import com.pelratra.android.AppResources.layout
import com.pelratra.android.AppResources.Plurals.STAYS_NUMBER_OF_REVIEWS_IRIS
import com.pelratra.android.AppResources.Strings.NO_INTERNET_CONNECTIVITY_MESSAGE
import com.pelratra.android.AppResources.Strings.SDP_REVIEWS_ANONYMOUS
import com.pelratra.android.AppResources.Strings.SDP_REVIEWS_CURRENT_SORT
import com.pelratra.android.AppResources.Strings.SDP_REVIEWS_LABEL_WITH_COUNT
import com.pelratra.android.AppResources.Strings.SDP_REVIEWS_NO_LOCAL_REVIEWS
import com.pelratra.android.AppResources.Strings.SDP_REVIEWS_NO_REVIEWS
import com.pelratra.android.AppResources.Strings.SDP_REVIEWS_SECTION_LABEL_WITH_COUNT
import com.pelratra.android.AppResources.Strings.SDP_REVIEWS_SHOW_ALL
import com.pelratra.android.AppResources.Strings.TRY_AGAIN
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.hotels.model.HotelReviewSummary
import com.pelratra.android.elvavo.results.list.hotel.ReviewScoreFormatter
import com.pelratra.android.elvavo.results.list.hotel.stays.item.toVisibility
import java.text.NumberFormat

class StayResultDetailsReviewsViewModel(
    savedStateHandle: SavedStateHandle,
    private val resizeServlet: ImageUrlBuilder,
    private val lannenexStaysDetailPageTracker: StayDetailsTracker,
    app: Application
) :
    BaseViewModel(app) {

    /**
     * Paging assumes ten reviews per page, and "none" is the reviewer-type code of the unfiltered
     * bucket. The KEY_ strings name entries in the SavedStateHandle.
     */
    companion object {
        internal const val REVIEW_DEFAULT_PAGE_NUM = 1
        internal const val REVIEW_DEFAULT_PAGE_SIZE = 10
        internal const val REVIEW_SCORE_MAX = 10
        internal const val REVIEW_COUNT_ZERO = 0
        internal const val REVIEW_DEFAULT_FILTER = "none"

        private const val KEY_IRIS_REVIEWS_RESPONSE = "StayResultDetailsViewModel.KEY_IRIS_REVIEWS_RESPONSE"
        private const val KEY_PAGE_NUM = "StayResultDetailsViewModel.KEY_PAGE_NUM"
        private const val KEY_FILTER = "StayResultDetailsViewModel.KEY_FILTER"
        private const val KEY_SORT_TYPE = "StayResultDetailsViewModel.KEY_SORT_TYPE"
    }

    /**
     * Adapts the scroll callback by dropping the horizontal offsets and passing only the vertical
     * position change to onScrollChange.
     */
    val scrollViewListener: NestedScrollView.OnScrollChangeListener = NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, oldScrollY ->
        onScrollChange(view, scrollY, oldScrollY) 
    }

    /**
     * Logo size in pixels is read once here and used for every review's resized logo URL.
     */
    private val logoWidth = getDimensionPixelSize(AppResources.Dimen.sdp_reviews_site_logo_width)
    private val logoHeight = getDimensionPixelSize(AppResources.Dimen.sdp_reviews_site_logo_height)
    private var previousTotalItemCount: Int = REVIEW_COUNT_ZERO

    /**
     * Backed by the SavedStateHandle, so the last response is restored with the view model, and
     * every new value re-runs the mediators below.
     */
    private val irisReviewsResponse: MutableLiveData<StayResultDetailsReviewResponse> = savedStateHandle.getLiveData(KEY_IRIS_REVIEWS_RESPONSE)
    private val hotelRatingData: MutableLiveData<HotelReviewSummary> = MutableLiveData()

    /**
     * Rebuilds the chart for each response, using the rating summary kept from the last non-null
     * call to populateScoreChart.
     */
    val reviewScoreChart = MediatorLiveData<StayResultDetailsReviewsScoreChartViewModel?>().apply {
        addSource(irisReviewsResponse) { populateScoreChart(hotelRatingData.value, it) }
    }
    val reviewScoreChartVisibility = MutableLiveData<Int>()
    val selectSortTypeCommand = SingleLiveEvent<StayResultDetailsReviewSortType>()
    val retryCommand = SingleLiveEvent<Boolean>()

    /**
     * Keyed by reviewer-type code; each list holds that type's buckets in page order, one per page
     * loaded so far.
     */
    private val bucketsByPage: HashMap<String, List<StayResultDetailsReviewBucket>> = HashMap()
    /**
     * filterList keeps every bucket type, including "none", so its counts can be looked up;
     * filterItems holds only the chips shown, without "none".
     */
    private val filterList = MutableLiveData<List<StaysResultDetailsReviewFilterItem>>()
    private val filterItems = MutableLiveData<List<StaysResultDetailsReviewFilterItem>>()
    private val currentFilter = savedStateHandle.getLiveData(KEY_FILTER, REVIEW_DEFAULT_FILTER)

    val currentSortOption = savedStateHandle.getLiveData(KEY_SORT_TYPE, StayResultDetailsReviewSortType.RECENT)
    /**
     * Recomputed when the sort changes or a response arrives, because the sort's localized name is
     * looked up in the response's available sorts.
     */
    private val sortOptionsText: MediatorLiveData<CharSequence> = MediatorLiveData<CharSequence>().apply {
        this.addSource(currentSortOption) { curSortOption ->
            val availableSorts = irisReviewsResponse.value?.availableSorts ?: emptyList()
            onSortOptionTextUpdate(getString(SDP_REVIEWS_CURRENT_SORT, curSortOption.getLocalizedName(availableSorts)))
        }
        this.addSource(irisReviewsResponse) { response ->
            val curSortOption = currentSortOption.value!!
            val availableSorts = response.availableSorts
            onSortOptionTextUpdate(getString(SDP_REVIEWS_CURRENT_SORT, curSortOption.getLocalizedName(availableSorts
                    ?: emptyList()
            )))
        }
    }

    /**
     * Always emits the sort chip first, followed by the current filter chips.
     */
    val sortAndFilterItems: MediatorLiveData<List<AdapterItem>> = MediatorLiveData<List<AdapterItem>>().apply {
        addSource(sortOptionsText) { sortText -> updateSortAndFilters(sortText, filterItems.value ?: emptyList()) }
        addSource(filterItems) { filters ->
            val sortText = sortOptionsText.value ?: ""
            updateSortAndFilters(sortText, filters)
        }
    }

    /**
     * Page count starts at 1, is raised by triggerLoadMore and reset by clearBuckets; it is saved
     * so paging state survives recreation.
     */
    val currentPageCount = savedStateHandle.getLiveData(KEY_PAGE_NUM, REVIEW_DEFAULT_PAGE_NUM)

    /**
     * A new response appends buckets and re-renders, while a filter change only re-renders from
     * the cache without new data. showError also writes this value directly.
     */
    val currentReviews: MediatorLiveData<List<AdapterItem>> = MediatorLiveData<List<AdapterItem>>().apply {
        addSource(irisReviewsResponse) { response -> updateCurrentReviews(response) }
        addSource(currentFilter) { filter ->
            val buckets = bucketsByPage.get(filter)
            updateReviewsList(buckets)
        }
    }
    val sortAndFiltersVisibility = MutableLiveData(View.VISIBLE)
    val currentReviewsVisibility: LiveData<Int> = currentReviews.map { data: List<AdapterItem>? -> updateVisibilityForList(data) }
    /**
     * Starts visible; onScrollChange does not page while loading is shown, and updateReviewsList
     * or showError hide it.
     */
    val loadingVisibility = MutableLiveData(View.VISIBLE)

    /**
     * Review count of the selected filter's bucket, taken from filterList, or 0 when no bucket
     * matches. Pagination uses it as the total to load.
     */
    private val reviewCountForCategory: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        this.addSource(filterList) { filterItems -> getFilterReviewCount(filterItems, currentFilter.value) }

        this.addSource(currentFilter) { selectedFilter -> getFilterReviewCount(filterList.value, selectedFilter) }
    }

    val reviewCountForCategoryText: LiveData<String> = reviewCountForCategory.map { reviewCount -> getString(SDP_REVIEWS_LABEL_WITH_COUNT, ReviewScoreFormatter.getFormattedReviewCount(reviewCount)) }

    /**
     * The retry action emits false and the show-all action emits true on the same command, so the
     * observer can tell them apart.
     */
    private val retryAction = View.OnClickListener { retryCommand.setValue(false) }
    private val showAllReviewsAction = View.OnClickListener {
        retryCommand.setValue(true)
        lannenexStaysDetailPageTracker.trackShowAllLanguagesClicked()
    }

    private val onSortClick: (() -> Unit) = {
        val currSortType = currentSortOption.value
        selectSortTypeCommand.value = currSortType
    }

    /**
     * Drops all cached pages and restarts paging at page 1, so the next response becomes the first
     * page again.
     */
    fun clearBuckets() {
        bucketsByPage.clear()
        currentPageCount.value = REVIEW_DEFAULT_PAGE_NUM
        previousTotalItemCount = REVIEW_COUNT_ZERO
    }

    /**
     * Position -1 (nothing visible) becomes 0 and stops here. Counts are converted to review
     * counts without section labels, and more is loaded once the last visible review reaches the
     * total shown.
     */
    private fun checkAndLoad(layoutManager: LinearLayoutManager) {
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition() + 1
        // lastVisibleItemPosition + 1 because adapter's lastItemIndex starts from zero
        if (lastVisibleItemPosition == 0) return
        val pageNum = getRealPageNum(lastVisibleItemPosition)
        val visible = getNumWithoutSectionLabel(layoutManager.itemCount, pageNum)
        if (visible > previousTotalItemCount) previousTotalItemCount = visible
        val display = getNumWithoutSectionLabel(lastVisibleItemPosition, pageNum)
        if (display >= visible) triggerLoadMore(pageNum, visible)
    }

    /**
     * Tapping the chip that is already selected leaves every chip unselected; otherwise only the
     * tapped chip is selected.
     */
    private fun checkSelectState(tappedFiler: String, iteratedFilter: String, previousFilter: String): Boolean {
        if (tappedFiler == previousFilter) return false
        return tappedFiler == iteratedFilter
    }

    /**
     * Every bucket becomes a filter entry; the "none" entry is marked selected and kept in
     * filterList only.
     */
    private fun generateFilters(buckets: List<StayResultDetailsReviewBucket>) {
        filterList.value = buckets.map {
            StaysResultDetailsReviewFilterItem(
                reviewerType = it.reviewerType,
                reviewCount = it.reviewCount ?: 0,
                isSelected = it.reviewerType.code == REVIEW_DEFAULT_FILTER,
                onFilterUpdate = ::onFilterUpdate,
            )
        }
        filterItems.value = filterList.value?.filter { it.reviewerType.code != REVIEW_DEFAULT_FILTER }
    }

    private fun getFilterReviewCount(filters: List<StaysResultDetailsReviewFilterItem>?, filter: String?) {
        reviewCountForCategory.value = filters?.firstOrNull { it.reviewerType.code == filter }?.reviewCount ?: REVIEW_COUNT_ZERO
    }

    // Subtracts the section label rows, one for each page after the first
    private fun getNumWithoutSectionLabel(count: Int, pageCount: Int): Int {
        // Example: 21 adapter items over 2 pages hold one label, so 21 - 2 + 1 = 20 reviews.
        return count - pageCount + 1
    }

    /**
     * Full pages hold 11p - 1 items (10p reviews plus p - 1 labels), e.g. 21 for p = 2, and then
     * the page is the current count. Otherwise it is derived from the filter's total, e.g. 15
     * reviews gives ceil(1.5) = 2, capped at the current page count.
     */
    private fun getRealPageNum(itemCount: Int): Int {
        val reviewCountForCategory: Int = reviewCountForCategory.value!!
        val curPageCount = currentPageCount.value!!
        val regularItemLastIndex = (REVIEW_DEFAULT_PAGE_SIZE + 1) * curPageCount - 1
        return if (regularItemLastIndex != itemCount) {
            Math.ceil((reviewCountForCategory.toDouble() / REVIEW_DEFAULT_PAGE_SIZE)).toInt().coerceAtMost(curPageCount)
        } else {
            curPageCount
        }
    }

    /**
     * Label text for a page after the first. Example: index 1 with 7 reviews gives "11" to 11 + 7
     * - 1 = "17".
     */
    private fun getReviewSectionCount(index: Int, size: Int): AdapterItem {
        val startIndex = REVIEW_DEFAULT_PAGE_SIZE * index + 1
        val endIndex = startIndex + REVIEW_DEFAULT_PAGE_SIZE.coerceAtMost(size) - 1
        return StayDetailsReviewSectionCountItem(
            getString(
                    SDP_REVIEWS_SECTION_LABEL_WITH_COUNT,
                    NumberFormat.getInstance().format(startIndex),
                    NumberFormat.getInstance().format(endIndex)
            )
        )
    }

    /**
     * Counters reset first; the tracking flag reports whether the tap changed the filter. The
     * chips are rebuilt while currentFilter still holds the previous value, which checkSelectState
     * needs. Tapping the active filter again reverts to "none".
     */
    internal fun onFilterUpdate(filter: StayResultDetailsReviewerType) {
        previousTotalItemCount = REVIEW_COUNT_ZERO
        lannenexStaysDetailPageTracker.trackReviewFilterClicked(filter.code, filter.code != currentFilter.value!!)
        filterItems.value = filterItems.value?.map { item ->
            StaysResultDetailsReviewFilterItem(
                reviewerType = item.reviewerType,
                reviewCount = item.reviewCount,
                isSelected = checkSelectState(filter.code, item.reviewerType.code, currentFilter.value!!),
                onFilterUpdate = ::onFilterUpdate
            )
        }
        currentFilter.value = if (filter.code == currentFilter.value!!) REVIEW_DEFAULT_FILTER else filter.code
    }

    /**
     * Loads only when exactly at the bottom, moving downward and not already loading. The cast
     * requires the reviews list to use a LinearLayoutManager.
     */
    private fun onScrollChange(view: NestedScrollView, scrollY: Int, oldScrollY: Int) {
        val shouldLoad = loadingVisibility.value == null || loadingVisibility.value != View.VISIBLE
        val isEnd = scrollY == (view.getChildAt(0).measuredHeight - view.measuredHeight)
        // Decide to check if current scroll gesture scrolls down or up. We don't trigger the check when it scrolls up and reach the bottom
        val isScrollingDown = scrollY > oldScrollY
        if (isEnd && isScrollingDown && shouldLoad) {
            view.findViewById<RecyclerView>(AppResources.ViewIds.reviewsList)?.layoutManager?.let {
                checkAndLoad(it as LinearLayoutManager)
            }
        }
    }

    private fun onSortOptionTextUpdate(charSequence: CharSequence) {
        sortOptionsText.setValue(charSequence)
    }

    /**
     * Resets paging and hides sort and filters. The whole review list is replaced by the single
     * error item.
     */
    private fun showError(error: ErrorItem) {
        clearBuckets()
        sortAndFiltersVisibility.setValue(View.GONE)
        currentReviews.value = listOf(error)
        loadingVisibility.setValue(View.GONE)
    }

    /**
     * Shown when the score chart is visible but the response has no buckets; its action emits the
     * show-all command.
     */
    private fun showNoLocalReviewsError() {
        showError(ErrorItem(SDP_REVIEWS_NO_LOCAL_REVIEWS, SDP_REVIEWS_SHOW_ALL, showAllReviewsAction, View.VISIBLE))
    }

    private fun showNoReviewsError() {
        showError(ErrorItem())
    }

    private fun showOfflineError() {
        showError(ErrorItem(NO_INTERNET_CONNECTIVITY_MESSAGE, TRY_AGAIN, retryAction, View.VISIBLE))
    }

    /**
     * An author that is null or empty is shown with the anonymous-reviewer string.
     */
    private fun toViewModel(review: StayResultDetailsReview): StayResultDetailsReviewItem {
        return StayResultDetailsReviewItem(
            reviewerName = review.author?.ifEmpty { null } ?: getString(SDP_REVIEWS_ANONYMOUS),
            monthYear = review.localizedMonthYear,
            score = review.score,
            siteUrl = resizeServlet.getImageResizeUrl(review.siteLogo, logoWidth, logoHeight, false),
            category = review.localizedRatingCategory,
            positiveComment = review.positiveComment,
            negativeComment = review.negativeComment,
            genericComment = review.genericComment,
            siteName = review.siteName,
            siteLink = review.siteLink,
            isInternal = review.isInternal
        )
    }

    private fun toViewModels(reviews: List<StayResultDetailsReview>): List<StayResultDetailsReviewItem> {
        return reviews.map { toViewModel(it) }
    }

    /**
     * Example: 20 reviews shown with 25 in the filter gives a next size of min(30, 25) = 25 and
     * page 3. Offline, the offline error is shown instead of paging. When everything is already
     * shown, only a tracking call is made, for pages after the first.
     */
    private fun triggerLoadMore(curPageCount: Int, visibleItemCount: Int) {
        val nextPageSize = (visibleItemCount + REVIEW_DEFAULT_PAGE_SIZE)
                .coerceAtMost(reviewCountForCategory.value!!)
        if (visibleItemCount < reviewCountForCategory.value!!) {
            loadingVisibility.value = View.VISIBLE
            if (isDeviceOnline()) {
                currentPageCount.value = curPageCount + 1
            } else {
                showOfflineError()
            }
            lannenexStaysDetailPageTracker.trackReviewOnScrollPagination(nextPageSize, curPageCount, reviewCountForCategory.value!!)
        } else if (curPageCount > REVIEW_DEFAULT_PAGE_NUM) {
            lannenexStaysDetailPageTracker.trackReviewOnScrollPagination(nextPageSize, curPageCount - 1, reviewCountForCategory.value!!)
        }
    }

    /**
     * A bucket is appended only while its type holds fewer buckets than the current page count. A
     * repeated response for the same page therefore adds nothing: at page 2 a list of size 2 is
     * left as is.
     */
    private fun updateBuckets(buckets: List<StayResultDetailsReviewBucket>?) {
        if (buckets != null) {
            for (bucket in buckets) {
                val currBuckets = bucketsByPage[bucket.reviewerType.code] ?: emptyList<StayResultDetailsReviewBucket>()
                val newBuckets: MutableList<StayResultDetailsReviewBucket> = java.util.ArrayList<StayResultDetailsReviewBucket>()
                if (currBuckets.size < currentPageCount.value ?: REVIEW_DEFAULT_PAGE_NUM) {
                    newBuckets.addAll(currBuckets)
                    newBuckets.add(bucket)
                    bucketsByPage[bucket.reviewerType.code] = newBuckets
                }
            }
        }
    }

    /**
     * With no buckets, the error depends on the score chart: chart hidden gives the plain
     * no-reviews error, chart shown gives the no-local-reviews error with its show-all action.
     */
    private fun updateCurrentReviews(irisResponse: StayResultDetailsReviewResponse) {
        val buckets = irisResponse.buckets
        if (buckets != null && buckets.isNotEmpty()) {
            updateBuckets(irisResponse.buckets)
            updateReviewsList(bucketsByPage[currentFilter.value])
        } else {
            if (reviewScoreChartVisibility.value == null || reviewScoreChartVisibility.value != View.VISIBLE) {
                showNoReviewsError()
            } else {
                showNoLocalReviewsError()
            }
        }
    }

    /**
     * A null list renders as an empty list. Buckets whose reviews are null add neither a label nor
     * items, but still count toward the label index.
     */
    private fun updateReviewsList(bucketList: List<StayResultDetailsReviewBucket>?) {
        val viewModels: MutableList<AdapterItem> = mutableListOf()
        bucketList?.forEachIndexed { index, bucket ->
            bucket.reviews?.let {
                if (index > 0) {
                    viewModels.add(getReviewSectionCount(index, it.size))
                }
                viewModels.addAll(toViewModels(it))
            }
        }
        currentReviews.value = viewModels
        loadingVisibility.value = View.GONE
    }

    private fun updateSortAndFilters(sortOptionsText: CharSequence, filters: List<StaysResultDetailsReviewFilterItem>) {
        val sortAndFilterItems: MutableList<AdapterItem> = mutableListOf()

        sortAndFilterItems.add(StayDetailsReviewSortItem(sortOptionsText, onSortClick))
        sortAndFilterItems.addAll(filters)

        this.sortAndFilterItems.value = sortAndFilterItems
    }

    private fun updateVisibilityForList(currentReviews: List<AdapterItem>?): Int {
        val hasReviews = !(currentReviews == null || currentReviews.isEmpty())
        return hasReviews.toVisibility()
    }

    /**
     * Filters are built only from the first page, when its buckets are non-empty and no filters
     * exist yet. This keeps later pages from resetting the chips. A null response is treated as
     * offline.
     */
    fun onReviewsReceived(response: StayResultDetailsReviewResponse?) {
        if (response != null) {
            irisReviewsResponse.run {
                value = response
                val buckets = response.buckets?.takeIf { currentPageCount.value == REVIEW_DEFAULT_PAGE_NUM && it.isNotEmpty() && (filterList.value == null || filterList.value?.isEmpty() == true) }
                buckets?.let {
                    generateFilters(it)
                }
            }
            sortAndFiltersVisibility.value = shouldShowSortAndFilters(response).toVisibility()
        } else {
            showOfflineError()
        }
    }

    /**
     * A null rating hides the chart. Otherwise the rating is kept for later responses and
     * formatted as, for example, the rating with "/10" and a plural review-count label.
     */
    fun populateScoreChart(hotelResultRating: HotelReviewSummary?, reviewsResponse: StayResultDetailsReviewResponse?) {
        val scores = reviewsResponse?.scoresByType
        if (hotelResultRating == null) {
            reviewScoreChart.value = null
            reviewScoreChartVisibility.value = View.GONE
        } else {
            hotelRatingData.value = hotelResultRating
            val reviewCount = hotelResultRating.reviewCount ?: 0
            val ratingAsFormattedString = NumberFormat.getInstance().format(hotelResultRating.rating)
            val maxScoreAsFormattedString = "/" + NumberFormat.getInstance().format(REVIEW_SCORE_MAX)
            val resources = context.resources
            val reviewCountLabel = resources.getQuantityString(STAYS_NUMBER_OF_REVIEWS_IRIS, reviewCount, ReviewScoreFormatter.getFormattedReviewCount(reviewCount))
            reviewScoreChart.value = StayResultDetailsReviewsScoreChartViewModel(
                    ratingAsFormattedString,
                    maxScoreAsFormattedString,
                    hotelResultRating.evaluation,
                    reviewCountLabel,
                    scores
            )
            reviewScoreChartVisibility.value = View.VISIBLE
        }
    }

    /**
     * Sort and filters are shown only when the response has both available sorts and buckets.
     */
    private fun shouldShowSortAndFilters(response: StayResultDetailsReviewResponse?) = !response?.availableSorts.isNullOrEmpty() && !response?.buckets.isNullOrEmpty()

    /**
     * The defaults give the plain no-reviews message with a no-op action and the action hidden.
     */
    class ErrorItem(
        val errorMessage: Int = SDP_REVIEWS_NO_REVIEWS,
        val actionText: Int = TRY_AGAIN,
        val retryAction: View.OnClickListener = View.OnClickListener { },
        val actionVisibility: Int = View.GONE
    ) : AdapterItem {

        override fun getBindingGenerator(): BindingGenerator {
            return BindingGenerator(layout.stay_details_reviews_error_message_item, 29)
        }
    }

    /**
     * The label is parcelled with TextUtils, so styled text keeps its spans when written and read
     * back.
     */
    data class StayDetailsReviewSectionCountItem(val labelText: CharSequence) : AdapterItem, Parcelable {

        override fun getBindingGenerator(): BindingGenerator {
            return BindingGenerator(layout.stay_details_reviews_section_count, 29)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            TextUtils.writeToParcel(labelText, dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class LabelCreator : Parcelable.Creator<StayDetailsReviewSectionCountItem> {

            override fun createFromParcel(source: Parcel): StayDetailsReviewSectionCountItem {
                return StayDetailsReviewSectionCountItem(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<StayDetailsReviewSectionCountItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StayDetailsReviewSectionCountItem> = LabelCreator()
        }

    }

}
