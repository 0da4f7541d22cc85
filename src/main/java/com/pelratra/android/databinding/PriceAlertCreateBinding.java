/*
 * Declares the typed holder for the empty price alert list item. It exposes the item's create
 * alert button and an EmptyPriceAlertItem model that a concrete subclass attaches through
 * setModel. Static inflate and bind methods build it from the pricealert_listitem_empty layout,
 * either with a caller's binding component or with DataBindingUtil's default one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.pricealerts.newpricealerts.models.EmptyPriceAlertItem;

public abstract class PriceAlertCreateBinding extends ViewDataBinding {
    @NonNull
    public final Button createAlertButton;
    /**
     * Null until setModel runs in the subclass; getModel returns it unchanged.
     */
    protected EmptyPriceAlertItem mModel;

    @Deprecated
    public static PriceAlertCreateBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id lets the base class choose the binding for this root; the result is then
        // cast to this type.
        return (PriceAlertCreateBinding) bind(component, root, R.layout.pricealert_listitem_empty);
    }

    @Deprecated
    public static PriceAlertCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (PriceAlertCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pricealert_listitem_empty, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static PriceAlertCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is unattached.
        return (PriceAlertCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pricealert_listitem_empty, null, false, component);
    }

    public static PriceAlertCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PriceAlertCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static PriceAlertCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The button resolved by the subclass becomes the final createAlertButton field and is never
     * reassigned.
     */
    protected PriceAlertCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createAlertButton = button;
    }

    public EmptyPriceAlertItem getModel() {
        return this.mModel;
    }

    /**
     * Accepts null, per its annotation; what the layout shows then depends on the subclass.
     */
    public abstract void setModel(@Nullable EmptyPriceAlertItem item);
}
