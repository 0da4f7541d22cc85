/*
 * Binds the two click listeners of a HelpViewModel onto the contact-support and send-feedback
 * rows. Setting the view model or invalidating only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and, if either bit is
 * set, reads both listeners from the model and assigns them to the rows. The binding observes no
 * fields, so onFieldChange never triggers a rebind.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.profile.help.HelpViewModel;

public class HelpAndFeedbackActivityBinding extends HelpAndFeedbackActivityBinding2 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: view model changed, bit 1: full rebind requested
    private long mDirtyFlags;

    public HelpAndFeedbackActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views into an array. Index 0 is the toolbar frame layout and
        // indexes 1 and 2 are the two text rows, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HelpAndFeedbackActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FitTextView) bindings[1], (FitTextView) bindings[2], (R9ToolbarFrameLayout) bindings[0]);
        // Starts with every bit set, but invalidateAll below overwrites it with 2, so the first
        // executeBindings sees only the full-rebind bit.
        this.mDirtyFlags = -1;
        this.contactSupportRow.setTag(null);
        this.sendFeedbackRow.setTag(null);
        this.toolbarFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 58 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (58 != variableId) {
            return false;
        }
        setViewModel((HelpViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs in bit 0 without clearing the others, so a full rebind that is already pending
            // stays pending.
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setViewModel that arrives
        // during this pass sets fresh bits and schedules its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HelpViewModel viewModel = this.mViewModel;
        View.OnClickListener viewModelSendFeedbackClick = null;
        View.OnClickListener viewModelContactSupportClick = null;
        // Mask 3 covers both bits. After setViewModel the flags are 1 and after invalidateAll they
        // are 2, and both 1 & 3 and 2 & 3 are nonzero.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            viewModelSendFeedbackClick = viewModel.getSendFeedbackClick();
            viewModelContactSupportClick = viewModel.getContactSupportClick();
        }
        // This test does not require a model. With a null viewModel both listeners stay null, and
        // assigning them removes any earlier click handlers from the rows.
        if ((dirtyFlags & 3) != 0) {
            this.contactSupportRow.setOnClickListener(viewModelContactSupportClick);
            this.sendFeedbackRow.setOnClickListener(viewModelSendFeedbackClick);
        }
    }
}
