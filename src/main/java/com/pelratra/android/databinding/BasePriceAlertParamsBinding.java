/*
 * Typed data binding for the price-alert car parameters layout. It exposes the add button, the car
 * types, dates, drop-off and pickup input rows with their text fields, and the same-drop-off
 * switch as public final fields. Every static inflate and bind factory ends in one of the
 * deprecated overloads, which pass R.layout.pricealert_addalert_car_fragment to the library and
 * cast the result. The overloads without a component supply DataBindingUtil's default one. The
 * view model lives in mViewModel: a concrete subclass writes it through setViewModel, and
 * getViewModel only reads it back.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel;

/**
 * Abstract, so the library builds a concrete subclass for the layout. The cast in each factory
 * throws ClassCastException if the object built for this layout is not of this type.
 */
public abstract class BasePriceAlertParamsBinding extends ViewDataBinding {
    /**
     * Each view is fixed at construction and stays the same object for the life of the binding.
     */
    public final Button addButton;
    public final TextInputLayout carTypesRow;
    public final TextInputEditText carTypesText;
    public final TextInputLayout datesRow;
    public final TextInputEditText datesText;
    public final TextInputLayout dropOffRow;
    public final TextInputEditText dropOffText;
    public final TextInputLayout pickupRow;
    public final TextInputEditText pickupText;
    public final SwitchMaterial sameDropOffSwitch;
    /**
     * Protected so the subclass's setViewModel can store into it. It starts as null.
     */
    protected PriceAlertAddCarAlertViewModel mViewModel;
    /**
     * Inflates with no parent view and with the default binding component registered in
     * DataBindingUtil.
     */
    public static BasePriceAlertParamsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view should come
     * from the same layout.
     */
    public static BasePriceAlertParamsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated hierarchy is added to root. With false, root only
     * supplies layout params.
     */
    public static BasePriceAlertParamsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BasePriceAlertParamsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the general ViewDataBinding type, hence the cast to this class.
        return (BasePriceAlertParamsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pricealert_addalert_car_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static BasePriceAlertParamsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (BasePriceAlertParamsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pricealert_addalert_car_fragment, null, false, bindingComponent);
    }
    @Deprecated
    public static BasePriceAlertParamsBinding bind(View view, Object bindingComponent) {
        return (BasePriceAlertParamsBinding)bind(bindingComponent, view, R.layout.pricealert_addalert_car_fragment);
    }
    /**
     * The views arrive already resolved from the inflated hierarchy. _localFieldCount tells
     * ViewDataBinding how many observable fields it tracks.
     */
    protected BasePriceAlertParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button addButton, TextInputLayout carTypesRow,
                                         TextInputEditText carTypesText, TextInputLayout datesRow,
                                         TextInputEditText datesText, TextInputLayout dropOffRow,
                                         TextInputEditText dropOffText, TextInputLayout pickupRow,
                                         TextInputEditText pickupText, SwitchMaterial sameDropOffSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.carTypesRow = carTypesRow;
        this.carTypesText = carTypesText;
        this.datesRow = datesRow;
        this.datesText = datesText;
        this.dropOffRow = dropOffRow;
        this.dropOffText = dropOffText;
        this.pickupRow = pickupRow;
        this.pickupText = pickupText;
        this.sameDropOffSwitch = sameDropOffSwitch;
    }
    /**
     * The implementation is expected to store the model and request a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable PriceAlertAddCarAlertViewModel viewModel);
    @Nullable
    public PriceAlertAddCarAlertViewModel getViewModel() {
        return mViewModel;
    }
}
