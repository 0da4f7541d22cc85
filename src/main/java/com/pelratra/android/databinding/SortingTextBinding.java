/*
 * Keeps a row showing the sorting label of an ExploreDetailsViewModel, and makes its root
 * LinearLayout run the model's change-sorting click listener. Assigning the model through
 * setVariable or setViewModel, or a value change in the model's sortingText LiveData, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes a copy of the bits and clears
 * them under the lock, reads only what those bits need and writes the text and the listener. The
 * LiveData is observed through local field slot 0, and updateLiveDataRegistration moves that slot
 * to whichever LiveData the current model returns.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SortingTextBinding extends SortingTextBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SortingTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the bindings array for the root and the TextView, and with no
        // includes or id map both are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SortingTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, holds the observed sortingText LiveData.
        super(bindingComponent, root, 1
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so those tags are free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the text and listener are written even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 (0x4) lies in both masks, 0x7 and 0x6, that executeBindings tests, so every
            // value is refreshed.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the variable id this binding accepts, and setViewModel passes the same id to
        // notifyPropertyChanged; any other id returns false so callers know the variable was not
        // taken.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.details.ExploreDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.explore.details.ExploreDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) is part of both masks, so a new model refreshes the text and the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, so its object is always the sortingText
                // LiveData.
                return onChangeViewModelSortingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSortingText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSortingText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the text dirty; other ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelSortingText = null;
        com.pelratra.android.explore.details.ExploreDetailsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelChangeSortingClickListener = null;
        java.lang.String viewModelSortingTextGetValue = null;

        // Example: after only a LiveData change the bits are 0x1, so this block runs but the 0x6
        // test below fails, and only the text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sortingText
                    viewModelSortingText = viewModel.getSortingText();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one, or clears
                // the slot when the model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelSortingText);


                if (viewModelSortingText != null) {
                    // read viewModel.sortingText.getValue()
                    viewModelSortingTextGetValue = viewModelSortingText.getValue();
                }
            // The listener depends only on the model, so it is read for flags 1 and 2 and not for
            // a text change alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeSortingClickListener
                        viewModelChangeSortingClickListener = viewModel.getChangeSortingClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(viewModelChangeSortingClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null when the model, its LiveData or the LiveData's value is null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSortingTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sortingText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
