/*
 * Binds the delete-account confirmation layout to a DeleteAccountViewModel, keeping a continue
 * button, an error icon and message, a progress bar, a resend message and an included
 * verification-code binding in step with the view model's LiveData values. Each LiveData change
 * arrives through onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then re-reads and
 * re-applies only the values whose bits are set. Replacing the view model or calling invalidateAll
 * sets a bit that every read block tests, so every value is read again.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.appbase.databinding.VerificationCodeInputBinding;
import bindingcallbacks.ClickCallback;

public class DeleteAccountConfirmationFragmentBinding2 extends DeleteAccountConfirmationFragmentBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Describes the include: slot 1 of the 13 binding slots contains the verification-code input
     * layout, whose binding goes in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry ids but no binding expressions get slots 8 to 12, so the constructor can
     * cast them out of the same bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the slot count passed to mapBindings, and the include's slot 7 is
        // where the constructor reads verificationCodes from.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"view_verification_code_input_layout"},
            new int[] {7}, new int[] {com.pelratra.android.appbase.AppResources.LayoutIds.view_verification_code_input_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.scrollView, 8);
        sViewsWithIds.put(AppResources.ViewIds.toolbar, 9);
        sViewsWithIds.put(AppResources.ViewIds.title, 10);
        sViewsWithIds.put(AppResources.ViewIds.explanation, 11);
        sViewsWithIds.put(AppResources.ViewIds.verificationCodeTitle, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner layout that sIncludes names as the parent of the included verification-code input.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    /**
     * mapBindings walks the root's view tree and returns an Object array of 13 slots, filled using
     * the include and id tables above; the private constructor then casts the slots into typed
     * fields.
     */
    public DeleteAccountConfirmationFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeleteAccountConfirmationFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching ids 0 to 8 in onFieldChange.
        // The slot indexes below must agree with the static tables, for example slot 7 for the
        // included binding and slot 9 for the toolbar.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ScrollView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (R9Toolbar) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (VerificationCodeInputBinding) bindings[7]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.continueButton.setTag(null);
        this.errorIcon.setTag(null);
        this.errorMessage.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.resendMessage.setTag(null);
        // Links the included binding to this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.verificationCodes);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback95 = new ClickCallback(this, 1);
        // Starts from the invalidateAll bit, so the first executeBindings pass reads every value
        // and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x400 alone is in every read and write mask in
                // executeBindings.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        verificationCodes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; if this binding has no bits set, a pending change
            // in verificationCodes still makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (verificationCodes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also passes to notifyPropertyChanged is handled. Any other
        // id returns false, so the caller knows this binding did not take the variable.
        if (58 == variableId) {
            // An object of another type under this id throws ClassCastException at the cast.
            setViewModel((com.pelratra.android.profile.account.deleteaccount.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.profile.account.deleteaccount.DeleteAccountViewModel ViewModel) {
        // The field is written before the bit is set, so a pass started by that bit already sees
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every read mask, so the next pass re-reads each LiveData from the
            // new view model. A null view model leaves each LiveData null, which clears every
            // registration.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers are tied to the same
        // lifecycle as this binding's.
        verificationCodes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateLiveDataRegistration, and
        // case 6 is the included binding. Each handler marks its bit only when fieldId is 0 and
        // then returns true, which requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCodeEntered((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResendEmailText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelResendEmailTextAppearance((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelResendVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMessageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVerificationCodes((com.pelratra.android.appbase.databinding.VerificationCodeInputBinding) object, fieldId);
            case 7 :
                return onChangeViewModelProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelResendEmailTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCodeEntered(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCodeEntered, int fieldId) {
        // For example, a new isCodeEntered value sets bit 0x1, and the next pass runs only the
        // blocks whose masks contain it: it reads the value and enables or disables the continue
        // button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendEmailText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelResendEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendEmailTextAppearance(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResendEmailTextAppearance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorMessageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelResendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationCodes(com.pelratra.android.appbase.databinding.VerificationCodeInputBinding VerificationCodes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendEmailTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResendEmailTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. A view is only written under the same mask that read
        // its value, so these defaults reach the views only when the view model or one of its
        // LiveData objects is null.
        java.lang.Boolean viewModelErrorMessageVisibilityGetValue = null;
        android.text.method.MovementMethod viewModelLinkMovementMethod = null;
        int viewModelResendEmailTextAppearanceSafeUnboxViewModelResendEmailTextAppearanceGetValue = 0;
        int viewModelResendEmailTextColorSafeUnboxViewModelResendEmailTextColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorMessageVisibility = null;
        java.lang.CharSequence viewModelResendEmailTextGetValue = null;
        java.lang.Boolean viewModelResendVisibilityGetValue = null;
        com.pelratra.android.profile.account.deleteaccount.DeleteAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResendVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessageText = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelResendEmailText = null;
        java.lang.Boolean isCodeEnteredSafeUnboxIsCodeEnteredGetValue = false;
        boolean isCodeEnteredSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResendEmailTextAppearance = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isCodeEntered = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBar = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResendEmailTextColor = null;
        java.lang.Boolean viewModelProgressBarGetValue = null;
        java.lang.String viewModelErrorMessageTextGetValue = null;
        java.lang.Integer viewModelResendEmailTextAppearanceGetValue = null;
        java.lang.Integer viewModelResendEmailTextColorGetValue = null;

        // 0x7bf covers every bit except 0x40. Inside it, the movement method is read only when the
        // view model was replaced or everything was invalidated, because it comes from a plain
        // getter and not from LiveData.
        if ((dirtyFlags & 0x7bfL) != 0) {
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read DeleteAccountViewModel.linkMovementMethod
                    viewModelLinkMovementMethod = viewModel.getLinkMovementMethod();
                }
            }
        }
        // Mask 0x601 shows the pattern every block follows: its own LiveData bit plus 0x200 and
        // 0x400. Flags of 0x1 run this block, while flags of 0x2 skip it and run only the
        // resend-text block.
        if ((dirtyFlags & 0x601L) != 0) {


                if (viewModel != null) {
                    // read DeleteAccountViewModel.isCodeEntered
                    isCodeEntered = viewModel.isCodeEntered();
                }
                // Re-registers local field 0 on the LiveData just read, so a LiveData from a
                // replaced view model is observed and a null one clears the old observer.
                updateLiveDataRegistration(0, isCodeEntered);


                if (isCodeEntered != null) {
                    // read DeleteAccountViewModel.isCodeEntered.getValue()
                    isCodeEnteredSafeUnboxIsCodeEnteredGetValue = isCodeEntered.getValue();
                }


                // read safeUnbox(DeleteAccountViewModel.isCodeEntered.getValue())
                isCodeEnteredSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isCodeEnteredSafeUnboxIsCodeEnteredGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {


                if (viewModel != null) {
                    // read DeleteAccountViewModel.resendEmailText
                    viewModelResendEmailText = viewModel.getResendEmailText();
                }
                // Re-observes the resend text; a null value is passed to setText unchanged further
                // down.
                updateLiveDataRegistration(1, viewModelResendEmailText);


                if (viewModelResendEmailText != null) {
                    // read DeleteAccountViewModel.resendEmailText.getValue()
                    viewModelResendEmailTextGetValue = viewModelResendEmailText.getValue();
                }
        }
        // A null LiveData or value for the text appearance ends as 0 after the unboxing at the end
        // of this block.
        if ((dirtyFlags & 0x604L) != 0) {


                if (viewModel != null) {
                    // read DeleteAccountViewModel.resendEmailTextAppearance
                    viewModelResendEmailTextAppearance = viewModel.getResendEmailTextAppearance();
                }
                updateLiveDataRegistration(2, viewModelResendEmailTextAppearance);


                if (viewModelResendEmailTextAppearance != null) {
                    // read DeleteAccountViewModel.resendEmailTextAppearance.getValue()
                    viewModelResendEmailTextAppearanceGetValue = viewModelResendEmailTextAppearance.getValue();
                }


                // read safeUnbox(DeleteAccountViewModel.resendEmailTextAppearance.getValue())
                viewModelResendEmailTextAppearanceSafeUnboxViewModelResendEmailTextAppearanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResendEmailTextAppearanceGetValue);
        }
        // One visibility value is read here and applied to both the error icon and the error
        // message.
        if ((dirtyFlags & 0x608L) != 0) {


                if (viewModel != null) {
                    // read DeleteAccountViewModel.errorMessageVisibility
                    viewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                }
                updateLiveDataRegistration(3, viewModelErrorMessageVisibility);


                if (viewModelErrorMessageVisibility != null) {
                    // read DeleteAccountViewModel.errorMessageVisibility.getValue()
                    viewModelErrorMessageVisibilityGetValue = viewModelErrorMessageVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {


                if (viewModel != null) {
                    // read DeleteAccountViewModel.resendVisibility
                    viewModelResendVisibility = viewModel.getResendVisibility();
                }
                updateLiveDataRegistration(4, viewModelResendVisibility);


                if (viewModelResendVisibility != null) {
                    // read DeleteAccountViewModel.resendVisibility.getValue()
                    viewModelResendVisibilityGetValue = viewModelResendVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {


                if (viewModel != null) {
                    // read DeleteAccountViewModel.errorMessageText
                    viewModelErrorMessageText = viewModel.getErrorMessageText();
                }
                updateLiveDataRegistration(5, viewModelErrorMessageText);


                if (viewModelErrorMessageText != null) {
                    // read DeleteAccountViewModel.errorMessageText.getValue()
                    viewModelErrorMessageTextGetValue = viewModelErrorMessageText.getValue();
                }
        }
        // Registered as local field 7; the index 6 in between belongs to the included binding.
        if ((dirtyFlags & 0x680L) != 0) {


                if (viewModel != null) {
                    // read DeleteAccountViewModel.progressBar
                    viewModelProgressBar = viewModel.getProgressBar();
                }
                updateLiveDataRegistration(7, viewModelProgressBar);


                if (viewModelProgressBar != null) {
                    // read DeleteAccountViewModel.progressBar.getValue()
                    viewModelProgressBarGetValue = viewModelProgressBar.getValue();
                }
        }
        // A null colour value is unboxed to 0 before it reaches TextViewStyles.
        if ((dirtyFlags & 0x700L) != 0) {


                if (viewModel != null) {
                    // read DeleteAccountViewModel.resendEmailTextColor
                    viewModelResendEmailTextColor = viewModel.getResendEmailTextColor();
                }
                updateLiveDataRegistration(8, viewModelResendEmailTextColor);


                if (viewModelResendEmailTextColor != null) {
                    // read DeleteAccountViewModel.resendEmailTextColor.getValue()
                    viewModelResendEmailTextColorGetValue = viewModelResendEmailTextColor.getValue();
                }


                // read safeUnbox(DeleteAccountViewModel.resendEmailTextColor.getValue())
                viewModelResendEmailTextColorSafeUnboxViewModelResendEmailTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResendEmailTextColorGetValue);
        }
        // The writes below test the same masks as the reads above, so each view is touched only
        // when its value was just read.
        if ((dirtyFlags & 0x601L) != 0) {

            this.continueButton.setEnabled(isCodeEnteredSafeUnbox);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The listener is installed only on a full invalidation, since mCallback95 is created
            // once and never replaced.
            this.continueButton.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Using one value for both views keeps the icon and the message shown or hidden
            // together.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.errorIcon, viewModelErrorMessageVisibilityGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.errorMessage, viewModelErrorMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, viewModelErrorMessageTextGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.loading, viewModelProgressBarGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendMessage, viewModelResendEmailTextGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // TextView.setTextAppearance(int) exists only from API 23, so on older builds the
            // resend message keeps the appearance it already had.
            if(getBuildSdkInt() >= 23) {
                this.resendMessage.setTextAppearance(viewModelResendEmailTextAppearanceSafeUnboxViewModelResendEmailTextAppearanceGetValue);
            }
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.resendMessage, viewModelResendEmailTextColorSafeUnboxViewModelResendEmailTextColorGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.resendMessage, viewModelResendVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Both calls depend only on which view model is set, not on any LiveData value, so
            // they run under 0x600 alone.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextViewMovementMethod(this.resendMessage, viewModelLinkMovementMethod);
            // The included binding receives the same view model instance, so both bindings read
            // from one object.
            this.verificationCodes.setViewModel(viewModel);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // views have been set.
        executeBindingsOn(verificationCodes);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelratra.android.profile.account.deleteaccount.DeleteAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before setViewModel, or after the view model was set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDeleteClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCodeEntered
        flag 1 (0x2L): viewModel.resendEmailText
        flag 2 (0x4L): viewModel.resendEmailTextAppearance
        flag 3 (0x8L): viewModel.errorMessageVisibility
        flag 4 (0x10L): viewModel.resendVisibility
        flag 5 (0x20L): viewModel.errorMessageText
        flag 6 (0x40L): verificationCodes
        flag 7 (0x80L): viewModel.progressBar
        flag 8 (0x100L): viewModel.resendEmailTextColor
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
