/*
 * Binds a HotelPhotoAdapterItem to a photo cell, an ImageView inside a ConstraintLayout root.
 * setModel stores the item and marks it dirty; executeBindings loads the item's image URL into the
 * image and sets a click listener on the root that forwards clicks to the item's onClicked.
 * Nothing is observed, so only setModel and invalidateAll start a rebind.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotoAdapterItem;

public class PhotoAdapterItemBinding2 extends PhotoAdapterItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 1 model replaced, 2 everything invalid; executeBindings checks both
     * with mask 3.
     */
    private long mDirtyFlags;
    /**
     * Cached listener reused on every rebind; only the item it points to is swapped.
     */
    private PhotoClickListener mModelOnClickedAndroidViewViewOnClickListener;
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (29 != variableId) {
            return false;
        }
        setModel((HotelPhotoAdapterItem) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes nothing (0 slots in the constructor), so no field change ever needs
        // a rebind.
        return false;
    }

    public PhotoAdapterItemBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Maps the two views of the layout: the root at index 0 and the image at index 1.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PhotoAdapterItemBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.pelratra.android.databinding.PhotoAdapterItemBinding
    public void setModel(@Nullable HotelPhotoAdapterItem hotelPhotoAdapterItem) {
        this.mModel = hotelPhotoAdapterItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the first pass after construction binds both the image
            // and the listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HotelPhotoAdapterItem hotelPhotoAdapterItem = this.mModel;
        PhotoClickListener photoClickListener = null;
        String imageUrl = null;
        // With a null item neither the listener nor the URL is set, so the pass below clears the
        // root's listener and passes a null URL.
        if ((3 & dirtyFlags) != 0 && hotelPhotoAdapterItem != null) {
            PhotoClickListener cachedClickListener = this.mModelOnClickedAndroidViewViewOnClickListener;
            if (cachedClickListener == null) {
                cachedClickListener = new PhotoClickListener();
                this.mModelOnClickedAndroidViewViewOnClickListener = cachedClickListener;
            }
            // setValue points the cached listener at the current item and returns it, ready to
            // attach.
            photoClickListener = cachedClickListener.setValue(hotelPhotoAdapterItem);
            imageUrl = hotelPhotoAdapterItem.getImageUrl();
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindings.setImageUrl(this.image, imageUrl, null, null, null, null, null, null, null, null, null);
            this.mboundView0.setOnClickListener(photoClickListener);
        }
    }

    public static class PhotoClickListener implements View.OnClickListener {
        private HotelPhotoAdapterItem value;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Forwards the clicked view to the item last given to setValue.
            this.value.onClicked(view);
        }

        public PhotoClickListener setValue(HotelPhotoAdapterItem hotelPhotoAdapterItem) {
            this.value = hotelPhotoAdapterItem;
            // Returning null for a null item lets a caller attach no listener instead of one with
            // nothing to forward to.
            if (hotelPhotoAdapterItem == null) {
                return null;
            }
            return this;
        }
    }
}
