/*
 * Abstract binding base for the price alert error list item. It keeps no child view references,
 * only the root handled by ViewDataBinding and an error item model in mModel. setModel is left to
 * a subclass. The inflate and bind overloads without a component forward the default binding
 * component to the deprecated overloads, which use layout pricealert_listitem_error.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertErrorItem;

public abstract class PriceAlertListItemErrorBinding extends ViewDataBinding {

    /**
     * Returned as is by getModel. This class never assigns it.
     */
    protected PriceAlertErrorItem mModel;

    protected PriceAlertListItemErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable PriceAlertErrorItem Model);
    @Nullable
    public PriceAlertErrorItem getModel() {
        return mModel;
    }
    @NonNull
    public static PriceAlertListItemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PriceAlertListItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PriceAlertListItemErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PriceAlertListItemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PriceAlertListItemErrorBinding)inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_error, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static PriceAlertListItemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PriceAlertListItemErrorBinding)inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_error, null, false, component);
    }
    @NonNull
    @Deprecated
    public static PriceAlertListItemErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for this layout is not of this
        // type.
        return (PriceAlertListItemErrorBinding)bind(component, view, AppResources.LayoutIds.pricealert_listitem_error);
    }
}
