/*
 * Holds typed references for the pricealert_listitem_savedhotel layout, a saved-hotel row, with a
 * PriceAlertHotelItem as its model. The row shows the name, location, check-in and check-out
 * dates, rooms and guests, price and price change, and a thumbnail, with an alerts switch and a
 * view-trip button. Every static factory ends in ViewDataBinding.bind or inflateInternal with that
 * one layout id. The component defaults to the one from DataBindingUtil. The concrete subclass
 * chosen by the data binding mapper implements setModel; this class only stores the views and
 * exposes the model field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertHotelItem;

public abstract class PriceAlertSavedHotelBinding extends ViewDataBinding {
    public final SwitchCompat alertsSwitch;
    public final View bottomDivider;
    public final FitTextView checkinDate;
    public final FitTextView checkoutDate;
    /**
     * frameForeground is typed as ConstraintLayout, while the two dividers and starsContainer are
     * plain Views, so only View methods are available on them.
     */
    public final ConstraintLayout frameForeground;
    public final TextView info;
    /**
     * Read back by getModel and set by the subclass's setModel; null before that.
     */
    protected PriceAlertHotelItem mModel;
    public final FitTextView location;
    public final TextView name;
    public final TextView price;
    public final TextView priceChange;
    public final FitTextView roomsGuests;
    public final View starsContainer;
    public final ImageView thumbnail;
    public final View topDivider;
    public final Button viewTrip;

    /**
     * Expects a view inflated from the price alert saved-hotel layout. The component comes from
     * DataBindingUtil.getDefaultComponent().
     */
    public static PriceAlertSavedHotelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PriceAlertSavedHotelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default component; with attachToParent true the root is added to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceAlertSavedHotelBinding bind(View view, Object bindingComponent) {
        // The cast holds because the mapper returns the concrete subclass for this layout id.
        return (PriceAlertSavedHotelBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.pricealert_listitem_savedhotel);
    }

    @Deprecated
    public static PriceAlertSavedHotelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PriceAlertSavedHotelBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.pricealert_listitem_savedhotel, viewGroup, attachToParent, bindingComponent);
    }

    public static PriceAlertSavedHotelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceAlertSavedHotelBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root to a hierarchy
        // itself.
        return (PriceAlertSavedHotelBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.pricealert_listitem_savedhotel, null, false, bindingComponent);
    }

    /**
     * The subclass passes in the views it has found, and each one is stored once in a final field.
     */
    protected PriceAlertSavedHotelBinding(Object bindingComponent, View view, int localFieldCount, SwitchCompat alertsSwitch, View bottomDivider, FitTextView checkinDate, FitTextView checkoutDate, ConstraintLayout frameForeground, TextView info, FitTextView location, TextView name, TextView price, TextView priceChange, FitTextView roomsGuests, View starsContainer, ImageView thumbnail, View topDivider, Button viewTrip) {
        super(bindingComponent, view, localFieldCount);
        this.alertsSwitch = alertsSwitch;
        this.bottomDivider = bottomDivider;
        this.checkinDate = checkinDate;
        this.checkoutDate = checkoutDate;
        this.frameForeground = frameForeground;
        this.info = info;
        this.location = location;
        this.name = name;
        this.price = price;
        this.priceChange = priceChange;
        this.roomsGuests = roomsGuests;
        this.starsContainer = starsContainer;
        this.thumbnail = thumbnail;
        this.topDivider = topDivider;
        this.viewTrip = viewTrip;
    }

    public PriceAlertHotelItem getModel() {
        return this.mModel;
    }

    /**
     * Abstract here, so how the item reaches the views is left to the concrete subclass.
     */
    public abstract void setModel(PriceAlertHotelItem priceAlertHotelItem);
}
