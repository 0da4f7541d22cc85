/*
 * Builds the display state for one hotel deal row from a HotelProvider and the search request, and
 * binds that state onto a LayoutHotelDealsRoomBinding when the adapter calls onBind. Almost every
 * value is computed once during construction from the provider, the injected feature flags in
 * AppConfig and the user's price display option in AppPreferences. Kotlin runs property
 * initializers top to bottom, and later properties read earlier ones, so the declaration order
 * matters. onBind launches a coroutine on the binding's lifecycle scope. That coroutine resolves
 * the booking button label, attaches child models, loads logos with Picasso and then runs the
 * setup helpers that push visibility, text and colour onto the views. updateBookingButton replaces
 * the booking button LiveData value and calls notifyChange.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BaseObservable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.pelratra.android.R
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.getColorFromAttribute
import com.pelratra.android.core.ui.tooling.widget.image.CenteredImageSpan
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.databinding.LayoutHotelDealsRoomBinding
import com.pelratra.android.k4b.AlleVoViewModel
import com.pelratra.android.k4b.LanvoLorViewModelFactory
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.PromotionSource
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.getCashBackPriceTreatment
import com.pelratra.android.search.hotels.model.deals.HotelCashBackBadge
import com.pelratra.android.search.hotels.model.deals.HotelDiscountCouponItem
import com.pelratra.android.search.hotels.model.deals.HotelProviderDealItem
import com.pelratra.android.search.hotels.model.deals.models.BookingButton
import com.pelratra.android.elvavo.getActionLabel
import com.pelratra.android.elvavo.getActionLabelForCart
import com.pelratra.android.elvavo.getActionLabelForHotelCart
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.results.details.hotel.getLocalisedTalvavikWithFlexible
import com.pelratra.android.elvavo.results.details.hotel.getPrepaidHotelsLocalisedTalvavikWithFlexible
import com.pelratra.android.elvavo.results.list.hotel.stays.item.PrepaidStaysRegularBadgeViewModel
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import com.squareup.picasso.Picasso
import app.extensions.falseIfNull
import app.preferences.AppPreferences
import hotel.badge.MobileRateBadge
import hotel.badge.NaverCashBackBadge
import hotel.badge.PrivateLockedBadge
import hotel.badge.PrivateUnlockedBadge
import hotel.badge.ProviderPointsBadge
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so subclasses can override the open visibility flags and the item click listener. Every
 * callback in the constructor is nullable and is invoked with ?., so a missing callback makes that
 * click do nothing. The context parameter is not stored: property initializers read it, while
 * methods that run later use the injected appContext or the bound view's context.
 */
open class HotelDealsViewModel(
    final override val provider: HotelProvider,
    private val lanvoLorDetails: LanvoLorDetails?,
    private val request: StaysSearchRequest,
    val memberRateName: String?,
    context: Context,
    isAddedToCart: Boolean,
    private val isAddToCartRestricted: Boolean,
    protected val dispatchers: CoroutineDispatchers,
    private val itemClicked: ((provider: HotelProvider, position: Int) -> Unit)?,
    private val requestApprovalClicked: ((provider: HotelProvider) -> Unit)? = null,
    private val policyBadgeInfoClicked: ((alleVo: AlleVo?, companyRestriction: CompanyRestriction?, approvalState: LanvoLorDetails.ApprovalState?) -> Unit)? = null,
    private val bobClicked: ((provider: HotelProvider) -> Unit)?,
    private val infoClicked: ((String?, String?) -> Unit)? = null,
    protected val onPQSClicked: (() -> Unit)? = null
) : BaseObservable(),
    AdapterItem, KoinComponent, HotelProviderDealItem {

    /**
     * Injected lazily through Koin. Flags read by property initializers are captured once per row;
     * only the getters prepaidTalvavik, badgeContainerVisible and pqsLogoVisible and the methods
     * re-read flags later.
     */
    protected val appConfig: AppConfig by inject()
    /**
     * Used by work that runs after construction: building the coupon model, loading the PQS check
     * drawable and formatting the prepaid cancellation date.
     */
    private val appContext: Context by inject()

    private val legalConfig: LegalRepository by inject()
    private val applicationSettings: AppPreferences by inject()
    private val requestLanvoLorViewModelHelper: LanvoLorViewModelFactory by inject()

    /**
     * Stays -1 until the adapter assigns a position. itemClickListener reads the property when the
     * click happens, so the adapter can update it after construction.
     */
    override var lannenexIndexPosition = -1

    val logoUrl: String? = provider.logoUrl
    /**
     * The classic logo container is shown only when both the room-details layout and PQS are off;
     * pqsLogoVisible covers the PQS case.
     */
    val logoVisible = provider.logoUrl != null && !appConfig.Feature_SDP_Show_Room_Details_Layout() && !appConfig.Feature_Apps_PQS_Stays()
    /**
     * Unlike logoVisible, this rejects an empty URL as well as a null one.
     */
    val pwcDetailsLogoVisible = appConfig.Feature_K4B_Prepaid_Hotels() && !provider.logoUrl.isNullOrEmpty()

    val name: CharSequence =
        if (appConfig.Feature_K4B_Prepaid_Hotels()) {
            // Append an info icon after the room description
            val roomRate: String = provider.mainRoomRate?.description.orEmpty()
            // Only prepaid mode builds a span. Otherwise the name is the plain description, or an
            // empty string when there is no main room rate.
            val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_info_gray_border)
            SpannableStringBuilder(roomRate).apply {
                append("  ")
                drawable?.let {
                    // ImageSpan draws a drawable at its bounds, so the bounds are set to the
                    // x-small icon size before the span is attached.
                    val drawableSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_x_small)
                    it.setBounds(0, 0, drawableSize, drawableSize)
                    // The span covers only the last of the two appended spaces, so the icon
                    // replaces it and the first space stays as a gap. Example: "Deluxe" becomes 8
                    // characters and the span covers 7..8. If the drawable is null, the name ends
                    // with two plain spaces.
                    setSpan(CenteredImageSpan(it), length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } else {
            provider.mainRoomRate?.description.orEmpty()
        }

    //region name
    val isNameVisible =
        (!appConfig.Feature_SDP_Show_Exploded_Deal_Book_Button() || appConfig.Feature_SDP_Show_Room_Details_Layout()) && !provider.isPrivateLocked

    val providerName = provider.name.orEmpty()

    /**
     * Non-null only for the two cash-back promotion sources whose feature flag is on; see
     * getCashBackViewModel.
     */
    val cashBackViewModel: HotelBadgeModel? = getCashBackViewModel(provider, context)

    val cashBackBadgeVisible = cashBackViewModel != null && provider.cashBack != null

    //region price
    val strikeThroughPrice = getStrikeThroughDisplayPrice(provider, request)

    /**
     * Elvis binds tighter than &&, so a null cashBack counts as false. Non-blank strike-through
     * text alone is not enough; the cash back must also flag it.
     */
    val hasStrikeThroughPrice = !strikeThroughPrice.isNullOrBlank() && provider.cashBack?.isStrikeThroughPrice ?: false

    /**
     * Stored once here. showPriceBeforeDiscountLabel reads this stored value rather than
     * recomputing it.
     */
    val discountCouponVisible = showDiscountCoupon()

    /**
     * When a coupon is shown and a strike-through string exists, the main price shows that
     * pre-discount string. This must follow strikeThroughPrice, because showPriceBeforeDiscount
     * reads it during initialization.
     */
    val price: String? = if (showPriceBeforeDiscount()) strikeThroughPrice else getLocalisedPrice(provider, request, context)

    /**
     * True if the provider carries an alleVo or the details carry an approval state. Either one
     * alone is enough.
     */
    val requestLanvoLorVisible: LiveData<Boolean> = MutableLiveData<Boolean>(provider.alleVo != null || lanvoLorDetails?.approvalState != null)

    /**
     * Built once with the constructor context. onBind passes its current value to the alleVoBadge
     * view.
     */
    val requestLanvoLorViewModel: LiveData<AlleVoViewModel?> =
        getRequestLanvoLorViewModel(context)

    //endregion

    //region price stuff

    val priceCashBackText: String? = HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption).let { displayMode ->
        provider.cashBack?.getCashBackPriceTreatment(displayMode)
    }
    /**
     * GONE for both null and empty text, for example when the provider has no cash back.
     */
    val priceCashBackVisibility = if (priceCashBackText.isNullOrEmpty()) View.GONE else View.VISIBLE
    /**
     * The cash back's localizedPriceText is used only when the coupon is visible and that text is
     * non-empty. Otherwise the subtitle of the selected display mode is used.
     */
    val priceLabel: String? = if (showPriceBeforeDiscountLabel()) {
        provider.cashBack?.localizedPriceText
    } else {
        getLocalisedPriceLabel(context)
    }
    val prepaidTalvavikVisible = appConfig.Feature_K4B_Prepaid_Hotels()

    /**
     * This is recomputed on every read. It is empty when there is no main room rate or no prepaid
     * talvavik.
     */
    val prepaidTalvavik: List<AdapterItem>
        get() = provider.mainRoomRate?.let {
            // Each entry from the prepaid list becomes a PrepaidStaysRegularBadgeViewModel. A null
            // list falls through the let to the emptyList below.
            it.getPrepaidHotelsLocalisedTalvavikWithFlexible(appConfig.Feature_SDP_Rates_V1())?.map { freebie ->
                val isFlexibleCancellationLabelRequired = legalConfig.isFlexibleCancellationLabelRequired()
                // The provider's localized cancellation policy takes precedence. Otherwise the
                // room type's ISO cancellation date is formatted with the pattern held in a string
                // resource.
                val cancellationDate = try {
                    provider.localizedCancellationPolicy
                        ?: provider.mainRoomRate?.roomTypeData?.isoCancellationDate?.format(
                            DateTimeFormatter.ofPattern(appContext.getString(R.string.STAYS_PREPAID_AND_AGGREGATORS_CANCELLATION_DATE_FORMAT))
                        )
                } catch (e: Exception) {
                    // Any exception from building the formatter or formatting the date gives a
                    // null date. The badge is then created without one instead of the getter
                    // throwing.
                    null
                }
                PrepaidStaysRegularBadgeViewModel(freebie, isFlexibleCancellationLabelRequired, cancellationDate)
            }
        } ?: emptyList()

    /**
     * An empty string when there is no main room rate, which keeps talvavikVisible false.
     */
    val talvavik = getLocalisedTalvavik(provider, context)
    /**
     * Prepaid mode shows prepaidTalvavik instead, so these are hidden there.
     */
    val talvavikVisible = !appConfig.Feature_K4B_Prepaid_Hotels() && talvavik.isNotEmpty()

    val mobileBadgeVisible = provider.badges.any { it is MobileRateBadge }

    /**
     * Mirrors mobileBadgeVisible as a View visibility constant; setupBadges compares it back to
     * VISIBLE.
     */
    val mobileBadgesVisibility = if (mobileBadgeVisible) View.VISIBLE else View.GONE

    /**
     * Read by getPriceColor during construction, as well as by the badge setup.
     */
    open val privateDealVisible = provider.badges.any { it is PrivateUnlockedBadge || it is PrivateLockedBadge }

    val memberRateVisible = !memberRateName.isNullOrBlank()

    /**
     * A colour only for the first cash-back promotion source; otherwise null. setupPriceViews then
     * falls back to priceColor.
     */
    val priceCashBackColor = getPriceCashBackTextColor(context, provider)

    val naverBadgeVisible = provider.badges.any { it is NaverCashBackBadge }

    val lineBadgeVisible = provider.badges.any { it is ProviderPointsBadge }

    /**
     * Controls the whiskyStrike view in setupPriceViews.
     */
    open val bookNowIconVisible = provider.isWhisky

    /**
     * True if any of the coupon, the first badge type or the second badge type is present.
     */
    open val priceDescriptionVisible = discountCouponVisible || naverBadgeVisible || lineBadgeVisible

    //endregion

    val priceColor = getPriceColor(context)

    //endregion

    open val secretDealLockVisible = false
    /**
     * Both secret-deal flags default to false here. When a subclass sets secretDealLockVisible to
     * true, getDiscountCouponViewModel drops the price and price label.
     */
    open val secretDealsPromotionVisible = false

    val isRoomDetailsLayoutVisible = appConfig.Feature_SDP_Show_Room_Details_Layout()
    /**
     * Any one condition is enough. For example, an empty bookingId alone shows the button,
     * whatever the flags are.
     */
    val isBookButtonVisible =
        provider.isPrivateLocked || provider.bookingId.isEmpty() || isRoomDetailsLayoutVisible || appConfig.Feature_SDP_Show_Exploded_Deal_Book_Button()

    val enabled = !isAddToCartRestricted

    /**
     * isBookButton is false whenever the cart is enabled, even when the button is visible.
     * updateBookingButton later swaps this value for a new BookingButton.
     */
    val bookingButton: LiveData<BookingButton> = MutableLiveData<BookingButton>(
        BookingButton(
            provider = provider,
            isSaved = isAddedToCart,
            isAddToTripEnabled = provider.isWhisky && applicationSettings.isPwCCartEnabled,
            isRestricted = isAddToCartRestricted,
            isSecondaryStyle = provider.isPrivateLocked,
            isBookButton = isBookButtonVisible && !applicationSettings.isPwCCartEnabled,
        )
    )

    /**
     * Needs debug mode and non-empty bob info together.
     */
    val isBobInfoVisible = applicationSettings.isDebugMode && !provider.bobInfo.isNullOrEmpty()

    val bobClickListener = View.OnClickListener { bobClicked?.invoke(provider) }

    /**
     * Checks only the provider's own long description and is off in prepaid mode. The listener
     * below also falls back to the main room rate's description.
     */
    val isInfoButtonVisible = !appConfig.Feature_K4B_Prepaid_Hotels() && !provider.localizedLongRoomDescription.isNullOrEmpty()

    /**
     * The provider's long description is used first, then the main room rate's. If neither is
     * non-empty, no listener is created. Example: provider empty and rate "Sea view" gives a
     * listener that passes the rate description and "Sea view".
     */
    val infoClickListener = (if (!provider.localizedLongRoomDescription.isNullOrEmpty()) {
        provider.localizedLongRoomDescription
    } else if (!provider.mainRoomRate?.localizedLongRoomDescription.isNullOrEmpty()) {
        provider.mainRoomRate?.localizedLongRoomDescription
    } else {
        null
    }
            )?.let { longDescription ->
        View.OnClickListener { infoClicked?.invoke(provider.mainRoomRate?.description.orEmpty(), longDescription) }
    }

    /**
     * Null when add-to-cart is restricted. onBind then sets a null listener on both the root and
     * the booking button, so neither reacts to clicks.
     */
    open val itemClickListener: View.OnClickListener? =
        if (!isAddToCartRestricted) View.OnClickListener { itemClicked?.invoke(provider, lannenexIndexPosition) } else null

    /**
     * Checked in order. Both branches compare the same cashBack.provider value, so at most one
     * matches; a source whose flag is off gives null.
     */
    private fun getCashBackViewModel(provider: HotelProvider, context: Context) = when {
        provider.cashBack?.provider == PromotionSource.NAVER && appConfig.Feature_Naver_CashBack() -> {
            HotelDealCashBackBadge(context = context, cashBack = provider.cashBack)
        }

        provider.cashBack?.provider == PromotionSource.LINE && appConfig.Feature_Line_CashBack() -> {
            CashBackItemViewModel(context = context, cashBack = provider.cashBack)
        }

        else -> {
            null
        }
    }

    @JvmOverloads
    fun getDiscountCouponViewModel(showBadge:Boolean= true): HotelCashBackBadge? {
        val localisedPrice = if (secretDealLockVisible) {
            null
        } else {
            getLocalisedPrice(provider, request, appContext)
        }
        val localisedPriceLabel = if (secretDealLockVisible) {
            null
        } else {
            getLocalisedPriceLabel(appContext)
        }
        // The price, label and colour are computed before the visibility check and are discarded
        // when the result is null.
        val discountColor = getDiscountPriceColor(appContext)
        return if (discountCouponVisible) {
            HotelCashBackBadge(
                cashBack = provider.cashBack,
                price = localisedPrice,
                priceColor = discountColor,
                priceLabel = localisedPriceLabel,
                priceVisible = showPriceBeforeDiscount(),
                showBadge = showBadge,
                badgeViewModel = HotelDiscountCouponItem(
                    provider = provider,
                    isCouponBadge = isCouponBadge()
                )
            )
        } else null
    }

    /**
     * The special colour goes with the pre-discount price; the action colour is used otherwise.
     */
    private fun getDiscountPriceColor(context: Context): Int {
        return if (showPriceBeforeDiscount())
            context.getColor(com.pelratra.android.search.hotels.R.color.foreground_special_default)
        else
            context.getColor(com.pelratra.android.search.hotels.R.color.foreground_action_default)
    }

    private fun getLocalisedTalvavik(provider: HotelProvider, context: Context): CharSequence =
        provider.mainRoomRate?.getLocalisedTalvavikWithFlexible(context, isPQSEnabled = appConfig.Feature_Apps_PQS_Stays()) ?: ""

    /**
     * The mode's own pre-formatted string is preferred. A numeric price rounded from base and
     * total price, room count and night count is the fallback.
     */
    private fun getLocalisedPrice(provider: HotelProvider, request: StaysSearchRequest, context: Context): String {

        // Enum valueOf throws IllegalArgumentException if the stored option is not exactly one of
        // the constant names.
        val roundingMode = HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption)
        val localisedRoomPrice = roundingMode.getDisplayPrice(
            provider.basePrice,
            provider.totalPrice,
            request.ptc.roomCount,
            request.dates.dayCount
        )
        // A when expression with no else must be exhaustive, so these three constants cover every
        // display mode.
        val localisedPrice = when (roundingMode) {
            HotelPriceDisplayMode.NIGHTLY_BASE -> provider.displayBasePrice
            HotelPriceDisplayMode.NIGHTLY_TAXES -> provider.displayPrice
            HotelPriceDisplayMode.TOTAL_TAXES -> provider.displayFullPrice
        }

        // Display the local price if available; otherwise, display the rounded price
        return localisedPrice?.takeIf { it.isNotBlank() } ?: roundingMode.getRoundedDisplayPrice(context, localisedRoomPrice, provider.currencyCode).orEmpty()
    }

    /**
     * The label depends only on the selected display mode, not on the provider.
     */
    private fun getLocalisedPriceLabel(context: Context): String =
        HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption).getPriceSubtitle(context)

    private fun getPriceCashBackTextColor(context: Context, provider: HotelProvider) = if (provider.cashBack?.provider == PromotionSource.NAVER) {
        ContextCompat.getColor(context, R.color.naverCashBackColor)
    } else {
        null
    }

    /**
     * Colours are chosen by priority: pre-discount, then private deal, then mobile rate, then
     * cheapest, then normal. A deal that is both private and cheapest gets the private colour.
     */
    private fun getPriceColor(context: Context) = when {
        showPriceBeforeDiscount() -> getColorFromAttribute(
            context,
            R.styleable.ExplodedHotelDealsFragment,
            R.styleable.ExplodedHotelDealsFragment_ehdf_discountCouponPriceBeforeDiscountColor
        )

        privateDealVisible -> getColorFromAttribute(
            context,
            R.styleable.ExplodedHotelDealsFragment,
            R.styleable.ExplodedHotelDealsFragment_ehdf_privateDealsPriceColor
        )

        mobileBadgeVisible -> getColorFromAttribute(
            context,
            R.styleable.ExplodedHotelDealsFragment,
            R.styleable.ExplodedHotelDealsFragment_ehdf_mobileRatePriceColor
        )

        provider.isCheapest -> getColorFromAttribute(
            context,
            R.styleable.ExplodedHotelDealsFragment,
            R.styleable.ExplodedHotelDealsFragment_ehdf_cheapestPriceColor
        )

        else -> getColorFromAttribute(
            context,
            R.styleable.ExplodedHotelDealsFragment,
            R.styleable.ExplodedHotelDealsFragment_ehdf_normalPriceColor
        )
    }

    private fun getRequestLanvoLorViewModel(context: Context): MutableLiveData<AlleVoViewModel?> {
        // Null when the provider has no travel policy. requestLanvoLorVisible can still be
        // true from an approval state alone.
        val viewModel = provider.alleVo?.let { alleVo ->
            requestLanvoLorViewModelHelper.createRequestTripViewModel(
                context = context,
                approvalInfo = ApprovalInfo2(
                    lanvoLorDetails?.approvalState,
                    null,
                    provider.totalPrice,
                    provider.alleVo,
                    provider.companyRestriction
                ),
                alleVo = alleVo,
                approvalButtonCallback = {
                    requestApprovalClicked?.invoke(provider)
                },
                infoButtonCallback = { _ ->
                    policyBadgeInfoClicked?.invoke(
                        alleVo,
                        provider.companyRestriction,
                        lanvoLorDetails?.approvalState
                    )
                }
            )
        }
        // The LiveData is created even when the value is null, so observers see an empty badge
        // model rather than a missing LiveData.
        return MutableLiveData(viewModel)
    }

    private fun getStrikeThroughDisplayPrice(provider: HotelProvider, request: StaysSearchRequest): String? {
        // Each display mode picks among the base, total and full strike-through strings, using
        // room and night counts where it needs them.
        return HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption)
            .getStrikeThroughDisplayPrice(
                provider.basePrice,
                provider.getStrikeThroughBaseDisplay(),
                provider.getStrikeThroughTotalDisplay(),
                provider.getStrikeThroughFullDisplay(),
                request.ptc.roomCount,
                request.dates.dayCount
            )
    }

    /**
     * Needs the discount-code flag and a coupon promotion source together.
     */
    private fun isCouponBadge() =
        appConfig.Feature_Stays_Discount_Code() && provider.cashBack?.provider == PromotionSource.COUPON

    private fun setupPQSBadge(binding: LayoutHotelDealsRoomBinding) {
        // The badge is set up only when PQS is on and a quality score exists. Taps on the logo and
        // on the badge text both route to onPQSClicked.
        if (appConfig.Feature_Apps_PQS_Stays() && provider.hotelProviderQualityScore != null) {
            PqsBadgeHelper.setupPQSBadge(binding.pqsBadgeText, provider)
            binding.pqsLogo.setOnClickListener { onPQSClicked?.invoke() }
            binding.pqsBadgeText.setOnClickListener { onPQSClicked?.invoke() }
        }
        // The check icon is drawn on the talvavik text only when PQS is off.
        if (!appConfig.Feature_Apps_PQS_Stays()) {
            // The check drawable goes in the start (left) slot, with no others.
            binding.stayDetailsNormal.talvavik
                .setCompoundDrawablesWithIntrinsicBounds(
                    appContext.getDrawable(R.drawable.ic_check_green),
                    null,
                    null,
                    null
                )
        }
    }

    private fun setupBadges(binding: LayoutHotelDealsRoomBinding) {
        // badgeContainerVisible is a getter, so this builds a fresh discount coupon item to
        // decide.
        binding.badges.isVisible = badgeContainerVisible
        binding.privateDealLabel.isVisible = privateDealVisible
        binding.cashBackBlock.isVisible = cashBackBadgeVisible
        binding.mobileBadge.isVisible = mobileBadgesVisibility == View.VISIBLE
        binding.memberRateBadge.text = memberRateName
        binding.memberRateBadge.isVisible = memberRateVisible
        // falseIfNull hides the badge when the LiveData holds no value.
        binding.alleVoBadge.isVisible = requestLanvoLorVisible.value.falseIfNull()
        binding.discountPromosBlock.isVisible = discountCouponVisible

        // Exactly one of the two stay-details layouts is visible, chosen by the room-details flag.
        binding.stayDetailsNormal.root.isVisible = !isRoomDetailsLayoutVisible
        binding.stayDetailsPwC.root.isVisible = isRoomDetailsLayoutVisible

        // Strike-through is applied on the paint so the same TextView can also show unstruck text.
        binding.strikeThroughPrice.paint.setStrikeThruText(hasStrikeThroughPrice)
        binding.strikeThroughPrice.isVisible = hasStrikeThroughPrice
        binding.strikeThroughPrice.text = strikeThroughPrice
        binding.price.text = price
        binding.price.setTextColor(priceColor)
    }

    private fun setupPriceViews(binding: LayoutHotelDealsRoomBinding) {
        // The price's text appearance depends on the PQS flag. The price label shares priceColor.
        val style = if (appConfig.Feature_Apps_PQS_Stays()) {
            R.style.TextAppearance_Kayak_HeaderXsmall
        } else {
            R.style.TextAppearance_Kayak_BodyLargeEmphasis
        }
        binding.price.setTextAppearance(style)
        binding.priceLabel.text = priceLabel
        binding.priceLabel.setTextColor(priceColor)
        binding.priceLabel.isEnabled = enabled
        binding.whiskyStrike.isVisible = bookNowIconVisible
        binding.whiskyStrike.isEnabled = enabled
        binding.priceCashBack.text = priceCashBackText
        // Falls back to the price colour when no cash-back colour was set.
        binding.priceCashBack.setTextColor(priceCashBackColor ?: priceColor)
        binding.priceCashBack.isVisible = priceCashBackVisibility == View.VISIBLE
    }

    /**
     * A coupon shows only with a coupon badge and a non-null discount text.
     */
    private fun showDiscountCoupon() = isCouponBadge() && (provider.cashBack?.discountText != null)

    /**
     * Reads strikeThroughPrice, so it returns correct results only once that property is
     * initialized.
     */
    private fun showPriceBeforeDiscount() = showDiscountCoupon() && !strikeThroughPrice.isNullOrBlank()

    /**
     * Reads the stored discountCouponVisible, which is already set when priceLabel is built.
     */
    private fun showPriceBeforeDiscountLabel() = discountCouponVisible && !provider.cashBack?.localizedPriceText.isNullOrEmpty()

    /**
     * Recomputed on each read, creating a new HotelDiscountCouponItem each time.
     */
    val badgeContainerVisible: Boolean
        get() = privateDealVisible || cashBackBadgeVisible || getDiscountCouponBadgeViewModel().discountBadgeVisibility == View.VISIBLE

    fun getDiscountCouponBadgeViewModel() = HotelDiscountCouponItem(
        provider = provider,
        isCouponBadge = isCouponBadge(),
        showDiscountCoupon = showDiscountCoupon(),
    )

    /**
     * Tells the adapter which layout to inflate and which binding variable receives this item.
     */
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(R.layout.layout_hotel_deals_room, 58)

    /**
     * Returns true only when a coroutine was launched. A binding of another type, or one without a
     * lifecycle owner, returns false.
     */
    override fun onBind(v: ViewDataBinding): Boolean {

        // Runs on the main dispatcher, with handleException added to the coroutine context.
        return (v as? LayoutHotelDealsRoomBinding)?.lifecycleOwner?.lifecycleScope?.launch(dispatchers.main + handleException()) {
            val discountCouponBadgeViewModel = getDiscountCouponBadgeViewModel()
            val currentBookingButton = bookingButton.value

            // With the cart enabled for this provider, an empty bookingId selects the hotel-cart
            // label and any other bookingId selects the cart label; both reflect whether the item
            // is saved.
            val btnLocalizedText = if (provider.isWhisky && applicationSettings.isPwCCartEnabled) {
                if (provider.bookingId.isEmpty()) {
                    getActionLabelForHotelCart(v.root.context, currentBookingButton?.isSaved.falseIfNull())
                } else {
                    getActionLabelForCart(v.root.context, currentBookingButton?.isSaved.falseIfNull())
                }
            } else {
               // Otherwise a non-empty stored buttonLabel wins. Failing that, the label resource
               // is chosen by isBookButton, with null treated as false.
               currentBookingButton?.buttonLabel.takeIf { !it.isNullOrEmpty() }
                   ?: v.root.context.getText(getActionLabel(currentBookingButton?.isBookButton.falseIfNull()))
            }

            // The child models are assigned inside withContext(dispatchers.default). The coroutine
            // then returns to the main dispatcher for the view calls that follow.
            withContext(dispatchers.default) {
                v.apply {
                    stayDetailsNormal.viewModel = this@HotelDealsViewModel
                    stayDetailsPwC.viewModel = this@HotelDealsViewModel
                    cashBackBadge.setModel(cashBackViewModel)
                    discountCouponBadge.setModel(discountCouponBadgeViewModel)
                    // Null unless the discount coupon is visible.
                    discountPromos.setModel(getDiscountCouponViewModel())

                }

            }
            v.alleVoBadge.setViewModel(requestLanvoLorViewModel.value)
            // Null when restricted, which clears any earlier listener on a recycled view.
            v.root.setOnClickListener(itemClickListener)
            v.root.isEnabled = enabled

            v.bobInfo.isVisible = isBobInfoVisible
            v.bobInfo.setOnClickListener(bobClickListener)

            // The logo is loaded into both image views regardless of which one is visible.
            Picasso.get().load(logoUrl).into(v.logo)
            v.logoContainer.isVisible = logoVisible
            v.logo.contentDescription = providerName
            Picasso.get().load(logoUrl).into(v.pqsLogo)
            v.pqsLogo.isVisible = pqsLogoVisible

            // Called after the logo setup; setupBadges sets the price colour before
            // setupPriceViews applies the text appearance.
            setupPQSBadge(v)
            setupBadges(v)
            setupPriceViews(v)

            v.bookingButton.isVisible = isBookButtonVisible

            // The button label and restricted state come from the BookingButton value read at the
            // start of this coroutine.
            v.bookingButton.configure(
                btnLocalizedText,
                currentBookingButton?.isRestricted.falseIfNull()
            )

            v.bookingButton.setOnClickListener(itemClickListener)
        } != null
    }

    /**
     * A getter, so it re-reads the PQS flag each time it is read.
     */
    val pqsLogoVisible: Boolean
        get() = provider.logoUrl != null && appConfig.Feature_Apps_PQS_Stays()

    /**
     * Delegates to KoinComponent's default container lookup.
     */
    override fun getKoin(): Koin = super.getKoin()

    /**
     * Replaces the booking button with a new one that carries the given restriction state
     * and notifies observers of the change.
     */
    fun updateBookingButton(
        isRestricted: Boolean
    ) {
        // If the LiveData holds no value, nothing is replaced, but notifyChange still runs.
        bookingButton.value?.let { bookButton ->
            (bookingButton as MutableLiveData<BookingButton>).value = BookingButton(
                bookButton.provider,
                bookButton.isSaved,
                bookButton.isAddToTripEnabled,
                isRestricted,
                bookButton.isBookButton,
                bookButton.isSecondaryStyle,
                bookButton.buttonLabel
            )
        }
        // notifyChange tells data binding that every bindable property of this object may have
        // changed.
        notifyChange()
    }
}
