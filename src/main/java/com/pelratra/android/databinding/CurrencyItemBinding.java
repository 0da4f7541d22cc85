/*
 * Binds the currencies_item layout to a CurrencyItemViewModel and exposes its five views as final
 * fields. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.currencies_item. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. A subclass
 * implements setViewModel, and getViewModel reads back the protected mViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.preferences.currency.viewmodel.CurrencyItemViewModel;

public abstract class CurrencyItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout currencyDetails;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView name;

    @NonNull
    public final ImageView selectedMarker;

    @NonNull
    public final MaterialTextView symbolAndCode;

    /**
     * Holds the model given to setViewModel; it stays null until one is set, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected CurrencyItemViewModel mViewModel;

    /**
     * Takes views that have already been located and only stores them; the three leading arguments
     * go unchanged to ViewDataBinding.
     */
    protected CurrencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout currencyDetails, View divider, MaterialTextView name,
            ImageView selectedMarker, MaterialTextView symbolAndCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currencyDetails = currencyDetails;
        this.divider = divider;
        this.name = name;
        this.selectedMarker = selectedMarker;
        this.symbolAndCode = symbolAndCode;
    }

    public abstract void setViewModel(@Nullable CurrencyItemViewModel viewModel);

    @Nullable
    public CurrencyItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root gets no layout params from a container and
     * is not attached to one.
     */
    @NonNull
    public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CurrencyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The layout id fixes which XML is inflated; with attachToRoot true the inflated tree is
        // added to root at once, and with false root only supplies layout params.
        return ViewDataBinding.<CurrencyItemBinding>inflateInternal(inflater, R.layout.currencies_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<CurrencyItemBinding>inflateInternal(inflater, R.layout.currencies_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CurrencyItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view tree that is already inflated instead of creating one, so view is expected
        // to be the root of currencies_item for the cast to hold.
        return (CurrencyItemBinding)bind(bindingComponent, view, R.layout.currencies_item);
    }
}
