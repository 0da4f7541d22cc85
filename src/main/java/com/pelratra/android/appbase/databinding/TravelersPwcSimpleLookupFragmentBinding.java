/*
 * Binds an OptionPickerViewModel to the simple lookup layout, which has an included form field, a
 * RecyclerView of options and a toolbar title. Dirty bits mean: 0x1 options LiveData emitted, 0x2
 * lookup field changed, 0x4 model replaced, 0x8 full invalidation. executeBindings reads the title
 * and the lookup field state when the model changes or on invalidation. It then re-registers the
 * options LiveData, passes its current list to the RecyclerView through RecyclerViewBindings, and
 * finally runs the included binding.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.appbase.profile.travelers.ui.OptionPickerViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.common.uicomponents.TextFieldState;

public class TravelersPwcSimpleLookupFragmentBinding extends SimpleLookupFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;

    static {
        // Four slots: 0 is the toolbar root, 1 is the constraint layout that includes
        // kayak_form_field at slot 3, and 2 is the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"kayak_form_field"},
                new int[]{3},
                new int[]{com.pelratra.android.appbase.AppResources.LayoutIds.kayak_form_field});
        sViewsWithIds = null;
    }

    public TravelersPwcSimpleLookupFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TravelersPwcSimpleLookupFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the cases in onFieldChange: 0 options LiveData and 1 lookup
        // field.
        super(bindingComponent, root, 2, (FormFieldBinding) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2], (R9ToolbarFrameLayout) bindings[0]);
        setContainedBinding(this.lookupField);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.options.setTag(null);
        this.toolbarFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lookupField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 0x8, and the included field is invalidated as well.
            mDirtyFlags = 0x8L;
        }
        lookupField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((OptionPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable OptionPickerViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x4 falls inside both the 0xc and 0xd masks, so replacing the model refreshes every
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelOptions((androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
            case 1:
                return onChangeLookupField((com.pelratra.android.appbase.databinding.FormFieldBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLookupField(@NonNull FormFieldBinding lookupField, int fieldId) {
        // Only a whole-object change (_all) marks the lookup field dirty, and any other id is
        // ignored.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelOptions(LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ModelOptions, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        java.lang.String modelLookupFieldModelTitle = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> modelOptions = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelOptionsGetValue = null;
        TextFieldState lookupFieldModel = null;
        int modelTitle = 0;
        com.pelratra.android.appbase.profile.travelers.ui.OptionPickerViewModel model = this.mModel;

        // 0xd is 0x1, 0x4 or 0x8. The option list is refreshed on a LiveData emission, a model
        // change or invalidation. A change to the lookup field alone (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xc leaves out 0x1, so an options emission by itself does not recompute the title or
            // the field state.
            if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.lookupFieldModel
                    lookupFieldModel = model.getLookupFieldModel();
                }


                // The title is a string resource id. With no model the toolbar title is null, and
                // the default of 0 is never resolved.
                modelLookupFieldModelTitle = model != null ? getRoot().getContext().getString(modelTitle) : null;
            }

            if (model != null) {
                // read model.options
                modelOptions = model.getOptions();
            }
            // Slot 0 now follows the current model's options LiveData, so its emissions set bit
            // 0x1.
            updateLiveDataRegistration(0, modelOptions);


            if (modelOptions != null) {
                // read model.options.getValue()
                modelOptionsGetValue = modelOptions.getValue();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.lookupField.setModel(lookupFieldModel);
            this.toolbarFragment.setToolbarTitle(modelLookupFieldModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing model, a missing LiveData or an unset value all reach the adapter binding
            // as a null list.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.options, modelOptionsGetValue, null, null, null);
        }
        // The included field runs after it has received its new model in this pass.
        executeBindingsOn(lookupField);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lookup field uses the same owner for its own LiveData observation.
        this.lookupField.setLifecycleOwner(lifecycleOwner);
    }

}
