/*
 * Abstract binding type for the saved ground-transfer results list item layout, which nests two
 * included bindings (cardTop and cardBottom) separated by a divider view and carries a
 * SymeTorCardItem model. A concrete subclass implements setModel. The static inflate and bind
 * overloads create it through ViewDataBinding.inflateInternal and ViewDataBinding.bind for that
 * one layout, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.symetor.SymeTorCardItem;

public abstract class SymeTorResultsListItemBinding extends ViewDataBinding {
    /**
     * cardBottom and cardTop are bindings of included layouts, not views, so their inner views are
     * reached through those bindings.
     */
    @NonNull
    public final CarSearchResultLocationBindingBase cardBottom;
    @NonNull
    public final SymeTorResultItemBinding cardTop;
    @NonNull
    public final View divider;
    /**
     * Protected so the concrete subclass can store the model in setModel; getModel only returns
     * this field.
     */
    @Bindable
    protected SymeTorCardItem mModel;
    protected SymeTorResultsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CarSearchResultLocationBindingBase cardBottom, SymeTorResultItemBinding cardTop,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBottom = cardBottom;
        this.cardTop = cardTop;
        this.divider = divider;
    }
    public abstract void setModel(@Nullable SymeTorCardItem model);

    @Nullable
    public SymeTorCardItem getModel() {
        return mModel;
    }
    @NonNull
    public static SymeTorResultsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SymeTorResultsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout's binding class extends this type.
        return (SymeTorResultsListItemBinding)inflateInternal(inflater, com.pelratra.android.R.layout.saved_elvavo_ground_transfer_results_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SymeTorResultsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SymeTorResultsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the item view is created without being attached to a
        // parent.
        return (SymeTorResultsListItemBinding)inflateInternal(inflater, com.pelratra.android.R.layout.saved_elvavo_ground_transfer_results_list_item, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from
     * saved_elvavo_ground_transfer_results_list_item.
     */
    public static SymeTorResultsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SymeTorResultsListItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (SymeTorResultsListItemBinding)bind(bindingComponent, view, com.pelratra.android.R.layout.saved_elvavo_ground_transfer_results_list_item);
    }
}
