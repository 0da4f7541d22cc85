/*
 * Concrete data binding for the saved transfer content layout. The constructor lets
 * ViewDataBinding.mapBindings gather 13 views into an array, slots 0 and 1 by view tag and the
 * rest through sViewsWithIds, then passes them to the base constructor. setItem stores the item,
 * marks it dirty and requests a rebind; executeBindings later clears the flags and, when the item
 * bit or the full-rebind bit is set, loads the item's car photo URL into imageCar. The dirty flags
 * are read and written under the object's lock.
 */
package com.pelratra.android.trips.details.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.details.items.timeline.TripTransferSavedEventItem;

import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;

public class TripDetailSavedTransferContentBinding2 extends TripDetailSavedTransferContentBinding {

    /**
     * No included layouts carry their own bindings, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the mapBindings array; slot 0 (root) and slot 1 (car image) are
     * absent because they are found by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    /**
     * Bit value 1 marks the item as changed and bit value 2 a full rebind; executeBindings tests
     * both.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.Id.popupMenu, 2);
        sparseIntArray.put(R.Id.textTitle, 3);
        sparseIntArray.put(R.Id.textSubtitle, 4);
        sparseIntArray.put(R.Id.contentBarrier, 5);
        sparseIntArray.put(R.Id.guidelineTop, 6);
        sparseIntArray.put(R.Id.guidelineMaxPriceWidth, 7);
        sparseIntArray.put(R.Id.guidelineEnd, 8);
        sparseIntArray.put(R.Id.noPrice, 9);
        sparseIntArray.put(R.Id.booked, 10);
        sparseIntArray.put(R.Id.price, 11);
        sparseIntArray.put(R.Id.priceBarrier, 12);
    }

    public TripDetailSavedTransferContentBinding2(DataBindingComponent dataBindingComponent,
            View view) {
        // 13 slots cover the highest index, 12, plus one.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private TripDetailSavedTransferContentBinding2(DataBindingComponent dataBindingComponent, View view,
            Object[] objArr) {
        // Slots go to the base constructor in its parameter order, not index order; the popup menu
        // slot becomes a nested binding only when present, otherwise null.
        super(dataBindingComponent, view, 0, (MaterialTextView) objArr[10], (Barrier) objArr[5],
                (Guideline) objArr[8], (Guideline) objArr[7], (Guideline) objArr[6], (ImageView) objArr[1],
                (MaterialTextView) objArr[9], objArr[2] != null ? SflPopupMenuButtonBinding.bind((View) objArr[2]) : null,
                (MaterialTextView) objArr[11], (Barrier) objArr[12], (MaterialTextView) objArr[4],
                (FitTextView) objArr[3]);
        // Every bit is set here, but invalidateAll below overwrites the value with 2.
        this.mDirtyFlags = -1L;
        // Mapping tags are cleared, and setRootTag then tags the root with this binding so it can
        // be found from the view.
        this.imageCar.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings, so imageCar is set even before any item is given.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared together under the lock, so a setItem arriving during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TripTransferSavedEventItem tripTransferSavedEventItem = this.mItem;
        // Masks bits 1 and 2; after invalidateAll flags are 2, 3 & 2 is 2, so the image is set,
        // while flags of 0 skip it.
        long itemDirty = 3 & dirtyFlags;
        // A null item still updates the image, with a null URL.
        String carPhotoUrl = (itemDirty == 0 || tripTransferSavedEventItem == null) ? null : tripTransferSavedEventItem.getCarPhotoUrl();
        if (itemDirty != 0) {
            // Only the URL argument is given; all other ImageBindings parameters are null.
            ImageBindings.setImageUrl(this.imageCar, null, carPhotoUrl, null, null, null, null, null, null, null,
                    null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing, which drops the item bit, since bit 2 alone already
            // forces the image update.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override // com.pelratra.android.trips.details.databinding.TripDetailSavedTransferContentBinding
    public void setItem(TripTransferSavedEventItem tripTransferSavedEventItem) {
        this.mItem = tripTransferSavedEventItem;
        synchronized (this) {
            // Marks only the item bit; requestRebind then schedules executeBindings.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that its item property changed.
        notifyPropertyChanged(com.pelratra.android.trips.details.BindingIds.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only the item variable belongs to this layout; any other id returns false so the caller
        // knows it was not set.
        if (com.pelratra.android.trips.details.BindingIds.item != i) {
            return false;
        }
        setItem((TripTransferSavedEventItem) obj);
        return true;
    }
}
