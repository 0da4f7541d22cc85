/*
 * Turns one hotel result badge into the display state for a regular badge row in the stays result
 * list, and handles taps on that row. The secondary constructor works out every visibility flag,
 * resource id, text and color once. It picks each value by checking the badge's runtime subtype
 * against feature switches in appConfig, the legal label rule, the brand flag from
 * buildConfigHelper and the unlocked badge provider. The primary constructor stores the results as
 * read-only properties that the bound layout reads. Later taps check the badge subtype again and
 * show a tooltip or copy a coupon code, then record a tooltip-opened event through the lannenex
 * extractor and tracker.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.app.Activity
import android.content.Context
import android.view.View
import hotel.badge.EmptyBadge
import hotel.badge.FreeCancellationBadge
import hotel.badge.HotelBadgeCashBack
import hotel.badge.HotelBadgeCompanyRecommended
import hotel.badge.HotelResultBadgeDiscountCoupon
import hotel.badge.MemberRateBadge
import hotel.badge.MobileRateBadge
import hotel.badge.NaverCashBackBadge
import hotel.badge.HotelResultBadgePreferred
import hotel.badge.PrivateLockedBadge
import hotel.badge.PrivateUnlockedBadge
import hotel.badge.HotelResultBadgePromoted
import hotel.badge.ProviderPointsBadge
import hotel.badge.SplitBookingBadge
import hotel.badge.UnderPricedBadge
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.ClipboardUtils
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.search.hotels.model.HotelResultItem
import com.pelratra.android.elvavo.results.list.hotel.stays.StayBadgeView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import providers.BadgeProvider
import app.preferences.AppPreferences
import app.tooltip.wrapper.StringTooltip
import app.tooltip.wrapper.TooltipWrapper
import app.explore.search.TooltipTracker
import java.text.DecimalFormat

/**
 * Holds values already computed for binding, plus the source badge and the collaborators that only
 * the click handlers need. Because this is a data class, equals and hashCode also compare badge,
 * the extractor, the tracker and i18NUtils, not just the display fields.
 */
internal data class StaysRegularBadgeViewModelImpl(
    override val badgeContainerVisible: Boolean,
    override val badgeContainerBackgroundResId: Int,
    override val badgeIconVisible: Boolean,
    override val rectangularBadgeIconVisible: Boolean,
    override val badgeIconResId: Int,
    override val badgeIconUrl: String?,
    override val badgeText: CharSequence?,
    override val badgeTextVisible: Boolean,
    override val badgeTextColor: Int,
    override val badgeSeparatorVisible: Boolean,
    override val badgeEndIconVisible: Boolean,
    override val badgeEndIconResId: Int,
    override val badgeDiscountText: CharSequence?,
    override val badgeDiscountVisible: Boolean,
    override val badgeDiscountTextColor: Int,
    override val badgeColor: Int,
    override val badgeDiscountBackgroundResId: Int,
    override val badgeInfoVisible: Boolean,
    override val badgeInfoBackgroundResId: Int,
    override val badgeInfoText: CharSequence?,
    override val badgeInfoTextVisible: Boolean,
    private val badge: HotelResultItem,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val lannenexStayBadgeTracker: TooltipTracker,
    private val i18NUtils: StringResources
) : StayBadgeView, AdapterItem, KoinComponent {

    /**
     * Each `when` below returns its first matching branch, so branch order decides the result when
     * a badge matches more than one condition. A resource id of 0 is the fallback when no branch
     * matches. The container is hidden for promoted badges. It is also hidden for the points,
     * rectangular-logo cash-back and discount-coupon badges when their appConfig switch is off.
     * For example, a ProviderPointsBadge with its switch off gives badgeContainerVisible false,
     * whatever the other fields say.
     */
    @Suppress("LongParameterList")
    constructor(
        badge: HotelResultItem,
        appConfig: AppConfig,
        legalConfig: LegalRepository,
        buildConfigHelper: BuildConfigHelper,
        lannenexActivityInfoExtractor: LannenexActivityExtractor,
        lannenexStayBadgeTracker: TooltipTracker,
        i18NUtils: StringResources,
        context: Context,
        unlockedPVBadgeProvider: BadgeProvider
    ) : this(
        badgeContainerVisible = (badge !is ProviderPointsBadge || appConfig.Feature_Line_CashBack()) &&
            (badge !is NaverCashBackBadge || appConfig.Feature_Naver_CashBack()) &&
            (badge !is HotelResultBadgeDiscountCoupon || appConfig.Feature_Stays_Discount_Code())
            && badge !is HotelResultBadgePromoted,
        badgeContainerBackgroundResId =
            if (badge is HotelBadgeCompanyRecommended) R.drawable.background_alternative_inverted_rounded else 0,
        badgeIconVisible = !buildConfigHelper.isMomondo && (
            badge is PrivateLockedBadge ||
                badge is PrivateUnlockedBadge ||
                badge is MobileRateBadge ||
                badge is SplitBookingBadge ||
                badge is UnderPricedBadge ||
                badge is FreeCancellationBadge ||
                badge is MemberRateBadge ||
                badge is HotelBadgeCashBack ||
                badge is ProviderPointsBadge ||
                badge is HotelResultBadgePreferred ||
                badge is HotelBadgeCompanyRecommended ||
                badge is HotelResultBadgeDiscountCoupon
            ),
        rectangularBadgeIconVisible = !buildConfigHelper.isMomondo && badge is NaverCashBackBadge,
        badgeIconResId = when {
            // SplitBookingBadge and UnderPricedBadge share the same drawable. ProviderPointsBadge
            // is among the icon-visible types but falls to 0 here, because its image comes from
            // badgeIconUrl instead.
            badge is PrivateLockedBadge -> R.drawable.ic_deal_locked
            badge is PrivateUnlockedBadge -> unlockedPVBadgeProvider.drawableResId
            badge is MobileRateBadge -> R.drawable.ic_badge_mobile_rate
            badge is SplitBookingBadge -> R.drawable.ic_badge_underpriced
            badge is UnderPricedBadge -> R.drawable.ic_badge_underpriced
            badge is FreeCancellationBadge -> R.drawable.ic_free_cancellation
            badge is MemberRateBadge -> R.drawable.ic_badge_member_rate
            badge is HotelBadgeCashBack -> R.drawable.ic_badge_cash_back
            badge is HotelResultBadgePreferred -> R.drawable.ic_badge_preferred_stay
            badge is HotelResultBadgeDiscountCoupon -> R.drawable.ic_discount_coupon
            else -> 0
        },
        badgeIconUrl = when {
            // Only these two logo-based badges supply a remote image. Every other badge gets null,
            // so the view relies on badgeIconResId.
            badge is NaverCashBackBadge -> badge.providerLogoUrl
            badge is ProviderPointsBadge -> badge.providerLogoUrl
            else -> null
        },
        badgeText = run {
            // A nonzero id here means the label comes from a fixed string resource. The
            // flexible-cancellation branch must stay above the plain free-cancellation branch, or
            // the legal rule would never apply. EmptyBadge is given the non-refundable label.
            val labelNeutralStringId = when {
                badge is PrivateLockedBadge -> R.string.PRIVATE_DEAL
                badge is PrivateUnlockedBadge -> unlockedPVBadgeProvider.stringResId
                badge is MobileRateBadge -> R.string.MOBILE_RATE_CAPS
                badge is SplitBookingBadge -> R.string.HACKER_STAY_TITLE_NEW
                badge is UnderPricedBadge -> R.string.UNDERPRICED_HOTEL_TITLE_NEW
                badge is FreeCancellationBadge && legalConfig.isFlexibleCancellationLabelRequired() -> R.string.FLEXIBLE_CANCELLATION_SENTENCE_CASE
                badge is FreeCancellationBadge -> R.string.FREE_CANCELLATION_SENTENCE_CASE
                badge is EmptyBadge -> R.string.NON_REFUNDABLE_SENTENCE_CASE
                else -> 0
            }

            when {
                // Every fixed label is formatted with the brand name as its argument. If
                // unlockedPVBadgeProvider returns 0, a PrivateUnlockedBadge does not match this
                // branch. It then matches none of the title branches either and ends with null
                // text.
                labelNeutralStringId != 0 -> context.getString(labelNeutralStringId, context.getString(R.string.BRAND_NAME))
                // Title-based badges use their own title, and a null or empty title becomes null.
                // Under the brand flag, the logo cash-back, points, coupon and cash-back badges
                // get no text at all.
                badge is NaverCashBackBadge && !buildConfigHelper.isMomondo -> badge.title.takeIf { !it.isNullOrEmpty() }
                badge is ProviderPointsBadge && !buildConfigHelper.isMomondo -> badge.title.takeIf { !it.isNullOrEmpty() }
                badge is HotelResultBadgePreferred -> badge.title.takeIf { !it.isNullOrEmpty() }
                badge is HotelResultBadgeDiscountCoupon && !buildConfigHelper.isMomondo -> badge.title.takeIf { !it.isNullOrEmpty() }
                badge is HotelBadgeCashBack && !buildConfigHelper.isMomondo -> badge.title.takeIf { !it.isNullOrEmpty() }
                badge is HotelBadgeCompanyRecommended -> badge.title.takeIf { !it.isNullOrEmpty() }
                // Member-rate badges are the only title-based badge that always gets text: an
                // empty title falls back to the default member-rate string.
                badge is MemberRateBadge -> badge.title.takeIf { !it.isNullOrEmpty() } ?: context.getString(R.string.MEMBER_RATE_DEFAULT_TITLE)
                else -> null
            }
        },
        badgeTextVisible =
            badge is PrivateLockedBadge ||
                badge is MobileRateBadge ||
                badge is PrivateUnlockedBadge ||
                badge is SplitBookingBadge ||
                badge is UnderPricedBadge ||
                badge is FreeCancellationBadge ||
                badge is EmptyBadge ||
                (badge is NaverCashBackBadge && !buildConfigHelper.isMomondo) ||
                (badge is ProviderPointsBadge && !buildConfigHelper.isMomondo) ||
                badge is HotelResultBadgePreferred ||
                (badge is HotelResultBadgeDiscountCoupon && !buildConfigHelper.isMomondo) ||
                (badge is HotelBadgeCashBack && !buildConfigHelper.isMomondo) ||
                badge is HotelBadgeCompanyRecommended ||
                badge is MemberRateBadge,
        badgeTextColor = when {
            // The brand-specific colors are checked first. Without the brand flag, badges such as
            // PrivateLockedBadge or MobileRateBadge skip these branches and end at the neutral
            // default. With the flag, PrivateLockedBadge takes privateDealsColor.
            buildConfigHelper.isMomondo && badge is PrivateLockedBadge -> R.color.privateDealsColor
            buildConfigHelper.isMomondo && badge is MobileRateBadge -> R.color.mobile_rate_text
            buildConfigHelper.isMomondo && badge is SplitBookingBadge -> R.color.hackerStayColor
            buildConfigHelper.isMomondo && badge is UnderPricedBadge -> R.color.underpricedHotelColor
            buildConfigHelper.isMomondo && badge is FreeCancellationBadge -> R.color.freeCancellationColor
            buildConfigHelper.isMomondo && badge is MemberRateBadge -> R.color.memberRateColor
            buildConfigHelper.isMomondo && badge is HotelResultBadgePreferred -> R.color.naverCashBackColor
            badge is EmptyBadge -> R.color.foreground_negative_default
            badge is PrivateUnlockedBadge -> unlockedPVBadgeProvider.textColorResId
            badge is NaverCashBackBadge -> R.color.foreground_positive_default
            badge is ProviderPointsBadge -> R.color.lineCashBackColor
            badge is HotelResultBadgeDiscountCoupon -> R.color.foreground_neutral_default
            badge is HotelBadgeCashBack -> R.color.foreground_callout_default
            badge is HotelBadgeCompanyRecommended -> R.color.background_alt_inverted_content
            else -> R.color.foreground_neutral_default
        },
        badgeSeparatorVisible = false,
        badgeEndIconVisible = when {
            // The logo cash-back and points badges always show the info end icon. The coupon badge
            // shows it only when showTooltip is set and both tooltipText and tooltipActionText are
            // non-empty.
            badge is NaverCashBackBadge -> true
            badge is HotelResultBadgeDiscountCoupon
                && badge.showTooltip && !badge.tooltipText.isNullOrEmpty() && !badge.tooltipActionText.isNullOrEmpty() -> true
            badge is ProviderPointsBadge -> true
            else -> false
        },
        badgeEndIconResId = when {
            badge is NaverCashBackBadge -> R.drawable.ic_info
            // The coupon badge gets the info drawable even when its end icon is hidden.
            // badgeEndIconVisible alone decides whether it shows.
            badge is HotelResultBadgeDiscountCoupon -> R.drawable.ic_info
            badge is ProviderPointsBadge -> R.drawable.ic_info
            else -> 0
        },
        badgeDiscountText = if (badge is HotelResultBadgeDiscountCoupon) badge.percentSavings else null,
        badgeDiscountVisible = badge is HotelResultBadgeDiscountCoupon,
        badgeDiscountTextColor = if (badge is HotelResultBadgeDiscountCoupon) R.color.background_alt_inverted_content else 0,
        badgeColor = when {
            // Badge types with no branch here, such as points, cash-back, preferred and
            // company-recommended, get 0.
            badge is PrivateLockedBadge -> R.color.foreground_positive_default
            badge is PrivateUnlockedBadge -> R.color.foreground_positive_default
            badge is MobileRateBadge -> R.color.foreground_special_default
            badge is SplitBookingBadge -> R.color.foreground_action_default
            badge is UnderPricedBadge -> R.color.background_alt_neutral_content
            badge is FreeCancellationBadge -> R.color.foreground_positive_default
            badge is MemberRateBadge -> R.color.foreground_callout_default
            badge is NaverCashBackBadge -> R.color.external_naver_background_default
            badge is HotelResultBadgeDiscountCoupon -> R.color.foreground_special_default
            else -> 0
        },
        badgeDiscountBackgroundResId =
            if (badge is HotelResultBadgeDiscountCoupon) R.drawable.bg_badge_discount else 0,
        badgeInfoVisible = badge is HotelResultBadgeDiscountCoupon,
        badgeInfoBackgroundResId =
            if (badge is HotelResultBadgeDiscountCoupon && !badge.discountText.isNullOrEmpty()) R.drawable.bg_neutral_default_dotted_rounded else 0,
        badgeInfoText =
            if (badge is HotelResultBadgeDiscountCoupon && !badge.discountText.isNullOrEmpty()) {
                // Used only when the coupon has a non-empty discountText, the same condition as
                // the dotted background and badgeInfoTextVisible. The localized template is filled
                // with the code and parsed as HTML. Then every occurrence of the button label
                // inside it is styled as the copy button.
                val badgeInfoTextRaw = StringUtils.fromHtml(
                    i18NUtils.getString(R.string.DISCOUNT_CODE_BADGE_TEXT, badge.discountText)
                )
                val btnText = context.getString(R.string.DISCOUNT_CODE_BUTTON_TEXT)
                SpanTextUtils.getHighlightSpannable(
                    badgeInfoTextRaw,
                    context,
                    btnText,
                    R.style.StaysRPDiscountCouponBadgeCopyButtonStyle
                )
            } else {
                // No info text is produced for non-coupon badges or for coupons with no discount
                // text.
                null
            },
        badgeInfoTextVisible = badge is HotelResultBadgeDiscountCoupon && !badge.discountText.isNullOrEmpty(),
        badge = badge,
        lannenexActivityInfoExtractor = lannenexActivityInfoExtractor,
        lannenexStayBadgeTracker = lannenexStayBadgeTracker,
        i18NUtils = i18NUtils
    )

    /**
     * Tells the list adapter which row layout to inflate and which binding variable receives this
     * object.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.elvavo_result_listitem_hotelresult_badge_regular,
            // binding variable id
            29
        )

    /**
     * Resolved lazily from Koin on first access. Only the coupon-copy snackbar uses it, for its
     * duration.
     */
    private val applicationSettings: AppPreferences by inject()

    /**
     * Only the logo cash-back and discount-coupon badges react to a container tap. Taps on any
     * other badge type do nothing.
     */
    @Suppress("unused")
    override fun onBadgeContainerClicked(view: View) {
        val context = view.context
        if (badge is NaverCashBackBadge) {
            // the formatted savings are not used
            DecimalFormat(DECIMAL_PATTERN).format((badge as NaverCashBackBadge).savings)
            // The tooltip needs a BaseActivity. If the view's context cannot be cast to one, no
            // tooltip is shown, but the event below is still recorded.
            val baseActivity = ContextUtils.castContextTo(view.context, BaseActivity::class.java)
            val tooltip = baseActivity?.let {
                StringTooltip(
                    it,
                    view,
                    (badge as NaverCashBackBadge).tooltipTitle,
                    (badge as NaverCashBackBadge).tooltipText,
                    (badge as NaverCashBackBadge).tooltipActionText,
                    (badge as NaverCashBackBadge).detailsUrl
                )
            }
            // The tooltip is anchored to the tapped view and gets the badge's title, text, action
            // text and details URL.
            tooltip?.show(view)

            // Recording happens after the show attempt, whether or not a tooltip actually
            // appeared.
            trackNaverCashBackLannenexEvent(context)
        } else if (badge is HotelResultBadgeDiscountCoupon) {
            val hotelBadgeDiscountCoupon = badge as HotelResultBadgeDiscountCoupon
            // This check returns before any tooltip or tracking. It does not check the text fields
            // that badgeEndIconVisible requires, so a tap can open a tooltip with empty text.
            if (!hotelBadgeDiscountCoupon.showTooltip) {
                return
            }

            // Same BaseActivity requirement as the cash-back tooltip, but this branch uses
            // TooltipWrapper instead of StringTooltip.
            val baseActivity = ContextUtils.castContextTo(view.context, BaseActivity::class.java)
            val tooltip = baseActivity?.let {
                TooltipWrapper(
                    it,
                    view,
                    (badge as HotelResultBadgeDiscountCoupon).tooltipTitle,
                    (badge as HotelResultBadgeDiscountCoupon).tooltipText,
                    (badge as HotelResultBadgeDiscountCoupon).tooltipActionText,
                    (badge as HotelResultBadgeDiscountCoupon).detailsUrl
                )
            }
            tooltip?.show(view)

            // Records the coupon tooltip opening through its own tracker method, separate from the
            // cash-back event.
            trackTripBToZLannenexEvent(context)
        }
    }

    /**
     * Copies the coupon code and confirms it. Badges that are not coupons, and coupons without a
     * code, are ignored.
     */
    @Suppress("unused")
    override fun onBadgeInfoButtonClicked(view: View) {
        if (badge is HotelResultBadgeDiscountCoupon && (badge as HotelResultBadgeDiscountCoupon).coupon != null) {
            val context = view.context
            val activity = ContextUtils.castContextTo(view.context, Activity::class.java)
            val coupon = (badge as HotelResultBadgeDiscountCoupon).coupon
            // The code is put on the clipboard with the label "discountCoupon".
            coupon?.let { ClipboardUtils.pushToClipboard(view.context, "discountCoupon", it) }

            // The snackbar is attached to the activity's root content view. If the context is not
            // an Activity, the code is still copied but no confirmation appears.
            val content = activity?.findViewById<View>(android.R.id.content)
            val snackbar = content?.let {
                Snackbar.make(
                    it,
                    context.getString(
                        R.string.DISCOUNT_COUPON_COPIED_MESSAGE,
                        (badge as HotelResultBadgeDiscountCoupon).coupon
                    ),
                    applicationSettings.getLongSnackbarTime()
                )
            }
            // The message embeds the coupon code, and its duration comes from the injected
            // preferences.
            snackbar?.show()
        }
    }

    /**
     * Records the cash-back tooltip opening only when the context is an Activity and the extractor
     * returns activity info. Otherwise it does nothing and raises no error.
     */
    private fun trackNaverCashBackLannenexEvent(context: Context) {
        ContextUtils.castContextTo(context, Activity::class.java)?.let { activity ->
            val activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(activity)
            activityInfo?.let { lannenexStayBadgeTracker.trackNaverTooltipOpened(it) }
        }
    }

    /**
     * Same guard pattern as the cash-back event, but it calls the tracker's coupon tooltip method.
     */
    private fun trackTripBToZLannenexEvent(context: Context) {
        ContextUtils.castContextTo(context, Activity::class.java)?.let { activity ->
            val activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(activity)
            activityInfo?.let { lannenexStayBadgeTracker.trackTripbtozTooltipOpened(it) }
        }
    }

    companion object {
        private const val DECIMAL_PATTERN = "#%"
    }
}
