/*
 * Builds the display model of an image panel unit from unit data, an optional header and image
 * panel content. The secondary constructor copies the header's label, title and description,
 * styles the localized description, takes the light-theme image URL and shows the gradient only
 * for the MYSD_HEADER style. Visibility flags and image URLs are computed once from these stored
 * fields when the object is made.
 */
package com.pelratra.android.lorrazo.viewmodels

import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR
import alert.message.HeaderStyle
import alert.message.ImagePanelContent
import iris.UrlBuilder
import org.koin.core.component.KoinComponent
import app.ui.model.ThemeMode
import app.lorrazo.DynamicUnit
import app.lorrazo.DynamicUnitData
import app.lorrazo.StyleResolver

data class ImagePanelUnitViewModel(
    override val data: DynamicUnitData,
    override val label: String?,
    override val title: String?,
    override val description: String?,
    val cardTitle: String?,
    val cardDescription: CharSequence?,
    val imageUrl: IrisUrl?,
    val isGradientVisible: Boolean = false
) : UnitViewModel, DynamicUnitViewModel, KoinComponent {

    constructor(
        data: DynamicUnitData,
        header: DynamicUnit.Header?,
        content: ImagePanelContent
    ) :
        this(
            data,
            header?.content?.label, header?.content?.title, header?.content?.description,
            content.localizedHeader, content.localizedDescription?.let { with(StyleResolver) { it.getStyled() } },
            content.image.urls[ThemeMode.LIGHT],
            content.style == HeaderStyle.MYSD_HEADER
        )

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(LorraZoR.LayoutIds.unit_image_panel, BrConstants.viewModel)

    /**
     * isPicasso() sends a present imageUrl to exactly one of resizableImageUrl or staticImageUrl;
     * when imageUrl is null, both are null.
     */
    val resizableImageUrl = imageUrl?.takeIf { it.isPicasso() }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }

    val staticImageUrl = imageUrl?.takeIf { !it.isPicasso() }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }

    val placeHolderResource = LorraZoR.DrawableResources.no_hotel_placeholder

    val cardTitleVisible: Boolean = !cardTitle.isNullOrEmpty()

    /**
     * An empty styled description hides the card description, just as null does.
     */
    val cardDescriptionVisible: Boolean = !cardDescription.isNullOrEmpty()

    // Shown when there is a header or at least an image to display
    val unitVisible: Boolean = headerVisible || !imageUrl?.url.isNullOrEmpty()
}
