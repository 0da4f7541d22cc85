/*
 * Presents one avoided booking provider as a data-bound row whose click removes it. The click
 * starts the controller's removal request, observed on the main scheduler and tracked in the
 * owner's shared CompositeDisposable, then reports the removal through the callback at once.
 */
package com.pelratra.android.profile.bookingsites

import androidx.databinding.BaseObservable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import app.user.account.UserProfileExtrasController
import com.pelratra.android.appbase.user.model.BeltaVio
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.R
import schedulers.SchedulersProvider

/**
 * handleError is a factory, invoked once per click to get a fresh error consumer.
 */
class AvoidedBookingProviderAdapterItem(
    val beltaVio: BeltaVio,
    private val schedulersProvider: SchedulersProvider,
    private val disposables: CompositeDisposable,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val onAvoidedBookingProviderRemoved: (beltaVio: BeltaVio) -> Unit,
    private val handleError: () -> Consumer<Throwable>
) : BaseObservable(), AdapterItem {

    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(
            R.layout.avoided_booking_provider_adapter_item,
            // data binding variable id
            58
        )

    fun onItemClicked() {
        disposables.add(
            kayakUserProfileExtrasController.removeBookingProvider(beltaVio)
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils.RX3_DO_NOTHING, handleError())
        )
        // Runs right after subscribing, without waiting for the request, so the owner updates even
        // if the removal later fails.
        onAvoidedBookingProviderRemoved(beltaVio)
    }
}
