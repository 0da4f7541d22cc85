/*
 * Shows a ProviderRedirectViewModel in a provider-redirect overlay and closes the overlay when the
 * close button is clicked. Dirty bits track each source: 0x1 button text, 0x2 visibility, 0x4
 * description, 0x8 provider name, 0x10 the view model itself and 0x20 a full invalidation.
 * LiveData changes arrive through onFieldChange, which sets the matching bit, and setViewModel
 * registers the model as local field 4 and sets 0x10. executeBindings takes and clears the bits,
 * then rereads and re-registers only the LiveData whose bit, or 0x10 or 0x20, is set. It then
 * pushes each value to its view.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

public class ProviderRedirectOverlayBinding2 extends ProviderRedirectOverlayBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps seven view ids to binding indices 6 to 12; these views carry ids only, while
        // indices 0 to 5 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.providerRedirectDetails, 6);
        sViewsWithIds.put(AppResources.ViewIds.providerRedirectDisclaimer, 7);
        sViewsWithIds.put(AppResources.ViewIds.providerRedirectProgressDotStart, 8);
        sViewsWithIds.put(AppResources.ViewIds.providerRedirectProgressDotEnd, 9);
        sViewsWithIds.put(AppResources.ViewIds.brandName, 10);
        sViewsWithIds.put(AppResources.ViewIds.arrowRight, 11);
        sViewsWithIds.put(AppResources.ViewIds.providerRedirectImage, 12);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final android.view.View.OnClickListener mCallback237;

    public ProviderRedirectOverlayBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: six tagged views plus the seven id-only views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProviderRedirectOverlayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields: the four LiveData values (0 to 3) and the
        // view model (4), matching the cases in onFieldChange.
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
        this.closeButton.setTag(null);
        // The root view is kept privately as mboundView0 rather than passed to the superclass.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.providerName.setTag(null);
        this.providerRedirectDescription.setTag(null);
        this.providerRedirectProgressBar.setTag(null);
        this.providerRedirectTitle.setTag(null);
        this.setRootTag(root);
        // One ClickCallback with source id 1 routes close-button clicks to
        // _internalCallbackOnClick.
        this.mCallback237 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 rather than OR-ing still reruns every branch, since each mask in
            // executeBindings includes 0x20.
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; a value of another type fails the cast.
        if (58 == variableId) {
            setViewModel((providerredirect.ProviderRedirectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(providerredirect.ProviderRedirectViewModel ViewModel) {
        // Registering the model as local field 4 lets a change notification from it with fieldId 0
        // set 0x10 through onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type registered under that local field id; returning
        // true tells ViewDataBinding a rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelProviderName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModel((providerredirect.ProviderRedirectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<String> ViewModelButtonText, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProviderName(androidx.lifecycle.MutableLiveData<String> ViewModelProviderName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(providerredirect.ProviderRedirectViewModel ViewModel, int fieldId) {
        // A model-level change sets 0x10, which every read mask in executeBindings includes, so
        // all values are reread.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsVisible = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelProviderNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProviderName = null;
        providerredirect.ProviderRedirectViewModel ViewModel = mViewModel;

        // 0x3f covers every bit, so this block runs whenever anything is dirty; each inner mask
        // pairs one LiveData bit with 0x30.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new button-text value sets only 0x1, so only this branch and the matching
            // setText run, and the other views are left untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.buttonText
                        viewModelButtonText = ViewModel.getButtonText();
                    }
                    // Registration runs even when the LiveData is null, so local field 0 always
                    // follows the LiveData just read.
                    updateLiveDataRegistration(0, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read ViewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
            }
            // safeUnbox turns a null LiveData or null value into 0, which is View.VISIBLE, so the
            // overlay stays shown when visibility is unknown.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isVisible
                        viewModelIsVisible = ViewModel.isVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isVisible.getValue())
                    viewModelIsVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsVisible != null ? viewModelIsVisible.getValue() : null));
            }
            // The title is a plain getter, not LiveData, so it is reread only on a new model
            // (0x10) or a full invalidation (0x20).
            if ((dirtyFlags & 0x30L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = ViewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.description
                        viewModelDescription = ViewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read ViewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.providerName
                        viewModelProviderName = ViewModel.getProviderName();
                    }
                    updateLiveDataRegistration(3, viewModelProviderName);


                    if (viewModelProviderName != null) {
                        // read ViewModel.providerName.getValue()
                        viewModelProviderNameGetValue = viewModelProviderName.getValue();
                    }
            }
        }
        // Runs only on a full invalidation: the click listener is attached and the progress bar's
        // animated progress is set to 5, so a new model does not restart it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.closeButton.setOnClickListener(mCallback237);
            providerredirect.ProgressBarAnimator.setAnimatedProgress(this.providerRedirectProgressBar, 5);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeButton, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The root NestedScrollView itself takes the visibility value, so hiding it hides the
            // whole overlay.
            this.mboundView0.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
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
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at click time; with none set, the click is ignored.
        providerredirect.ProviderRedirectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closeOverlay();
        }
    }
}
