/*
 * Binds a time-picker layout, made of a title text view and a spinner, to a TimeSpinnerViewModel.
 * setViewModel and invalidateAll mark dirty bits and request a rebind. executeBindings later takes
 * and clears those bits under the lock, reads every view-model property once, and pushes the
 * values into the spinner and the title. Both bits share one mask, so any change reapplies all
 * values rather than only the changed ones.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.dateselector.widgets.TimeSpinnerViewModel;

public class TimeSpinnerBinding extends DateHourBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation; the initial -1 has
     * every bit set, so hasPendingBindings is true even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public TimeSpinnerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array holds two entries, index 0 the title text view and index 1 the spinner,
        // matching the casts in the constructor below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private TimeSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.itemsSpinner.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending view-model bit is replaced by 0x2;
                // executeBindings tests both bits together, so the outcome is the same full
                // rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id this binding uses for its view model, the same one setViewModel announces;
        // any other id leaves the binding unchanged and returns false.
        if (58 == variableId) {
            setViewModel((TimeSpinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TimeSpinnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that the view model property changed before the
        // rebind is queued.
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
            // Flags are copied and cleared in one synchronized step, so a setViewModel arriving
            // during the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIncludeMinutes = null;
        com.pelratra.android.dateselector.widgets.TimeSpinnerViewModel viewModel = mViewModel;
        boolean viewModelActive = false;
        android.widget.AdapterView.OnItemSelectedListener viewModelItemSelectedListener = null;
        java.lang.Integer viewModelTitleColor = null;
        int viewModelTitleColorUnboxed = 0;
        java.lang.String viewModelTitle = null;
        int viewModelActive1 = 0;
        int viewModelSelectedItemPosition = 0;
        java.util.List<java.time.LocalTime> viewModelSelectableTimes = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model these reads are skipped and the defaults above are used:
                // no listener, position 0, no times and no title, with active false.
                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.getActive();
                    // read viewModel.itemSelectedListener
                    viewModelItemSelectedListener = viewModel.getItemSelectedListener();
                    // read viewModel.titleColor
                    viewModelTitleColor = viewModel.getTitleColor();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.selectedItemPosition
                    viewModelSelectedItemPosition = viewModel.getSelectedItemPosition();
                    // read viewModel.selectableTimes
                    viewModelSelectableTimes = viewModel.getSelectableTimes();
                    // read viewModel.includeMinutes
                    viewModelIncludeMinutes = viewModel.getIncludeMinutes();
                }


                // read viewModel.active ? 1 : 0
                viewModelActive1 = ((viewModelActive) ? (1) : (0));
                // read safe_unbox(viewModel.titleColor)
                viewModelTitleColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleColor);
        }
        // With no title color set, safeUnbox has turned the null into 0, so setTextColor receives
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.spinner.SpinnerHelper.setOnItemSelectedListener(this.itemsSpinner, viewModelItemSelectedListener);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.itemsSpinner, viewModelSelectedItemPosition);
            com.pelratra.android.core.ui.tooling.widget.spinner.SpinnerHelper.setSpinnerTimeItems(this.itemsSpinner, viewModelSelectableTimes, viewModelIncludeMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
            this.titleTextView.setTextColor(viewModelTitleColorUnboxed);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setActivated(this.titleTextView, viewModelActive1 != 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
