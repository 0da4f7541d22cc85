/*
 * Keeps the delete-account screen's views in step with a DeleteAccountInfoViewModel and sends user
 * input back to it. A new view model, a change in its checkbox LiveData, or invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views they cover. The checkbox state drives both the toggle's checked state and
 * whether the continue button is enabled, while the three benefit texts are read from the view
 * model itself. Clicks and checked changes arrive through the numbered callbacks and go to the
 * view model, and they are dropped while none is set.
 */
package com.pelratra.android.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.CheckedChangeCallback;
import bindingcallbacks.ClickCallback;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.profile.account.deleteaccount.DeleteAccountInfoViewModel;

public class DeleteAccountBinding extends DeleteAccountBindingBase implements ClickCallback.ClickCallbackListener, CheckedChangeCallback.CheckedChangeHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback159;
    private final CompoundButton.OnCheckedChangeListener mCallback157;
    private final View.OnClickListener mCallback158;
    /**
     * Bit 1 marks a checkbox LiveData change, bit 2 a new view model and bit 4 a full
     * invalidation. It starts with every bit set until the constructor's invalidateAll narrows it
     * to 4.
     */
    private long mDirtyFlags = -1L;

    public DeleteAccountBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array that the private constructor casts slot by slot;
        // sViewsWithIds assigns slots 7 to 11 by view id, and sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields, matching the single LiveData registered under
        // local id 0 in executeBindings.
        super(bindingComponent, root, 1, (MaterialTextView) bindings[6], (CheckBox) bindings[4], (MaterialTextView) bindings[5], (ImageView) bindings[9], (MaterialTextView) bindings[1], (ImageView) bindings[11], (MaterialTextView) bindings[3], (ImageView) bindings[10], (MaterialTextView) bindings[2], (MaterialTextView) bindings[8], (R9Toolbar) bindings[7]);
        this.cancelButton.setTag(null);
        this.confirmToggle.setTag(null);
        this.continueButton.setTag(null);
        this.explanationOneText.setTag(null);
        this.explanationThreeText.setTag(null);
        this.explanationTwoText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each callback's number comes back as sourceId: 3 selects the close action, 2 the
        // continue action, and 1 is the only checked-change source.
        this.mCallback159 = new ClickCallback(this, 3);
        this.mCallback157 = new CheckedChangeCallback(this, 1);
        this.mCallback158 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits, but 4 alone still runs every section of
            // executeBindings, because the masks 7, 6 and 4 all include it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (58 != variableId) {
            return false;
        }
        setViewModel((DeleteAccountInfoViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(DeleteAccountInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 re-reads the benefit texts and re-registers the checkbox LiveData, which may
            // belong to the new view model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelCheckBoxState((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelCheckBoxState(MutableLiveData<Boolean> viewModelCheckBoxState, int fieldId) {
        // Returning true lets the base class schedule a rebind, and bit 1 limits that rebind to
        // the toggle and the continue button.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean boxedCheckBoxState;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SpannableString thirdBenefit = null;
        DeleteAccountInfoViewModel viewModel = this.mViewModel;
        SpannableString firstBenefit = null;
        SpannableString secondBenefit = null;
        if ((7 & dirtyFlags) != 0) {
            // On a checkbox-only change (bit 1), the texts stay null and are not applied, because
            // the setText block below uses the same mask 6.
            if ((6 & dirtyFlags) != 0 && viewModel != null) {
                thirdBenefit = viewModel.getThirdBenefit();
                firstBenefit = viewModel.getFirstBenefit();
                secondBenefit = viewModel.getSecondBenefit();
            }
            LiveData<Boolean> checkBoxState = viewModel != null ? viewModel.getCheckBoxState() : null;
            // Registers under local id 0 and replaces any earlier source, so later changes reach
            // onFieldChange; null drops the observation.
            updateLiveDataRegistration(0, checkBoxState);
            Boolean checkBoxStateValue;
            if (checkBoxState != null) {
                checkBoxStateValue = checkBoxState.getValue();
            } else {
                checkBoxStateValue = null;
            }
            // A null view model, LiveData or value becomes false, so the toggle shows unchecked
            // and continue is disabled.
            boxedCheckBoxState = ViewDataBinding.safeUnbox(checkBoxStateValue);
        } else {
            boxedCheckBoxState = false;
        }
        // Listeners are attached only on bit 4. They read mViewModel when they fire, so a later
        // view model needs no new listeners.
        if ((4 & dirtyFlags) != 0) {
            this.cancelButton.setOnClickListener(this.mCallback159);
            CompoundButtonBindingAdapter.setListeners(this.confirmToggle, this.mCallback157, null);
            this.continueButton.setOnClickListener(this.mCallback158);
        }
        if ((7 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.confirmToggle, boxedCheckBoxState);
            this.continueButton.setEnabled(boxedCheckBoxState);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.explanationOneText, firstBenefit);
            TextViewBindingAdapter.setText(this.explanationThreeText, thirdBenefit);
            TextViewBindingAdapter.setText(this.explanationTwoText, secondBenefit);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        DeleteAccountInfoViewModel deleteAccountInfoViewModel = this.mViewModel;
        if (deleteAccountInfoViewModel != null) {
            deleteAccountInfoViewModel.onCheckBoxStateChanged(callbackArg_1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // 2 comes from continueButton and 3 from cancelButton; with no view model the click does
        // nothing.
        if (sourceId == 2) {
            DeleteAccountInfoViewModel deleteAccountInfoViewModel = this.mViewModel;
            if (deleteAccountInfoViewModel != null) {
                deleteAccountInfoViewModel.onContinueClicked();
            }
        } else if (sourceId == 3) {
            DeleteAccountInfoViewModel deleteAccountInfoViewModel2 = this.mViewModel;
            if (deleteAccountInfoViewModel2 != null) {
                deleteAccountInfoViewModel2.onCloseClicked();
            }
        }
    }

    static {
        // These ids fill slots 7 to 11, which the constructor passes as the toolbar, the title and
        // the three graphics.
        sViewsWithIds.put(AppResources.ViewIds.toolbar, 7);
        sViewsWithIds.put(AppResources.ViewIds.title, 8);
        sViewsWithIds.put(AppResources.ViewIds.explanationOneGraphic, 9);
        sViewsWithIds.put(AppResources.ViewIds.explanationTwoGraphic, 10);
        sViewsWithIds.put(AppResources.ViewIds.explanationThreeGraphic, 11);
    }
}
