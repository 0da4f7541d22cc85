/*
 * Binds an AirlinePolicySection to a titled list layout: the section's title goes into the text
 * view and its items into the RecyclerView through RecyclerViewBindings.bindAdapterItems. No
 * LiveData is observed (zero local fields, and onFieldChange always returns false). Views
 * therefore update only when setViewModel or invalidateAll sets a dirty bit and the scheduled
 * executeBindings pass runs.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import airline.policy.AirlinePolicyItemModel;
import airline.policy.AirlinePolicySection;

import java.util.List;

public class TitledListBindingImpl extends AirlinePolicyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no includes and no id-only views, so mapBindings
        // fills its three slots from the bound views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    private long mDirtyFlags = -1L;

    public TitledListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitledListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; both masks in executeBindings are 0x3, so either
                // this bit or the view model bit 0x1 runs the whole update.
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
        // Only variable id 58 is accepted and cast to AirlinePolicySection; any other id returns
        // false.
        if (58 == variableId) {
            setViewModel((AirlinePolicySection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AirlinePolicySection ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered with a local field slot, so no field change can ever need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AirlinePolicySection viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel.items
        List<AirlinePolicyItemModel> viewModelItems = null;
        // viewModel.title
        String viewModelTitle = null;

        // With a null view model, items and title stay null and are still written, which clears
        // the title text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {

                    viewModelItems = viewModel.getItems();
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Items and title are always pushed together, since one dirty bit covers the whole view
        // model.
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewBindings.bindAdapterItems(this.list, viewModelItems, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
