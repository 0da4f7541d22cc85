/*
 * Connects the price alert parameter form (pickup, drop-off, same drop-off switch, dates, car
 * types and add button) to a PriceAlertAddCarAlertViewModel. The constructor finds the eleven
 * views, creates nine click callbacks and marks everything dirty. After that, changes reach
 * mDirtyFlags in two ways: onFieldChange sets one bit per observed LiveData, and setViewModel sets
 * the view-model bit. executeBindings takes the bits and clears them, then re-reads and pushes
 * only the values those bits cover. Clicks come back through _internalCallbackOnClick, keyed by
 * source id, and go to the current view model; every read or write of mDirtyFlags in these methods
 * sits inside synchronized(this).
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;

import bindingcallbacks.ClickCallback;

/**
 * Binding implementation for the car price alert parameters layout.
 */
public class PriceAlertParamsBinding extends BasePriceAlertParamsBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Both lookup tables are null: this layout has no included layouts, and no views are found
     * only by id, so mapBindings finds all eleven views through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Each of the nine click callbacks is created once in the constructor with a fixed source id.
     * The numeric suffixes do not match those ids; for example, mCallback251 carries id 4 and is
     * attached to dropOffRow.
     */
    private final View.OnClickListener mCallback251;

    private final View.OnClickListener mCallback253;

    private final LinearLayout rootLayout;

    private final View.OnClickListener mCallback249;

    private final View.OnClickListener mCallback255;

    private final View.OnClickListener mCallback248;

    private final View.OnClickListener mCallback256;

    private final View.OnClickListener mCallback254;

    private final View.OnClickListener mCallback252;

    private final View.OnClickListener mCallback250;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x100.
     * That bit is part of every mask in executeBindings, so the first pass still binds every value
     * and listener.
     */
    private long mDirtyFlags = -1L;

    public PriceAlertParamsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array (indexes 0 to 10) that the private constructor
        // reads. Index 0 is the root LinearLayout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PriceAlertParamsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observer slots (0 to 6). executeBindings fills them with
        // updateLiveDataRegistration, and onFieldChange receives them back as localFieldId.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
        );
        // Clearing each tag removes the binding tag that mapBindings used to find the view, so the
        // tag is free for other uses.
        this.addButton.setTag(null);
        this.carTypesRow.setTag(null);
        this.carTypesText.setTag(null);
        this.datesRow.setTag(null);
        this.datesText.setTag(null);
        this.dropOffRow.setTag(null);
        this.dropOffText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickupRow.setTag(null);
        this.pickupText.setTag(null);
        this.sameDropOffSwitch.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback249 = new ClickCallback(this, 2);
        // The ids map onto the switch in _internalCallbackOnClick: 1 and 2 go to pickup, 3 to the
        // same drop-off switch, 4 and 5 to drop-off, 6 and 7 to dates, and 8 and 9 to car types.
        // Each row and its text field share one handler.
        mCallback255 = new ClickCallback(this, 8);
        mCallback253 = new ClickCallback(this, 6);
        mCallback251 = new ClickCallback(this, 4);
        mCallback248 = new ClickCallback(this, 1);
        mCallback256 = new ClickCallback(this, 9);
        mCallback254 = new ClickCallback(this, 7);
        mCallback252 = new ClickCallback(this, 5);
        mCallback250 = new ClickCallback(this, 3);
        // requestRebind schedules executeBindings, which does the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits instead of OR-ing into them. Nothing is lost, because
            // every mask in executeBindings includes 0x100 and so every section runs.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows the variable was not set.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel viewModel) {
        // The field is assigned outside the lock; only the dirty bit is set under it. Bit 0x80 is
        // in every view-model-dependent mask, so every LiveData is re-fetched and re-registered
        // against the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id that setVariable matches, then asks for a rebind so the new model's
        // values reach the views.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. For example, a
        // change in carTypesText arrives as slot 2 and sets bit 0x4. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSameDropOffChecked((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSaveEnabled((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelCarTypesText((LiveData<CharSequence>) object, fieldId);
            case 3:
                return onChangeViewModelDatesText((LiveData<CharSequence>) object, fieldId);
            case 4:
                return onChangeViewModelDropOffVisible((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelDropOffText((LiveData<CharSequence>) object, fieldId);
            case 6:
                return onChangeViewModelPickupText((LiveData<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSameDropOffChecked(LiveData<Boolean> viewModelSameDropOffChecked, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and is ignored. The same
        // pattern holds in each onChange method below, differing only in the bit it sets.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSaveEnabled(LiveData<Boolean> viewModelSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarTypesText(LiveData<CharSequence> viewModelCarTypesText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDatesText(LiveData<CharSequence> viewModelDatesText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDropOffVisible(LiveData<Boolean> viewModelDropOffVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDropOffText(LiveData<CharSequence> viewModelDropOffText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPickupText(LiveData<CharSequence> viewModelPickupText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being wiped at the end of
        // this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> viewModelSameDropOffChecked = null;
        androidx.lifecycle.LiveData<Boolean> viewModelSaveEnabled = null;
        java.lang.CharSequence carTypesTextGetValue = null;
        java.lang.CharSequence datesTextGetValue = null;
        boolean viewModelSameDropOffCheckedGetValue = false;
        com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelCarTypesText = null;
        java.lang.Boolean dropOffVisibleGetValue = null;
        java.lang.CharSequence dropOffTextGetValue = null;
        boolean viewModelSaveEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dropOffVisible = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelDropOffText = null;
        int viewModelSaveTextAddCarAlert = 0;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelDatesText = null;
        java.lang.CharSequence pickupTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelPickupText = null;

        // 0x1ff covers all nine bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 (view model replaced) plus 0x100 (full
            // rebind). For example, 0x181 is 0x100, 0x80 and 0x1; if only carTypesText changed
            // (0x4), this block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::sameDropOffChecked
                        viewModelSameDropOffChecked = viewModel.getSameDropOffChecked();
                    }
                    // Runs even when the view model or its LiveData is null, so slot 0 always
                    // tracks whatever the current model returns.
                    updateLiveDataRegistration(0, viewModelSameDropOffChecked);


                    if (viewModelSameDropOffChecked != null) {
                        // read viewModel.sameDropOffChecked.getValue()
                        viewModelSameDropOffCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSameDropOffChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::saveEnabled
                        viewModelSaveEnabled = viewModel.getSaveEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSaveEnabled);


                    if (viewModelSaveEnabled != null) {
                        // read viewModel.saveEnabled.getValue()
                        viewModelSaveEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::carTypesText
                        viewModelCarTypesText = viewModel.getCarTypesText();
                    }
                    updateLiveDataRegistration(2, viewModelCarTypesText);


                    if (viewModelCarTypesText != null) {
                        // read viewModel.carTypesText.getValue()
                        carTypesTextGetValue = viewModelCarTypesText.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::datesText
                        viewModelDatesText = viewModel.getDatesText();
                    }
                    updateLiveDataRegistration(3, viewModelDatesText);


                    if (viewModelDatesText != null) {
                        // read viewModel.datesText.getValue()
                        datesTextGetValue = viewModelDatesText.getValue();
                    }
            }
            // Unlike the other booleans, this value stays a nullable Boolean and is passed to
            // setViewVisible as is.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::dropOffVisible
                        dropOffVisible = viewModel.getDropOffVisible();
                    }
                    updateLiveDataRegistration(4, dropOffVisible);


                    if (dropOffVisible != null) {
                        // read viewModel.dropOffVisible.getValue()
                        dropOffVisibleGetValue = dropOffVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::dropOffText
                        viewModelDropOffText = viewModel.getDropOffText();
                    }
                    updateLiveDataRegistration(5, viewModelDropOffText);


                    if (viewModelDropOffText != null) {
                        // read viewModel.dropOffText.getValue()
                        dropOffTextGetValue = viewModelDropOffText.getValue();
                    }
            }
            // saveText is read as a plain int, not a LiveData. It has no observer slot, so it is
            // re-read only when the view model is replaced or everything is invalidated. With a
            // null view model it stays 0.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveText
                        viewModelSaveTextAddCarAlert = viewModel.getSaveText();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::pickupText
                        viewModelPickupText = viewModel.getPickupText();
                    }
                    // Slot 6 is the last one and matches the 7 slots declared in the constructor.
                    updateLiveDataRegistration(6, viewModelPickupText);


                    if (viewModelPickupText != null) {
                        // read viewModel.pickupText.getValue()
                        pickupTextGetValue = viewModelPickupText.getValue();
                    }
            }
        }
        // Views are written only after every value has been read. Each write uses the same mask as
        // its read block, so a view changes only when its source was re-read.
        if ((dirtyFlags & 0x182L) != 0) {

            this.addButton.setEnabled(viewModelSaveEnabledGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The add button's label comes from the resource id read above.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextResId(this.addButton, viewModelSaveTextAddCarAlert);
        }
        // Listeners are attached only on a full rebind. The callbacks read mViewModel when a click
        // happens, so replacing the view model needs no listener change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.carTypesRow.setOnClickListener(mCallback255);
            this.carTypesText.setOnClickListener(mCallback256);
            this.datesRow.setOnClickListener(mCallback253);
            this.datesText.setOnClickListener(mCallback254);
            this.dropOffRow.setOnClickListener(mCallback251);
            this.dropOffText.setOnClickListener(mCallback252);
            this.pickupRow.setOnClickListener(mCallback248);
            this.pickupText.setOnClickListener(mCallback249);
            this.sameDropOffSwitch.setOnClickListener(mCallback250);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Text fields whose LiveData is missing or empty receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTypesText, carTypesTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datesText, datesTextGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Hides or shows the whole drop-off row, including its text field.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dropOffRow, dropOffVisibleGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropOffText, dropOffTextGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupText, pickupTextGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs with 0x181 only, so a change to another field never rewrites the switch state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sameDropOffSwitch, viewModelSameDropOffCheckedGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor. An unknown id matches
        // no case and does nothing.
        switch(sourceId) {
            case 8: {
                // viewModel
                com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read when the click happens. If no view model is set, the click is
                // dropped; every case below follows this pattern.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCarTypesClicked();
                }
                break;
            }
            case 9: {
                // viewModel
                com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 9 comes from carTypesText, while id 8 comes from carTypesRow; both open
                    // the same handler.
                    viewModel.onCarTypesClicked();
                }
                break;
            }
            case 6: {
                // viewModel
                com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 6 is the dates row; id 7, in the next case, is its text field.
                    viewModel.onDatesClicked();
                }
                break;
            }
            case 7: {
                // viewModel
                com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDatesClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 4 is the drop-off row; id 5, in the next case, is its text field. The row
                    // can be hidden through dropOffVisible.
                    viewModel.onDropOffClicked();
                }
                break;
            }
            case 5: {
                // viewModel
                com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDropOffClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPickupClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 comes from the switch's click listener. The checked state shown comes
                    // back only through sameDropOffChecked in executeBindings.
                    viewModel.onSameDropOffClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 is pickupRow; id 2 is pickupText, and both call onPickupClicked.
                    viewModel.onPickupClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sameDropOffChecked
        flag 1 (0x2L): viewModel.saveEnabled
        flag 2 (0x4L): viewModel.carTypesText
        flag 3 (0x8L): viewModel.datesText
        flag 4 (0x10L): viewModel.dropOffVisible
        flag 5 (0x20L): viewModel.dropOffText
        flag 6 (0x40L): viewModel.pickupText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/

}
