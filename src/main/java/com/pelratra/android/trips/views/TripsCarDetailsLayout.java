/*
 * Car rental event layout that hands all details and location work to one of two delegates: a
 * combined pickup and dropoff view or a separate-places view. setEventDetails picks the mode from
 * the places' raw addresses. setupViewDelegate inflates the matching layout into the container and
 * builds a new delegate only when the mode changes. The mode and the separate view's selected
 * position are saved in CarLayoutState and used on restore to rebuild the delegate. The delegate
 * is null until setEventDetails or a restore runs, so the forwarding methods need one of those
 * first.
 */
package com.pelratra.android.trips.views;

import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.common.LocationRequestListener;
import com.pelratra.android.trips.events.TripsEventDetailsLayout;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;

public class TripsCarDetailsLayout extends TripsEventDetailsLayout<CarRentalDetails> {

    /**
     * Null until setupViewDelegate first runs; after that its type matches the current value of
     * combined.
     */
    private TripDetailsView<CarRentalDetails> viewDelegate;
    /**
     * True when pickup and dropoff share one view; set by setEventDetails or by restore before
     * setupViewDelegate reads it.
     */
    private boolean combined;

    public TripsCarDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), AppResources.LayoutIds.trips_car_event_details_layout_content, this);
    }

    @Override
    public void setLocationFinder(LocationRequestListener handler) {
        viewDelegate.setLocationFinder(handler);
    }

    @Override
    public void setEventDetails(CarRentalDetails eventDetails) {
        // Pickup and dropoff share one view when the dropoff place is missing or matches the pickup address.
        final boolean samePlace = eventDetails.getDropoffPlace() != null && (eventDetails.getDropoffPlace().getRawAddress() != null) && eventDetails.getDropoffPlace().getRawAddress().equals(
            eventDetails.getPickupPlace().getRawAddress());
        final boolean missingDropOff = eventDetails.getDropoffPlace() == null || (eventDetails.getDropoffPlace().getRawAddress() == null);
        // For example, a dropoff with the same raw address as the pickup, or a null dropoff, gives
        // combined true, while two different addresses give false.
        combined = samePlace || missingDropOff;

        setupViewDelegate();

        viewDelegate.setEventDetails(eventDetails);
    }

    private void setupViewDelegate() {
        LinearLayout container = findViewById(AppResources.Id.car_pickup_dropoff_container);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A delegate of the right type is kept, so calling again in the same mode neither
        // re-inflates nor resets it.
        if (combined) {
            if (viewDelegate == null || viewDelegate instanceof CarRentalSeparatePlacesView) {
                // Switching mode removes the old layout before inflating the other one and
                // building its delegate on the same container.
                container.removeAllViews();
                container.addView(inflater.inflate(AppResources.LayoutIds.trips_car_combined_pickup_dropoff_location, container, false));
                viewDelegate = new CarRentalEventDetailsView(container);
            }
        } else {
            if (viewDelegate == null || viewDelegate instanceof CarRentalEventDetailsView) {
                container.removeAllViews();
                container.addView(inflater.inflate(AppResources.LayoutIds.trips_separate_pickup_dropff_location, container, false));
                viewDelegate = new CarRentalSeparatePlacesView(container);
            }
        }
    }

    @Override
    public void showLoadingLocation() {
        viewDelegate.showLoadingLocation();
    }

    @Override
    public void hideLoadingLocation() {
        viewDelegate.hideLoadingLocation();
    }

    @Override
    public void onLocationFetched(Location location) {
        viewDelegate.onLocationFetched(location);
    }

    public boolean isPickUpLocationSelected() {
        return viewDelegate.isPickUpLocationSelected();
    }


    /**
     * Holds the mode and, for the separate view only, the selected pickup position, which is null
     * in combined mode.
     */
    static class CarLayoutState extends BaseSavedState {

        public static final Creator<CarLayoutState> CREATOR = new Creator<CarLayoutState>() {
            @Override
            public CarLayoutState createFromParcel(Parcel in) {
                return new CarLayoutState(in);
            }

            @Override
            public CarLayoutState[] newArray(int size) {
                return new CarLayoutState[size];
            }
        };

        boolean combined;
        Integer pickUpPosition;

        /**
         * Reads the fields in the same order writeToParcel writes them; changing one order without
         * the other would misread the parcel.
         */
        public CarLayoutState(Parcel source) {
            super(source);
            combined = ParcelUtils.readBoolean(source);
            pickUpPosition = ParcelUtils.readInteger(source);
        }

        public CarLayoutState(Parcelable superState, boolean combined, Integer pickUpPosition) {
            super(superState);
            this.combined = combined;
            this.pickUpPosition = pickUpPosition;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            ParcelUtils.writeBoolean(dest, combined);
            ParcelUtils.writeInteger(dest, pickUpPosition);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The state is assumed to be the CarLayoutState this class saved.
        CarLayoutState carState = (CarLayoutState) state;
        combined = carState.combined;
        // The delegate is rebuilt for the saved mode before the position is applied. The position
        // is non-null only when the saved mode was separate, so the cast below holds.
        setupViewDelegate();
        if (carState.pickUpPosition != null) {
            ((CarRentalSeparatePlacesView) viewDelegate).setSelectedPosition(carState.pickUpPosition);
        }
        super.onRestoreInstanceState(carState.getSuperState());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Integer pickUpPosition = null;
        // The position is read only in separate mode with a delegate present; otherwise it is
        // saved as null.
        if (!combined && viewDelegate != null) {
            pickUpPosition = ((CarRentalSeparatePlacesView) viewDelegate).currentPosition();
        }
        return new CarLayoutState(superState, combined, pickUpPosition);
    }

}
