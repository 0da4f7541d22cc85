/*
 * Gives typed access to the traveler row layout, LayoutIds.travelers_pwc_item, exposing its arrow,
 * email, initial, traveler and initial background views and holding a TravelersPwCTravelerItem
 * model. Overloads without a component forward DataBindingUtil.getDefaultComponent() to those that
 * take one; inflate ends in inflateInternal and bind in the base bind. Applying the model to the
 * views is left to subclasses through setModel.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources.LayoutIds;
import com.pelratra.android.appbase.profile.travelers.ui.TravelersPwCTravelerItem;

public abstract class TravelersPwcItemBinding extends ViewDataBinding {

    public final ImageView arrow;

    public final TextView email;

    public final TextView initial;

    public final TextView traveler;

    public final ImageView travelerInitialBackground;

    /**
     * Read by getModel; it stays null until a subclass's setModel assigns it.
     */
    protected TravelersPwCTravelerItem mModel;

    /**
     * The five views are stored in final public fields, so callers can change them directly,
     * outside the model.
     */
    protected TravelersPwcItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrow, TextView email, TextView initial, TextView traveler, ImageView travelerInitialBackground) {
        super(bindingComponent, root, localFieldCount);
        this.arrow = arrow;
        this.email = email;
        this.initial = initial;
        this.traveler = traveler;
        this.travelerInitialBackground = travelerInitialBackground;
    }

    public static TravelersPwcItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravelersPwcItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and attachToRoot false the row comes back detached, for the caller to
        // attach.
        return ViewDataBinding.<TravelersPwcItemBinding>inflateInternal(inflater, LayoutIds.travelers_pwc_item, null, false, bindingComponent);
    }

    public static TravelersPwcItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravelersPwcItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<TravelersPwcItemBinding>inflateInternal(inflater, LayoutIds.travelers_pwc_item, root, attachToRoot, bindingComponent);
    }

    public static TravelersPwcItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravelersPwcItemBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view belongs to travelers_pwc_item, the layout id passed to the
        // base bind.
        return (TravelersPwcItemBinding) bind(bindingComponent, view, LayoutIds.travelers_pwc_item);
    }

    public TravelersPwCTravelerItem getModel() {
        return mModel;
    }

    public abstract void setModel(TravelersPwCTravelerItem model);
}
