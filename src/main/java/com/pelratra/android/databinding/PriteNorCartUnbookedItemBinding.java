/*
 * Declares the view references and model slot for the save-to-trips cart unbooked group layout,
 * and offers static helpers that inflate or bind that layout through ViewDataBinding. A subclass
 * implements setModel and does the actual binding. This class only keeps menuButton and title from
 * its constructor and returns the stored model through getModel. Each helper without a component
 * argument calls the overload that takes one, passing DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.symetor.UnbookedItemsGroup;

import com.pelratra.android.R;

public abstract class PriteNorCartUnbookedItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final TextView title;

    /**
     * Written by the subclass's setModel and read back by getModel. It stays null until a model is
     * set.
     */
    protected UnbookedItemsGroup mModel;

    protected PriteNorCartUnbookedItemBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, ImageView menuButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = menuButton;
        this.title = title;
    }

    @NonNull
    public static PriteNorCartUnbookedItemBinding inflate(@NonNull
                                                             LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PriteNorCartUnbookedItemBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {

        // root and attachToRoot are passed straight to the inflater, so attaching is left to the
        // inflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.save_to_trips_cart_unbooked_item_group,
                root, attachToRoot, component);
    }

    @NonNull
    public static PriteNorCartUnbookedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PriteNorCartUnbookedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             Object component) {

        // Without a parent the layout is inflated unattached, so the caller must add the returned
        // root to a view group itself.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.save_to_trips_cart_unbooked_item_group, null, false, component);
    }

    public static PriteNorCartUnbookedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriteNorCartUnbookedItemBinding bind(@NonNull View view, Object component) {
        // The cast holds only for a view inflated from this layout. The object returned is the
        // subclass that implements setModel.
        return (PriteNorCartUnbookedItemBinding) ViewDataBinding.bind(component, view,
                R.layout.save_to_trips_cart_unbooked_item_group);
    }

    public abstract void setModel(@Nullable UnbookedItemsGroup model);

    @Nullable
    public UnbookedItemsGroup getModel() {
        return mModel;
    }
}
