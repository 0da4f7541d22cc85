/*
 * Decodes one flight search leg field by field. Origin and destination become concrete
 * SearchLocation subclasses through getFlightLocation, and the two info objects are decoded
 * reflectively. Flex is kept as a raw string and date is parsed into a LocalDate.
 */
package com.pelratra.android.core

import app.syrivia.SearchFormFlights
import app.syrivia.SearchLocationInfo
import app.search.location.AirportsSearchLocation
import app.search.location.NearbyAirportsSearchLocation
import app.search.location.RegionSearchLocation
import app.search.location.SearchLocation
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Builds a Leg from JSON, choosing each location's concrete SearchLocation class from its
 * "locationType" field.
 */
class NordeNorLegJsonDeserializer : JsonDeserializer<SearchFormFlights.Leg> {
    /**
     * Accepts only a dash-separated four-digit year, two-digit month and two-digit day; any other
     * shape makes LocalDate.parse throw DateTimeParseException.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Has no adapters, so decoding the info and location objects is purely reflective and never
     * calls back into this class.
     */
    private val gson: Gson = Gson()

    override fun deserialize(
            json: JsonElement, typeOfT: Type,
            context: JsonDeserializationContext
    ): SearchFormFlights.Leg {
        val jsonobj = json.asJsonObject
        val originElement = jsonobj.get("origin")
        val destinationElement = jsonobj.get("destination")
        val originInfo = gson.fromJson(
                jsonobj.get("originInfo"),
                SearchLocationInfo::class.java
        )
        val destinationInfo = gson.fromJson(
                jsonobj.get("destinationInfo"),
                SearchLocationInfo::class.java
        )
        // Only an absent key yields null; an explicit JSON null comes back from get as JsonNull,
        // whose asString throws, and the same holds for date below.
        val flex = if ((jsonobj.get("flex") != null)) jsonobj.get("flex").asString else null

        val dateStr = if (jsonobj.get("date") != null) jsonobj.get("date").asString else null
        var date: LocalDate? = null
        if (dateStr != null) {
            date = LocalDate.parse(dateStr, dateFormatter)
        }

        // Origin is resolved before destination; each one is null when its element is absent or
        // its locationType is missing or unknown.
        return SearchFormFlights.Leg(
                getFlightLocation(originElement), getFlightLocation(
                destinationElement
        ),
                originInfo, destinationInfo, date, flex
        )
    }

    /**
     * Reads locationType, then decodes the whole element, type field included, into the matching
     * class; for example, "nearbyAirports" yields a NearbyAirportsSearchLocation.
     */
    private fun getFlightLocation(locationElement: JsonElement?): SearchLocation? {
        val type =
                if ((locationElement?.asJsonObject?.get("locationType") != null)) locationElement.asJsonObject.get(
                        "locationType"
                ).asString else null
        // A location without locationType is dropped rather than decoded into some default class.
        if (type == null) {
            return null
        }
        // Matching is exact and case-sensitive, so any other string, such as "Region", also yields
        // null.
        when (type) {
            "airports" -> return gson.fromJson<AirportsSearchLocation>(
                    locationElement,
                    AirportsSearchLocation::class.java
            )
            "nearbyAirports" -> return gson.fromJson<NearbyAirportsSearchLocation>(
                    locationElement, NearbyAirportsSearchLocation::class.java
            )
            "region" -> return gson.fromJson<RegionSearchLocation>(
                    locationElement,
                    RegionSearchLocation::class.java
            )
            else -> return null
        }
    }
}
