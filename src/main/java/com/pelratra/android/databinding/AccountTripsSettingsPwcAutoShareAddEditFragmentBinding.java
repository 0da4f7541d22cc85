/*
 * Binds an add/edit form layout to an AutoShareAddEditViewModel. It wires the close and save
 * buttons to the model's click handlers, passes the model's email field state to an included
 * form-field binding, and enables the save button from the model's saveEnabled LiveData. Changes
 * are recorded as bits in mDirtyFlags: 0x1 means saveEnabled changed, 0x2 the email field binding
 * changed, 0x4 the model was replaced and 0x8 a full rebind. setModel, invalidateAll and the
 * field-change callbacks set these bits, and executeBindings consumes them, updating only the
 * views whose bits are set. The included emailField binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.R;
import com.pelratra.android.common.uicomponents.TextFieldState;

public class AccountTripsSettingsPwcAutoShareAddEditFragmentBinding extends PwcAutoShareAddEditBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The one included layout sits in slot 3 of the six-slot bindings array, under the root at
        // slot 0, so bindings[3] is the form field binding passed to super.
        sIncludes.setIncludes(0, new String[]{"kayak_form_field"}, new int[]{3}, new int[]{com.pelratra.android.appbase.R.layout.kayak_form_field});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions get slots 4 and 5 so mapBindings still
        // collects them for the super constructor.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.topBarrier, 5);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback210;
    private final View.OnClickListener mCallback211;
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public AccountTripsSettingsPwcAutoShareAddEditFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AccountTripsSettingsPwcAutoShareAddEditFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the onFieldChange cases: slot 0
        // is the saveEnabled LiveData and slot 1 is the emailField binding.
        super(bindingComponent, root, 2, (TextView) bindings[1], (com.pelratra.android.appbase.databinding.FormFieldBinding) bindings[3], (Button) bindings[2], (TextView) bindings[4], (Barrier) bindings[5]);
        this.closeButton.setTag(null);
        // Marks the included binding as contained in this one, which is why invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
        setContainedBinding(this.emailField);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);

        setRootTag(root);
        // The ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 is close
        // and 2 is save.
        this.mCallback210 = new ClickCallback(this, 1);
        this.mCallback211 = new ClickCallback(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that attaches the click listeners, and it falls inside both the
            // 0xd and 0xc masks, so a full invalidate recomputes every view.
            mDirtyFlags = 0x8L;
        }
        this.emailField.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true even when this
        // binding's own flags are clear.
        if (this.emailField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29 is the same id that setModel notifies; any other id returns false so the caller knows
        // the variable was not applied.
        if (29 == variableId) {
            setModel((com.pelratra.android.account.trips.pwc.AutoShareAddEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable final com.pelratra.android.account.trips.pwc.AutoShareAddEditViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x4 is in both the 0xd and 0xc masks, so a new model makes executeBindings re-read
            // saveEnabled and the email field model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emailField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelSaveEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeEmailField((com.pelratra.android.appbase.databinding.FormFieldBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelSaveEnabled(LiveData<Boolean> ModelSaveEnabled, int fieldId) {
        // Only fieldId 0 sets the bit; any other id is ignored and returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailField(com.pelratra.android.appbase.databinding.FormFieldBinding EmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is in none of the masks that executeBindings tests, so this change only
                // leads to a pass that runs the contained emailField binding.
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means bits set during the pass stay
            // pending for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelSaveEnabledGetValue = null;
        boolean modelSaveEnabledGetValueIsNull = false;
        boolean modelSaveEnabledGetValueModelSaveEnabled1 = false;
        TextFieldState emailFieldGetModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelSaveEnabled = null;
        com.pelratra.android.account.trips.pwc.AutoShareAddEditViewModel Model = mModel;

        if ((dirtyFlags & 0xdL) != 0) {


            if (Model != null) {
                // read model.saveEnabled
                ModelSaveEnabled = Model.getSaveEnabled();
            }
            // Registering the current model's LiveData in slot 0 on every relevant pass makes a
            // replaced model's saveEnabled the one that is observed.
            updateLiveDataRegistration(0, ModelSaveEnabled);


            if (ModelSaveEnabled != null) {
                // read model.saveEnabled.getValue()
                modelSaveEnabledGetValue = ModelSaveEnabled.getValue();
            }


            // read model.saveEnabled.getValue() == null
            modelSaveEnabledGetValueIsNull = modelSaveEnabledGetValue == null;
            if ((dirtyFlags & 0xdL) != 0) {
                if (modelSaveEnabledGetValueIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The email field model depends only on a model change or a full rebind (0xc), not on
            // saveEnabled updates (0x1).
            if ((dirtyFlags & 0xcL) != 0) {

                if (Model != null) {
                    // read model.emailFieldModel
                    emailFieldGetModel = Model.getEmailFieldModel();
                }
            }
        }

        // If there is no model, or the LiveData holds null, the result is false, so save stays
        // disabled until saveEnabled holds true; the Boolean is unboxed only on the non-null
        // branch.
        if ((dirtyFlags & 0xdL) != 0) {

            // read model.saveEnabled.getValue() == null ? false : model.saveEnabled.getValue()
            modelSaveEnabledGetValueModelSaveEnabled1 = modelSaveEnabledGetValueIsNull ? false : modelSaveEnabledGetValue;
        }
        // Listeners are attached only on a full rebind, because the callbacks read mModel when
        // clicked and a new model does not need them reattached.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback210);
            this.saveButton.setOnClickListener(mCallback211);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.emailField.setModel(emailFieldGetModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.saveButton.setEnabled(modelSaveEnabledGetValueModelSaveEnabled1);
        }
        // Runs the included binding's pending work on every pass, even when no bit of this binding
        // was set.
        ViewDataBinding.executeBindingsOn(emailField);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize instance variables to guarantee those are not null
        // during the whole method call.
        final com.pelratra.android.account.trips.pwc.AutoShareAddEditViewModel Model = mModel;

        // If no model is bound, either click does nothing.
        switch (sourceId) {
            case 1: {
                boolean modelNotNull = false;

                modelNotNull = (Model != null);
                if (modelNotNull) {


                    Model.onCloseClicked();
                }
                break;
            }
            case 2: {
                boolean modelNotNull = false;

                modelNotNull = (Model != null);
                if (modelNotNull) {


                    Model.onSaveClicked();
                }
                break;
            }
        }
    }
}
