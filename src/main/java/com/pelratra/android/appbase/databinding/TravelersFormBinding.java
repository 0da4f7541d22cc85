/*
 * Binds the travelers form screen to a HotelAmenitiesViewModel: the save button's enabled state
 * follows the model's isSaveEnabled LiveData, the RecyclerView shows the options LiveData, and an
 * included form-field binding, lookupField, receives the model's lookup field state. setModel, the
 * two LiveData slots and the included binding each set a bit in mDirtyFlags. executeBindings takes
 * the bits, reads only the model parts they call for, writes the matching views, then runs the
 * included binding's own pending work. The included binding also shares this binding's lifecycle
 * owner, invalidation and pending state.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.AppResources.LayoutIds;
import com.pelratra.android.BR;
import com.pelratra.android.appbase.profile.travelers.ui.HotelAmenitiesViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.common.uicomponents.TextFieldState;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;

import java.util.List;

public class TravelersFormBinding extends TravelersFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots are mapped; the view at index 1, the ConstraintLayout, includes the
        // form-field layout, whose binding is stored at index 4 and becomes lookupField.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"kayak_form_field"}, new int[]{4}, new int[]{LayoutIds.kayak_form_field});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView1;

    /**
     * Created once and reused, so rebinding with a new model only swaps the model it calls.
     */
    private SaveClickListener mSaveClickListener;

    public TravelersFormBinding(DataBindingComponent dataBindingComponent,
                                View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(
                dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TravelersFormBinding(DataBindingComponent dataBindingComponent,
                                 View root, Object[] bindings) {
        // Three observed slots: 0 for isSaveEnabled, 1 for options and 2 for the included
        // lookupField binding, matching the cases in onFieldChange.
        super(dataBindingComponent, root, 3
                , (FormFieldBinding) bindings[4]
                , (RecyclerView) bindings[2]
                , (Button) bindings[3]
                , (R9ToolbarFrameLayout) bindings[0]
        );
        this.setContainedBinding(this.lookupField);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.options.setTag(null);
        this.saveButton.setTag(null);
        this.toolbarFragment.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding is pending if either this binding or the included one has unapplied changes.
        if (lookupField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16L is flag 0x10; it passes the 0x19, 0x18 and 0x1a tests in executeBindings, so
            // every block runs and all views are written on a full invalidation.
            mDirtyFlags = 16L;
        }
        lookupField.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe its own LiveData with the same
        // lifecycle.
        lookupField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelIsSaveEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeModelOptions((LiveData<List<AdapterItem>>) object, fieldId);
            case 2:
                return onChangeLookupField((FormFieldBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelIsSaveEnabled(LiveData<Boolean> modelIsSaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelOptions(LiveData<List<AdapterItem>> modelOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLookupField(FormFieldBinding lookupField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((HotelAmenitiesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(HotelAmenitiesViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Flag 0x8 is part of each of the 0x19, 0x18 and 0x1a masks, so a new model refreshes
            // every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock so a change arriving mid-bind sets new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        List<AdapterItem> modelOptionsGetValue = null;
        HotelAmenitiesViewModel Model = mModel;
        boolean modelIsSaveEnabledGetValueBoolean = false;
        Boolean modelIsSaveEnabledGetValue = null;
        SaveClickListener ModelOnSaveClickComKayakAndroidAppbaseDatabindingTravelersFormBindingSaveClickListener = null;
        boolean ModelIsSaveEnabledGetValueNull = false;
        TextFieldState<String> ModelLookupFieldModel = null;
        LiveData<Boolean> modelIsSaveEnabled = null;
        LiveData<List<AdapterItem>> modelOptions = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for flags 0x1 (isSaveEnabled changed), 0x8 (new model) or 0x10 (full
            // invalidation), but not for an options-only change (0x2).
            if ((dirtyFlags & 0x19L) != 0) {
                if (Model != null) {
                    // read model.isSaveEnabled
                    modelIsSaveEnabled = Model.isSaveEnabled();
                }
                // Re-registered on each such pass so slot 0 tracks the current model's LiveData,
                // or drops it when the model or LiveData is null.
                updateLiveDataRegistration(0, modelIsSaveEnabled);


                if (modelIsSaveEnabled != null) {
                    // read model.isSaveEnabled.getValue()
                    modelIsSaveEnabledGetValue = modelIsSaveEnabled.getValue();
                }


                ModelIsSaveEnabledGetValueNull = (modelIsSaveEnabledGetValue) == (null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (ModelIsSaveEnabledGetValueNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // Unboxing only a non-null value avoids a NullPointerException while the LiveData
                // holds null.
                if (!ModelIsSaveEnabledGetValueNull) {
                    // read model.isSaveEnabled.getValue().booleanValue()
                    modelIsSaveEnabledGetValueBoolean = modelIsSaveEnabledGetValue.booleanValue();
                }
            }
            // The click listener and lookup field state come from plain getters, so they refresh
            // only on a new model or a full invalidation, not on LiveData changes.
            if ((dirtyFlags & 0x18L) != 0) {


                if (Model != null) {
                    // read model::onSaveClick
                    ModelOnSaveClickComKayakAndroidAppbaseDatabindingTravelersFormBindingSaveClickListener = (mSaveClickListener == null) ? (mSaveClickListener = new SaveClickListener()) : mSaveClickListener;
                    // setValue returns the listener itself here because Model is non-null; with a
                    // null model the variable stays null and the button's click listener is
                    // cleared below.
                    ModelOnSaveClickComKayakAndroidAppbaseDatabindingTravelersFormBindingSaveClickListener = ModelOnSaveClickComKayakAndroidAppbaseDatabindingTravelersFormBindingSaveClickListener.setValue(Model);
                    // read model.lookupFieldModel
                    ModelLookupFieldModel = Model.getLookupFieldModel();
                }
            }
            // Mask 0x1a covers an options change (0x2), a new model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (Model != null) {
                    // read model.options
                    modelOptions = Model.getOptions();
                }
                updateLiveDataRegistration(1, modelOptions);


                if (modelOptions != null) {
                    // read model.options.getValue()
                    modelOptionsGetValue = modelOptions.getValue();
                }
            }
        }

        long dirtyFlags0442 = dirtyFlags & 0x19L;
        if (dirtyFlags0442 != 0) {
            // A null isSaveEnabled value maps to false, so the button stays disabled until the
            // model supplies true.
            modelIsSaveEnabledGetValueBoolean = ModelIsSaveEnabledGetValueNull ? false : modelIsSaveEnabledGetValueBoolean;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.lookupField.setModel(ModelLookupFieldModel);
            this.saveButton.setOnClickListener(ModelOnSaveClickComKayakAndroidAppbaseDatabindingTravelersFormBindingSaveClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            RecyclerViewBindings.bindAdapterItems(this.options, modelOptionsGetValue, null, null, null);
        }
        if (dirtyFlags0442 != 0) {
            this.saveButton.setEnabled(modelIsSaveEnabledGetValueBoolean);
        }
        // Runs the included binding's pending bindings after lookupField.setModel above, so its
        // views show the new state in this same pass.
        ViewDataBinding.executeBindingsOn(lookupField);
    }

    // Listener Stub Implementations
    public static class SaveClickListener implements android.view.View.OnClickListener {
        private HotelAmenitiesViewModel value;

        public SaveClickListener setValue(HotelAmenitiesViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of installing one that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0);
        }
    }
}
