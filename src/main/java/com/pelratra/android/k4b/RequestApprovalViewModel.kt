/*
 * Drives the screen that sends an approval request for one search result to a chosen approver,
 * publishing approver details and loading and error flags as LiveData. init must run first because
 * it fills the lateinit IDs. A click or retry then looks up the trip ID for the result and sends
 * either a direct approval request or a cart event with approval. Success fires
 * requestCompetedEvent. The work runs on the IO scheduler, results arrive on main, and the
 * subscription is handed to the base view model.
 */
package com.pelratra.android.k4b

import android.app.Application
import androidx.lifecycle.MutableLiveData
import business.ApproverRepository
import business.TripBusinessRepository
import business2.BusinessShoppingCartAddEventsRequest
import business2.CartItem
import business2.TripEventWithApprovalRequest
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.core.Optional2
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.k4b.network.model.BookingOptionIdentifier
import com.pelratra.android.k4b.network.model.RequestApprovalParameters
import com.pelratra.android.k4b.network.model.RequestLanvoLorRequest
import com.pelratra.android.k4b.network.model.TripApprover
import com.pelratra.android.trips.TripIdLookup
import image.transform.ImageTransformation
import schedulers.SchedulersProvider

class RequestApprovalViewModel(
    app: Application,
    private val schedulers: SchedulersProvider,
    private val lanvoLorRepository: ApproverRepository,
    private val tripBusinessRepository: TripBusinessRepository,
    private val tripsDetailsControllerFacade: TripIdLookup
) : BaseObservableViewModel(app) {

    /**
     * Set by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var searchId: String

    private lateinit var resultId: String

    private lateinit var bookingId: String

    private lateinit var approverUid: String

    /**
     * Null or empty means the cart item goes into a new trip.
     */
    private var activeTripId: String? = null

    private var additionalBookingId: String? = null

    /**
     * Selects which of the two request types requestApproval sends.
     */
    private var isSearchResultSavedInCart: Boolean = false

    val name = MutableLiveData("")

    val email = MutableLiveData("")

    val initial = MutableLiveData("")

    val profilePictureUrl = MutableLiveData("")

    val nameVisible = MutableLiveData(false)

    val loadingVisible = MutableLiveData(false)

    val errorVisible = MutableLiveData(false)

    /**
     * Fires once per successful request.
     */
    val requestCompetedEvent = SingleLiveEvent<Unit>()

    val profilePictureTransformation = ImageTransformation()

    /**
     * Copies the IDs needed for later requests and fills the display LiveData; calling it again
     * overwrites all of them.
     */
    fun init(approver: TripApprover, requestApprovalParameters: RequestApprovalParameters) {
        searchId = requestApprovalParameters.searchId
        resultId = requestApprovalParameters.resultId
        bookingId = requestApprovalParameters.bookingId
        additionalBookingId = requestApprovalParameters.additionalBookingId
        approverUid = approver.encodedUid
        activeTripId = requestApprovalParameters.activeTripId
        isSearchResultSavedInCart = requestApprovalParameters.isSearchResultInCart

        nameVisible.value = approver.hasDisplayName()
        name.value = approver.getDisplayName(context)
        profilePictureUrl.value = approver.profilePictureUrl
        email.value = approver.email
        initial.value = approver.initials
    }

    fun onRequestApprovalClick() {
        requestApproval()
    }

    /**
     * Retry resends the same request with the parameters stored by init.
     */
    fun onRetryClick() {
        requestApproval()
    }

    private fun requestApproval() {
        // When offline, nothing is sent and the no-internet dialog command fires; the loading and
        // error flags stay as they were.
        if (deviceIsOnline()) {
            showLoading()

            // A failed or empty trip lookup is turned into an empty Optional2, so the approval
            // request still goes out without a trip ID; only failures of the request itself reach
            // showError.
            val disposable = tripsDetailsControllerFacade
                .findTripIdBySearchResultId(resultId)
                .map { Optional2(it) }
                .onErrorReturnItem(Optional2(null))
                .defaultIfEmpty(Optional2(null))
                .flatMapCompletable { tripIdWrapper ->
                    // A result already in the cart is sent for approval directly; otherwise it is added to a trip along with the approval request
                    if (isSearchResultSavedInCart) {
                        val bookingOptionIdentifier =
                            BookingOptionIdentifier(searchId, resultId, bookingId)
                        // The trip ID comes from the wrapper, which holds null when the lookup
                        // failed or found nothing.
                        val requestLanvoLorRequest = RequestLanvoLorRequest(
                            bookingOptionIdentifier,
                            approverUid,
                            tripIdWrapper.get()
                        )
                        lanvoLorRepository.requestApproval(requestLanvoLorRequest)
                    } else {
                        // For example, activeTripId null or empty gives newTrip true and a new
                        // trip; a non-empty ID adds the item to that trip.
                        val newTrip = activeTripId.isNullOrEmpty()
                        val cartItems = listOf(
                            CartItem(
                                bookingId,
                                additionalBookingId,
                                resultId,
                                searchId
                            )
                        )
                        val shoppingCartEvents = BusinessShoppingCartAddEventsRequest(
                            newTrip,
                            activeTripId,
                            cartItems
                        )

                        // This branch ignores the looked-up trip ID and passes null as the first
                        // argument.
                        val tripEventWithApprovalRequest = TripEventWithApprovalRequest(
                            null,
                            approverUid,
                            shoppingCartEvents
                        )

                        tripBusinessRepository.requestEventWithApproval(tripEventWithApprovalRequest)
                    }
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    {
                        requestCompetedEvent.call()
                    },
                    RxUtils.rx3LogExceptions {
                        showError()
                    }
                )
            // Registered with the base view model so it can be disposed with it.
            addSubscription(disposable)
        } else {
            showNoInternetDialogCommand.call()
        }
    }

    /**
     * showError and showLoading each set one flag and clear the other, so loading and error are
     * never both on.
     */
    private fun showError() {
        errorVisible.value = true
        loadingVisible.value = false
    }

    private fun showLoading() {
        loadingVisible.value = true
        errorVisible.value = false
    }
}
