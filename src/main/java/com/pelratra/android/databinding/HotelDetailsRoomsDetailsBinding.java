/*
 * Fills a room-details row from a GuestBedDetails view model: the container's visibility, a
 * guest-count text and a bed-details text. setViewModel records the model and sets dirty bit 0,
 * invalidateAll sets bit 1, and both request a rebind. executeBindings takes and clears the bits
 * under a lock, then reads all three values and writes all three views whenever either bit is set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.details.hotel.GuestBedDetails;

public class HotelDetailsRoomsDetailsBinding extends HotelRoomsDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No IDs are mapped; the three views come from the three slots that mapBindings fills.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final FitTextView mboundView2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public HotelDetailsRoomsDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HotelDetailsRoomsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the superclass; all three are held privately here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FitTextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 selects the view model; a value of any other type makes the cast throw
        // ClassCastException.
        if (58 == variableId) {
            setViewModel((GuestBedDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(GuestBedDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 is OR-ed in so a pending full rebind from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 marks a new view model, bit 1 a full rebind.
        GuestBedDetails viewModel = mViewModel;
        String ViewModelBedDetails = null;
        String ViewModelGuestCount = null;
        int ViewModelVisibility = 0;

        ViewModelBedDetails = (dirtyFlags & 0x3L) != 0 ? (viewModel == null ? null : viewModel.getBedDetails()) : null;
        ViewModelGuestCount = (dirtyFlags & 0x3L) != 0 ? (viewModel == null ? null : viewModel.getGuestCount()) : null;
        // A null view model gives 0, which equals View.VISIBLE, so the container stays shown with
        // both texts set to null.
        ViewModelVisibility = (dirtyFlags & 0x3L) != 0 ? (viewModel == null ? 0 : viewModel.getVisibility()) : 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Takes the view model's int as-is, so getVisibility must return one of View's
            // visibility constants.
            this.mboundView0.setVisibility(
                ViewModelVisibility
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.mboundView1,
                ViewModelGuestCount
            );
            // FitTextView is passed where a TextView is expected, so the shared text adapter
            // handles it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.mboundView2,
                ViewModelBedDetails
            );
        }
    }
}
