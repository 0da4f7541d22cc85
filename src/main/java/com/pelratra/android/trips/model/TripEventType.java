/*
 * Attaches to each kind of trip event the string resource ids for its name, for its edit, delete
 * and move menu options, and for its traveler count and loyalty number labels, plus the activity
 * that creates a new event of that kind. The six-argument constructor marks a constant as not
 * allowing new events, while the seven-argument one allows them even when the activity passed is
 * null. getNewEventIntent reads these two fields to throw, to return null, or to build an Intent
 * that opens the activity with the caller's extras.
 */
package com.pelratra.android.trips.model;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.events.editing.TripsCarEventEditActivity;
import com.pelratra.android.trips.events.editing.TripsCruiseEventEditActivity;
import com.pelratra.android.trips.events.editing.TripsCustomEventEditActivity;
import com.pelratra.android.trips.events.editing.TripsFlightEventEditActivity;
import com.pelratra.android.trips.events.editing.TripsHotelEventEditActivity;
import com.pelratra.android.trips.events.editing.TripsTransitEventEditActivity;

/**
 * The types of Trips events.
 */
//CHECKSTYLE:OFF
public enum TripEventType {

    /**
     * FLIGHT, TRAIN and BUS use the frequent traveler number label; FLIGHT opens its own flight
     * editor.
     */
    FLIGHT(
            AppResources.StringResources.TRIPS_EVENT_TYPE_FLIGHT,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_FLIGHT,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_FLIGHT,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_FLIGHT,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_FREQUENT_TRAVELER_NUMBER,
            TripsFlightEventEditActivity.class
    ),

    /**
     * TRAIN opens the transit editor rather than a train-specific one.
     */
    TRAIN(
            AppResources.StringResources.TRIPS_EVENT_TYPE_TRAIN,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_TRAIN,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_TRAIN,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_TRAIN,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_FREQUENT_TRAVELER_NUMBER,
            TripsTransitEventEditActivity.class
    ),

    /**
     * Built with six arguments, so BUS does not allow new events and getNewEventIntent throws for
     * it; the same holds for PARKING, FERRY, TAXI_LIMO, DIRECTIONS, CONCERT, MEETING and
     * SPORTING_EVENT.
     */
    BUS(
            AppResources.StringResources.TRIPS_EVENT_TYPE_BUS,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_BUS,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_BUS,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_BUS,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_FREQUENT_TRAVELER_NUMBER
    ),

    /**
     * HOTEL takes its four text ids from the static methods below, which return the stay strings.
     * It is the only constant that uses the guest count and preferred guest number labels.
     */
    HOTEL(
            getTripEventTypeText(),
            getTripEventTypeEditText(),
            getTripEventTypeDeleteText(),
            getTripEventTypeMoveText(),
            AppResources.StringResources.TRIPS_GUEST_COUNT,
            AppResources.StringResources.TRIPS_PREFERRED_GUEST_NUMBER,
            TripsHotelEventEditActivity.class
    ),

    /**
     * From CAR_RENTAL on, every constant that has labels uses the loyalty number label as its last
     * text id.
     */
    CAR_RENTAL(
            AppResources.StringResources.TRIPS_EVENT_TYPE_CAR_RENTAL,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_CAR,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_CAR,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_CAR,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_TRAVELER_LOYALTY_NUMBER_LABEL,
            TripsCarEventEditActivity.class
    ),

    PARKING(
            AppResources.StringResources.TRIPS_EVENT_TYPE_PARKING,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_PARKING,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_PARKING,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_PARKING,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_TRAVELER_LOYALTY_NUMBER_LABEL
    ),

    FERRY(
            AppResources.StringResources.TRIPS_EVENT_TYPE_FERRY,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_FERRY,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_FERRY,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_FERRY,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_TRAVELER_LOYALTY_NUMBER_LABEL
    ),

    CRUISE(
            AppResources.StringResources.TRIPS_EVENT_TYPE_CRUISE,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_CRUISE,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_CRUISE,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_CRUISE,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_TRAVELER_LOYALTY_NUMBER_LABEL,
            TripsCruiseEventEditActivity.class
    ),

    TAXI_LIMO(
            AppResources.StringResources.TRIPS_EVENT_TYPE_TAXI_LIMO,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_TAXI,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_TAXI,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_TAXI,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_TRAVELER_LOYALTY_NUMBER_LABEL
    ),

    DIRECTIONS(
            AppResources.StringResources.TRIPS_EVENT_TYPE_DIRECTIONS,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_DIRECTIONS,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_DIRECTIONS,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_DIRECTIONS,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_TRAVELER_LOYALTY_NUMBER_LABEL
    ),

    /**
     * CUSTOM_EVENT and RESTAURANT both open the custom event editor.
     */
    CUSTOM_EVENT(
            AppResources.StringResources.TRIPS_EVENT_TYPE_CUSTOM_EVENT,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_CUSTOM,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_CUSTOM,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_CUSTOM,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_TRAVELER_LOYALTY_NUMBER_LABEL,
            TripsCustomEventEditActivity.class
    ),

    CONCERT(
            AppResources.StringResources.TRIPS_EVENT_TYPE_CONCERT,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_CONCERT,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_CONCERT,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_CONCERT,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_TRAVELER_LOYALTY_NUMBER_LABEL
    ),

    MEETING(
            AppResources.StringResources.TRIPS_EVENT_TYPE_MEETING,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_MEETING,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_MEETING,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_MEETING,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_TRAVELER_LOYALTY_NUMBER_LABEL
    ),
    RESTAURANT(
            AppResources.StringResources.TRIPS_EVENT_TYPE_RESTAURANT,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_RESTAURANT,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_RESTAURANT,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_RESTAURANT,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_TRAVELER_LOYALTY_NUMBER_LABEL,
            TripsCustomEventEditActivity.class
    ),
    SPORTING_EVENT(
            AppResources.StringResources.TRIPS_EVENT_TYPE_SPORTS,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_SPORTING,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_SPORTING,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_SPORTING,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_TRAVELER_LOYALTY_NUMBER_LABEL
    ),
    /**
     * Built with seven arguments and a null activity, so TOUR allows new events, yet
     * getNewEventIntent returns null for it instead of throwing.
     */
    TOUR(
            AppResources.StringResources.TRIPS_EVENT_TYPE_TOUR,
            AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_TOUR,
            AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_TOUR,
            AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_TOUR,
            AppResources.StringResources.TRIPS_TRAVELER_COUNT,
            AppResources.StringResources.TRIPS_TRAVELER_LOYALTY_NUMBER_LABEL,
            null
    ),

    /**
     * SAVED_GROUP has no ids at all, so every label getter returns null for it, and unboxing one
     * to int throws NullPointerException. Like TOUR, it gets a null new event intent.
     */
    SAVED_GROUP(
            null,
            null,
            null,
            null,
            null,
            null,
            null
    );
    //CHECKSTYLE:ON

    private final Integer label;
    /**
     * The label ids are boxed Integer rather than int so that a constant such as SAVED_GROUP can
     * hold null.
     */
    private final Integer editLabel;
    private final Integer deleteLabel;
    private final Integer moveEventLabel;
    private final Integer travelerLabel;
    private final Integer loyaltyNumberLabel;

    /**
     * True exactly for the constants built with the seven-argument constructor, whatever activity
     * they pass.
     */
    private final boolean newEventAllowed;
    /**
     * Activity opened by getNewEventIntent; it is null for every six-argument constant and for
     * TOUR and SAVED_GROUP.
     */
    private final Class<? extends BaseActivity> newEventActivityClass;

    /**
     * Used by constants without an editor; a new event of these types cannot be started through
     * getNewEventIntent.
     */
    TripEventType(final Integer label, final Integer editLabel, final Integer deleteLabel, Integer moveEventLabel, Integer travelerLabel, Integer loyaltyNumberLabel) {
        this.label = label;
        this.editLabel = editLabel;
        this.deleteLabel = deleteLabel;
        this.moveEventLabel = moveEventLabel;
        this.travelerLabel = travelerLabel;
        this.loyaltyNumberLabel = loyaltyNumberLabel;

        newEventAllowed = false;
        newEventActivityClass = null;
    }

    /**
     * Allows new events; a null activity class here makes getNewEventIntent return null rather
     * than throw.
     */
    TripEventType(final Integer label, final Integer editLabel, final Integer deleteLabel, Integer moveEventLabel, Integer travelerLabel, Integer loyaltyNumberLabel, Class<? extends BaseActivity> newEventActivityClass) {
        this.label = label;
        this.editLabel = editLabel;
        this.deleteLabel = deleteLabel;
        this.moveEventLabel = moveEventLabel;
        this.travelerLabel = travelerLabel;
        this.loyaltyNumberLabel = loyaltyNumberLabel;

        newEventAllowed = true;
        this.newEventActivityClass = newEventActivityClass;
    }

    /**
     * These four static methods supply HOTEL's stay text ids, and being public they let other code
     * read the same ids directly.
     */
    public static int getTripEventTypeDeleteText() {
        return AppResources.StringResources.TRIPS_MENU_OPTION_DELETE_STAY;
    }

    public static int getTripEventTypeEditText() {
        return AppResources.StringResources.TRIPS_MENU_OPTION_EDIT_STAY;
    }

    public static int getTripEventTypeMoveText() {
        return AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_STAY;
    }

    public static int getTripEventTypeText() {
        return AppResources.StringResources.TRIPS_EVENT_TYPE_STAY;
    }

    public Integer getDeleteLabel() {
        return deleteLabel;
    }

    public Integer getEditLabel() {
        return editLabel;
    }

    /**
     * Null only for SAVED_GROUP; every other constant passes a resource id.
     */
    public Integer getLabel() {
        return label;
    }

    public Integer getLoyaltyNumberLabel() {
        return loyaltyNumberLabel;
    }

    /**
     * Move option text id, null only for SAVED_GROUP.
     */
    public Integer getMoveEventLabel() { return moveEventLabel; }

    /**
     * Has three outcomes: UnsupportedOperationException when new events are not allowed, null when
     * they are allowed but no activity is set, and otherwise an explicit Intent for the activity.
     * The allowed check comes first, so a six-argument constant throws even though its activity is
     * also null.
     */
    public Intent getNewEventIntent(final Context context, final Bundle args) {
        if (!this.newEventAllowed) {
            throw new UnsupportedOperationException("Not Implemented");
        }
        if (newEventActivityClass == null) {
            return null;
        }
        final Intent intent = new Intent(context, newEventActivityClass);
        // A null bundle leaves the intent without extras; otherwise putExtras copies the bundle's
        // entries onto the intent.
        if (args != null) {
            intent.putExtras(args);
        }
        return intent;
    }

    /**
     * Guest count id for HOTEL, traveler count id for the other labelled constants, and null for
     * SAVED_GROUP.
     */
    public Integer getTravelerLabel() {
        return travelerLabel;
    }

}
