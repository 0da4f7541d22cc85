/*
 * Holds the state for a dynamic text unit: a styled message, optional header texts and a
 * MessageType. The style selects both the layout to inflate and the importance flag that the
 * layout binds.
 */
package com.pelratra.android.lorrazo.viewmodels

import app.lorrazo.DynamicUnit
import app.lorrazo.DynamicUnitData
import app.lorrazo.StyleResolver
import app.ui.model.MessageType
import alert.message.TextContainer
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR

data class TextContainerViewModel(
    override val data: DynamicUnitData,
    val message: CharSequence?,
    private val style: MessageType?,
    override val title: String?,
    override val label: String?,
    override val description: String?
) : DynamicUnitViewModel, UnitViewModel {

    /**
     * A null header gives null header texts. A null message stays null instead of being styled.
     */
    constructor(
        data: DynamicUnitData,
        header: DynamicUnit.Header?,
        textContainer: TextContainer
    ) : this(
        data,
        textContainer.message?.let { with(StyleResolver) { it.getStyled() } },
        textContainer.style,
        header?.content?.title,
        header?.content?.label,
        header?.content?.description
    )

    /**
     * A null style counts as not important.
     */
    val isImportantMessage: Boolean = style == MessageType.IMPORTANT_MESSAGE

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            if (style == MessageType.SCREEN_MESSAGE) {
                LorraZoR.LayoutIds.unit_text_container_screen_message
            } else {
                LorraZoR.LayoutIds.unit_text_container
            },
            BrConstants.viewModel
        )
}
