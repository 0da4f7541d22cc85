/*
 * Binds a button-style carousel card. The secondary constructor pulls the title, description,
 * button style, flags, images and tap action out of the carousel item, resolving styles through
 * StyleResolver. A click sets buttonLoadingVisible, which blanks the label through
 * finalButtonText. It then hands the action to the dispatcher along with stopLoading, which clears
 * the flag again. Each image URL is sent to either a resizable or a static property, depending on
 * isPicasso.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.carousel.MutableButtonCarouselItem
import app.syrivia.UnlockDoorParams
import app.lorrazo.StyleResolver
import app.extensions.falseIfNull
import app.pricealert.ActionExecutor
import app.pricealert.HandleDynamicUnitActionData
import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR.ColorResources
import com.pelratra.android.dynamic.units.LorraZoR.DrawableResources
import com.pelratra.android.dynamic.units.LorraZoR.LayoutIds
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import com.pelratra.android.lorrazo.actions.UnitAction
import iris.UrlBuilder
import org.koin.core.component.KoinComponent

class CarouselButtonItemViewModel internal constructor(
    override val carouselItem: MutableButtonCarouselItem,
    val title: CharSequence?,
    val description: CharSequence?,
    val buttonBgResId: Int?,
    val buttonTextColorResId: Int?,
    val buttonText: CharSequence?,
    val shouldHideButton: Boolean,
    val isCardViewEnabled: Boolean,
    private val overlayImageUrl: IrisUrl?,
    private val imageUrl: IrisUrl?,
    private val buttonAction: UnitAction?,
    private val dispatcher: ActionExecutor
) : CarouselItem, KoinComponent{

    /**
     * A missing button or button style leaves both resource ids null, which in turn hides the
     * button through isButtonVisible.
     */
    constructor(
        carouselItem: MutableButtonCarouselItem,
        dispatcher: ActionExecutor
    ) : this(
        carouselItem = carouselItem,
        title = carouselItem.localizedTitle,
        description = carouselItem.localizedDescription,
        buttonBgResId = carouselItem.button?.style?.let {
            with(StyleResolver) { it.backgroundResId() }
        },
        buttonTextColorResId = carouselItem.button?.style?.let {
            with(StyleResolver) { it.textColorResId() }
        },
        buttonText = carouselItem.button?.title,
        shouldHideButton = carouselItem.isButtonHidden.falseIfNull(),
        isCardViewEnabled = !carouselItem.isDisabled.falseIfNull(),
        overlayImageUrl = carouselItem.overlayImage?.urls?.let {
            with(StyleResolver) { it.getStyled() }
        },
        imageUrl = carouselItem.image?.urls?.let {
            with(StyleResolver) { it.getStyled() }
        },
        buttonAction = carouselItem.button?.actions?.tapOrClick,
        dispatcher = dispatcher
    )

    internal fun stopLoading() {
        buttonLoadingVisible.value = false
    }

    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(LayoutIds.unit_carousel_item_button, BrConstants.viewModel)

    val foreground: Int = ColorResources.button_carousel_cardview_foreground

    /**
     * With no tap action the click does nothing and the loading flag stays false.
     */
    fun onButtonClick(view: View) {
        buttonAction?.let { safeAction ->
            buttonLoadingVisible.value = true
            //Open-link actions take over this item's title.
            (safeAction as? OpenLinkAction)?.link?.linkActionParameters?.let { params ->
                (params as? UnlockDoorParams)?.title = title
            }
            // stopLoading is passed as a function reference, and it is the only code here that
            // turns loading off after a click.
            dispatcher.executeAction(HandleDynamicUnitActionData(view.context, safeAction, ::stopLoading))
        }
    }

    /**
     * Must stay declared above finalButtonText, whose initializer maps this LiveData when the
     * object is built.
     */
    val buttonLoadingVisible = MutableLiveData(false)

    /**
     * While loading, the label is null. For example, a buttonText of "Book" shows "Book" until a
     * click, then nothing until stopLoading runs.
     */
    val finalButtonText = buttonLoadingVisible.map { if (it) null else buttonText }

    /**
     * The button shows only when both style resources resolved and the text is non-empty;
     * shouldHideButton is a separate flag and is not part of this check.
     */
    val isButtonVisible = buttonBgResId != null && buttonTextColorResId != null && buttonText.isNullOrEmpty().not()

    val isOverlayVisible = overlayImageUrl != null

    /**
     * When imageUrl is set, exactly one of this pair is non-null; when it is absent, both are
     * null. The overlay pair below follows the same rule.
     */
    val resizableImageUrl = imageUrl?.takeIf { it.isPicasso() }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }
    val staticImageUrl = imageUrl?.takeIf { !it.isPicasso() }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }
    val overlayResizableImageUrl = overlayImageUrl?.takeIf { it.isPicasso() }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }
    val overlayStaticImageUrl = overlayImageUrl?.takeIf { !it.isPicasso() }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }

    val placeHolderResource = DrawableResources.no_hotel_placeholder

    /**
     * These flags are false for null or empty text, so empty strings hide their views.
     */
    val isDescriptionVisible = description.isNullOrEmpty().not()
    val isTitleVisible = title.isNullOrEmpty().not()
}
