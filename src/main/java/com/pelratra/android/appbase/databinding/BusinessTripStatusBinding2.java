/*
 * Declares the abstract binding type for the business_trip_status layout and its static factories,
 * and the concrete class sets mViewModel through setViewModel. Each factory inflates or binds the
 * layout by its id and casts the result, so the layout must map to a subclass of this type.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.k4b.ApprovalSummaryViewModel;

public abstract class BusinessTripStatusBinding2 extends ViewDataBinding {
    /**
     * Set only by the subclass's setViewModel and read back through getViewModel.
     */
    protected ApprovalSummaryViewModel mViewModel;

    public abstract void setViewModel(ApprovalSummaryViewModel approvalSummaryViewModel);

    @Deprecated
    public static BusinessTripStatusBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        return (BusinessTripStatusBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.business_trip_status, container, attachToParent, component);
    }

    @Deprecated
    public static BusinessTripStatusBinding2 inflate(LayoutInflater inflater, Object component) {
        // There is no parent container and nothing is attached, so the caller must add the
        // returned root view.
        return (BusinessTripStatusBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.business_trip_status, null, false, component);
    }

    @Deprecated
    public static BusinessTripStatusBinding2 bind(View view, Object component) {
        // The view must be the root of the business_trip_status layout for the cast to hold.
        return (BusinessTripStatusBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.business_trip_status);
    }

    protected BusinessTripStatusBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ApprovalSummaryViewModel getViewModel() {
        return this.mViewModel;
    }

    public static BusinessTripStatusBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessTripStatusBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessTripStatusBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
