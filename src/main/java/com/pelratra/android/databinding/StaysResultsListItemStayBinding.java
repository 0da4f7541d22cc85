/*
 * Binds the stays result list item layout to a StayActionStatus model held in mModel. Its
 * constructor receives no view references, so the binding offers only its root and the model.
 * Every inflate and bind overload ends in ViewDataBinding with the
 * search_stays_results_listitem_stay_k4b layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayActionStatus;

public abstract class StaysResultsListItemStayBinding extends ViewDataBinding {

    /**
     * Returned by getModel. It is null until assigned, and this class never assigns it itself.
     */
    @Bindable
    protected StayActionStatus mModel;

    protected StaysResultsListItemStayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so the implementing class decides how the model is stored and applied to the
     * views.
     */
    public abstract void setModel(@Nullable StayActionStatus Model);

    public StayActionStatus getModel() {
        return mModel;
    }

    @NonNull
    public static StaysResultsListItemStayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StaysResultsListItemStayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the item stays
        // detached.
        return ViewDataBinding.<StaysResultsListItemStayBinding>inflateInternal(inflater, R.layout.search_stays_results_listitem_stay_k4b, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StaysResultsListItemStayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StaysResultsListItemStayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the item is created detached.
        return ViewDataBinding.<StaysResultsListItemStayBinding>inflateInternal(inflater, R.layout.search_stays_results_listitem_stay_k4b, null, false, bindingComponent);
    }

    public static StaysResultsListItemStayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StaysResultsListItemStayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of that layout. The layout id picks the binding class that is
        // built, and the result is cast to this type.
        return (StaysResultsListItemStayBinding)bind(bindingComponent, view, R.layout.search_stays_results_listitem_stay_k4b);
    }
}
