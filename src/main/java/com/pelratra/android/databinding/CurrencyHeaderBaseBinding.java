/*
 * Gives typed access to the currencies_header layout: a single TextView and a
 * CurrencySectionHeaderViewModel slot that a concrete subclass fills through setViewModel. The
 * short factories supply DataBindingUtil's default component and forward to the component-taking
 * overloads. Those overloads inflate the layout or bind an existing view through ViewDataBinding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.preferences.currency.viewmodel.CurrencySectionHeaderViewModel;

public abstract class CurrencyHeaderBaseBinding extends ViewDataBinding {

    public abstract void setViewModel(CurrencySectionHeaderViewModel viewModel);

    public CurrencySectionHeaderViewModel getViewModel() {
        return mViewModel;
    }

    public final TextView currencyHeader;

    /**
     * Read by getViewModel; nothing here assigns it, so it is null until a subclass sets it.
     */
    protected CurrencySectionHeaderViewModel mViewModel;

    protected CurrencyHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView currencyHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currencyHeader = currencyHeader;
    }

    /**
     * Forwards with the default component; when attachToRoot is true the inflated view is added to
     * root.
     */
    public static CurrencyHeaderBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CurrencyHeaderBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CurrencyHeaderBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CurrencyHeaderBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.currencies_header, root, attachToRoot, component);
    }

    @Deprecated
    public static CurrencyHeaderBaseBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach false means the returned root is detached and takes no layout
        // params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.currencies_header, null, false, component);
    }

    @Deprecated
    public static CurrencyHeaderBaseBinding bind(View view, Object component) {
        // The view must come from currencies_header for the cast to the returned binding type to
        // hold.
        return (CurrencyHeaderBaseBinding) ViewDataBinding.bind(component, view, R.layout.currencies_header);
    }
}
