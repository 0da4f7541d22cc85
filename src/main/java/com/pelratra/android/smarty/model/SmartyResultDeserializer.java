package com.pelratra.android.smarty.model;

import kotlin.Unit;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.smarty.SmartySearchType;

import java.lang.reflect.Type;

/**
 * Deserializes a JSON object returned from the Smarty API and intelligently builds the {@link SmartyResultBase} subclass
 * based on the value of the {@link SmartyResultBase#LOCATION_TYPE_FIELD_NAME} field.
 *
 * @see SmartyResultBase
 */
@SuppressWarnings({ "unused" })
public class SmartyResultDeserializer implements JsonDeserializer<SmartyResultBase> {

    /**
     * Enumeration containing all of the possible location types returned from Smarty.  Used for intelligent mapping of the json response to a model class.
     */
    public enum LocationType {
        /**
         * Each constant pairs the exact, case-sensitive loctype value with the class built for it.
         * Keys must be unique because the first match wins.
         */
        AIRPORT("ap", SmartyResultAirport.class),

        CITY("city", SmartyResultCity.class),

        COUNTRY("ctry", SmartyResultCountry.class),

        COUNTRY_GROUP("ctgroup", SmartyResultCountryGroup.class),

        HOTEL("hotel", SmartyResultHotel.class),

        HOTEL_BRAND("br", SmartyResultHotelBrand.class),

        HOTEL_BRAND_GROUP("brg", SmartyResultHotelBrandGroup.class),

        LANDMARK("lm", SmartyResultLandmark.class),

        REGION("reg", SmartyResultRegion.class),

        AIRLINE("al", SmartyResultAirline.class),

        NEIGHBORHOOD("hood", SmartyResultNeighborhood.class),

        FREE_REGION("freereg", SmartyResultFreeRegion.class),

        SUB_REGION("subreg", SmartyResultSubRegion.class),

        ADDRESS("addr", SmartyResultAddress.class),

        /**
         * "brand" maps to SmartyHotelChain, while "br" maps to SmartyResultHotelBrand. The two are
         * separate keys.
         */
        HOTEL_CHAIN("brand", SmartyHotelChain.class),

        OFFICE("office", SmartyResultOffice.class),

        RESTAURANT("rest", SmartyResultRestaurant.class),

        RAIL("rail", SmartyResultRail.class),

        // Fallback for API keys without a matching type; it has no result class
        UNKNOWN("FAKE", null);

        private final String locationTypeApiKey;
        private final Class<? extends SmartyResultBase> resultClass;

        /**
         * With no search type, the unknown-key log records smartyKind as null.
         */
        public static LocationType fromApiKey(String apiKey) {
            return fromApiKey(apiKey, null);
        }

        /**
         * Linear scan over all constants. A null apiKey never matches and falls through to UNKNOWN
         * with a log entry.
         */
        public static LocationType fromApiKey(String apiKey, SmartySearchType smartyKind) {
            for (LocationType type : LocationType.values()) {
                if (type.locationTypeApiKey.equals(apiKey)) {
                    return type;
                }
            }

            // Unknown API key: log an error with the smarty kind and the key
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "no SmartyType for API key", null,
                    logExtras -> {
                        logExtras.addExtra("smartyKind", smartyKind != null ? smartyKind.name() : null);
                        logExtras.addExtra("apiKey", apiKey);
                        return Unit.INSTANCE;
                    });

            // An API value of "FAKE" matches UNKNOWN directly in the loop and skips the log.
            return UNKNOWN;
        }

        LocationType(String locationTypeApiKey, Class<? extends SmartyResultBase> resultClass) {
            this.locationTypeApiKey = locationTypeApiKey;
            this.resultClass = resultClass;
        }

        /**
         * Takes the intelligently determined resultClass that this enumeration represents and builds it based on the json element.
         *
         * @param context The deserialization context
         * @param element The json element
         * @return The {@link SmartyResultBase} subclass related to this type
         */
        public SmartyResultBase deserialize(JsonDeserializationContext context, JsonElement element) {
            // UNKNOWN has no class, so this yields null instead of throwing. Callers must handle
            // null results.
            return resultClass != null ? context.deserialize(element, resultClass) : null;
        }

        public String getLocationTypeApiKey() {
            return locationTypeApiKey;
        }
    }

    // Used only to add context to the unknown-key log.
    private final SmartySearchType smartyKind;

    public SmartyResultDeserializer(SmartySearchType smartyKind) {
        this.smartyKind = smartyKind;
    }

    @Override
    public SmartyResultBase deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // An element that is not a JSON object makes getAsJsonObject throw.
        JsonObject object = element.getAsJsonObject();
        final String locationTypeKey = SmartyResultBase.LOCATION_TYPE_FIELD_NAME;

        // A missing loctype yields null. Otherwise the concrete class is deserialized through the
        // context, so its own @SerializedName mappings apply.
        return object.has(locationTypeKey) ? LocationType.fromApiKey(object.getAsJsonPrimitive(locationTypeKey).getAsString(), smartyKind).deserialize(context, element)
                : null;
    }
}
