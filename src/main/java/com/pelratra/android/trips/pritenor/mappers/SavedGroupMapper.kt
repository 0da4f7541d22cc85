package com.pelratra.android.trips.pritenor.mappers

import android.content.Context
import app.symetor.SavedItemGroup
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDecorationFactory
import com.pelratra.android.preferences.currency.PriceFormatter
import java.math.BigDecimal
import java.time.format.DateTimeFormatter

/**
 * A mapper that creates a [SavedItemGroup] from a [SavedItemGroupBundle].
 *
 * @param context the context
 * @param priceFormatter the price formatter
 * @param itemDecorationFactory the item decoration factory that makes the divider for the inner list
 * @param appConfig the app config
 */
class SavedGroupMapper(
    private val context: Context,
    private val priceFormatter: PriceFormatter,
    private val itemDecorationFactory: ItemDecorationFactory,
    private val appConfig: AppConfig,
) {

    /** Map the group label from an enum value */
    private fun getFindContentLabel(savedItemType: PriteNorItemType): String {
        // This when has no else branch, so a new PriteNorItemType value will not compile until
        // it gets a label here.
        val stringRes = when (savedItemType) {
            PriteNorItemType.FLIGHT -> StringResources.TRIP_TIMELINE_WATCHED_GROUP_FIND_FLIGHTS
            PriteNorItemType.TRAIN -> StringResources.TRIP_TIMELINE_WATCHED_GROUP_FIND_TRAINS
            PriteNorItemType.HOTEL -> StringResources.TRIP_TIMELINE_WATCHED_GROUP_FIND_HOTELS
            PriteNorItemType.CAR -> StringResources.TRIP_TIMELINE_WATCHED_GROUP_FIND_CARS
            PriteNorItemType.TRANSFER -> StringResources.TRIP_TIMELINE_WATCHED_GROUP_FIND_TRANSFER
        }
        return context.getString(stringRes)
    }

    /** Format the minimum price */
    private fun getMinPriceText(bundle: SavedItemGroupBundle): String {
        // Zero, negative and exactly Int.MAX_VALUE prices give an empty string instead of a
        // formatted price.
        return if (bundle.minPrice > BigDecimal.ZERO && bundle.minPrice != BigDecimal(Int.MAX_VALUE)) {
            val priceText = priceFormatter.formatPriceRoundedHalfUp(
                bundle.minPrice,
                bundle.currencyCode
            )
            // The rounded price text is put into the group min-price string resource.
            context.getString(StringResources.SAVE_TO_TRIPS_GROUP_MIN_PRICE, priceText)
        } else {
            ""
        }
    }

    /** Format the start and end dates */
    private fun getSavedGroupDatesTitle(bundle: SavedItemGroupBundle): String {
        // The split ticketing feature flag chooses which date pattern resource is used, so both
        // groups of dates follow that flag.
        val dateString = context.getString(
            if (appConfig.Feature_K4B_Split_Ticketing()) {
                StringResources.FLIGHTSEARCH_DATE_FORMAT
            } else {
                StringResources.WEEKDAY_COMMA_MONTH_DAY
            }
        )
        // A new formatter is built from the resource pattern on every call, so pattern changes
        // need no code change here.
        val dateFormatter = DateTimeFormatter.ofPattern(dateString)

        // With no end date, or an end date equal to the start date, the subtitle is the start date
        // alone.
        var dateRange = dateFormatter.format(bundle.startDate)
        bundle.endDate?.let { endDate ->
            val endDateText = dateFormatter.format(endDate)
            // An end date that formats to an empty string also keeps the subtitle at the start
            // date alone.
            if (endDateText.isNotEmpty() && !bundle.startDate.isEqual(bundle.endDate!!)) {
                dateRange = context.getString(
                    StringResources.SAVE_TO_TRIPS_SAVED_GROUP_DATE_RANGE,
                    dateRange,
                    endDateText
                )
            }
        }
        return dateRange
    }

    /** Map the [bundle] to a [SavedItemGroup] by building the formatted title and price values. */
    fun create(bundle: SavedItemGroupBundle): SavedItemGroup {
        // Requested on each create call, so the divider is never taken from an earlier group.
        val dividerItemDecoration = itemDecorationFactory.createDrawableDivider(context, DrawableResources.save_to_trips_group_divider, true)
        return SavedItemGroup(
            content = bundle.items,
            searchTitle = bundle.groupTitle,
            searchDates = getSavedGroupDatesTitle(bundle),
            searchMinPrice = getMinPriceText(bundle),
            isContentExpired = bundle.isExpired,
            itemSeparator = dividerItemDecoration,
            groupIcon = bundle.groupIcon,
            groupPtc = bundle.groupPtc,
            findContentLabel = getFindContentLabel(bundle.savedItemType),
            onRemoveClickedAction = bundle.removeGroupAction,
            onRunSearchClickedAction = bundle.runSearchForGroupAction,
            menu = bundle.groupMenuRes,
            onMenuClickedAction = bundle.onMenuItemClickedAction,
        )
    }

}
