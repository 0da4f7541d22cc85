/*
 * Binds a HotelPropertyTypesViewModel to a bottom sheet of property-type options. The sheet has a
 * list in filtersRV, All and None buttons with their own enabled state, text colour and text
 * appearance, an apply button and a close button. Eight LiveData values of the view model are
 * observed in slots 0 to 7: a change in slot n sets bit n of mDirtyFlags, setViewModel sets 0x100,
 * invalidateAll sets 0x200, and each of these requests a rebind. executeBindings then takes and
 * clears the flags, re-reads only the values whose bits are set and pushes them to the views. The
 * four buttons share one click entry point, which forwards to the view model by source id.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.frontdoor.searchforms.hotel.parameters.HotelPropertyTypesViewModel;

import java.util.List;

import bindingcallbacks.ClickCallback;

public class HotelParametersBottomSheetBinding extends FrontDoorPropertyTypeOptionsBinding implements ClickCallback.ClickCallbackListener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array: header 6, typeOfStay 7, allNoneContainer
     * 8, allNoneDivider 9; mapBindings fills the other slots from views it finds by their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.typeOfStay, 7);
        sViewsWithIds.put(R.id.allNoneContainer, 8);
        sViewsWithIds.put(R.id.allNoneDivider, 9);
    }

    /**
     * Bit set of pending work, read and written only inside synchronized(this); the meaning of
     * each bit is listed after the class. It starts as all ones, but invalidateAll in the
     * constructor replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    /**
     * One listener per button, each a ClickCallback that carries its source id back to
     * _internalCallbackOnClick: 1 close, 2 all, 3 none, 4 apply.
     */
    private final View.OnClickListener mCallback215;
    private final View.OnClickListener mCallback213;
    private final View.OnClickListener mCallback214;
    private final View.OnClickListener mCallback212;

    public HotelParametersBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 10 views into an array indexed as described above and hands it
        // to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HotelParametersBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots this binding observes, one for each case in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (MaterialTextView) bindings[2]
                , (LinearLayout) bindings[8]
                , (View) bindings[9]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[1]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[6]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[7]
        );
        // mapBindings located these views by their tags, so the tags are cleared once the
        // references are held, and setRootTag ties the root view to this binding.
        this.allButton.setTag(null);
        this.applyFilters.setTag(null);
        this.closeBottomSheet.setTag(null);
        this.filtersRV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noneButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new ClickCallback(this, 4);
        mCallback213 = new ClickCallback(this, 2);
        mCallback214 = new ClickCallback(this, 3);
        mCallback212 = new ClickCallback(this, 1);
        // Schedules the first full pass, which is also the pass that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x200, the full-rebind bit, rather than ORing it in; every section mask in
     * executeBindings includes 0x200, so the next pass re-reads all eight values and reattaches
     * the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including a view-model change or a full-rebind request
     * that has not run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 58, the same id setViewModel announces; any other id returns false
     * and changes nothing. A non-null value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((HotelPropertyTypesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when the LiveData registered in slot localFieldId changes; the slot numbers are the
     * ones passed to updateLiveDataRegistration in executeBindings, and an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOptions((LiveData<List<AdapterItem>>) object, fieldId);
            case 1:
                return onChangeViewModelApplyButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelAllButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelNoneButtonTextColor((LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelNoneButtonTextAppearance((LiveData<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelAllButtonTextColor((LiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelNoneButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelAllButtonTextAppearance((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Every slot handler has this form: only fieldId 0 counts, and the handler ORs the slot's own
     * bit (slot n sets 1 << n, so slot 3 sets 0x8) and returns true so that a rebind is requested.
     */
    private boolean onChangeViewModelOptions(LiveData<List<AdapterItem>> ViewModelOptions, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelApplyButtonEnabled(LiveData<Boolean> ViewModelApplyButtonEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelAllButtonEnabled(LiveData<Boolean> ViewModelAllButtonEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelNoneButtonTextColor(LiveData<Integer> ViewModelNoneButtonTextColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelNoneButtonTextAppearance(LiveData<Integer> ViewModelNoneButtonTextAppearance, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelAllButtonTextColor(LiveData<Integer> ViewModelAllButtonTextColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelNoneButtonEnabled(LiveData<Boolean> ViewModelNoneButtonEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelAllButtonTextAppearance(LiveData<Integer> ViewModelAllButtonTextAppearance, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Applies all pending changes to the views, touching only the parts whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelAllButtonTextAppearanceGetValue = 0;
        List<AdapterItem> viewModelOptionsGetValue = null;
        Boolean viewModelApplyButtonEnabledGetValue = null;
        int viewModelApplyButtonEnabledGetValueInt = 0;
        Boolean viewModelAllButtonEnabledGetValue = null;
        int viewModelAllButtonEnabledGetValueInt = 0;
        int viewModelNoneButtonTextColorGetValue = 0;
        int viewModelNoneButtonTextAppearanceGetValue = 0;
        int viewModelAllButtonTextColorGetValue = 0;
        Boolean viewModelNoneButtonEnabledGetValue = null;
        int viewModelNoneButtonEnabledGetValueInt = 0;
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so one pass never mixes values from two view
        // models.
        HotelPropertyTypesViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelNoneButtonTextColor = null;
        LiveData<List<AdapterItem>> viewModelOptions = null;
        LiveData<Boolean> viewModelAllButtonEnabled = null;
        LiveData<Integer> viewModelNoneButtonTextAppearance = null;
        boolean applyButtonEnabledJavaLangObjectNull = false;
        boolean allButtonEnabledJavaLangObjectNull = false;
        LiveData<Integer> viewModelAllButtonTextColor = null;
        LiveData<Boolean> viewModelApplyButtonEnabled = null;
        LiveData<Boolean> viewModelNoneButtonEnabled = null;
        boolean noneButtonEnabledJavaLangObjectNull = false;
        LiveData<Integer> viewModelAllButtonTextAppearance = null;

        // 0x3ff covers bits 0 to 9, and each section below runs when its own value bit, the
        // view-model bit 0x100 or the full-rebind bit 0x200 is set. For example, if only options
        // changed the flags are 0x1, so just the 0x301 section runs and the other seven views keep
        // what they last received.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.options
                    viewModelOptions = viewModel.getOptions();
                }
                // Re-registers slot 0 against the current LiveData; with no view model the
                // registration gets null, so any earlier observer in that slot is dropped.
                updateLiveDataRegistration(0, viewModelOptions);


                // A missing LiveData or one with no value leaves the list null, and that null is
                // what bindAdapterItems receives.
                if (viewModelOptions != null) {
                    // read viewModel.options.getValue()
                    viewModelOptionsGetValue = viewModelOptions.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.applyButtonEnabled
                    viewModelApplyButtonEnabled = viewModel.getApplyButtonEnabled();
                }
                updateLiveDataRegistration(1, viewModelApplyButtonEnabled);


                if (viewModelApplyButtonEnabled != null) {
                    // read viewModel.applyButtonEnabled.getValue()
                    viewModelApplyButtonEnabledGetValue = viewModelApplyButtonEnabled.getValue();
                }
            // Whether the value is null is recorded separately, because the enabled state computed
            // later treats a null Boolean as false instead of unboxing it.
            applyButtonEnabledJavaLangObjectNull = (viewModelApplyButtonEnabledGetValue) == (null);
            if((dirtyFlags & 0x302L) != 0) {
                if(applyButtonEnabledJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
                // Converts the value to 0 or 1 only when it exists; for null it stays 0, but the
                // null check decides the result first.
                if (viewModelApplyButtonEnabledGetValue != null) {
                    // read viewModel.applyButtonEnabled.getValue().booleanValue()
                    viewModelApplyButtonEnabledGetValueInt = viewModelApplyButtonEnabledGetValue ? 1 : 0;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allButtonEnabled
                    viewModelAllButtonEnabled = viewModel.getAllButtonEnabled();
                }
                updateLiveDataRegistration(2, viewModelAllButtonEnabled);


                if (viewModelAllButtonEnabled != null) {
                    // read viewModel.allButtonEnabled.getValue()
                    viewModelAllButtonEnabledGetValue = viewModelAllButtonEnabled.getValue();
                }
            // Same null handling as for the apply button, so a null allButtonEnabled value leaves
            // the All button disabled.
            allButtonEnabledJavaLangObjectNull = (viewModelAllButtonEnabledGetValue) == (null);
            if((dirtyFlags & 0x304L) != 0) {
                if(allButtonEnabledJavaLangObjectNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
                if (viewModelAllButtonEnabledGetValue != null) {
                    // read viewModel.allButtonEnabled.getValue().booleanValue()
                    viewModelAllButtonEnabledGetValueInt = viewModelAllButtonEnabledGetValue ? 1 : 0;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noneButtonTextColor
                    viewModelNoneButtonTextColor = viewModel.getNoneButtonTextColor();
                }
                updateLiveDataRegistration(3, viewModelNoneButtonTextColor);


                // safeUnbox turns a null Integer into 0, so an unset text colour reaches
                // TextViewStyles.setTextColorId as 0.
                if (viewModelNoneButtonTextColor != null) {
                    // read viewModel.noneButtonTextColor.getValue()
                    viewModelNoneButtonTextColorGetValue = safeUnbox(viewModelNoneButtonTextColor.getValue());
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noneButtonTextAppearance
                    viewModelNoneButtonTextAppearance = viewModel.getNoneButtonTextAppearance();
                }
                updateLiveDataRegistration(4, viewModelNoneButtonTextAppearance);


                // A null text appearance likewise unboxes to 0, and that 0 is what
                // setTextAppearance receives.
                if (viewModelNoneButtonTextAppearance != null) {
                    // read viewModel.noneButtonTextAppearance.getValue()
                    viewModelNoneButtonTextAppearanceGetValue = safeUnbox(viewModelNoneButtonTextAppearance.getValue());
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allButtonTextColor
                    viewModelAllButtonTextColor = viewModel.getAllButtonTextColor();
                }
                updateLiveDataRegistration(5, viewModelAllButtonTextColor);


                if (viewModelAllButtonTextColor != null) {
                    // read viewModel.allButtonTextColor.getValue()
                    viewModelAllButtonTextColorGetValue = safeUnbox(viewModelAllButtonTextColor.getValue());
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noneButtonEnabled
                    viewModelNoneButtonEnabled = viewModel.getNoneButtonEnabled();
                }
                updateLiveDataRegistration(6, viewModelNoneButtonEnabled);


                if (viewModelNoneButtonEnabled != null) {
                    // read viewModel.noneButtonEnabled.getValue()
                    viewModelNoneButtonEnabledGetValue = viewModelNoneButtonEnabled.getValue();
                }
            // Same null handling again, so a null noneButtonEnabled value leaves the None button
            // disabled.
            noneButtonEnabledJavaLangObjectNull = (viewModelNoneButtonEnabledGetValue) == (null);
            if((dirtyFlags & 0x340L) != 0) {
                if(noneButtonEnabledJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
                if (viewModelNoneButtonEnabledGetValue != null) {
                    // read viewModel.noneButtonEnabled.getValue().booleanValue()
                    viewModelNoneButtonEnabledGetValueInt = viewModelNoneButtonEnabledGetValue ? 1 : 0;
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allButtonTextAppearance
                    viewModelAllButtonTextAppearance = viewModel.getAllButtonTextAppearance();
                }
                updateLiveDataRegistration(7, viewModelAllButtonTextAppearance);


                if (viewModelAllButtonTextAppearance != null) {
                    // read viewModel.allButtonTextAppearance.getValue()
                    viewModelAllButtonTextAppearanceGetValue = safeUnbox(viewModelAllButtonTextAppearance.getValue());
                }
            }
        }

        // These default to false; each is used only by a view update gated by the same mask as the
        // section that computes it.
        boolean viewModelApplyButtonEnabledAllButtonEnabledBoolean = false;
        boolean viewModelNoneButtonEnabledAllButtonEnabledBoolean = false;
        boolean viewModelAllButtonEnabledAllButtonEnabledBoolean = false;

        // Worked cases: a null value gives false; TRUE gives 1 and then true; FALSE gives 0 and
        // then false.
        if ((dirtyFlags & 0x302L) != 0) {

                    // a null value counts as disabled
                    viewModelApplyButtonEnabledAllButtonEnabledBoolean = applyButtonEnabledJavaLangObjectNull ? false : viewModelApplyButtonEnabledGetValueInt != 0;
        }
        if ((dirtyFlags & 0x340L) != 0) {

                    // a null value counts as disabled
                    viewModelNoneButtonEnabledAllButtonEnabledBoolean = noneButtonEnabledJavaLangObjectNull ? false : viewModelNoneButtonEnabledGetValueInt != 0;
        }
        if ((dirtyFlags & 0x304L) != 0) {

                    // a null value counts as disabled
                    viewModelAllButtonEnabledAllButtonEnabledBoolean = allButtonEnabledJavaLangObjectNull ? false : viewModelAllButtonEnabledGetValueInt != 0;
        }
        // setTextAppearance(int) exists only from API level 23, so on older devices the All and
        // None buttons keep whatever text appearance they already have.
        if ((dirtyFlags & 0x380L) != 0) {

            if (getBuildSdkInt() >= 23) {
                this.allButton.setTextAppearance(viewModelAllButtonTextAppearanceGetValue);
            }
        }
        // Listeners are attached only on a full rebind (0x200), such as the one invalidateAll sets
        // in the constructor; they hold source ids rather than the view model, so a new view model
        // needs no new listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            this.allButton.setOnClickListener(mCallback213);
            this.applyFilters.setOnClickListener(mCallback215);
            this.closeBottomSheet.setOnClickListener(mCallback212);
            this.noneButton.setOnClickListener(mCallback214);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.allButton.setEnabled(viewModelAllButtonEnabledAllButtonEnabledBoolean);
        }
        // Applies the colour id read above, which is 0 when the LiveData is missing or has no
        // value.
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewStyles.setTextColorId(this.allButton, viewModelAllButtonTextColorGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.applyFilters.setEnabled(viewModelApplyButtonEnabledAllButtonEnabledBoolean);
        }
        // filtersRV receives the current options list, and the three trailing arguments of
        // bindAdapterItems are passed as null.
        if ((dirtyFlags & 0x301L) != 0) {

            RecyclerViewBindings.bindAdapterItems(this.filtersRV, viewModelOptionsGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            if (getBuildSdkInt() >= 23) {
                this.noneButton.setTextAppearance(viewModelNoneButtonTextAppearanceGetValue);
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.noneButton.setEnabled(viewModelNoneButtonEnabledAllButtonEnabledBoolean);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewStyles.setTextColorId(this.noneButton, viewModelNoneButtonTextColorGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        HotelPropertyTypesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing; the view model was read once into a local,
        // so it cannot change between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Source ids are the ones given to the ClickCallbacks in the constructor: 1 close, 2
            // all, 3 none, 4 apply; the close button calls onCancelButtonClicked.
            switch(sourceId) {
                case 4: {

                    viewModel.onApplyButtonClicked();
                    break;
                }
                case 2: {

                    viewModel.onAllButtonClicked();
                    break;
                }
                case 3: {

                    viewModel.onNoneButtonClicked();
                    break;
                }
                case 1: {

                    viewModel.onCancelButtonClicked();
                    break;
                }
            }
        }
    }

    /**
     * Stores the view model and sets 0x100, so every value section of the next executeBindings
     * re-reads from it and re-registers all eight LiveData slots. It then announces id 58 and
     * requests a rebind.
     */
    @Override
    public void setViewModel(HotelPropertyTypesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.options
//   flag 1 (0x2L): viewModel.applyButtonEnabled
//   flag 2 (0x4L): viewModel.allButtonEnabled
//   flag 3 (0x8L): viewModel.noneButtonTextColor
//   flag 4 (0x10L): viewModel.noneButtonTextAppearance
//   flag 5 (0x20L): viewModel.allButtonTextColor
//   flag 6 (0x40L): viewModel.noneButtonEnabled
//   flag 7 (0x80L): viewModel.allButtonTextAppearance
//   flag 8 (0x100L): viewModel
//   flag 9 (0x200L): full rebind
//   flag 10 (0x400L): viewModel.applyButtonEnabled value is not null
//   flag 11 (0x800L): viewModel.applyButtonEnabled value is null
//   flag 12 (0x1000L): viewModel.noneButtonEnabled value is not null
//   flag 13 (0x2000L): viewModel.noneButtonEnabled value is null
//   flag 14 (0x4000L): viewModel.allButtonEnabled value is not null
//   flag 15 (0x8000L): viewModel.allButtonEnabled value is null
// fin flag mapping
