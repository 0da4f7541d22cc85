/*
 * Binds the train station detail layout, a station title and a status text, to a
 * TripTrainStationViewModel through ViewDataBinding. The protected constructor receives the two
 * text views, and the inflate and bind overloads resolve the layout id and delegate to the data
 * binding runtime, which builds the concrete subclass. setViewModel is abstract, so that subclass
 * decides how a value reaches the bindable field returned by getViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.viewmodel.TripTrainStationViewModel;

/**
 * Station detail layout
 */
public abstract class TripsTrainEventDetailStationBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view passed by the runtime and never reassigned.
     */
    @NonNull
    public final TextView stationTitle;

    @NonNull
    public final TextView status;

    @Bindable
    protected TripTrainStationViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and both text views are stored
     * exactly as given.
     */
    protected TripsTrainEventDetailStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView stationTitle,
            TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationTitle = stationTitle;
        this.status = status;
    }

    public abstract void setViewModel(@Nullable TripTrainStationViewModel viewModel);

    @Nullable
    public TripTrainStationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TripsTrainEventDetailStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path; the deprecated four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripsTrainEventDetailStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged, so attaching is left to the runtime.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.trips_train_event_detail_station, root, attachToRoot, component);
    }

    @NonNull
    public static TripsTrainEventDetailStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripsTrainEventDetailStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields an unattached root whose XML layout params are not
        // resolved against a parent.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.trips_train_event_detail_station, null, false, component);
    }

    @NonNull
    public static TripsTrainEventDetailStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripsTrainEventDetailStationBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime returns a general ViewDataBinding for this layout id, which is narrowed to
        // this type here.
        return (TripsTrainEventDetailStationBinding)bind(component, view, AppResources.LayoutIds.trips_train_event_detail_station);
    }

}
