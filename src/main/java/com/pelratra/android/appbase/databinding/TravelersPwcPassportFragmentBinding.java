package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelratra.android.BR;
import com.pelratra.android.appbase.R;
import com.pelratra.android.appbase.profile.travelers.ui.TravelersPassportViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.common.uicomponents.TextFieldState;

import java.time.LocalDate;

import callback.ClickCallback;
import passenger.model.Gender;

/**
 * Binds the passport form: six included kayak_form_field layouts, a save button and the toolbar,
 * all driven by one TravelersPassportViewModel.
 */
public class TravelersPwcPassportFragmentBinding extends TravelersPassportFragmentBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView1;
    private final View.OnClickListener mCallback4;
    /**
     * Bits: 1 expiration, 2 gender, 4 issuing country, 8 save-enabled LiveData, 16 holder
     * nationality, 32 issue date, 64 passport number, 128 model, 256 full rebind. 512 and 1024
     * record whether the save-enabled value was present.
     */
    private long mDirtyFlags;

    static {
        // Ten view slots. Slots 3 to 8 are form fields included inside the container at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field",
                "kayak_form_field", "kayak_form_field"},
                new int[]{3, 4, 5, 6, 7, 8},
                new int[]{R.layout.kayak_form_field, R.layout.kayak_form_field, R.layout.kayak_form_field,
                        R.layout.kayak_form_field, R.layout.kayak_form_field, R.layout.kayak_form_field});
        // The divider has an id but no bindings, so it only occupies slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finalDivider, 9);
    }

    public TravelersPwcPassportFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices must match the static tables: 0 toolbar, 1 container, 2 save button, 3 to 8
     * form fields, 9 divider. The 7 is the number of observed local fields, ids 0 to 6 in
     * onFieldChange.
     */
    private TravelersPwcPassportFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (FormFieldBinding) bindings[4], (View) bindings[9], (FormFieldBinding) bindings[8], (FormFieldBinding) bindings[7], (FormFieldBinding) bindings[5], (FormFieldBinding) bindings[6], (FormFieldBinding) bindings[3], (Button) bindings[2], (R9ToolbarFrameLayout) bindings[0]);
        mDirtyFlags = -1L;
        setContainedBinding(this.expirationField);
        setContainedBinding(this.genderField);
        setContainedBinding(this.holderNationalityCountryCodeField);
        setContainedBinding(this.issueDateField);
        setContainedBinding(this.issuingCountryCodeField);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        setContainedBinding(this.passportNumberField);
        this.saveButton.setTag(null);
        this.toolbarFragment.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click callback in this binding, so the handler ignores sourceId.
        mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the model once so the null check and the call see the same reference. A click
        // before any model is set does nothing.
        TravelersPassportViewModel model = this.mModel;
        if (model != null) {
            model.onSavePassportClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so that flags raised during this pass survive for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextFieldState<LocalDate> expirationFieldModel = null;
        TextFieldState<LocalDate> issueFieldModel = null;
        TextFieldState<String> passportNumberFieldModel = null;
        boolean savePassportEnabledModelGetValue = false;
        TravelersPassportViewModel model = this.mModel;
        TextFieldState<String> issuingCountryFieldModel = null;
        TextFieldState<Gender> genderFieldModel = null;
        CharSequence toolbarFragmentToolbarTitle = null;
        TextFieldState<String> holderNationalityFieldModel = null;
        LiveData<Boolean> savePassportEnabled = null;
        boolean savePassportEnabledValueIsNull = false;
        Boolean savePassportEnabledModelGetValueJavaLangBoolean = null;
        // 392 = 256 + 128 + 8: a full rebind, a new model, or a new save-enabled value.
        if ((dirtyFlags & 392L) != 0L) {
            // 384 = 256 + 128: field models and the title only change together with the model
            // itself.
            if ((dirtyFlags & 384L) != 0L) {
                if (model != null) {
                    expirationFieldModel = model.getExpirationFieldModel();
                    issueFieldModel = model.getIssueFieldModel();
                    passportNumberFieldModel = model.getPassportNumberFieldModel();
                    issuingCountryFieldModel = model.getIssuingCountryFieldModel();
                    genderFieldModel = model.getGenderFieldModel();
                    // The title needs a Context, which is taken from the root view.
                    toolbarFragmentToolbarTitle = model.getToolbarTitle(getRoot().getContext());
                    holderNationalityFieldModel = model.getHolderNationalityFieldModel();
                }
            }

            if (model != null) {
                savePassportEnabled = model.getSavePassportEnabled();
            }
            // Runs even with a null model, so local id 3 always follows the current model's
            // LiveData or nothing.
            updateLiveDataRegistration(3, savePassportEnabled);

            if (savePassportEnabled != null) {
                savePassportEnabledModelGetValueJavaLangBoolean = savePassportEnabled.getValue();
            }
            savePassportEnabledValueIsNull = savePassportEnabledModelGetValueJavaLangBoolean == null;
            // 1024 marks a missing value, 512 a present one
            if ((dirtyFlags & 392L) != 0L) {
                if (savePassportEnabledValueIsNull) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        }

        // A null LiveData or a null value leaves the button disabled (false).
        if ((dirtyFlags & 392L) != 0L && !savePassportEnabledValueIsNull) {
            savePassportEnabledModelGetValue = savePassportEnabledModelGetValueJavaLangBoolean.booleanValue();
        }
        if ((dirtyFlags & 384L) != 0L) {

            this.expirationField.setModel(expirationFieldModel);
            this.genderField.setModel(genderFieldModel);
            this.holderNationalityCountryCodeField.setModel(holderNationalityFieldModel);
            this.issueDateField.setModel(issueFieldModel);
            this.issuingCountryCodeField.setModel(issuingCountryFieldModel);
            this.passportNumberField.setModel(passportNumberFieldModel);
            this.toolbarFragment.setToolbarTitle(toolbarFragmentToolbarTitle);
        }

        if ((dirtyFlags & 392L) != 0L) {
            this.saveButton.setEnabled(savePassportEnabledModelGetValue);
        }

        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 256L) != 0L) {
            this.saveButton.setOnClickListener(mCallback4);
        }
        // Children run on every pass, whatever flags are set here, so their own pending changes
        // are flushed too.
        ViewDataBinding.executeBindingsOn(this.passportNumberField);
        ViewDataBinding.executeBindingsOn(this.expirationField);
        ViewDataBinding.executeBindingsOn(this.issueDateField);
        ViewDataBinding.executeBindingsOn(this.issuingCountryCodeField);
        ViewDataBinding.executeBindingsOn(this.holderNationalityCountryCodeField);
        ViewDataBinding.executeBindingsOn(this.genderField);
    }

    /**
     * Own flags are checked under the lock first, then each included field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (mDirtyFlags != 0L)
                return true;
        }

        if (this.passportNumberField.hasPendingBindings())
            return true;
        if (this.expirationField.hasPendingBindings())
            return true;
        if (this.issueDateField.hasPendingBindings())
            return true;
        if (this.issuingCountryCodeField.hasPendingBindings())
            return true;
        if (this.holderNationalityCountryCodeField.hasPendingBindings())
            return true;
        if (this.genderField.hasPendingBindings())
            return true;

        return false;
    }

    /**
     * Bit 256 alone is enough because every check in executeBindings includes it. Children are
     * invalidated as well so their views are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }

        this.passportNumberField.invalidateAll();
        this.expirationField.invalidateAll();
        this.issueDateField.invalidateAll();
        this.issuingCountryCodeField.invalidateAll();
        this.holderNationalityCountryCodeField.invalidateAll();
        this.genderField.invalidateAll();

        requestRebind();
    }

    /**
     * Local ids 0 to 6 cover the included fields and the save-enabled LiveData. Each handler sets
     * its own dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeExpirationField((FormFieldBinding) observable, fieldId);
            case 1:
                return onChangeGenderField((FormFieldBinding) observable, fieldId);
            case 2:
                return onChangeIssuingCountryCodeField((FormFieldBinding) observable, fieldId);
            case 3:
                return onChangeModelSavePassportEnabled((LiveData<Boolean>) observable, fieldId);
            case 4:
                return onChangeHolderNationalityCountryCodeField((FormFieldBinding) observable, fieldId);
            case 5:
                return onChangeIssueDateField((FormFieldBinding) observable, fieldId);
            case 6:
                return onChangePassportNumberField((FormFieldBinding) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Propagated so that LiveData inside the included fields is observed with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.passportNumberField.setLifecycleOwner(lifecycleOwner);
        this.expirationField.setLifecycleOwner(lifecycleOwner);
        this.issueDateField.setLifecycleOwner(lifecycleOwner);
        this.issuingCountryCodeField.setLifecycleOwner(lifecycleOwner);
        this.holderNationalityCountryCodeField.setLifecycleOwner(lifecycleOwner);
        this.genderField.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 128 triggers the model-dependent work. The rebind itself is only requested here, not
     * run.
     */
    @Override
    public void setModel(TravelersPassportViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Returns false for any variable id other than model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((TravelersPassportViewModel) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only a whole-binding change (BR._all) is recorded; any other property id returns false.
     */
    private boolean onChangeExpirationField(FormFieldBinding ExpirationField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGenderField(FormFieldBinding GenderField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolderNationalityCountryCodeField(FormFieldBinding HolderNationalityCountryCodeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIssueDateField(FormFieldBinding IssueDateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIssuingCountryCodeField(FormFieldBinding IssuingCountryCodeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSavePassportEnabled(LiveData<Boolean> ModelSavePassportEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassportNumberField(FormFieldBinding PassportNumberField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

}
