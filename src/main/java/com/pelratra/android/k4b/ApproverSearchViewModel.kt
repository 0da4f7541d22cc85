/*
 * Loads the trip approvers for a picker screen, keeps them in memory with the default approver
 * sorted first, and filters them by the text in query. fetchApprovers starts the load and
 * handleResult stores the result. handleResult then calls updateList, which also reruns on every
 * query change through an observer that stays attached until onCleared. The loading, content and
 * explanation areas are switched as a group. allResultsFiltered tells onErrorClick whether the
 * explanation shows a no-match message, which clears the query, or a load error, which retries.
 * Tapping a row posts the matching approver through approverSelectedEvent.
 */
package com.pelratra.android.k4b

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import business.ApproverRepository
import business2.TripApproversResponse
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.appbase.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.util.RxUtils.rx3LogExceptions
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.k4b.network.model.TripApprover
import schedulers.SchedulersProvider

class ApproverSearchViewModel(
    app: Application,
    private val schedulers: SchedulersProvider,
    private val repository: ApproverRepository
) : BaseObservableViewModel(app) {

    // Orders the default approver ahead of all others.
    class DefaultApproverComparator(private val approversResponse: TripApproversResponse) : Comparator<TripApprover> {
        /**
         * The arguments are swapped on purpose. If o1 is the default, the call is
         * compareValues(false, true), which is negative, so o1 sorts first. If neither is the
         * default, the result is 0.
         */
        override fun compare(o1: TripApprover, o2: TripApprover): Int {
            val isOneTheDefaultApprover = o2.encodedUid == approversResponse.defaultApproverEncodedUid
            val isTwoTheDefaultApprover = o1.encodedUid == approversResponse.defaultApproverEncodedUid
            return compareValues(isOneTheDefaultApprover, isTwoTheDefaultApprover)
        }
    }

    /**
     * True while the explanation area shows the no-match message rather than a load error.
     */
    private var allResultsFiltered: Boolean = false

    val loadingVisible = MutableLiveData(true)
    val searchViewVisible = MutableLiveData(false)
    val contentVisible = MutableLiveData(false)
    val explanationVisible = MutableLiveData(false)
    val explanationTitle = MutableLiveData("")
    val explanationSubtitle = MutableLiveData("")

    val approverSelectedEvent = SingleLiveEvent<TripApprover>()

    val adapter = DefaultMutableAnyAdapter<AdapterItem>()

    private val approvers = mutableListOf<TripApprover>()

    var query = MutableLiveData<String>()
    /**
     * Reruns the filter on every query change, including the change made by clearQuery.
     */
    private val queryUpdateObserver = Observer<String> { updateList() }

    val filteredApprovers = MutableLiveData<List<ApproverListItem>>()

    /**
     * Pixel size passed to the repository when approvers are requested.
     */
    private val profileImageSize =
        context.resources.getDimensionPixelSize(R.dimen.tripApproverProfilePictureSize)

    init {
        // There is no lifecycle owner here, so the observer must be removed in onCleared.
        query.observeForever(queryUpdateObserver)
    }

    private fun clearQuery() {
        allResultsFiltered = false
        // Setting the value fires queryUpdateObserver, which rebuilds the list from the stored
        // approvers.
        query.value = ""
    }

    private fun handleResult(approversResponse: TripApproversResponse) {
        approvers.clear()
        // sortedWith is stable, so approvers other than the default keep the order they had in the
        // response.
        approvers.addAll(approversResponse.approvers.sortedWith(DefaultApproverComparator(approversResponse)))
        // The search field appears only once data has arrived. showError hides it again.
        searchViewVisible.value = true
        updateList()
    }

    /**
     * A null name is skipped, and a null query is treated as empty. Matching ignores case, so the
     * query "ann" matches a first name "Joanna".
     */
    private fun isMatchingApprover(approver: TripApprover): Boolean {
        approver.firstName?.let {
            if (it.contains(query.value ?: "", true)) {
                return true
            }
        }
        approver.lastName?.let {
            if (it.contains(query.value ?: "", true)) {
                return true
            }
        }
        approver.email.let {
            if (it.contains(query.value ?: "", true)) {
                return true
            }
        }
        return false
    }

    private fun showContent() {
        contentVisible.value = true
        loadingVisible.value = false
        explanationVisible.value = false
    }

    private fun showError() {
        explanationTitle.value = getString(R.string.TRIP_APPROVERS_LOADING_ERROR)
        explanationSubtitle.value = getString(R.string.TRY_AGAIN)
        searchViewVisible.value = false
        showExplanation()
    }

    private fun showExplanation() {
        explanationVisible.value = true
        contentVisible.value = false
        loadingVisible.value = false
    }

    private fun showLoading() {
        loadingVisible.value = true
        contentVisible.value = false
        explanationVisible.value = false
    }

    private fun updateList() {
        // An empty approver list also lands in the no-match branch.
        val matchingApprovers = approvers.filter { isMatchingApprover(it) }
        if (matchingApprovers.isEmpty()) {
            allResultsFiltered = true
            explanationTitle.value = getString(R.string.TRIP_APPROVERS_SEARCH_NO_MATCH)
            explanationSubtitle.value = getString(R.string.TRIP_APPROVERS_SEARCH_CLEAR_QUERY)
            showExplanation()
        } else {
            allResultsFiltered = false
            filteredApprovers.value = matchingApprovers.map { approver ->
                ApproverListItem(context, approver) { id ->
                    approverSelectedEvent.postValue(approvers.firstOrNull { it.encodedUid == id })
                }
            }
            showContent()
        }
    }

    fun fetchApprovers() {
        // When offline, no request is made; the error state and the no-internet dialog are shown
        // instead.
        if (deviceIsOnline()) {
            showLoading()
            // Work runs on the io scheduler, and results are handled on main because the handlers
            // set LiveData values directly. A failure ends in showError.
            addSubscription(
                repository.getApprovers(profileImageSize)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe({ handleResult(it) }, rx3LogExceptions { showError() })
            )
        } else {
            showError()
            showNoInternetDialogCommand.call()
        }
    }

    fun onClearClick() = clearQuery()

    override fun onCleared() {
        // Detaches the forever observer registered in init.
        query.removeObserver(queryUpdateObserver)
        super.onCleared()
    }

    /**
     * The same explanation area serves two cases, and this flag picks the action for the tap.
     */
    fun onErrorClick() {
        if (allResultsFiltered) {
            clearQuery()
        } else {
            fetchApprovers()
        }
    }

}
