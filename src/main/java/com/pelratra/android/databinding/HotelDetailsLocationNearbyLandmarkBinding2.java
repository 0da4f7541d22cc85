/*
 * Binds one nearby-landmark row to a HotelDetailsNearbyLandmarkViewModel. The landmark's name and
 * distance go into two TextViews, and its visible flag shows or hides the root ConstraintLayout.
 * Nothing is observed, so the view model is read only when setViewModel sets bit 1 or
 * invalidateAll sets bit 2. executeBindings takes and clears these bits under the lock, and if
 * either is set it copies all three values at once.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsNearbyLandmarkViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotelDetailsLocationNearbyLandmarkBinding2 extends HotelDetailsLocationNearbyLandmarkBinding {
    /**
     * There are no included layouts and no id-only views, so all three slots are filled from the
     * layout's binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public HotelDetailsLocationNearbyLandmarkBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private HotelDetailsLocationNearbyLandmarkBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The local field count is 0: nothing in the view model is registered for observation,
        // which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.landmarkDistance.setTag(null);
        this.landmarkName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh, and mask 3 in executeBindings accepts it as well as the
            // view model bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so the flags alone decide whether anything is pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 58 is accepted; any other id returns false.
        if (58 != variableId) {
            return false;
        }
        setViewModel((HotelDetailsNearbyLandmarkViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(HotelDetailsNearbyLandmarkViewModel hotelDetailsNearbyLandmarkViewModel) {
        this.mViewModel = hotelDetailsNearbyLandmarkViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners for variable id 58 before scheduling the rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean visible;
        CharSequence distance;
        CharSequence name;
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setViewModel
            // during binding schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HotelDetailsNearbyLandmarkViewModel hotelDetailsNearbyLandmarkViewModel = this.mViewModel;
        if ((3 & dirtyFlags) != 0) {
            if (hotelDetailsNearbyLandmarkViewModel != null) {
                distance = hotelDetailsNearbyLandmarkViewModel.getDistance();
                name = hotelDetailsNearbyLandmarkViewModel.getName();
                visible = hotelDetailsNearbyLandmarkViewModel.getVisible();
            } else {
                // A null view model clears both texts and hides the row, since visible falls back
                // to false.
                visible = false;
                distance = null;
                name = null;
            }
        } else {
            visible = false;
            distance = null;
            name = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.landmarkDistance, distance);
            TextViewBindingAdapter.setText(this.landmarkName, name);
            // Shows or hides the row's own root, not just its texts.
            ViewBindingAdapters.setViewVisible(this.mboundView0, visible);
        }
    }
}
