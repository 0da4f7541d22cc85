/*
 * Binds a review sort bar to a StayDetailsReviewSortItem: the view model's sort options text goes
 * into sortOptions, and a click on sortBar calls onSortClicked. No LiveData is observed, so only
 * setViewModel and invalidateAll cause a rebind. invalidateAll sets bit 2 and setViewModel sets
 * bit 1. executeBindings re-reads the text on either bit but sets the click listener only on bit
 * 2.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayDetailsReviewSortItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

public class HotelReviewsSortBarBinding extends ReviewsSortItemBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // sortIcon carries no binding tag, so it is found by id and placed in slot 2 of the
        // three-slot array passed to mapBindings.
        sViewsWithIds.put(AppResources.ViewIds.sortIcon, 2);
    }

    private final View.OnClickListener mCallback119;

    private long mDirtyFlags = -1L;

    public HotelReviewsSortBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HotelReviewsSortBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 hold the tagged sortBar and sortOptions; the 0 is the number of observable
        // local fields.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[1]
        );
        this.sortBar.setTag(null);
        this.sortOptions.setTag(null);
        setRootTag(root);
        // Created once and reused; it forwards clicks to _internalCallbackOnClick with source id
        // 1.
        mCallback119 = new ClickCallback(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in both masks in executeBindings, so it forces both the listener and the
            // text to be set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reaches here that could need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayDetailsReviewSortItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayDetailsReviewSortItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        StayDetailsReviewSortItem viewModel = mViewModel;
        // The view model is read at click time, so a click while it is null does nothing, and a
        // later setViewModel takes effect without a new listener. sourceId is not checked because
        // mCallback119 is the only callback.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSortClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence currentValues = null;
        StayDetailsReviewSortItem viewModel = mViewModel;

        // Mask 3 matches either bit. Example: after setViewModel alone, dirtyFlags is 1, so 1 & 3
        // re-reads the text, while 1 & 2 is 0 and the listener stays as it was set.
        if ((dirtyFlags & 3) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSortOptionsText()
                    currentValues = viewModel.getSortOptionsText();
                }
        }
        if ((dirtyFlags & 2) != 0) {
            this.sortBar.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 3) != 0) {
            // A null view model leaves currentValues null, so setText receives null.
            TextViewBindingAdapter.setText(this.sortOptions, currentValues);
        }
    }
}
