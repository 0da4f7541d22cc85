/*
 * Binds a FlexibleDateSpinnerViewModel to a title text view and a spinner, both taken from a
 * layout that has more than one root view. The title, title color and active state go to the text
 * view. The item list, selected position, selection listener and visibility flag go to the
 * spinner. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings rereads
 * all seven properties when either bit is set. None of the properties is observed, so changes
 * inside the view model appear only after setViewModel or invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewDateOptionBinding extends DateOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view ids are mapped; both views are found by mapBindings across the roots, with the title
     * at index 0 and the spinner at index 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ViewDateOptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every root in the array and returns a two-slot array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewDateOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, while setRootTag(roots) below tags every root
        // with this binding.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.itemsSpinner.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.dateselector.widgets.FlexibleDateSpinnerViewModel viewModel = mViewModel;
        // Mask 0x3 joins both bits, so a new view model and a full refresh take the same path.
        if ((dirtyFlags & 0x3L) != 0) {

            // read viewModel.active
            boolean viewModelActive = false;
            // read viewModel.items
            java.util.List<java.lang.Integer> viewModelItems = null;
            // read viewModel.selectedItemPosition
            int viewModelSelectedItemPosition = 0;
            // read viewModel.itemsVisibility
            boolean viewModelItemsVisibility = false;
            // read viewModel.titleColor
            java.lang.Integer viewModelTitleColor = null;
            // read viewModel.title
            java.lang.String viewModelTitle = null;
            // read viewModel.itemSelectedListener
            android.widget.AdapterView.OnItemSelectedListener viewModelItemSelectedListener = null;
            // read viewModel
            com.pelratra.android.dateselector.widgets.FlexibleDateSpinnerViewModel viewModel_ = viewModel;
            // read unbox(viewModel.titleColor)
            int viewModelTitleColorUnboxed = 0;

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model every read is skipped and the defaults are applied:
                // position 0, no listener, null items, false visibility and active state, a null
                // title, and color 0 after unboxing.
                if (viewModel_ != null) {
                    // read viewModel.active
                    viewModelActive = viewModel_.getActive();
                    // read viewModel.itemSelectedListener
                    viewModelItemSelectedListener = viewModel_.getItemSelectedListener();
                    // read viewModel.titleColor
                    viewModelTitleColor = viewModel_.getTitleColor();
                    // read viewModel.title
                    viewModelTitle = viewModel_.getTitle();
                    // read viewModel.itemsVisibility
                    viewModelItemsVisibility = viewModel_.getItemsVisibility();
                    // read viewModel.selectedItemPosition
                    viewModelSelectedItemPosition = viewModel_.getSelectedItemPosition();
                    // read viewModel.items
                    viewModelItems = viewModel_.getItems();
                }


                // read unbox(viewModel.titleColor)
                viewModelTitleColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleColor);
            }
            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.itemsSpinner, viewModelSelectedItemPosition);
                com.pelratra.android.core.ui.tooling.widget.spinner.SpinnerHelper.setOnItemSelectedListener(this.itemsSpinner, viewModelItemSelectedListener);
                com.pelratra.android.core.ui.tooling.widget.spinner.SpinnerHelper.setSpinnerStringResourceItems(this.itemsSpinner, viewModelItems);
                // Visibility and activation are set through project adapters that take plain
                // booleans from the view model.
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.itemsSpinner, viewModelItemsVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
                // A null titleColor was unboxed by safeUnbox to 0, and setTextColor receives that
                // 0 as the color value.
                this.titleTextView.setTextColor(viewModelTitleColorUnboxed);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setActivated(this.titleTextView, viewModelActive);
            }
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the 0 passed to the
        // superclass says the same.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 sets the view model; other ids return false, and a wrong object type fails
        // the cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.dateselector.widgets.FlexibleDateSpinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.dateselector.widgets.FlexibleDateSpinnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
}
