/*
 * Drives the visibility of four sign-in section views, and the sign-in click, from a
 * ProfileViewModel. The view model exposes four LiveData<Boolean> values, each observed under a
 * local field id 0 to 3, and a change to one of them sets its own dirty bit (0x1 to 0x8) through
 * onFieldChange. Replacing the view model sets 0x10 and a full invalidation sets 0x20.
 * executeBindings then recomputes only the values whose masks match, re-registering LiveData
 * observers as it goes, and applies them to the views. The click goes through the reusable
 * SignInClickListener, which forwards to the view model.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

public class LoginSignUpBinding extends ProfileSignInSectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created lazily on the first bind that has a view model, then reused; afterwards only its
     * target view model is swapped.
     */
    private SignInClickListener signInClickListener;

    public LoginSignUpBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the ConstraintLayout root at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private long dirtyFlags = -1L;

    private LoginSignUpBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 4 tells the base class how many local observable fields this binding tracks,
        // matching the ids 0 to 3 used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            // loginIconVisible
            // welcomeTextVisible
            // memberOnlyDealsTextVisible
            // signInTextViewVisible
            , (android.widget.ImageView) bindings[1], (com.pelratra.android.core.uicomponents.FitTextView) bindings[3], (android.widget.Button) bindings[4], (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]);
        // Each view's tag is cleared once mapping has found it, so the tag is free again for other
        // uses.
        this.loginSignUpIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.membersDealsText.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvWantToSaveMoreLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is the full-invalidation bit, and every mask in executeBindings includes
            // it, so all views are rebound.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58, the view model, is accepted; other ids return false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.profile.ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every per-view mask, so a new view model makes all four LiveData be
            // re-read and re-registered, and the click listener be rebuilt.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so case 0 must stay
        // paired with loginIconVisible, 1 with memberOnlyDealsTextVisible, 2 with
        // signInTextViewVisible and 3 with welcomeTextVisible; an unknown id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginIconVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMemberOnlyDealsTextVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSignInTextViewVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWelcomeTextVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginIconVisible(MutableLiveData<Boolean> ViewModelLoginIconVisible, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets the base class request a
        // rebind; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberOnlyDealsTextVisible(MutableLiveData<Boolean> ViewModelMemberOnlyDealsTextVisible, int fieldId) {
        // Bit 0x2 is picked up by mask 0x32, so only membersDealsText visibility is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInTextViewVisible(MutableLiveData<Boolean> ViewModelSignInTextViewVisible, int fieldId) {
        // Bit 0x4 is picked up by mask 0x34, which refreshes tvSignIn visibility but not its click
        // listener, because that listener's mask 0x30 leaves this bit out.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWelcomeTextVisible(MutableLiveData<Boolean> ViewModelWelcomeTextVisible, int fieldId) {
        // Bit 0x8 is picked up by mask 0x38, which refreshes only tvWantToSaveMoreLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared in one locked step, so LiveData changes that land during the pass
            // set new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> viewModelLoginIconVisible = null;
        androidx.lifecycle.LiveData<Boolean> viewModelMemberOnlyDealsTextVisible = null;
        androidx.lifecycle.LiveData<Boolean> viewModelSignInTextViewVisible = null;
        androidx.lifecycle.LiveData<Boolean> viewModelWelcomeTextVisible = null;
        java.lang.Boolean viewModelLoginIconVisibleGetValue = null;
        android.view.View.OnClickListener viewModelSignInTextViewClickAndroidxDatabindingViewDataBindingViewsAttachedAttrGetterAndroidxDatabindingViewDataBindingViewsDetachedAttrGetter = null;
        java.lang.Boolean viewModelMemberOnlyDealsTextVisibleGetValue = null;
        java.lang.Boolean viewModelSignInTextViewVisibleGetValue = null;
        java.lang.Boolean viewModelWelcomeTextVisibleGetValue = null;
        com.pelratra.android.profile.ProfileViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits. For example, a lone welcomeTextVisible change (0x8)
        // passes here, and then only the 0x38 branch runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginIconVisible
                        viewModelLoginIconVisible = viewModel.getLoginIconVisible();
                    }
                    // Re-registers observer slot 0 on whatever LiveData the view model now
                    // returns, so later changes to it arrive through onFieldChange with local id
                    // 0.
                    updateLiveDataRegistration(0, viewModelLoginIconVisible);


                    // A missing view model, a missing LiveData or an unset value all leave the
                    // Boolean null, and that null is what reaches setViewVisible.
                    if (viewModelLoginIconVisible != null) {
                        // read viewModel.loginIconVisible.getValue()
                        viewModelLoginIconVisibleGetValue = viewModelLoginIconVisible.getValue();
                    }
            }
            // Runs only on a view model swap or a full invalidation. With a null view model the
            // local stays null, so tvSignIn's click listener is set to null below.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {


                    // read viewModel::signInTextViewClick
                    viewModelSignInTextViewClickAndroidxDatabindingViewDataBindingViewsAttachedAttrGetterAndroidxDatabindingViewDataBindingViewsDetachedAttrGetter = (((signInClickListener == null) ? (signInClickListener = new SignInClickListener()) : signInClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberOnlyDealsTextVisible
                        viewModelMemberOnlyDealsTextVisible = viewModel.getMemberOnlyDealsTextVisible();
                    }
                    updateLiveDataRegistration(1, viewModelMemberOnlyDealsTextVisible);


                    if (viewModelMemberOnlyDealsTextVisible != null) {
                        // read viewModel.memberOnlyDealsTextVisible.getValue()
                        viewModelMemberOnlyDealsTextVisibleGetValue = viewModelMemberOnlyDealsTextVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signInTextViewVisible
                        viewModelSignInTextViewVisible = viewModel.getSignInTextViewVisible();
                    }
                    updateLiveDataRegistration(2, viewModelSignInTextViewVisible);


                    if (viewModelSignInTextViewVisible != null) {
                        // read viewModel.signInTextViewVisible.getValue()
                        viewModelSignInTextViewVisibleGetValue = viewModelSignInTextViewVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welcomeTextVisible
                        viewModelWelcomeTextVisible = viewModel.getWelcomeTextVisible();
                    }
                    updateLiveDataRegistration(3, viewModelWelcomeTextVisible);


                    if (viewModelWelcomeTextVisible != null) {
                        // read viewModel.welcomeTextVisible.getValue()
                        viewModelWelcomeTextVisibleGetValue = viewModelWelcomeTextVisible.getValue();
                    }
            }
        }
        // Each apply step uses the same mask as its read step, so a view is touched only when its
        // own input or the view model changed.
        if ((dirtyFlags & 0x31L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.loginSignUpIcon, viewModelLoginIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.membersDealsText, viewModelMemberOnlyDealsTextVisibleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Set only under 0x30, so changes to any of the four LiveData values never reattach
            // the listener.
            this.tvSignIn.setOnClickListener(viewModelSignInTextViewClickAndroidxDatabindingViewDataBindingViewsAttachedAttrGetterAndroidxDatabindingViewDataBindingViewsDetachedAttrGetter);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvSignIn, viewModelSignInTextViewVisibleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvWantToSaveMoreLabel, viewModelWelcomeTextVisibleGetValue);
        }
    }
    /**
     * Holds the current view model and forwards each click, with the clicked view, to its
     * signInTextViewClick.
     */
    public static class SignInClickListener implements android.view.View.OnClickListener{
        private com.pelratra.android.profile.ProfileViewModel value;
        public SignInClickListener setValue(com.pelratra.android.profile.ProfileViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the view's listener with
            // the same expression that otherwise installs this instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses whichever view model setValue stored last; this instance is only installed when
            // setValue returned it, which means that value was non-null.
            this.value.signInTextViewClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loginIconVisible
        flag 1 (0x2L): viewModel.memberOnlyDealsTextVisible
        flag 2 (0x4L): viewModel.signInTextViewVisible
        flag 3 (0x8L): viewModel.welcomeTextVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
