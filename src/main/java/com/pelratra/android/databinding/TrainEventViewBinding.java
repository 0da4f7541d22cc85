/*
 * Abstract data-binding holder for the trip-details train event view. It exposes every id'd view
 * in that layout as a public final field and holds a TripEventDetails2 view model that a concrete
 * subclass applies. The factory methods all resolve the same layout through ViewDataBinding, and
 * the no-component overloads use DataBindingUtil's default component. The constructor only stores
 * the view references; all binding logic is in the concrete subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.trips.viewmodel.TripEventDetails2;
import com.pelratra.android.trips.views.FlightProgressView;

/**
 * Each public view field is final and is assigned exactly once from the constructor. Apart from
 * the factories and getViewModel, the class has no logic of its own.
 */
public abstract class TrainEventViewBinding extends ViewDataBinding {
    public final MaterialTextView arrivalCity;
    public final LinearLayout arrivalInfo;
    public final MaterialTextView arrivalLabel;
    public final MaterialTextView arrivalPlatform;
    public final LinearLayout arrivalPlatformLayout;
    public final LinearLayout arrivalStation;
    public final MaterialTextView arrivalStationName;
    public final MaterialTextView arrivalTime;
    public final MaterialTextView baggageClaim;
    public final LinearLayout baggageLayout;
    public final MaterialTextView confirmation;
    public final LinearLayout confirmationContainer;
    public final LinearLayout confirmationLayout;
    public final MaterialTextView departureCity;
    public final RelativeLayout departureContainer;
    public final LinearLayout departureInfo;
    public final MaterialTextView departurePlatform;
    public final LinearLayout departurePlatformLayout;
    public final LinearLayout departureStation;
    public final MaterialTextView departureStationName;
    public final MaterialTextView departureStrikethroughTime;
    public final MaterialTextView departureTime;
    public final MaterialTextView disclaimer;
    public final MaterialTextView duration;
    public final LinearLayout durationLayout;
    /**
     * A FlightProgressView from the trips views package, used here inside the train layout.
     */
    public final FlightProgressView flightProgress;
    /**
     * A plain Space view, typed as in the layout.
     */
    public final Space flightProgressWithoutMargin;
    public final RelativeLayout header;
    public final LinearLayout layoutArriveTime;
    public final MaterialTextView manageBookingButton;
    public final MaterialTextView operator;
    public final LinearLayout operatorLayout;
    /**
     * Null until the subclass's setViewModel stores a model. getViewModel returns this field as it
     * is.
     */
    protected TripEventDetails2 mViewModel;
    public final MaterialTextView seats;
    public final MaterialTextView seatsLabel;
    public final LinearLayout seatsLayout;
    public final LinearLayout statusHeader;
    /**
     * Typed as a plain View, so callers get only the base View API for it.
     */
    public final View stubView;
    public final MaterialTextView textOvernightStays;
    public final MaterialTextView title;

    /**
     * Abstract: the concrete generated class decides how a TripEventDetails2 is applied to the
     * views above.
     */
    public abstract void setViewModel(TripEventDetails2 tripEventDetails2);

    /**
     * The parameters come in the same order as the fields they fill. Many share a type, so passing
     * two of them in swapped order still compiles but binds the wrong views.
     */
    protected TrainEventViewBinding(Object bindingComponent, View view, int localFieldCount, MaterialTextView arrivalCity, LinearLayout arrivalInfo, MaterialTextView arrivalLabel, MaterialTextView arrivalPlatform, LinearLayout arrivalPlatformLayout, LinearLayout arrivalStation, MaterialTextView arrivalStationName, MaterialTextView arrivalTime, MaterialTextView baggageClaim, LinearLayout baggageLayout, MaterialTextView confirmation, LinearLayout confirmationContainer, LinearLayout confirmationLayout, MaterialTextView departureCity, RelativeLayout departureContainer, LinearLayout departureInfo, MaterialTextView departurePlatform, LinearLayout departurePlatformLayout, LinearLayout departureStation, MaterialTextView departureStationName, MaterialTextView departureStrikethroughTime, MaterialTextView departureTime, MaterialTextView disclaimer, MaterialTextView duration, LinearLayout durationLayout, FlightProgressView flightProgress, Space flightProgressWithoutMargin, RelativeLayout header, LinearLayout layoutArriveTime, MaterialTextView manageBookingButton, MaterialTextView operator, LinearLayout operatorLayout, MaterialTextView seats, MaterialTextView seatsLabel, LinearLayout seatsLayout, LinearLayout statusHeader, View stubView, MaterialTextView textOvernightStays, MaterialTextView title) {
        // localFieldCount reserves the observable slots for change tracking in the concrete
        // binding.
        super(bindingComponent, view, localFieldCount);
        this.arrivalCity = arrivalCity;
        this.arrivalInfo = arrivalInfo;
        this.arrivalLabel = arrivalLabel;
        this.arrivalPlatform = arrivalPlatform;
        this.arrivalPlatformLayout = arrivalPlatformLayout;
        this.arrivalStation = arrivalStation;
        this.arrivalStationName = arrivalStationName;
        this.arrivalTime = arrivalTime;
        this.baggageClaim = baggageClaim;
        this.baggageLayout = baggageLayout;
        this.confirmation = confirmation;
        this.confirmationContainer = confirmationContainer;
        this.confirmationLayout = confirmationLayout;
        this.departureCity = departureCity;
        this.departureContainer = departureContainer;
        this.departureInfo = departureInfo;
        this.departurePlatform = departurePlatform;
        this.departurePlatformLayout = departurePlatformLayout;
        this.departureStation = departureStation;
        this.departureStationName = departureStationName;
        this.departureStrikethroughTime = departureStrikethroughTime;
        this.departureTime = departureTime;
        this.disclaimer = disclaimer;
        this.duration = duration;
        this.durationLayout = durationLayout;
        this.flightProgress = flightProgress;
        this.flightProgressWithoutMargin = flightProgressWithoutMargin;
        this.header = header;
        this.layoutArriveTime = layoutArriveTime;
        this.manageBookingButton = manageBookingButton;
        this.operator = operator;
        this.operatorLayout = operatorLayout;
        this.seats = seats;
        this.seatsLabel = seatsLabel;
        this.seatsLayout = seatsLayout;
        this.statusHeader = statusHeader;
        this.stubView = stubView;
        this.textOvernightStays = textOvernightStays;
        this.title = title;
    }

    public TripEventDetails2 getViewModel() {
        return this.mViewModel;
    }

    /**
     * Uses the default component and attaches to viewGroup only when attachToRoot is true.
     */
    public static TrainEventViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainEventViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the layout's generated binding extends this class. Otherwise it throws
        // a ClassCastException.
        return (TrainEventViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.trip_details_train_event_view, viewGroup, attachToRoot, bindingComponent);
    }

    public static TrainEventViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainEventViewBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent, so the view is returned unattached and its root layout params
        // are not resolved against a container.
        return (TrainEventViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.trip_details_train_event_view, null, false, bindingComponent);
    }

    public static TrainEventViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainEventViewBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view, which must have been inflated from trip_details_train_event_view
        // for the cast to succeed.
        return (TrainEventViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.trip_details_train_event_view);
    }
}
