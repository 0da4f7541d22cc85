/*
 * Binds a search modal card layout to a SearchModalItemCard, writing its title and body into two
 * TextViews and passing its icon URL to ImageBindings for the ImageView. No fields are observed.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * flags, then rewrites all three views when either bit is set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.elvavo.modal.SearchModalItemCard;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;

public class SearchModalItemBinding extends SearchModalItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SearchModalItemBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 4 slots: the root ConstraintLayout at index 0 and the three bound views at 1 to 3,
        // with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchModalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.body.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, which the 0x3 mask in executeBindings treats the same
            // as a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the id that setViewModel notifies; any other id returns false.
        if (58 == variableId) {
            setViewModel((SearchModalItemCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final SearchModalItemCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock keeps bits set during the pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGetIconUrl = null;
        SearchModalItemCard ViewModel = mViewModel;
        java.lang.String viewModelGetBody = null;
        java.lang.String viewModelGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null view model leaves all three values null, so both texts are cleared and the
            // image adapter receives a null URL.
            if (ViewModel != null) {
                // read viewModel.iconUrl
                viewModelGetIconUrl = ViewModel.getIconUrl();
                // read viewModel.body
                viewModelGetBody = ViewModel.getBody();
                // read viewModel.title
                viewModelGetTitle = ViewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.body, viewModelGetBody);
            // How a null or failing URL is handled is decided inside
            // ImageBindings.setImageFromUrl, not in this binding.
            ImageBindings.setImageFromUrl(this.icon, viewModelGetIconUrl);
            TextViewBindingAdapter.setText(this.title, viewModelGetTitle);
        }
    }
}
