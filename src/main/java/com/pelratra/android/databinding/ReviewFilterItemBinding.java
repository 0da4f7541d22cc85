/*
 * Shows a StaysResultDetailsReviewFilterItem in a single TextView root, as a category label with a
 * selected state, and forwards clicks on it to the item. setViewModel stores the item, sets dirty
 * bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings takes and clears
 * the bits under the lock. It installs the click listener only on a full rebind and refreshes the
 * text and selection on either bit. Clicks go through a ClickCallback that calls back into
 * _internalCallbackOnClick.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StaysResultDetailsReviewFilterItem;

import bindingcallbacks.ClickCallback;
import bindingcallbacks.ClickCallback.ClickCallbackListener;

public class ReviewFilterItemBinding extends StayDetailsReviewsSortBarFilterItemBinding implements ClickCallbackListener   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the one slot passed to mapBindings holds the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback242;
    // state: bit 0 marks a changed view model, bit 1 a full rebind
    private long mDirtyFlags = -1L;

    public ReviewFilterItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ReviewFilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback242 = new ClickCallback(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // Only variable id 58 is handled. Other ids return false, and a value of another type
          // throws ClassCastException.
          if (58 == variableId) {
            setViewModel((StaysResultDetailsReviewFilterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StaysResultDetailsReviewFilterItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit intact.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StaysResultDetailsReviewFilterItem viewModel = mViewModel;

        java.lang.String viewModelGetCategory = null;
        boolean viewModelIsSelectedBooleanTRUE = false;

        if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
                viewModelGetCategory = viewModel.getCategory();
                viewModelIsSelectedBooleanTRUE = viewModel.isSelected();
            }
        }
        // The callback object never changes and reads the current view model on each click, so it
        // only needs setting on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback242);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model this unselects the view and clears its text.
            this.mboundView0.setSelected(viewModelIsSelectedBooleanTRUE);
            TextViewBindingAdapter.setText(this.mboundView0, viewModelGetCategory);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StaysResultDetailsReviewFilterItem viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives before any item is set, or after it is set to null, is ignored.
        // sourceId is not checked because this binding creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onFilterItemClicked();
        }
    }
}
