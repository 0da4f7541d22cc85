/*
 * Binds a TravelerItem to a traveler bubble row: initials, name, email, a primary badge flag and a
 * click target. setViewModel stores the item, sets a dirty bit and requests a rebind.
 * executeBindings later reads the item and pushes its values and click handler into the views.
 * mDirtyFlags, guarded by synchronized blocks, is the state these calls share.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;

import traveler.adapter.TravelerItem;

public class TravelerBubbleBinding extends TravelerAdapterItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.arrow to slot 6 of the seven-slot array that mapBindings fills. Slots 0 to 5 come
     * from view tags, which the constructor resets to null.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 6);
    }

    private final FrameLayout mboundView0;
    private final ConstraintLayout mboundView1;

    private ViewModelClickListener mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
     * with 0x2. Per the flag mapping, 0x1 marks a new view model and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1;

    public TravelerBubbleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TravelerBubbleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[5],
            (TextView) bindings[4], (TextView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        this.travelerBubble.setTag(null);
        this.tvPrimaryTag.setTag(null);
        this.tvTravelerEmail.setTag(null);
        this.tvTravelerName.setTag(null);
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
        // Only variable id 58 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (58 == variableId) {
            setViewModel((TravelerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TravelerItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // ORing in 0x1 rather than replacing the flags keeps a pending full rebind, and either bit
        // alone satisfies the 0x3 mask in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setViewModel arriving during the
            // view updates sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelInitials = null;
        boolean viewModelPrimaryBadgeVisible = false;
        String viewModelEmail = null;
        ViewModelClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        TravelerItem viewModel = mViewModel;
        String viewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every local keeps its default, so the views below receive null
            // texts, false for the badge and a null click listener. The single
            // ViewModelClickListener is created lazily and then reused for each new item.
            if (viewModel != null) {
                // read ViewModel.initials
                viewModelInitials = viewModel.getInitials();
                // read ViewModel.primaryBadgeVisible
                viewModelPrimaryBadgeVisible = viewModel.getPrimaryBadgeVisible();
                // read ViewModel.email
                viewModelEmail = viewModel.getEmail();
                // read ViewModel.name
                viewModelName = viewModel.getName();
                // read ViewModel::onClick(android.view.View)
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new ViewModelClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.travelerBubble, viewModelInitials);
            ViewBindingAdapters.setViewVisible(this.tvPrimaryTag, viewModelPrimaryBadgeVisible);
            TextViewBindingAdapter.setText(this.tvTravelerEmail, viewModelEmail);
            TextViewBindingAdapter.setText(this.tvTravelerName, viewModelName);
        }
    }

    /**
     * Forwards clicks to the TravelerItem it holds. setValue returns null for a null item, so the
     * caller installs no listener at all.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        private TravelerItem value;

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }

        public ViewModelClickListener setValue(TravelerItem value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
       flag mapping end*/
}
