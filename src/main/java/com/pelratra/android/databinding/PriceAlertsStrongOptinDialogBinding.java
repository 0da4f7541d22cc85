/*
 * Keeps the dialog's state views in step with a StrongOptinViewModel and sends clicks back to it.
 * Changes are recorded as bits in mDirtyFlags in two ways. setViewModel and invalidateAll set bits
 * directly, and each observed LiveData reports through onFieldChange, which sets the bit for that
 * flag. executeBindings takes and clears the mask, and for each flag whose own bit, the view-model
 * bit or the full bit is set, it reads the LiveData again, registers it in its local field slot
 * and applies its value. Click listeners are attached only in a full pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;

import bindingcallbacks.ClickCallback;

/**
 * Four MutableLiveData<Boolean> flags from StrongOptinViewModel decide whether content, error,
 * loading and success are visible. Four click sources either close or resend.
 */
public class PriceAlertsStrongOptinDialogBinding extends StrongOptinDialogBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views have ids but no expressions, so they are placed in slots 8 to 11 and
        // passed to the super constructor from there.
        sViewsWithIds.put(AppResources.ViewIds.title, 8);
        sViewsWithIds.put(AppResources.ViewIds.message, 9);
        sViewsWithIds.put(AppResources.ViewIds.successTitle, 10);
        sViewsWithIds.put(AppResources.ViewIds.successMessage, 11);
    }
    // views
    private final FrameLayout mboundView0;
    private final TextView mboundView7;

    // dirty flag
    private long mDirtyFlags = -1;

    public PriceAlertsStrongOptinDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PriceAlertsStrongOptinDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field slots, one for each LiveData registered in
        // executeBindings, numbered 0 to 3.
        super(bindingComponent, root, 4
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (EmptyExplanationLayout) bindings[5]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        // Clears each view's mapping tag, which is no longer needed once the bindings array is
        // filled.
        this.close.setTag(null);
        this.content.setTag(null);
        this.error.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.resend.setTag(null);
        this.success.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new ClickCallback(this, 4);
        mCallback29 = new ClickCallback(this, 1);
        mCallback30 = new ClickCallback(this, 2);
        mCallback31 = new ClickCallback(this, 3);
        // Must come after the listeners exist, since the pass it requests attaches them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.pricealerts.strongoptin.StrongOptinViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorVisible = null;
        java.lang.Boolean viewModelErrorVisibleValue = null;
        java.lang.Boolean viewModelContentVisibleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSuccessVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelContentVisible = null;
        java.lang.Boolean viewModelSuccessVisibleValue = null;
        java.lang.Boolean viewModelLoadingVisibleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingVisible = null;

        // Bit layout: 0x1, 0x2, 0x4 and 0x8 mean the error, content, success and loading LiveData
        // changed, 0x10 means the view model was replaced and 0x20 means a full invalidation; 0x3f
        // is any of them.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the error bit plus the view-model and full bits. For example, an
            // errorVisible change sets only 0x1, so only this branch runs and the other three
            // views keep their state.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.errorVisible
                        viewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    // Points local field 0 at the current errorVisible, so its later changes come
                    // back through onFieldChange case 0. It runs even when the LiveData is null.
                    updateLiveDataRegistration(0, viewModelErrorVisible);


                    // A null LiveData, or one holding no value, leaves the Boolean null, and that
                    // null is what setViewVisible receives.
                    if (viewModelErrorVisible != null) {
                        // read ViewModel.errorVisible.getValue()
                        viewModelErrorVisibleValue = viewModelErrorVisible.getValue();
                    }
            }
            // contentVisible follows the same steps with slot 1 and mask 0x32.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contentVisible
                        viewModelContentVisible = viewModel.getContentVisible();
                    }
                    updateLiveDataRegistration(1, viewModelContentVisible);


                    if (viewModelContentVisible != null) {
                        // read ViewModel.contentVisible.getValue()
                        viewModelContentVisibleValue = viewModelContentVisible.getValue();
                    }
            }
            // successVisible uses slot 2 and mask 0x34.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.successVisible
                        viewModelSuccessVisible = viewModel.getSuccessVisible();
                    }
                    updateLiveDataRegistration(2, viewModelSuccessVisible);


                    if (viewModelSuccessVisible != null) {
                        // read ViewModel.successVisible.getValue()
                        viewModelSuccessVisibleValue = viewModelSuccessVisible.getValue();
                    }
            }
            // loadingVisible uses slot 3 and mask 0x38.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadingVisible
                        viewModelLoadingVisible = viewModel.getLoadingVisible();
                    }
                    updateLiveDataRegistration(3, viewModelLoadingVisible);


                    if (viewModelLoadingVisible != null) {
                        // read ViewModel.loadingVisible.getValue()
                        viewModelLoadingVisibleValue = viewModelLoadingVisible.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x20, so replacing the view model keeps the existing listeners,
        // which read mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.close.setOnClickListener(mCallback29);
            // Besides the close and resend views, the error view also resends and mboundView7 also
            // closes.
            this.error.setOnClickListener(mCallback31);
            this.mboundView7.setOnClickListener(mCallback32);
            this.resend.setOnClickListener(mCallback30);
        }
        // Each view is written under the same mask that guarded its read, so a value is applied
        // only in a pass that just read it.
        if ((dirtyFlags & 0x32L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.content, viewModelContentVisibleValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.error, viewModelErrorVisibleValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.loading, viewModelLoadingVisibleValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.success, viewModelSuccessVisibleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x20 alone, which falls inside all four read masks, so a full pass refreshes
            // every flag and also attaches listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 sets the view model, and other ids return false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.pricealerts.strongoptin.StrongOptinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.pricealerts.strongoptin.StrongOptinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every read mask, so a new view model makes the next pass read and
            // register all four LiveData again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is error, 1 content, 2
        // success and 3 loading. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSuccessVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which reports that the change was
        // recorded; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContentVisible, int fieldId) {
        // Sets 0x2, which the content read and write check through mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSuccessVisible, int fieldId) {
        // Sets 0x4, which is checked through mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingVisible, int fieldId) {
        // Sets 0x8, which is checked through mask 0x38.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Source ids: 1 is close, 2 is resend, 3 is error and 4 is mboundView7.
     */
    private static final int REBIND_CALLBACK_0 = 1;
    private static final int REBIND_CALLBACK_1 = 2;
    private static final int REBIND_CALLBACK_2 = 3;
    private static final int REBIND_CALLBACK_3 = 4;

    // callback functions
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback32;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // From the close view, and ignored while no view model is set.
            case REBIND_CALLBACK_0: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.pricealerts.strongoptin.StrongOptinViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
            // From the resend view.
            case REBIND_CALLBACK_1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.pricealerts.strongoptin.StrongOptinViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResendClick();
                }
                break;
            }
            // From the error view, which triggers the same resend as the resend view.
            case REBIND_CALLBACK_2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.pricealerts.strongoptin.StrongOptinViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResendClick();
                }
                break;
            }
            // From mboundView7, which closes like the close view.
            case REBIND_CALLBACK_3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.pricealerts.strongoptin.StrongOptinViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
}
