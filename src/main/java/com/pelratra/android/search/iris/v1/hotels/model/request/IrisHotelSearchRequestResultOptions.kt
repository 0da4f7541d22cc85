package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName

/**
 * Result options for a hotel search request.
 */
data class IrisHotelSearchRequestResultOptions(
        /**
         * Flag that can be set to `true` to request hotel booking URLs in responses.
         */
        @SerializedName("bookingUrl")
        val isBookingUrlIncluded: Boolean = false,

        /**
         * Value that can be set to request detailed booking options with provider information in responses.
         */
        @SerializedName("bookingOptions")
        val bookingOptions: HotelSearchVersion? = null,

        /**
         * Value that can be set to sort the booking options in each [HotelResult].
         */
        @SerializedName("boSortMode")
        val bookingOptionsSortMode: BookingOptionsSortMode? = null,

        /**
         * Value that can be set to request extra data on rental properties.
         */
        @SerializedName("rentalData")
        val extraDataOnRentalProperties: RentalDataVersion? = null,

        /**
         * Value that can be set to request information in [HotelResult]s about "talvavik", such as a hotels offering free breakfasts.
         */
        @SerializedName("talvavik")
        val talvavik: TalvavikVersion? = null,

        /**
         * Value that can be set to request information in [HotelResult]s about "flags", such as whether or not a hotel is pet-friendly.
         */
        @SerializedName("flags")
        val flags: FlagsVersion? = null,

        /**
         * Value that can be set to request information about what kinds of approval data we're receiving.
         */
        @SerializedName("approvalDetails")
        val approvalDetails: IrisVersion? = null,

        /**
         * Represents additional content that needs to be added to [HotelResult]s from v0 (legacy APIs).
         */
        @SerializedName("badges")
        val additionalResultBadges: IrisLegacyVersion? = null,

        /**
         * Whether or not to include the [HotelResult.propertyType] field in each returned [HotelResult].
         */
        @SerializedName("includePropertyType")
        val isPropertyTypeIncluded: Boolean = true,

        /**
         * If true, then booking options for private-locked hotels will have their provider information hidden.
         */
        @SerializedName("privateLockBookingOptions")
        val isProviderDetailsHiddenWhenPrivateLocked: Boolean = false,

        /**
         * Flag that can be set to `true` to request price history in responses.
         */
        @SerializedName("historicPriceData")
        val isHistoricPriceDataIncluded: Boolean = false,

        /**
         * Version of cash back expected.
         */
        @SerializedName("cashBack")
        val cashBack: CashBackVersion? = null,

        /**
         * Version of smart tags expected.
         */
        @SerializedName("smartTags")
        val smartTags: IrisResponseVersion? = null,

        /**
         * Value that can be set to request prices API info for hotel booking options.
         */
        @SerializedName("price")
        val price: PriceApiVersion? = null,

        /**
         * Flag that can be set to `true` to request free cancellation option in responses.
         */
        @SerializedName("includeFreeCancellationOption")
        val includeFreeCancellationOption: Boolean = false
)
