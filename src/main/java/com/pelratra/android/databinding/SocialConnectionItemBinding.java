/*
 * Shows one social network connection row (icon, title and a switch) from an observable
 * SocialConnectionsItem through data binding. setViewModel registers the item as observed field 0
 * and marks bit 0x1. Change notifications from the item reach onChangeViewModel, which marks 0x1
 * for field 0 or 0x2 for field 22. executeBindings takes and clears the bits under the lock,
 * rereads only the properties behind them and writes them to the views. invalidateAll raises bit
 * 0x4 to refresh everything.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SocialConnectionItemBinding extends SocialConnectionsListItemBinding {

    /**
     * With no includes and no views found only by ID, mapBindings fills four slots from layout
     * tags: the root, the icon, the title text and the switch.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat boundView3;

    public SocialConnectionItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SocialConnectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.boundView3.setTag(null);
        setRootTag(root);
        // Requests the first bind, so a row with no view model still shows the defaults from
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (58 == variableId) {
            setViewModel((com.pelratra.android.preferences.social.SocialConnectionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.preferences.social.SocialConnectionsItem ViewModel) {
        // updateRegistration moves the observer from any previous item to this one, so only the
        // current item's changes reach onFieldChange. Passing null just drops the old
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.pelratra.android.preferences.social.SocialConnectionsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.preferences.social.SocialConnectionsItem ViewModel, int fieldId) {
        // Field 0 marks everything read from the item. Field 22 marks only bit 0x2, which
        // refreshes just the switch's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSocialIconInt0 = 0;
        com.pelratra.android.preferences.social.SocialConnectionsItem viewModel = mViewModel;
        java.lang.String viewModelSocialNetworkTitle = null;
        int viewModelSocialIcon = 0;
        boolean viewModelIsEnabled = false;
        boolean viewModelIsLinked = false;
        android.view.View.OnClickListener viewModelActionButtonClickListener = null;
        boolean viewModelActionButtonVisibility = false;

        // Mask 0x5 (view model set or full invalidate) rereads the icon, title, linked state,
        // listener and visibility, while any bit of 0x7 rereads isInProgress. For example, a field
        // 22 change gives flags 0x2, and 0x2 & 0x5 = 0, so only setEnabled runs.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves icon 0, no title, the switch unchecked with no click
                // listener, and the switch hidden.
                if (viewModel != null) {
                    // read viewModel.actionButtonClickListener
                    viewModelActionButtonClickListener = viewModel.getActionButtonClickListener();
                    // read viewModel.isLinked
                    viewModelIsLinked = viewModel.isLinked();
                    // read viewModel.socialNetworkTitle
                    viewModelSocialNetworkTitle = viewModel.getSocialNetworkTitle();
                    // read viewModel.actionButtonVisibility
                    viewModelActionButtonVisibility = viewModel.getActionButtonVisibility();
                    // read viewModel.socialIcon
                    viewModelSocialIcon = viewModel.getSocialIcon();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLinked)
                viewModelIsLinked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLinked);
            }

                    if (viewModel != null) {
                        // read viewModel.isInProgress
                        viewModelIsEnabled = viewModel.isInProgress();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInProgress)
                    viewModelIsEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabled);
            // The copy stays 0 when only bit 0x2 is set, but in that case the 0x5 block below that
            // reads it does not run.
            viewModelSocialIconInt0 = viewModelSocialIcon;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.icon, viewModelSocialIconInt0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, viewModelSocialNetworkTitle);
                // setChecked makes the switch show the item's isLinked value on every 0x5 pass,
                // whatever state it showed before.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.boundView3, viewModelIsLinked);
                this.boundView3.setOnClickListener(viewModelActionButtonClickListener);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.boundView3, viewModelActionButtonVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.boundView3.setEnabled(viewModelIsEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isInProgress
        flag 2 (0x4L): null
    */

}
