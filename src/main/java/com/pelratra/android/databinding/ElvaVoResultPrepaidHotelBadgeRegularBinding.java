/*
 * Binds a prepaid stays badge view model to a badge container and its two text views. The public
 * constructor collects three views from the root into an array and passes the two text views to
 * the parent binding. setViewModel or invalidateAll mark dirty bits and request a rebind, and
 * executeBindings later reads every view model value and applies visibility, text and color in one
 * pass. No observable fields are tracked, so changes inside the view model appear only after
 * setViewModel or invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.PrepaidStaysRegularBadgeViewModel;

public class ElvaVoResultPrepaidHotelBadgeRegularBinding extends PrepaidHotelBadgeBinding {

    // region Variables

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2. Bit 1
     * marks a new view model and bit 2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    // endregion

    // region ViewBinding

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // endregion

    // region Constructors

    public ElvaVoResultPrepaidHotelBadgeRegularBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: slot 0 is the root container and slots 1 and 2 are the text
        // views. Both static tables are null, so no included layouts or id-only views are listed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ElvaVoResultPrepaidHotelBadgeRegularBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        // Clears the tags on the collected views; setRootTag below then stores this binding on the
        // root.
        this.badgeSecondaryText.setTag(null);
        this.badgeText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // endregion

    // region Binding methods

    @Override
    public void setViewModel(PrepaidStaysRegularBadgeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 58 is the same variable id that setVariable accepts, so the two must change together.
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a setViewModel that arrives mid-bind
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // region Field Assignment

        PrepaidStaysRegularBadgeViewModel viewModel = this.mViewModel;
        CharSequence viewModelGetBadgeSecondaryText = null;
        Integer viewModelGetBadgeText = null;
        boolean viewModelBadgeSecondaryTextVisible = false;
        boolean viewModelBadgeTextVisible = false;
        boolean viewModelBadgeContainerVisible = false;
        int viewModelGetBadgeSecondaryTextColor = 0;
        int viewModelGetBadgeTextColor = 0;

        // endregion

        if ((dirtyFlags & 3L) != 0L) { // Value Binding

            // With a null view model the declared defaults stand: no secondary text, all three
            // visibility flags false, both colors 0, and the badge text resource unboxes to 0
            // through safeUnbox.
            if (viewModel != null) {
                viewModelGetBadgeSecondaryText = viewModel.getBadgeSecondaryText();
                viewModelBadgeContainerVisible = viewModel.getBadgeContainerVisible();
                viewModelBadgeSecondaryTextVisible = viewModel.getBadgeSecondaryTextVisible();
                viewModelBadgeTextVisible = viewModel.getBadgeTextVisible();
                viewModelGetBadgeText = viewModel.getBadgeText();
                viewModelGetBadgeTextColor = viewModel.getBadgeTextColor();
                viewModelGetBadgeSecondaryTextColor = viewModel.getBadgeSecondaryTextColor();
            }

        }

        // region View Binding Manipulation

        if ((dirtyFlags & 3L) != 0L) {
            // Mask 3 covers both bits, so a new view model (1 & 3 = 1) and invalidateAll (2 & 3 =
            // 2) both refresh all seven view properties alike.
            ViewBindingAdapters.setViewVisible(this.badgeSecondaryText, viewModelBadgeSecondaryTextVisible);
            this.badgeSecondaryText.setText(viewModelGetBadgeSecondaryText);
            TextViewStyles.setTextColorId(this.badgeSecondaryText, viewModelGetBadgeSecondaryTextColor);
            ViewBindingAdapters.setViewVisible(this.badgeText, viewModelBadgeTextVisible);
            TextViewStyles.setTextResId(this.badgeText, ViewDataBinding.safeUnbox(viewModelGetBadgeText));
            TextViewStyles.setTextColorId(this.badgeText, viewModelGetBadgeTextColor);
            ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelBadgeContainerVisible);
        }

        // endregion
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // endregion

    // region ViewDataBinding boilerplate

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 1; nothing is lost, because bit 2
            // passes the same mask and rebinds everything.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            this.setViewModel((PrepaidStaysRegularBadgeViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // endregion
}
