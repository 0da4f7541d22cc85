package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.k4b.RequestApprovalViewModel;
import bindingadapters.TextBindingAdapters;
import bindingcallbacks.ClickCallback;
import image.transform.ImageTransformation;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a RequestApprovalViewModel's LiveData fields to the approver request views. Each observed
 * field owns one bit in mDirtyFlags (see the flag mapping at the end of the class), and
 * executeBindings refreshes only the views whose bits are set.
 */
public class ApproverRequestBinding extends ApproverRequestBaseBinding implements ClickCallback.ClickCallbackListener {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View IDs with specific tags to be used
    private static final SparseIntArray sViewsWithIds = null;

    // View Holders
    private final FrameLayout mboundView0;
    private final ImageView mboundView2;
    private final Button mboundView5;
    private final EmptyExplanationLayout mboundView7;
    private final LoadingLayout mboundView6;

    // Click Callbacks
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback11;

    // Dirty flag to be used by the ViewDataBinding (Data Binding)
    private long mDirtyFlags = -1L;

    public ApproverRequestBinding(DataBindingComponent bindingComponent, View root) {
        // The layout holds 8 views, so bindings[0..7] is filled. The private constructor casts
        // each slot by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ApproverRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 matches registration ids 0 to 7 that are used in
        // onFieldChange, updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 8, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.email.setTag(null);
        this.initial.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LoadingLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EmptyExplanationLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback12 = new ClickCallback(this, 2);
        this.mCallback11 = new ClickCallback(this, 1);
        // Sets flag 8 so the first executeBindings pass reads every field and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is flag 8. Every group mask in executeBindings includes it, so all views are
            // refreshed.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means at least one field changed since the last executeBindings pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, so the caller knows
        // it was not consumed.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.pelratra.android.k4b.RequestApprovalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.pelratra.android.k4b.RequestApprovalViewModel ViewModel) {
        // Registers the view model itself under local id 7, so its property notifications reach
        // onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 7 is part of every group mask (for example 0x181 = 0x100 | 0x80 | 0x1), so a
            // new view model re-reads every LiveData and re-registers its observer.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration or
        // updateRegistration. A true result tells the base class that the binding is dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProfilePictureUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelInitial((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelLoadingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelNameVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModel((com.pelratra.android.k4b.RequestApprovalViewModel) object, fieldId);
        }
        // An unregistered id causes no rebind.
        return false;
    }

    private boolean onChangeViewModelProfilePictureUrl(MutableLiveData<String> ViewModelProfilePictureUrl, int fieldId) {
        // Only the whole-object notification marks the bit. A notification for a specific property
        // id is ignored.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorVisible(MutableLiveData<Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInitial(MutableLiveData<String> ViewModelInitial, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisible(MutableLiveData<Boolean> ViewModelLoadingVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameVisible(MutableLiveData<Boolean> ViewModelNameVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.pelratra.android.k4b.RequestApprovalViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock. A change that arrives during this pass sets a
        // fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelErrorVisibleValue = null;
        java.lang.String viewModelEmailValue = null;
        com.pelratra.android.k4b.RequestApprovalViewModel viewModel = mViewModel;
        java.lang.String viewModelProfilePictureUrlValue = null;
        ImageTransformation viewModelProfilePictureTransformation = null;
        java.lang.String viewModelInitialValue = null;
        java.lang.Boolean viewModelLoadingVisibleValue = null;
        java.lang.String viewModelNameValue = null;
        java.lang.Boolean viewModelNameVisibleValue = null;

        // 0x1ff covers flags 0 to 8. If none are set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is invalidate-all, viewModel and profilePictureUrl. The transformation is read
            // only here, so it is refreshed only when one of these flags is set.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<String> viewModelProfilePictureUrl = null;
                // With no view model, each LiveData stays null and its value stays null.
                if (viewModel != null) {
                    // read viewModel.profilePictureUrl
                    viewModelProfilePictureUrl = viewModel.getProfilePictureUrl();
                    // read viewModel.profilePictureTransformation
                    viewModelProfilePictureTransformation = viewModel.getProfilePictureTransformation();
                }
                // Runs even when the LiveData is null, so the observer on a previous view model's
                // LiveData is dropped.
                updateLiveDataRegistration(0, viewModelProfilePictureUrl);

                if (viewModelProfilePictureUrl != null) {
                    // read viewModel.profilePictureUrl.getValue()
                    viewModelProfilePictureUrlValue = viewModelProfilePictureUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> viewModelErrorVisible = null;
                if (viewModel != null) {
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.getErrorVisible();
                }
                updateLiveDataRegistration(2, viewModelErrorVisible);

                if (viewModelErrorVisible != null) {
                    // read viewModel.errorVisible.getValue()
                    viewModelErrorVisibleValue = viewModelErrorVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<String> viewModelInitial = null;
                if (viewModel != null) {
                    // read viewModel.initial
                    viewModelInitial = viewModel.getInitial();
                }
                updateLiveDataRegistration(3, viewModelInitial);

                if (viewModelInitial != null) {
                    // read viewModel.initial.getValue()
                    viewModelInitialValue = viewModelInitial.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> viewModelLoadingVisible = null;
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.getLoadingVisible();
                }
                updateLiveDataRegistration(4, viewModelLoadingVisible);

                if (viewModelLoadingVisible != null) {
                    // read viewModel.loadingVisible.getValue()
                    viewModelLoadingVisibleValue = viewModelLoadingVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(5, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> viewModelNameVisible = null;
                if (viewModel != null) {
                    // read viewModel.nameVisible
                    viewModelNameVisible = viewModel.getNameVisible();
                }
                updateLiveDataRegistration(6, viewModelNameVisible);

                if (viewModelNameVisible != null) {
                    // read viewModel.nameVisible.getValue()
                    viewModelNameVisibleValue = viewModelNameVisible.getValue();
                }
            }
        }
        // Each setter uses the same mask as its read. A view is written only when its value was
        // just refreshed, never with a stale null.
        if ((dirtyFlags & 0x182L) != 0) {
            TextBindingAdapters.setText(this.email, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextBindingAdapters.setText(this.initial, viewModelInitialValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The URL and the transformation are applied together. Both are null when there is no
            // view model.
            ImageBindings.setImageUrl(this.mboundView2, viewModelProfilePictureUrlValue, null, null, null, null, viewModelProfilePictureTransformation, null, null, null, null);
        }
        // Listeners are set only on full invalidation. They read mViewModel at click time, so
        // swapping the view model needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView5.setOnClickListener(mCallback11);
            this.mboundView7.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdapters.setViewVisible(this.mboundView6, viewModelLoadingVisibleValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdapters.setViewVisible(this.mboundView7, viewModelErrorVisibleValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextBindingAdapters.setText(this.name, viewModelNameValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The name view gets its text from flag 5 and its visibility from flag 6, and each is
            // updated independently.
            ViewBindingAdapters.setViewVisible(this.name, viewModelNameVisibleValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to ClickCallback in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.k4b.RequestApprovalViewModel viewModel = mViewModel;

                // A click that arrives while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRequestApprovalClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.k4b.RequestApprovalViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRetryClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.profilePictureUrl
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.errorVisible
        flag 3 (0x8L): viewModel.initial
        flag 4 (0x10L): viewModel.loadingVisible
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.nameVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
