/*
 * Declares the abstract data-binding type for the travelers_pwc_phone_code_item layout, holding
 * that layout's four text views and a CountryCodeItemModel. Every static factory ends in one of
 * two ViewDataBinding calls pinned to that layout. The overloads without a component argument pass
 * the default component from DataBindingUtil. getModel only reads back mModel, which this class
 * never assigns, so its value depends on the subclass's setModel.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.R;
import com.pelratra.android.appbase.profile.travelers.ui.CountryCodeItemModel;

public abstract class CountryCodeBindingBase extends ViewDataBinding {

    public final TextView code;
    public final TextView flag;
    public final TextView name;
    public final TextView regionCode;
    /**
     * Stays null until a subclass assigns it.
     */
    protected CountryCodeItemModel mModel;

    /**
     * Takes views the caller has already located; localFieldCount is passed through to
     * ViewDataBinding, which tracks that many observed fields.
     */
    protected CountryCodeBindingBase(Object bindingComponent, View root, int localFieldCount, TextView code, TextView flag, TextView name, TextView regionCode) {
        super(bindingComponent, root, localFieldCount);
        this.code = code;
        this.flag = flag;
        this.name = name;
        this.regionCode = regionCode;
    }

    public static CountryCodeBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CountryCodeBindingBase bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static CountryCodeBindingBase inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountryCodeBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so no container layout params are
        // applied; the cast assumes the layout yields a subclass of this type.
        return (CountryCodeBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.travelers_pwc_phone_code_item, null, false, bindingComponent);
    }

    @Deprecated
    public static CountryCodeBindingBase bind(View root, Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from this same
        // layout.
        return (CountryCodeBindingBase) bind(bindingComponent, root, R.layout.travelers_pwc_phone_code_item);
    }

    @Deprecated
    public static CountryCodeBindingBase inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        return (CountryCodeBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.travelers_pwc_phone_code_item, container, attachToParent, bindingComponent);
    }

    public abstract void setModel(CountryCodeItemModel model);

    public CountryCodeItemModel getModel() {
        return this.mModel;
    }
}
