/*
 * Declares the data-binding contract for the stay details price option picker, whose only view is
 * a ComposeView. A concrete subclass implements setModel for StayDetailsPriceOptionsViewModel.
 * Every inflate overload and both bind overloads resolve to the stay_details_price_mode_picker
 * layout through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that accept it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.search.details.stays.ui.model.StayDetailsPriceOptionsViewModel;

public abstract class StayDetailsPriceOptionPickerBinding extends ViewDataBinding {

    /**
     * The single view field; it is whatever view the constructor is given.
     */
    public final ComposeView composeView;

    /**
     * Last model given to the binding; it stays null until something assigns it, and getModel
     * returns it unchanged.
     */
    protected StayDetailsPriceOptionsViewModel mModel;
    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected StayDetailsPriceOptionPickerBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    /**
     * Abstract here, so the concrete binding decides how a new model reaches the ComposeView.
     */
    public abstract void setModel(StayDetailsPriceOptionsViewModel model);

    public StayDetailsPriceOptionsViewModel getModel() {
        return mModel;
    }

    /**
     * root supplies layout parameters and becomes the parent when attachToRoot is true.
     */
    public static StayDetailsPriceOptionPickerBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StayDetailsPriceOptionPickerBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot, Object component) {
        return (StayDetailsPriceOptionPickerBinding)ViewDataBinding.<StayDetailsPriceOptionPickerBinding>inflateInternal(inflater, R.layout.stay_details_price_mode_picker, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, using the default component.
     */
    public static StayDetailsPriceOptionPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StayDetailsPriceOptionPickerBinding inflate(LayoutInflater inflater,
                                                              Object component) {
        return (StayDetailsPriceOptionPickerBinding)ViewDataBinding.<StayDetailsPriceOptionPickerBinding>inflateInternal(inflater, R.layout.stay_details_price_mode_picker, null, false, component);
    }

    /**
     * Wraps a view already inflated from the picker layout instead of inflating a new one.
     */
    public static StayDetailsPriceOptionPickerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StayDetailsPriceOptionPickerBinding bind(View view, Object component) {
        return (StayDetailsPriceOptionPickerBinding)bind(component, view, R.layout.stay_details_price_mode_picker);
    }
}
