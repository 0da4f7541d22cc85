/*
 * Ties the save_to_trips_empty_saved_item_dialog layout to a PriteNorViewModel.EmptyDrawerItem
 * model and exposes no views as fields. Its static bind and inflate overloads go through
 * ViewDataBinding with that layout id and fill in DataBindingUtil's default component when none is
 * given. A subclass supplies setModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.trips.pritenor.PriteNorViewModel;

/**
 * Base class for the corresponding Binding class.
 */
public abstract class PriteNorBindingBase extends ViewDataBinding {

    /**
     * This field is left for a subclass to fill, and getModel returns it as is, so it is null
     * until set.
     */
    protected PriteNorViewModel.EmptyDrawerItem mModel;

    public static com.pelratra.android.databinding.PriteNorBindingBase bind(View view) {
        // Works on a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static com.pelratra.android.databinding.PriteNorBindingBase inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pelratra.android.databinding.PriteNorBindingBase bind(View view,
            Object component) {
        // The cast to this type requires the view to come from this layout.
        return (com.pelratra.android.databinding.PriteNorBindingBase)bind(component, view, com.pelratra.android.R.layout.save_to_trips_empty_saved_item_dialog);
    }

    @Deprecated
    public static com.pelratra.android.databinding.PriteNorBindingBase inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // root receives the inflated views only when attachToRoot is true.
        return (com.pelratra.android.databinding.PriteNorBindingBase)inflateInternal(inflater, com.pelratra.android.R.layout.save_to_trips_empty_saved_item_dialog,
                root, attachToRoot, component);
    }

    public static com.pelratra.android.databinding.PriteNorBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pelratra.android.databinding.PriteNorBindingBase inflate(LayoutInflater inflater,
            Object component) {
        // There is no parent and nothing is attached, so the caller must add the returned root
        // view to a hierarchy itself.
        return (com.pelratra.android.databinding.PriteNorBindingBase)inflateInternal(inflater, com.pelratra.android.R.layout.save_to_trips_empty_saved_item_dialog, null, false, component);
    }

    /**
     * This class holds no views, so only the component, the root and the local field count reach
     * ViewDataBinding.
     */
    protected PriteNorBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable PriteNorViewModel.EmptyDrawerItem model);

    @Nullable
    public PriteNorViewModel.EmptyDrawerItem getModel() {
        return mModel;
    }
}
