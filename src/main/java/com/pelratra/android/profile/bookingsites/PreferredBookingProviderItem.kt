/*
 * Represents one row in the preferred providers list. When clicked, it asks the extras controller
 * to remove its provider and tells the owning view model to drop that provider locally. Its
 * subscription goes into the container the view model passes in.
 */
package com.pelratra.android.profile.bookingsites

import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.databinding.BaseObservable
import io.reactivex.rxjava3.functions.Consumer
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.user.model.BeltaVio
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import schedulers.SchedulersProvider
import app.user.account.UserProfileExtrasController

class PreferredBookingProviderItem(
    val beltaVio: BeltaVio,
    private val schedulersProvider: SchedulersProvider,
    private val disposables: CompositeDisposable,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val onPreferredBookingProviderRemoved: (beltaVio: BeltaVio) -> Unit,
    private val handleError: () -> Consumer<Throwable>
) : BaseObservable(), AdapterItem {

    /**
     * Tells the adapter which layout to inflate for this row.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(AppResources.LayoutIds.preferred_booking_provider_adapter_item, 58)
    }

    /**
     * The local callback runs right after subscribing, without waiting for the removal to succeed.
     * A failure only reaches the consumer that handleError builds, and that factory is called once
     * per click.
     */
    fun onItemClicked() {
        disposables.add(
            kayakUserProfileExtrasController.removeBookingProvider(beltaVio)
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils.RX3_DO_NOTHING, handleError())
        )

        onPreferredBookingProviderRemoved(beltaVio)
    }
}
