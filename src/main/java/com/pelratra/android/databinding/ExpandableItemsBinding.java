/*
 * Binds an expandable section to an AirlinePoliciesViewModel: the root LinearLayout and the header
 * follow the model's visible LiveData, the chevron flip and the list's visibility follow expanded,
 * and the RecyclerView receives the items list. setViewModel and the LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, re-registers each LiveData it reads, and updates only the views whose masks
 * match. A click on the root goes through a ClickCallback back to _internalCallbackOnClick, which
 * forwards it to the model's onExpandClick when a model is set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

import airline.policy.AirlinePoliciesViewModel;
import airline.policy.AirlinePolicySection;

import bindingcallbacks.ClickCallback;

public class ExpandableItemsBinding extends AirlinePoliciesViewRevampBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is reached by its id, and it lands at index 4 of the bindings array; the
        // other four views fill indices 0 to 3.
        sViewsWithIds.put(R.id.title, 4);
    }
    /**
     * The root LinearLayout, at index 0, has no field in the base class, so it is kept here for
     * its visibility binding and its click listener.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Built once in the constructor and attached to the root only when the initial-bind flag 0x10
     * is set.
     */
    private final android.view.View.OnClickListener mCallback290;

    public ExpandableItemsBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, one slot for each of indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpandableItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: visible, expanded and items, which use ids 0,
        // 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.chevron.setTag(null);
        this.header.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callback carries source id 1; _internalCallbackOnClick receives it but does not
        // branch on it, because this is the only listener.
        mCallback290 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only 0x10. Every mask in executeBindings
                // (0x1f, 0x19, 0x1a, 0x1c) contains 0x10, so a full invalidation refreshes all
                // views and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id returns false so the caller knows the
        // variable was not handled.
        if (58 == variableId) {
            setViewModel((AirlinePoliciesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AirlinePoliciesViewModel ViewModel) {
        // The model itself is not registered as an observable; only its three LiveData are, and
        // that happens in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so all three LiveData are fetched again
            // from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 visible, 1 expanded, 2
        // items); an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<AirlinePolicySection>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Only fieldId 0 marks the flag; any other id returns false and leaves mDirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<AirlinePolicySection>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a change that arrives while
            // binding runs sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelExpandedGetValue = null;
        java.util.List<AirlinePolicySection> viewModelItemsGetValue = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        AirlinePoliciesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpanded = null;
        androidx.lifecycle.LiveData<java.util.List<AirlinePolicySection>> viewModelItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;

        // 0x1f covers all five flags; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is visible (0x1), viewModel (0x8) and initial (0x10). If only expanded changed
            // (0x2), this block is skipped and visible is not read again.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    // This is called even with null, so after a null model the old visible
                    // LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.getExpanded();
                    }
                    updateLiveDataRegistration(1, viewModelExpanded);


                    if (viewModelExpanded != null) {
                        // read viewModel.expanded.getValue()
                        viewModelExpandedGetValue = viewModelExpanded.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(2, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        // The expanded value is null when the model, the LiveData or its value is null; both
        // adapters get that same value.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setFlipped(this.chevron, viewModelExpandedGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.list, viewModelExpandedGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.header, viewModelVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.list, viewModelItemsGetValue, null, null, null);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on full binds, not on each
        // data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback290);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        AirlinePoliciesViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onExpandClick();
        }
    }
    /**
     * Starts as all ones, so the binding reports pending work until the constructor's
     * invalidateAll sets it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.expanded
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
