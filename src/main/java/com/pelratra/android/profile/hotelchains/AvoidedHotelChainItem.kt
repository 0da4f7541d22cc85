/*
 * Represents one avoided hotel chain as a data-bound list row; clicking it asks the profile-extras
 * controller to remove the chain and notifies the owner through a callback. The removal
 * subscription goes into the caller's shared CompositeDisposable, so the owner's clearing of that
 * container also cancels any pending removal. Errors are passed to onError on the main scheduler,
 * and successful completion is ignored.
 */
package com.pelratra.android.profile.hotelchains

import androidx.databinding.BaseObservable
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import schedulers.SchedulersProvider
import app.travel.model.HotelChain
import app.user.account.UserProfileExtrasController

class AvoidedHotelChainItem(

    val hotelChain: HotelChain,
    private val schedulersProvider: SchedulersProvider,
    private val disposables: CompositeDisposable,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val onAvoidedBookingProviderRemoved: (HotelChain) -> Unit,
    private val onError: (Throwable) -> Unit,

    ) : BaseObservable(), AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.avoided_hotel_chain_adapter_item,
            // data-binding variable id of this item
            58,
        )

    /**
     * The removal callback runs right after subscribing, not when the request finishes, so the
     * list changes at once; a later failure reaches only onError, and nothing here puts the item
     * back.
     */
    fun onItemClicked() {
        disposables.add(
            kayakUserProfileExtrasController.removeHotelChain(hotelChain)
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils.RX3_DO_NOTHING, Consumer { onError(it) }),
        )
        onAvoidedBookingProviderRemoved(hotelChain)
    }
}
