/*
 * Pushes LanvoLorBadgeViewModel values into the badge's root ConstraintLayout, gap, policy text
 * and approval button. setViewModel observes the model in slot 0 and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings then takes and clears the
 * flags under the object's lock, reads every getter once, and writes all the views together. The
 * model notifies this binding through onFieldChange, but only a whole-object change (_all) marks
 * it dirty. ViewModelClickListener is created once and re-pointed at each new model, so clicks on
 * the approval button reach the current model.
 */
package com.pelratra.android.appbase.databinding;

import android.view.View;

import com.pelratra.android.BR;

public class BusinessTripBadgeBindingImpl extends BusinessTripBadgeBinding  {

    /**
     * Both are null: the layout has no included layouts and no views that have ids but no
     * bindings, so mapBindings collects only the four bound views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached across rebinds; executeBindings reuses it and swaps the model it forwards to, rather
     * than creating a new listener each pass.
     */
    private ViewModelClickListener mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set so that bindings count as pending before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BusinessTripBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of bound views mapBindings fills: index 0 is the root, 1 is policy, 2 is
        // gap and 3 is requestApprovalButton, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessTripBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the view model, observed in slot 0 by setViewModel and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view.
        this.gap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.policy.setTag(null);
        this.requestApprovalButton.setTag(null);
        // Ties the root view to this binding so that later bind or DataBindingUtil.getBinding
        // calls on it find this instance.
        setRootTag(root);
        // Schedules the first pass, so the views get default values even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding the -1L start value; 0x2 falls inside
                // executeBindings' 0x3 mask, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the model bit or the invalidate bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.pelratra.android.k4b.LanvoLorBadgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pelratra.android.k4b.LanvoLorBadgeViewModel ViewModel) {
        // Moves observation in slot 0 to the new model, so the previous model stops triggering
        // rebinds; a null model leaves the slot unobserved.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding itself learn that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Requests a pass rather than binding at once, so several setter calls before it runs
        // merge into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed slot, holding the view model registered in setViewModel.
            case 0 :
                return onChangeViewModel((com.pelratra.android.k4b.LanvoLorBadgeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.k4b.LanvoLorBadgeViewModel ViewModel, int fieldId) {
        // Notifications for single properties return false and cause no rebind; only a
        // whole-object change marks the model bit dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model produces: null texts, listeners and icons, false
        // flags, and 0 for the unboxed colours and background.
        java.lang.CharSequence viewModelPolicyText = null;
        boolean viewModelApprovalButtonEnabled = false;
        java.lang.Integer viewModelBackground = null;
        int viewModelBackgroundUnboxed = 0;
        boolean viewModelApprovalButtonVisible = false;
        boolean viewModelPolicyVisible = false;
        java.lang.Integer viewModelApprovalButtonColor = null;
        int viewModelApprovalButtonColorUnboxed = 0;
        java.lang.Integer viewModelPolicyColor = null;
        int viewModelPolicyColorUnboxed = 0;
        java.lang.String viewModelApprovalButtonText = null;
        android.view.View.OnClickListener viewModelInfoClickCallback = null;
        boolean viewModelGapVisible = false;
        ViewModelClickListener viewModelOnClickListener = null;
        boolean viewModelBadgeVisible = false;
        java.lang.Integer viewModelPolicyIcon = null;
        java.lang.Integer viewModelApprovalButtonIcon = null;
        com.pelratra.android.k4b.LanvoLorBadgeViewModel viewModel = mViewModel;

        // 0x1 (model set or changed) and 0x2 (invalidate) both lead here, because every view
        // depends only on the model. For example, 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the getters are skipped and the defaults above are written, which
                // also clears both click listeners.
                if (viewModel != null) {
                    // read viewModel.policyText
                    viewModelPolicyText = viewModel.getPolicyText();
                    // read viewModel.approvalButtonEnabled
                    viewModelApprovalButtonEnabled = viewModel.getApprovalButtonEnabled();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.approvalButtonVisible
                    viewModelApprovalButtonVisible = viewModel.getApprovalButtonVisible();
                    // read viewModel.policyVisible
                    viewModelPolicyVisible = viewModel.getPolicyVisible();
                    // read viewModel.approvalButtonColor
                    viewModelApprovalButtonColor = viewModel.getApprovalButtonColor();
                    // read viewModel.policyColor
                    viewModelPolicyColor = viewModel.getPolicyColor();
                    // read viewModel.approvalButtonText
                    viewModelApprovalButtonText = viewModel.getApprovalButtonText();
                    // read viewModel.infoClickCallback
                    viewModelInfoClickCallback = viewModel.getInfoClickCallback();
                    // read viewModel.gapVisible
                    viewModelGapVisible = viewModel.getGapVisible();
                    // read viewModel::onClick
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        // Created lazily the first time a non-null model is bound, then kept in
                        // the field.
                        mViewModelOnClickAndroidViewViewOnClickListener = new ViewModelClickListener();
                    }
                    // Inside this non-null block, setValue always returns the listener itself.
                    viewModelOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.badgeVisible
                    viewModelBadgeVisible = viewModel.getBadgeVisible();
                    // read viewModel.policyIcon
                    viewModelPolicyIcon = viewModel.getPolicyIcon();
                    // read viewModel.approvalButtonIcon
                    viewModelApprovalButtonIcon = viewModel.getApprovalButtonIcon();
                }

                // safeUnbox turns a null Integer into 0, so a model returning a null background or
                // colour passes 0 to the adapters.
                viewModelBackgroundUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackground);
                viewModelApprovalButtonColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelApprovalButtonColor);
                viewModelPolicyColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPolicyColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.gap, viewModelGapVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setBackgroundResource(this.mboundView0, viewModelBackgroundUnboxed);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelBadgeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policy, viewModelPolicyText);
            // The policy view's click goes straight to the model's infoClickCallback; a null
            // callback removes any earlier listener.
            this.policy.setOnClickListener(viewModelInfoClickCallback);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.policy, viewModelPolicyColorUnboxed);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.policy, viewModelPolicyVisible);
            // The icon is passed only in the first drawable position; the other three are null.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setSvgDrawableIntoTextView(this.policy, viewModelPolicyIcon, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestApprovalButton, viewModelApprovalButtonText);
            // Without a model this is false, so the button is disabled.
            this.requestApprovalButton.setEnabled(viewModelApprovalButtonEnabled);
            this.requestApprovalButton.setOnClickListener(viewModelOnClickListener);
            // This tint helper gets the boxed colour, so a null stays null here, while
            // setTextColorId on the next line gets the unboxed 0.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.requestApprovalButton, viewModelApprovalButtonColor);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.requestApprovalButton, viewModelApprovalButtonColorUnboxed);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.requestApprovalButton, viewModelApprovalButtonVisible);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setSvgDrawableIntoTextView(this.requestApprovalButton, viewModelApprovalButtonIcon, null, null, null);
        }
    }

    // forwards clicks on the approval button to the bound view model
    public static class ViewModelClickListener implements android.view.View.OnClickListener {
        /**
         * Replaced on every binding pass with the model current at that time.
         */
        private com.pelratra.android.k4b.LanvoLorBadgeViewModel value;

        public ViewModelClickListener setValue(com.pelratra.android.k4b.LanvoLorBadgeViewModel value) {
            this.value = value;
            // Returning null for a null model makes setOnClickListener clear the listener instead
            // of installing one that would forward to nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // In the shown code this listener is installed only after setValue with a non-null
            // model, so value is set when a click arrives.
            this.value.onClick(arg0);
        }
    }
}
