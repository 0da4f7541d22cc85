/*
 * Binds a travelers panel to a PackageTravelersViewModel and keeps it in step with that view
 * model's LiveData; the panel has two included stepper layouts, a child-ages list, a title and
 * cancel and done buttons. The static tables tell mapBindings where the nine views and included
 * bindings sit, the constructor stores them, and invalidateAll schedules the first full pass.
 * setViewModel, onFieldChange and invalidateAll only raise bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set, finishing with the two included bindings.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChildrenAgesParametersBinding extends com.pelratra.android.databinding.ChildrenAgesBindingBase  {

    /**
     * Nine binding slots; slots 6 and 7 are two copies of search_option_stepper_view inside the
     * view in slot 1, so they arrive in the bindings array as binding objects, not plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only title is looked up by id, and it lands in slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"search_option_stepper_view", "search_option_stepper_view"},
            new int[] {6, 7},
            new int[] { com.pelratra.android.R.layout.search_option_stepper_view,  com.pelratra.android.R.layout.search_option_stepper_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.R.id.title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the container of both steppers; like mboundView0 it is used only to clear its tag,
     * and executeBindings never writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ChildrenAgesParametersBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChildrenAgesParametersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the ids 0 to 4 that onFieldChange dispatches; slots 6
        // and 7 are cast to SearchOptionStepperViewBinding because they are included bindings.
        super(bindingComponent, root, 5
            , (SearchOptionStepperViewBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (SearchOptionStepperViewBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Marks the included stepper as contained by this binding; childrenView gets the same
        // below, and both are driven later through executeBindingsOn.
        setContainedBinding(this.adultsView);
        this.cancelButton.setTag(null);
        this.childAgesTitle.setTag(null);
        this.childrenAgesList.setTag(null);
        setContainedBinding(this.childrenView);
        this.done.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root tag lets DataBindingUtil find this binding from its root view; invalidateAll
        // comes last so the first pass sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x6e, 0x60, 0x62, 0x64,
                // 0x68), so the next pass re-reads every property and rewrites every view.
                mDirtyFlags = 0x40L;
        }
        adultsView.invalidateAll();
        childrenView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work may sit in this binding or in either included binding, so all three are
     * checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adultsView.hasPendingBindings()) {
            return true;
        }
        if (childrenView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58, the id that setViewModel also notifies, is accepted; any other id
        // returns false and changes nothing.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.searchforms.packages.parameters.PackageTravelersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.frontdoor.searchforms.packages.parameters.PackageTravelersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new view model, null included, re-reads the
            // listeners and all three LiveData sources and moves the observers over to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.adultsView.setLifecycleOwner(lifecycleOwner);
        this.childrenView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 3 are the LiveData slots passed to updateLiveDataRegistration; ids 0 and 4
        // carry the stepper bindings; true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAdultsView((SearchOptionStepperViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelChildrenAgesListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelChildAgesTitleVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelChildrenAgesAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.frontdoor.searchforms.packages.parameters.ChildAgeViewModel>>) object, fieldId);
            case 4 :
                return onChangeChildrenView((SearchOptionStepperViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdultsView(SearchOptionStepperViewBinding AdultsView, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the binding dirty; any other field
        // id returns false. The four handlers below follow the same pattern, each with its own
        // bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bits 0x1 and 0x10 appear in no mask in executeBindings, so such a change
                        // only leads to a pass that ends in the executeBindingsOn calls.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelChildrenAgesListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChildrenAgesListVisible, int fieldId) {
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
    private boolean onChangeViewModelChildAgesTitleVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChildAgesTitleVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelChildrenAgesAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.frontdoor.searchforms.packages.parameters.ChildAgeViewModel>> ViewModelChildrenAgesAdapterItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChildrenView(SearchOptionStepperViewBinding ChildrenView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step means a change that arrives while views are
        // being written sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelChildrenAgesListVisibleGetValue = null;
        com.pelratra.android.frontdoor.searchforms.packages.parameters.PackageTravelersViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelChildAgesTitleVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChildAgesTitleVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChildrenAgesListVisible = null;
        com.pelratra.android.frontdoor.searchforms.GuestCounterViewModel viewModelAdultsViewModel = null;
        com.pelratra.android.frontdoor.searchforms.GuestCounterViewModel viewModelChildrenViewModel = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.frontdoor.searchforms.packages.parameters.ChildAgeViewModel>> viewModelChildrenAgesAdapterItems = null;
        android.view.View.OnClickListener viewModelOnCancelButtonClicked = null;
        android.view.View.OnClickListener viewModelOnDoneButtonClicked = null;
        java.util.List<com.pelratra.android.frontdoor.searchforms.packages.parameters.ChildAgeViewModel> viewModelChildrenAgesAdapterItemsGetValue = null;

        // 0x6e covers bits 1, 2, 3, 5 and 6, the ones that need a view-model read; a lone
        // list-visibility change gives 0x2, which runs the 0x62 blocks and skips 0x60, 0x64 and
        // 0x68.
        if ((dirtyFlags & 0x6eL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    // With no view model the four values stay null, so both steppers get null view
                    // models and both buttons lose their listeners.
                    if (viewModel != null) {
                        // read viewModel.adultsViewModel
                        viewModelAdultsViewModel = viewModel.getAdultsViewModel();
                        // read viewModel.childrenViewModel
                        viewModelChildrenViewModel = viewModel.getChildrenViewModel();
                        // read viewModel.onCancelButtonClicked
                        viewModelOnCancelButtonClicked = viewModel.getOnCancelButtonClicked();
                        // read viewModel.onDoneButtonClicked
                        viewModelOnDoneButtonClicked = viewModel.getOnDoneButtonClicked();
                    }
            }


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChildrenAgesListVisible()
                        viewModelChildrenAgesListVisible = viewModel.getChildrenAgesListVisible();
                    }
                    // Moves the slot 1 observer to the current LiveData, or drops it when that is
                    // null, so later changes come back as bit 0x2; slots 2 and 3 below work the
                    // same way.
                    updateLiveDataRegistration(1, viewModelChildrenAgesListVisible);


                    // The Boolean stays null if there is no LiveData or it holds no value yet, and
                    // that null is passed to setViewVisible as is.
                    if (viewModelChildrenAgesListVisible != null) {
                        // read viewModel.getChildrenAgesListVisible().getValue()
                        viewModelChildrenAgesListVisibleGetValue = viewModelChildrenAgesListVisible.getValue();
                    }
            }


            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChildAgesTitleVisible()
                        viewModelChildAgesTitleVisible = viewModel.getChildAgesTitleVisible();
                    }
                    updateLiveDataRegistration(2, viewModelChildAgesTitleVisible);


                    if (viewModelChildAgesTitleVisible != null) {
                        // read viewModel.getChildAgesTitleVisible().getValue()
                        viewModelChildAgesTitleVisibleGetValue = viewModelChildAgesTitleVisible.getValue();
                    }
            }


            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChildrenAgesAdapterItems()
                        viewModelChildrenAgesAdapterItems = viewModel.getChildrenAgesAdapterItems();
                    }
                    updateLiveDataRegistration(3, viewModelChildrenAgesAdapterItems);


                    if (viewModelChildrenAgesAdapterItems != null) {
                        // read viewModel.getChildrenAgesAdapterItems().getValue()
                        viewModelChildrenAgesAdapterItemsGetValue = viewModelChildrenAgesAdapterItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.adultsView.setViewModel(viewModelAdultsViewModel);
            this.cancelButton.setOnClickListener(viewModelOnCancelButtonClicked);
            this.childrenView.setViewModel(viewModelChildrenViewModel);
            this.done.setOnClickListener(viewModelOnDoneButtonClicked);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.childAgesTitle, viewModelChildAgesTitleVisibleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.childrenAgesList, viewModelChildrenAgesListVisibleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.childrenAgesList, viewModelChildrenAgesAdapterItemsGetValue, null, null, null);
        }
        // The included bindings run last, after their view models were set above, so they render
        // this pass's values.
        executeBindingsOn(adultsView);
        executeBindingsOn(childrenView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adultsView
        flag 1 (0x2L): viewModel.childrenAgesListVisible
        flag 2 (0x4L): viewModel.childAgesTitleVisible
        flag 3 (0x8L): viewModel.childrenAgesAdapterItems
        flag 4 (0x10L): childrenView
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
