/*
 * Holds the filter section of a car search response as Gson reads it, binding each JSON key named
 * in a SerializedName annotation to one typed filter object. Range, group, price-range and
 * value-set filters each have their own entity type, so a key's JSON shape must match the type
 * declared for it. Nothing here checks or changes the data.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.filters.iris.GroupFilterEntity
import com.pelratra.android.search.filters.iris.PriceRangeFilterEntity
import com.pelratra.android.search.filters.iris.RangeFilterEntity
import com.pelratra.android.search.filters.iris.ValueSetFilterEntity

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null, and callers must check each filter before use. Gson matches by the annotation
 * value, not the Kotlin name. Renaming a property leaves parsing unchanged, but editing an
 * annotation string changes which key fills it, as with "prate" filling privateRate and
 * "bookingsites" filling sites. Bag and passenger capacity are ranges, while car capacity, pickup,
 * drop-off and providerDebug are groups.
 */
data class IrisCarFilterDataEntity(
    @SerializedName("bagcapacity")
    val bagCapacity: RangeFilterEntity? = null,
    @SerializedName("carcapacity")
    val carCapacity: GroupFilterEntity? = null,
    @SerializedName("carclass")
    val carClass: ValueSetFilterEntity? = null,
    @SerializedName("caroption")
    val carOption: ValueSetFilterEntity? = null,
    @SerializedName("carsharing")
    val carSharing: ValueSetFilterEntity? = null,
    @SerializedName("whiskyonly")
    val whiskyOnly: ValueSetFilterEntity? = null,
    @SerializedName("carshuttle")
    val carShuttle: ValueSetFilterEntity? = null,
    @SerializedName("carcountry")
    val carCountry: ValueSetFilterEntity? = null,
    @SerializedName("dropofflocation")
    val dropOffLocation: GroupFilterEntity? = null,
    @SerializedName("dropoffmultiairport")
    val dropOffMultiAirport: ValueSetFilterEntity? = null,
    @SerializedName("ecoclass")
    val ecoClass: ValueSetFilterEntity? = null,
    @SerializedName("insurance")
    val insurance: ValueSetFilterEntity? = null,
    @SerializedName("carfees")
    val carFees: ValueSetFilterEntity? = null,
    @SerializedName("carlocationid")
    val carLocationId: ValueSetFilterEntity? = null,
    @SerializedName("inairportterminal")
    val inAirportTerminal: ValueSetFilterEntity? = null,
    @SerializedName("passengercapacity")
    val passengerCapacity: RangeFilterEntity? = null,
    @SerializedName("paymenttype")
    val paymentType: ValueSetFilterEntity? = null,
    @SerializedName("pickuplocation")
    val pickupLocation: GroupFilterEntity? = null,
    @SerializedName("pickupmultiairport")
    val pickupMultiAirport: ValueSetFilterEntity? = null,
    @SerializedName("carpolicies")
    val carPolicies: ValueSetFilterEntity? = null,
    @SerializedName("price")
    val price: PriceRangeFilterEntity? = null,
    @SerializedName("prate")
    val privateRate: ValueSetFilterEntity? = null,
    @SerializedName("caragency")
    val carAgency: ValueSetFilterEntity? = null,
    @SerializedName("trueProviderDebug")
    val trueProviderDebug: ValueSetFilterEntity? = null,
    @SerializedName("providerDebug")
    val providerDebug: GroupFilterEntity? = null,
    @SerializedName("debughelpers")
    val debugHelpers: ValueSetFilterEntity? = null,
    @SerializedName("carmaker")
    val carMaker: ValueSetFilterEntity? = null,
    @SerializedName("carmodel")
    val carModel: ValueSetFilterEntity? = null,
    @SerializedName("bookingsites")
    val sites: ValueSetFilterEntity? = null,
)
