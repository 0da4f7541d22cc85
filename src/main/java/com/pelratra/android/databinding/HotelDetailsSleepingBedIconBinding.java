/*
 * Binds a single ImageView root to a HotelDetailsBedIconViewModel, setting its image source from
 * the view model's icon. setViewModel and invalidateAll mark bits 1 and 2, and executeBindings
 * applies the icon whenever either is pending. Nothing is observed, so changes made inside the
 * view model show only after setViewModel or invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsBedIconViewModel;

public class HotelDetailsSleepingBedIconBinding extends HotelDetailsBedIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    /**
     * Slot 0, the root itself and the only bound view.
     */
    @NonNull
    private final ImageView mboundView0;

    public HotelDetailsSleepingBedIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HotelDetailsSleepingBedIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field slots, so no change notifications ever reach onFieldChange.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[0];
        this.mboundView0 = imageView;
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HotelDetailsBedIconViewModel viewModel = this.mViewModel;
        Integer icon = null;
        // Mask 3 covers bit 1 (view model set) and bit 2 (full invalidate); with a null view
        // model, icon stays null.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            icon = viewModel.getIcon();
        }
        if ((dirtyFlags & 3) != 0) {
            // Example: invalidateAll with no view model gives flags 2, and 2 & 3 is non-zero, so a
            // null icon is passed to setAndroidImageSource.
            ImageBindings.setAndroidImageSource(this.mboundView0, icon);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the full-invalidate bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 58 is accepted; other ids return false.
        if (58 != variableId) {
            return false;
        }
        setViewModel((HotelDetailsBedIconViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(@Nullable HotelDetailsBedIconViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every notification is ignored.
        return false;
    }
}
