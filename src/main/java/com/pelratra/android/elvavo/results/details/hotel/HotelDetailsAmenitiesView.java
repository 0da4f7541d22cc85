/*
 * Shows the hotel's amenities as a grid and hides the whole view when there is nothing to list or
 * when showGroupedAmenities holds. readModularResponse refills the adapter's list with only the
 * available amenities from a response, then updateUi chooses the visibility and refreshes the
 * grid. The adapter's amenities list is the shared state: the adapter renders it,
 * readModularResponse rewrites it, and SavedState parcels it with the view's visibility so that
 * onRestoreInstanceState can put both back after recreation.
 */
package com.pelratra.android.elvavo.results.details.hotel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivel.mobile.R;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularAmenity;
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse;

import java.util.ArrayList;
import java.util.List;

import k.b.f.a;

public class HotelDetailsAmenitiesView extends LinearLayout {

    /**
     * Read only in showGroupedAmenities, which checks two feature switches on it.
     */
    private final AppConfig appConfig = (AppConfig) a.a(AppConfig.class);

    private static class AmenityViewHolder extends RecyclerView.ViewHolder {

        private final TextView amenityName;

        private AmenityViewHolder(View itemView) {
            super(itemView);
            amenityName = itemView.findViewById(R.id.amenityName);
        }

        /**
         * The enabled state follows availability, so the item layout can style unavailable
         * amenities differently.
         */
        private void bind(HotelModularAmenity itemModel) {
            amenityName.setText(itemModel.getName());
            amenityName.setEnabled(itemModel.isAvailable());
        }
    }

    private static class AmenitiesAdapter extends RecyclerView.Adapter<AmenityViewHolder> {

        /**
         * Final and mutated in place: readModularResponse and onRestoreInstanceState clear and
         * refill it rather than replace it, and getItemCount reports its size.
         */
        private final List<HotelModularAmenity> amenities = new ArrayList<>();

        @Override
        public AmenityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches holder views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.elvavo_hotels_details_amenity, parent, false);
            return new AmenityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AmenityViewHolder holder, int position) {
            holder.bind(amenities.get(position));
        }

        @Override
        public int getItemCount() {
            return amenities.size();
        }
    }

    private static class SavedState extends BaseSavedState {

        private final int visibility;
        private final List<HotelModularAmenity> amenities;

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private SavedState(Parcelable parcelable, HotelDetailsAmenitiesView detailsAmenitiesView) {
            super(parcelable);
            visibility = detailsAmenitiesView.getVisibility();
            // Holds a reference to the adapter's list object itself, so writeToParcel writes
            // whatever that list contains when it runs.
            amenities = detailsAmenitiesView.amenitiesRecyclerViewAdapter.amenities;
        }

        private SavedState(Parcel parcel) {
            super(parcel);
            // Reads in the same order writeToParcel writes: the visibility int first, then the
            // typed amenity list.
            visibility = parcel.readInt();
            amenities = parcel.createTypedArrayList(HotelModularAmenity.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(visibility);
            dest.writeTypedList(amenities);
        }
    }

    private final AmenitiesAdapter amenitiesRecyclerViewAdapter;

    public HotelDetailsAmenitiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LinearLayout.inflate(context, R.layout.elvavo_hotels_details_amenities_view_layout, this);

        setOrientation(VERTICAL);

        RecyclerView amenitiesRecyclerView = view.findViewById(R.id.amenitiesRecyclerView);
        amenitiesRecyclerViewAdapter = new AmenitiesAdapter();
        amenitiesRecyclerView.setAdapter(amenitiesRecyclerViewAdapter);
        // With nested scrolling off, the grid moves with an enclosing scrolling parent instead of
        // scrolling on its own.
        amenitiesRecyclerView.setNestedScrollingEnabled(false);
        // The column count comes from an integer resource, so it can differ per resource
        // configuration.
        amenitiesRecyclerView.setLayoutManager(new GridLayoutManager(context, context.getResources().getInteger(R.integer.hotel_amenities_column_count), RecyclerView.VERTICAL, false));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;

            super.onRestoreInstanceState(savedState.getSuperState());

            // Visibility is restored from the saved value rather than recomputed by updateUi,
            // because no response is at hand here.
            setVisibility(savedState.visibility);

            amenitiesRecyclerViewAdapter.amenities.clear();
            amenitiesRecyclerViewAdapter.amenities.addAll(savedState.amenities);

        } else {
            super.onRestoreInstanceState(state);
        }
    }

    public void readModularResponse(HotelModularResponse hotelModularResponse) {
        // For a null response the list keeps its earlier contents, and updateUi still runs, so
        // visibility then rests on that old list and on the Feature_SDP_Amenities switch.
        if (hotelModularResponse != null) {
            amenitiesRecyclerViewAdapter.amenities.clear();
            if (hotelModularResponse.getAmenities() != null && !showGroupedAmenities(hotelModularResponse)) {
                for (HotelModularAmenity amenity : hotelModularResponse.getAmenities()) {
                    // Only available amenities are kept; for example, a response with three
                    // amenities, one of them unavailable, yields two grid cells.
                    if (amenity.isAvailable()) {
                        amenitiesRecyclerViewAdapter.amenities.add(amenity);
                    }
                }
            }
        }
        updateUi(hotelModularResponse);
    }

    private void updateUi(HotelModularResponse hotelModularResponse) {
        // notifyDataSetChanged runs only on the visible branch, so a hidden view is not redrawn.
        if (amenitiesRecyclerViewAdapter.amenities.isEmpty() || showGroupedAmenities(hotelModularResponse)) {
            setVisibility(GONE);
        } else {
            amenitiesRecyclerViewAdapter.notifyDataSetChanged();
            setVisibility(VISIBLE);
        }
    }

    private boolean showGroupedAmenities(HotelModularResponse hotelModularResponse) {
        // Since && binds tighter than ||, this reads as (grouped switch and non-null response and
        // non-empty grouped list) or Feature_SDP_Amenities; when Feature_SDP_Amenities is true the
        // result is true for any response, null included, and the view ends up GONE.
        return appConfig.Feature_SDP_Grouped_Amenities() && hotelModularResponse != null && hotelModularResponse.getGroupedAmenities() != null && !hotelModularResponse.getGroupedAmenities().isEmpty() || appConfig.Feature_SDP_Amenities();
    }
}
