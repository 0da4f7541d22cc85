/*
 * Enumerates the kinds of trip events and gives each one a tracking label plus three action
 * strings for map, call and driver interactions. Gson converts each constant using the name in its
 * annotation, which for SPORTING_EVENT differs from the constant name. The remaining methods are
 * identity tests against single constants, plus one grouping test for transit kinds.
 */
package com.pelratra.android.trips.models.details.events;

import com.google.gson.annotations.SerializedName;

public enum EventCategory {
    /**
     * Each action string is the label with a map-open-, call- or show-driver- prefix, except for
     * FLIGHT, whose actions use airline instead of its flight label.
     */
    @SerializedName("FLIGHT")
    FLIGHT("flight", "map-open-airline", "call-airline", "show-driver-airline"),

    @SerializedName("TRAIN")
    TRAIN("train", "map-open-train", "call-train", "show-driver-train"),

    @SerializedName("BUS")
    BUS("bus", "map-open-bus", "call-bus", "show-driver-bus"),

    @SerializedName("HOTEL")
    HOTEL("hotel", "map-open-hotel", "call-hotel", "show-driver-hotel"),

    @SerializedName("CAR_RENTAL")
    CAR_RENTAL("car", "map-open-car", "call-car", "show-driver-car"),

    @SerializedName("TRANSFER")
    TRANSFER("transfer", "map-open-transfer", "call-transfer", "show-driver-transfer"),

    @SerializedName("PARKING")
    PARKING("parking", "map-open-parking", "call-parking", "show-driver-parking"),

    @SerializedName("FERRY")
    FERRY("ferry", "map-open-ferry", "call-ferry", "show-driver-ferry"),

    @SerializedName("CRUISE")
    CRUISE("cruise", "map-open-cruise", "call-cruise", "show-driver-cruise"),

    @SerializedName("TAXI_LIMO")
    TAXI_LIMO("taxi", "map-open-taxi", "call-taxi", "show-driver-taxi"),

    @SerializedName("DIRECTIONS")
    DIRECTIONS("directions", "map-open-directions", "call-directions", "show-driver-directions"),

    @SerializedName("CUSTOM_EVENT")
    CUSTOM_EVENT("custom", "map-open-custom", "call-custom", "show-driver-custom"),

    @SerializedName("CONCERT")
    CONCERT("concert", "map-open-concert", "call-concert", "show-driver-concert"),

    @SerializedName("MEETING")
    MEETING("meeting", "map-open-meeting", "call-meeting", "show-driver-meeting"),

    @SerializedName("RESTAURANT")
    RESTAURANT("restaurant", "map-open-restaurant", "call-restaurant", "show-driver-restaurant"),

    /**
     * JSON carries this annotated string, so changing the annotation would stop existing payloads
     * from mapping to SPORTING_EVENT.
     */
    @SerializedName("SPORTINT_EVENT")
    SPORTING_EVENT("sport", "map-open-sport", "call-sport", "show-driver-sport"),

    @SerializedName("TOUR")
    TOUR("tour", "map-open-tour", "call-tour", "show-driver-tour"),

    /**
     * The group constants use hyphenated labels, and the hyphens carry into every action string.
     */
    @SerializedName("SAVED_GROUP")
    SAVED_GROUP("saved-group", "map-open-saved-group", "call-saved-group", "show-driver-saved-group"),

    @SerializedName("CART_GROUP")
    CART_GROUP("cart-group", "map-open-cart-group", "call-cart-group", "show-driver-cart-group");

    private final String trackingLabel;
    private final String onMapOpenedAction;
    private final String onCallPressedAction;
    /**
     * Holds the show-driver string that getTaxiOpenedAction returns.
     */
    private final String onTaxiOpenedAction;

    /**
     * Arguments come in the order label, map action, call action, driver action. All four are
     * plain strings, so swapping two compiles fine but changes what the getters return.
     */
    EventCategory(String trackingLabel, String onMapOpenedAction, String onCallPressedAction, String onTaxiOpenedAction) {
        this.trackingLabel = trackingLabel;
        this.onMapOpenedAction = onMapOpenedAction;
        this.onCallPressedAction = onCallPressedAction;
        this.onTaxiOpenedAction = onTaxiOpenedAction;
    }

    public String getCallPressedAction() {
        return onCallPressedAction;
    }

    public String getMapOpenedAction() {
        return onMapOpenedAction;
    }

    public String getTaxiOpenedAction() {
        return onTaxiOpenedAction;
    }

    public String getTrackingLabel() {
        return trackingLabel;
    }

    /**
     * These predicates use ==, which is exact for enum constants. CUSTOM_EVENT, SPORTING_EVENT,
     * SAVED_GROUP and CART_GROUP have no predicate of their own.
     */
    public boolean isBus() {
        return this == BUS;
    }

    public boolean isCarRental() {
        return this == CAR_RENTAL;
    }

    public boolean isConcert() {
        return this == CONCERT;
    }

    public boolean isCruise() {
        return this == CRUISE;
    }

    public boolean isDirections() {
        return this == DIRECTIONS;
    }

    public boolean isFerry() {
        return this == FERRY;
    }

    public boolean isFlight() {
        return this == FLIGHT;
    }

    public boolean isHotel() {
        return this == HOTEL;
    }

    public boolean isMeeting() {
        return this == MEETING;
    }

    public boolean isParking() {
        return this == PARKING;
    }

    public boolean isRestaurant() {
        return this == RESTAURANT;
    }

    public boolean isTaxiLimo() {
        return this == TAXI_LIMO;
    }

    public boolean isTour() {
        return this == TOUR;
    }

    public boolean isTrain() {
        return this == TRAIN;
    }

    public boolean isTransfer() {
        return this == TRANSFER;
    }

    /**
     * True only for FLIGHT, TRAIN, BUS and FERRY, so CRUISE, TRANSFER and TAXI_LIMO count as
     * non-transit here.
     */
    public boolean isTransitEvent() {
        return this == FLIGHT || this == TRAIN || this == BUS || this == FERRY;
    }
}
