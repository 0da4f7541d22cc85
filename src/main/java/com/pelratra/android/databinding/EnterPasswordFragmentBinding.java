/*
 * Binds a PasswordViewModel to the enter-password screen and keeps the two in step. Six LiveData
 * properties are observed through local field ids 0 to 5, and each maps to one dirty bit, 0x1 to
 * 0x20. Bit 0x40 marks a new model and bit 0x80 marks a full invalidation. executeBindings rereads
 * and reapplies only the parts whose bits are set. The password is bound both ways: model values
 * are written into passwordInput, and passwordInputPrefillTextListener writes typed text back to
 * the model. Clicks on three buttons arrive as ClickCallback source ids 1 to 3, which
 * _internalCallbackOnClick turns into model method calls.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

/**
 * Implementing the click listener interface lets the three ClickCallback fields share one handler,
 * _internalCallbackOnClick, told apart by the source id each was built with.
 */
public class EnterPasswordFragmentBinding extends EnterPasswordFragmentBinding2 implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and title have no bound expressions; they are mapped to slots 9 and 10 only
        // so the superclass receives them as fields.
        sViewsWithIds.put(AppResources.ViewIds.toolbar, 9);
        sViewsWithIds.put(AppResources.ViewIds.title, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.pelratra.android.core.uicomponents.FitTextView showPasswordButton;
    @NonNull
    private final android.widget.TextView forgotPasswordButton;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView sendMagicCodeText;
    @NonNull
    private final com.pelratra.android.appbase.views.LoadingLayout loadingLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordInputPrefillTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.pelratra.android.appbase.ui.component.TextInputLayoutBindings.getText(passwordInput);
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.pelratra.android.login.password.PasswordViewModel viewModel = mViewModel;



            // If the model or its password LiveData is null, the typed text is dropped without
            // error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public EnterPasswordFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the highest mapped index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EnterPasswordFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 must match the registration ids 0 to 5 used in
        // executeBindings; the view arguments must stay in the superclass parameter order.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.pelratra.android.appbase.ui.component.KayakTextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.pelratra.android.appbase.ui.component.R9Toolbar) bindings[9]
            );
        this.error.setTag(null);
        this.explanation.setTag(null);
        // These five views have no superclass field, so this class keeps them privately, each cast
        // from its fixed slot.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showPasswordButton = (com.pelratra.android.core.uicomponents.FitTextView) bindings[4];
        this.showPasswordButton.setTag(null);
        this.forgotPasswordButton = (android.widget.TextView) bindings[5];
        this.forgotPasswordButton.setTag(null);
        this.sendMagicCodeText = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.sendMagicCodeText.setTag(null);
        this.loadingLayout = (com.pelratra.android.appbase.views.LoadingLayout) bindings[8];
        this.loadingLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.signInButton.setTag(null);
        // Marks the root as belonging to this binding before any callbacks or rebinds are set up.
        setRootTag(root);
        // listeners
        mCallback3 = new bindingcallbacks.ClickCallback(this, 3);
        mCallback1 = new bindingcallbacks.ClickCallback(this, 1);
        mCallback2 = new bindingcallbacks.ClickCallback(this, 2);
        // Called last so that the view fields and the callbacks exist before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 alone is enough for a full rebind, because every mask tested in
                // executeBindings includes 0x80 (for example 0xc1 is 0x80, 0x40 and 0x1).
                mDirtyFlags = 0x80L;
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
        // Id 58 is the only variable this binding takes; other ids return false and leave the
        // binding unchanged.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.login.password.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.login.password.PasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 6 is part of every read mask except the one that wires listeners, so a new
            // model refreshes all values without rebinding the click handlers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the same id given to updateLiveDataRegistration for that LiveData; an id
        // outside 0 to 5 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransformationMethod((androidx.lifecycle.MutableLiveData<android.text.method.TransformationMethod>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPasswordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPasswordText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTransformationMethod(androidx.lifecycle.MutableLiveData<android.text.method.TransformationMethod> ViewModelTransformationMethod, int fieldId) {
        // Only fieldId 0 counts as a change and sets flag 0 (0x1), which the 0xc1 masks use to
        // refresh just the transformation method. Any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPasswordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPasswordVisible, int fieldId) {
        // Sets flag 1 (0x2), which reaches only the 0xc2 checks that reread and apply
        // showPasswordButton visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingVisible, int fieldId) {
        // Sets flag 2 (0x4), which reaches only the 0xc4 checks for loadingLayout visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPasswordText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShowPasswordText, int fieldId) {
        // Sets flag 3 (0x8), which reaches only the 0xc8 checks for the showPasswordButton text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        // Sets flag 4 (0x10), which reaches only the 0xd0 checks for error visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Sets flag 5 (0x20), which reaches only the 0xe0 checks that push the password value into
        // passwordInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a LiveData change arriving during
        // this pass sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewModelExplanationText = null;
        android.text.method.TransformationMethod viewModelTransformationMethodValue = null;
        androidx.lifecycle.MutableLiveData<android.text.method.TransformationMethod> viewModelTransformationMethod = null;
        java.lang.Boolean viewModelShowPasswordVisibleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPasswordVisible = null;
        android.text.method.MovementMethod viewModelLinkMovementMethod = null;
        java.lang.Boolean viewModelLoadingVisibleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingVisible = null;
        java.lang.String viewModelShowPasswordTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShowPasswordText = null;
        java.lang.Boolean viewModelErrorVisibleValue = null;
        java.lang.CharSequence viewModelSendMagicCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorVisible = null;
        java.lang.String viewModelPasswordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        com.pelratra.android.login.password.PasswordViewModel viewModel = mViewModel;

        // 0xff covers all eight flags; when none is set, neither reads nor view updates happen.
        if ((dirtyFlags & 0xffL) != 0) {


            // Explanation text, magic-code text and movement method are plain getters with no
            // observer, so they refresh only when flag 6 or flag 7 is set.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.explanationText
                        viewModelExplanationText = viewModel.getExplanationText();
                        // read viewModel.sendMagicCode
                        viewModelSendMagicCode = viewModel.getSendMagicCode();
                        // read viewModel.linkMovementMethod
                        viewModelLinkMovementMethod = viewModel.getLinkMovementMethod();
                    }
            }
            // For example, if only transformationMethod changed, the flags are 0x1; 0x1 & 0xc1 is
            // nonzero, so this block runs and the blocks for the other LiveData skip.
            if ((dirtyFlags & 0xc1L) != 0) {


                    // read viewModel.transformationMethod
                    viewModelTransformationMethod = null;
                    if (viewModel != null) {
                        viewModelTransformationMethod = viewModel.getTransformationMethod();
                    }
                    // Registering the current LiveData under id 0 replaces whatever was observed
                    // under that id before, so after a model swap only the new model's LiveData is
                    // followed; a null LiveData leaves nothing observed under that id.
                    updateLiveDataRegistration(0, viewModelTransformationMethod);


                    // A null LiveData leaves the value null, and that null is passed to
                    // passwordInput.
                    if (viewModelTransformationMethod != null) {
                        // read viewModel.transformationMethod.getValue()
                        viewModelTransformationMethodValue = viewModelTransformationMethod.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read viewModel.showPasswordVisible
                    viewModelShowPasswordVisible = null;
                    if (viewModel != null) {
                        viewModelShowPasswordVisible = viewModel.getShowPasswordVisible();
                    }
                    // Id 1 is the slot that onFieldChange maps to
                    // onChangeViewModelShowPasswordVisible.
                    updateLiveDataRegistration(1, viewModelShowPasswordVisible);


                    if (viewModelShowPasswordVisible != null) {
                        // read viewModel.showPasswordVisible.getValue()
                        viewModelShowPasswordVisibleValue = viewModelShowPasswordVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = null;
                    if (viewModel != null) {
                        viewModelLoadingVisible = viewModel.getLoadingVisible();
                    }
                    // Id 2 is the slot that onFieldChange maps to onChangeViewModelLoadingVisible.
                    updateLiveDataRegistration(2, viewModelLoadingVisible);


                    if (viewModelLoadingVisible != null) {
                        // read viewModel.loadingVisible.getValue()
                        viewModelLoadingVisibleValue = viewModelLoadingVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read viewModel.showPasswordText
                    viewModelShowPasswordText = null;
                    if (viewModel != null) {
                        viewModelShowPasswordText = viewModel.getShowPasswordText();
                    }
                    // Id 3 is the slot that onFieldChange maps to
                    // onChangeViewModelShowPasswordText.
                    updateLiveDataRegistration(3, viewModelShowPasswordText);


                    if (viewModelShowPasswordText != null) {
                        // read viewModel.showPasswordText.getValue()
                        viewModelShowPasswordTextValue = viewModelShowPasswordText.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read viewModel.errorVisible
                    viewModelErrorVisible = null;
                    if (viewModel != null) {
                        viewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    // Id 4 is the slot that onFieldChange maps to onChangeViewModelErrorVisible.
                    updateLiveDataRegistration(4, viewModelErrorVisible);


                    if (viewModelErrorVisible != null) {
                        // read viewModel.errorVisible.getValue()
                        viewModelErrorVisibleValue = viewModelErrorVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read viewModel.password
                    viewModelPassword = null;
                    if (viewModel != null) {
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Id 5 is the slot that onFieldChange maps to onChangeViewModelPassword, which
                    // is also where the reverse listener's writes come back.
                    updateLiveDataRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordValue = viewModelPassword.getValue();
                    }
            }
        }
        // Each view update uses the same mask as the read that feeds it, so a view is only touched
        // when its value was reread; for example, flags 0x10 update only the error view.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.error, viewModelErrorVisibleValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanation, viewModelExplanationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendMagicCodeText, viewModelSendMagicCode);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextViewMovementMethod(this.sendMagicCodeText, viewModelLinkMovementMethod);
        }
        // The listeners are wired only on flag 7 and not on a new model, because the callbacks
        // look up mViewModel when clicked rather than capturing it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.showPasswordButton.setOnClickListener(mCallback1);
            this.forgotPasswordButton.setOnClickListener(mCallback2);
            com.pelratra.android.appbase.ui.component.TextInputLayoutBindings.setPrefillTextListener(this.passwordInput, passwordInputPrefillTextListener);
            this.signInButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // showPasswordButton gets its text and its visibility from two separate LiveData, so
            // either can change without rebinding the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showPasswordButton, viewModelShowPasswordTextValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.showPasswordButton, viewModelShowPasswordVisibleValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.loadingLayout, viewModelLoadingVisibleValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // This is the forward direction of the password binding, the mirror of
            // passwordInputPrefillTextListener.
            com.pelratra.android.appbase.ui.component.TextInputLayoutBindings.setText(this.passwordInput, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.pelratra.android.appbase.ui.component.TextInputLayoutBindings.setTextTransformationMethod(this.passwordInput, viewModelTransformationMethodValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelratra.android.login.password.PasswordViewModel viewModel = mViewModel;



        // With a null model a click does nothing; a source id other than 1, 2 or 3 is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShowPasswordClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignInClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.transformationMethod
        flag 1 (0x2L): viewModel.showPasswordVisible
        flag 2 (0x4L): viewModel.loadingVisible
        flag 3 (0x8L): viewModel.showPasswordText
        flag 4 (0x10L): viewModel.errorVisible
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
