/*
 * Declares the data-binding contract for travelers_pwc_simple_lookup_item. It exposes the title
 * TextView and keeps the bound SimpleLookupItem in mModel for getModel. Subclasses supply the view
 * through the constructor and implement setModel. The overloads without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads. Those inflate or bind
 * against this layout's id.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.profile.travelers.ui.SimpleLookupItem;

public abstract class TravelersPwcSimpleLookupItemBinding extends ViewDataBinding {

    /**
     * Row text; the implementation fills it from the item's title.
     */
    @NonNull
    public final TextView title;

    /**
     * Null until setModel stores an item.
     */
    protected SimpleLookupItem mModel;

    /**
     * The subclass passes 0 local fields because it does not observe the item.
     */
    protected TravelersPwcSimpleLookupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Adds the inflated row to root only when attachToRoot is true.
     */
    public static TravelersPwcSimpleLookupItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelersPwcSimpleLookupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static TravelersPwcSimpleLookupItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TravelersPwcSimpleLookupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, AppResources.layout.travelers_pwc_simple_lookup_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TravelersPwcSimpleLookupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return inflateInternal(inflater, AppResources.layout.travelers_pwc_simple_lookup_item, null, false, component);
    }

    @Nullable
    @Deprecated
    public static TravelersPwcSimpleLookupItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the base class returns for this view and layout id.
        return (TravelersPwcSimpleLookupItemBinding) bind(component, view, AppResources.layout.travelers_pwc_simple_lookup_item);
    }

    /**
     * Implementations store the item in mModel and schedule a rebind.
     */
    public abstract void setModel(@Nullable SimpleLookupItem model);

    @Nullable
    public SimpleLookupItem getModel() {
        return mModel;
    }

}
