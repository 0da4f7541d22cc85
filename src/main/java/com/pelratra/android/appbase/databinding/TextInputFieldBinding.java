/*
 * Binds a form text field to a TextFieldState. The field is made of a label, a mandatory marker,
 * an editable text input and its material TextInputLayout. mDirtyFlags tracks two kinds of change:
 * setting the model or invalidating marks everything derived from the model, while each of six
 * LiveData properties of the model marks only its own bit through onFieldChange when it emits.
 * executeBindings then takes and clears the bits, reads only the model values whose bits are set,
 * re-registers the matching LiveData observers, and updates only the views those values feed.
 * Clicks on the text input are passed to the model.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelratra.android.BR;
import com.pelratra.android.common.uicomponents.TextFieldState;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class TextInputFieldBinding extends FormFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private ModelItemClickListener modelItemClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TextInputFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: the root layout plus the four bound views, which the private
        // constructor picks out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TextInputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are declared, one per observed LiveData. The ids 0 to 5 that
        // executeBindings passes to updateLiveDataRegistration are the localFieldId values
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.label.setTag(null);
        this.mandatory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInput.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every view property, even
        // with no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone satisfies every mask checked in executeBindings, so it triggers a
                // full rebind.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is handled here; any other id returns false.
        if (BR.model == variableId) {
            setModel((TextFieldState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TextFieldState Model) {
        this.mModel = Model;
        synchronized(this) {
            // Every block in executeBindings also checks the model bit 0x40. A new model therefore
            // re-reads all properties and moves all six LiveData registrations to the new model's
            // LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under. The casts match what
        // executeBindings registered in each slot, and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFieldContents((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelErrorMessage((LiveData<CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelEndIconDrawableResId((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeModelDescriptionLiveData((LiveData<CharSequence>) object, fieldId);
            case 4 :
                return onChangeModelErrorContentDescription((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeModelErrorDrawableResId((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFieldContents(LiveData<String> ModelFieldContents, int fieldId) {
        // A LiveData emission is reported with BR._all. Any other field id is ignored and returns
        // false, so the base class requests no rebind for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorMessage(LiveData<CharSequence> ModelErrorMessage, int fieldId) {
        // Each handler follows the same pattern and sets only its own bit. A new error message,
        // for example, re-runs setError alone and leaves the label, hint and input settings
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEndIconDrawableResId(LiveData<Integer> ModelEndIconDrawableResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescriptionLiveData(LiveData<CharSequence> ModelDescriptionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorContentDescription(LiveData<String> ModelErrorContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorDrawableResId(LiveData<Integer> ModelErrorDrawableResId, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock the setters and change handlers use. A
        // LiveData emission during binding then sets a new bit and schedules another pass instead
        // of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, zero or false. When the model is null, these defaults are
        // what the views receive in the blocks below.
        java.lang.CharSequence modelErrorMessageGetValue = null;
        java.lang.CharSequence modelHintText = null;
        int modelImportantForAutofillGetValue1 = 0;
        int inputType = 0;
        java.lang.String fieldContentsValue = null;
        com.pelratra.android.common.uicomponents.TextFieldState model = mModel;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> modelEndIconClickListener = null;
        java.lang.String modelEndIconContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> modelErrorContentDescription = null;
        int modelNextFocusForwardGetValue1 = 0;
        java.lang.Integer modelErrorDrawableResIdGetValue = null;
        java.lang.Integer modelEndIconDrawableResIdGetValue = null;
        java.lang.String errorContentDescriptionValue = null;
        com.pelratra.android.appbase.databinding.TextInputFieldBinding.ModelItemClickListener modelItemClickListener = null;
        boolean modelEditable = false;
        java.lang.String modelStartIconContentDescription = null;
        java.lang.String[] compatibleAutofillHints = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelErrorDrawableResId = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> modelErrorMessage = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> modelStartIconClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> modelFieldContents = null;
        java.lang.CharSequence descriptionValue = null;
        java.lang.CharSequence modelPlaceholderText = null;
        boolean modelIsMandatory = false;
        int modelEndIconMode = 0;
        java.lang.Integer modelStartIconDrawableResId = null;
        com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher modelTextWatcher = null;
        List modelExtraTextWatchers = null;
        java.lang.Integer nextFocusForwardGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelEndIconDrawableResId = null;
        java.lang.Integer importantForAutofillGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> modelDescriptionLiveData = null;
        java.lang.CharSequence modelLabel = null;
        int modelImeAction = 0;
        int modelMaxLines = 0;

        // 0xff covers every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 is the model bit plus the invalidate-all bit. The model's plain, non-LiveData
            // properties are read only when the model itself changed or everything was
            // invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (model != null) {
                        // read model.editable
                        modelEditable = model.isEditable();
                        // read model.startIconContentDescription
                        modelStartIconContentDescription = model.getStartIconContentDescription();
                        // read model.isMandatory()
                        modelIsMandatory = model.isMandatory();
                        // read model != null ? model.getTextWatcher() : null
                        modelTextWatcher = model.getTextWatcher();
                        // read model != null ? model.getPlaceholderText() : null
                        modelPlaceholderText = model.getPlaceholderText();
                        // read model != null ? model.getHintText(getRoot().getContext()) : null
                        modelHintText = model.getHintText(getRoot().getContext());
                        // read model.label
                        modelLabel = model.getLabel();
                        // read model.inputType
                        inputType = model.getInputType();
                        // read model.startIconClickListener
                        modelStartIconClickListener = model.getStartIconClickListener();
                        // read model.imeAction
                        modelImeAction = model.getImeAction();
                        // read model.endIconMode
                        modelEndIconMode = model.getEndIconMode();
                        // read model != null ? model.getImportantForAutofill() : null
                        importantForAutofillGetValue = model.getImportantForAutofill();
                        // reuse the cached click listener, bound to the current model
                        modelItemClickListener = ((this.modelItemClickListener == null) ? (this.modelItemClickListener = new ModelItemClickListener()) : this.modelItemClickListener).setValue(model);
                        // read model.extraTextWatchers
                        modelExtraTextWatchers = model.getExtraTextWatchers();
                        // read model.getMaxLines()
                        modelMaxLines = model.getMaxLines();
                        // read model != null ? model.getNextFocusForward() : null
                        nextFocusForwardGetValue = model.getNextFocusForward();
                        // read model.compatibleAutofillHints
                        compatibleAutofillHints = model.getCompatibleAutofillHints();
                        // read model.startIconDrawableResId
                        modelStartIconDrawableResId = model.getStartIconDrawableResId();
                    }
            }


            // These unboxings run even when only a LiveData bit is dirty. In that case the boxed
            // values are still null and become 0, but the results are applied only inside the 0xc0
            // view block, so no view receives that 0.
            modelImportantForAutofillGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(importantForAutofillGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.getNextFocusForward())
            modelNextFocusForwardGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(nextFocusForwardGetValue);


            // 0xc4 adds the end-icon drawable LiveData bit to the model bits. An emission from
            // that LiveData also re-reads the end icon's click listener and content description,
            // so all three reach the helper together.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.endIconClickListener
                        modelEndIconClickListener = model.getEndIconClickListener();
                        // read model.endIconDrawableResId
                        modelEndIconDrawableResId = model.getEndIconDrawableResId();
                        // read model.endIconContentDescription
                        modelEndIconContentDescription = model.getEndIconContentDescription();
                    }

                    // Registration runs even with a null model. Passing null drops the observer in
                    // slot 2, so a previous model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(2, modelEndIconDrawableResId);


                    // The current value is read right after registering. A LiveData that has never
                    // been set yields null here.
                    if (modelEndIconDrawableResId != null) {
                        // read model.endIconDrawableResId.getValue()
                        modelEndIconDrawableResIdGetValue = modelEndIconDrawableResId.getValue();
                    }
            }
            // Worked case: fieldContents emits, onChangeModelFieldContents sets 0x1, and the next
            // pass sees dirtyFlags 0x1. Since 0x1 & 0xc1 is nonzero, this block re-reads the text
            // and the later 0xc1 block sets it. Since 0x1 & 0xc0 is zero, the label, hint and
            // listeners are not reapplied.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.fieldContents
                        modelFieldContents = model.getFieldContents();
                    }

                    updateLiveDataRegistration(0, modelFieldContents);


                    if (modelFieldContents != null) {
                        // read model.fieldContents.getValue()
                        fieldContentsValue = modelFieldContents.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.errorMessage
                        modelErrorMessage = model.getErrorMessage();
                    }

                    // Slot 1 is re-pointed to the current model's error message LiveData, or
                    // cleared when there is no model.
                    updateLiveDataRegistration(1, modelErrorMessage);


                    if (modelErrorMessage != null) {
                        // read model.errorMessage.getValue()
                        modelErrorMessageGetValue = modelErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.descriptionLiveData
                        modelDescriptionLiveData = model.getDescriptionLiveData();
                    }

                    // Slot 3 holds the description LiveData, whose value becomes the layout's
                    // helper text.
                    updateLiveDataRegistration(3, modelDescriptionLiveData);


                    if (modelDescriptionLiveData != null) {
                        // read model.descriptionLiveData.getValue()
                        descriptionValue = modelDescriptionLiveData.getValue();
                    }
            }
            // 0xf0 joins the error content description bit 0x10 and the error drawable bit 0x20
            // with the model bits. Both values feed the single setTextErrorDrawable call, so a
            // change to either re-reads both.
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
                        errorContentDescriptionValue = modelErrorContentDescription.getValue();
                    }
                    if (modelErrorDrawableResId != null) {
                        // read model.errorDrawableResId.getValue()
                        modelErrorDrawableResIdGetValue = modelErrorDrawableResId.getValue();
                    }
            }
        }
        // Views fed only by plain model properties are set only when the model changed or
        // everything was invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

            TextViewBindingAdapter.setText(this.label, modelLabel);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mandatory, modelIsMandatory);
            this.textInput.setMaxLines(modelMaxLines);
            this.textInput.setHint(modelHintText);
            // The input is focusable only when the model reports it as editable.
            this.textInput.setFocusable(modelEditable);
            // With no model the local is still null, so any earlier click listener is removed.
            this.textInput.setOnClickListener(modelItemClickListener);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.bindTextWatcher(this.textInput, modelTextWatcher);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.bindTextWatchers(this.textInput, modelExtraTextWatchers);
            this.textInputLayout.setEndIconMode(modelEndIconMode);
            this.textInputLayout.setPlaceholderText(modelPlaceholderText);
            // The start icon's drawable, content description and click listener are applied
            // together in one helper call.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextDrawableStartResource(this.textInputLayout, modelStartIconDrawableResId, modelStartIconContentDescription, null, modelStartIconClickListener);
            // getBuildSdkInt gates these setters by platform level. The autofill setters run from
            // API 26, setInputType and setImeOptions from API 3, and setNextFocusForwardId from
            // API 11. On lower levels those values are not applied.
            if (getBuildSdkInt() >= 26) {
                this.textInput.setAutofillHints(compatibleAutofillHints);
                this.textInput.setImportantForAutofill(modelImportantForAutofillGetValue1);
            }
            if (getBuildSdkInt() >= 3) {
                this.textInput.setInputType(inputType);
                this.textInput.setImeOptions(modelImeAction);
            }
            if (getBuildSdkInt() >= 11) {
                this.textInput.setNextFocusForwardId(modelNextFocusForwardGetValue1);
            }
        }
        // On a full rebind this runs after the watchers were bound in the 0xc0 block, so they are
        // already attached when the text is set. TextViewBindingAdapter.setText leaves the view
        // alone when the new text equals the current text.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.textInput, fieldContentsValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null description value is passed through to setHelperText as null.
            this.textInputLayout.setHelperText(descriptionValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null error message value clears the error the layout shows.
            this.textInputLayout.setError(modelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The boxed drawable id is passed on as read, so a LiveData with no value reaches the
            // helper as null.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextDrawableEndResource(this.textInputLayout, modelEndIconDrawableResIdGetValue, modelEndIconContentDescription, null, modelEndIconClickListener);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // The error drawable and its content description are applied together, which is why
            // their two bits share the 0xf0 mask.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextErrorDrawable(this.textInputLayout, modelErrorDrawableResIdGetValue, errorContentDescriptionValue, null, null);
        }
    }
    // Listener Stub Implementations
    public static class ModelItemClickListener implements android.view.View.OnClickListener{
        /**
         * The model whose onItemClick is called. It is reassigned on each pass that reads the
         * model.
         */
        private TextFieldState value;
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setValue returned this, so value is non-null
            // when a click arrives.
            value.onItemClick(arg0); 
        }

        /**
         * Returns null for a null model so no listener is installed. Otherwise it returns this, so
         * the result can go straight into setOnClickListener.
         */
        public ModelItemClickListener setValue(TextFieldState value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.fieldContents
        flag 1 (0x2L): model.errorMessage
        flag 2 (0x4L): model.endIconDrawableResId
        flag 3 (0x8L): model.descriptionLiveData
        flag 4 (0x10L): model.errorContentDescription
        flag 5 (0x20L): model.errorDrawableResId
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
