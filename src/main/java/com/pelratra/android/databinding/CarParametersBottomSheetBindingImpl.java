/*
 * Binds a bottom sheet layout to a CarTypeFilterViewModel. It connects four clickable views to the
 * view model's click handlers and copies eight LiveData values onto the views: an item list, three
 * enabled states, two text colors and two text appearances. Changes are tracked as bits in
 * mDirtyFlags. setViewModel, invalidateAll and LiveData updates arriving through onFieldChange set
 * bits and request a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. Bits 0 to 7 belong to the LiveData observer slots, bit 8 to the
 * view model and bit 9 to a full refresh, and every view update also runs on bit 8 or 9.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

/**
 * The binding is also the target of its own click callbacks. Each ClickCallback made in the
 * constructor carries a source id and calls back into _internalCallbackOnClick with that id.
 */
public class CarParametersBottomSheetBindingImpl extends CarParametersBottomSheetBindingBase implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    /**
     * There are no included layouts, so mapBindings resolves only views that belong to this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // These views are found by resource id instead of by layout tag. Each value is the view's
        // slot in the bindings array, after the root in slot 0 and the tagged views in slots 1 to
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.typeOfCar, 7);
        sViewsWithIds.put(R.id.allNoneContainer, 8);
        sViewsWithIds.put(R.id.allNoneDivider, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener noneButtonClickCallback;
    /**
     * Each listener is built once in the constructor and keeps working across view model changes,
     * because the callbacks read mViewModel at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener closeBottomSheetClickCallback;
    @Nullable
    private final android.view.View.OnClickListener applyFiltersClickCallback;
    @Nullable
    private final android.view.View.OnClickListener allButtonClickCallback;
    /**
     * It starts with every bit set, but the constructor's invalidateAll replaces that with the
     * full-refresh bit 0x200 alone.
     */
    private long mDirtyFlags = -1L;

    public CarParametersBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slot 0 is the root, slots 1 to 5 are views found by
        // layout tag, and slots 6 to 9 are filled through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CarParametersBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots, which matches localFieldId 0 to 7 in
        // onFieldChange. The views are passed in the base class's parameter order, not in slot
        // order.
        super(bindingComponent, root, 8,
                (com.google.android.material.textview.MaterialTextView) bindings[2],
                (android.widget.LinearLayout) bindings[8],
                (android.view.View) bindings[9],
                (android.widget.TextView) bindings[5],
                (com.google.android.material.textview.MaterialTextView) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.LinearLayout) bindings[6],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
        // This clears the layout tags that mapBindings used to locate the tagged views, so only
        // the views themselves remain referenced.
        this.allButton.setTag(null);
        this.applyFilters.setTag(null);
        this.closeBottomSheet.setTag(null);
        this.filtersRV.setTag(null);
        // The root is taken from slot 0 and kept here, because it is not among the views passed to
        // the base constructor.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noneButton.setTag(null);
        // This stores the binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        noneButtonClickCallback = new bindingcallbacks.ClickCallback(this, 3);
        closeBottomSheetClickCallback = new bindingcallbacks.ClickCallback(this, 1);
        applyFiltersClickCallback = new bindingcallbacks.ClickCallback(this, 4);
        allButtonClickCallback = new bindingcallbacks.ClickCallback(this, 2);
        // This schedules the first binding pass, so the views show no view model state until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 9 is enough, because every update block in executeBindings also tests
        // 0x200 and so every view is rebound. Using assignment instead of OR drops any other
        // pending bits, which the full refresh covers anyway.
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still pending. This binding has no included child
            // bindings that would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id returns false and the value is ignored.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.searchforms.car.parameters.CarTypeFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.frontdoor.searchforms.car.parameters.CarTypeFilterViewModel viewModel) {
        // Setting bit 0x100 makes every update block reread its LiveData from the current model,
        // even when the same model is set again.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // This tells property observers of the binding that the view model variable changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // slot n sets bit 1 << n. The slots are: 0 options, 1 apply enabled, 2 all enabled, 3 none
        // color, 4 none appearance, 5 all color, 6 none enabled, 7 all appearance. An unknown slot
        // returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOptions((androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
            case 1:
                return onChangeViewModelApplyButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelAllButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelNoneButtonTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelNoneButtonTextAppearance((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelAllButtonTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelNoneButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelAllButtonTextAppearance((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOptions(androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ViewModelOptions, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports, and returning true
        // makes the base class schedule a rebind. The seven handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelApplyButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelApplyButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoneButtonTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoneButtonTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoneButtonTextAppearance(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoneButtonTextAppearance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllButtonTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAllButtonTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoneButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoneButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllButtonTextAppearance(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAllButtonTextAppearance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the model or a LiveData is null: null references,
        // false, and 0 for the integer values.
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelOptionsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelApplyButtonEnabled = null;
        boolean viewModelApplyButtonEnabledGetValueNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoneButtonTextColor = null;
        int viewModelNoneButtonTextColorGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoneButtonTextAppearance = null;
        int viewModelNoneButtonTextAppearanceGetValueInt = 0;
        com.pelratra.android.frontdoor.searchforms.car.parameters.CarTypeFilterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllButtonEnabled = null;
        boolean viewModelAllButtonEnabledGetValueNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAllButtonTextColor = null;
        int viewModelAllButtonTextColorGetValueInt = 0;
        boolean viewModelNoneButtonEnabledGetValueNull = false;
        com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DiffCallbackBuilder viewModelDiffBuilder = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoneButtonEnabled = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> viewModelOptions = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAllButtonTextAppearance = null;
        int viewModelAllButtonTextAppearanceGetValueInt = 0;
        java.lang.Boolean viewModelApplyButtonEnabledGetValue = null;
        java.lang.Boolean viewModelAllButtonEnabledGetValue = null;
        java.lang.Boolean viewModelNoneButtonEnabledGetValue = null;

        // 0x3ff covers bits 0 to 9, the only bits set from outside this method. Bits 10 to 15 are
        // added only during this pass.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block tests its own LiveData bit together with 0x300 (model or full refresh).
            // For example, a change in slot 0 alone gives 0x1, which matches 0x301 but no other
            // block's mask, so only the options and the diff builder are read again.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.options
                    viewModelOptions = viewModel.getOptions();
                    // read viewModel.diffBuilder
                    viewModelDiffBuilder = viewModel.getDiffBuilder();
                }
                // Re-registering moves slot 0's observer to whatever LiveData the current model
                // returns. With a null model, the null argument leaves slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelOptions);


                // The diff builder is read in this block but never observed, so it is refreshed
                // only when options, the model or a full refresh triggers the block.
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


                // If the model or this LiveData is null, the value stays null, and the apply view
                // is treated as disabled when the views are updated.
                if (viewModelApplyButtonEnabled != null) {
                    // read viewModel.applyButtonEnabled.getValue()
                    viewModelApplyButtonEnabledGetValue = viewModelApplyButtonEnabled.getValue();
                }


                // read viewModel.applyButtonEnabled.getValue() == null
                viewModelApplyButtonEnabledGetValueNull = viewModelApplyButtonEnabledGetValue == null;
                if (viewModelApplyButtonEnabledGetValueNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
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


                // read viewModel.allButtonEnabled.getValue() == null
                viewModelAllButtonEnabledGetValueNull = viewModelAllButtonEnabledGetValue == null;
                if (viewModelAllButtonEnabledGetValueNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noneButtonTextColor
                    viewModelNoneButtonTextColor = viewModel.getNoneButtonTextColor();
                }
                updateLiveDataRegistration(3, viewModelNoneButtonTextColor);


                // safeUnbox turns a null Integer into 0. A LiveData without a value therefore
                // passes color id 0 to setTextColorId, just as a null LiveData does.
                if (viewModelNoneButtonTextColor != null) {
                    // read viewModel.noneButtonTextColor.getValue()
                    viewModelNoneButtonTextColorGetValueInt = safeUnbox(viewModelNoneButtonTextColor.getValue());
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noneButtonTextAppearance
                    viewModelNoneButtonTextAppearance = viewModel.getNoneButtonTextAppearance();
                }
                updateLiveDataRegistration(4, viewModelNoneButtonTextAppearance);


                // As with the colors, a missing appearance value becomes 0 before it reaches
                // setTextAppearance.
                if (viewModelNoneButtonTextAppearance != null) {
                    // read viewModel.noneButtonTextAppearance.getValue()
                    viewModelNoneButtonTextAppearanceGetValueInt = safeUnbox(viewModelNoneButtonTextAppearance.getValue());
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
                    viewModelAllButtonTextColorGetValueInt = safeUnbox(viewModelAllButtonTextColor.getValue());
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noneButtonEnabled
                    viewModelNoneButtonEnabled = viewModel.getNoneButtonEnabled();
                }
                // Slot 6 holds the none button's enabled state and is registered separately from
                // slot 2, so either button can change without rebinding the other.
                updateLiveDataRegistration(6, viewModelNoneButtonEnabled);


                if (viewModelNoneButtonEnabled != null) {
                    // read viewModel.noneButtonEnabled.getValue()
                    viewModelNoneButtonEnabledGetValue = viewModelNoneButtonEnabled.getValue();
                }


                // read viewModel.noneButtonEnabled.getValue() == null
                viewModelNoneButtonEnabledGetValueNull = viewModelNoneButtonEnabledGetValue == null;
                if (viewModelNoneButtonEnabledGetValueNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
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
                    viewModelAllButtonTextAppearanceGetValueInt = safeUnbox(viewModelAllButtonTextAppearance.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            applyFilters.setEnabled(!viewModelApplyButtonEnabledGetValueNull && viewModelApplyButtonEnabledGetValue.booleanValue());
        }
        // A null value counts as disabled because the null test short-circuits before booleanValue
        // is called. For example, allButtonEnabled holding null gives false, TRUE gives true, and
        // a null model also gives false.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            allButton.setEnabled(!viewModelAllButtonEnabledGetValueNull && viewModelAllButtonEnabledGetValue.booleanValue());
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            noneButton.setEnabled(!viewModelNoneButtonEnabledGetValueNull && viewModelNoneButtonEnabledGetValue.booleanValue());
        }
        // With a null model, both the items and the diff builder are passed as null, and the last
        // two arguments are always null here.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.filtersRV, viewModelOptionsGetValue, viewModelDiffBuilder, null, null);
        }
        // Listeners are attached only on a full refresh and not on model changes, because each
        // callback looks up mViewModel when it is clicked.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.allButton.setOnClickListener(allButtonClickCallback);
            this.applyFilters.setOnClickListener(applyFiltersClickCallback);
            this.closeBottomSheet.setOnClickListener(closeBottomSheetClickCallback);
            this.noneButton.setOnClickListener(noneButtonClickCallback);
        }
        // setTextAppearance(int) exists only from API 23 onward, so on older devices the model's
        // text appearance is not applied.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 23

            if (getBuildSdkInt() >= 23) {
                this.noneButton.setTextAppearance(viewModelNoneButtonTextAppearanceGetValueInt);
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 23

            if (getBuildSdkInt() >= 23) {
                this.allButton.setTextAppearance(viewModelAllButtonTextAppearanceGetValueInt);
            }
        }
        // Text colors are set after the text appearances in the same pass. When both change
        // together, a color that the appearance style may set does not replace the model's color.
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.allButton, viewModelAllButtonTextColorGetValueInt);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.noneButton, viewModelNoneButtonTextColorGetValueInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelratra.android.frontdoor.searchforms.car.parameters.CarTypeFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A click is ignored when no model is set, and an unknown source id does nothing.
        switch (sourceId) {
            // Source 1 belongs to the close view's listener and calls the cancel handler.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAllButtonClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNoneButtonClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onApplyButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.options
        flag 1 (0x2L): viewModel.applyButtonEnabled
        flag 2 (0x4L): viewModel.allButtonEnabled
        flag 3 (0x8L): viewModel.noneButtonTextColor
        flag 4 (0x10L): viewModel.noneButtonTextAppearance
        flag 5 (0x20L): viewModel.allButtonTextColor
        flag 6 (0x40L): viewModel.noneButtonEnabled
        flag 7 (0x80L): viewModel.allButtonTextAppearance
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.applyButtonEnabled.getValue() != null
        flag 11 (0x800L): viewModel.applyButtonEnabled.getValue() == null
        flag 12 (0x1000L): viewModel.noneButtonEnabled.getValue() != null
        flag 13 (0x2000L): viewModel.noneButtonEnabled.getValue() == null
        flag 14 (0x4000L): viewModel.allButtonEnabled.getValue() != null
        flag 15 (0x8000L): viewModel.allButtonEnabled.getValue() == null
    flag mapping end*/
}
