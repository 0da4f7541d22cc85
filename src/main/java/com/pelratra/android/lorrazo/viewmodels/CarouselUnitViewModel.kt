/*
 * Backs a horizontally scrolling carousel unit: the secondary constructor flattens header and
 * content data into fields, and buildItems turns the carousel items into adapter items for the
 * layout bound through getBindingGenerator. On each scroll, the listener finds the snapped card,
 * pushes its 1-based position into LiveData that the floating-number text is mapped from, and
 * dispatches the initial-scroll action at most once per instance. State updates return a new copy
 * built from updated carousel items, while diff payloads rebuild items in place and push them into
 * the nested adapter.
 */
package com.pelratra.android.lorrazo.viewmodels

import alert.message.UpdatedMutableActionState
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.carousel.CarouselActions
import app.carousel.CarouselBadge
import app.carousel.CarouselContent
import app.carousel.MutableCarouselItem
import app.carousel.toMutable
import app.lorrazo.DynamicUnit
import app.lorrazo.DynamicUnitData
import app.lorrazo.StyleResolver
import app.renrino.ItemGapDecoration
import app.pricealert.ActionExecutor
import app.pricealert.HandleDynamicUnitActionData
import app.ui.diff.DefaultDiffCallback
import app.ui.model.IndicatorStyle
import app.ui.model.LayoutType
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DiffCallbackBuilder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.getMutableAnyAdapter
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR
import com.pelratra.android.lorrazo.actions.LogAction
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import com.pelratra.android.lorrazo.components.CarouselUnitLinearLayoutManager
import com.pelratra.android.lorrazo.impression.ImpressionActionProvider
import java.text.NumberFormat

internal data class CarouselUnitViewModel(
    val context: Context,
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
    private val dispatcher: ActionExecutor,
    val unitStyle: LayoutType?,
    val floatingNumberVisible: Boolean,
    val badge: CarouselBadge?,
) : UnitViewModel, UpdatableUnitViewModel, ImpressionActionProvider {

    /**
     * Null entries in content.items are dropped, and every header-derived field becomes null when
     * the header, its content or its action is missing. floatingNumberVisible is true only for the
     * FLOATING_NUMBER indicator style.
     */
    constructor(
        context: Context,
        data: DynamicUnitData,
        header: DynamicUnit.Header?,
        content: CarouselContent,
        dispatcher: ActionExecutor,
        unitStyle: LayoutType?,
    ) : this(
        context = context,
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
        dispatcher = dispatcher,
        unitStyle = unitStyle,
        floatingNumberVisible = content.positionIndicatorStyle == IndicatorStyle.FLOATING_NUMBER,
        badge = content.badge,
    )

    val diffBuilder: DiffCallbackBuilder = DiffCallbackBuilder(::DefaultDiffCallback)

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(LorraZoR.LayoutIds.unit_carousel, BrConstants.viewModel)

    /**
     * Built from unitItems when the instance is created, so a copy from updateState gets freshly
     * built items; it is a var because onUpdatePayload replaces it.
     */
    var items = UnitViewModelBuilder.buildItems(unitItems, dispatcher, actions, unitStyle)

    /**
     * Only TALL_QUARTER_CARD_CAROUSEL counts as tall; this flag drives both layoutManager and
     * snapHelper.
     */
    private val isTallCard = (unitStyle == LayoutType.TALL_QUARTER_CARD_CAROUSEL)

    /**
     * onLinkClick force-unwraps linkClickAction, so it must only be reachable while this is true,
     * which needs non-empty text and a non-null action.
     */
    val linkVisible: Boolean = !linkText.isNullOrEmpty() && linkClickAction != null

    /**
     * A new instance, including any copy, starts at false again.
     */
    private var initialScrollActionExecuted: Boolean = false

    /**
     * Null when there is no badge or the badge has no style; the same holds for the background
     * below.
     */
    val badgeTextColorId: Int? = badge?.style?.let { with(StyleResolver) { it.textColorResId() } }

    val badgeBgResId: Int? = badge?.style?.let { with(StyleResolver) { it.bgResId() } }

    /**
     * Falls back to an empty string when there is no badge.
     */
    val badgeText: String = badge?.localizedText ?: ""

    val isBadgeVisible: Boolean = badge != null

    /**
     * Returns the carousel unit visibility based on the header, link and carousel items visibility.
     */
    val unitVisible: Boolean
        get() = headerVisible || linkVisible || items.isNotEmpty()

    fun layoutManager(): CarouselUnitLinearLayoutManager = CarouselUnitLinearLayoutManager(context, isTallCard)

    fun decorations(): List<ItemGapDecoration> = listOf(
        ItemGapDecoration(context.resources.getDimensionPixelSize(LorraZoR.Dimens.cheddar_carousel_item_gap))
    )

    /**
     * Used here only to find which child view is snapped in onScrolled; snapHelper() returns a
     * separate helper from StyleResolver.
     */
    private val listSnapHelper = PagerSnapHelper()

    /**
     * Holds the 1-based position shown to the user, so the text reads the first card before any
     * scroll.
     */
    private val currentPosition = MutableLiveData(DEFAULT_POSITION)
    val floatingNumberText: LiveData<CharSequence> = currentPosition.map {
        getFloatingNumberText(it)
    }

    /**
     * Both numbers are formatted with the default-locale NumberFormat; on the third card of 12
     * items, "3" and "12" are passed into the string resource.
     */
    fun getFloatingNumberText(position: Int): CharSequence =
        context.getString(
            LorraZoR.StringResources.CAROUSEL_UNIT_FLOATING_NUMBER,
            NumberFormat.getInstance().format(position),
            NumberFormat.getInstance().format(items.size)
        )

    val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Throws rather than skipping when the RecyclerView has no layout manager.
            val layoutManager = recyclerView.layoutManager ?: throw IllegalArgumentException("RecyclerView layout shouldn't be null while scrolling")
            // Nothing updates when no view is snapped.
            listSnapHelper.findSnapView(layoutManager)?.also { snapView ->
                val position = layoutManager.getPosition(snapView)
                // The adapter position is 0-based, so position 2 is displayed as 3.
                currentPosition.value = position + 1

                // Position above 0 means the user has moved past the first card. The flag is only
                // set when an initial-scroll action exists, so without one the check repeats
                // harmlessly.
                if (position > 0 && initialScrollActionExecuted.not()) {
                    initialScrollAction?.also { initialScrollAction ->
                        val data = HandleDynamicUnitActionData(context, initialScrollAction)
                        dispatcher.executeAction(data)
                        initialScrollActionExecuted = true
                    }
                }
            }
        }
    }


    fun snapHelper(): SnapHelper = StyleResolver.getCarouselSnapHelper(context, isTallCard)

    fun onLinkClick(view: View) {
        val data = HandleDynamicUnitActionData(view.context, linkClickAction!!)
        dispatcher.executeAction(data)
    }

    /**
     * copy keeps every other constructor value; items, the position LiveData and the
     * initial-scroll flag are rebuilt in the new instance.
     */
    override fun updateState(newState: UpdatedMutableActionState): UpdatableUnitViewModel {
        return copy(
            unitItems = unitItems.map {
                it.updateState(newState)
            }
        )
    }

    /**
     * A missing payload, or one of another type, yields null, which hides the unit and empties the
     * carousel.
     */
    override fun onUpdatePayload(itemView: View, diff: Bundle) {
        // The typed getSerializable overload exists only from API 33
        val payload = if (Build.VERSION.SDK_INT >= 33) {
            diff.getSerializable("carouselItemsPayload", CarouselItemsPayload::class.java)
        } else {
            diff.getSerializable("carouselItemsPayload") as? CarouselItemsPayload
        }
        itemView.findViewById<View>(LorraZoR.Id.dynamicUnit)?.apply {
            visibility = if (payload?.unitItems?.isNotEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Only items is replaced; unitItems keeps its earlier value, and updateState works from
        // unitItems.
        items = UnitViewModelBuilder.buildItems(payload?.unitItems ?: listOf(), dispatcher, actions, unitStyle)
        itemView.findViewById<RecyclerView>(LorraZoR.Id.carouselItems)?.getMutableAnyAdapter<AdapterItem>()?.updateItems(items, false)
    }

    companion object {
        /**
         * The first card as shown to the user, matching the +1 applied in onScrolled.
         */
        private const val DEFAULT_POSITION = 1
    }
}
