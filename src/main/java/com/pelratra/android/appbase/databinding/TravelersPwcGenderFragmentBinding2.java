/*
 * Binds a gender form to a GenderViewModel: a main and a fallback radio group, two extra options
 * shown only when the model allows extended genders, fallback texts shown or hidden together, and
 * a save button whose enabled state and click come from the model. The model itself is not
 * observed. Its four LiveData take observation slots 0 to 3, and each change sets one dirty bit.
 * executeBindings reads those LiveData, re-registers the slots and writes only the views whose
 * bits are set. Two inverse listeners write the user's radio choice back into the model, which
 * closes a two-way loop with the checked-button bindings.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.appbase.profile.travelers.ui.GenderViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;

public class TravelersPwcGenderFragmentBinding2 extends TravelersPwcGenderFragmentBinding implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when the fallback group's checked button changes and copies the new id into the model's
     * checked-fallback LiveData. It does nothing if there is no model or no such LiveData. That
     * LiveData change then sets bit 4 and re-applies the id to the group.
     */
    private InverseBindingListener fallbackGenderChoiceandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            int checkedRadioButtonId = TravelersPwcGenderFragmentBinding2.this.fallbackGenderChoice.getCheckedRadioButtonId();
            GenderViewModel genderViewModel = TravelersPwcGenderFragmentBinding2.this.mModel;
            if (genderViewModel != null) {
                MutableLiveData<Integer> checkedFallbackButton = genderViewModel.getCheckedFallbackButton();
                if (checkedFallbackButton != null) {
                    checkedFallbackButton.setValue(Integer.valueOf(checkedRadioButtonId));
                }
            }
        }
    };
    /**
     * Bits are 1 checked button, 2 save enabled, 4 checked fallback button and 8 fallback
     * visibility (slots 0 to 3), then 16 model set and 32 full refresh. The field is guarded by
     * this object's lock.
     */
    private long mDirtyFlags;
    /**
     * Does the same write-back as the fallback listener, but for the main group into the model's
     * checked-button LiveData, whose change sets bit 1.
     */
    private InverseBindingListener mainGenderChoiceandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            int checkedRadioButtonId = TravelersPwcGenderFragmentBinding2.this.mainGenderChoice.getCheckedRadioButtonId();
            GenderViewModel genderViewModel = TravelersPwcGenderFragmentBinding2.this.mModel;
            if (genderViewModel != null) {
                MutableLiveData<Integer> checkedButton = genderViewModel.getCheckedButton();
                if (checkedButton != null) {
                    checkedButton.setValue(Integer.valueOf(checkedRadioButtonId));
                }
            }
        }
    };
    /**
     * The save-button click listener, made with source id 1 and routed to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback8;

    @Override // com.pelratra.android.appbase.databinding.TravelersPwcGenderFragmentBinding
    public void setModel(GenderViewModel genderViewModel) {
        // Nothing is registered here. The model's LiveData are registered in executeBindings, once
        // bit 16 makes their masks match.
        this.mModel = genderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        // The views listed here have ids but no binding expression. They fill indices 9 to 13 of
        // the mapped views, after the nine bound views at 0 to 8.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.NavigationIds.dialogContents, 9);
        sViewsWithIds.put(AppResources.NavigationIds.genderMale, 10);
        sViewsWithIds.put(AppResources.NavigationIds.genderFemale, 11);
        sViewsWithIds.put(AppResources.NavigationIds.fallbackGenderMale, 12);
        sViewsWithIds.put(AppResources.NavigationIds.fallbackGnderFemale, 13);
    }

    public TravelersPwcGenderFragmentBinding2(DataBindingComponent dataBindingComponent, View root) {
        // There are 14 views in all: the nine tagged bound views plus the five id-only ones.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TravelersPwcGenderFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observation slots 0 to 3 for the model's LiveData, and bindings[0] is the
        // root toolbar layout.
        super(bindingComponent, root, 4, (NestedScrollView) bindings[9], (RadioGroup) bindings[6], (TextView) bindings[5], (RadioButton) bindings[12], (TextView) bindings[4], (RadioButton) bindings[13], (RadioButton) bindings[11], (RadioButton) bindings[10], (RadioButton) bindings[2], (RadioButton) bindings[3], (RadioGroup) bindings[1], (TextView) bindings[7], (Button) bindings[8], (R9ToolbarFrameLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.fallbackGenderChoice.setTag(null);
        this.fallbackGenderExplanation.setTag(null);
        this.fallbackGenderTitle.setTag(null);
        this.genderNonBinary.setTag(null);
        this.genderUndisclosed.setTag(null);
        this.mainGenderChoice.setTag(null);
        this.mandatoryHint.setTag(null);
        this.saveButton.setTag(null);
        this.toolbarFragment.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first full-refresh pass can attach it to the save
        // button.
        this.mCallback8 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 remains after this, so the first pass both reads every model value and
            // attaches the listeners that are set just once.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order matches executeBindings: 0 checked button, 1 save enabled, 2 checked fallback
        // button and 3 fallback visibility. Any other id returns false.
        if (localFieldId == 0) {
            return onChangeModelCheckedButton((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeModelSaveGenderEnabled((MediatorLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeModelCheckedFallbackButton((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeModelFallbackGenderVisible((LiveData) object, fieldId);
    }

    private boolean onChangeModelCheckedButton(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        // LiveData observation reports changes with _all, so such a change sets the bit. Any other
        // id returns false.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelCheckedFallbackButton(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeModelFallbackGenderVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeModelSaveGenderEnabled(MediatorLiveData<Boolean> mediatorLiveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.model != variableId) {
            return false;
        }
        setModel((GenderViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean saveGenderEnabledMissing;
        boolean extendedGendersAvailable;
        int checkedFallbackButtonId;
        Boolean saveGenderEnabledValue;
        Boolean fallbackGenderVisibleValue;
        int checkedButtonId;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GenderViewModel genderViewModel = this.mModel;
        // 63 covers bits 1 to 32. Each value below is read only when its own bit or bit 16 or 32
        // is set; for example, 49 is 32|16|1 for the checked button.
        long modelFlags = dirtyFlags & 63;
        if (modelFlags != 0) {
            // 48 is 32|16. isExtendedGendersAvailable is a plain getter, not LiveData, so this
            // value is refreshed only on a new model or a full refresh.
            if ((dirtyFlags & 48) == 0 || genderViewModel == null) {
                extendedGendersAvailable = false;
            } else {
                extendedGendersAvailable = genderViewModel.isExtendedGendersAvailable();
            }
            if ((49 & dirtyFlags) != 0) {
                LiveData<Integer> checkedButton = genderViewModel != null ? genderViewModel.getCheckedButton() : null;
                // Re-registering here points slot 0 at the current model's LiveData, so swapping
                // the model moves observation with it.
                updateLiveDataRegistration(0, checkedButton);
                Integer checkedButtonValue;
                if (checkedButton != null) {
                    checkedButtonValue = checkedButton.getValue();
                } else {
                    checkedButtonValue = null;
                }
                // safeUnbox turns a null value into 0, so an unset LiveData passes button id 0 to
                // the group.
                checkedButtonId = ViewDataBinding.safeUnbox(checkedButtonValue);
            } else {
                checkedButtonId = 0;
            }
            if ((50 & dirtyFlags) != 0) {
                // 50 is 32|16|2.
                LiveData<Boolean> saveGenderEnabled = genderViewModel != null ? genderViewModel.getSaveGenderEnabled() : null;
                updateLiveDataRegistration(1, saveGenderEnabled);
                if (saveGenderEnabled != null) {
                    saveGenderEnabledValue = saveGenderEnabled.getValue();
                } else {
                    saveGenderEnabledValue = null;
                }
                if (saveGenderEnabledValue == null) {
                    saveGenderEnabledMissing = true;
                } else {
                    saveGenderEnabledMissing = false;
                }
                if (modelFlags != 0) {
                    if (saveGenderEnabledMissing) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            } else {
                saveGenderEnabledValue = null;
                saveGenderEnabledMissing = false;
            }
            // 52 is 32|16|4, covering the checked fallback button.
            if ((dirtyFlags & 52) != 0) {
                LiveData<Integer> checkedFallbackButton = genderViewModel != null ? genderViewModel.getCheckedFallbackButton() : null;
                updateLiveDataRegistration(2, checkedFallbackButton);
                Integer checkedFallbackButtonValue;
                if (checkedFallbackButton != null) {
                    checkedFallbackButtonValue = checkedFallbackButton.getValue();
                } else {
                    checkedFallbackButtonValue = null;
                }
                checkedFallbackButtonId = ViewDataBinding.safeUnbox(checkedFallbackButtonValue);
            } else {
                checkedFallbackButtonId = 0;
            }
            // 56 is 32|16|8. This value stays a nullable Boolean and is not unboxed, unlike the
            // two button ids.
            if ((dirtyFlags & 56) != 0) {
                LiveData<Boolean> fallbackGenderVisible = genderViewModel != null ? genderViewModel.getFallbackGenderVisible() : null;
                updateLiveDataRegistration(3, fallbackGenderVisible);
                if (fallbackGenderVisible != null) {
                    fallbackGenderVisibleValue = fallbackGenderVisible.getValue();
                } else {
                    fallbackGenderVisibleValue = null;
                }
            } else {
                fallbackGenderVisibleValue = null;
            }
        } else {
            fallbackGenderVisibleValue = null;
            extendedGendersAvailable = false;
            saveGenderEnabledValue = null;
            checkedFallbackButtonId = 0;
            checkedButtonId = 0;
            saveGenderEnabledMissing = false;
        }
        // A missing value leaves the save button disabled
        boolean saveEnabled = false;
        // For example, a value of Boolean.TRUE with bit 2 set gives true. When only bit 1 is
        // dirty, mask 50 misses and the button is left as it was.
        if ((dirtyFlags & 50) != 0 && !saveGenderEnabledMissing) {
            saveEnabled = saveGenderEnabledValue.booleanValue();
        }
        if ((dirtyFlags & 52) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.fallbackGenderChoice, checkedFallbackButtonId);
        }
        if ((dirtyFlags & 56) != 0) {
            // The nullable Boolean goes to each adapter as is, so the fallback group, explanation,
            // title and mandatory hint always get the same value.
            ViewBindingAdapters.setViewVisible(this.fallbackGenderChoice, fallbackGenderVisibleValue);
            ViewBindingAdapters.setViewVisible(this.fallbackGenderExplanation, fallbackGenderVisibleValue);
            ViewBindingAdapters.setViewVisible(this.fallbackGenderTitle, fallbackGenderVisibleValue);
            ViewBindingAdapters.setViewVisible(this.mandatoryHint, fallbackGenderVisibleValue);
        }
        if ((32 & dirtyFlags) != 0) {
            // Listeners are attached only on a full refresh because the listener objects never
            // change. The null argument adds no plain checked-change listener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.fallbackGenderChoice, null, this.fallbackGenderChoiceandroidCheckedButtonAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mainGenderChoice, null, this.mainGenderChoiceandroidCheckedButtonAttrChanged);
            this.saveButton.setOnClickListener(this.mCallback8);
        }
        if ((dirtyFlags & 48) != 0) {
            // Both extra options follow the one flag, which is false for a model without extended
            // genders or when there is no model.
            ViewBindingAdapters.setViewVisible(this.genderNonBinary, extendedGendersAvailable);
            ViewBindingAdapters.setViewVisible(this.genderUndisclosed, extendedGendersAvailable);
        }
        // Writes the id read from LiveData back to the group, which together with the inverse
        // listener forms the two-way binding for the main choice.
        if ((dirtyFlags & 49) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mainGenderChoice, checkedButtonId);
        }
        if ((50 & dirtyFlags) != 0) {
            // saveEnabled is false unless the LiveData holds a value.
            this.saveButton.setEnabled(saveEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        GenderViewModel genderViewModel = this.mModel;
        if (genderViewModel != null) {
            genderViewModel.onSavedClick();
        }
    }
}
