/*
 * Binds one preferred hotel chain as a list row. A click sends the chain's removal to the server
 * and, without waiting for the answer, tells the owner to drop the chain from its list.
 */
package com.pelratra.android.profile.hotelchains

import androidx.databinding.BaseObservable
import app.travel.model.HotelChain
import app.user.account.UserProfileExtrasController
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import schedulers.SchedulersProvider

/**
 * A preferred hotel chain row; tapping it removes the chain from the preferred list.
 */
class PreferredHotelChainItem(
    val hotelChain: HotelChain,
    private val schedulersProvider: SchedulersProvider,
    private val disposables: CompositeDisposable,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val onPreferredHotelChainRemoved: (HotelChain) -> Unit,
    private val onError: (Throwable) -> Unit,
) : BaseObservable(), AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
        R.layout.preferred_hotel_chain_adapter_item,
        // data-binding variable id of this item
        58,
    )

    /**
     * Both steps run at once. If the removal fails, onError is told, but the row is already gone
     * from the list.
     */
    fun onItemClicked() {
        disposables.add(
            kayakUserProfileExtrasController.removeHotelChain(hotelChain)
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils.RX3_DO_NOTHING, Consumer { onError(it) }),
        )
        onPreferredHotelChainRemoved(hotelChain)
    }
}
