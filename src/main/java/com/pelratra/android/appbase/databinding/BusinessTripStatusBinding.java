/*
 * Fills an approval summary row from an ApprovalSummaryViewModel: an approved label, a divider, a
 * rejected label and a pending marker, each shown or hidden by a boolean from the model. The
 * binding holds five mapped views and one dirty-flag word. setViewModel and whole-object change
 * notices set bit 1, invalidateAll sets bit 2, and requestRebind schedules executeBindings, which
 * clears the bits and writes every view in one pass. Any set bit rewrites all six view properties,
 * since all of them come from the same model.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.k4b.ApprovalSummaryViewModel;

public class BusinessTripStatusBinding extends BusinessTripStatusBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is a new or changed model and bit 2 a full refresh. The field is read and written only
     * under this object's lock.
     */
    private long mDirtyFlags;
    /**
     * The views follow mapBindings order: 0 is the root LinearLayout, 1 the approved label, 2 the
     * divider, 3 the rejected label and 4 the pending marker.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final View mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        sViewsWithIds = null;
    }

    public BusinessTripStatusBinding(DataBindingComponent dataBindingComponent, View root) {
        // Five views are found through binding tags, since no includes or id-only views are
        // declared.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BusinessTripStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, is kept for the view model.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the refresh bit. The constructor starts the flags at -1,
            // and this call resets them to 2 before the first pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. A notice for a single property id rather than _all returns false and
        // causes no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ApprovalSummaryViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(ApprovalSummaryViewModel approvalSummaryViewModel, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // com.pelratra.android.appbase.databinding.BusinessTripStatusBinding2
    public void setViewModel(ApprovalSummaryViewModel approvalSummaryViewModel) {
        // Re-registers slot 0 on the new model so its whole-object notices reach onFieldChange.
        updateRegistration(0, approvalSummaryViewModel);
        this.mViewModel = approvalSummaryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        setViewModel((ApprovalSummaryViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean rejectedVisibility;
        boolean approvedDividerVisibility;
        boolean approvedVisibility;
        String approvedLabel;
        String rejectedLabel;
        long dirtyFlags;
        // Takes and clears the bits together, so changes made during the pass schedule a new one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ApprovalSummaryViewModel approvalSummaryViewModel = this.mViewModel;
        // Declared outside the branch with a false default, which matches the defaults the other
        // values get when there is no model.
        boolean pendingVisibility = false;
        long viewModelFlags = dirtyFlags & 3;
        // Bits can be set with no model, for example flags 2 on the first bind before
        // setViewModel. In that case both labels get null text and false goes to all four
        // visibility adapters.
        if (viewModelFlags == 0 || approvalSummaryViewModel == null) {
            approvedVisibility = false;
            approvedDividerVisibility = false;
            rejectedVisibility = false;
            rejectedLabel = null;
            approvedLabel = null;
        } else {
            rejectedVisibility = approvalSummaryViewModel.getRejectedVisibility();
            approvedDividerVisibility = approvalSummaryViewModel.getApprovedDividerVisibility();
            approvedLabel = approvalSummaryViewModel.getApprovedLabel();
            rejectedLabel = approvalSummaryViewModel.getRejectedLabel();
            approvedVisibility = approvalSummaryViewModel.getApprovedVisibility();
            pendingVisibility = approvalSummaryViewModel.getPendingVisibility();
        }
        // Each label's text is written before its visibility. The divider (view 2) and the pending
        // marker (view 4) get only visibility.
        if (viewModelFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, approvedLabel);
            ViewBindingAdapters.setViewVisible(this.mboundView1, approvedVisibility);
            ViewBindingAdapters.setViewVisible(this.mboundView2, approvedDividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rejectedLabel);
            ViewBindingAdapters.setViewVisible(this.mboundView3, rejectedVisibility);
            ViewBindingAdapters.setViewVisible(this.mboundView4, pendingVisibility);
        }
    }
}
