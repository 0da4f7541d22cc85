/*
 * Abstract data binding for the price alert list item that offers to create an alert. It keeps
 * createAlertButton and the bound CreatePriceAlertItem, which a subclass assigns through setModel
 * and getModel returns. The static helpers inflate pricealert_listitem_create_alert or bind a view
 * already inflated from it, and they use the default binding component unless one is given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.pricealerts.newpricealerts.models.CreatePriceAlertItem;

public abstract class PriceAlertListItemCreateAlertBinding extends ViewDataBinding {
    @NonNull
    public final Button createAlertButton;

    /**
     * Null until setModel has assigned a model.
     */
    @Bindable
    protected CreatePriceAlertItem mModel;

    /**
     * The button is stored as passed, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected PriceAlertListItemCreateAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, Button createAlertButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createAlertButton = createAlertButton;
    }

    /**
     * Implementations take a nullable model and push its values into the view.
     */
    public abstract void setModel(@Nullable CreatePriceAlertItem model);

    @Nullable
    public CreatePriceAlertItem getModel() {
        return mModel;
    }

    @NonNull
    public static PriceAlertListItemCreateAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PriceAlertListItemCreateAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PriceAlertListItemCreateAlertBinding bind(@NonNull View view) {
        // The view must be the root of a pricealert_listitem_create_alert layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PriceAlertListItemCreateAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given root and attach flag and returns the binding created for this
        // layout.
        return ViewDataBinding.<PriceAlertListItemCreateAlertBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_create_alert, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static PriceAlertListItemCreateAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PriceAlertListItemCreateAlertBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_create_alert, null, false, component);
    }
    @NonNull
    @Deprecated
    public static PriceAlertListItemCreateAlertBinding bind(@NonNull View view, @Nullable Object component) {
        return (PriceAlertListItemCreateAlertBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_create_alert);
    }
}
