/*
 * Concrete data binding whose whole layout is one TextView that shows the title of a
 * SocialConnectionsHeaderItem. setViewModel stores the item, marks dirty bit 0x1 and requests a
 * rebind. executeBindings then copies and clears the bits under the instance lock and writes the
 * title, or null when there is no item. It observes no fields, so a title that changes inside the
 * same item object shows only after another setViewModel or invalidateAll.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.preferences.social.SocialConnectionsHeaderItem;

public class SocialConnectionsHeaderItemBinding2 extends SocialConnectionsHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root TextView, which is the only view, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final TextView mboundView0;

    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SocialConnectionsHeaderItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, since the root is the only tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SocialConnectionsHeaderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Schedules an initial pass that sets the text even when there is no item.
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
        // 58 is the binding variable id of viewModel
        if (58 == variableId) {
            // A value that is not a SocialConnectionsHeaderItem throws ClassCastException here.
            setViewModel((SocialConnectionsHeaderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SocialConnectionsHeaderItem ViewModel) {
        // The inherited mViewModel is stored before the dirty bit is set, so the scheduled pass
        // reads the new item.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Right after construction the flags become 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock keeps the bit set by a concurrent setViewModel
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelTitle = null;
        SocialConnectionsHeaderItem viewModel = mViewModel;

        // Either bit of 0x3 leads to rewriting the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitle()
                    javaLangStringViewModelTitle = viewModel.getTitle();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null title, whether from a missing item or from getTitle, sets the text to null.
            TextViewBindingAdapter.setText(this.mboundView0, javaLangStringViewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
