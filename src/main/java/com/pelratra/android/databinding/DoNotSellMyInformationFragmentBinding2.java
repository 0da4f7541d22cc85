/*
 * Binds a CcpaSettingsViewModel to a settings screen: four LiveData values drive a switch's
 * checked state, a delete button's visibility, a loading layout's visibility and a hint text,
 * while the button click and switch toggle are passed back to the view model. Changes are tracked
 * in a bit mask of dirty flags: each LiveData change sets its own bit, replacing the view model
 * sets 0x10, and a full invalidation sets 0x20. executeBindings takes and clears the mask,
 * re-reads only the LiveData whose bits are set, re-registers observers for them and pushes the
 * values to the views.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.profile.ccpa.CcpaSettingsViewModel;

import bindingcallbacks.CheckedChangeCallback;
import bindingcallbacks.ClickCallback;

public class DoNotSellMyInformationFragmentBinding2 extends DoNotSellMyInformationFragmentBinding implements ClickCallback.ClickCallbackListener, CheckedChangeCallback.CheckedChangeHandler {

    // views for binding
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two explanation views, which carry no binding expressions, fixed slots 5 and 6 in
     * the bindings array so mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.pelratra.android.R.id.explanationViewOne, 5);
        sViewsWithIds.put(com.pelratra.android.R.id.explanationViewTwo, 6);
    }

    // fields
    private final ConstraintLayout rootLayout;
    private final MaterialTextView switchHintView;
    private final View.OnClickListener deleteClickCallback;
    private final CompoundButton.OnCheckedChangeListener switchCheckedCallback;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 stand for doNotSellMyInfo, the delete button visibility, the
     * loading visibility and the switch hint; 0x10 means a new view model and 0x20 means a full
     * rebind that also attaches listeners. Every read and write of this mask happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public DoNotSellMyInformationFragmentBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6 that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DoNotSellMyInformationFragmentBinding2(
            @androidx.annotation.NonNull DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root,
                                         Object[] bindings) {
        // 4 is the number of observable local fields, matching LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (MaterialTextView) bindings[3]
                , (SwitchCompat) bindings[1]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (LoadingLayout) bindings[4]
        );

        // Clears the tag on each bound view once the view has been found.
        this.deleteMyInformationButton.setTag(null);
        this.doNotShareMyPersonalInfoSwitch.setTag(null);
        this.loading.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchHintView = (MaterialTextView) bindings[2];
        this.switchHintView.setTag(null);
        setRootTag(root);

        // set click callbacks
        deleteClickCallback = new ClickCallback(this, 2);
        // The numbers 2 and 1 are source ids handed back to the callback methods, which ignore
        // them because each interface serves a single view.
        switchCheckedCallback = new CheckedChangeCallback(this, 1);

        // Must come after both callbacks are created, because the first executeBindings sees 0x20
        // and attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 marks every binding as dirty
            mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 left by invalidateAll in the constructor, counts as
            // pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the variable id this binding accepts, and setViewModel announces the same id; any
        // other id returns false, so the caller knows the variable is not used here.
        if (58 == variableId) {
            setViewModel((CcpaSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. The
        // return value reports whether a dirty bit was set, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoNotSellMyInfo((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeleteMyInformationButtonVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingViewVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSwitchHint((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDoNotSellMyInfo(MutableLiveData<Boolean> ViewModelDoNotSellMyInfo, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the binding dirty; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteMyInformationButtonVisibility(MutableLiveData<Boolean> ViewModelDeleteMyInformationButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisibility(MutableLiveData<Integer> ViewModelLoadingViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchHint(MutableLiveData<String> ViewModelSwitchHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CcpaSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in each of the masks 0x31, 0x32, 0x34 and 0x38, so every LiveData is
            // re-read from the new view model. 0x20 is left clear, so listeners are not
            // re-attached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a change that arrives while views
            // are updated sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSwitchHintValue = null;
        LiveData<String> viewModelSwitchHint = null;
        Boolean viewModelDeleteMyInformationButtonVisibilityValue = null;
        CcpaSettingsViewModel viewModel = mViewModel;
        Boolean viewModelDoNotSellMyInfoValue = null;
        LiveData<Boolean> viewModelDeleteMyInformationButtonVisibility = null;
        int viewModelLoadingViewVisibilityValue = 0;
        LiveData<Boolean> viewModelDoNotSellMyInfo = null;
        LiveData<Integer> viewModelLoadingViewVisibility = null;

        // 0x3f covers all six bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: if only doNotSellMyInfo changed, the mask is 0x1; 0x1 & 0x31 is nonzero,
            // but 0x1 & 0x32, 0x34 and 0x38 are zero, so only the switch is read and updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doNotSellMyInfo
                        viewModelDoNotSellMyInfo = viewModel.getDoNotSellMyInfo();
                    }
                    // Runs even when viewModel is null, so slot 0 follows the current view model's
                    // LiveData, or none.
                    updateLiveDataRegistration(0, viewModelDoNotSellMyInfo);


                    if (viewModelDoNotSellMyInfo != null) {
                        viewModelDoNotSellMyInfoValue = viewModelDoNotSellMyInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteMyInformationButtonVisibility
                        viewModelDeleteMyInformationButtonVisibility = viewModel.getDeleteMyInformationButtonVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelDeleteMyInformationButtonVisibility);


                    if (viewModelDeleteMyInformationButtonVisibility != null) {
                        viewModelDeleteMyInformationButtonVisibilityValue = viewModelDeleteMyInformationButtonVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingViewVisibility
                        viewModelLoadingViewVisibility = viewModel.getLoadingViewVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingViewVisibility);


                    // safeUnbox turns a missing LiveData or null value into 0, and that 0 is what
                    // setVisibility later receives.
                    viewModelLoadingViewVisibilityValue = ViewDataBinding.safeUnbox(viewModelLoadingViewVisibility != null
                            ? viewModelLoadingViewVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchHint
                        viewModelSwitchHint = viewModel.getSwitchHint();
                    }
                    updateLiveDataRegistration(3, viewModelSwitchHint);


                    if (viewModelSwitchHint != null) {
                        viewModelSwitchHintValue = viewModelSwitchHint.getValue();
                    }
            }
        }
        // Listeners are attached only during a full invalidation, so a new view model keeps the
        // same callback objects.
        if ((dirtyFlags & 0x20L) != 0) {
            this.deleteMyInformationButton.setOnClickListener(deleteClickCallback);
            CompoundButtonBindingAdapter.setListeners(this.doNotShareMyPersonalInfoSwitch, switchCheckedCallback, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The Boolean may still be null here; it is passed to the adapter unchanged.
            ViewBindingAdapters.setViewVisible(this.deleteMyInformationButton, viewModelDeleteMyInformationButtonVisibilityValue);

        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null value unboxes to false, which leaves the switch unchecked.
            CompoundButtonBindingAdapter.setChecked(this.doNotShareMyPersonalInfoSwitch, ViewDataBinding.safeUnbox(viewModelDoNotSellMyInfoValue));

        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The Integer from the view model is used directly as the View visibility constant.
            this.loading.setVisibility(viewModelLoadingViewVisibilityValue);

        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.switchHintView, viewModelSwitchHintValue);

        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Reads mViewModel once into a local; with no view model set, the click is ignored.
        CcpaSettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.deleteMyInformationClick();
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton buttonView, boolean isChecked) {
        CcpaSettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Because this listener stays attached to the switch, a checked state set from
            // executeBindings that differs from the current one can reach this method, not only a
            // tap by the user.
            viewModel.onSwitcherClicked(isChecked);
        }
    }
}
