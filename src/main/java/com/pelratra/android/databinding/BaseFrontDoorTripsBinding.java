/*
 * Holds the views and view model for the front_door_trips layout: the root ConstraintLayout, the
 * title TextView, and a FrontDoorTripsViewModel that a subclass stores through setViewModel. The
 * static bind and inflate methods that take no component add DataBindingUtil's default component.
 * They then call the overloads that take one, which pass the front_door_trips layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. getViewModel only
 * reads mViewModel, so it returns null until a subclass sets it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.trips.FrontDoorTripsViewModel;

public abstract class BaseFrontDoorTripsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout frontDoorTrips;

    @NonNull
    public final TextView tripsTitle;

    @Bindable
    protected FrontDoorTripsViewModel mViewModel;

    /**
     * Views arrive already located, so this constructor only stores them; the local field count
     * goes to ViewDataBinding unchanged.
     */
    protected BaseFrontDoorTripsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout frontDoorTrips, TextView tripsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frontDoorTrips = frontDoorTrips;
        this.tripsTitle = tripsTitle;
    }

    public static BaseFrontDoorTripsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseFrontDoorTripsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseFrontDoorTripsBinding bind(View view, Object component) {
        // The cast succeeds only when the binding found for the view belongs to the
        // front_door_trips layout.
        return (BaseFrontDoorTripsBinding)bind(component, view, AppResources.LayoutIds.front_door_trips);
    }

    @Deprecated
    public static BaseFrontDoorTripsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BaseFrontDoorTripsBinding)inflateInternal(inflater, AppResources.LayoutIds.front_door_trips, root, attachToRoot, component);
    }

    public static BaseFrontDoorTripsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseFrontDoorTripsBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached, and
        // LayoutInflater ignores the root's layout params when it has no parent.
        return (BaseFrontDoorTripsBinding)inflateInternal(inflater, AppResources.LayoutIds.front_door_trips, null, false, component);
    }

    public abstract void setViewModel(@Nullable FrontDoorTripsViewModel viewModel);

    @Nullable
    public FrontDoorTripsViewModel getViewModel() {
        return mViewModel;
    }
}
