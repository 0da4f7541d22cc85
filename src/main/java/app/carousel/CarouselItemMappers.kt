/*
 * Converts carousel item models into their mutable UI counterparts. The CarouselItem dispatcher
 * picks a per-type converter. Generic V1 and V2 items both become MutableGenericCarouselItem but
 * differ in where fields come from and which action slot gets filled. Each save widget gets a
 * fresh, not-loading state.
 */
package app.carousel

import app.lorrazo.StyleResolver
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras

/**
 * Unrecognized subtypes are logged with their class name and yield null, so callers must handle a
 * missing mapping.
 */
fun CarouselItem.toMutable(): MutableCarouselItem? = when (this) {
    is GenericCarouselItem -> this.toMutable()
    is GenericCarouselItemV2 -> this.toMutable()
    is ButtonCarouselItem -> this.toMutable()
    else -> {
        val carouselType = this::class.java.name
        AppLog.errorWithExtras(message = "Unknown carousel item type") {
            addExtra("carouselType", carouselType)
        }
        null
    }
}

/**
 * V1 reads most fields from the nullable details block, so null details leaves them all null; the
 * tap action fills action, not actionWrapper.
 */
fun GenericCarouselItem.toMutable() = MutableGenericCarouselItem(
    image = image,
    localizedTitle = localizedTitle,
    localizedText1 = details?.localizedText1,
    localizedText2 = details?.localizedText2,
    displayPrice = details?.displayPrice,
    originalPrice = details?.originalPrice,
    badge1 = details?.badge1,
    badge2 = details?.badge2,
    stars = details?.stars,
    saveWidget = details?.saveWidget,
    actionWrapper = null,
    action = actions?.tapOrClick,
    mutableSaveWidgetState = details?.saveWidget?.toMutableState(),
)

/**
 * V2 fields sit on the item itself, the two texts are styled into CharSequence via StyleResolver,
 * and the tap action fills actionWrapper instead of action.
 */
fun GenericCarouselItemV2.toMutable() = MutableGenericCarouselItem(
    image = image,
    localizedTitle = localizedTitle,
    localizedText1 = localizedText1?.let { with(StyleResolver) { it.getStyled() } },
    localizedText2 = localizedText2?.let { with(StyleResolver) { it.getStyled() } },
    displayPrice = displayPrice,
    originalPrice = originalPrice,
    badge1 = badge1,
    badge2 = badge2,
    stars = stars,
    saveWidget = saveWidget,
    actionWrapper = actions?.tapOrClick,
    action = null,
    mutableSaveWidgetState = saveWidget?.toMutableState(),
)

fun ButtonCarouselItem.toMutable() = MutableButtonCarouselItem(
    image = image,
    button = button,
    localizedTitle = localizedTitle,
    localizedDescription = localizedDescription,
    overlayImage = overlayImage,
    isDisabled = isDisabled,
    isButtonHidden = isButtonHidden,
)

/**
 * Every new state starts not loading; isSaved keeps the constructor's default.
 */
fun SaveWidget.toMutableState() = MutableSaveWidgetState(
    saveAction = saveAction,
    deleteAction = deleteAction,
    isLoading = false,
)
