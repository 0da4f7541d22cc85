/*
 * Declares the binding for the country list row layout, travelers_pwc_country_item: three public
 * text views for flag, name and region code, plus the bound CountryItem. A subclass supplies
 * setModel and the binding logic. The static factories without a component forward to the ones
 * that take DataBindingUtil's default component.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.profile.travelers.ui.CountryItem;

public abstract class CountryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView flag;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView regionCode;
    @Bindable
    protected CountryItem mModel;

    protected CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView flag, TextView name, TextView regionCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flag = flag;
        this.name = name;
        this.regionCode = regionCode;
    }

    public abstract void setModel(@Nullable CountryItem model);

    @Nullable
    public CountryItem getModel() {
        return mModel;
    }

    /**
     * Forwards with the default component; as with LayoutInflater, the row is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout and returns the binding typed as
        // CountryItemBinding.
        return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, AppResources.LayoutIds.travelers_pwc_country_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, AppResources.LayoutIds.travelers_pwc_country_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CountryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from travelers_pwc_country_item; the cast
        // fails if the view came from a layout with another binding type.
        return (CountryItemBinding)bind(component, view, AppResources.LayoutIds.travelers_pwc_country_item);
    }
}
