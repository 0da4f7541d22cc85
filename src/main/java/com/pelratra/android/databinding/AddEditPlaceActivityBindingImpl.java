/*
 * Binds a BasePlaceViewModel to a layout whose root view is a toolbar frame layout, and sets the
 * toolbar title from the view model's page-title LiveData. setViewModel and the change callbacks
 * set bits in mDirtyFlags under the object lock, then request a rebind. executeBindings later
 * takes those flags, re-reads the page title and pushes it into the root view. Two observable
 * slots are used: slot 0 holds the view model and slot 1 holds its page-title LiveData, which is
 * re-registered on every pass so that a replaced LiveData is watched in place of the old one.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.profile.places.add.BasePlaceViewModel;

public class AddEditPlaceActivityBindingImpl extends AddEditPlaceActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public AddEditPlaceActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 bound view into the array; with no includes and no extra ids,
        // index 0 is the root, which the private constructor casts to the toolbar layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AddEditPlaceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching slots 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (R9ToolbarFrameLayout) bindings[0]
        );
        // The root's discovery tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        // This forces a first full bind, so the title is written even before a view model is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, leaving only 0x4; because
                // executeBindings tests 0x7, a full re-read still follows.
                mDirtyFlags = 0x4L;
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
        // Only id 58 is handled, and it goes to setViewModel; any other id returns false so the
        // caller knows the variable does not belong here.
        if (58 == variableId) {
            setViewModel((BasePlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BasePlaceViewModel ViewModel) {
        // The view model is registered in slot 0 before it is stored, so its own change notices
        // arrive through onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 58 that setVariable accepts is announced as changed to anyone observing this
        // binding.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BasePlaceViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPageTitle((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BasePlaceViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the view model bit; any other id returns false and leaves the
            // flags as they are.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(MutableLiveData<Integer> ViewModelPageTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the bind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelPageTitleGet = null;
        LiveData<Integer> viewModelPageTitle = null;
        BasePlaceViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a new view model (0x1), a new title value (0x2) or a full
        // invalidate (0x4) each cause a re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.getPageTitle();
                    }
                    // This runs even when the LiveData is null, so the previous title LiveData
                    // stops being observed once the view model is cleared.
                    updateLiveDataRegistration(1, viewModelPageTitle);

                    if (viewModelPageTitle != null) {
                        // read viewModel.pageTitle.getValue()
                        viewModelPageTitleGet = viewModelPageTitle.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Integer into 0, so with no view model or an unset title the
            // root receives 0.
            this.rootView.setToolbarTitle(ViewDataBinding.safeUnbox(viewModelPageTitleGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.pageTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
