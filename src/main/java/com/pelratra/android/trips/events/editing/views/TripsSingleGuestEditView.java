/*
 * Guest row used for hotel stays. It reuses the traveler row's inflation, state saving and delete
 * handling, but shows only name and loyalty number and labels each row with the guest-count
 * string.
 */
package com.pelratra.android.trips.events.editing.views;

import android.annotation.SuppressLint;
import android.content.Context;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.model.TripEventType;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.viewmodel.TripsTraveler;

@SuppressLint("ViewConstructor")
public class TripsSingleGuestEditView extends TripsSingleTravelerEditView {

    public TripsSingleGuestEditView(Context context, TripsTraveler traveler, int travelerIndex,
                                    TravelerDeleteListener travelerDeleteListener, EventCategory eventCategory,
                                    boolean isWhisky) {
        super(context, traveler, travelerIndex, travelerDeleteListener, eventCategory, isWhisky);
    }

    @Override
    protected void initViews(EventCategory eventCategory) {
        // The hint comes from the TripEventType constant whose name matches the category; valueOf
        // throws IllegalArgumentException if no such constant exists. Ticket and seat are always
        // hidden for guests.
        frequentTravelerNum.setHint(getResources().getString(TripEventType.valueOf(eventCategory.name()).getLoyaltyNumberLabel().intValue()));
        ticketNum.setVisibility(GONE);
        seatNum.setVisibility(GONE);
    }

    @Override
    public void setTravelerIndex(int index) {
        // Displays a one-based number, so index 0 shows as 1.
        travelerNumber.setText(getContext().getString(AppResources.StringResources.TRIPS_GUEST_COUNT, String.valueOf(index + 1)));
    }
}
