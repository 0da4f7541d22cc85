/*
 * Binds an ExploreDiscoveryCardItem to a card made of a root LinearLayout, an image and a title
 * TextView. setViewModel stores the item, sets a dirty bit and requests a rebind; executeBindings
 * then reads the image url, error image resource and title from it and attaches a reusable click
 * listener to the card root. The item is not observed, so later changes inside it show only after
 * setViewModel or invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.frontdoor.explore.ExploreDiscoveryCardItem;

/**
 * Card item.
 */
public class ExploreCardBinding extends ExploreCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private ExploreCardBinding.ExploreItemClickListener mViewModelOnItemClickedAndroidViewViewOnClickListener;

    // Dirty Flag
    private long mDirtyFlags = -1L;

    public ExploreCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the card image handed to the
        // base class, 2 the title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
            sViewsWithIds));
    }

    private ExploreCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                               @NonNull Object[] bindings) {
        // Zero observed local fields are declared, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.exploreCardImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind; setViewModel adds bit 0x1, and the 0x3 mask in
            // executeBindings reacts to either.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false and leaves the card unchanged.
        if (58 == variableId) {
            setViewModel((ExploreDiscoveryCardItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExploreDiscoveryCardItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields every change notice is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under one lock, so a setViewModel during binding
            // schedules its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetImageUrl = null;
        java.lang.String viewModelTitle = null;
        int viewModelErrorImageRes = 0;
        com.pelratra.android.frontdoor.explore.ExploreDiscoveryCardItem viewModel = mViewModel;
        com.pelratra.android.databinding.ExploreCardBinding.ExploreItemClickListener viewModelOnItemClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the url, title and listener stay null and the error resource
                // stays 0, so the card is cleared and loses its click handler.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelGetImageUrl = viewModel.getImageUrl();
                    // read viewModel.errorImageRes
                    viewModelErrorImageRes = viewModel.getErrorImageRes();


                    // One listener is created on first use and reused on every later pass; only
                    // the item it points to changes.
                    if (this.mViewModelOnItemClickedAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnItemClickedAndroidViewViewOnClickListener = new ExploreCardBinding.ExploreItemClickListener();
                    }
                    // setValue returns null for a null item, so no listener is attached that would
                    // call onItemClicked on null.
                    viewModelOnItemClickListener = (this.mViewModelOnItemClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the url and the error image resource are passed; every other option is null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.exploreCardImage, viewModelGetImageUrl, null, viewModelErrorImageRes, null, null, null, null, null, null, null);
            this.mboundView0.setOnClickListener(viewModelOnItemClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
    }

    /**
     * Forwards clicks on the card root to the item it currently holds.
     */
    public static class ExploreItemClickListener implements android.view.View.OnClickListener {
        private ExploreDiscoveryCardItem value;

        public ExploreItemClickListener setValue(ExploreDiscoveryCardItem value) {
            this.value = value;
            // Returning null instead of this lets the caller clear the view's click listener with
            // the same call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue received a non-null item.
            this.value.onItemClicked(arg0);
        }
    }
}
