/*
 * Abstract data-binding base for the saved-items bottom bar layout, exposing its item-count and
 * trip-title TextViews and a bindable ActiveTripModel. All static bind and inflate overloads route
 * to ViewDataBinding's bind or inflateInternal with the save_to_trips_saved_items_bottom_bar
 * layout id. They substitute DataBindingUtil's default component when none is passed and cast the
 * result to this type. A concrete subclass supplies setModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.symetor.ActiveTripModel;
import com.pelratra.android.AppResources;

public abstract class PriteNorSavedItemsBottomBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemsCountLabel;
    @NonNull
    public final TextView tripTitle;
    /**
     * Returned by getModel; it stays null until the subclass's setModel stores a model.
     */
    @Bindable
    protected ActiveTripModel mModel;
    protected PriteNorSavedItemsBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemsCountLabel, TextView tripTitle) {
        // The observable-field count goes to ViewDataBinding unchanged, and the two TextViews are
        // kept as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsCountLabel = itemsCountLabel;
        this.tripTitle = tripTitle;
    }
    @NonNull
    public static PriteNorSavedItemsBottomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriteNorSavedItemsBottomBarBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads differ from the deprecated ones only by supplying the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriteNorSavedItemsBottomBarBinding bind(@NonNull View view,
  @Nullable Object component) {
        // The cast assumes the binding produced for save_to_trips_saved_items_bottom_bar is a
        // subclass of this type.
        return (PriteNorSavedItemsBottomBarBinding)bind(component, view, AppResources.LayoutIds.save_to_trips_saved_items_bottom_bar);
    }

    @NonNull
    public static PriteNorSavedItemsBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriteNorSavedItemsBottomBarBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable Object component) {
        // A null root with attach false gives back a detached view with no parent layout params.
        return (PriteNorSavedItemsBottomBarBinding)inflateInternal(inflater, AppResources.LayoutIds.save_to_trips_saved_items_bottom_bar, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PriteNorSavedItemsBottomBarBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PriteNorSavedItemsBottomBarBinding)inflateInternal(inflater, AppResources.LayoutIds.save_to_trips_saved_items_bottom_bar, root, attachToRoot, component);
    }

    @Nullable
    public ActiveTripModel getModel() {
        return mModel;
    }

    /**
     * Implemented by the concrete subclass; getModel reads only what that implementation leaves in
     * mModel.
     */
    public abstract void setModel(@Nullable ActiveTripModel model);
}
