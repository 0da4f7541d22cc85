/*
 * Drives a redirect overlay from a ProviderRedirectViewModel whose button text, visibility,
 * description and provider name are LiveData. setViewModel registers the model as local field 4.
 * Each executeBindings pass re-registers the four LiveData as fields 0–3, so a change in one
 * reaches onFieldChange, sets its own bit and rebinds only the views fed by it. The setup bit
 * wires the close button to a ClickCallback and starts the progress animation. A click returns
 * through _internalCallbackOnClick to closeOverlay. The title is a plain getter, refreshed only
 * when the model bit or the setup bit is set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

import bindingcallbacks.ClickCallback;

/**
 * Binds a providerredirect.ProviderRedirectViewModel to the overlay layout. Each input has one bit in
 * mDirtyFlags: 0x1 buttonText, 0x2 isVisible, 0x4 description, 0x8 providerName, 0x10 the view
 * model itself, 0x20 one-time setup. Close-button clicks arrive through _internalCallbackOnClick.
 */
@SuppressWarnings({"all", "warnings"})
public class ProviderRedirectOverlaySw533dpBinding extends ProviderRedirectOverlayBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views in slots 6–12 are found by id only and receive no values below.
        sViewsWithIds.put(R.id.providerRedirectDetails, 6);
        sViewsWithIds.put(R.id.providerRedirectDisclaimer, 7);
        sViewsWithIds.put(R.id.providerRedirectProgressDotStart, 8);
        sViewsWithIds.put(R.id.providerRedirectProgressDotEnd, 9);
        sViewsWithIds.put(R.id.brandName, 10);
        sViewsWithIds.put(R.id.arrowRight, 11);
        sViewsWithIds.put(R.id.providerRedirectImage, 12);
    }

    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final ConstraintLayout boundRoot;
    private long mDirtyFlags;

    public ProviderRedirectOverlaySw533dpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1–5 are bound views, and 6–12 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProviderRedirectOverlaySw533dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves local field ids 0–4, the same ids that onFieldChange dispatches.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[11]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[10]
                , (android.widget.Button) bindings[5]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[4]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ProgressBar) bindings[3]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        this.mDirtyFlags = 0xffffffffffffffffL;
        closeButton.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        providerName.setTag(null);
        providerRedirectDescription.setTag(null);
        providerRedirectProgressBar.setTag(null);
        providerRedirectTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 still refreshes everything, because every mask below includes
                // it; for example, 0x20 & 0x31 = 0x20.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((providerredirect.ProviderRedirectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable providerredirect.ProviderRedirectViewModel ViewModel) {
        // Registers the model as observable field 4 before storing it, so a change notification
        // from the model marks 0x10.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each case matches a slot passed to updateLiveDataRegistration or updateRegistration,
            // and the cast assumes that slot's type.
            case 0 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProviderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((providerredirect.ProviderRedirectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProviderName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProviderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(providerredirect.ProviderRedirectViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonText = null;
        int viewModelIsVisibleGetValue = 0;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelProviderNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProviderName = null;
        java.lang.Integer viewModelIsVisibleGetValue1 = null;
        providerredirect.ProviderRedirectViewModel viewModelGetTitle = null;
        providerredirect.ProviderRedirectViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        // Mask 0x3f covers all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the button-text bit plus the model and setup bits, so a button-text
            // change alone skips the other reads.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText1 = viewModel.getButtonText();
                    }
                    // Runs even when viewModelButtonText1 is null, which drops any LiveData
                    // previously held in slot 0.
                    updateLiveDataRegistration(0, viewModelButtonText1);


                    if (viewModelButtonText1 != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonText = viewModelButtonText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsVisible);


                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.getValue()
                        viewModelIsVisibleGetValue1 = viewModelIsVisible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isVisible.getValue())
                    viewModelIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleGetValue1);
            }
            // The title has no LiveData bit, so it is reread only on the model bit (0x10) or the
            // setup bit (0x20).
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        viewModelGetTitle = viewModel;
                    }


                    if (viewModelGetTitle != null) {
                        // read viewModel.title
                        viewModelTitle = viewModelGetTitle.getTitle();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.providerName
                        viewModelProviderName = viewModel.getProviderName();
                    }
                    updateLiveDataRegistration(3, viewModelProviderName);


                    if (viewModelProviderName != null) {
                        // read viewModel.providerName.getValue()
                        viewModelProviderNameGetValue = viewModelProviderName.getValue();
                    }
            }
        }
        // The setup-only work runs on the first pass and after any invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.closeButton.setOnClickListener(mCallback);
            // The progress bar gets a constant value through the animator helper instead of
            // setProgress.
            providerredirect.ProgressBarAnimator.setAnimatedProgress(this.providerRedirectProgressBar, (int) 5);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeButton, viewModelButtonText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The LiveData value is passed straight to setVisibility, so it must hold a View
            // visibility constant.
            this.boundRoot.setVisibility(viewModelIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerName, viewModelProviderNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerRedirectDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerRedirectTitle, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelCloseOverlayJavaLangObjectNull = false;
        providerredirect.ProviderRedirectViewModel viewModel = mViewModel;



        // With no model set, a close click is ignored.
        viewModelCloseOverlayJavaLangObjectNull = (viewModel) != (null);
        if (viewModelCloseOverlayJavaLangObjectNull) {


            viewModel.closeOverlay();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.isVisible
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.providerName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
