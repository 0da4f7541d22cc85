/*
 * Declares the data-binding base for the saved item group dialog layout, holding its list, labels,
 * dividers and header barrier plus a bindable SavedItemGroup model. Every static inflate and bind
 * overload resolves to the library's inflateInternal or bind with this one layout id, which yields
 * the generated subclass that implements setModel. Callers supply the model through setModel and
 * read it back with getModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.symetor.SavedItemGroup;

public abstract class PriteNorGroupDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView content;
    @NonNull
    public final TextView dates;
    @NonNull
    public final View expiredContainerDivider;
    @NonNull
    public final Barrier headerBarrier;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final TextView minPrice;
    @NonNull
    public final TextView removeGroupLabel;
    @NonNull
    public final TextView runSearchLabel;
    @NonNull
    public final TextView title;
    @Bindable
    protected SavedItemGroup mModel;

    /**
     * Receives views already located by the subclass; _localFieldCount is how many observable
     * fields the subclass tracks and is passed straight to ViewDataBinding.
     */
    protected PriteNorGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView content, TextView dates, View expiredContainerDivider, Barrier headerBarrier
            , View headerDivider, TextView minPrice, TextView removeGroupLabel, TextView runSearchLabel
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.dates = dates;
        this.expiredContainerDivider = expiredContainerDivider;
        this.headerBarrier = headerBarrier;
        this.headerDivider = headerDivider;
        this.minPrice = minPrice;
        this.removeGroupLabel = removeGroupLabel;
        this.runSearchLabel = runSearchLabel;
        this.title = title;
    }

    @NonNull
    public static PriteNorGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PriteNorGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding the library creates for it.
        return ViewDataBinding.<PriteNorGroupDialogBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_item_group_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PriteNorGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PriteNorGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the returned root is detached and no parent layout params are applied.
        return ViewDataBinding.<PriteNorGroupDialogBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_item_group_dialog, null, false, component);
    }

    public static PriteNorGroupDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriteNorGroupDialogBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast is needed
        // because the library's bind returns the general ViewDataBinding type.
        return (PriteNorGroupDialogBinding) bind(component, view, com.pelratra.android.AppResources.LayoutIds.save_to_trips_saved_item_group_dialog);
    }

    @Nullable
    public SavedItemGroup getModel() {
        // Null until setModel has been called, or after it was called with null.
        return mModel;
    }

    public abstract void setModel(@Nullable SavedItemGroup model);
}
