/*
 * Copies a saved flight leg's times, date, airport codes and layover count onto a price alert list
 * row. setModel stores the model and marks the binding dirty. executeBindings later reads the
 * model and writes each text view and the layovers view. The model is never registered for
 * observation, so changes inside it reach the views only when setModel or invalidateAll is called
 * again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.pricealerts.newpricealerts.models.SavedFlightLegViewModel;
import com.pelratra.android.search.views.LayoversView;

public class PricealertListitemSavedflightLegBinding extends PriceAlertSavedFlightLegBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public PricealertListitemSavedflightLegBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots, indices 0 to 6; index 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PricealertListitemSavedflightLegBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The fifth view argument gets
        // null because this layout fills no slot for it.
        super(bindingComponent, root, 0, (FitTextView) bindings[5], (FitTextView) bindings[1], (FitTextView) bindings[3], (FitTextView) bindings[6], (FitTextView) null, (LayoversView) bindings[4], (FitTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.arrivalTime.setTag((Object) null);
        this.departureDate.setTag((Object) null);
        this.departureTime.setTag((Object) null);
        this.destinationAirportCode.setTag((Object) null);
        this.layovers.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.originAirportCode.setTag((Object) null);
        this.setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every view even before a model is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        boolean result;
        if (29 == variableId) {
            this.setModel((SavedFlightLegViewModel) value);
            result = handled;
        } else {
            result = false;
        }

        return result;
    }

    public void setModel(SavedFlightLegViewModel model) {
        // The model is only stored, not observed, so later changes inside it do not mark the
        // binding dirty.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * No local fields are registered, so every callback returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a setModel call made while views are
            // being written schedules another pass.
            this.mDirtyFlags = 0L;
        }

        SavedFlightLegViewModel model = this.mModel;
        String originAirportCode = null;
        String departureTime = null;
        String departureDate = null;
        // bit 0: model changed, bit 1: full rebind requested
        dirtyFlags &= 3L;
        String destinationAirportCode = null;
        int layoversCount = 0;
        CharSequence arrivalTime = null;
        // With a null model, any dirty pass sets every text to null and gives the layovers view a
        // count of 0.
        if (dirtyFlags != 0L && model != null) {
            departureDate = model.getDepartureDate();
            originAirportCode = model.getOriginAirportCode();
            layoversCount = model.getLayoversCount();
            departureTime = model.getDepartureTime();
            destinationAirportCode = model.getDestinationAirportCode();
            arrivalTime = model.getArrivalTime();
        }

        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.arrivalTime, arrivalTime);
            TextViewBindingAdapter.setText(this.departureDate, departureDate);
            TextViewBindingAdapter.setText(this.departureTime, departureTime);
            TextViewBindingAdapter.setText(this.destinationAirportCode, destinationAirportCode);
            this.layovers.setLayoversCount(layoversCount);
            TextViewBindingAdapter.setText(this.originAirportCode, originAirportCode);
        }

    }
}
