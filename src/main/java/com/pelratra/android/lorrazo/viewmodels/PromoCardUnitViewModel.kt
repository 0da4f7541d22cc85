/*
 * Builds the display state for a promo card from a PromoCardContent and an optional header. The
 * secondary constructor derives the image URL, the gradient background and the button resources,
 * and reads the impression and tap actions from the content. The adapter inflates the promo card
 * layout through the binding generator and binds this object as its viewModel variable. A button
 * click passes the tap action, with the clicked view's context, to the shared ActionExecutor.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.graphics.drawable.Drawable
import android.view.View
import app.lorrazo.DynamicUnit
import app.lorrazo.DynamicUnitData
import app.lorrazo.StyleResolver
import app.pricealert.ActionExecutor
import app.pricealert.HandleDynamicUnitActionData
import alert.message.PromoCardContent
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR
import com.pelratra.android.lorrazo.actions.LogAction
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import com.pelratra.android.lorrazo.impression.ImpressionActionProvider
import iris.UrlBuilder

data class PromoCardUnitViewModel(
    override val label: String?,
    override val title: String?,
    override val description: String?,
    override val data: DynamicUnitData,
    val content: PromoCardContent,
    val buttonText: String?,
    val imageUrl: String?,
    val backgroundDrawable: Drawable?,
    val buttonBgResId: Int?,
    val buttonTextColorResId: Int?,
    override val impressionAction: LogAction?,
    private val action: OpenLinkAction?,
    private val dispatcher: ActionExecutor
) : UnitViewModel, ImpressionActionProvider {

    /**
     * Derives every field from the content. A null header gives a null label, title and
     * description. The image URL is first styled through StyleResolver and then made absolute
     * through UrlBuilder.
     */
    constructor(
        data: DynamicUnitData,
        header: DynamicUnit.Header?,
        content: PromoCardContent,
        dispatcher: ActionExecutor
    ) : this(
        header?.content?.label,
        header?.content?.title,
        header?.content?.description,
        data,
        content,
        content.button?.title,
        content.background.image?.urls?.let { with(StyleResolver) { it.getStyled() } }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } },
        StyleResolver.buildGradientDrawable(content.background.gradient),
        content.button?.style?.let { with(StyleResolver) { it.backgroundResId() } },
        content.button?.style?.let { with(StyleResolver) { it.textColorResId() } },
        content.actions?.impression,
        content.button?.actions?.tapOrClick,
        dispatcher
    )

    /**
     * The button needs both a non-empty text and a tap action. For example, the text "Go" with no
     * action still hides the button.
     */
    val buttonVisible = !buttonText.isNullOrEmpty() && action != null

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            LorraZoR.LayoutIds.unit_promo_card,
            BrConstants.viewModel
        )

    /**
     * headerVisible comes from UnitViewModel. Without a visible header, an empty or null image URL
     * hides the whole unit.
     */
    val unitVisible: Boolean = headerVisible || !imageUrl.isNullOrEmpty()

    /**
     * This and staticImageUrl resolve the same styled URL but split it on isPicasso(), so at most
     * one of the two is non-null.
     */
    val resizableImageUrl: String? = content.background.image?.urls?.let { with(StyleResolver) { it.getStyled() } }
        ?.takeIf { it.isPicasso() }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }

    val staticImageUrl: String? = content.background.image?.urls?.let { with(StyleResolver) { it.getStyled() } }
        ?.takeIf { !it.isPicasso() }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }

    fun onButtonClick(view: View) {
        // Does nothing when the content has no tap action.
        action?.let {
            dispatcher.executeAction(HandleDynamicUnitActionData(view.context, it))
        }
    }
}
