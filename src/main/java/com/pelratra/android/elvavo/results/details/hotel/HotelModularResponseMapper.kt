/*
 * Converts a hotel-details response and a similar-hotels response into the app's modular hotel
 * models. The static-details entry point returns an empty HotelModularResponse unless both
 * overview and amenities are present. When both are present, private extension converters build
 * the overview, flat and grouped amenities, photos, rental information and landmarks, and an empty
 * list is passed as the last argument. The similar-hotels entry point joins three hotel lists and
 * keeps only entries that carry an overview. The mapper holds no state, so its two public calls
 * can be made in any order.
 */
package com.pelratra.android.elvavo.results.details.hotel

import app.extensions.trueIfNull
import app.hotels.StaysSerenityResponse
import app.iris.details.IrisHotelAmenity
import com.pelratra.android.core.toolkit.text.toCamelCase
import com.pelratra.android.search.details.stays.modular.model.Amenity
import com.pelratra.android.search.details.stays.modular.model.AmenityGroup
import com.pelratra.android.search.details.stays.modular.model.Overview
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularNearbyLandmark
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularPhoto
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularRentalInformation
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularSimilarHotel
import com.pelratra.android.elvavo.model.hotel.modular.HotelResultRentalInformationUnits
import com.pelratra.android.elvavo.model.hotel.modular.RentalSleepingSpace
import com.pelratra.android.elvavo.model.hotel.modular.StayBedType
import iris.hotel.IrisHotelAmenityContainer as AmenityContainer
import iris.hotel.StaysIrisHotelDetailsResponse as HotelDetailsResponse2
import iris.hotel.IrisHotelLandmark as HotelLandmark
import iris.hotel.HotelOverview
import iris.hotel.IrisHotelPhoto as HotelPhoto2
import iris.hotel.IrisHotelGeoLocation
import iris.hotel.RentalInformation
import iris.hotel.RentalUnit

class HotelModularResponseMapper {

    /**
     * Only topAmenities feed the flat list, and entries without a code are dropped because
     * toAmenity returns null for them.
     */
    private fun AmenityContainer.toAmenitiesList(): List<Amenity> = topAmenities.mapNotNull { it.toAmenity() }

    /**
     * The amenity code becomes the id, so an amenity with a null code yields null and is skipped
     * by every mapNotNull caller here.
     */
    private fun IrisHotelAmenity.toAmenity(): Amenity? = code?.let {
        Amenity(
            available = disabled.trueIfNull().not(),
            id = it,
            name = localizedName.orEmpty(),
            icon = icon
        )
    }

    /**
     * Builds one group per category, in category order, even when all of a category's amenities
     * are dropped for lacking a code. The tag is the name of the category code, or empty when the
     * code is null.
     */
    private fun AmenityContainer.toGroupedAmenities(): List<AmenityGroup> {
        val amenityGroup = categories.map { category ->
            AmenityGroup(
                tag = category.code?.name.orEmpty(),
                name = category.localizedName.orEmpty(),
                amenities = category.amenities.mapNotNull { it.toAmenity() }
            )
        }

        return amenityGroup
    }

    /**
     * The arguments are positional: image source, attribution, then localized category, with each
     * null becoming an empty string.
     */
    private fun HotelPhoto2.toHotelModularPhoto() = HotelModularPhoto(
        imageSrc.orEmpty(),
        attribution.orEmpty(),
        localizedCategory.orEmpty()
    )

    /**
     * A null rental block maps to null rather than to an empty object. The size unit is the
     * lower-cased name of its value, and null units are dropped from the units list.
     */
    private fun RentalInformation?.toHotelModularRentalInformation(): HotelModularRentalInformation? {
        return this?.let { item ->
            HotelModularRentalInformation(
                beds = item.beds,
                bedrooms = item.bedrooms,
                baths = item.baths,
                maxGuests = item.maxGuests,
                roomSize = item.roomSize?.toInt(),
                sizeUnit = item.sizeUnit?.name?.lowercase(),
                units = item.units.mapNotNull { it.toHotelResultRentalInformationUnits() }
            )
        }
    }

    /**
     * A null unit maps to null, which the units mapNotNull in the rental mapper removes.
     */
    private fun RentalUnit?.toHotelResultRentalInformationUnits(): HotelResultRentalInformationUnits? {
        return this?.let { item ->
            HotelResultRentalInformationUnits(
                beds = item.beds,
                // a unit's bedroom count is the number of its sleeping spaces
                bedrooms = item.sleepingSpaces.size,
                baths = item.baths,
                maxGuests = item.maxGuests,
                roomSize = item.roomSize?.toInt(),
                sizeUnit = item.sizeUnit?.name?.lowercase(),                    
                sleepingSpaces = item.sleepingSpaces.map {
                    // Each sleeping space maps one-to-one. Bed type codes are camel-cased from
                    // their names, and a missing count becomes 0 through orZero.
                    RentalSleepingSpace(
                        localizedName = it.localizedName,
                        bedTypes = it.bedTypes.map { bedType ->
                            StayBedType(
                                code = bedType.code?.name?.toCamelCase(),
                                count = bedType.count.orZero(),
                                localizedDescription = bedType.localizedDescription,
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * The location's lng becomes lon and the distance unit name is lower-cased. All other fields
     * pass through unchanged and may stay null.
     */
    private fun HotelLandmark.toModularLandmark() = HotelModularNearbyLandmark(
        id = id,
        distanceFromHotel = distanceFromHotel,
        lat = location?.lat,
        lon = location?.lng,
        localizedName = localizedName,
        distanceUnits = distanceUnit?.name?.lowercase(),
        localizedDistanceFromHotel = localizedDistanceFromHotel,
        durationMinutes = durationMinutes
    )

    /*
    *
    * If overview or amenities are null, an empty response is returned
    *
    * */
    private fun HotelDetailsResponse2.toModularResponse(): HotelModularResponse {
        // The properties are copied to locals so the null check below smart-casts them, which
        // Kotlin does not allow on properties declared elsewhere.
        val overview = this.overview
        val amenities = this.amenities
        return if (overview != null && amenities != null) {
            HotelModularResponse(
                overview.toOverview(geolocation),
                amenities.toAmenitiesList(),
                amenities.toGroupedAmenities(),
                photos.map { it.toHotelModularPhoto() },
                overview.rental.toHotelModularRentalInformation(),
                nearbyLandmarks.map { it.toModularLandmark() },
                emptyList()
            )
        } else {
            HotelModularResponse()
        }
    }

    /**
     * The result lists similar hotels first, then better ones, then cheaper ones, and duplicates
     * across the three lists are kept. A null receiver gives an empty list, and hotels with a null
     * overview are left out.
     */
    private fun StaysSerenityResponse?.toModularSimilarHotels(): List<HotelModularSimilarHotel> {
        return (this?.similarHotels.orEmpty() + this?.betterHotels.orEmpty() + this?.cheaperHotels.orEmpty()).mapNotNull { serenityHotel ->
            serenityHotel.overview?.let { overview ->
                HotelModularSimilarHotel(
                    overview.hotelId,
                    overview.localHotelName
                )
            }
        }
    }

    /**
     * Missing coordinates default to 0.0 latitude and longitude instead of null, so a hotel
     * without geolocation maps to the point 0,0. Name and description default to empty strings,
     * while the other fields may stay null.
     */
    private fun HotelOverview.toOverview(
        geolocation: IrisHotelGeoLocation?
    ) = Overview(
        name = localizedHotelName.orEmpty(),
        localName = localHotelName,
        description = localizedDescription.orEmpty(),
        phone = phone,
        displayAddress = localizedAddress,
        latitude = geolocation?.point?.lat ?: 0.0,
        longitude = geolocation?.point?.lng ?: 0.0,
        countryCode = countryCode,
        checkInTime = checkin,
        checkoutTime = checkout,
        licenseNumber = licenseInfo?.licenseNumber,
        licenseLocalizedTitle = licenseInfo?.localizedTitle,
    )

    /**
     * Both a null response and a response with no usable hotels produce an empty list.
     */
    fun mapSuccessSimilarHotelsResponseToModularResponse(
        similar: StaysSerenityResponse?
    ): List<HotelModularSimilarHotel> {
        return similar?.toModularSimilarHotels().orEmpty()
    }

    /**
     * A null response gives the same empty HotelModularResponse as one that lacks its overview or
     * amenities.
     */
    fun mapSuccessStaticDetailToModularResponse(
        details: HotelDetailsResponse2?
    ): HotelModularResponse = details?.toModularResponse() ?: HotelModularResponse()

    /**
     * Used only for bed type counts, so a bed type with no count is reported with a count of 0.
     */
    private fun Int?.orZero() = this ?: 0
}
