/*
 * Binds a TravelerRewardsProgramViewModel to the reward program fragment, which has two included
 * form field bindings, a save button and a toolbar. Dirty bits mean: 0x1 number field changed, 0x2
 * saveEnabled LiveData emitted, 0x4 program field changed, 0x8 model replaced, 0x10 full
 * invalidation. executeBindings copies and clears the bits, reads the model parts that each mask
 * selects, registers saveEnabled so its emissions set 0x2, then applies values and runs the two
 * included bindings. Save clicks reach _internalCallbackOnClick through ClickCallback, which calls
 * onSavedClick on the current model.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.appbase.profile.travelers.ui.TravelerRewardsProgramViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public class TravelersPwcRewardProgramFragmentBinding extends RewardProgramFragmentBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final View.OnClickListener mCallback3;
    /**
     * Starts at -1 and becomes 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six binding slots. The constraint layout at slot 1 includes the autocomplete field at
        // slot 3 and the form field at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"travelers_pwc_autocomplete_form_field", "kayak_form_field"},
                new int[]{3, 4},
                new int[]{com.pelratra.android.appbase.AppResources.LayoutIds.travelers_pwc_autocomplete_form_field, com.pelratra.android.appbase.AppResources.LayoutIds.kayak_form_field});
        sViewsWithIds = new SparseIntArray();
        // The view with id dialogContents is mapped to slot 5, which the constructor casts to the
        // NestedScrollView.
        sViewsWithIds.put(com.pelratra.android.appbase.AppResources.NavigationIds.dialogContents, 5);
    }

    public TravelersPwcRewardProgramFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TravelersPwcRewardProgramFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, whose indexes match the cases in onFieldChange: 0 number field, 1
        // saveEnabled LiveData, 2 program field.
        super(bindingComponent, root, 3, (androidx.core.widget.NestedScrollView) bindings[5], (FormFieldBinding) bindings[4], (TravelersPwcAutocompleteFormFieldBinding) bindings[3], (Button) bindings[2], (R9ToolbarFrameLayout) bindings[0]);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included bindings as children of this binding.
        setContainedBinding(this.numberField);
        setContainedBinding(this.programField);
        this.saveButton.setTag(null);
        this.toolbarFragment.setTag(null);
        setRootTag(root);
        // Source id 1 is what the callback passes back. Since there is only one callback,
        // _internalCallbackOnClick does not check it.
        this.mCallback3 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts when either included binding still has changes to apply.
        if (programField.hasPendingBindings()) {
            return true;
        }
        if (numberField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 0x10, then invalidates both children so they rebuild as well.
            mDirtyFlags = 0x10L;
        }
        programField.invalidateAll();
        numberField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((TravelerRewardsProgramViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TravelerRewardsProgramViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under. saveEnabled is registered as slot
        // 1 in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeNumberField((com.pelratra.android.appbase.databinding.FormFieldBinding) object, fieldId);
            case 1:
                return onChangeModelSaveEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeProgramField((com.pelratra.android.appbase.databinding.TravelersPwcAutocompleteFormFieldBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNumberField(FormFieldBinding numberField, int fieldId) {
        // Only a whole-object change (_all) marks this binding dirty. Any other property id
        // returns false and changes nothing.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSaveEnabled(LiveData<java.lang.Boolean> ModelSaveEnabled, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgramField(TravelersPwcAutocompleteFormFieldBinding programField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        java.lang.String modelProgramNumberViewModelFormTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelSaveEnabled = null;
        com.pelratra.android.common.uicomponents.TextFieldState<java.lang.String> numberFieldModel = null;
        com.pelratra.android.appbase.profile.travelers.ui.OptionsInputField<kotlin.Pair<java.lang.String, java.lang.String>> programFieldModel = null;
        boolean modelSaveEnabledGetValue = false;
        java.lang.Boolean modelSaveEnabledValue = null;
        com.pelratra.android.appbase.profile.travelers.ui.TravelerRewardsProgramViewModel model = this.mModel;

        // 0x18 is model replaced (0x8) or full invalidation (0x10). These values depend only on
        // which model is set.
        if ((dirtyFlags & 0x18L) != 0) {
            if (model != null) {
                numberFieldModel = model.getLoyaltyProgramNumberViewModel();
                programFieldModel = model.getLoyaltyProgramViewModel();
                modelProgramNumberViewModelFormTitle = model.getFormTitle(getRoot().getContext());
            }
        }
        // 0x1a adds the LiveData bit 0x2. For example, when saveEnabled emits, only 0x2 is set, so
        // only the button's enabled state is refreshed and the fields are left as they are.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (model != null) {
                modelSaveEnabled = model.getSaveEnabled();
            }
            // Slot 1 now points at the current model's LiveData, or at null, so a previous model's
            // LiveData no longer drives the button.
            updateLiveDataRegistration(1, modelSaveEnabled);

            if (modelSaveEnabled != null) {
                modelSaveEnabledValue = modelSaveEnabled.getValue();
            }
            // safeUnbox turns a null value (no model, no LiveData, or no value yet) into false,
            // leaving the button disabled.
            modelSaveEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelSaveEnabledValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.numberField.setModel(numberFieldModel);
            this.programField.setModel(programFieldModel);
            this.toolbarFragment.setToolbarTitle(modelProgramNumberViewModelFormTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.saveButton.setEnabled(modelSaveEnabledGetValue);
        }
        // The listener is attached only on full invalidation, because the callback object never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.saveButton.setOnClickListener(this.mCallback3);
        }
        // Children run after the parent has given them new models, so they bind those models in
        // the same pass.
        executeBindingsOn(programField);
        executeBindingsOn(numberField);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        com.pelratra.android.appbase.profile.travelers.ui.TravelerRewardsProgramViewModel model = this.mModel;
        boolean modelJavaLangObjectNull = false;


        // A click with no model set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onSavedClick();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so that their LiveData observation follows it.
        super.setLifecycleOwner(lifecycleOwner);
        this.programField.setLifecycleOwner(lifecycleOwner);
        this.numberField.setLifecycleOwner(lifecycleOwner);
    }
}
