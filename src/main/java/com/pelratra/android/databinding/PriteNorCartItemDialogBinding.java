/*
 * Gives typed access to the views of the save_to_trips_cart_item_dialog layout, with a
 * SavedItemsViewModel2 as the bound model. The views are a FitTextView title, a subtitle, a close
 * image, a RecyclerView of content, a checkout button and two dividers. The non-deprecated
 * factories and bind(View) pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding with that layout id. setModel is left to the concrete subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel2;

public abstract class PriteNorCartItemDialogBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final Button checkoutButton;
    public final ImageView closeBtn;
    public final RecyclerView content;
    public final TextView dialogSubtitle;
    public final FitTextView dialogTitle;
    public final View headerDivider;
    /**
     * Holds what the subclass's setModel received; getModel returns it, and it is null before the
     * first call.
     */
    protected SavedItemsViewModel2 mModel;

    public static PriteNorCartItemDialogBinding bind(View view) {
        // Shortcut for the deprecated overload, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PriteNorCartItemDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriteNorCartItemDialogBinding bind(View view, Object bindingComponent) {
        // The mapper returns the concrete subclass for this layout id, so the cast to this
        // abstract type holds.
        return (PriteNorCartItemDialogBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.save_to_trips_cart_item_dialog);
    }

    @Deprecated
    public static PriteNorCartItemDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PriteNorCartItemDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.save_to_trips_cart_item_dialog, viewGroup, attachToParent, bindingComponent);
    }

    public static PriteNorCartItemDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriteNorCartItemDialogBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return (PriteNorCartItemDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.save_to_trips_cart_item_dialog, null, false, bindingComponent);
    }

    /**
     * localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
     * it; each view is stored once in a final field.
     */
    protected PriteNorCartItemDialogBinding(Object bindingComponent, View view, int localFieldCount, View bottomDivider, Button checkoutButton, ImageView closeBtn, RecyclerView content, TextView dialogSubtitle, FitTextView dialogTitle, View headerDivider) {
        super(bindingComponent, view, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.checkoutButton = checkoutButton;
        this.closeBtn = closeBtn;
        this.content = content;
        this.dialogSubtitle = dialogSubtitle;
        this.dialogTitle = dialogTitle;
        this.headerDivider = headerDivider;
    }

    public SavedItemsViewModel2 getModel() {
        return this.mModel;
    }

    public abstract void setModel(SavedItemsViewModel2 savedItemsViewModel2);
}
