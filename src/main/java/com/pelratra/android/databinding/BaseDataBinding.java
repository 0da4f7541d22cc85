/*
 * Abstract data binding base for the featured amenity list item layout. It holds the
 * FeaturedAmenityItem model that subclasses assign in setModel. Every inflate and bind overload
 * resolves to the same layout resource. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.FeaturedAmenityItem;

public abstract class BaseDataBinding extends ViewDataBinding {

    /**
     * Assigned by a subclass's setModel; getModel returns the last value assigned, or null before
     * any assignment.
     */
    protected FeaturedAmenityItem mModel;

    protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static BaseDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal is generic, so this method's return type determines the type of the
        // returned binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_stays_results_listitem_stay_featured_amenity, root, attachToRoot, bindingComponent);
    }

    public static BaseDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDataBinding bind(View view, Object bindingComponent) {
        return (BaseDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.search_stays_results_listitem_stay_featured_amenity);
    }

    public static BaseDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDataBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the root view to a hierarchy
        // itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    public static BaseDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public FeaturedAmenityItem getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable FeaturedAmenityItem Model);
}
