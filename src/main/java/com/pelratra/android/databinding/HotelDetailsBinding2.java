/*
 * Data binding for the hotel location section. mapBindings fills nine slots from the layout: the
 * root, one included nearby-landmarks layout, and seven views with ids. The superclass receives
 * the typed slots, and the view model set here is forwarded to the included binding. Change
 * tracking uses three dirty bits: 1 when the included binding reports a change, 2 when the view
 * model is set, and 4 after invalidateAll.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsNearbyLandmarksSection;

public class HotelDetailsBinding2 extends HotelsDetailsLocationViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all; slot 0 is the root, which includes the nearby-landmarks layout into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"hotel_details_nearby_landmarks"}, new int[]{1}, new int[]{AppResources.LayoutIds.hotel_details_nearby_landmarks});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 hold views found by id, and their numbers must match the indexes the
        // constructor reads.
        sViewsWithIds.put(AppResources.ViewIds.mapThumbnailContainer, 2);
        sViewsWithIds.put(AppResources.ViewIds.mapThumbnail, 3);
        sViewsWithIds.put(AppResources.ViewIds.hotelAddress, 4);
        sViewsWithIds.put(AppResources.ViewIds.hotelPhone, 5);
        sViewsWithIds.put(AppResources.ViewIds.hotelWebsite, 6);
        sViewsWithIds.put(AppResources.ViewIds.directionsLayout, 7);
        sViewsWithIds.put(AppResources.ViewIds.duration, 8);
    }

    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public HotelDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HotelDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1, (FitTextView) bindings[7], (FitTextView) bindings[8], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (ImageView) bindings[3], (FrameLayout) bindings[2], (HotelDetailsNearbyLandmarksBinding) bindings[1]);
        // Sets every bit, but the invalidateAll call at the end of the constructor then replaces
        // this value with 4.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.nearbyLandmarks);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the variable id this class treats as its view model, and setViewModel notifies the
        // same id, so the two must change together.
        if (58 == variableId) {
            setViewModel((HotelDetailsNearbyLandmarksSection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HotelDetailsNearbyLandmarksSection ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.nearbyLandmarks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNearbyLandmarks((HotelDetailsNearbyLandmarksBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNearbyLandmarks(HotelDetailsNearbyLandmarksBinding nearbyLandmarks, int fieldId) {
        // Only field id 0, which stands for the included binding as a whole, sets bit 1. Any other
        // id is reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bits 1 and 2. Bit 4 alone already forces the
            // view model push.
            this.mDirtyFlags = 4L;
        }
        this.nearbyLandmarks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.nearbyLandmarks.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HotelDetailsNearbyLandmarksSection ViewModel = this.mViewModel;
        // Mask 6 covers bits 2 and 4. After setViewModel the flags are 2, and 2 & 6 = 2, so the
        // model is pushed. With only bit 1 set, 1 & 6 = 0 and the push is skipped.
        if ((dirtyFlags & 6) != 0) {
            this.nearbyLandmarks.setViewModel(ViewModel);
        }
        // Runs the included binding's pending work on every pass, whether or not a new model was
        // pushed.
        executeBindingsOn(this.nearbyLandmarks);
    }

}
