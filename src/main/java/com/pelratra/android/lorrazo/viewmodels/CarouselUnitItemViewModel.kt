/*
 * Turns one carousel entry into ready-to-bind display state for a card and sends its taps to an
 * action executor. The secondary constructor pulls text, prices, badge styles, stars and wishlist
 * data from the mutable item. Property initializers then work out visibility, badge corners,
 * colours and image URLs, once, in declaration order. Only the wishlist loading flag and
 * accessibility text read the item's live state on each access. Card clicks and wishlist clicks
 * each become a single call to the dispatcher.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.content.Context
import android.view.View
import app.carousel.BadgePosition
import app.carousel.MutableGenericCarouselItem
import app.carousel.SaveWidget
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR
import com.pelratra.android.lorrazo.actions.ActionWrapper
import com.pelratra.android.lorrazo.actions.HotelPhotosAction
import com.pelratra.android.lorrazo.actions.UnitAction
import app.pricealert.ActionExecutor
import app.pricealert.HandleDynamicUnitActionData
import app.pending.StarRating
import iris.UrlBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent
import app.lorrazo.StyleResolver
import app.ui.model.LayoutType

data class CarouselUnitItemViewModel(
    override val carouselItem: MutableGenericCarouselItem,
    val title: String?,
    val imageUrl: IrisUrl?,
    val label1: CharSequence?,
    val label2: CharSequence?,
    val price: String?,
    val strikeThroughPrice: String?,
    val badge1Text: String?,
    val badge2Text: String?,
    val badge1TextColorId: Int?,
    val badge2TextColorId: Int?,
    val badge1BgResId: Int?,
    val badge2BgResId: Int?,
    private val badge1Position: BadgePosition?,
    private val badge2DefaultPosition: BadgePosition?,
    val hotelStarsViewModel: StarRating?,
    private val saveWidget: SaveWidget?,
    private val badgePriceColor: Int?,
    private val actionWrapper: ActionWrapper?,
    private val action: UnitAction?,
    private val dispatcher: ActionExecutor,
    private val unitStyle: LayoutType?,
    private val showImageGalleryAction: HotelPhotosAction?,
) : CarouselItem, KoinComponent {
    /**
     * Maps the mutable item field by field into the primary constructor. Displayed price prefers
     * the display price's localized text and falls back to its localized price. The price colour
     * takes badge1's style first and badge2's only if badge1 has no style or gives no colour. Star
     * rating is built only when the item has stars; its third argument is the negation of a flag
     * read from the Koin-resolved config.
     */
    constructor(
        carouselItem: MutableGenericCarouselItem,
        unitStyle: LayoutType?,
        dispatcher: ActionExecutor,
        showImageGalleryAction: HotelPhotosAction?
    ) : this(
        carouselItem, carouselItem.localizedTitle,
        carouselItem.image?.urls?.let { with(StyleResolver) { it.getStyled() } },
        carouselItem.localizedText1,
        carouselItem.localizedText2,
        carouselItem.displayPrice?.let { it.localizedText ?: it.price?.localizedPrice },
        carouselItem.originalPrice?.localizedPrice,
        carouselItem.badge1?.localizedText,
        carouselItem.badge2?.localizedText,
        carouselItem.badge1?.style?.let { with(StyleResolver) { it.textColorResId() } },
        carouselItem.badge2?.style?.let { with(StyleResolver) { it.textColorResId() } },
        carouselItem.badge1?.style?.let { with(StyleResolver) { it.bgResId() } },
        carouselItem.badge2?.style?.let { with(StyleResolver) { it.bgResId() } },
        carouselItem.badge1?.position,
        carouselItem.badge2?.position,
        (carouselItem.stars?.let { stars -> StarRating(stars.numberOfStars, stars.useCircles, !KoinJavaComponent.get<BuildConfigHelper>(BuildConfigHelper::class.java).isMomondo) }),
        carouselItem.saveWidget,
        carouselItem.badge1?.style?.let { with(StyleResolver) { it.priceColorResId() } }
            ?: carouselItem.badge2?.style?.let { with(StyleResolver) { it.priceColorResId() } },
        carouselItem.actionWrapper,
        carouselItem.action,
        dispatcher,
        unitStyle,
        showImageGalleryAction
    )

    val titleVisible: Boolean = !title.isNullOrEmpty()

    /**
     * True whenever the two badges' positions differ. In that case both badges go to corners and
     * the inline badges 1 and 2 are hidden. When the positions are equal, including when both are
     * null, only the inline badges can show.
     */
    val showBadgesOnCorner: Boolean = showBadgesOnCorner()

    val badge1Visible: Boolean = !badge1Text.isNullOrEmpty() && !showBadgesOnCorner

    val badge2Visible: Boolean = !badge2Text.isNullOrEmpty() && !showBadgesOnCorner

    /**
     * This must stay below showBadgesOnCorner and above every badge corner property. Kotlin runs
     * initializers in order, so the isBadgeVisible and getResourceByPosition calls would otherwise
     * see null here. The result never equals badge1Position, so each corner maps to at most one
     * badge.
     */
    private val badge2Position: BadgePosition? = getBadge2Position()

    val badgeBottomStartVisible: Boolean = isBadgeVisible(BadgePosition.BOTTOM_START)

    val badgeBottomEndVisible: Boolean = isBadgeVisible(BadgePosition.BOTTOM_END)

    val badgeTopStartVisible: Boolean = isBadgeVisible(BadgePosition.TOP_START)

    val badgeTopEndVisible: Boolean = isBadgeVisible(BadgePosition.TOP_END)

    /**
     * Corner texts, colours and backgrounds are filled even when the corner flags are false. For
     * example, if both badges default to BOTTOM_START, badge2 moves to BOTTOM_END. That corner
     * holds badge2's text, but badgeBottomEndVisible stays false because the badges share a
     * position.
     */
    val badgeBottomStartText: String? = BadgePosition.BOTTOM_START.getResourceByPosition(badge1Text, badge2Text)

    val badgeBottomEndText: String? = BadgePosition.BOTTOM_END.getResourceByPosition(badge1Text, badge2Text)

    val badgeTopStartText: String? = BadgePosition.TOP_START.getResourceByPosition(badge1Text, badge2Text)

    val badgeTopEndText: String? = BadgePosition.TOP_END.getResourceByPosition(badge1Text, badge2Text)

    val badgeBottomStartTextColorId: Int? = BadgePosition.BOTTOM_START.getResourceByPosition(badge1TextColorId, badge2TextColorId)

    val badgeBottomEndTextColorId: Int? = BadgePosition.BOTTOM_END.getResourceByPosition(badge1TextColorId, badge2TextColorId)

    val badgeTopStartTextColorId: Int? = BadgePosition.TOP_START.getResourceByPosition(badge1TextColorId, badge2TextColorId)

    val badgeTopEndTextColorId: Int? = BadgePosition.TOP_END.getResourceByPosition(badge1TextColorId, badge2TextColorId)

    val badgeBottomStartBgResId: Int? = BadgePosition.BOTTOM_START.getResourceByPosition(badge1BgResId, badge2BgResId)

    val badgeBottomEndBgResId: Int? = BadgePosition.BOTTOM_END.getResourceByPosition(badge1BgResId, badge2BgResId)

    val badgeTopStartBgResId: Int? = BadgePosition.TOP_START.getResourceByPosition(badge1BgResId, badge2BgResId)

    val badgeTopEndBgResId: Int? = BadgePosition.TOP_END.getResourceByPosition(badge1BgResId, badge2BgResId)

    val label1Visible: Boolean = !label1.isNullOrEmpty()

    val label2Visible: Boolean = !label2.isNullOrEmpty()

    val priceVisible: Boolean = !price.isNullOrEmpty()

    /**
     * Hidden when it matches the shown price. A strike-through of "100" next to a price of "80"
     * shows; "80" next to "80" does not.
     */
    val strikeThroughPriceVisible: Boolean = !strikeThroughPrice.isNullOrEmpty() && strikeThroughPrice != price

    /**
     * A badge-supplied colour always wins. Otherwise the price uses the positive colour only when
     * a differing strike-through price is shown.
     */
    val priceTextColor: Int = badgePriceColor ?: if (strikeThroughPriceVisible) {
        LorraZoR.ColorResources.foreground_positive_default
    } else {
        LorraZoR.ColorResources.elevation_app_content
    }

    val hotelStarsVisible: Boolean = hotelStarsViewModel != null

    /**
     * At most one of the two image URLs is non-null: the isPicasso() check sends the absolute URL
     * to exactly one of them. With no image, both are null and the placeholder drawable is left to
     * the layout.
     */
    val resizableImageUrl: String? = imageUrl?.takeIf { it.isPicasso() }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }

    val staticImageUrl: String? = imageUrl?.takeIf { !it.isPicasso() }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }

    val placeHolderResource = LorraZoR.DrawableResources.no_hotel_placeholder

    /**
     * The feature flag is read through Koin once, at construction.
     */
    val wishlistContainerVisible: Boolean = get<AppConfig>().Feature_Trips_Wishlist() && saveWidget != null

    /**
     * Uses the saved state as it is at construction, while the loading flag and content
     * description below read carouselItem every time they are accessed.
     */
    val wishlistIconResId: Int? = when (saveWidget) {
        null -> null
        else -> if (carouselItem.isSavedByWidget) {
            LorraZoR.DrawableResources.ic_heart_on
        } else {
            LorraZoR.DrawableResources.ic_heart_off
        }
    }

    val showWishlistLoading: Boolean
        get() = carouselItem.mutableSaveWidgetState?.isLoading ?: false

    fun getWishlistContentDesc(context: Context): String =
        context.getString(
            if (carouselItem.isSavedByWidget) LorraZoR.StringResources.ACCESSIBILITY_REMOVE_FROM_WISHLIST
            else LorraZoR.StringResources.ACCESSIBILITY_SAVE_TO_WISHLIST
        )

    val wishlistIconVisible: Boolean
        get() = !showWishlistLoading

    /**
     * Picks one action by priority: actionWrapper, then action, then the gallery action. If all
     * three are null, it returns without calling the dispatcher.
     */
    fun onClick(view: View) {
        val actionData = when {
            actionWrapper != null -> HandleDynamicUnitActionData(view.context, actionWrapper)
            action != null -> HandleDynamicUnitActionData(view.context, action)
            showImageGalleryAction != null -> HandleDynamicUnitActionData(
                view.context,
                showImageGalleryAction
            )
            else -> return
        }
        dispatcher.executeAction(actionData)
    }

    /**
     * Reads saveWidget from carouselItem rather than the constructor field. It sends the delete
     * action when the item is saved and the save action otherwise. With no widget or a null
     * action, nothing is dispatched.
     */
    fun onWishlistClick(view: View) {
        val action = carouselItem.saveWidget?.let {
            if (carouselItem.isSavedByWidget) it.deleteAction else it.saveAction
        }
        action?.also { openLink ->
            val dynamicUnitActionData = HandleDynamicUnitActionData(view.context, openLink)
            dispatcher.executeAction(dynamicUnitActionData)
        }
    }

    // When both badges share a position, the second badge moves to a fixed alternative corner
    private fun getBadge2Position(): BadgePosition? =
        if (badge1Position != badge2DefaultPosition) {
            badge2DefaultPosition
        } else {
            // Fallback table for a shared position. TOP_START and a null badge1Position both land
            // on the else branch, so badge2 goes to TOP_END.
            when (badge1Position) {
                BadgePosition.BOTTOM_START -> BadgePosition.BOTTOM_END
                BadgePosition.TOP_END -> BadgePosition.TOP_START
                BadgePosition.BOTTOM_END -> BadgePosition.BOTTOM_START
                else -> BadgePosition.TOP_END
            }
        }

    private fun showBadgesOnCorner(): Boolean = badge1Position != badge2DefaultPosition

    private fun isBadgeVisible(position: BadgePosition): Boolean {
        // A corner shows a badge only in corner mode, when one of the badges sits there and that
        // badge's text is non-empty.
        return (position == badge1Position && !badge1Text.isNullOrEmpty() && showBadgesOnCorner) ||
                (position == badge2Position && !badge2Text.isNullOrEmpty() && showBadgesOnCorner)
    }

    /**
     * Returns badge1's value for badge1's corner, badge2's value for badge2's corner and null for
     * any other corner. A null badge2Position matches no corner, so badge2's values then appear
     * nowhere.
     */
    private fun <T> BadgePosition.getResourceByPosition(
        resource1: T?,
        resource2: T?
    ): T? = when (this) {
        badge1Position -> resource1
        badge2Position -> resource2
        else -> null
    }

    /**
     * Only TALL_QUARTER_CARD_CAROUSEL picks the tall layout; every other style, null included,
     * uses the standard card layout. Both are bound through the same view-model variable.
     */
    override fun getBindingGenerator() =
        AdapterItem.BindingGenerator(
            if (unitStyle == LayoutType.TALL_QUARTER_CARD_CAROUSEL) {
                LorraZoR.LayoutIds.unit_carousel_item_tall
            } else {
                LorraZoR.LayoutIds.unit_carousel_item
            }, BrConstants.viewModel
        )
}
