/*
 * Binds a three-field form layout to an EmergencyContactFormViewModel. A root toolbar frame holds
 * a constraint container with three included form-field bindings, a save button and a divider.
 * Setting the model, or a change in the model's save-enabled LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, pushes the model's
 * three TextFieldState values into the included fields, enables or disables the save button, and
 * then runs the included bindings. A save click goes through a ClickCallback to the model's
 * onSaveClicked, and the constructor's call to invalidateAll makes the first pass a full rebind.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelratra.android.appbase.AppResources.LayoutIds;
import com.pelratra.android.appbase.AppResources.NavigationIds;
import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.appbase.profile.travelers.ui.EmergencyContactFormViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.common.uicomponents.TextFieldState;
import bindingcallbacks.ClickCallback;

public class NameFieldsFormBinding extends EmergencyContactFormBinding implements ClickCallback.ClickCallbackListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout containerLayout;

    @NonNull
    private final View.OnClickListener saveClickListener;

    // Dirty bits: 1 save-enabled LiveData, 2 relationshipField, 4 phoneNumberField, 8 nameField, 16 model, 32 full rebind.
    private long mDirtyFlags = -1L;

    static {
        // Seven view slots are tracked; slot 1, the container, holds three includes of the same
        // form-field layout, which land in slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"kayak_form_field", "kayak_form_field", "kayak_form_field"}, new int[]{3, 4, 5}, new int[]{LayoutIds.kayak_form_field, LayoutIds.kayak_form_field, LayoutIds.kayak_form_field});
        sViewsWithIds = new SparseIntArray();
        SparseIntArray sparseIntArray = sViewsWithIds;
        // The divider is found by its view id rather than by a binding tag, and it is stored in
        // slot 6.
        sparseIntArray.put(NavigationIds.finalDivider, 6);
    }

    public NameFieldsFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree once and returns the seven-slot array that the
        // private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private NameFieldsFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The 4 is the number of observed local fields, which matches cases 0 to 3 in
        // onFieldChange. Slot 0 is the root toolbar frame and slot 2 is the save button, and the
        // three form-field slots are passed in the order the parent constructor takes them.
        super(bindingComponent, view, 4, (View) bindings[6], (FormFieldBinding) bindings[3], (FormFieldBinding) bindings[5], (FormFieldBinding) bindings[4], (Button) bindings[2], (R9ToolbarFrameLayout) bindings[0]);
        this.containerLayout = (ConstraintLayout) bindings[1];
        // Tags that exist only so views can be found during mapping are cleared once the views are
        // captured.
        this.containerLayout.setTag(null);
        // Marking the included bindings as contained ties their rebinding to this binding, so
        // their pending work runs from executeBindings here.
        setContainedBinding(nameField);
        setContainedBinding(phoneNumberField);
        setContainedBinding(relationshipField);
        this.saveButton.setTag(null);
        this.toolbarFragment.setTag(null);
        setRootTag(view);
        // The id 1 is handed to the callback, but _internalCallbackOnClick ignores it because the
        // save button is the only click target.
        this.saveClickListener = new ClickCallback(this, 1);
        // This replaces the starting value of -1 with just the full-rebind bit 32.
        invalidateAll();
    }

    /**
     * Each onChange helper reacts only when the whole observed object changed (fieldId _all). It
     * then sets that object's dirty bit and returns true so a rebind is scheduled, and it returns
     * false for any other property id.
     */
    private boolean onChangeModelIsSaveEnabled(@NonNull LiveData<Boolean> isSaveEnabled, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameField(@NonNull FormFieldBinding nameField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneNumberField(@NonNull FormFieldBinding phoneNumberField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRelationshipField(@NonNull FormFieldBinding relationshipField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int mListenerInvokeFlag, View callbackArg_0) {
        // If no model is set, a click does nothing.
        EmergencyContactFormViewModel emergencyContactFormViewModel = this.mModel;
        if (emergencyContactFormViewModel != null) {
            emergencyContactFormViewModel.onSaveClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean saveEnabledValue;
        boolean isSaveEnabledNull;
        TextFieldState<String> nameFieldState;
        TextFieldState<String> phoneNumberFieldState;
        TextFieldState<String> relationshipFieldState;
        boolean saveEnabled = false;
        // The flags are read and cleared under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmergencyContactFormViewModel emergencyContactFormViewModel = this.mModel;
        // 49 is bits 1, 16 and 32: the save-enabled LiveData, the model, or a full rebind. For
        // example, setModel alone leaves the flags at 16, and 16 & 49 is 16, so the LiveData is
        // read again.
        long saveEnabledDirty = dirtyFlags & 49;
        if (saveEnabledDirty != 0) {
            LiveData<Boolean> isSaveEnabled = emergencyContactFormViewModel != null ? emergencyContactFormViewModel.isSaveEnabled() : null;
            // The LiveData is observed as local field 0, so its changes reach
            // onChangeModelIsSaveEnabled. Passing a null LiveData drops the observation.
            updateLiveDataRegistration(0, (LiveData<?>) isSaveEnabled);
            saveEnabledValue = isSaveEnabled != null ? isSaveEnabled.getValue() : null;
            boolean isNull = saveEnabledValue == null;
            if (saveEnabledDirty != 0) {
                dirtyFlags |= isNull ? 128L : 64L;
            }
            // The three field states are read only when the model or a full rebind is dirty (mask
            // 48). When only the LiveData changed (flags 1) they stay null, and the mask-48 check
            // below keeps them from being applied.
            if ((dirtyFlags & 48) == 0 || emergencyContactFormViewModel == null) {
                relationshipFieldState = null;
                phoneNumberFieldState = null;
                nameFieldState = null;
                isSaveEnabledNull = isNull;
            } else {
                TextFieldState<String> nameFieldModel = emergencyContactFormViewModel.getNameFieldModel();
                TextFieldState<String> phoneNumberFieldModel = emergencyContactFormViewModel.getPhoneNumberFieldModel();
                relationshipFieldState = emergencyContactFormViewModel.getRelationshipFieldModel();
                nameFieldState = nameFieldModel;
                isSaveEnabledNull = isNull;
                phoneNumberFieldState = phoneNumberFieldModel;
            }
        } else {
            saveEnabledValue = null;
            isSaveEnabledNull = false;
            nameFieldState = null;
            phoneNumberFieldState = null;
            relationshipFieldState = null;
        }
        long saveButtonDirty = dirtyFlags & 49;
        // A null LiveData value is never unboxed; saveEnabled stays false, so the button is
        // disabled.
        if (saveButtonDirty != 0 && !isSaveEnabledNull) {
            saveEnabled = saveEnabledValue.booleanValue();
        }
        if ((dirtyFlags & 48) != 0) {
            this.nameField.setModel(nameFieldState);
            this.phoneNumberField.setModel(phoneNumberFieldState);
            this.relationshipField.setModel(relationshipFieldState);
        }
        if (saveButtonDirty != 0) {
            this.saveButton.setEnabled(saveEnabled);
        }
        // The click listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 32) != 0) {
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
        // The included bindings run on every pass, so their own pending changes, such as a newly
        // set TextFieldState, reach their views now.
        ViewDataBinding.executeBindingsOn(this.nameField);
        ViewDataBinding.executeBindingsOn(this.relationshipField);
        ViewDataBinding.executeBindingsOn(this.phoneNumberField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included field also counts, because executeBindings runs those
        // bindings.
        if (this.nameField.hasPendingBindings() || this.relationshipField.hasPendingBindings() || this.phoneNumberField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 32 alone already makes executeBindings
            // refresh everything.
            this.mDirtyFlags = 32;
        }
        this.nameField.invalidateAll();
        this.relationshipField.invalidateAll();
        this.phoneNumberField.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the save-enabled LiveData; ids 1 to 3 map to the form fields, matching dirty
        // bits 2, 4 and 8.
        switch (localFieldId) {
            case 0:
                return onChangeModelIsSaveEnabled((LiveData) object, fieldId);
            case 1:
                return onChangeRelationshipField((FormFieldBinding) object, fieldId);
            case 2:
                return onChangePhoneNumberField((FormFieldBinding) object, fieldId);
            case 3:
                return onChangeNameField((FormFieldBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included fields get the same owner, so anything they observe follows the same
        // lifecycle.
        this.nameField.setLifecycleOwner(lifecycleOwner);
        this.relationshipField.setLifecycleOwner(lifecycleOwner);
        this.phoneNumberField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable EmergencyContactFormViewModel model) {
        // The field is stored before bit 16 is set, so the next executeBindings reads the new
        // model.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only the model variable is accepted; returning false tells the caller this layout has no
        // variable with that id.
        if (BindingVariables.model != variableId) {
            return false;
        }
        setModel((EmergencyContactFormViewModel) value);
        return true;
    }
}
