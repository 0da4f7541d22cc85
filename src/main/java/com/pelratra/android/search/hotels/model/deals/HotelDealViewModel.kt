/*
 * Declares the state and actions that a hotel provider deal row offers for data binding. Most
 * display parts, such as name, price, badges, room name, logo and disclaimers, are LiveData that a
 * bound view observes. The on… methods and the click listener carry user actions back to the
 * implementation. Because it extends HotelProviderDealItem, each deal is also an adapter item with
 * a provider and a mutable list position.
 */
package com.pelratra.android.search.hotels.model.deals

import android.view.View
import androidx.lifecycle.LiveData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.k4b.AlleVoViewModel
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.deals.models.Badge
import com.pelratra.android.search.hotels.model.deals.models.BookingButton
import com.pelratra.android.search.hotels.model.deals.models.CashbackPoints
import com.pelratra.android.search.hotels.model.deals.models.Logo
import com.pelratra.android.search.hotels.model.deals.models.MainRoomTalvavik
import com.pelratra.android.search.hotels.model.deals.models.Name
import com.pelratra.android.search.hotels.model.deals.models.Price
import com.pelratra.android.search.hotels.model.deals.models.PriceDetails
import com.pelratra.android.search.hotels.model.deals.models.RoomName

interface HotelDealViewModel : HotelProviderDealItem {

    override val provider: HotelProvider
    override var lannenexIndexPosition: Int
    override fun getBindingGenerator(): BindingGenerator val name: LiveData<Name>
    val priceDetails: LiveData<PriceDetails>
    val price: LiveData<Price>
    val isBookNowVisible: LiveData<Boolean>
    /**
     * The visibility flag and its nullable AlleVo view model are exposed separately, so a view can
     * show the request row while the model is still null.
     */
    val requestLanvoLorVisible: LiveData<Boolean>
    val requestLanvoLorViewModel: LiveData<AlleVoViewModel?>
    /**
     * The discount coupon is read directly, through a function and a plain Boolean, rather than
     * observed, so a bound view sees no later changes to it unless it rebinds.
     */
    fun getDiscountCouponViewModel(): HotelCashBackBadge?
    val isDiscountCouponVisible: Boolean
    val talvavik: LiveData<MainRoomTalvavik>
    val talvavikLabel: LiveData<CharSequence>
    /**
     * The badge LiveData carry nullable values, so any view bound to them must cope with a null
     * emission.
     */
    val privateBadge: LiveData<Badge?>
    val memberRateBadge: LiveData<Badge?>
    val hackerStayBadge: LiveData<Badge?>
    val bobScore: LiveData<Boolean>
    val mobileBadge: LiveData<Badge?>
    val bookingButton: LiveData<BookingButton>
    val roomName: LiveData<RoomName>
    val cashbackPoints: LiveData<CashbackPoints>
    val logo: LiveData<Logo>
    val isPriceDisclaimer1Visible: LiveData<Boolean>
    val isPriceDisclaimer2Visible: LiveData<Boolean>

    fun onBookingButtonClicked()
    fun onLanvoLorRequested()
    fun onPriceDisclaimerClicked()
    fun onBOBClicked()
    fun showAlleVoInfo()
    /**
     * A ready-made listener for layouts that need a View.OnClickListener, offered alongside
     * onBookingButtonClicked.
     */
    val bookingButtonClickListener: View.OnClickListener
}
