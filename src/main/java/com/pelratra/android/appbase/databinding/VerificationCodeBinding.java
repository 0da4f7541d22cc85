/*
 * Drives a six-field verification code entry from a VerificationCodeState in both directions.
 * Forward, each digit's MutableLiveData, the check image visibility LiveData and the completion
 * event are observed under local field ids 0 to 7; a change sets its own bit in mDirtyFlags and
 * executeBindings rewrites only the views that depend on that bit. Backward, one
 * InverseBindingListener per text field copies typed text into the matching digit LiveData, which
 * then flows forward again through its observer. Text watchers and the listener setup for the
 * first five fields are installed on a full invalidate only, while the sixth field's setup is
 * redone whenever the completion event or the view model changes.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.core.viewmodel.SingleLiveEvent;
import com.pelratra.android.phone.VerificationCodeState;

import java.util.List;

public class VerificationCodeBinding extends VerificationCodeInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id lookup table, each of the eight views is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private InverseBindingListener fifthDigitTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher on fifthDigit each time its text changes. It reads mViewModel
        // at that moment, so it writes into whichever view model is current, and the typed text
        // goes nowhere when the view model, its digit list or entry 4 is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCodeDigits[4]
            String verificationCodeDigits4 = TextViewBindingAdapter.getTextString(fifthDigit);
            // localize variables for thread safety
            // viewModel.verificationCodeDigits[4] != null
            boolean viewModelVerificationCodeDigits4JavaLangObjectNull = false;
            // viewModel
            VerificationCodeState viewModel = mViewModel;
            // viewModel.verificationCodeDigits
            List<MutableLiveData<String>> viewModelVerificationCodeDigits = null;
            // viewModel.verificationCodeDigits[4]
            MutableLiveData<String> viewModelVerificationCodeDigits4 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verificationCodeDigits != null
            boolean viewModelVerificationCodeDigitsJavaLangObjectNull = false;

            // Each level is checked before the next is read, so a missing view model, list or
            // entry just ends the handler without an exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerificationCodeDigits = viewModel.getVerificationCodeDigits();

                viewModelVerificationCodeDigitsJavaLangObjectNull = (viewModelVerificationCodeDigits) != (null);
                if (viewModelVerificationCodeDigitsJavaLangObjectNull) {

                    // Entry 4 of the list belongs to the fifth field; the list index is the
                    // field's position minus one.
                    viewModelVerificationCodeDigits4 = getFromList(viewModelVerificationCodeDigits, 4);

                    viewModelVerificationCodeDigits4JavaLangObjectNull = (viewModelVerificationCodeDigits4) != (null);
                    if (viewModelVerificationCodeDigits4JavaLangObjectNull) {

                        // setValue reaches the observer registered under local field id 4, which
                        // sets bit 0x10, so the same text comes back to fifthDigit in the next
                        // executeBindings; TextViewBindingAdapter.setText leaves a view alone when
                        // its text is unchanged, which ends that round trip.
                        viewModelVerificationCodeDigits4.setValue(verificationCodeDigits4);
                    }
                }
            }
        }
    };
    /**
     * Same path as the fifth field's handler, for firstDigit and list entry 0, which is observed
     * under local field id 7 and sets bit 0x80 on change.
     */
    private InverseBindingListener firstDigitTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCodeDigits[0]
            String verificationCodeDigits0 = TextViewBindingAdapter.getTextString(firstDigit);
            // localize variables for thread safety
            // viewModel.verificationCodeDigits[0]
            MutableLiveData<String> viewModelVerificationCodeDigits0 = null;
            // viewModel.verificationCodeDigits != null
            boolean viewModelVerificationCodeDigitsJavaLangObjectNull = false;
            // viewModel.verificationCodeDigits[0] != null
            boolean viewModelVerificationCodeDigits0JavaLangObjectNull = false;
            // viewModel
            VerificationCodeState viewModel = mViewModel;
            // viewModel.verificationCodeDigits
            List<MutableLiveData<String>> viewModelVerificationCodeDigits = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerificationCodeDigits = viewModel.getVerificationCodeDigits();

                viewModelVerificationCodeDigitsJavaLangObjectNull = (viewModelVerificationCodeDigits) != (null);
                if (viewModelVerificationCodeDigitsJavaLangObjectNull) {

                    viewModelVerificationCodeDigits0 = getFromList(viewModelVerificationCodeDigits, 0);

                    viewModelVerificationCodeDigits0JavaLangObjectNull = (viewModelVerificationCodeDigits0) != (null);
                    if (viewModelVerificationCodeDigits0JavaLangObjectNull) {

                        viewModelVerificationCodeDigits0.setValue(verificationCodeDigits0);
                    }
                }
            }
        }
    };
    /**
     * Same path as the fifth field's handler, for fourthDigit and list entry 3, observed under
     * local field id 6 with bit 0x40.
     */
    private InverseBindingListener fourthDigitTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCodeDigits[3]
            String verificationCodeDigits3 = TextViewBindingAdapter.getTextString(fourthDigit);
            // localize variables for thread safety
            // viewModel.verificationCodeDigits[3]
            MutableLiveData<String> viewModelVerificationCodeDigits3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verificationCodeDigits[3] != null
            boolean viewModelVerificationCodeDigits3JavaLangObjectNull = false;
            // viewModel
            VerificationCodeState viewModel = mViewModel;
            // viewModel.verificationCodeDigits != null
            boolean viewModelVerificationCodeDigitsJavaLangObjectNull = false;
            // viewModel.verificationCodeDigits
            List<MutableLiveData<String>> viewModelVerificationCodeDigits = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerificationCodeDigits = viewModel.getVerificationCodeDigits();

                viewModelVerificationCodeDigitsJavaLangObjectNull = (viewModelVerificationCodeDigits) != (null);
                if (viewModelVerificationCodeDigitsJavaLangObjectNull) {

                    viewModelVerificationCodeDigits3 = getFromList(viewModelVerificationCodeDigits, 3);

                    viewModelVerificationCodeDigits3JavaLangObjectNull = (viewModelVerificationCodeDigits3) != (null);
                    if (viewModelVerificationCodeDigits3JavaLangObjectNull) {

                        viewModelVerificationCodeDigits3.setValue(verificationCodeDigits3);
                    }
                }
            }
        }
    };
    /**
     * Same path as the fifth field's handler, for secondDigit and list entry 1, observed under
     * local field id 5 with bit 0x20.
     */
    private InverseBindingListener secondDigitTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCodeDigits[1]
            String verificationCodeDigits1 = TextViewBindingAdapter.getTextString(secondDigit);
            // localize variables for thread safety
            // viewModel.verificationCodeDigits[1]
            MutableLiveData<String> viewModelVerificationCodeDigits1 = null;
            // viewModel.verificationCodeDigits != null
            boolean viewModelVerificationCodeDigitsJavaLangObjectNull = false;
            // viewModel.verificationCodeDigits[1] != null
            boolean viewModelVerificationCodeDigits1JavaLangObjectNull = false;
            // viewModel.verificationCodeDigits
            List<MutableLiveData<String>> viewModelVerificationCodeDigits = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel
            VerificationCodeState viewModel = mViewModel;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelVerificationCodeDigits = viewModel.getVerificationCodeDigits();

                viewModelVerificationCodeDigitsJavaLangObjectNull = (viewModelVerificationCodeDigits) != (null);
                if (viewModelVerificationCodeDigitsJavaLangObjectNull) {

                    viewModelVerificationCodeDigits1 = getFromList(viewModelVerificationCodeDigits, 1);

                    viewModelVerificationCodeDigits1JavaLangObjectNull = (viewModelVerificationCodeDigits1) != (null);
                    if (viewModelVerificationCodeDigits1JavaLangObjectNull) {

                        viewModelVerificationCodeDigits1.setValue(verificationCodeDigits1);
                    }
                }
            }
        }
    };
    /**
     * Same path as the fifth field's handler, for sixthDigit and list entry 5, observed under
     * local field id 0 with bit 0x1.
     */
    private InverseBindingListener sixthDigitTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCodeDigits[5]
            String verificationCodeDigits5 = TextViewBindingAdapter.getTextString(sixthDigit);
            // localize variables for thread safety
            // viewModel.verificationCodeDigits[5] != null
            boolean viewModelVerificationCodeDigits5JavaLangObjectNull = false;
            // viewModel.verificationCodeDigits != null
            boolean viewModelVerificationCodeDigitsJavaLangObjectNull = false;
            // viewModel
            VerificationCodeState viewModel = mViewModel;
            // viewModel.verificationCodeDigits
            List<MutableLiveData<String>> viewModelVerificationCodeDigits = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.verificationCodeDigits[5]
            MutableLiveData<String> viewModelVerificationCodeDigits5 = null;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelVerificationCodeDigits = viewModel.getVerificationCodeDigits();

                viewModelVerificationCodeDigitsJavaLangObjectNull = (viewModelVerificationCodeDigits) != (null);
                if (viewModelVerificationCodeDigitsJavaLangObjectNull) {

                    viewModelVerificationCodeDigits5 = getFromList(viewModelVerificationCodeDigits, 5);

                    viewModelVerificationCodeDigits5JavaLangObjectNull = (viewModelVerificationCodeDigits5) != (null);
                    if (viewModelVerificationCodeDigits5JavaLangObjectNull) {

                        viewModelVerificationCodeDigits5.setValue(verificationCodeDigits5);
                    }
                }
            }
        }
    };
    /**
     * Same path as the fifth field's handler, for thirdDigit and list entry 2, observed under
     * local field id 1 with bit 0x2.
     */
    private InverseBindingListener thirdDigitTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCodeDigits[2]
            String verificationCodeDigits2 = TextViewBindingAdapter.getTextString(thirdDigit);
            // localize variables for thread safety
            // viewModel.verificationCodeDigits[2] != null
            boolean viewModelVerificationCodeDigits2JavaLangObjectNull = false;
            // viewModel.verificationCodeDigits != null
            boolean viewModelVerificationCodeDigitsJavaLangObjectNull = false;
            // viewModel
            VerificationCodeState viewModel = mViewModel;
            // viewModel.verificationCodeDigits
            List<MutableLiveData<String>> viewModelVerificationCodeDigits = null;
            // viewModel.verificationCodeDigits[2]
            MutableLiveData<String> viewModelVerificationCodeDigits2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerificationCodeDigits = viewModel.getVerificationCodeDigits();

                viewModelVerificationCodeDigitsJavaLangObjectNull = (viewModelVerificationCodeDigits) != (null);
                if (viewModelVerificationCodeDigitsJavaLangObjectNull) {

                    viewModelVerificationCodeDigits2 = getFromList(viewModelVerificationCodeDigits, 2);

                    viewModelVerificationCodeDigits2JavaLangObjectNull = (viewModelVerificationCodeDigits2) != (null);
                    if (viewModelVerificationCodeDigits2JavaLangObjectNull) {

                        viewModelVerificationCodeDigits2.setValue(verificationCodeDigits2);
                    }
                }
            }
        }
    };
    // State Tracking
    private long mDirtyFlags = -1;
    public VerificationCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the ConstraintLayout, indices 1 to 6 are the six
        // TextInputEditText fields and index 7 is the ImageView, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerificationCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local field ids, 0 to 7, that updateLiveDataRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.checkImage.setTag(null);
        this.fifthDigit.setTag(null);
        this.firstDigit.setTag(null);
        this.fourthDigit.setTag(null);
        this.secondDigit.setTag(null);
        this.sixthDigit.setTag(null);
        this.thirdDigit.setTag(null);
        this.verificationCodes.setTag(null);
        setRootTag(root);
        // Starts the first pass with bit 0x200, so all texts, watchers and listeners are set up
        // even before setViewModel is called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 alone is enough because every mask tested in executeBindings
                // includes that bit, so a full invalidate runs every branch.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from invalidateAll, setViewModel or an observed
            // LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((VerificationCodeState) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than viewModel, telling the caller this layout has no
            // such variable.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerificationCodeState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings except the lone 0x200 test, so a new
            // view model rereads every LiveData and moves every observer onto it, but does not
            // reinstall the text watchers or the first five fields' listener setup.
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property; the views
        // themselves wait for the scheduled executeBindings.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Bit legend: id 0 is digits[5] with 0x1, id 1 digits[2] with 0x2, id 2 onCodeComplete with
     * 0x4, id 3 isCheckImageVisible with 0x8, id 4 digits[4] with 0x10, id 5 digits[1] with 0x20,
     * id 6 digits[3] with 0x40, id 7 digits[0] with 0x80; 0x100 is a new view model and 0x200 a
     * full invalidate. An unknown id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerificationCodeDigits5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCodeDigits2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOnCodeComplete((com.pelratra.android.core.viewmodel.SingleLiveEvent<kotlin.Unit>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCheckImageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVerificationCodeDigits4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVerificationCodeDigits1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVerificationCodeDigits3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVerificationCodeDigits0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeDigits5(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerificationCodeDigits5, int fieldId) {
        // Only a whole-object change, reported as BindingVariables._all, sets the bit; returning
        // true tells the base class to schedule a rebind. Each handler below follows this pattern
        // with its own bit.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeDigits2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerificationCodeDigits2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in the completion event sets 0x4, which reruns the sixth field's listener setup
     * with the current event object.
     */
    private boolean onChangeViewModelOnCodeComplete(com.pelratra.android.core.viewmodel.SingleLiveEvent<kotlin.Unit> ViewModelOnCodeComplete, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives one view: the visibility of checkImage.
     */
    private boolean onChangeViewModelIsCheckImageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCheckImageVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeDigits4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerificationCodeDigits4, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeDigits1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerificationCodeDigits1, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeDigits3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerificationCodeDigits3, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeDigits0(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerificationCodeDigits0, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a LiveData change that arrives while views are
            // being written sets a new bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        VerificationCodeState viewModel = mViewModel;
        // viewModel.verificationCodeDigits
        java.util.List<androidx.lifecycle.MutableLiveData<java.lang.String>> viewModelVerificationCodeDigits = null;
        // viewModel.verificationCodeDigits[0]
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCodeDigits0 = null;
        // viewModel.verificationCodeDigits[1]
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCodeDigits1 = null;
        // viewModel.verificationCodeDigits[2]
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCodeDigits2 = null;
        // viewModel.verificationCodeDigits[3]
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCodeDigits3 = null;
        // viewModel.verificationCodeDigits[4]
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCodeDigits4 = null;
        // viewModel.verificationCodeDigits[5]
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCodeDigits5 = null;
        // viewModel.verificationCodeDigits[0].getValue()
        java.lang.String viewModelVerificationCodeDigits0GetValue = null;
        // viewModel.verificationCodeDigits[1].getValue()
        java.lang.String viewModelVerificationCodeDigits1GetValue = null;
        // viewModel.verificationCodeDigits[2].getValue()
        java.lang.String viewModelVerificationCodeDigits2GetValue = null;
        // viewModel.verificationCodeDigits[3].getValue()
        java.lang.String viewModelVerificationCodeDigits3GetValue = null;
        // viewModel.verificationCodeDigits[4].getValue()
        java.lang.String viewModelVerificationCodeDigits4GetValue = null;
        // viewModel.verificationCodeDigits[5].getValue()
        java.lang.String viewModelVerificationCodeDigits5GetValue = null;
        // viewModel.onCodeComplete
        SingleLiveEvent<kotlin.Unit> viewModelOnCodeComplete = null;
        // viewModel.onCodeComplete.getValue()
        kotlin.Unit viewModelOnCodeCompleteGetValue = null;
        // viewModel.isCheckImageVisible
        LiveData<java.lang.Boolean> viewModelIsCheckImageVisible = null;
        // viewModel.isCheckImageVisible.getValue()
        java.lang.Boolean viewModelIsCheckImageVisibleGetValue = null;
        // viewModel.onFocusChange
        android.view.View.OnFocusChangeListener viewModelOnFocusChange = null;

        // 0x3ff covers every bit from 0x1 to 0x200, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x3f3 is every bit except 0x4 and 0x8: the digit list is read only when a digit, a
            // new view model or a full invalidate is pending, not for the completion event or the
            // image visibility.
            if ((dirtyFlags & 0x3f3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verificationCodeDigits
                    viewModelVerificationCodeDigits = viewModel.getVerificationCodeDigits();
                }
                // 0x301 is 0x200 | 0x100 | 0x1, so entry 5 is reread on a full invalidate, a new
                // view model or a change to entry 5 itself; the five digit blocks below follow the
                // same pattern, each with its own bit.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelVerificationCodeDigits != null) {
                        // read getFromList(viewModel.verificationCodeDigits, 5)
                        viewModelVerificationCodeDigits5 = getFromList(viewModelVerificationCodeDigits, 5);
                    }
                    // Puts slot 0's observer on the current entry 5, so after setViewModel the old
                    // view model's entry no longer reports here; with no view model, list or entry
                    // the slot receives null.
                    updateLiveDataRegistration(0, viewModelVerificationCodeDigits5);

                    if (viewModelVerificationCodeDigits5 != null) {
                        // read getFromList(viewModel.verificationCodeDigits, 5).getValue()
                        viewModelVerificationCodeDigits5GetValue = viewModelVerificationCodeDigits5.getValue();
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModelVerificationCodeDigits != null) {
                        // read getFromList(viewModel.verificationCodeDigits, 2)
                        viewModelVerificationCodeDigits2 = getFromList(viewModelVerificationCodeDigits, 2);
                    }
                    updateLiveDataRegistration(1, viewModelVerificationCodeDigits2);

                    if (viewModelVerificationCodeDigits2 != null) {
                        // read getFromList(viewModel.verificationCodeDigits, 2).getValue()
                        viewModelVerificationCodeDigits2GetValue = viewModelVerificationCodeDigits2.getValue();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelVerificationCodeDigits != null) {
                        // read getFromList(viewModel.verificationCodeDigits, 4)
                        viewModelVerificationCodeDigits4 = getFromList(viewModelVerificationCodeDigits, 4);
                    }
                    updateLiveDataRegistration(4, viewModelVerificationCodeDigits4);

                    if (viewModelVerificationCodeDigits4 != null) {
                        // read getFromList(viewModel.verificationCodeDigits, 4).getValue()
                        viewModelVerificationCodeDigits4GetValue = viewModelVerificationCodeDigits4.getValue();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelVerificationCodeDigits != null) {
                        // read getFromList(viewModel.verificationCodeDigits, 1)
                        viewModelVerificationCodeDigits1 = getFromList(viewModelVerificationCodeDigits, 1);
                    }
                    updateLiveDataRegistration(5, viewModelVerificationCodeDigits1);

                    if (viewModelVerificationCodeDigits1 != null) {
                        // read getFromList(viewModel.verificationCodeDigits, 1).getValue()
                        viewModelVerificationCodeDigits1GetValue = viewModelVerificationCodeDigits1.getValue();
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelVerificationCodeDigits != null) {
                        // read getFromList(viewModel.verificationCodeDigits, 3)
                        viewModelVerificationCodeDigits3 = getFromList(viewModelVerificationCodeDigits, 3);
                    }
                    updateLiveDataRegistration(6, viewModelVerificationCodeDigits3);

                    if (viewModelVerificationCodeDigits3 != null) {
                        // read getFromList(viewModel.verificationCodeDigits, 3).getValue()
                        viewModelVerificationCodeDigits3GetValue = viewModelVerificationCodeDigits3.getValue();
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModelVerificationCodeDigits != null) {
                        // read getFromList(viewModel.verificationCodeDigits, 0)
                        viewModelVerificationCodeDigits0 = getFromList(viewModelVerificationCodeDigits, 0);
                    }
                    updateLiveDataRegistration(7, viewModelVerificationCodeDigits0);

                    if (viewModelVerificationCodeDigits0 != null) {
                        // read getFromList(viewModel.verificationCodeDigits, 0).getValue()
                        viewModelVerificationCodeDigits0GetValue = viewModelVerificationCodeDigits0.getValue();
                    }
                }
            }
            // 0x304 is the completion event's own bit 0x4 plus the two global bits; the event is
            // observed under slot 2.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onCodeComplete
                        viewModelOnCodeComplete = viewModel.getOnCodeComplete();
                    }

                    updateLiveDataRegistration(2, viewModelOnCodeComplete);

                    if (viewModelOnCodeComplete != null) {
                        // read viewModel.onCodeComplete.getValue()
                        viewModelOnCodeCompleteGetValue = viewModelOnCodeComplete.getValue();
                    }
            }
            // 0x308 is the image visibility bit 0x8 plus the two global bits; the LiveData is
            // observed under slot 3.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCheckImageVisible
                        viewModelIsCheckImageVisible = viewModel.isCheckImageVisible();
                    }

                    updateLiveDataRegistration(3, viewModelIsCheckImageVisible);

                    if (viewModelIsCheckImageVisible != null) {
                        // read viewModel.isCheckImageVisible.getValue()
                        viewModelIsCheckImageVisibleGetValue = viewModelIsCheckImageVisible.getValue();
                    }
            }
            // onFocusChange is read through a plain getter with no observer, so a different
            // listener inside the same view model is picked up only on a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                    // read viewModel.onFocusChange
                    viewModelOnFocusChange = viewModel.getOnFocusChange();
            }
        }

        if ((dirtyFlags & 0x308L) != 0) {
            // The Boolean passed here stays null when there is no view model, no LiveData or no
            // value yet.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.checkImage, viewModelIsCheckImageVisibleGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthDigit, viewModelVerificationCodeDigits4GetValue);
        }
        // Only bit 0x200 enters here, so this setup runs on invalidateAll but not on setViewModel;
        // the inverse handlers need no reinstalling because each reads mViewModel when it fires.
        if ((dirtyFlags & 0x200L) != 0) {
            // Each field receives the same ordered list of all six fields, first to sixth; for the
            // first five fields the event argument is null.
            com.pelratra.android.phone.VerificationCodeListenersKt.setVerificationCodeListeners(this.fifthDigit, null, firstDigit, secondDigit, thirdDigit, fourthDigit, fifthDigit, sixthDigit);
            // The three nulls leave the before, on and after text callbacks unset, so the watcher
            // only calls the inverse listener as the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fifthDigit, null, null, null, fifthDigitTextAttrChanged);
            com.pelratra.android.phone.VerificationCodeListenersKt.setVerificationCodeListeners(this.firstDigit, null, firstDigit, secondDigit, thirdDigit, fourthDigit, fifthDigit, sixthDigit);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstDigit, null, null, null, firstDigitTextAttrChanged);
            com.pelratra.android.phone.VerificationCodeListenersKt.setVerificationCodeListeners(this.fourthDigit, null, firstDigit, secondDigit, thirdDigit, fourthDigit, fifthDigit, sixthDigit);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthDigit, null, null, null, fourthDigitTextAttrChanged);
            com.pelratra.android.phone.VerificationCodeListenersKt.setVerificationCodeListeners(this.secondDigit, null, firstDigit, secondDigit, thirdDigit, fourthDigit, fifthDigit, sixthDigit);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondDigit, null, null, null, secondDigitTextAttrChanged);
            // sixthDigit gets its text watcher here, but its setVerificationCodeListeners call
            // sits below under 0x304, where it receives the completion event instead of null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sixthDigit, null, null, null, sixthDigitTextAttrChanged);
            com.pelratra.android.phone.VerificationCodeListenersKt.setVerificationCodeListeners(this.thirdDigit, null, firstDigit, secondDigit, thirdDigit, fourthDigit, fifthDigit, sixthDigit);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdDigit, null, null, null, thirdDigitTextAttrChanged);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Worked example: typing "7" into firstDigit sets entry 0 through
            // firstDigitTextAttrChanged, slot 7 reports, bit 0x80 is set, and the next pass runs
            // only the 0x380 branch for text, writing "7" back into the field unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDigit, viewModelVerificationCodeDigits0GetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Only firstDigit receives the view model's focus listener; passing null when there is
            // no view model removes any listener set earlier.
            this.firstDigit.setOnFocusChangeListener(viewModelOnFocusChange);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthDigit, viewModelVerificationCodeDigits3GetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondDigit, viewModelVerificationCodeDigits1GetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthDigit, viewModelVerificationCodeDigits5GetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Rerun whenever the completion event, the view model or a full invalidate is pending,
            // with the current event object, or null when the view model or its event is missing.
            com.pelratra.android.phone.VerificationCodeListenersKt.setVerificationCodeListeners(this.sixthDigit, viewModelOnCodeComplete, firstDigit, secondDigit, thirdDigit, fourthDigit, fifthDigit, sixthDigit);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Bit 0x2 belongs to entry 2, so the third field is rewritten when the second list
            // index changes, not the second field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdDigit, viewModelVerificationCodeDigits2GetValue);
        }
    }
}
