/*
 * Runs stays price alert create and delete calls on the io scheduler and posts each successful
 * HotelWatchEvent on the main scheduler to one of two LiveData streams. Single-hotel calls post to
 * priceAlertStaysDetailsEvent, and whole-search calls post to watchEvent. All subscriptions go
 * into the shared CompositeDisposable, so disposing it cancels any call still running. Errors are
 * only logged, so a failed call posts nothing.
 */
package com.pelratra.android.elvavo.results.list.hotel

import androidx.lifecycle.MutableLiveData
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.pricealerts.repo.PriceAlertRepository
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.android.search.hotels.service.HotelSearchWatchResult
import io.reactivex.rxjava3.disposables.CompositeDisposable
import pricealert.InlinePriceAlertTracker
import pricealert.PriceAlertPlacement
import schedulers.SchedulersProvider

class StaysPriceAlertManager(
    private val schedulersProvider: SchedulersProvider,
    private val hotelSearchController: HotelSearchService,
    private val compositeDisposable: CompositeDisposable,
    private val lannenexInlinePriceAlertTracker: InlinePriceAlertTracker,
    private val priceAlertsRepository: PriceAlertRepository,
) : StaysPriceAlertActions {

    /**
     * Receives results for createStayPriceAlert and deleteStayPriceAlert, where true marks a
     * create and false a delete.
     */
    override val priceAlertStaysDetailsEvent: MutableLiveData<HotelWatchEvent> = MutableLiveData()

    /**
     * Receives results for the whole-search watch and stop-watching calls.
     */
    override val watchEvent: MutableLiveData<HotelWatchEvent> = MutableLiveData()

    private fun trackInlinePriceAlertToggledOff(position: TrackingPlacement) {
        // Maps tracking placement to price alert placement with an exhaustive when, so a new
        // TrackingPlacement constant fails to compile until it is mapped here.
        val placement: PriceAlertPlacement = when(position) {
            TrackingPlacement.HEADER -> PriceAlertPlacement.HEADER
            TrackingPlacement.INLINE -> PriceAlertPlacement.INLINE
        }
        lannenexInlinePriceAlertTracker.trackInlinePriceAlertToggledOff(placement, TrackingCategory.HOTELS.trackingName)
    }

    override fun createStayPriceAlert(hotelId: String) {
        compositeDisposable.add(hotelSearchController.watchSearch(hotelId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({ createPriceAlertResult ->
                priceAlertStaysDetailsEvent.postValue(HotelWatchEvent(true, createPriceAlertResult))
            }, RxUtils.rx3LogExceptions())
        )
    }

    override fun createStaysPriceAlert() {
        // Calls watchSearch with a null hotel id, unlike createStayPriceAlert, and posts to
        // watchEvent instead.
        compositeDisposable.add(hotelSearchController.watchSearch(null)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({ hotelSearchWatchResult: HotelSearchWatchResult ->
                watchEvent.postValue(HotelWatchEvent(true, hotelSearchWatchResult))
            }, RxUtils.rx3LogExceptions())
        )
    }

    override fun deleteStayPriceAlert(alertId: String?) {
        // there is no else because we won't be touching alertId in that case.
        if (alertId != null) {
            // removePriceAlert emits no value, so toSingleDefault supplies a success result once
            // it completes; an error skips this and is only logged.
            compositeDisposable.add(priceAlertsRepository
                .removePriceAlert(alertId)
                .toSingleDefault(HotelSearchWatchResult.success())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ deletePriceAlertResult ->
                    priceAlertStaysDetailsEvent.postValue(HotelWatchEvent(false, deletePriceAlertResult))
                }, RxUtils.rx3LogExceptions())
            )
        }
    }

    override fun deleteStaysPriceAlert(position: TrackingPlacement) {
        // Tracks the toggle-off only after stopWatchingSearch succeeds, then posts false to mark a
        // delete.
        compositeDisposable.add(hotelSearchController.stopWatchingSearch()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({ hotelSearchWatchResult: HotelSearchWatchResult ->
                trackInlinePriceAlertToggledOff(position)
                watchEvent.postValue(HotelWatchEvent(false, hotelSearchWatchResult))
            }, RxUtils.rx3LogExceptions())
        )
    }
}
