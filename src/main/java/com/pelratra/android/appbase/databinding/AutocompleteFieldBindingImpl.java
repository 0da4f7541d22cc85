/*
 * Binds an OptionsInputField model to a labelled autocomplete form field: a TextInputLayout
 * wrapping a MaterialAutoCompleteTextView, with a label and a mandatory marker inside a
 * ConstraintLayout. Calls to setModel and invalidateAll, and changes in any of the six observed
 * LiveData values, each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits in one locked step and refreshes only the views tied to the set bits.
 * Plain model properties are read only when the model is new or everything is invalidated, while
 * each LiveData is registered again and re-read when its own bit is set. The local field ids 0 to
 * 5 in onFieldChange must match the slots passed to updateLiveDataRegistration.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.BR;

/**
 * autoCompleteTextInputLayout, autocompleteLabel, autocompleteMandatory and mModel are inherited
 * fields; this class adds only the root layout and the input view, both kept private.
 */
public class AutocompleteFieldBindingImpl extends TravelersPwcAutocompleteFormFieldBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by id
     * alone; mapBindings is given null for each.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Private, so callers reach only the label, the mandatory marker and the input layout through
     * the public superclass fields.
     */
    @NonNull
    private final com.google.android.material.textfield.MaterialAutoCompleteTextView autocompleteInput;

    public AutocompleteFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five bound views into an array indexed 0 to 4, which the
        // private constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AutocompleteFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData fields this binding observes, one for each local field id in
        // onFieldChange; array slots 3, 1 and 2 go to the superclass as the input layout, the
        // label and the mandatory view.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these views in the layout, now that mapBindings has found
        // them.
        this.autoCompleteTextInputLayout.setTag(null);
        this.autocompleteLabel.setTag(null);
        this.autocompleteMandatory.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.autocompleteInput = (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4];
        this.autocompleteInput.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind, so the views show model values only once executeBindings has run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 alone is enough, because every mask in
                // executeBindings (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xf0) includes it, so each block
                // reruns.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; other ids return false so the caller knows nothing
        // was applied, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.pelratra.android.appbase.profile.travelers.ui.OptionsInputField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.appbase.profile.travelers.ui.OptionsInputField Model) {
        // mModel is written outside the lock and copied once into a local at the start of
        // executeBindings; bit 0x40 marks the model itself as replaced, and every mask includes
        // 0x40.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id is the slot given to updateLiveDataRegistration for that LiveData. For
        // example, id 1 is model.options and sets bit 0x2. Unknown ids return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFieldContents((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelOptions((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeModelErrorMessage((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeModelEndIconDrawableResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelErrorContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelErrorDrawableResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFieldContents(androidx.lifecycle.LiveData<java.lang.String> ModelFieldContents, int fieldId) {
        // Only a whole-value change (the _all field id) sets the bit; returning true tells the
        // caller a rebind is needed, and any other field id returns false with no effect.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOptions(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ModelOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessage(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEndIconDrawableResId(androidx.lifecycle.LiveData<java.lang.Integer> ModelEndIconDrawableResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorContentDescription(androidx.lifecycle.LiveData<java.lang.String> ModelErrorContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorDrawableResId(androidx.lifecycle.LiveData<java.lang.Integer> ModelErrorDrawableResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, 0 or false; with a null model they keep these values and the
        // defaults are pushed into the views. For example, the layout is disabled and the label
        // and input get null text.
        int modelEndIconMode = 0;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> modelOptions = null;
        java.util.List<java.lang.String> modelOptionsGetValue = null;
        boolean modelEditable = false;
        androidx.lifecycle.LiveData<java.lang.Integer> modelEndIconDrawableResId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelErrorDrawableResId = null;
        java.lang.Integer modelErrorDrawableResIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelFieldContents = null;
        java.lang.String modelFieldContentsGetValue = null;
        com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher modelTextWatcher = null;
        java.lang.String modelStartIconContentDescription = null;
        java.lang.CharSequence modelPlaceholderText = null;
        java.lang.CharSequence modelHintTextGetRootContext = null;
        com.pelratra.android.appbase.profile.travelers.ui.OptionsInputField model = mModel;
        androidx.lifecycle.LiveData<java.lang.CharSequence> modelErrorMessage = null;
        java.lang.CharSequence modelErrorMessageGetValue = null;
        int modelInputType = 0;
        java.lang.Integer modelStartIconDrawableResId = null;
        java.lang.String modelEndIconContentDescription = null;
        java.util.List modelExtraTextWatchers = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> modelEndIconClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> modelErrorContentDescription = null;
        java.lang.String modelErrorContentDescriptionGetValue = null;
        java.lang.Integer modelEndIconDrawableResIdGetValue = null;
        boolean modelMandatory = false;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> modelStartIconClickListener = null;
        java.lang.CharSequence modelLabel = null;

        // 0xff covers all eight bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 means a new model (0x40) or a full invalidate (0x80). The non-LiveData
            // properties are read only then, so changing them on the same model object does not
            // reach the views until setModel or invalidateAll is called.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (model != null) {
                    // read model.editable
                    modelEditable = model.isEditable();
                    // read model.startIconContentDescription
                    modelStartIconContentDescription = model.getStartIconContentDescription();
                    // read model.mandatory
                    modelMandatory = model.isMandatory();
                    // read model.textWatcher
                    modelTextWatcher = model.getTextWatcher();
                    // read model.placeholderText
                    modelPlaceholderText = model.getPlaceholderText();
                    // read model.getHintText(getRoot().getContext())
                    modelHintTextGetRootContext = model.getHintText(getRoot().getContext());
                    // read model.label
                    modelLabel = model.getLabel();
                    // read model.inputType
                    modelInputType = model.getInputType();
                    // read model.startIconClickListener
                    modelStartIconClickListener = model.getStartIconClickListener();
                    // read model.endIconMode
                    modelEndIconMode = model.getEndIconMode();
                    // read model.extraTextWatchers
                    modelExtraTextWatchers = model.getExtraTextWatchers();
                    // read model.startIconDrawableResId
                    modelStartIconDrawableResId = model.getStartIconDrawableResId();
                }
            }
            // Mask 0xc8 adds bit 0x8, so a new end-icon drawable value also makes the code read
            // the end-icon click listener and content description from the model again.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (model != null) {
                    // read model.endIconClickListener
                    modelEndIconClickListener = model.getEndIconClickListener();
                    // read model.endIconDrawableResId
                    modelEndIconDrawableResId = model.getEndIconDrawableResId();
                    // read model.endIconContentDescription
                    modelEndIconContentDescription = model.getEndIconContentDescription();
                }
                // Slot 3 is registered again on each pass, replacing any end-icon LiveData watched
                // there before; with a null model, null is passed and the old one is no longer
                // observed. The current value is then read so the icon shows the latest value.
                updateLiveDataRegistration(3, modelEndIconDrawableResId);


                if (modelEndIconDrawableResId != null) {
                    // read model.endIconDrawableResId.getValue()
                    modelEndIconDrawableResIdGetValue = modelEndIconDrawableResId.getValue();
                }
            }
            // Same pattern for fieldContents: bit 0x1 or a model change registers slot 0 again and
            // reads its current value.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (model != null) {
                    // read model.fieldContents
                    modelFieldContents = model.getFieldContents();
                }
                updateLiveDataRegistration(0, modelFieldContents);


                if (modelFieldContents != null) {
                    // read model.fieldContents.getValue()
                    modelFieldContentsGetValue = modelFieldContents.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (model != null) {
                    // read model.options
                    modelOptions = model.getOptions();
                }
                updateLiveDataRegistration(1, modelOptions);


                if (modelOptions != null) {
                    // read model.options.getValue()
                    modelOptionsGetValue = modelOptions.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (model != null) {
                    // read model.errorMessage
                    modelErrorMessage = model.getErrorMessage();
                }
                updateLiveDataRegistration(2, modelErrorMessage);


                if (modelErrorMessage != null) {
                    // read model.errorMessage.getValue()
                    modelErrorMessageGetValue = modelErrorMessage.getValue();
                }
            }
            // 0xf0 groups bits 0x10 and 0x20 with the model bits. A change to either the error
            // content description or the error drawable re-reads and re-registers both, and they
            // are applied together in one setTextErrorDrawable call.
            if ((dirtyFlags & 0xf0L) != 0) {

                if (model != null) {
                    // read model.errorContentDescription
                    modelErrorContentDescription = model.getErrorContentDescription();
                    // read model.errorDrawableResId
                    modelErrorDrawableResId = model.getErrorDrawableResId();
                }
                updateLiveDataRegistration(4, modelErrorContentDescription);
                updateLiveDataRegistration(5, modelErrorDrawableResId);


                if (modelErrorContentDescription != null) {
                    // read model.errorContentDescription.getValue()
                    modelErrorContentDescriptionGetValue = modelErrorContentDescription.getValue();
                }
                if (modelErrorDrawableResId != null) {
                    // read model.errorDrawableResId.getValue()
                    modelErrorDrawableResIdGetValue = modelErrorDrawableResId.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Apply phase: each block uses the same mask as its read block, so a view is updated
            // only when one of its sources changed. For example, with only bit 0x2 set, only the
            // options list is pushed.
            this.autoCompleteTextInputLayout.setEnabled(modelEditable);
            this.autoCompleteTextInputLayout.setEndIconMode(modelEndIconMode);
            this.autoCompleteTextInputLayout.setPlaceholderText(modelPlaceholderText);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextDrawableStartResource(this.autoCompleteTextInputLayout, modelStartIconDrawableResId, modelStartIconContentDescription, null, modelStartIconClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autocompleteLabel, modelLabel);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.autocompleteMandatory, modelMandatory);
            this.autocompleteInput.setHint(modelHintTextGetRootContext);
            // The main watcher and the list of extra watchers are bound again on every model
            // change or full rebind; TextViewHelper decides how earlier watchers are handled.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.bindTextWatcher(this.autocompleteInput, modelTextWatcher);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.bindTextWatchers(this.autocompleteInput, modelExtraTextWatchers);
            // The input type is applied only when the build SDK level is at least 3; below that
            // the call is skipped.
            if (getBuildSdkInt() >= 3) {
                this.autocompleteInput.setInputType(modelInputType);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // An error-message LiveData that is missing or has no value passes null to setError,
            // which clears the error shown by TextInputLayout.
            this.autoCompleteTextInputLayout.setError(modelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextDrawableEndResource(this.autoCompleteTextInputLayout, modelEndIconDrawableResIdGetValue, modelEndIconContentDescription, null, modelEndIconClickListener);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextErrorDrawable(this.autoCompleteTextInputLayout, modelErrorDrawableResIdGetValue, modelErrorContentDescriptionGetValue, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what is
            // already shown, so rebinding the same fieldContents value does not reset the input's
            // content or cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autocompleteInput, modelFieldContentsGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // When the model has no options LiveData or it has no value yet, null is handed to the
            // helper.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setAutocompleteTextOptions(this.autocompleteInput, modelOptionsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.fieldContents
        flag 1 (0x2L): model.options
        flag 2 (0x4L): model.errorMessage
        flag 3 (0x8L): model.endIconDrawableResId
        flag 4 (0x10L): model.errorContentDescription
        flag 5 (0x20L): model.errorDrawableResId
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
