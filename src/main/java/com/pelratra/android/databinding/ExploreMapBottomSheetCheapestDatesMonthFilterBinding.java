/*
 * Binds a single FitTextView, the root of its layout, to an ExploreDetailsViewModel. Its text and
 * visibility come from two LiveData values and its click listener from a plain getter. Changes set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and
 * updates only the view properties whose inputs changed.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.explore.details.ExploreDetailsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExploreMapBottomSheetCheapestDatesMonthFilterBinding extends ExploreMapBottomSheetCheapestDatesMonthFilterBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; the one binding slot is filled with the root view.
        sViewsWithIds = null;
    }

    @NonNull
    private final FitTextView selectedMonthView;
    /**
     * Bits: 1 is the month-text LiveData (slot 0), 2 the visibility LiveData (slot 1), 4 a new
     * view model and 8 a full rebind. It starts at -1 until invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;

    public ExploreMapBottomSheetCheapestDatesMonthFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ExploreMapBottomSheetCheapestDatesMonthFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching slots 0 and 1 registered in executeBindings; no
        // child views are passed because the layout binds only its root.
        super(bindingComponent, root, 2
        );
        this.selectedMonthView = (FitTextView) bindings[0];
        this.selectedMonthView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes bit 8, so this alone refreshes the text, the
            // visibility and the click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedMonthText((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelSelectedMonthVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedMonthText(LiveData<String> ViewModelSelectedMonthText, int fieldId) {
        // Only fieldId 0 marks the text dirty (bit 1) and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedMonthVisibility(LiveData<Integer> ViewModelSelectedMonthVisibility, int fieldId) {
        // Same rule for the visibility LiveData, using bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is routed to setViewModel; any other id returns false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.details.ExploreDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExploreDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 lies in 0xd, 0xe and 0xc, so a new view model re-reads all three inputs and
            // re-registers both LiveData.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; flags set during the update survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelSelectedMonthTextClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedMonthText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedMonthVisibilityGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedMonthVisibility = null;
        java.lang.Integer viewModelSelectedMonthVisibilityValue = null;
        com.pelratra.android.explore.details.ExploreDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedMonthTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 1, 4 and 8: the text is re-read when its LiveData fires, when the view
            // model changes or on a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedMonthText()
                        viewModelSelectedMonthText = viewModel.getSelectedMonthText();
                    }
                    updateLiveDataRegistration(0, viewModelSelectedMonthText);


                    if (viewModelSelectedMonthText != null) {
                        // read viewModel.getSelectedMonthText().getValue()
                        viewModelSelectedMonthTextGet = viewModelSelectedMonthText.getValue();
                    }
            }
            // Example: a visibility change alone gives dirtyFlags 2. Since 2 & 0xe is 2, this
            // block runs, while 2 & 0xd and 2 & 0xc are 0, so the text and the listener are left
            // alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedMonthVisibility()
                        viewModelSelectedMonthVisibility = viewModel.getSelectedMonthVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedMonthVisibility);


                    // safeUnbox turns a null Integer into 0, which setVisibility treats as
                    // View.VISIBLE. A null LiveData also leaves the local at 0, so the view shows
                    // whenever no value is available.
                    if (viewModelSelectedMonthVisibility != null) {
                        // read viewModel.getSelectedMonthVisibility().getValue()
                        viewModelSelectedMonthVisibilityValue = viewModelSelectedMonthVisibility.getValue();
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectedMonthVisibility().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedMonthVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedMonthVisibilityValue);
                    }
            }
            // 0xc is bits 4 and 8: the listener has no LiveData behind it, so only a new view
            // model or a full rebind refreshes it; a null view model sets a null listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedMonthTextClickListener()
                        viewModelSelectedMonthTextClickListener = viewModel.getSelectedMonthTextClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.selectedMonthView.setOnClickListener(viewModelSelectedMonthTextClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.selectedMonthView, viewModelSelectedMonthTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.selectedMonthView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedMonthVisibilityGet);
        }
    }
}
