/*
 * Turns one MutableListItem into display-ready values for a data-bound list row: the secondary
 * constructor pulls the image URL, texts, badges and price-alert toggle data out of the item, and
 * the primary constructor holds them. Most visibility and style values are computed once at
 * construction; the toggle container and selection are getters. Taps on the row or on the toggle
 * go to the ActionExecutor as HandleDynamicUnitActionData built from the tapped view's context.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.content.Context
import android.view.View
import app.lorrazo.StyleResolver
import app.lorrazo.list.MutableListItem
import app.pricealert.ActionExecutor
import app.pricealert.HandleDynamicUnitActionData
import app.ui.model.ListBadgeItem
import app.ui.model.TripEventType
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.BR
import com.pelratra.android.dynamic.units.R
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import iris.UrlBuilder

class ListUnitItemViewModel(
    override val listUnitItem: MutableListItem,
    val imageUrl: String?,
    val title: String?,
    val label: String?,
    val savedResultsBadge: ListBadgeItem?,
    val bookedBadgeTitle: String?,
    val noBadgeFallbackActionTitle: String?,
    private val action: OpenLinkAction,
    private val isToggleButtonEnabled: Boolean?,
    private val actionToggleButton: OpenLinkAction?,
    private val dispatcher: ActionExecutor
) : BindableUnitViewModel {

    constructor(
        context: Context,
        listItem: MutableListItem,
        dispatcher: ActionExecutor
    ) : this(
        listUnitItem = listItem,
        imageUrl = listItem.image?.urls?.let { with(StyleResolver) { it.getStyled() } }?.let {
            // The icon size dimension is passed as both width and height, so the URL is built for
            // a square image of that pixel size.
            with(UrlBuilder) { it.buildAbsoluteUrl(
                context.resources.getDimensionPixelSize(R.dimen.fd_list_item_icon_size),
                context.resources.getDimensionPixelSize(R.dimen.fd_list_item_icon_size)
            ) }
        },
        title = listItem.localizedTitle,
        label = listItem.detail?.localizedDescription,
        savedResultsBadge = listItem.detail?.badges?.find { it.style == TripEventType.SAVED_TRIP_EVENT },
        bookedBadgeTitle = listItem.detail?.badges?.find { it.style == TripEventType.BOOKED_TRIP_EVENT }
            ?.localizedDescription,
        noBadgeFallbackActionTitle = listItem.detail?.fallbackActionDescription?.texts?.light,
        action = listItem.actions.tapOrClick,
        isToggleButtonEnabled = listItem.detail?.priceAlertToggle?.enabled,
        actionToggleButton = listItem.detail?.priceAlertToggle?.tapOrClick,
        dispatcher = dispatcher
    )

    val titleVisible = title.isNullOrEmpty().not()
    val labelVisible = label.isNullOrEmpty().not()
    /**
     * The button and its progress indicator are complementary: a null state or isLoading false
     * shows the button, and only isLoading true shows the progress indicator. Both are read once,
     * so later state changes on the item do not reach this instance.
     */
    val toggleButtonVisible = listUnitItem.priceAlertButtonState?.isLoading != true
    val toggleButtonProgressVisible = listUnitItem.priceAlertButtonState?.isLoading == true

    val isBookedBadgeVisible = bookedBadgeTitle.isNullOrEmpty().not()

    /**
     * True only when a saved badge was found and its description is non-empty.
     */
    val isSavedBadgeVisible = savedResultsBadge?.localizedDescription.isNullOrEmpty().not()

    // The fallback action is only shown when there is no booked badge.
    val isNoBadgeFallbackActionVisible =
        noBadgeFallbackActionTitle.isNullOrEmpty().not() && !isBookedBadgeVisible

    /**
     * Without a saved badge, the neutral drawable and color below are used.
     */
    val savedResultsBadgeBackground = savedResultsBadge?.style?.let {
        with(StyleResolver) { it.backgroundResId() }
    } ?: R.drawable.bg_alt_neutral_4dp_radius

    val savedResultsBadgeContentColor = savedResultsBadge?.style?.let {
        with(StyleResolver) { it.textColorResId() }
    } ?: R.color.background_alt_neutral_content

    /**
     * The container appears only when the item carried both an enabled flag and a toggle action;
     * selection treats a missing flag as unselected.
     */
    val toggleButtonContainerVisible
        get() = isToggleButtonEnabled != null && actionToggleButton != null

    val toggleButtonSelected
        get() = isToggleButtonEnabled ?: false


    override fun getBindingGenerator() = AdapterItem.BindingGenerator(
            R.layout.unit_list_item,
            BR.viewModel
        )

    fun onClick(view: View) {
        dispatcher.executeAction(HandleDynamicUnitActionData(view.context, action))
    }

    /**
     * Does nothing when the item had no toggle action.
     */
    fun onClickToggleButton(view: View) {
        actionToggleButton?.let {
            dispatcher.executeAction(HandleDynamicUnitActionData(view.context, it))
        }
    }

}
