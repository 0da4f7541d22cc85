/*
 * Binds a ServerSelectionViewModel to a scrolling form with four included form-field bindings, a
 * select button, a title and a divider. Setters and change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, reads
 * the model, hands each field model to its child binding, enables the button from the
 * selectEnabled LiveData and then runs the children's pending bindings. Clicks on the select
 * button return through the ClickCallback listener and call the model's onSelectClicked when a
 * model is set.
 */
package com.pelratra.android.serverselection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.databinding.FormFieldBinding;
import com.pelratra.android.common.uicomponents.TextFieldState;
import com.pelratra.android.serverselection.BindingVariables;
import com.pelratra.android.serverselection.R;
import bindingcallbacks.ClickCallback;

public class CustomServerFormBindingImpl extends CustomServerLayoutBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. Slot 1, the inner ConstraintLayout, hosts four includes of
        // the same form-field layout, placed at slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1, new String[] {"kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field"},
            new int[] {3, 4, 5, 6},
            new int[] {AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field,
                AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field});
        // Views that have ids but no bound expressions; mapBindings stores the title and the
        // divider at slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.Views.customServerTitle, 7);
        sViewsWithIds.put(R.Views.topDivider, 8);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    public CustomServerFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of nine views or child
        // bindings, indexed by the slot numbers set up above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomServerFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields: the four included bindings (ids 0 to 3) and
        // the selectEnabled LiveData (id 4), matching the cases in onFieldChange. Slot 6 is passed
        // first because the arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 5
            , (FormFieldBinding) bindings[6]
            , (FormFieldBinding) bindings[3]
            , (MaterialTextView) bindings[7]
            , (FormFieldBinding) bindings[4]
            , (FormFieldBinding) bindings[5]
            , (Button) bindings[2]
            , (View) bindings[8]
            );
        // Marks each included binding as contained in this one, so it rebinds as part of this
        // binding rather than on its own.
        setContainedBinding(this.businessHostField);
        setContainedBinding(this.countryCodeField);
        setContainedBinding(this.languageCodeField);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the tag removes the marker the layout used so that mapBindings could find this
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.personalHostField);
        this.selectButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Starts from the invalidate-all bit alone, so the first executeBindings wires the click
        // listener and reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x40 by itself makes executeBindings take
                // every branch: each mask it tests (0x70, 0x60, 0x40) contains it.
                mDirtyFlags = 0x40L;
        }
        // The children keep their own dirty state, so they are invalidated separately.
        countryCodeField.invalidateAll();
        languageCodeField.invalidateAll();
        personalHostField.invalidateAll();
        businessHostField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has any dirty bit, or if any included form field still
            // has unbound changes. The children are checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countryCodeField.hasPendingBindings()) {
            return true;
        }
        if (languageCodeField.hasPendingBindings()) {
            return true;
        }
        if (personalHostField.hasPendingBindings()) {
            return true;
        }
        if (businessHostField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known here. Any other id returns false, so the caller can
        // tell it was not applied.
        if (BindingVariables.model == variableId) {
            setModel((com.pelratra.android.serverselection.ui.ServerSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.serverselection.ui.ServerSelectionViewModel Model) {
        // Bit 0x20 falls in both the 0x60 and 0x70 masks, so a new model makes executeBindings
        // re-read the four field models and the select state.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so LiveData observed inside them follows the
        // same lifecycle.
        countryCodeField.setLifecycleOwner(lifecycleOwner);
        languageCodeField.setLifecycleOwner(lifecycleOwner);
        personalHostField.setLifecycleOwner(lifecycleOwner);
        businessHostField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed local field id to its own dirty bit. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalHostField((FormFieldBinding) object, fieldId);
            case 1 :
                return onChangeCountryCodeField((FormFieldBinding) object, fieldId);
            case 2 :
                return onChangeLanguageCodeField((FormFieldBinding) object, fieldId);
            case 3 :
                return onChangeBusinessHostField((FormFieldBinding) object, fieldId);
            case 4 :
                return onChangeModelSelectEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalHostField(FormFieldBinding PersonalHostField, int fieldId) {
        // Only a whole-object change (_all) marks the field dirty. Changes to specific properties
        // are ignored and return false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountryCodeField(FormFieldBinding CountryCodeField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageCodeField(FormFieldBinding LanguageCodeField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusinessHostField(FormFieldBinding BusinessHostField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectEnabled(LiveData<Boolean> ModelSelectEnabled, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // Bit 0x10 lies only inside the 0x70 mask, so a new selectEnabled value
                    // refreshes the button state without pushing the four field models again.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        TextFieldState<String> ModelCountryCodeFieldModel = null;
        TextFieldState<String> ModelPersonalHostFieldModel = null;
        TextFieldState<String> ModelLanguageCodeFieldModel = null;
        TextFieldState<String> ModelBusinessHostFieldModel = null;
        LiveData<Boolean> ModelSelectEnabled = null;
        Boolean ModelSelectEnabledValue = null;
        boolean modelSelectEnabledGetValueIsNull = false;

        // The flags are copied and cleared under the lock. Changes that arrive while binding then
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.serverselection.ui.ServerSelectionViewModel model = mModel;
        // 0x70 covers a selectEnabled change (0x10), a new model (0x20) and invalidate-all (0x40).
        if ((dirtyFlags & 0x70L) != 0) {


            // Field models are re-read only when the model changed or everything was invalidated.
            // A null model leaves them null, and that null is then passed to the children below.
            if ((dirtyFlags & 0x60L) != 0 && model != null) {
                // read Model.countryCodeField
                ModelCountryCodeFieldModel = model.getCountryCodeFieldModel();
                // read Model.personalHostField
                ModelPersonalHostFieldModel = model.getPersonalHostFieldModel();
                // read Model.languageCodeField
                ModelLanguageCodeFieldModel = model.getLanguageCodeFieldModel();
                // read Model.businessHostField
                ModelBusinessHostFieldModel = model.getBusinessHostFieldModel();
            }


            if (model != null) {
                // read Model.selectEnabled
                ModelSelectEnabled = model.getSelectEnabled();
            }
            // Keeps local field 4 observing whichever LiveData the model now returns, so later
            // value changes come back through onChangeModelSelectEnabled.
            updateLiveDataRegistration(4, ModelSelectEnabled);


            if (ModelSelectEnabled != null) {
                // read Model.selectEnabled.getValue()
                ModelSelectEnabledValue = ModelSelectEnabled.getValue();
            }


            // A missing model, a null LiveData and a null value all end up as null here.
            modelSelectEnabledGetValueIsNull = (ModelSelectEnabledValue) == (null);
            if((dirtyFlags & 0x70L) != 0) {
                if(modelSelectEnabledGetValueIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        boolean modelSelectEnabledGetValueBooleanFalseModelSelectEnabledGetValue = false;
        if ((dirtyFlags & 0x70L) != 0) {

            // The value is unboxed only when it is non-null, so Boolean.TRUE gives true, while
            // null gives false and leaves the button disabled.
            modelSelectEnabledGetValueBooleanFalseModelSelectEnabledGetValue = modelSelectEnabledGetValueIsNull ? false : ModelSelectEnabledValue;
        }

        // Child models are pushed only under 0x60, so a change to selectEnabled alone (0x10)
        // leaves the form fields untouched.
        if ((dirtyFlags & 0x60L) != 0) {

            this.businessHostField.setModel(ModelBusinessHostFieldModel);
            this.countryCodeField.setModel(ModelCountryCodeFieldModel);
            this.languageCodeField.setModel(ModelLanguageCodeFieldModel);
            this.personalHostField.setModel(ModelPersonalHostFieldModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.selectButton.setEnabled(modelSelectEnabledGetValueBooleanFalseModelSelectEnabledGetValue);
        }
        // The listener is set only on a full invalidation. It reads mModel at click time, so
        // replacing the model needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.selectButton.setOnClickListener(mCallback1);
        }
        // Runs each included binding's pending work now, so the whole form is consistent once this
        // call returns.
        executeBindingsOn(countryCodeField);
        executeBindingsOn(languageCodeField);
        executeBindingsOn(personalHostField);
        executeBindingsOn(businessHostField);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelratra.android.serverselection.ui.ServerSelectionViewModel model = mModel;



        // With no model set, the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onSelectClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): personalHostField
        flag 1 (0x2L): countryCodeField
        flag 2 (0x4L): languageCodeField
        flag 3 (0x8L): businessHostField
        flag 4 (0x10L): model.selectEnabled
        flag 5 (0x20L): com.pelratra.android.serverselection.ui.ServerSelectionViewModel model
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): model.selectEnabled.getValue() == null ? false : model.selectEnabled.getValue()
        flag 8 (0x100L): model.selectEnabled.getValue() == null ? false : model.selectEnabled.getValue()
    flag mapping end*/
}
