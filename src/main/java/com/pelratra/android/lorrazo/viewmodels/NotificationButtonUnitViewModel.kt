/*
 * Turns an array content of notification buttons into a grid of child button view models, keeping
 * only square-icon elements. The item list is built once at construction, and unitVisible is
 * derived from it, so a unit whose elements are unsupported or all filtered out is hidden. The
 * grid column count comes from content.width, falling back to a resource integer. Both decoration
 * and layoutManager use that same rule, so the spacing matches the spans.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.lorrazo.DynamicUnitData
import app.renrino.ArrayContent
import app.renrino.ElementType2
import app.renrino.GridSpacingDecoration
import app.pricealert.ActionExecutor
import app.ui.model.IconType
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR
import org.koin.core.component.KoinComponent

class NotificationButtonUnitViewModel(
    override val data: DynamicUnitData,
    val context: Context,
    val content: ArrayContent?,
    private val dispatcher: ActionExecutor,
    override val label: String?,
    override val title: String?,
    override val description: String?,
) : DynamicUnitViewModel, UnitViewModel, KoinComponent {

    /**
     * Must stay above unitVisible, because class properties initialise in order and unitVisible
     * reads items.
     */
    val items: List<AdapterItem>? = getButtonItems(content)

    val unitVisible = !items.isNullOrEmpty()

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
        LorraZoR.layout.unit_notification_button,
        BrConstants.viewModel
    )

    constructor(
        data: DynamicUnitData,
        context: Context,
        content: ArrayContent?,
        dispatcher: ActionExecutor,
    ) : this(
        data = data,
        context = context,
        content = content,
        dispatcher = dispatcher,
        data.unit?.header?.content?.label,
        data.unit?.header?.content?.title,
        data.unit?.header?.content?.description,
    )

    fun decoration(): List<GridSpacingDecoration> =
        listOf(
            GridSpacingDecoration(
                verticalGap = context.resources.getDimensionPixelSize(LorraZoR.dimen.cheddar_carousel_item_gap),
                horizontalGap = context.resources.getDimensionPixelSize(LorraZoR.dimen.cheddar_carousel_item_gap),
                columnCount = content?.width ?: context.resources.getInteger(
                    LorraZoR.integer.manage_your_stay_notification_button_column_count
                )
            )
        )

    fun layoutManager(): GridLayoutManager =
        GridLayoutManager(
            context,
            content?.width
                ?: context.resources.getInteger(LorraZoR.integer.manage_your_stay_notification_button_column_count)
        )

    private fun getButtonItems(content: ArrayContent?): List<AdapterItem>? {
        // A null content also lands here, because its null elementType differs from
        // NOTIFICATION_BUTTON; the short-circuit then keeps content.elements from being read.
        if (content?.elementType != ElementType2.NOTIFICATION_BUTTON
            || content.elements.isNullOrEmpty()
        ) {
            AppLog.errorWithExtras(message = "Unsupported list item") {
                addExtra("elementType", content?.elementType?.name)
            }
            // An empty list leaves unitVisible false.
            return listOf()
        }

         return content.elements?.filter {
            // Elements with no style are dropped, and so is any element whose style maps to an
            // icon type other than SQUARE_ICON.
            it.style?.let { style -> IconType.fromApiKey(style) == IconType.SQUARE_ICON } ?: false
        }?.map { NotificationButtonViewModel(context, it, dispatcher) }
    }
}
