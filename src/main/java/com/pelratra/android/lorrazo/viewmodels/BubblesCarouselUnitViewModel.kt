/*
 * Backs a horizontally paged carousel unit with an optional header link. Construction turns the
 * carousel's item models into CarouselItem rows through UnitViewModelBuilder. Later payload diffs
 * rebuild those rows and push them into the ViewPager's AnyPagerAdapter. The stored context is set
 * in onBound and cleared in onUnbound, and it gates the one-time initial scroll log action. Link
 * clicks and that scroll action go through the shared ActionExecutor. updateState returns a new
 * copy instead of changing this instance.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AnyPagerAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.BindingItemCallbacks
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR.Id
import com.pelratra.android.dynamic.units.LorraZoR.LayoutIds
import com.pelratra.android.lorrazo.actions.LogAction
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import com.pelratra.android.lorrazo.impression.ImpressionActionProvider
import app.pricealert.ActionExecutor
import app.pricealert.HandleDynamicUnitActionData
import app.carousel.CarouselActions
import app.carousel.CarouselContent
import app.carousel.MutableCarouselItem
import app.carousel.toMutable
import app.lorrazo.DynamicUnit
import app.lorrazo.DynamicUnitData
import alert.message.UpdatedMutableActionState

/**
 * Only the primary constructor parameters take part in the data-class equality and copy. The
 * items, context and scroll flag declared in the body do not.
 */
data class BubblesCarouselUnitViewModel(
    override val data: DynamicUnitData,
    override val unitItems: List<MutableCarouselItem>,
    override val label: String?,
    override val title: String?,
    override val description: String?,
    val linkText: String?,
    val actions: CarouselActions,
    override val impressionAction: LogAction?,
    private val linkClickAction: OpenLinkAction?,
    private val initialScrollAction: LogAction?,
    private val dispatcher: ActionExecutor
) : UnitViewModel, UpdatableUnitViewModel, BindingItemCallbacks, ImpressionActionProvider {

    /**
     * Null entries in content.items are dropped. The header link both supplies the link text and
     * becomes the click action.
     */
    constructor(
            data: DynamicUnitData,
            header: DynamicUnit.Header?,
            content: CarouselContent,
            dispatcher: ActionExecutor) : this(
        data = data,
        unitItems = content.items.mapNotNull { it?.toMutable() },
        label = header?.content?.label,
        title = header?.content?.title,
        description = header?.content?.description,
        linkText = header?.content?.action?.link?.localizedText,
        actions = content.actions,
        impressionAction = content.actions.impression,
        linkClickAction = header?.content?.action,
        initialScrollAction = content.actions.initialScroll,
        dispatcher = dispatcher
    )

    /**
     * This is rebuilt from the current unitItems in every instance, including each copy.
     */
    var items: List<CarouselItem> = UnitViewModelBuilder.buildItems(unitItems, dispatcher, actions, null)

    /**
     * The link shows only when it has non-empty text and an action to run.
     */
    val linkVisible = !linkText.isNullOrEmpty() && linkClickAction != null

    /**
     * This is computed once at construction from the header visibility supplied by a supertype,
     * the link and the initial items. A later onUpdatePayload does not change it.
     */
    val unitVisible = headerVisible || linkVisible || items.isNotEmpty()

    /**
     * Because copy reruns the primary constructor, an instance made by updateState starts with
     * this flag false and with a null context.
     */
    private var initialScrollActionExecuted = false
    private var context: Context? = null

    /**
     * Each item applies the new state itself. The result is a new view model whose items are
     * rebuilt from the updated list.
     */
    override fun updateState(newState: UpdatedMutableActionState): UpdatableUnitViewModel {
        return copy(
            unitItems = unitItems.map { it.updateState(newState) }
        )
    }

    val onScrollListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

        // The initial scroll action is dispatched once, on the first move away from the first page
        override fun onPageSelected(position: Int) {
            // Page 0 is the starting page, so selecting it again never counts as a scroll.
            if (position <= 0) {
                return
            }

            val currentContext = context
            // For example, the first move to page 2 while the unit is bound sends the action, and
            // later selections of page 1 or 3 do not. If the context is null because the unit is
            // unbound, nothing is sent and the flag stays false.
            if (!initialScrollActionExecuted &&
                initialScrollAction != null &&
                currentContext != null) {
                dispatcher.executeAction(HandleDynamicUnitActionData(
                    context = currentContext,
                    action = initialScrollAction
                ))
                initialScrollActionExecuted = true
            }
        }

        override fun onPageScrollStateChanged(state: Int) { }
    }

    fun onLinkClick(view: View) {
        // The non-null assertion throws when linkClickAction is null, which is also the case where
        // linkVisible is false.
        dispatcher.executeAction(HandleDynamicUnitActionData(view.context, linkClickAction!!))
    }

    override fun onUpdatePayload(itemView: View, diff: Bundle) {
        // On API 33 and later the typed getSerializable overload is used. Older versions use the
        // untyped call, and a value of another type becomes null.
        val carouselItemsPayload = if (Build.VERSION.SDK_INT >= 33) {
            diff.getSerializable("carouselItemsPayload", CarouselItemsPayload::class.java)
        } else {
            diff.getSerializable("carouselItemsPayload") as? CarouselItemsPayload
        }
        itemView.findViewById<View>(Id.dynamicUnit)?.apply {
            // The unit container shows only when the payload carries a non-empty item list. A
            // missing payload or an empty list hides it.
            visibility = carouselItemsPayload?.unitItems?.takeIf(List<*>::isNotEmpty)?.let { View.VISIBLE }
            ?: View.GONE
        }

        val viewPager = itemView.findViewById<ViewPager>(Id.carouselItems)
        // If the ViewPager or its AnyPagerAdapter is missing, only the items field is updated and
        // nothing is redrawn.
        val adapter = viewPager?.adapter as? AnyPagerAdapter

        // With no payload the rows become an empty list, so the pager is cleared instead of
        // keeping the old items.
        items = UnitViewModelBuilder.buildItems(carouselItemsPayload?.unitItems ?: emptyList(), dispatcher, actions, null)
        adapter?.setItems(items)
    }

    override fun onBound(itemView: View, itemPosition: Int) {
        // The context is kept only while the unit is bound, so the scroll listener can dispatch
        // actions.
        context = itemView.context
    }

    override fun onUnbound() {
        context = null
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(LayoutIds.unit_bubbles_carousel, BrConstants.viewModel)
    }
}
