/*
 * Row model for one avoided airline, which AirlinesViewModel builds for each entry of its avoided
 * list. A tap sends the delete to the extras controller and removes the airline locally through
 * onAirlineRemoved, which rebuilds the list. A failed delete goes to onError.
 */
package com.pelratra.android.profile.airlines

import androidx.databinding.BaseObservable
import app.travel.model.Airline
import app.user.account.UserProfileExtrasController
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import schedulers.SchedulersProvider

/**
 * A row of the avoid airlines; tapping it removes the airline from the list.
 */
class AvoidAirlineItem(
    val airline: Airline,
    private val schedulersProvider: SchedulersProvider,
    private val disposables: CompositeDisposable,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val onAirlineRemoved: (Airline) -> Unit,
    private val onError: (Throwable) -> Unit,
) : BaseObservable(), AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
        R.layout.avoid_airline_adapter_item,
        // data-binding variable id of this item
        58,
    )

    fun onItemClicked() {
        disposables.add(
            kayakUserProfileExtrasController.deleteAirline(airline)
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils.RX3_DO_NOTHING, Consumer { onError(it) }),
        )
        // The local removal runs right away rather than after the delete succeeds, and the request
        // stays in the shared disposables after this row is gone.
        onAirlineRemoved(airline)
    }
}
