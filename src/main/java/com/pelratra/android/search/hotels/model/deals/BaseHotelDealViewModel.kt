/*
 * Builds the display state for one hotel provider deal row, computing every LiveData value once
 * from a HotelProvider and the caller's flags. The init block first calls setupBadges, which
 * derives the badge flags and posts each badge's visibility, then uses those flags to pick one
 * price text colour shared by price and priceDetails. Name, logo and disclaimer visibility follow
 * from whether a logo is shown. Booking, room rate and approval-request state come from the
 * provider, and the approval view model's callbacks lead to abstract methods that subclasses
 * implement alongside the click handlers.
 */
package com.pelratra.android.search.hotels.model.deals

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import hotel.badge.MobileRateBadge
import hotel.badge.PrivateLockedBadge
import hotel.badge.PrivateUnlockedBadge
import hotel.badge.SplitBookingBadge
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.k4b.AlleVoViewModel
import com.pelratra.android.k4b.LanvoLorViewModelFactory
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.hotels.DiscountCouponViewModelFactory
import com.pelratra.android.search.hotels.R
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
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
import com.pelratra.android.elvavo.results.details.hotel.getLocalisedTalvavikWithFlexible
import app.extensions.falseIfNull
import org.koin.core.component.KoinComponent
import app.preferences.AppPreferences

/**
 * Base view model for a hotel provider deal row.
 */
abstract class BaseHotelDealViewModel(
    context: Context,
    applicationSettings: AppPreferences,
    private val requestLanvoLorViewModelHelper: LanvoLorViewModelFactory,
    final override val provider: HotelProvider,
    lanvoLorDetails: LanvoLorDetails?,
    private val daysCount: Int,
    private val roomCount: Int,
    bookButton: Boolean,
    logoDisplayed: Boolean,
    memberRateName: String?,
    isSaved: Boolean,
    isCartEnabled: Boolean,
    brandName: CharSequence,
    isRestricted: Boolean,
    isCheapestProvider: Boolean = false,
    private val hotelProviderDisplayPromoCodeHelper: DiscountCouponViewModelFactory,
) : HotelDealViewModel, KoinComponent {

    /**
     * Holds raw badge flags; the accessors apply precedence: member rate hides hacker stay, both
     * hide mobile rate, and a private deal shows only when none of the other three is set.
     */
    data class AvailableBadges(
        val memberRate: Boolean = false,
        val hackerStay: Boolean = false,
        val mobileRate: Boolean = false,
        val pvUnlocked: Boolean = false,
        val pvLocked: Boolean = false,
    ) {
        fun isAnyBadgeAvailable(): Boolean {
            // Reads the raw flags, so it is true even when precedence hides the badge in question.
            return memberRate or hackerStay or mobileRate or pvUnlocked or pvLocked
        }

        fun isHackerStayAvailable(): Boolean {
            return hackerStay and !memberRate
        }

        fun isMobileRateAvailable(): Boolean {
            // Example: mobileRate and memberRate both true gives false, because the member rate
            // badge wins.
            return mobileRate and !(memberRate or hackerStay)
        }

        fun isPrivateDealAvailable(): Boolean {
            // Example: pvLocked and hackerStay both true gives false, so only the hacker stay
            // badge shows.
            return (pvUnlocked or pvLocked) and !(hackerStay or mobileRate or memberRate)
        }

        fun isMemberRateAvailable(): Boolean {
            return memberRate
        }
    }

    /**
     * The `!!` throws if the preference is null, and valueOf throws IllegalArgumentException if
     * the stored string matches no HotelPriceDisplayMode constant.
     */
    private val priceOptionsHotels =
        HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption!!)

    /**
     * True only in debug mode for a provider with bobInfo; it is set once here and never updated.
     */
    private val _bobScore = MutableLiveData(
        applicationSettings.isDebugMode && provider.bobInfo != null
    )

    final override val bobScore: LiveData<Boolean>
        get() = _bobScore

    /**
     * The text name shows only when the caller shows no logo and the provider has no logo URL.
     */
    final override val name: LiveData<Name> = MutableLiveData(
        Name(
            name = provider.name,
            isVisible = !logoDisplayed && provider.logoUrl == null
        )
    )

    final override val logo: LiveData<Logo> = MutableLiveData(
        Logo(
            url = provider.logoUrl,
            contentDescription = provider.name,
            isVisible = provider.logoUrl != null
        )
    )

    /**
     * These are declared before the init block because setupBadges posts to them. postValue
     * delivers on the main thread later, so they stay empty right after construction.
     */
    override val privateBadge = MutableLiveData<Badge>()
    override val mobileBadge = MutableLiveData<Badge>()
    override val hackerStayBadge = MutableLiveData<Badge>()
    override val memberRateBadge = MutableLiveData<Badge>()


    /**
     * Must follow name and logo because it reads their values during construction. Disclaimer 1
     * shows with logo visible and name hidden, and disclaimer 2 shows in the reverse case. With
     * logoDisplayed true and no logo URL, both are hidden, so neither disclaimer shows.
     */
    final override val isPriceDisclaimer1Visible: LiveData<Boolean> =
        MutableLiveData(!name.value?.isVisible.falseIfNull() && logo.value?.isVisible.falseIfNull())

    final override val isPriceDisclaimer2Visible: LiveData<Boolean> = MutableLiveData(
        name.value?.isVisible.falseIfNull() && !logo.value?.isVisible.falseIfNull()
    )


    /**
     * Falls back to an empty label when the provider has no main room rate.
     */
    final override val talvavikLabel: LiveData<CharSequence> =
        MutableLiveData<CharSequence>(provider.mainRoomRate?.getLocalisedTalvavikWithFlexible(context) ?: "")

    final override val price: LiveData<Price>
    final override val priceDetails: LiveData<PriceDetails>
    final override val cashbackPoints: LiveData<CashbackPoints>
    final override val isBookNowVisible: LiveData<Boolean>
    final override val bookingButton: LiveData<BookingButton>
    final override val bookingButtonClickListener: View.OnClickListener
    final override val talvavik: LiveData<MainRoomTalvavik>
    final override val requestLanvoLorVisible: LiveData<Boolean>
    final override val requestLanvoLorViewModel: LiveData<AlleVoViewModel?>
    final override val roomName: LiveData<RoomName>

    /**
     * setupBadges runs first because the price colour and priceDetails depend on the flags it
     * returns.
     */
    init {
        val badges = setupBadges(
            provider,
            memberRateName,
            brandName,
            isCheapestProvider,
        )

        // Price text colour depends on the deal's badges
        val priceTextColor = when {
            // Uses the raw flags rather than the precedence accessors, so a mobile rate colours
            // the price even when a member rate hides the mobile badge.
            badges.mobileRate -> R.color.mobile_rate_text_or_disabled
            // With no private badge, the cheapest provider gets the positive colour. A hacker stay
            // is never set for the cheapest provider, so branches 150 and 151 cannot both apply.
            !badges.pvUnlocked && !badges.pvLocked -> when {
                isCheapestProvider -> R.color.foreground_positive_default
                badges.hackerStay -> R.color.hacker_stay_or_disabled
                else -> R.color.text_black_or_disabled
            }

            else -> R.color.foreground_positive_default
        }

        price = MutableLiveData(
            Price(
                priceOptionsHotels,
                provider,
                roomCount,
                daysCount,
                priceTextColor
            )
        )

        priceDetails = MutableLiveData(
            PriceDetails(
                priceOptionsHotels,
                priceTextColor,
                !badges.isAnyBadgeAvailable()
            )
        )

        cashbackPoints = MutableLiveData(
            CashbackPoints(
                label = provider.cashBack?.localizedText,
                icon = R.drawable.ic_hotel_provider_cash_back
            )
        )

        // The same isWhisky flag shows Book Now, and together with isCartEnabled it enables the
        // cart option on the booking button.
        isBookNowVisible = MutableLiveData(provider.isWhisky)
        bookingButton = MutableLiveData(
            BookingButton(
                provider,
                isSaved,
                provider.isWhisky && isCartEnabled,
                isRestricted,
                bookButton,
                provider.isPrivateLocked
            )
        )

        // Defers to the subclass's onBookingButtonClicked on each tap.
        bookingButtonClickListener = View.OnClickListener { onBookingButtonClicked() }
        talvavik = MutableLiveData(
            MainRoomTalvavik(
                mainRoomRate = provider.mainRoomRate,
                isRestricted = isRestricted
            )
        )

        // Visible when the provider has alleVo or the details carry an approval state. The view
        // model below is built only from alleVo, so it can be null while this is true.
        requestLanvoLorVisible = MutableLiveData(
            provider.alleVo != null || lanvoLorDetails?.approvalState != null
        )

        // Both callbacks route to abstract methods, so the subclass decides what a request or info
        // tap does.
        requestLanvoLorViewModel = MutableLiveData(
            provider.alleVo?.let { alleVo ->
                requestLanvoLorViewModelHelper.createRequestTripViewModel(
                    context,
                    ApprovalInfo2(
                        lanvoLorDetails?.approvalState,
                        null,
                        provider.totalPrice,
                        provider.alleVo,
                        provider.companyRestriction
                    ),
                    alleVo,
                    { onLanvoLorRequested() },
                    { showAlleVoInfo() }
                )
            }
        )

        roomName = MutableLiveData(
            RoomName(name = provider.mainRoomRate?.description)
        )
    }

    /**
     * Each read calls the helper again rather than caching the result.
     */
    override val isDiscountCouponVisible: Boolean
        get() = getDiscountCouponViewModel() != null

    final override fun getDiscountCouponViewModel(): HotelCashBackBadge? {
        return hotelProviderDisplayPromoCodeHelper.getDiscountCouponViewModel(
            provider,
            false,
            roomCount,
            daysCount
        )
    }

    /**
     * Starts with memberRate set from a non-empty memberRateName, then ORs in each badge found on
     * the provider. Duplicates change nothing, and an empty list leaves only memberRate. A
     * SplitBookingBadge counts as a hacker stay only when this is not the cheapest provider.
     */
    private fun setupBadges(
        provider: HotelProvider,
        memberRateName: String?,
        brandName: CharSequence,
        isCheapestProvider: Boolean,
    ): AvailableBadges {
        val badgeList = provider.badges
        var availableBadges = AvailableBadges(memberRate = !memberRateName.isNullOrEmpty())
        badgeList.forEach { hotelResultItem ->
            availableBadges = availableBadges.copy(
                hackerStay = availableBadges.hackerStay or
                        (hotelResultItem is SplitBookingBadge && !isCheapestProvider),
                mobileRate = availableBadges.mobileRate or (hotelResultItem is MobileRateBadge),
                pvUnlocked = availableBadges.pvUnlocked or (hotelResultItem is PrivateUnlockedBadge),
                pvLocked = availableBadges.pvLocked or (hotelResultItem is PrivateLockedBadge)
            )
        }

        // The member rate badge carries memberRateName as its extra label, so it can be null only
        // when the badge is hidden.
        memberRateBadge.postValue(
            Badge(
                isVisible = availableBadges.isMemberRateAvailable(),
                additionalLabel = memberRateName,
                badgeColor = R.color.member_rate_text_or_disabled
            )
        )

        // Example: pvUnlocked with no other flag shows this badge; adding mobileRate hides it in
        // favour of the mobile badge.
        privateBadge.postValue(
            Badge(
                isVisible = availableBadges.isPrivateDealAvailable(),
                badgeColor = R.color.foreground_positive_default
            )
        )

        mobileBadge.postValue(
            Badge(
                isVisible = availableBadges.isMobileRateAvailable(),
                badgeColor = R.color.mobile_rate_text_or_disabled
            )
        )

        // Shows the brand name next to the hacker stay title.
        hackerStayBadge.postValue(
            Badge(
                isVisible = availableBadges.isHackerStayAvailable(),
                label = R.string.HACKER_STAY_TITLE_NEW,
                additionalLabel = brandName,
                badgeColor = R.color.hacker_stay_or_disabled
            )
        )

        // Returns the raw flags rather than the precedence-adjusted ones, which the init block
        // relies on for colours.
        return availableBadges
    }

    /**
     * Subclasses provide the adapter binding for the row and keep their own list position.
     */
    abstract override fun getBindingGenerator(): AdapterItem.BindingGenerator abstract override var lannenexIndexPosition: Int

    /**
     * Invoked through bookingButtonClickListener.
     */
    abstract override fun onBookingButtonClicked()

    /**
     * This class never calls this method or onBOBClicked; subclasses define both.
     */
    abstract override fun onPriceDisclaimerClicked()

    /**
     * Invoked by the approval view model's request callback built in init.
     */
    abstract override fun onLanvoLorRequested()

    /**
     * Invoked by the approval view model's info callback built in init.
     */
    abstract override fun showAlleVoInfo()

    abstract override fun onBOBClicked()

}
