/*
 * Binds a subscription row, made of a title, a description, a switch and a nested RecyclerView of
 * child entries, to one SubscriptionViewModel. Setting the view model or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, reads each getter once and pushes the values into the views. Switch changes travel the
 * other way, through toggleCallback into _internalCallbackOnCheckedChanged, which forwards them to
 * the view model. Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation, and only
 * the full invalidation reinstalls the switch listener.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the checked-change handler so that the CheckedChangeCallback built in the constructor
 * can route switch events back into this binding.
 */
public class CompoundSubscriptionViewLayoutBinding2 extends CompoundSubscriptionViewLayoutBinding implements bindingcallbacks.CheckedChangeCallback.CheckedChangeHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no views that must be found
        // by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener toggleCallback;

    // runtime flags
    private long mDirtyFlags = -1L;

    public CompoundSubscriptionViewLayoutBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated hierarchy. Index 0 is the root
        // ConstraintLayout and indexes 1 to 4 are the title, description, switch and list, read by
        // fixed index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompoundSubscriptionViewLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.childSubscriptions.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.toggle.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        toggleCallback = new bindingcallbacks.CheckedChangeCallback(this, 1);
        // Runs after toggleCallback is assigned, so the rebind that bit 0x2 triggers installs a
        // non-null listener on the switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the initial -1L. Since 0x2 falls inside
                // both the 0x3 data mask and the 0x2 listener mask in executeBindings, one
                // invalidation refreshes every view and the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L that exists before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the only accepted variable id, the same id setViewModel notifies. Any other id
        // leaves the binding unchanged and returns false, so the caller can tell the variable does
        // not belong to this layout.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.subscriptions.viewmodel.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.subscriptions.viewmodel.SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adds only bit 0x1, so the next pass refreshes the views but leaves the switch
            // listener as it is. For example, flags 0x1 give 0x1 & 0x3 = 1, so the data is
            // written, and 0x1 & 0x2 = 0, so setListeners is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0, so there is never
        // a change to report.
        return false;
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked) {
        // localize variables for thread safety
        com.pelratra.android.subscriptions.viewmodel.SubscriptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is ignored because only one callback, with id 1, is created. With no view model
        // the user's change is dropped, though the switch still shows the new state.
        if (viewModelJavaLangObjectNull) {
            viewModel.onToggleChanged(isChecked);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that bits set while this pass
            // runs queue a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: visibility 0,
        // which is View.VISIBLE, null texts, a null adapter and an unchecked switch.
        int viewModelToggleVisibility = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        int viewModelChildListVisibility = 0;
        com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.BaseAnyAdapter<com.pelratra.android.subscriptions.viewmodel.ChildSubscriptionViewModel> viewModelChildAdapter = null;
        com.pelratra.android.subscriptions.viewmodel.SubscriptionViewModel viewModel = mViewModel;
        boolean viewModelToggled = false;
        boolean viewModelIsToggled1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // read viewModel != null ? viewModel.getToggleVisibility() : 0
                int viewModelToggleVisibility1 = 0;
                // read Boolean.valueOf( viewModel.getToggled() )
                java.lang.Boolean viewModelToggledJavaLangBooleanFalse = null;
                // read viewModel != null ? viewModel.getTitle() : null
                java.lang.String viewModelTitle1 = null;
                // read viewModel != null ? viewModel.getDescription() : null
                java.lang.String viewModelDescription1 = null;
                // read viewModel != null ? viewModel.getChildListVisibility() : 0
                int viewModelChildListVisibility1 = 0;
                // read viewModel != null ? viewModel.getChildAdapter() : null
                com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.BaseAnyAdapter<com.pelratra.android.subscriptions.viewmodel.ChildSubscriptionViewModel> viewModelChildAdapter1 = null;

                // Each getter runs once per pass, and only when the view model is non-null.
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getToggleVisibility()
                    viewModelToggleVisibility1 = viewModel.getToggleVisibility();
                    // read viewModel.getTitle()
                    viewModelTitle1 = viewModel.getTitle();
                    // read viewModel.getDescription()
                    viewModelDescription1 = viewModel.getDescription();
                    // read viewModel.getChildListVisibility()
                    viewModelChildListVisibility1 = viewModel.getChildListVisibility();
                    // read viewModel.getChildAdapter()
                    viewModelChildAdapter1 = viewModel.getChildAdapter();
                    // read viewModel.getToggled()
                    viewModelToggled = viewModel.getToggled();
                    // read Boolean.valueOf( viewModel.getToggled() )
                    viewModelToggledJavaLangBooleanFalse = (java.lang.Boolean) ((Boolean)viewModelToggled);
                }

            viewModelToggleVisibility =androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleVisibility1);
            viewModelTitle = viewModelTitle1;
            viewModelDescription = viewModelDescription1;
            viewModelChildListVisibility = viewModelChildListVisibility1;
            viewModelChildAdapter = viewModelChildAdapter1;
            // safeUnbox turns a null Boolean into false, which is the value used when the view
            // model is null.
            viewModelIsToggled1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggledJavaLangBooleanFalse);
    }
        // The same 0x3 mask gates the writes, so a new view model or a full invalidation rewrites
        // all six view properties together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.childSubscriptions.setVisibility(viewModelChildListVisibility);
            this.childSubscriptions.setAdapter(viewModelChildAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.toggle.setVisibility(viewModelToggleVisibility);
            // Once the listener is installed, a data-driven change of the checked state also fires
            // toggleCallback and so reaches onToggleChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, viewModelIsToggled1);
        }
        // Only invalidateAll sets bit 0x2, so the listener is installed at construction and on
        // each later invalidation, but never on a plain setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            // The null InverseBindingListener makes the checked state flow one way only, and the
            // view model hears about user changes only through toggleCallback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, (android.widget.CompoundButton.OnCheckedChangeListener)toggleCallback, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
