/*
 * Keeps one legend row in step with a CasesRangeListItem: its label goes to a TextView, and its
 * scale stretches a plain View on both axes. Two dirty bits drive each rebind, 0x1 when a model is
 * set and 0x2 from invalidateAll. executeBindings copies and clears both bits under the lock
 * before it reads the model. No observable is registered, so the views change only after
 * setViewModel or invalidateAll.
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

import com.pelratra.android.explore.covid.CasesRangeListItem;

public class ExploreMapLegendListItemBinding2 extends ExploreMapLegendListItemBinding  {

    /**
     * With no includes and no id map, mapBindings locates the three views only through their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ExploreMapLegendListItemBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExploreMapLegendListItemBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings writes both views even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 58 is handled, and its cast throws if the object is not a
        // CasesRangeListItem; any other id returns false so the caller knows nothing was set.
        if (58 == variableId) {
            setViewModel((CasesRangeListItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable CasesRangeListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        // No observable is registered, so every field-change callback is declined and causes no
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String viewModelLabel = null;
        float viewModelScale = 0;
        CasesRangeListItem viewModel = mViewModel;

        // Mask 0x3 covers both bits, so a new model or invalidateAll re-reads label and scale.
        // With a null model the label stays null and the scale stays 0, which shrinks the view to
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.getLabel();
                // read viewModel.scale
                viewModelScale = viewModel.getScale();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setScaleX and setScaleY exist only from API 11, so older builds update only the
            // label.
            if(getBuildSdkInt() >= 11) {
                // api target 11
                mboundView1.setScaleX(viewModelScale);
                mboundView1.setScaleY(viewModelScale);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLabel);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
