/*
 * Gives typed access to the business_trip_label layout, which is bound to a TripTypeBadge view
 * model. Each static inflate or bind overload either creates the view hierarchy from that layout
 * or attaches to an existing one, then casts the result to this type. The overloads without a
 * binding component pass DataBindingUtil's default one. getViewModel only reads the protected
 * mViewModel field, and nothing in this class writes it, so it stays null until a subclass sets
 * it.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.k4b.TripTypeBadge;

public abstract class BusinessTripLabelBinding extends ViewDataBinding {
    protected TripTypeBadge mViewModel;

    protected BusinessTripLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable TripTypeBadge ViewModel);
    @Nullable
    public TripTypeBadge getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static BusinessTripLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static BusinessTripLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned view to a parent itself.
        return ((BusinessTripLabelBinding)ViewDataBinding.inflateInternal(inflater, com.pelratra.android.appbase.R.layout.business_trip_label
                , root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static BusinessTripLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static BusinessTripLabelBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return ((BusinessTripLabelBinding)ViewDataBinding.inflateInternal(inflater, com.pelratra.android.appbase.R.layout.business_trip_label
                , null, false, bindingComponent));
    }
    @NonNull
    public static BusinessTripLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BusinessTripLabelBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        return (BusinessTripLabelBinding)ViewDataBinding.bind(bindingComponent, view, com.pelratra.android.appbase.R.layout.business_trip_label);
    }
}
