/*
 * Binds a saved flight leg row to a SavedFlightLegViewModel, copying its times, date, airport
 * codes, duration and layover count into the row's views. Nothing is observed, so views change
 * only after setModel sets bit 0x1 or invalidateAll sets 0x2 and executeBindings runs. Both bits
 * fall in the 0x3 mask that gates every update. A null model clears every text and sets the
 * layover count to 0.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.pricealerts.newpricealerts.models.SavedFlightLegViewModel;
import com.pelratra.android.search.views.LayoversView;

public class PricealertListitemSavedflightLegSw360dpBinding extends PriceAlertSavedFlightLegBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    /**
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows the
     * value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PricealertListitemSavedflightLegSw360dpBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 8 slots: the root LinearLayout at index 0 and the seven bound views at 1 to 7, with
        // no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PricealertListitemSavedflightLegSw360dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The views are passed in the super constructor's
        // parameter order, not slot order; for example, bindings[5] comes first.
        super(bindingComponent, root, 0, (FitTextView) bindings[5], (FitTextView) bindings[1], (FitTextView) bindings[3], (FitTextView) bindings[6], (FitTextView) bindings[7], (LayoversView) bindings[4], (FitTextView) bindings[2]);
        this.arrivalTime.setTag(null);
        this.departureDate.setTag(null);
        this.departureTime.setTag(null);
        this.destinationAirportCode.setTag(null);
        this.flightDuration.setTag(null);
        this.layovers.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originAirportCode.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of OR-ing into them; 0x2 alone satisfies
            // the 0x3 mask, so the next pass rewrites every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29 matches the id that setModel notifies; any other id is rejected by returning false.
        if (29 == variableId) {
            setModel((SavedFlightLegViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable final SavedFlightLegViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps bits set during the pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String flightDurationModelGetFlightDuration = null;
        String departureDateModelGetDepartureDate = null;
        String originAirportCodeModelGetOriginAirportCode = null;
        int layoversModelLayoversCount = 0;
        String departureTimeModelGetDepartureTime = null;
        String destinationAirportCodeModelGetDestinationAirportCode = null;
        java.lang.CharSequence arrivalTimeModelGetArrivalTime = null;
        com.pelratra.android.pricealerts.newpricealerts.models.SavedFlightLegViewModel ModelGetDestinationAirportCodeModel = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every local keeps its default, so the texts are set to null and
            // the layover count to 0.
            if (ModelGetDestinationAirportCodeModel != null) {
                // read model.flightDuration
                flightDurationModelGetFlightDuration = ModelGetDestinationAirportCodeModel.getFlightDuration();
                // read model.departureDate
                departureDateModelGetDepartureDate = ModelGetDestinationAirportCodeModel.getDepartureDate();
                // read model.originAirportCode
                originAirportCodeModelGetOriginAirportCode = ModelGetDestinationAirportCodeModel.getOriginAirportCode();
                // read model.layoversCount
                layoversModelLayoversCount = ModelGetDestinationAirportCodeModel.getLayoversCount();
                // read model.departureTime
                departureTimeModelGetDepartureTime = ModelGetDestinationAirportCodeModel.getDepartureTime();
                // read model.destinationAirportCode
                destinationAirportCodeModelGetDestinationAirportCode = ModelGetDestinationAirportCodeModel.getDestinationAirportCode();
                // read model.arrivalTime
                arrivalTimeModelGetArrivalTime = ModelGetDestinationAirportCodeModel.getArrivalTime();
            }
        }
        // Example: setModel sets 0x1, and 0x1 & 0x3 = 0x1, which is nonzero, so all seven views
        // are rewritten even if only one getter's value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.arrivalTime, arrivalTimeModelGetArrivalTime);
            TextViewBindingAdapter.setText(this.departureDate, departureDateModelGetDepartureDate);
            TextViewBindingAdapter.setText(this.departureTime, departureTimeModelGetDepartureTime);
            TextViewBindingAdapter.setText(this.destinationAirportCode, destinationAirportCodeModelGetDestinationAirportCode);
            TextViewBindingAdapter.setText(this.flightDuration, flightDurationModelGetFlightDuration);
            // The layover count goes through LayoversView's own setter rather than a text adapter.
            this.layovers.setLayoversCount(layoversModelLayoversCount);
            TextViewBindingAdapter.setText(this.originAirportCode, originAirportCodeModelGetOriginAirportCode);
        }
    }
}
