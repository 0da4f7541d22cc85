/*
 * Binds a single flight leg row: a ConstraintLayout root with an airline logo, departure date and
 * time, arrival time, origin and destination codes, duration and a layovers view. inflate creates
 * the row and passes it to bind, which looks up the eight children in alphabetical field order and
 * sets id before each lookup. On the first null it jumps past the labeled block and throws an
 * exception with that id's resource name. The binding keeps only these references and does no
 * formatting of its own.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.common.uicomponents.StackImageView;
import com.pelratra.android.search.views.LayoversView;
import com.pelratra.android.trips.details.R;

import androidx.viewbinding.ViewBindings;

public final class TripDetailSavedFlightLegBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * The lookup result is cast to StackImageView, so the view under R.Id.airlineLegLogo must be
     * of that class.
     */
    public final StackImageView airlineLegLogo;

    public final MaterialTextView arrivalTime;

    public final MaterialTextView departureDate;

    public final MaterialTextView departureTime;

    public final MaterialTextView destinationCode;

    public final MaterialTextView duration;

    /**
     * The view under R.Id.layoversCount is cast to LayoversView; as with the logo, the cast fails
     * with ClassCastException if the layout puts another view class under that id.
     */
    public final LayoversView layoversCount;

    public final MaterialTextView originCode;

    /**
     * Shortcut with no parent view, so the row is neither attached nor given parent layout params;
     * callers add getRoot themselves.
     */
    public static TripDetailSavedFlightLegBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TripDetailSavedFlightLegBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false in every case so that inflate returns the row itself, which bind
        // casts to ConstraintLayout; attaching to parent, when asked, happens on the next lines.
        View root = inflater.inflate(R.CartItemLayoutIds.trip_detail_saved_flight_leg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private TripDetailSavedFlightLegBinding(ConstraintLayout rootView, StackImageView airlineLegLogo,
                                            MaterialTextView arrivalTime, MaterialTextView departureDate,
                                            MaterialTextView departureTime, MaterialTextView destinationCode,
                                            MaterialTextView duration, LayoversView layoversCount,
                                            MaterialTextView originCode) {
        this.rootView = rootView;
        this.airlineLegLogo = airlineLegLogo;
        this.arrivalTime = arrivalTime;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        this.destinationCode = destinationCode;
        this.duration = duration;
        this.layoversCount = layoversCount;
        this.originCode = originCode;
    }

    public static TripDetailSavedFlightLegBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.Id.airlineLegLogo;
            StackImageView airlineLegLogo = ViewBindings.findChildViewById(rootView, id);
            if (airlineLegLogo != null) {
                id = R.Id.arrivalTime;
                MaterialTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
                if (arrivalTime != null) {
                    id = R.Id.departureDate;
                    MaterialTextView departureDate = ViewBindings.findChildViewById(rootView, id);
                    if (departureDate != null) {
                        id = R.Id.departureTime;
                        MaterialTextView departureTime = ViewBindings.findChildViewById(rootView, id);
                        if (departureTime != null) {
                            id = R.Id.destinationCode;
                            MaterialTextView destinationCode = ViewBindings.findChildViewById(rootView, id);
                            if (destinationCode != null) {
                                id = R.Id.duration;
                                MaterialTextView duration = ViewBindings.findChildViewById(rootView, id);
                                if (duration != null) {
                                    id = R.Id.layoversCount;
                                    LayoversView layoversCount = ViewBindings.findChildViewById(rootView, id);
                                    if (layoversCount != null) {
                                        id = R.Id.originCode;
                                        MaterialTextView originCode = ViewBindings.findChildViewById(rootView, id);
                                        if (originCode != null) {
                                            // Reached only when all eight views are non-null, so
                                            // every field of the returned binding is set. The root
                                            // cast throws ClassCastException if the row's root is
                                            // not a ConstraintLayout.
                                            return new TripDetailSavedFlightLegBinding((ConstraintLayout) rootView,
                                                    airlineLegLogo, arrivalTime, departureDate, departureTime,
                                                    destinationCode, duration, layoversCount, originCode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id looked up, which is the missing one; for example, it is
        // R.Id.duration when the first five views exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
