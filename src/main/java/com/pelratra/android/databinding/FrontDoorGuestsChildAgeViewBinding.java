/*
 * Binds a ChildAgeViewModel to a row with a title, an age button, a separator and a clickable root
 * ConstraintLayout. No LiveData or observable is watched: onFieldChange always returns false, and
 * only setViewModel (0x1) or invalidateAll (0x2) mark the binding dirty. executeBindings reads
 * four plain getters and writes them into the views in one pass. Later changes inside the view
 * model reach the views only when setViewModel is called again or the binding is invalidated.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.frontdoor.searchforms.packages.parameters.ChildAgeViewModel;

public class FrontDoorGuestsChildAgeViewBinding extends GuestsChildAgeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FrontDoorGuestsChildAgeViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 entries; index 0 is the root layout and indices 1 to 3 go to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrontDoorGuestsChildAgeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever registered for change observation.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask in executeBindings, so a full invalidate
                // writes all four views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((ChildAgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is not registered for observation; a new instance only sets 0x1 and schedules
     * a rebind.
     */
    public void setViewModel(@Nullable ChildAgeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // These defaults are written when the view model is null: visibility 0 (View.VISIBLE)
        // keeps the separator shown, and the texts and the root click listener become null.
        int viewModelSeparatorVisibility = 0;
        String viewModelTitle = null;
        View.OnClickListener viewModelOnItemClicked = null;
        String viewModelAge = null;
        ChildAgeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.separatorVisibility
                        viewModelSeparatorVisibility = viewModel.getSeparatorVisibility();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.onItemClicked
                        viewModelOnItemClicked = viewModel.getOnItemClicked();
                        // read viewModel.age
                        viewModelAge = viewModel.getAge();
                    }
        }
        // The same 0x3 mask as the read means all four views are updated together whenever either
        // bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, viewModelAge);
            this.mboundView0.setOnClickListener(viewModelOnItemClicked);
            this.separator.setVisibility(viewModelSeparatorVisibility);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
