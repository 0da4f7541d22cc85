/*
 * Abstract data-binding class for the saved-item search group layout, exposing a chevron image, a
 * title text and a bindable CollapsibleSectionItem model. setModel is abstract, so a subclass
 * decides how the model is stored and applied, while getModel only returns the stored mModel.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. Overloads that take no binding component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PriteNorOtherSearchGroupBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView chevron;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected app.symetor.CollapsibleSectionItem mModel;

    /**
     * _localFieldCount is handed to ViewDataBinding to size the slots it uses for observed fields.
     */
    protected PriteNorOtherSearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView chevron, android.widget.TextView title
        ) {
        // The super call must come first, so the view fields are set only after the base binding
        // holds the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.title = title;
    }

    public abstract void setModel(@Nullable app.symetor.CollapsibleSectionItem Model);

    public app.symetor.CollapsibleSectionItem getModel() {
        return mModel;
    }

    @NonNull
    public static PriteNorOtherSearchGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths share
        // one inflate call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PriteNorOtherSearchGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PriteNorOtherSearchGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding registered for this layout id is a
        // PriteNorOtherSearchGroupBinding subclass.
        return (PriteNorOtherSearchGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_item_other_search_group, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PriteNorOtherSearchGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PriteNorOtherSearchGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_item_other_search_group, null, false, bindingComponent);
    }

    @NonNull
    public static PriteNorOtherSearchGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriteNorOtherSearchGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, checked against this layout id, instead of inflating a
        // new one.
        return (PriteNorOtherSearchGroupBinding)bind(bindingComponent, view, com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_item_other_search_group);
    }
}
