/*
 * Backs a section-list dynamic unit: it turns unit data, an optional header and list content into
 * display strings, an image URL, visibility flags and child item view models built by
 * UnitViewModelFactory. Whether any built child has an image URL switches the unit between a
 * spaced grid and a linear list with dividers, and also picks its background, header padding and
 * list margins. Link clicks go to the dispatcher, and state updates return a copy whose derived
 * fields are recomputed. Diff payloads rebuild the child items and push them into the nested
 * RecyclerView's adapter.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lorrazo.DynamicUnit
import app.lorrazo.DynamicUnitData
import app.lorrazo.StyleResolver
import app.lorrazo.list.ListContent
import app.lorrazo.list.MutableValueItem
import app.lorrazo.list.UnitItem
import app.lorrazo.list.toMutable
import app.renrino.GridSpacingDecoration
import app.pricealert.ActionExecutor
import app.pricealert.HandleDynamicUnitActionData
import alert.message.UpdatedMutableActionState
import app.ui.diff.DefaultDiffCallback
import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DiffCallbackBuilder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.getMutableAnyAdapter
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR
import com.pelratra.android.lorrazo.actions.LogAction
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import com.pelratra.android.lorrazo.impression.ImpressionActionProvider
import iris.UrlBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Every property in the body is computed once per construction, so each copy() recomputes them
 * from the new constructor values.
 */
data class SectionListUnitViewModel(
    override val data: DynamicUnitData,
    val context: Context,
    override val unitItems: List<UnitItem>,
    override val label: String?,
    override val title: String?,
    override val description: String?,
    val imageUrl: String?,
    val listTitle: CharSequence?,
    val listSubtitle: CharSequence?,
    val listDescription: CharSequence?,
    val linkText: String?,
    val unitId: String,
    override val impressionAction: LogAction?,
    private val linkClickAction: OpenLinkAction?,
    private val dispatcher: ActionExecutor
) : UnitViewModel, StatefulUnitViewModel, KoinComponent, ImpressionActionProvider {

    /**
     * Maps header and list content into the primary constructor; missing content items become an
     * empty list, and each item is converted with toMutable so it can take state updates later.
     */
    internal constructor(
        data: DynamicUnitData,
        context: Context,
        header: DynamicUnit.Header?,
        content: ListContent,
        unitId: String,
        dispatcher: ActionExecutor
    ) : this(
        data = data,
        context = context,
        unitItems = content.items.orEmpty().map { it.toMutable() },
        label = header?.content?.label,
        title = header?.content?.title,
        description = header?.content?.description,
        imageUrl = content.header?.image?.urls?.let { with(StyleResolver) { it.getStyled() } }?.let {
            // The styled image URL is made absolute with the same pixel dimension as both width
            // and height, which requests a square list image.
            with(UrlBuilder) { it.buildAbsoluteUrl(
                context.resources.getDimensionPixelSize(LorraZoR.DimenResources.dynamic_units_list_image_size),
                context.resources.getDimensionPixelSize(LorraZoR.DimenResources.dynamic_units_list_image_size)
            ) }
        },
        listTitle = content.header?.title,
        listSubtitle = content.header?.subTitle,
        listDescription = content.header?.description?.let { with(StyleResolver) { it.getStyled() } },
        linkText = header?.content?.action?.link?.localizedText,
        unitId = unitId,
        impressionAction = content.actions?.impression,
        linkClickAction = header?.content?.action,
        dispatcher = dispatcher,
    )

    override fun getBindingGenerator() = AdapterItem.BindingGenerator(LorraZoR.LayoutIds.unit_section_list, BrConstants.viewModel)

    /**
     * These flags treat null and empty text alike, so an empty string hides its view just as a
     * missing value does.
     */
    val listTitleVisible = !listTitle.isNullOrEmpty()
    val listSubtitleVisible = !listSubtitle.isNullOrEmpty()
    val listDescriptionVisible = !listDescription.isNullOrEmpty()
    val listImageVisible = !imageUrl.isNullOrEmpty()
    val diffBuilder: DiffCallbackBuilder = DiffCallbackBuilder(::DefaultDiffCallback)
    /**
     * Declared var because onUpdatePayload replaces it; at construction it is built from unitItems
     * with the same dispatcher used for link clicks.
     */
    var items = UnitViewModelFactory.buildItems(context, unitItems, dispatcher)
    /**
     * The list header shows when at least one of title, subtitle, description or image is present.
     */
    val listHeaderVisible = if (listTitleVisible || listSubtitleVisible || listDescriptionVisible || listImageVisible) {
        true
    } else {
        false
    }

    /**
     * With an empty list firstOrNull returns null, which is not a MutableValueItem, so the divider
     * still shows whenever the list header does.
     */
    val listHeaderDividerVisible = listHeaderVisible && unitItems.firstOrNull() !is MutableValueItem

    val linkVisible = !linkText.isNullOrEmpty() && linkClickAction != null
    /**
     * The unit as a whole stays visible if it has a header, a list header, or at least one built
     * item.
     */
    val unitVisible = headerVisible || listHeaderVisible || items.isNotEmpty()
    /**
     * True only when some built item is a ListUnitItemViewModel with a non-blank imageUrl; it is
     * computed from the items built at construction, not from later payload items.
     */
    private val containsImageBlock = items.any {
        !(it as? ListUnitItemViewModel)?.imageUrl.isNullOrBlank()
    }

    @DrawableRes
    val background = if (containsImageBlock) {
        LorraZoR.ColorResources.unit_list_section_background_color
    } else {
        LorraZoR.DrawableResources.bg_background_outline_12dp_radius
    }

    /**
     * Image lists get no bottom header padding and no horizontal list margin, so the grid can use
     * the full section width.
     */
    val headerPaddingBottom = if (containsImageBlock) {
        LorraZoR.DimenResources.gap_zero
    } else {
        LorraZoR.DimenResources.gap_base
    }.let { context.resources.getDimensionPixelSize(it) }

    val listMarginHorizontal = if (containsImageBlock) {
        LorraZoR.DimenResources.gap_zero
    } else {
        LorraZoR.DimenResources.responsive_padding_base
    }.let { context.resources.getDimensionPixelSize(it) }

    /**
     * Injected lazily through Koin, but the dividerDrawable initializer reads it during
     * construction, so Koin must already be started when this view model is created.
     */
    private val darkModeStateHolder: DarkModeProvider by inject()

    @DrawableRes
    private val dividerDrawable: Int = if (darkModeStateHolder.isDarkMode()) {
        LorraZoR.DrawableResources.divider_border_default_1dp_dark_mode
    } else {
        LorraZoR.DrawableResources.divider_border_default_1dp
    }

    /**
     * For image lists it returns one grid spacing decoration using the same column-count resource
     * as layoutManager; otherwise one divider decoration, or an empty list when the first item is
     * a MutableValueItem.
     */
    fun decoration(): List<RecyclerView.ItemDecoration> = when {
        containsImageBlock -> listOf(
            GridSpacingDecoration(
                0,
                context.resources.getDimensionPixelSize(LorraZoR.DimenResources.cheddar_carousel_item_gap),
                context.resources.getInteger(LorraZoR.IntegerResources.cheddar_recent_searches_column_count)
            )
        )

        // no dividers when the list starts with a value item
        else -> listOf(
            DividerItemDecoration2(
                context,
                dividerDrawable,
                true
            )
        ).takeUnless { unitItems.firstOrNull() is MutableValueItem }
            .orEmpty()
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, which lets both branches share this return
     * type; the column count must match the one used in decoration.
     */
    fun layoutManager(): LinearLayoutManager = when {
        containsImageBlock -> GridLayoutManager(
            context,
            context.resources.getInteger(LorraZoR.IntegerResources.cheddar_recent_searches_column_count)
        )

        else -> LinearLayoutManager(context)
    }

    /**
     * Does nothing when there is no link action; the action runs with the clicked view's context
     * rather than the stored one.
     */
    fun onLinkClick(view: View) {
        linkClickAction?.let {
            dispatcher.executeAction(
                HandleDynamicUnitActionData(
                    view.context,
                    it
                )
            )
        }
    }

    /**
     * Reads the serialized payload under the listItemsPayload key, using the typed getter on API
     * 33 and above and a cast before that; a missing or mistyped value yields null.
     */
    override fun onUpdatePayload(itemView: View, diff: Bundle) {
        val currentPayload = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            diff.getSerializable("listItemsPayload", ListItemsPayload::class.java)
        } else {
            @Suppress("DEPRECATION")
            diff.getSerializable("listItemsPayload") as? ListItemsPayload
        }
        // A null payload or an empty item list hides the unit's root view, and the items are then
        // rebuilt as empty.
        itemView.findViewById<View>(LorraZoR.Id.dynamicUnit)
            ?.visibility = if (currentPayload?.unitItems.isNullOrEmpty()) View.GONE else View.VISIBLE
        items = UnitViewModelFactory.buildItems(
            context,
            currentPayload?.unitItems.orEmpty(),
            dispatcher
        )
        // The rebuilt items go straight into the nested list's existing adapter instead of
        // rebinding the whole unit.
        itemView.findViewById<RecyclerView>(LorraZoR.Id.listContent)
            ?.getMutableAnyAdapter<AdapterItem>()
            ?.updateItems(items, false)
    }

    /**
     * Each unit item applies the new state itself; the copy then rebuilds items and every flag
     * from the updated list.
     */
    override fun updateState(newState: UpdatedMutableActionState): StatefulUnitViewModel = copy(
        unitItems = unitItems.map { it.updateState(newState) }
    )
}
