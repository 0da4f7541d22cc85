/*
 * Binds the car results location list item layout to a CarLocationModel, giving typed access to
 * its icon ImageView and keeping the model in mLocationModel. Every inflate and bind overload ends
 * in ViewDataBinding, with inflateInternal or bind, and the
 * elvavo_car_results_listitem_searchresult_location layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). setLocationModel is abstract, so how the model is
 * stored and applied depends on the implementing class.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel;

public abstract class CarResultsLocationItemBinding extends ViewDataBinding {

    /**
     * Assigned once from the constructor argument, so callers can use it without a view lookup.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Read by getLocationModel. It is null until something assigns it, and this class only reads
     * it.
     */
    @Bindable
    protected CarLocationModel mLocationModel;

    protected CarResultsLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the implementing class
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    public abstract void setLocationModel(@Nullable CarLocationModel LocationModel);

    @Nullable
    public CarLocationModel getLocationModel() {
        return mLocationModel;
    }

    @NonNull
    public static CarResultsLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarResultsLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    , @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // stays detached.
        return ViewDataBinding.<CarResultsLocationItemBinding>inflateInternal(inflater, R.layout.elvavo_car_results_listitem_searchresult_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarResultsLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarResultsLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is created without parent layout parameters
        // and is not attached anywhere.
        return ViewDataBinding.<CarResultsLocationItemBinding>inflateInternal(inflater, R.layout.elvavo_car_results_listitem_searchresult_location, null, false, bindingComponent);
    }
    public static CarResultsLocationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarResultsLocationItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from elvavo_car_results_listitem_searchresult_location; that
        // layout id selects the binding class that is built.
        return (CarResultsLocationItemBinding)bind(bindingComponent, view, R.layout.elvavo_car_results_listitem_searchresult_location);
    }
}
