/*
 * Turns one JSON object from the server into a PriceAlert, or into null when the element is null
 * or lacks a known alertType or an alertId. Scalar fields are read directly by their serialized
 * names, with defaults for the optional ones. The frequency is handed back to the Gson context.
 * The details are deserialized from the same whole object into a class chosen by the alert type. A
 * missing currency code is filled from the CurrencyRepository obtained through Koin, so Koin must
 * be started before this deserializer runs.
 */
package com.pelratra.android.pricealerts.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pelratra.android.preferences.currency.CurrencyRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.lang.reflect.Type
import java.time.Instant

class PriceAlertDeserializer : JsonDeserializer<PriceAlert>, KoinComponent {

    override fun deserialize(jsonElement: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): PriceAlert? {
        if (jsonElement == null) {
            return null
        }

        // Gson's asJsonObject throws IllegalStateException when the element is an array or a
        // primitive rather than an object.
        val jsonObject = jsonElement.asJsonObject

        // An alertType string absent from ALERT_TYPES_MAP yields null, and the whole alert is then
        // dropped below.
        val type = jsonObject[SERIALIZED_NAME_TYPE]?.let { ALERT_TYPES_MAP[it.asString] }
        val id = jsonObject[SERIALIZED_NAME_ID]?.asString
        if (type == null || id == null) {
            return null
        }

        // createDate is read as epoch seconds, while the parcel form stores milliseconds. A
        // missing value falls back to the current time, so such an alert sorts as if just created.
        val creationTimestamp = jsonObject[SERIALIZED_NAME_CREATION]?.asLong?.let { Instant.ofEpochSecond(it) }
            ?: Instant.now()
        val isExpired = jsonObject[SERIALIZED_NAME_EXPIRED]?.asBoolean ?: false
        val deliveryType = getPriceAlertDeliveryType(jsonObject)
        val isPaused = jsonObject[SERIALIZED_NAME_PAUSED]?.asBoolean ?: false
        val currencyCode = jsonObject[SERIALIZED_NAME_CURRENCY_CODE]?.asString
            ?: getDefaultCurrencyCode()
        // Prices stay null when absent, which priceChangeSign in PriceAlert treats as no change.
        val bestPrice = jsonObject[SERIALIZED_NAME_BEST_PRICE]?.asInt
        val previousPrice = jsonObject[SERIALIZED_NAME_PREVIOUS_PRICE]?.asInt
        val priceLimit = jsonObject[SERIALIZED_NAME_PRICE_LIMIT]?.asInt
        val frequency = context.deserialize<PriceAlertFrequency>(
            jsonObject[SERIALIZED_NAME_FREQUENCY],
            PriceAlertFrequency::class.java
        )
        // The whole alert object is passed rather than a nested field, so the details classes read
        // their fields from the same top level as the fields above.
        val details = getPriceAlertDetails(type, context, jsonElement)

        return PriceAlert(
            id,
            type,
            creationTimestamp,
            isExpired,
            isPaused,
            currencyCode,
            bestPrice,
            previousPrice,
            priceLimit,
            frequency,
            details,
            deliveryType
        )
    }

    private fun getDefaultCurrencyCode() = get<CurrencyRepository>().selectedCurrencyCode

    /**
     * Only the exact string EMAIL maps to EMAIL, and every other entry becomes PUSH_NOTIFICATION.
     * A missing array gives an empty list. For example, ["EMAIL","SMS"] yields [EMAIL,
     * PUSH_NOTIFICATION].
     */
    private fun getPriceAlertDeliveryType(map: JsonObject): List<PriceAlertNotificationType> {
        return map[SERIALIZED_NAME_DELIVERY_TYPE]?.asJsonArray?.map {
            if (it.asString == "EMAIL") {
                PriceAlertNotificationType.EMAIL
            } else {
                PriceAlertNotificationType.PUSH_NOTIFICATION
            }
        } ?: emptyList()
    }

    private fun getPriceAlertDetails(
        alertType: PriceAlertType,
        context: JsonDeserializationContext,
        jsonElement: JsonElement,
    ): PriceAlertDetails {
        // The when is exhaustive over PriceAlertType, so a new enum value fails to compile until
        // it gets a branch here. The three lowest-fares flight types share one details class, as
        // do the three top-cities types and the wishlist alert.
        return when (alertType) {
            PriceAlertType.FLIGHTS_EXACT_DATES -> context.deserialize(
                jsonElement,
                FlightsExactDatesPriceAlertDetails::class.java
            )

            PriceAlertType.FLIGHTS_ANY_TIME -> context.deserialize(
                jsonElement,
                FlightsLowestFaresPriceAlertDetails::class.java
            )

            PriceAlertType.FLIGHTS_MONTHLY -> context.deserialize(
                jsonElement,
                FlightsLowestFaresPriceAlertDetails::class.java
            )

            PriceAlertType.FLIGHTS_UPCOMING_WEEKEND -> context.deserialize(
                jsonElement,
                FlightsLowestFaresPriceAlertDetails::class.java
            )

            PriceAlertType.FLIGHTS_TOP_CITIES_ANY_TIME -> context.deserialize(
                jsonElement,
                FlightsTopCitiesPriceAlertDetails::class.java
            )

            PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY -> context.deserialize(
                jsonElement,
                FlightsTopCitiesPriceAlertDetails::class.java
            )

            PriceAlertType.FLIGHTS_TOP_CITIES_UPCOMING_WEEKEND,
            PriceAlertType.WISHLIST_ALERT ->
                context.deserialize(
                    jsonElement,
                    FlightsTopCitiesPriceAlertDetails::class.java
                )

            PriceAlertType.HOTELS_EXACT_DATES -> context.deserialize(
                jsonElement,
                HotelsExactDatesPriceAlertDetails::class.java
            )

            PriceAlertType.CAR_ALERT_EXACT_DATES -> context.deserialize(
                jsonElement,
                CarsExactDatesPriceAlertDetails::class.java
            )
        }
    }

    companion object {
        private const val SERIALIZED_NAME_TYPE = "alertType"

        private const val SERIALIZED_NAME_ID = "alertId"

        private const val SERIALIZED_NAME_CREATION = "createDate"

        private const val SERIALIZED_NAME_EXPIRED = "expired"

        private const val SERIALIZED_NAME_DELIVERY_TYPE = "deliveryType"

        private const val SERIALIZED_NAME_PAUSED = "paused"

        private const val SERIALIZED_NAME_CURRENCY_CODE = "currencyCode"

        private const val SERIALIZED_NAME_BEST_PRICE = "bestPrice"

        private const val SERIALIZED_NAME_PREVIOUS_PRICE = "prevPrice"

        private const val SERIALIZED_NAME_PRICE_LIMIT = "maxPrice"

        private const val SERIALIZED_NAME_FREQUENCY = "frequency"

        /**
         * Keys are the server's alertType strings. A type missing here is never deserialized, even
         * if the enum and getPriceAlertDetails handle it.
         */
        private val ALERT_TYPES_MAP = mapOf(
            "FLIGHT_ALERT_EXACT_DATES" to PriceAlertType.FLIGHTS_EXACT_DATES,
            "FLIGHT_ALERT_ANYTIME" to PriceAlertType.FLIGHTS_ANY_TIME,
            "FLIGHT_ALERT_MONTHLY" to PriceAlertType.FLIGHTS_MONTHLY,
            "FLIGHT_ALERT_UPCOMING_WEEKEND" to PriceAlertType.FLIGHTS_UPCOMING_WEEKEND,
            "FLIGHT_ALERT_TOP_CITIES_ANYTIME" to PriceAlertType.FLIGHTS_TOP_CITIES_ANY_TIME,
            "FLIGHT_ALERT_TOP_CITIES_MONTHLY" to PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY,
            "FLIGHT_ALERT_TOP_CITIES_UPCOMING_WEEKEND" to PriceAlertType.FLIGHTS_TOP_CITIES_UPCOMING_WEEKEND,
            "HOTEL_ALERT_EXACT_DATES" to PriceAlertType.HOTELS_EXACT_DATES,
            "CAR_ALERT_EXACT_DATES" to PriceAlertType.CAR_ALERT_EXACT_DATES,
            "WISHLIST_ALERT" to PriceAlertType.WISHLIST_ALERT
        )
    }
}
