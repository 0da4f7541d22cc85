/*
 * Declares the binding for a car price-alert list row. It holds eleven public view references (a
 * switch, two dividers, two dates, a foreground frame, four text fields and a thumbnail) plus a
 * bindable CarsExactDatesPriceAlertItem. A subclass constructor passes in the views it has looked
 * up and implements setModel. Callers use the views directly and read the model back through
 * getModel. Every static inflate and bind method targets
 * AppResources.LayoutIds.pricealert_listitem_carsearch, and the overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that accept one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.pricealerts.newpricealerts.models.CarsExactDatesPriceAlertItem;

public abstract class PriceAlertCarSearchItemBinding extends ViewDataBinding {

    @NonNull
    public final SwitchMaterial alertsSwitch;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final FitTextView checkinDate;

    @NonNull
    public final FitTextView checkoutDate;

    @NonNull
    public final ConstraintLayout frameForeground;

    @NonNull
    public final MaterialTextView info;

    @NonNull
    public final MaterialTextView price;

    @NonNull
    public final MaterialTextView priceChange;

    @NonNull
    public final MaterialTextView searchLocation;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final View topDivider;

    /**
     * Only read here. It stays null unless a subclass's setModel assigns it.
     */
    @Bindable
    protected CarsExactDatesPriceAlertItem mModel;

    /**
     * The parameter order must match the order in which the subclass passes the views. Several
     * parameters share a type (four MaterialTextView, two FitTextView, two View), so swapping two
     * of them still compiles but wires a field to the wrong widget.
     */
    protected PriceAlertCarSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwitchMaterial alertsSwitch
            , View bottomDivider
            , FitTextView checkinDate
            , FitTextView checkoutDate
            , ConstraintLayout frameForeground
            , MaterialTextView info
            , MaterialTextView price
            , MaterialTextView priceChange
            , MaterialTextView searchLocation
            , ImageView thumbnail
            , View topDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertsSwitch = alertsSwitch;
        this.bottomDivider = bottomDivider;
        this.checkinDate = checkinDate;
        this.checkoutDate = checkoutDate;
        this.frameForeground = frameForeground;
        this.info = info;
        this.price = price;
        this.priceChange = priceChange;
        this.searchLocation = searchLocation;
        this.thumbnail = thumbnail;
        this.topDivider = topDivider;
    }

    public abstract void setModel(@Nullable CarsExactDatesPriceAlertItem Model);

    @Nullable
    public CarsExactDatesPriceAlertItem getModel() {
        return mModel;
    }

    @NonNull
    public static PriceAlertCarSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must attach the
        // row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static PriceAlertCarSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is of
        // another type.
        return (PriceAlertCarSearchItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_carsearch, root, attachToRoot, component);
    }

    @NonNull
    public static PriceAlertCarSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the row's root element are not turned into
        // layout params, and the row is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static PriceAlertCarSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PriceAlertCarSearchItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_carsearch, null, false, component);
    }

    @NonNull
    public static PriceAlertCarSearchItemBinding bind(@NonNull View view) {
        // Wraps a row view that is already inflated, so no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static PriceAlertCarSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from a different layout yields a binding of another type, and this cast then
        // throws.
        return (PriceAlertCarSearchItemBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.pricealert_listitem_carsearch);
    }
}
