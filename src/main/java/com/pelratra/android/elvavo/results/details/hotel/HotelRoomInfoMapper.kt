/*
 * Turns a hotel provider and the chosen price display mode into the UI state of the highlighted
 * provider card on the stay details screen. create reads the provider's main room rate and passes
 * its room type data through toRoomRateInfoList, which gathers up to three labels and splits them
 * into two columns, with mapBedTypes supplying the bed label. Free extras become string resources
 * in a fixed order, and nullable fields are turned into empty strings or false before they reach
 * the UI state.
 */
package com.pelratra.android.elvavo.results.details.hotel

import app.extensions.falseIfNull
import com.pelratra.android.AppResources
import com.pelratra.android.search.details.stays.ui.model.RoomRateLabel
import com.pelratra.android.search.details.stays.ui.model.StayDetailsHighlightedProviderUiState
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.HotelRoomTypeData
import com.pelratra.android.search.hotels.model.HotelRoomTypeData.BedType
import com.pelratra.android.search.hotels.model.HotelRoomTypeData.BedTypeAndCount

class HotelRoomInfoMapper {
    private fun mapBedTypes(bedTypes: List<BedTypeAndCount>?): RoomRateLabel? {
        // Only the first bed entry is used; a null or empty list gives null, which listOfNotNull
        // in the caller then drops. QUEEN and DOUBLE share the double-bed icon, and a missing
        // description becomes an empty label text.
        return bedTypes?.firstOrNull()?.let { bedTypeAndCount ->
            val bedDrawableId = when (bedTypeAndCount.bedType) {
                BedType.KING -> AppResources.DrawableResources.ic_brivelio_bed_king
                BedType.QUEEN -> AppResources.DrawableResources.ic_brivelio_bed_double
                BedType.DOUBLE -> AppResources.DrawableResources.ic_brivelio_bed_double
                BedType.TWIN -> AppResources.DrawableResources.ic_brivelio_bed_twin
                BedType.SOFA -> AppResources.DrawableResources.ic_brivelio_bed_sofa
                BedType.BUNK -> AppResources.DrawableResources.ic_brivelio_bed_bunk
                BedType.OTHER -> AppResources.DrawableResources.ic_brivelio_bed
            }
            RoomRateLabel.RoomRateStringLabel(bedTypeAndCount.localizedDescription.orEmpty(), bedDrawableId)
        }
    }

    private fun HotelRoomTypeData?.toRoomRateInfoList(): Pair<List<RoomRateLabel>, List<RoomRateLabel>> {
        val column1RoomRates = mutableListOf<RoomRateLabel>()
        val column2RoomRates = mutableListOf<RoomRateLabel>()
        // At most three labels, in this order: room size, pay later when the rate is post-pay,
        // then either the mixed bed types label or the first bed type. With a null receiver the
        // size is skipped and mapBedTypes gets null.
        val roomRateList = listOfNotNull(
            this?.localizedRoomSize?.let {
                RoomRateLabel.RoomRateStringLabel(it, AppResources.DrawableResources.ic_brivelio_room_medium)
            },
            RoomRateLabel.RoomRateResLabel(
                AppResources.StringResources.HOTEL_ROOM_FREEBIE_PAY_LATER,
                AppResources.DrawableResources.ic_brivelio_credit_card
            ).takeIf { this?.isPostPay.falseIfNull() },
            if (this?.isMultipleBedTypes.falseIfNull()) {
                RoomRateLabel.RoomRateResLabel(
                    AppResources.StringResources.SDP_FREEBIE_VARIOUS_BED_TYPES,
                    AppResources.DrawableResources.ic_brivelio_bed_combination
                )
            } else {
                mapBedTypes(this?.bedTypes)
            }
        )

        // Labels alternate between columns by index, so with size, pay later and bed the first
        // column gets size and bed and the second gets pay later; with only a bed label the second
        // column stays empty.
        roomRateList.forEachIndexed { index, roomRate ->
            if (index % 2 == 0) {
                column1RoomRates.add(roomRate)
            } else {
                column2RoomRates.add(roomRate)
            }
        }

        return column1RoomRates to column2RoomRates
    }

    fun create(provider: HotelProvider?, currentSelectedPriceOptions: HotelPriceDisplayMode): StayDetailsHighlightedProviderUiState {
        // Both nightly modes share the per-night title and only TOTAL_TAXES gets the total title;
        // as a when expression with no else branch, every display mode must be listed here for the
        // code to compile.
        val detailScreenTitleRes = when (currentSelectedPriceOptions) {
            HotelPriceDisplayMode.NIGHTLY_BASE,
            HotelPriceDisplayMode.NIGHTLY_TAXES -> AppResources.StringResources.HOTEL_RESULTS_DETAIL_SCREEN_PRICE_DETAIL
            HotelPriceDisplayMode.TOTAL_TAXES -> AppResources.StringResources.HOTEL_RESULTS_DETAIL_SCREEN_PRICE_DETAIL_TOTAL
        }
        val providerName: String? = provider?.mainRoomRate?.description
        val providerLogoUrl: String? = provider?.logoUrl
        val priceText: String? = provider?.displayPrice
        val roomRateInfo = provider?.mainRoomRate?.roomTypeData.toRoomRateInfoList()
        // Talvavik keep a fixed order: breakfast, cancellation, internet, parking. A missing
        // provider, rate or room type gives an empty list.
        val roomTalvavik = provider?.mainRoomRate?.roomTypeData?.let { roomType ->
            listOfNotNull(
                AppResources.StringResources.SDP_FREEBIE_FREE_BREAKFAST.takeIf { roomType.isFreeBreakfast },
                AppResources.StringResources.SDP_FREEBIE_FREE_CANCELLATION.takeIf { roomType.isFreeCancellation },
                AppResources.StringResources.SDP_FREEBIE_FREE_INTERNET.takeIf { roomType.isFreeInternet },
                AppResources.StringResources.SDP_FREEBIE_FREE_PARKING.takeIf { roomType.isFreeParking }
            )
        }.orEmpty()
        val buttonTextRes = provider?.localizedButtonText
        val isPrivate = provider?.isPrivate.falseIfNull()
        val isPrivateLocked = provider?.isPrivateLocked.falseIfNull()
        val isMobileRate = provider?.isMobileRate.falseIfNull()
        val isCheapest = provider?.isCheapest.falseIfNull()
        // The logo area shows if either the name or the logo URL has text; for example a null name
        // with a non-empty URL still gives true.
        val providerLogoVisibility = providerName.isNullOrEmpty().not() || providerLogoUrl.isNullOrEmpty().not()
        val providerLogo = provider?.bookingPath.orEmpty()

        // Arguments are positional, so they must follow the constructor's parameter order;
        // swapping two of the trailing Booleans would still compile but set the wrong flags.
        return StayDetailsHighlightedProviderUiState(
            providerLogoVisibility,
            providerName.orEmpty(),
            providerLogoUrl.orEmpty(),
            priceText.orEmpty(),
            detailScreenTitleRes,
            roomRateInfo,
            roomTalvavik,
            buttonTextRes.orEmpty(),
            providerLogo,
            isPrivate,
            isPrivateLocked,
            isMobileRate,
            isCheapest,
        )
    }
}
