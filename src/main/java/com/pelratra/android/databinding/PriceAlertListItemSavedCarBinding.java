/*
 * Declares the view holder for the saved-car price alert list item layout. It keeps one final
 * reference per child view, typed as declared here, and holds the current CarRentalPriceAlertItem
 * in mModel. Callers get an instance either by inflating the layout through one of the inflate
 * overloads, which all resolve the same layout id, or by attaching to an already inflated view
 * through bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.pricealerts.newpricealerts.models.CarRentalPriceAlertItem;

public abstract class PriceAlertListItemSavedCarBinding extends ViewDataBinding {

    @NonNull
    public final TextView agency;

    @NonNull
    public final SwitchCompat alertsSwitch;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView dropoffAddress;

    @NonNull
    public final FitTextView dropoffDate;

    @NonNull
    public final ConstraintLayout frameForeground;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView pickupAddress;

    @NonNull
    public final FitTextView pickupDate;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceChange;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final View topDivider;

    @NonNull
    public final Button viewTrip;

    /**
     * Holds the item most recently handed to the binding; getModel returns null until a subclass's
     * setModel writes it.
     */
    protected CarRentalPriceAlertItem mModel;

    /**
     * Every view is passed in already resolved and stored once in a final field, so the references
     * never change for the life of the binding.
     */
    protected PriceAlertListItemSavedCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView agency, SwitchCompat alertsSwitch, View bottomDivider, TextView dropoffAddress,
                                                FitTextView dropoffDate, ConstraintLayout frameForeground, TextView info, TextView pickupAddress,
                                                FitTextView pickupDate, TextView price, TextView priceChange, ImageView thumbnail, View topDivider,
                                                Button viewTrip) {
        // _localFieldCount is the number of observable fields the base class tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.agency = agency;
        this.alertsSwitch = alertsSwitch;
        this.bottomDivider = bottomDivider;
        this.dropoffAddress = dropoffAddress;
        this.dropoffDate = dropoffDate;
        this.frameForeground = frameForeground;
        this.info = info;
        this.pickupAddress = pickupAddress;
        this.pickupDate = pickupDate;
        this.price = price;
        this.priceChange = priceChange;
        this.thumbnail = thumbnail;
        this.topDivider = topDivider;
        this.viewTrip = viewTrip;
    }

    @Nullable
    public CarRentalPriceAlertItem getModel() {
        return mModel;
    }

    /**
     * Subclasses supply the body, so how a new model reaches the views is decided there; getModel
     * only reflects what they store in mModel.
     */
    public abstract void setModel(@Nullable CarRentalPriceAlertItem model);

    @NonNull
    public static PriceAlertListItemSavedCarBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriceAlertListItemSavedCarBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the returned view
        // is not yet added to it.
        return ViewDataBinding.<PriceAlertListItemSavedCarBinding>inflateInternal(
                inflater, AppResources.LayoutIds.pricealert_listitem_savedcar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PriceAlertListItemSavedCarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated layout's own root layout parameters are not applied, so the
        // caller must set them before adding the view.
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PriceAlertListItemSavedCarBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        return ViewDataBinding.<PriceAlertListItemSavedCarBinding>inflateInternal(
                inflater, AppResources.LayoutIds.pricealert_listitem_savedcar, null, false, bindingComponent);
    }

    public static PriceAlertListItemSavedCarBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceAlertListItemSavedCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from pricealert_listitem_savedcar; binding any other
        // layout would not produce this type.
        return (PriceAlertListItemSavedCarBinding)bind(bindingComponent, view,
                AppResources.LayoutIds.pricealert_listitem_savedcar);
    }
}
