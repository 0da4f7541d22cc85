/*
 * Traveler edit container for guests: it builds a guest-specific view for each row and labels the
 * add button with the add-guest string, inheriting everything else.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.util.AttributeSet;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.viewmodel.TripsTraveler;

public class TripsGuestsEditContainer extends TripsTravelersEditContainer {

    public TripsGuestsEditContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected TripsSingleTravelerEditView getTravelerView(TripsTraveler traveler, int position, EventCategory eventCategory, boolean isWhiskyEvent) {
        return new TripsSingleGuestEditView(getContext(), traveler, position, this, eventCategory, isWhiskyEvent);
    }

    @Override
    protected void setTextViews() {
        addTravelerText.setText(getResources().getString(AppResources.StringResources.TRIPS_MENU_OPTION_ADD_GUEST));
    }
}
