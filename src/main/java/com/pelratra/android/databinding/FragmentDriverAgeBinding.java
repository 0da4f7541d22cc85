/*
 * Binds the driver_age_bottom_sheet layout. It exposes an age-range radio button, a custom-age
 * radio button with its container and EditText, an apply button, a divider, an error view and a
 * title. It also holds a DriverAgeViewModel that a concrete subclass wires to these views. Short
 * bind and inflate overloads use DataBindingUtil's default component and delegate to @Deprecated
 * overloads that pass the layout id to ViewDataBinding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeViewModel;

public abstract class FragmentDriverAgeBinding extends ViewDataBinding {
    public final RadioButton ageRange;

    public final TextView applyButton;

    public final LinearLayout customAge;

    public final RadioButton customAgeButton;

    public final View divider;

    public final EditText driverAge;

    public final TextView error;

    /**
     * This is null until setViewModel runs in the subclass. It is read back through getViewModel.
     */
    protected DriverAgeViewModel mViewModel;

    public final TextView title;

    public static FragmentDriverAgeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDriverAgeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass implementation owns storing the model and requesting a rebind. This abstract
     * class only declares the contract.
     */
    public abstract void setViewModel(DriverAgeViewModel driverAgeViewModel);

    @Deprecated
    public static FragmentDriverAgeBinding bind(View view, Object bindingComponent) {
        // The view must come from driver_age_bottom_sheet, because ViewDataBinding resolves the
        // binding class from that layout id.
        return (FragmentDriverAgeBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.driver_age_bottom_sheet);
    }

    @Deprecated
    public static FragmentDriverAgeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentDriverAgeBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.driver_age_bottom_sheet, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentDriverAgeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDriverAgeBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // The root is returned detached, and the caller is responsible for adding it to a view
        // hierarchy.
        return (FragmentDriverAgeBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.driver_age_bottom_sheet, null, false, bindingComponent);
    }

    /**
     * The eight view arguments are stored as given and never reassigned. localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected FragmentDriverAgeBinding(Object bindingComponent, View view, int localFieldCount, RadioButton ageRange, TextView applyButton, LinearLayout customAge, RadioButton customAgeButton, View divider, EditText driverAge, TextView error, TextView title) {
        super(bindingComponent, view, localFieldCount);
        this.ageRange = ageRange;
        this.applyButton = applyButton;
        this.customAge = customAge;
        this.customAgeButton = customAgeButton;
        this.divider = divider;
        this.driverAge = driverAge;
        this.error = error;
        this.title = title;
    }

    public DriverAgeViewModel getViewModel() {
        return this.mViewModel;
    }
}
