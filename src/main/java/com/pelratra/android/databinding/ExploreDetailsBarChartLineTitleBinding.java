/*
 * Shows a CityTitleInfo's title in the layout's single FitTextView, which is also the root view.
 * Nothing here is observed: localFieldCount is 0 and onFieldChange always returns false. The title
 * is therefore read only in executeBindings, after setViewModel or invalidateAll marks the flags.
 * A title that changes inside the same CityTitleInfo does not reach the view until setViewModel is
 * called again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.explore.details.CityTitleInfo;

public class ExploreDetailsBarChartLineTitleBinding extends ExploreDetailsBarChartLineTitleBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views need ids, so mapBindings fills just one slot, the root view at bindings[0].
        sViewsWithIds = null;
    }
    private final FitTextView mboundView0;

    public ExploreDetailsBarChartLineTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreDetailsBarChartLineTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FitTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation, and mask 0x3 in executeBindings includes it, so
                // the title is bound on the first pass.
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
        String viewModelTitle = null;
        CityTitleInfo viewModel = mViewModel;

        // Either bit re-reads the title: 0x1 for a new view model or 0x2 for invalidation. A null
        // view model leaves the title null, and null is what reaches setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (58 == variableId) {
                setViewModel((CityTitleInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CityTitleInfo viewModel) {
        // The view model is stored without an updateRegistration call, so it is held but not
        // observed. Bit 0x1 and requestRebind schedule the single re-read.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

}
