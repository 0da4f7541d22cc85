/*
 * Binds the phone verification screen to a PhoneVerificationViewModel. The screen has a done
 * button, a resend text, an error text, a loading overlay, and an included code input layout that
 * receives the same view model. Four LiveData values (code entered, error visibility, loading
 * visibility and error text) fill observable slots 0, 1, 2 and 4, while the included binding
 * occupies slot 3. Each change sets its own dirty bit, and executeBindings rereads only what those
 * bits require. Both click listeners are ClickCallback objects that call back into
 * _internalCallbackOnClick with a source id, and invalidation, pending checks, the lifecycle owner
 * and each pass are forwarded to the included binding.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.databinding.VerificationCodeInputBinding;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.login.phone.PhoneNumberEditType;
import com.pelratra.android.login.phone.PhoneVerificationViewModel;
import bindingcallbacks.ClickCallback;

public class PhoneVerificationBindingImpl extends PhoneConfirmationFragmentBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all: slots 0 to 6 are found through layout tags and the include,
        // and slots 7 and 8 are found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The code input layout is included inside the view at index 1, and its binding is placed
        // at index 6.
        sIncludes.setIncludes(
            1, 
            new String[] {"view_verification_code_input_layout"},
            new int[] {6},
            new int[] {com.pelratra.android.appbase.AppResources.LayoutIds.view_verification_code_input_layout});
        sViewsWithIds = new SparseIntArray();
        // title and explanation have ids but no bound values; they are mapped only so the super
        // constructor can receive them.
        sViewsWithIds.put(AppResources.ViewIds.title, 7);
        sViewsWithIds.put(AppResources.ViewIds.explanation, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LoadingLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;

    public PhoneVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 9 slots, creating the included binding at slot 6 as described by
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PhoneVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observable slots are 0, 1, 2 and 4 for LiveData and 3 for the included binding.
        super(bindingComponent, root, 5
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (VerificationCodeInputBinding) bindings[6]
            );
        this.doneButton.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LoadingLayout) bindings[5];
        this.mboundView5.setTag(null);
        // setContainedBinding makes this binding the parent of the included one, so the included
        // binding's rebinds run through this binding's passes.
        setContainedBinding(this.verificationCodes);
        setRootTag(root);
        // listeners
        mCallback245 = new ClickCallback(this, 1);
        mCallback246 = new ClickCallback(this, 2);
        // The callbacks must exist before this call, because the first pass (bit 0x40) attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the code input.
        verificationCodes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, even when this binding's own bits
        // are clear.
        if (verificationCodes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 is accepted; others return false.
        if (58 == variableId) {
            setViewModel((PhoneVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneVerificationViewModel ViewModel) {
        // Bit 0x20 is part of every view-model read mask, so all view-model values are reread and
        // the LiveData slots are re-registered on the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding observes its own LiveData with the same
        // lifecycle.
        this.verificationCodes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 3 holds the included binding, not a LiveData, and its handler marks bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCodeEntered((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVerificationCodes((VerificationCodeInputBinding) object, fieldId);
            case 4 :
                return onChangeViewModelErrorText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCodeEntered(LiveData<java.lang.Boolean> ViewModelIsCodeEntered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(MutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(MutableLiveData<java.lang.Boolean> ViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationCodes(VerificationCodeInputBinding VerificationCodes, int fieldId) {
        // No mask in executeBindings tests 0x8, so a pass caused only by the included binding
        // updates nothing here and just reaches executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(MutableLiveData<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes arriving during the pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCompleteButtonLabel = 0;
        java.lang.Boolean viewModelErrorVisibleGetValue = null;
        LiveData<java.lang.Boolean> viewModelErrorVisible = null;
        LiveData<java.lang.Boolean> viewModelIsCodeEntered = null;
        boolean viewModelIsCodeEnteredGetValue = false;
        LiveData<java.lang.Boolean> viewModelLoadingVisible = null;
        java.lang.String viewModelErrorTextGetValue = null;
        PhoneVerificationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingVisibleGetValue = null;
        PhoneNumberEditType viewModelEditType = null;
        LiveData<java.lang.String> viewModelErrorText = null;

        // 0x77 covers every bit except 0x8, which is the included binding's own change bit.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 is the code-entered bit plus the view-model and invalidate bits. For example,
            // after a new view model the flags are 0x20, which matches 0x61, 0x62, 0x64, 0x70 and
            // 0x60, so every value is reread. After only an error-text change the flags are 0x10,
            // so only the 0x70 branch runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCodeEntered
                        viewModelIsCodeEntered = viewModel.isCodeEntered();
                    }
                    updateLiveDataRegistration(0, viewModelIsCodeEntered);


                    if (viewModelIsCodeEntered != null) {
                        // read viewModel.isCodeEntered.getValue()
                        viewModelIsCodeEnteredGetValue = safeUnbox(viewModelIsCodeEntered.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        viewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    updateLiveDataRegistration(1, viewModelErrorVisible);


                    if (viewModelErrorVisible != null) {
                        // read viewModel.errorVisible.getValue()
                        viewModelErrorVisibleGetValue = viewModelErrorVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        viewModelLoadingVisible = viewModel.getLoadingVisible();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingVisible);


                    if (viewModelLoadingVisible != null) {
                        // read viewModel.loadingVisible.getValue()
                        viewModelLoadingVisibleGetValue = viewModelLoadingVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateLiveDataRegistration(4, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.getValue()
                        viewModelErrorTextGetValue = viewModelErrorText.getValue();
                    }
            }
            // editType comes from a plain getter, so the button label is reread only on a new view
            // model or a full refresh; with no view model or edit type, the label id stays 0.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.editType
                        viewModelEditType = viewModel.getEditType();
                    }


                    if (viewModelEditType != null) {
                        // read viewModel.editType.getCompleteButtonLabel()
                        viewModelCompleteButtonLabel = viewModelEditType.getCompleteButtonLabel();
                    }
            }
        }
        // 0x40 is set only by invalidateAll, so the listeners are attached on full refreshes; they
        // read mViewModel at click time, so replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.doneButton.setOnClickListener(mCallback246);
            this.mboundView3.setOnClickListener(mCallback245);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.doneButton.setEnabled(viewModelIsCodeEnteredGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewStyles.setTextResId(this.doneButton, viewModelCompleteButtonLabel);
            // The included input receives the view model only in this 0x60 branch, that is, when
            // the view model changes or on a full refresh.
            this.verificationCodes.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.error, viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapters.setViewVisible(this.error, viewModelErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapters.setViewVisible(this.mboundView5, viewModelLoadingVisibleGetValue);
        }
        // Runs the included binding's pending work last, after it has received the current view
        // model above.
        executeBindingsOn(verificationCodes);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local and checks it for null, so a click with no view
        // model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                PhoneVerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 is the listener attached to mboundView3.
                    viewModel.onResendCodeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                PhoneVerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 is the listener attached to doneButton.
                    viewModel.onDoneClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCodeEntered
        flag 1 (0x2L): viewModel.errorVisible
        flag 2 (0x4L): viewModel.loadingVisible
        flag 3 (0x8L): verificationCodes
        flag 4 (0x10L): viewModel.errorText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
