/*
 * Binds an airline policy section to a layout that holds a title text and a list. setViewModel
 * stores the section, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the
 * title and items and writes them into the text view and the RecyclerView adapter helper. The
 * setters, invalidateAll and executeBindings share one long of dirty bits, which they guard with
 * synchronized blocks.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class AirlinePolicyViewRevampBinding extends AirlinePolicyViewRevampBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final MaterialTextView titleText;
    private long mDirtyFlags = -1L;

    public AirlinePolicyViewRevampBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings returns an array of three views. The private constructor reads index 0 as
        // the root LinearLayout, index 1 as the title and index 2 as the RecyclerView, which it
        // hands to the superclass.
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AirlinePolicyViewRevampBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 0 is the number of observed local fields. With none, onFieldChange never has a
        // change to route and returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the tag
        // slot is left empty on each view.
        this.list.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleText = (MaterialTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Starting with the invalidate bit set means the first executeBindings writes the title
        // and the list even before any view model is set; both values are null then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the initial -1L with 0x2, and 0x2
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted. Any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
        if (58 == variableId) {
            setViewModel((airline.policy.AirlinePolicySection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable airline.policy.AirlinePolicySection ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing the bit in keeps a pending invalidate bit, so a full rebind queued earlier is
            // not lost.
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        airline.policy.AirlinePolicySection viewModel = mViewModel;
        java.util.List<airline.policy.AirlinePolicyItemModel> viewModelItems = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the title and the items both stay null and are passed on
                // as null.
                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read ViewModel.items
                    viewModelItems = viewModel.getItems();
                }
        }
        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
        // views are rewritten. With no bits set, neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.list, viewModelItems, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
