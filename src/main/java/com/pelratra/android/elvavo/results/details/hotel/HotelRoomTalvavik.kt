/*
 * Builds localized freebie text, freebie view models and badge lists for hotel results and room
 * rates. Private helpers produce the flexible cancellation label, the joined freebie line and the
 * pay-later label, and the public extensions combine them. The legal repository setting
 * isFlexibleCancellationLabelRequired decides whether free cancellation appears as a separate
 * flexible label or inside the freebie list, so it is never shown twice. For room rates the
 * freebies are taken in the order cancellation, breakfast, internet, parking.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.content.Context
import hotel.badge.DefaultBadge
import hotel.badge.EmptyBadge
import hotel.badge.FreeBreakfastBadge
import hotel.badge.FreeCancellationBadge
import hotel.badge.FreeInternetBadge
import hotel.badge.FreeParkingBadge
import hotel.badge.NoBadge
import hotel.badge.NoDiscountBadge
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.search.hotels.HotelResources
import com.pelratra.android.search.hotels.model.HotelResultItem
import com.pelratra.android.search.hotels.model.HotelRoomRate
import com.pelratra.android.search.hotels.model.HotelRoomTypeData
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import di.ServiceLocator

/**
 * Returns null unless the rate has room type data marked free cancellation; otherwise it returns
 * HOTEL_ROOM_FLEXIBLE formatted with the free cancellation text.
 */
private fun generateFlexibleItems(rate: HotelRoomRate, context: Context) =
    rate.roomTypeData
        ?.let { roomTypeBooleanMap -> if (roomTypeBooleanMap.isFreeCancellation) roomTypeBooleanMap else null }
        ?.let {
            context.getString(
                HotelResources.Strings.HOTEL_ROOM_FLEXIBLE,
                context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_CANCELLATION)
            )
        }

/**
 * Returns null when there is no room type data or no freebie applies; isFlexibleItemsIncluded
 * controls whether free cancellation joins the list.
 */
private fun generateFreebieItems(
    rate: HotelRoomRate,
    isFlexibleItemsIncluded: Boolean,
    isPQSEnabled: Boolean,
    context: Context
) =
    rate.roomTypeData?.let { roomTypeBooleanMap ->
        ArrayList<String>().let {
            if (isFlexibleItemsIncluded && roomTypeBooleanMap.isFreeCancellation) {
                val freeCancellationOption = context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_CANCELLATION)
                it.add(freeCancellationOption)
            }
            if (roomTypeBooleanMap.isFreeBreakfast) {
                val freeBreakfastOption = context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_BREAKFAST)
                it.add(freeBreakfastOption)
            }
            if (roomTypeBooleanMap.isFreeInternet) {
                val freeWifiOption = context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_INTERNET)
                it.add(freeWifiOption)
            }
            if (roomTypeBooleanMap.isFreeParking) {
                val freeParkingOption = context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_PARKING)
                it.add(freeParkingOption)
            }
            // An empty list becomes null, so no talvavik heading is produced without items.
            if (it.isEmpty()) null else it
        }?.let {
            // Must match the separator the caller uses for the outer join, so both levels of the
            // text look the same.
            val talvavikSeparator = if (isPQSEnabled) {
                context.getString(HotelResources.Strings.HOTEL_TALVAVIK_LIST_SEPARATOR_V2)
            } else {
                context.getString(HotelResources.Strings.HOTEL_TALVAVIK_LIST_SEPARATOR)
            }
            // For breakfast and parking this gives HOTEL_ROOM_TALVAVIK formatted with
            // "breakfast<sep>parking".
            it.joinToString(talvavikSeparator)?.let { roomRateTalvavikList ->
                context.getString(
                    HotelResources.Strings.HOTEL_ROOM_TALVAVIK,
                    roomRateTalvavikList
                )
            }
        }
    }

/**
 * Only post-pay rates get a label. The lowercase variant is used when it follows other talvavik in
 * a joined line; showAlone forces the standalone form.
 */
private fun generatePayLayer(rate: HotelRoomRate, context: Context, showAlone: Boolean = false): String? =
    rate.roomTypeData?.let { roomTypeBooleanMap ->
        if (roomTypeBooleanMap.isPostPay) roomTypeBooleanMap else null
    }?.let { roomTypeBooleanMap ->
        context.getString(
            if ((roomTypeBooleanMap.isFreeBreakfast
                        || roomTypeBooleanMap.isFreeParking
                        || roomTypeBooleanMap.isFreeInternet
                        || roomTypeBooleanMap.isFreeCancellation) && !showAlone
            ) HotelResources.Strings.STAY_ROOM_FREEBIE_PAY_LATER_LOWERCASE
            else HotelResources.Strings.STAY_ROOM_FREEBIE_PAY_LATER
        )
    }

/**
 * A free cancellation rate gives NoBadge in Iris V1 details and FreeCancellationBadge otherwise;
 * any other rate gives EmptyBadge, so the badge list always has this first slot.
 */
private fun getFreeCancellationBadge(
    roomType: HotelRoomTypeData,
    isIrisV1HotelDetails: Boolean
): HotelResultItem = when {
    roomType.isFreeCancellation && isIrisV1HotelDetails -> NoBadge
    roomType.isFreeCancellation -> FreeCancellationBadge
    else -> EmptyBadge
}

/**
 * Post-pay rates get NoDiscountBadge and all others DefaultBadge, which fills the last slot of the
 * badge list.
 */
private fun getPaymentBadge(roomType: HotelRoomTypeData): HotelResultItem = if (roomType.isPostPay) NoDiscountBadge else DefaultBadge

/**
 * Looked up through the ServiceLocator on every read, so each builder copies it into a local once
 * and uses one value throughout the build.
 */
private val isFlexibleCancellationLabelRequired
    get() = ServiceLocator.get(LegalRepository::class.java).isFlexibleCancellationLabelRequired()


/**
 * Works from the result's badges, so the freebie order follows the badge list and always uses the
 * plain separator; with no matching badges it returns an empty string.
 */
fun HotelSearchResult2.getLocalisedTalvavik(context: Context): CharSequence {
    val isFlexibleCancellationLabelRequired = isFlexibleCancellationLabelRequired

    val talvavikSeparator = context.getString(
        HotelResources.Strings.HOTEL_TALVAVIK_LIST_SEPARATOR
    )

    // Example: with the label required and badges FreeCancellation and FreeBreakfast, this holds
    // the flexible text and the list below holds only breakfast.
    val freeCancellationString = if (isFlexibleCancellationLabelRequired && badges.contains(FreeCancellationBadge)) {
        context.getString(
            HotelResources.Strings.HOTEL_ROOM_FLEXIBLE,
            context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_CANCELLATION)
        )
    } else null

    val talvavikWithoutFlexibleString: String? = ArrayList<String>().also { talvavik ->
        badges.forEach {
            val freebie: String? = when {
                // When the flexible label is required, free cancellation is skipped here because
                // freeCancellationString already carries it.
                it is FreeCancellationBadge && !isFlexibleCancellationLabelRequired -> {
                    context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_CANCELLATION)
                }
                it is FreeBreakfastBadge -> {
                    context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_BREAKFAST)
                }
                it is FreeInternetBadge -> {
                    context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_INTERNET)
                }
                it is FreeParkingBadge -> {
                    context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_PARKING)
                }
                else -> null
            }

            // Badges with no freebie text give null and add nothing to the list.
            freebie?.let(talvavik::add)
        }
    }.run { if (isEmpty()) null else this }?.let { strings ->
        strings.joinToString(talvavikSeparator)?.let {
            context.getString(HotelResources.Strings.HOTEL_ROOM_TALVAVIK, it)
        }
    }

    return StringBuilder().apply {
        freeCancellationString?.let { append(freeCancellationString) }
        talvavikWithoutFlexibleString?.let {
            // The separator goes in only when both parts are present, so the output never starts
            // with a separator.
            if (freeCancellationString != null) append(talvavikSeparator)
            append(talvavikWithoutFlexibleString)
        }
    }.toString()
}

/**
 * Returns null without room type data, otherwise a possibly empty list with one item per freebie,
 * each enabled unless isRestricted. Here the flexible item comes after the talvavik.
 */
fun HotelRoomRate.getLocalisedTalvavikListWithFlexible(
    context: Context,
    isPayLaterIncluded: Boolean = true,
    isRestricted: Boolean
): ArrayList<StaysDetailsFreebyViewModel>? {
    // Read once so every item in the list follows the same setting.
    val isFlexibleCancellationLabelRequired = isFlexibleCancellationLabelRequired
    val stringResources = ServiceLocator.get(StringResources::class.java)

    return roomTypeData?.let { roomTypeData ->
        val talvavik = ArrayList<StaysDetailsFreebyViewModel>()
        // Each freebie becomes its own item wrapped in HOTEL_ROOM_TALVAVIK, and every item is
        // enabled unless isRestricted.
        if (!isFlexibleCancellationLabelRequired && roomTypeData.isFreeCancellation) {
            StaysDetailsFreebyViewModel(
                stringResources.getString(
                    HotelResources.Strings.HOTEL_ROOM_TALVAVIK,
                    context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_CANCELLATION)
                ), !isRestricted
            ).run { talvavik.add(this) }
        }
        if (roomTypeData.isFreeBreakfast) {
            StaysDetailsFreebyViewModel(
                stringResources.getString(
                    HotelResources.Strings.HOTEL_ROOM_TALVAVIK,
                    context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_BREAKFAST)
                ), !isRestricted
            ).run { talvavik.add(this) }
        }
        if (roomTypeData.isFreeInternet) {
            StaysDetailsFreebyViewModel(
                stringResources.getString(
                    HotelResources.Strings.HOTEL_ROOM_TALVAVIK,
                    context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_INTERNET)
                ), !isRestricted
            ).run { talvavik.add(this) }
        }
        if (roomTypeData.isFreeParking) {
            StaysDetailsFreebyViewModel(
                stringResources.getString(
                    HotelResources.Strings.HOTEL_ROOM_TALVAVIK,
                    context.getString(HotelResources.Strings.HOTEL_ROOM_FREEBIE_FREE_PARKING)
                ), !isRestricted
            ).run { talvavik.add(this) }
        }
        // generateFlexibleItems adds nothing when the rate is not free cancellation.
        if (isFlexibleCancellationLabelRequired) {
            // currently we support only Flexible Cancellation on flexible cancellation rule
            generateFlexibleItems(this, context)?.let {
                StaysDetailsFreebyViewModel(it, !isRestricted).run { talvavik.add(this) }
            }
        }
        if (isPayLaterIncluded) {
            // showAlone is true because each list item stands on its own, so the standalone
            // pay-later text is used.
            generatePayLayer(this, context, true)?.let {
                StaysDetailsFreebyViewModel(it, !isRestricted).run { talvavik.add(this) }
            }
        }
        talvavik
    }
}

/**
 * Joined order is flexible label, talvavik, pay later, with a separator only between present
 * parts. isPQSEnabled picks the V2 separator for both the inner and outer joins.
 */
fun HotelRoomRate.getLocalisedTalvavikWithFlexible(
    context: Context, isPayLaterIncluded: Boolean = true, isPQSEnabled: Boolean = false
): CharSequence {
    val isFlexibleCancellationLabelRequired = isFlexibleCancellationLabelRequired
    // Without showAlone the lowercase variant is chosen whenever any freebie flag is set, since
    // the label then follows other text.
    val payLaterString = if (isPayLaterIncluded) generatePayLayer(this, context) else null
    val flexibleString = if (isFlexibleCancellationLabelRequired) generateFlexibleItems(this, context) else null
    // Free cancellation goes into the list only when there is no separate flexible label, so it is
    // never shown twice.
    val talvavikWithoutFlexibleString = generateFreebieItems(
        this, !isFlexibleCancellationLabelRequired, isPQSEnabled, context
    )

    val talvavikSeparator = if (isPQSEnabled) {
        context.getString(HotelResources.Strings.HOTEL_TALVAVIK_LIST_SEPARATOR_V2)
    } else {
        context.getString(HotelResources.Strings.HOTEL_TALVAVIK_LIST_SEPARATOR)
    }

    return StringBuilder().apply {
        flexibleString?.let {
            append(it)
        }
        talvavikWithoutFlexibleString?.let {
            if (flexibleString != null) append(talvavikSeparator)
            append(it)
        }
        payLaterString?.let {
            // Example: with no flexible label, the freebie line for breakfast and a post-pay rate,
            // this gives the freebie line, the separator and the lowercase pay-later text.
            if (flexibleString != null || talvavikWithoutFlexibleString != null) append(talvavikSeparator)
            append(it)
        }
    }.toString()
}

/**
 * Any rate with room type data gives at least two badges, the cancellation slot and the payment
 * badge; without room type data the list is empty.
 */
fun HotelRoomRate.getPrepaidHotelsLocalisedTalvavikWithFlexible(
    isIrisV1HotelDetails: Boolean
): List<HotelResultItem> = roomTypeData?.let { roomType ->
    ArrayList<HotelResultItem>().apply {
        add(getFreeCancellationBadge(roomType, isIrisV1HotelDetails))
        if (roomType.isFreeBreakfast) add(FreeBreakfastBadge)
        if (roomType.isFreeInternet) add(FreeInternetBadge)
        if (roomType.isFreeParking) add(FreeParkingBadge)
        add(getPaymentBadge(roomType))
    }
} ?: emptyList()
