/*
 * Binds the reset-password screen to a ForgotPasswordViewModel in both directions. Three LiveData
 * values, error visibility, email text and loading visibility, are observed in slots 0 to 2 and
 * set bits 1, 2 and 4; bit 8 marks a new model and bit 16 a full refresh. executeBindings copies
 * the email text into the input layout and shows or hides the error view and the LoadingLayout.
 * The prefill-text listener writes edits back into the model's email LiveData, and the send
 * button's click goes through a ClickCallback to onButtonClick.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.appbase.ui.component.TextInputLayoutBindings;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.login.password.ForgotPasswordViewModel;

public class ResetPasswordFragmentBinding extends ResetPasswordBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are reached by id instead of by binding tag: title lands at index 5 of the
     * bindings array and explanation at index 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.title, 5);
        sViewsWithIds.put(AppResources.ViewIds.explanation, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LoadingLayout mboundView4;
    /**
     * Created once and attached to the send button on a full refresh; it reads mViewModel only
     * when clicked.
     */
    @NonNull
    private final View.OnClickListener mCallback80;
    /**
     * Reverse path of the email field: it reads the current text from emailInput and stores it in
     * the model's email LiveData, and does nothing when the model or that LiveData is null.
     * setValue notifies slot 1, which sets bit 2, so the next pass writes the same text back
     * through setText.
     */
    private InverseBindingListener emailInputprefillTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textGetValue = TextInputLayoutBindings.getText(ResetPasswordFragmentBinding.this.emailInput);
            ForgotPasswordViewModel viewModel = ResetPasswordFragmentBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> emailText = viewModel.getEmailText();
                if (emailText != null) {
                    emailText.setValue(textGetValue);
                }
            }
        }
    };
    private long mDirtyFlags;

    public ResetPasswordFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots hold five tagged views (indexes 0 to 4) and the two id-only views at 5 and
        // 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ResetPasswordFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, one per LiveData. The root FrameLayout at index
        // 0 and the LoadingLayout at index 4 are kept in private fields of this class.
        super(bindingComponent, root, 3, (KayakTextInputLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.emailInput.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LoadingLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        this.mCallback80 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone refreshes everything, since each mask in executeBindings (25, 26, 28)
            // includes it, and it also triggers the listener setup.
            this.mDirtyFlags = 16;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 58 is accepted; any other id returns false to the caller.
        if (58 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ForgotPasswordViewModel ViewModel) {
        // Only the reference is stored. Its LiveData fields are registered again in
        // executeBindings, so a new model takes effect on the next pass through bit 8.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 is error, 1 email text and 2
        // loading.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorVisible((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelEmailText((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelLoadingVisible((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelErrorVisible(MutableLiveData<Boolean> ViewModel, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelEmailText(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingVisible(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so the listener attached once follows the current
        // model; with no model, the click is dropped.
        ForgotPasswordViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onButtonClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and then cleared under the lock, so changes made during this pass
        // set new bits and lead to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = this.mViewModel;
        String viewModelEmailTextGetValue = null;
        Boolean viewModelErrorVisibleGetValue = null;
        Boolean viewModelLoadingVisibleGetValue = null;
        if ((31 & dirtyFlags) != 0) {
            // 25 = 16 + 8 + 1: the error value is reread on a full refresh, on a new model or on
            // its own change. Masks 26 and 28 do the same for the email text and the loading
            // value.
            if ((dirtyFlags & 25) != 0) {
                LiveData<Boolean> viewModelErrorVisible = viewModel != null ? viewModel.getErrorVisible() : null;
                // Switching models moves slot 0's observer to the new LiveData; a null model
                // unregisters it, and the value passed on stays null.
                updateLiveDataRegistration(0, viewModelErrorVisible);
                if (viewModelErrorVisible != null) {
                    viewModelErrorVisibleGetValue = viewModelErrorVisible.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<String> viewModelEmailText = viewModel != null ? viewModel.getEmailText() : null;
                updateLiveDataRegistration(1, viewModelEmailText);
                if (viewModelEmailText != null) {
                    viewModelEmailTextGetValue = viewModelEmailText.getValue();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<Boolean> viewModelLoadingVisible = viewModel != null ? viewModel.getLoadingVisible() : null;
                updateLiveDataRegistration(2, viewModelLoadingVisible);
                if (viewModelLoadingVisible != null) {
                    viewModelLoadingVisibleGetValue = viewModelLoadingVisible.getValue();
                }
            }
        }
        if ((26 & dirtyFlags) != 0) {
            TextInputLayoutBindings.setText(this.emailInput, viewModelEmailTextGetValue);
        }
        if ((16 & dirtyFlags) != 0) {
            // Attached only on a full refresh. The listener reads mViewModel each time it fires,
            // so later model changes need no reattachment.
            TextInputLayoutBindings.setPrefillTextListener(this.emailInput, this.emailInputprefillTextAttrChanged);
            this.sendButton.setOnClickListener(this.mCallback80);
        }
        if ((dirtyFlags & 25) != 0) {
            ViewBindingAdapters.setViewVisible(this.error, viewModelErrorVisibleGetValue);
        }
        if ((dirtyFlags & 28) != 0) {
            // The LoadingLayout at bindings[4] follows the loading LiveData, and a null value is
            // passed on unchanged.
            ViewBindingAdapters.setViewVisible(this.mboundView4, viewModelLoadingVisibleGetValue);
        }
    }
}
