/*
 * Drives an announcement screen whose ScrollView root contains a close button, a dot indicator, a
 * title and a ViewPager2 list. A long of dirty bits records what changed: bit 0x1 is set by
 * setViewModel and bit 0x2 by invalidateAll. executeBindings clears the bits under the lock, then
 * reapplies the close click listener and the dot visibility from AnnouncementViewModel whenever
 * either bit was set. No observable fields are tracked, so only setViewModel or invalidateAll can
 * trigger a rebind.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.featureannouncement.AnnouncementViewModel;

public class FrontDoorFeatureAnnouncementBinding extends FrontDoorFeatureAnnouncementBinding2 {
    /**
     * No included layouts, so mapBindings has nothing to inflate inside this layout.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    private final ScrollView mboundView0;
    public FrontDoorFeatureAnnouncementBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills five slots. Slot 0 is the root, slots 1 and 2 are the tagged close
        // button and dot indicator, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, FrontDoorFeatureAnnouncementBinding.sViewsWithIds));
    }
    
    private FrontDoorFeatureAnnouncementBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Zero local fields are passed, matching onFieldChange, which ignores every change.
        super(dataBindingComponent, view, 0, (View)array[1], (TabLayout)array[2], (ViewPager2)array[4], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        this.closeButton.setTag((Object)null);
        this.dotIndicator.setTag((Object)null);
        (this.mboundView0 = (ScrollView)array[0]).setTag((Object)null);
        this.setRootTag(view);
        // This replaces the constructor's all-ones flags with 0x2, so the first executeBindings
        // still applies the model state.
        this.invalidateAll();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(AppResources.ViewIds.title, 3);
        // The title and featuresList are found by id rather than by tag, which is why they carry
        // no binding expressions here.
        FrontDoorFeatureAnnouncementBinding.sViewsWithIds.put(AppResources.ViewIds.featuresList, 4);
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a setViewModel arriving during
            // execution marks a new pending pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AnnouncementViewModel viewModel = this.mViewModel;
        boolean dotsVisible = false;
        View.OnClickListener onCloseClicked = null;
        // With a null model, the listener stays null and dotsVisible stays false. The close button
        // then loses its listener and the dots are hidden.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            dotsVisible = viewModel.getDotsVisible();
            onCloseClicked = viewModel.getOnCloseClicked();
        }
        // For example, flags 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, which is non-zero, so
        // the views are updated.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.closeButton.setOnClickListener(onCloseClicked);
            ViewBindingAdapters.setViewVisible(this.dotIndicator, dotsVisible);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending 0x1 bit, which does no harm because 0x2 alone passes the
            // 0x3 check.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // 58 is the binding variable id of the view model
        if (58 == variableId) {
            this.setViewModel((AnnouncementViewModel)variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(final AnnouncementViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // The bit is OR-ed in so it does not clear a pending invalidateAll bit.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }
}
