/*
 * Declares the data-binding type for the saved transfer content layout: public fields for its
 * views, a protected item variable, and static bind and inflate entry points that go through
 * ViewDataBinding, where the data binding library picks the concrete class for the layout id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones that take an Object component. Subclasses implement setItem to store the item and schedule
 * a rebind.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.details.items.timeline.TripTransferSavedEventItem;

public abstract class TripDetailSavedTransferContentBinding extends ViewDataBinding {

    public final MaterialTextView booked;

    public final Barrier contentBarrier;

    public final Guideline guidelineEnd;

    public final Guideline guidelineMaxPriceWidth;

    public final Guideline guidelineTop;

    public final ImageView imageCar;

    public final MaterialTextView noPrice;

    /**
     * Can be null, because the subclass passes null when the popup menu view is absent.
     */
    public final SflPopupMenuButtonBinding popupMenu;

    public final MaterialTextView price;

    public final Barrier priceBarrier;

    public final MaterialTextView textSubtitle;

    public final FitTextView textTitle;

    /**
     * Current item for the layout, written by setItem and read when bindings execute.
     */
    protected TripTransferSavedEventItem mItem;

    public static TripDetailSavedTransferContentBinding bind(View view) {
        // Uses the component set on DataBindingUtil as the default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TripDetailSavedTransferContentBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the item and request a rebind; the view only updates once bindings
     * execute.
     */
    public abstract void setItem(TripTransferSavedEventItem tripTransferSavedEventItem);

    @Deprecated
    public static TripDetailSavedTransferContentBinding bind(View view,
            Object obj) {
        // The library resolves the binding for this layout id and the result is cast to this base
        // type, so the view must come from this layout.
        return (TripDetailSavedTransferContentBinding) ViewDataBinding.bind(obj, view,
                R.CartItemLayoutIds.trip_detail_saved_transfer_content);
    }

    @Deprecated
    public static TripDetailSavedTransferContentBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates and binds in one step; with z true the view is attached to
        // viewGroup.
        return (TripDetailSavedTransferContentBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.CartItemLayoutIds.trip_detail_saved_transfer_content, viewGroup, z, obj);
    }

    public static TripDetailSavedTransferContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailSavedTransferContentBinding inflate(LayoutInflater layoutInflater,
            Object obj) {
        // Null parent and attach false, so the root comes back unattached.
        return (TripDetailSavedTransferContentBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.CartItemLayoutIds.trip_detail_saved_transfer_content, null, false, obj);
    }

    /**
     * i is the count of observable fields the base class tracks; the subclass passes 0.
     */
    protected TripDetailSavedTransferContentBinding(Object obj, View view, int i,
            MaterialTextView materialTextView, Barrier barrier, Guideline guideline, Guideline guideline2,
            Guideline guideline3, ImageView imageView, MaterialTextView materialTextView2,
            SflPopupMenuButtonBinding sflPopupMenuButtonBinding, MaterialTextView materialTextView3, Barrier barrier2,
            MaterialTextView materialTextView4, FitTextView fitTextView) {
        super(obj, view, i);
        this.booked = materialTextView;
        this.contentBarrier = barrier;
        this.guidelineEnd = guideline;
        this.guidelineMaxPriceWidth = guideline2;
        this.guidelineTop = guideline3;
        this.imageCar = imageView;
        this.noPrice = materialTextView2;
        this.popupMenu = sflPopupMenuButtonBinding;
        this.price = materialTextView3;
        this.priceBarrier = barrier2;
        this.textSubtitle = materialTextView4;
        this.textTitle = fitTextView;
    }

    public TripTransferSavedEventItem getItem() {
        return this.mItem;
    }
}
