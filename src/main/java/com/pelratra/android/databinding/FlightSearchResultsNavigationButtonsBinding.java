/*
 * Binds a navigation bar of flight search results to a FlightSavedItemsViewModel, driving the
 * bar's visibility, a tooltip message and its container, a saved-items button and a reset-filter
 * button. The layout includes a saved-items layout whose own binding gets the same model and is
 * run from executeBindings. Four LiveData properties are observed under local field ids 0 to 3.
 * Their changes come back through onFieldChange as dirty bits 0x1 to 0x8, while setViewModel sets
 * 0x10 and invalidateAll sets 0x20. executeBindings re-reads only the properties whose masks match
 * and then pushes values to the views.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FlightSearchResultsNavigationButtonsBinding extends FlightNavigationButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 6 entries, one per binding slot; setIncludes(1, ...) says that the view in
        // slot 1 contains the included saved-items layout, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"elvavo_results_phoenix_savedlayout_savedview"},
            new int[] {5},
            new int[] { com.pelratra.android.AppResources.LayoutIds.elvavo_results_phoenix_savedlayout_savedview });
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.pelratra.android.databinding.SavedItemsBinding mboundView1mboundView;

    public FlightSearchResultsNavigationButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: views 0 to 4 from the layout and the included binding in slot
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FlightSearchResultsNavigationButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one for each observed LiveData; views in slots 3, 4 and 1 are handed to
        // the base class.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1mboundView = (com.pelratra.android.databinding.SavedItemsBinding) bindings[5];
        // Registers the included binding as a child of this one, so it is linked to this binding
        // from then on.
        setContainedBinding(this.mboundView1mboundView);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        this.resetFilter.setTag(null);
        this.savedItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit rebinds every
                // view.
                mDirtyFlags = 0x20L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
        this.mboundView1mboundView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.mboundView1mboundView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 58 is accepted; any other id returns false.
            if (58 == variableId) {
                setViewModel((com.pelratra.android.elvavo.results.list.flight.FlightSavedItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.list.flight.FlightSavedItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new model re-reads all four LiveData and both listeners
            // and re-registers observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the included binding's LiveData observers follow the
        // same lifecycle.
        this.mboundView1mboundView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the indexes given to updateLiveDataRegistration in executeBindings: 0
        // tooltip text, 1 bar visibility, 2 tooltip visibility, 3 saved-items visible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTooltipText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelToolTipVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSavedItemsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTooltipText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelTooltipText, int fieldId) {
        // Only fieldId 0 marks the property dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolTipVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelToolTipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavedItemsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSavedItemsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a LiveData emission during the pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTooltipTextGetValue = null;
        android.view.View.OnClickListener viewModelResetFilterClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelViewVisibility = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelTooltipText = null;
        int viewModelToolTipVisibilityInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSavedItemsVisible = null;
        int viewModelToolTipVisibilityInt2 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelToolTipVisibility = null;
        int viewModelViewVisibilityInt0 = 0;
        java.lang.Boolean viewModelSavedItemsVisibleGetValue = null;
        java.lang.Integer viewModelViewVisibilityGetValue = null;
        java.lang.Integer viewModelToolTipVisibilityGetValue = null;
        android.view.View.OnClickListener viewModelSavedItemsClickListener = null;
        int viewModelViewVisibilityInt2 = 0;
        com.pelratra.android.elvavo.results.list.flight.FlightSavedItemsViewModel viewModel = mViewModel;

        // 0x3f is bits 0 to 5; when none of them is set, the later masks cannot match either.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = tooltip text emitted (0x1), new model (0x10) or full invalidation (0x20); a
            // change to another LiveData alone skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tooltipText
                        viewModelTooltipText = viewModel.getTooltipText();
                    }
                    // Runs even when the model is null, which moves slot 0 onto the new LiveData
                    // or, for null, leaves it with no source.
                    updateLiveDataRegistration(0, viewModelTooltipText);


                    if (viewModelTooltipText != null) {
                        // read viewModel.tooltipText.getValue()
                        viewModelTooltipTextGetValue = viewModelTooltipText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewVisibility
                        viewModelViewVisibility = viewModel.getViewVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelViewVisibility);


                    if (viewModelViewVisibility != null) {
                        // read viewModel.viewVisibility.getValue()
                        viewModelViewVisibilityGetValue = viewModelViewVisibility.getValue();
                    }


                    // read ViewModel.viewVisibility.getValue() == null
                    viewModelViewVisibilityInt0 = ((viewModelViewVisibilityGetValue) == (null)) ? 1 : 0;
                // The 0x100 and 0x200 bits record only in the local copy whether the value was
                // null; the field is not touched.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelViewVisibilityInt0 != 0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read ViewModel.viewVisibility.getValue() == null ? View.VISIBLE : ViewModel.viewVisibility.getValue()
                    viewModelViewVisibilityInt2 = ((viewModelViewVisibilityInt0 != 0) ? (android.view.View.VISIBLE) : (viewModelViewVisibilityGetValue));
            }
            // 0x34 = tooltip visibility emitted (0x4), new model or full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolTipVisibility
                        viewModelToolTipVisibility = viewModel.getToolTipVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelToolTipVisibility);


                    if (viewModelToolTipVisibility != null) {
                        // read viewModel.toolTipVisibility.getValue()
                        viewModelToolTipVisibilityGetValue = viewModelToolTipVisibility.getValue();
                    }


                    // read ViewModel.toolTipVisibility.getValue() == null
                    viewModelToolTipVisibilityInt0 = ((viewModelToolTipVisibilityGetValue) == (null)) ? 1 : 0;
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelToolTipVisibilityInt0 != 0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read ViewModel.toolTipVisibility.getValue() == null ? View.GONE : ViewModel.toolTipVisibility.getValue()
                    viewModelToolTipVisibilityInt2 = ((viewModelToolTipVisibilityInt0 != 0) ? (android.view.View.GONE) : (viewModelToolTipVisibilityGetValue));
            }
            // The listeners are plain getters and are not observed, so they are re-read only for a
            // new model or a full invalidation (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetFilterClickListener
                        viewModelResetFilterClickListener = viewModel.getResetFilterClickListener();
                        // read viewModel.savedItemsClickListener
                        viewModelSavedItemsClickListener = viewModel.getSavedItemsClickListener();
                    }
            }
            // 0x38 = saved-items visible emitted (0x8), new model or full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.savedItemsVisible
                        viewModelSavedItemsVisible = viewModel.getSavedItemsVisible();
                    }
                    updateLiveDataRegistration(3, viewModelSavedItemsVisible);


                    if (viewModelSavedItemsVisible != null) {
                        // read viewModel.savedItemsVisible.getValue()
                        viewModelSavedItemsVisibleGetValue = viewModelSavedItemsVisible.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The tooltip container falls back to View.GONE when the model, the LiveData or its
            // value is null.
            this.mboundView2.setVisibility(viewModelToolTipVisibilityInt2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // One listener serves both the included layout's root and savedItem, and the child
            // gets the same model.
            this.mboundView1mboundView.getRoot().setOnClickListener(viewModelSavedItemsClickListener);
            this.mboundView1mboundView.setViewModel(viewModel);
            this.resetFilter.setOnClickListener(viewModelResetFilterClickListener);
            this.savedItem.setOnClickListener(viewModelSavedItemsClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The bar falls back to View.VISIBLE when there is no value; a value of View.GONE
            // hides the whole root.
            this.mboundView0.setVisibility(viewModelViewVisibilityInt2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null value from the LiveData is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelTooltipTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A nullable Boolean is passed on as is, including null when there is no model or
            // value.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.savedItem, viewModelSavedItemsVisibleGetValue);
        }
        // Runs after setViewModel above, so the child binds with the model just given to it in
        // this pass.
        executeBindingsOn(mboundView1mboundView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tooltipText
        flag 1 (0x2L): viewModel.viewVisibility
        flag 2 (0x4L): viewModel.toolTipVisibility
        flag 3 (0x8L): viewModel.savedItemsVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.toolTipVisibility.getValue() != null
        flag 7 (0x80L): viewModel.toolTipVisibility.getValue() == null
        flag 8 (0x100L): viewModel.viewVisibility.getValue() != null
        flag 9 (0x200L): viewModel.viewVisibility.getValue() == null
    flag mapping end*/
}
