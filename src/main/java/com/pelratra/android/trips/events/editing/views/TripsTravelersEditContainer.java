/*
 * A vertical layout that edits a list of travelers, with one TripsSingleTravelerEditView child per
 * traveler inside an inner container. setEventTypeInitViews has to be called before travelers are
 * added, because each child is built with the event type stored at that moment. setTravelers fills
 * the rows, and the add link appends blank rows unless the isWhisky flag hides that link. Removing
 * a child renumbers the children that are left. The traveler data is read back from the children
 * when the caller asks for it and when the view saves its state, and it is rebuilt into rows when
 * the state is restored.
 */
package com.pelratra.android.trips.events.editing.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.viewmodel.TripsTraveler;

import java.util.ArrayList;
import java.util.List;

public class TripsTravelersEditContainer extends VerticalLinearLayout implements TripsSingleTravelerEditView.TravelerDeleteListener {

    protected ViewGroup travelersContainer;
    protected TextView addTravelerText;

    /**
     * Stays null until setEventTypeInitViews, and is passed to every traveler row built after
     * that.
     */
    private EventCategory eventType;
    private boolean isWhisky;

    public TripsTravelersEditContainer(Context context) {
        super(context);
        init();
    }

    public TripsTravelersEditContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TripsTravelersEditContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TripsTravelersEditContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The layout is inflated into this view, so findViews has to come after it to find the two
        // child views.
        inflate(getContext(), AppResources.layout.trips_event_travelers_edit, this);
        setGravity(Gravity.CENTER_VERTICAL);
        findViews();
    }

    private void findViews() {
        travelersContainer = (ViewGroup) findViewById(AppResources.id.trips_event_edit_travelers_container);
        addTravelerText = (TextView) findViewById(AppResources.id.trips_event_edit_travelers_add);
    }

    /**
     * Stores the event type, wires the add link and sets its text. This order makes rows added by
     * a click get the event type.
     */
    protected void setEventTypeInitViews(EventCategory eventType) {
        this.eventType = eventType;
        initViews();
        setTextViews();
    }

    protected void setTextViews() {
        addTravelerText.setText(getResources().getString(AppResources.string.TRIPS_MENU_OPTION_ADD_TRAVELER));
    }

    private void initViews() {
        if (!isInEditMode()) {
            // The click appends a blank traveler (null) at index equal to the current child count,
            // with the isWhisky flag always false. Edit mode skips this wiring so that layout
            // previews need no listener.
            addTravelerText.setOnClickListener(v -> addTraveler(null, travelersContainer.getChildCount(), false));
        }
    }

    /**
     * Appends rows to the children already in the container and never removes any; each row gets
     * its index in the given list. With isWhisky set, the add link is hidden but is never shown
     * again by this method.
     */
    private void initTravelers(List<TripsTraveler> travelers, boolean isWhisky) {
        this.isWhisky = isWhisky;
        if (isWhisky) {
            addTravelerText.setVisibility(GONE);
        }
        for (int i = 0; i < travelers.size(); i++) {
            TripsTraveler traveler = travelers.get(i);
            addTraveler(traveler, i, isWhisky);
        }
    }

    public void setTravelers(List<TripsTraveler> travelers, boolean isWhisky) {
        initTravelers(travelers, isWhisky);
    }

    /**
     * Looks the container up by id again instead of using the field; both refer to the same view.
     */
    public int getTravelerCount() {
        return ((ViewGroup) findViewById(AppResources.id.trips_event_edit_travelers_container)).getChildCount();
    }

    public List<TripsTraveler> getUpdatedTravelers() {
        return buildTravelersFromUI();
    }

    public String getSeatNumbers() {
        return buildSeatNumbersFromUI();
    }

    private void addTraveler(TripsTraveler traveler, int position, boolean isWhisky) {
        TripsSingleTravelerEditView travelerView = getTravelerView(traveler, position, eventType, isWhisky);
        travelersContainer.addView(travelerView);
    }

    /**
     * Protected so that a subclass can supply its own traveler row; the container passes itself as
     * the delete listener.
     */
    protected TripsSingleTravelerEditView getTravelerView(TripsTraveler traveler, int position, EventCategory eventCategory, boolean isWhisky) {
        return new TripsSingleTravelerEditView(getContext(), traveler, position, this, eventCategory, isWhisky);
    }

    @Override
    public void onTravelerDelete(View travelerView) {
        travelersContainer.removeView(travelerView);
        setTravelerIndices();
    }

    protected void setTravelerIndices() {
        for (int index = 0; index < travelersContainer.getChildCount(); index++) {
            TripsSingleTravelerEditView travelerEditView = (TripsSingleTravelerEditView) travelersContainer.getChildAt(index);
            travelerEditView.setTravelerIndex(index);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Rebuilds travelers from the current rows, so any edits typed into them are saved along
        // with the isWhisky flag.
        TravelerState state = new TravelerState(superState, buildTravelersFromUI(), isWhisky);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above. Restoring rebuilds the
        // rows through initTravelers, which uses the event type held at that time.
        TravelerState restoredState = (TravelerState) state;
        super.onRestoreInstanceState(restoredState.getSuperState());
        initTravelers(TravelerState.getTravelers(restoredState), TravelerState.getWhisky(restoredState));
    }

    private List<TripsTraveler> buildTravelersFromUI() {
        int travelerCount = travelersContainer.getChildCount();
        List<TripsTraveler> updatedTravelers = new ArrayList<>();
        // Every child must be a TripsSingleTravelerEditView for the cast to work, and each
        // traveler is read with its position as its index.
        for (int index = 0; index < travelerCount; index++) {
            TripsSingleTravelerEditView singleTravelerEditView = (TripsSingleTravelerEditView) travelersContainer.getChildAt(index);
            updatedTravelers.add(singleTravelerEditView.getTraveler(index));
        }
        return updatedTravelers;
    }

    private String buildSeatNumbersFromUI() {
        int travelerCount = travelersContainer.getChildCount();
        List<String> seatNumbers = new ArrayList<>();
        for (int i = 0; i < travelerCount; i++) {
            TripsSingleTravelerEditView singleTravelerEditView = (TripsSingleTravelerEditView) travelersContainer.getChildAt(i);
            TripsTraveler traveler = singleTravelerEditView.getTraveler(i);
            seatNumbers.add(traveler.getSeatNumber());
        }
        // Joins the seats in row order with commas, for example 12A and 12B become "12A,12B"; an
        // empty container gives an empty string.
        return TextUtils.join(",", seatNumbers);
    }

    /**
     * Holds the traveler list and the isWhisky flag across state saves. The parcel holds the
     * parent state first, then the typed traveler list, then the boolean, and readFromParcel must
     * read them back in that same order.
     */
    private static class TravelerState extends BaseSavedState {

        public static final Creator CREATOR = new Creator() {

            public TravelerState createFromParcel(Parcel parcel) {
                return new TravelerState(parcel);
            }

            public TravelerState[] newArray(int size) {
                return new TravelerState[size];
            }
        };
        /**
         * The field initializer runs after super(parcel) and before readFromParcel, so
         * readTypedList always gets a list to fill.
         */
        private List<TripsTraveler> travelers = new ArrayList<>();
        private boolean isWhisky;

        static boolean getWhisky(TravelerState state) {
            return state.isWhisky;
        }

        static List getTravelers(TravelerState state) {
            return state.travelers;
        }

        private TravelerState(Parcelable superState, List<TripsTraveler> travelers, boolean isWhisky) {
            super(superState);
            this.travelers = travelers;
            this.isWhisky = isWhisky;
        }

        private TravelerState(Parcel parcel) {
            super(parcel);

            readFromParcel(parcel);
        }

        private void readFromParcel(Parcel parcel) {
            parcel.readTypedList(travelers, TripsTraveler.CREATOR);
            isWhisky = ParcelUtils.readBoolean(parcel);
        }

        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);

            dest.writeTypedList(travelers);
            ParcelUtils.writeBoolean(dest, isWhisky);
        }
    }
}
