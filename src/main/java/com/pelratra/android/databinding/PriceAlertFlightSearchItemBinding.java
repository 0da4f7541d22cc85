/*
 * Declares the binding for the pricealert_listitem_flightsearch_exactdates layout, holding twelve
 * view references and a FlightsExactDatesPriceAlertItem model. The short bind and inflate
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a
 * component. Those overloads hand this layout id to ViewDataBinding and cast the result back to
 * this type. A concrete subclass, constructed with the mapped views, implements setModel, while
 * getModel only returns what is held in mModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.pricealerts.newpricealerts.models.FlightsExactDatesPriceAlertItem;

public abstract class PriceAlertFlightSearchItemBinding extends ViewDataBinding  {

    @NonNull
    public final SwitchCompat alertsSwitch;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final FitTextView departDate;
    @NonNull
    public final ConstraintLayout frameForeground;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceChange;
    @NonNull
    public final FitTextView returnDate;
    @NonNull
    public final FitTextView searchDetails;
    @NonNull
    public final TextView searchLocation;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final View topDivider;
    // variables
    @Nullable
    protected FlightsExactDatesPriceAlertItem mModel;

    @Deprecated
    public static PriceAlertFlightSearchItemBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast relies on root being the root of a view inflated from this layout.
        return (PriceAlertFlightSearchItemBinding)bind(component, root, R.layout.pricealert_listitem_flightsearch_exactdates);
    }
    @NonNull
    @Deprecated
    public static PriceAlertFlightSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a view hierarchy.
        return (PriceAlertFlightSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pricealert_listitem_flightsearch_exactdates, null, false, component);
    }
    @NonNull
    public static PriceAlertFlightSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PriceAlertFlightSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot set to false lets the parent's layout parameters
        // apply without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PriceAlertFlightSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PriceAlertFlightSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pricealert_listitem_flightsearch_exactdates, root, attachToRoot, component);
    }
    public static PriceAlertFlightSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    protected PriceAlertFlightSearchItemBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount
        , @NonNull SwitchCompat alertsSwitch
        , @NonNull View bottomDivider
        , @NonNull FitTextView departDate
        , @NonNull ConstraintLayout frameForeground
        , @NonNull TextView info
        , @NonNull TextView price
        , @NonNull TextView priceChange
        , @NonNull FitTextView returnDate
        , @NonNull FitTextView searchDetails
        , @NonNull TextView searchLocation
        , @NonNull ImageView thumbnail
        , @NonNull View topDivider
    ) {
        // The local field count from the subclass tells the base class how many observable slots
        // to track.
        super(bindingComponent, root, localFieldCount);
        this.alertsSwitch = alertsSwitch;
        this.bottomDivider = bottomDivider;
        this.departDate = departDate;
        this.frameForeground = frameForeground;
        this.info = info;
        this.price = price;
        this.priceChange = priceChange;
        this.returnDate = returnDate;
        this.searchDetails = searchDetails;
        this.searchLocation = searchLocation;
        this.thumbnail = thumbnail;
        this.topDivider = topDivider;
    }
    /**
     * Implemented by a subclass. mModel stays null until a subclass assigns it, so getModel
     * returns null before then.
     */
    public abstract void setModel(@Nullable FlightsExactDatesPriceAlertItem Model);
    @Nullable
    public FlightsExactDatesPriceAlertItem getModel() {
        return mModel;
    }
}
