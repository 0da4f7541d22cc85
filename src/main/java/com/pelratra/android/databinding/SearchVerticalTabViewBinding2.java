/*
 * Binds a SearchVerticalTab view model to a tab layout with a container, two icons and a label.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind; executeBindings later takes and clears the bits and pushes every model value into the
 * views at once. Model values are read per rebind and not observed, so changes inside the model
 * show only after another setViewModel or invalidateAll.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import frontdoor.header2.SearchVerticalTab;

public class SearchVerticalTabViewBinding2 extends SearchVerticalTabViewBinding  {

    /**
     * Both tables are null because the layout includes no other layouts and no view is located by
     * id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout containerView;

    public SearchVerticalTabViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a four-slot array: slot 0 is the container, 1 the expanded icon, 2 the
        // collapsed icon and 3 the label, matching the casts below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private SearchVerticalTabViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass is the count of observed fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[3]
            );
        this.collapsedIcon.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.containerView = (android.widget.FrameLayout) bindings[0];
        this.containerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, using defaults
        // while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 58 is the only variable id accepted; any other id returns false and leaves the model
        // unchanged, and a value of the wrong type throws ClassCastException from the cast.
        if (58 == variableId) {
            setViewModel((SearchVerticalTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchVerticalTab ViewModel) {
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
        // Copying and zeroing the flags under the lock means a change made while views are being
        // set marks a fresh rebind instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchVerticalTab viewModel = mViewModel;
        boolean viewModelLabelBold = false;
        int viewModelLabel = 0;
        boolean viewModelLabelVisible = false;
        int viewModelLabelColorInt = 0;
        int viewModelExpandedIconColorInt = 0;
        boolean viewModelSelectedBoolean = false;
        int viewModelExpandedBackgroundInt = 0;
        java.lang.Integer viewModelLabelBackgroundInt = null;
        int viewModelLabelBackground = 0;
        int viewModelIconIntDrawable = 0;
        int viewModelCollapsedIconColorInt = 0;
        boolean viewModelIconVisible = false;

        // Both bits lead to the same work, so any dirty state re-reads every model value; with a
        // null model the defaults stay, e.g. false visibility and 0 colours.
        if ((dirtyFlags & 0x3L) != 0) {

                // The label background is read as a boxed Integer; the safeUnbox call after this
                // block turns null, from the model or from a missing model, into 0 rather than
                // throwing.
                if (viewModel != null) {
                    // read viewModel.labelBold
                    viewModelLabelBold = viewModel.getLabelBold();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.labelVisible
                    viewModelLabelVisible = viewModel.getLabelVisible();
                    // read viewModel.labelColor
                    viewModelLabelColorInt = viewModel.getLabelColor();
                    // read viewModel.expandedIconColor
                    viewModelExpandedIconColorInt = viewModel.getExpandedIconColor();
                    // read viewModel.selected
                    viewModelSelectedBoolean = viewModel.getSelected();
                    // read viewModel.expandedBackground
                    viewModelExpandedBackgroundInt = viewModel.getExpandedBackground();
                    // read viewModel.labelBackground
                    viewModelLabelBackgroundInt = viewModel.getLabelBackground();
                    // read viewModel.icon
                    viewModelIconIntDrawable = viewModel.getIcon();
                    // read viewModel.collapsedIconColor
                    viewModelCollapsedIconColorInt = viewModel.getCollapsedIconColor();
                    // read viewModel.iconVisible
                    viewModelIconVisible = viewModel.getIconVisible();
                }


                // read ViewDataBinding.safeUnbox(viewModelLabelBackgroundInt)
                viewModelLabelBackground = ViewDataBinding.safeUnbox(viewModelLabelBackgroundInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same icon drawable goes to both icons and both follow iconVisible; they differ
            // in tint, and only the expanded icon also gets a background and selected state.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.collapsedIcon, viewModelIconIntDrawable);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.collapsedIcon, viewModelCollapsedIconColorInt);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.collapsedIcon, viewModelIconVisible);
            this.icon.setSelected(viewModelSelectedBoolean);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setBackgroundResource(this.icon, viewModelExpandedBackgroundInt);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.icon, viewModelIconIntDrawable);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.icon, viewModelExpandedIconColorInt);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.icon, viewModelIconVisible);
            // label is an int, so setText treats it as a string resource id; the same id is also
            // applied as the container's content description at the end.
            this.label.setText(viewModelLabel);
            this.label.setSelected(viewModelSelectedBoolean);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setBackgroundResource(this.label, viewModelLabelBackground);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.label, viewModelLabelColorInt);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextBold(this.label, viewModelLabelBold);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.label, viewModelLabelVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setContentDescription(this.containerView, viewModelLabel);
        }
    }
}
