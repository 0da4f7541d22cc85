/*
 * Binds a FlightDetailsViewModel2 to a baggage section that has a reminder text, a visibility for
 * the whole section and two included feature rows for carry-on and checked bags. Each of the four
 * LiveData sources has its own dirty bit (1 checked bags, 2 reminder text, 4 carry-on, 8
 * visibility). A new model sets 16 and invalidateAll sets 32. executeBindings re-reads only the
 * sources whose bit, or the model bit, is set. The included rows receive their view models from
 * here and run in the same pass, so invalidation, pending checks and the lifecycle owner are
 * passed on to both.
 */
package com.pelratra.android.databinding;

import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper;
import com.pelratra.android.elvavo.results.details.flight.BagRowViewModel;
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsViewModel2;

public class FlightBaggageInfoSectionBinding extends BaggageInfoSectionBinding {

    /**
     * sIncludes places two feature rows inside the LinearLayout at slot 2, in slots 3 and 4; no
     * views are looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView2;
    private final BaggageInfoSectionFeatureRowBinding mboundView21;
    private final BaggageInfoSectionFeatureRowBinding mboundView22;
    private long mDirtyFlags = -1L;

    public FlightBaggageInfoSectionBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Several root views are accepted, and roots[0] becomes this binding's root; mapBindings
        // fills 5 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private FlightBaggageInfoSectionBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 4 is the number of LiveData sources, registered under local ids 0 to 3.
        super(bindingComponent, roots[0], 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (BaggageInfoSectionFeatureRowBinding) bindings[3];
        // Linking each row to this binding routes a rebind requested by the row through this
        // binding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (BaggageInfoSectionFeatureRowBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone passes every mask used in executeBindings (63, 48, 49, 50, 52, 56), because
            // each of them includes bit 32.
            this.mDirtyFlags = 32L;
        }
        // The rows keep their own flags, so they are invalidated separately, then bound through
        // executeBindingsOn at the end of this binding's pass.
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either row counts, even when this binding's own flags are clear.
        return this.mboundView21.hasPendingBindings() || this.mboundView22.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 != variableId) {
            return false;
        }
        setModel((FlightDetailsViewModel2) variable);
        return true;
    }

    @Override
    public void setModel(FlightDetailsViewModel2 Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 16 is in every mask, so a new model re-reads all four LiveData sources and the
            // movement method.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the order of the updateLiveDataRegistration calls, and each handler
        // sets a single bit. For example, a reminder change on id 1 sets bit 2, which passes only
        // masks 63 and 50, so only the text is reset.
        switch (localFieldId) {
            case 0:
                return onChangeModelCheckedBagsModel((LiveData) object, fieldId);
            case 1:
                return onChangeModelReminderText((LiveData) object, fieldId);
            case 2:
                return onChangeModelCarryOnBagsModel((LiveData) object, fieldId);
            case 3:
                return onChangeModelVisibility((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelCheckedBagsModel(LiveData<BagRowViewModel> modelCheckedBagsModel, int fieldId) {
        // Field ids other than 0 return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeModelReminderText(LiveData<CharSequence> modelReminderText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeModelCarryOnBagsModel(LiveData<BagRowViewModel> modelCarryOnBagsModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeModelVisibility(LiveData<Integer> modelVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        MovementMethod modelMovementMethod;
        int boxedVisibility2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CharSequence modelReminderTextAndroidDatabindingInverseBindingListenerGetText = null;
        BagRowViewModel modelCarryOnBagsModelGetValue = null;
        BagRowViewModel modelCheckedBagsModelGetValue = null;
        Integer modelVisibilityGetValue = null;
        boolean modelVisibilityViewNull = false;
        FlightDetailsViewModel2 model = this.mModel;
        if ((63 & dirtyFlags) != 0) {
            // The movement method is not LiveData, so it is read only for a new model or a full
            // invalidation (mask 48).
            if ((48 & dirtyFlags) == 0 || model == null) {
                modelMovementMethod = null;
            } else {
                modelMovementMethod = model.getMovementMethod();
            }
            if ((49 & dirtyFlags) != 0) {
                LiveData<BagRowViewModel> modelCheckedBagsModel = model != null ? model.getCheckedBagsModel() : null;
                updateLiveDataRegistration(0, modelCheckedBagsModel);
                if (modelCheckedBagsModel != null) {
                    modelCheckedBagsModelGetValue = modelCheckedBagsModel.getValue();
                }
            }
            if ((50 & dirtyFlags) != 0) {
                LiveData<CharSequence> modelReminderText = model != null ? model.getReminderText() : null;
                updateLiveDataRegistration(1, modelReminderText);
                if (modelReminderText != null) {
                    modelReminderTextAndroidDatabindingInverseBindingListenerGetText = modelReminderText.getValue();
                }
            }
            if ((52 & dirtyFlags) != 0) {
                LiveData<BagRowViewModel> modelCarryOnBagsModel = model != null ? model.getCarryOnBagsModel() : null;
                updateLiveDataRegistration(2, modelCarryOnBagsModel);
                if (modelCarryOnBagsModel != null) {
                    modelCarryOnBagsModelGetValue = modelCarryOnBagsModel.getValue();
                }
            }
            if ((56 & dirtyFlags) != 0) {
                LiveData<Integer> modelVisibility = model != null ? model.getVisibility() : null;
                updateLiveDataRegistration(3, modelVisibility);
                modelVisibilityGetValue = modelVisibility != null ? modelVisibility.getValue() : null;
                // The value is null when there is no model, no visibility LiveData or no value
                // yet, and 8 is View.GONE.
                modelVisibilityViewNull = modelVisibilityGetValue == null;
                if ((56 & dirtyFlags) != 0) {
                    if (modelVisibilityViewNull) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            }
            if ((56 & dirtyFlags) != 0) {
                // A missing visibility value hides the section
                boxedVisibility2 = modelVisibilityViewNull ? 8 : modelVisibilityGetValue.intValue();
            } else {
                // When other bits are set without mask 56, this 0 is never applied, because
                // setVisibility is guarded by the same mask.
                boxedVisibility2 = 0;
            }
        } else {
            modelMovementMethod = null;
            boxedVisibility2 = 0;
        }
        if ((56 & dirtyFlags) != 0) {
            // Setting visibility on the root LinearLayout shows or hides the whole section,
            // including both rows.
            this.mboundView0.setVisibility(boxedVisibility2);
        }
        if ((50 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelReminderTextAndroidDatabindingInverseBindingListenerGetText);
        }
        if ((48 & dirtyFlags) != 0) {
            TextViewHelper.setTextViewMovementMethod(this.mboundView1, modelMovementMethod);
        }
        if ((52 & dirtyFlags) != 0) {
            // mboundView21 (slot 3) shows carry-on bags and mboundView22 (slot 4) shows checked
            // bags; a LiveData without a value passes null to the row.
            this.mboundView21.setViewModel(modelCarryOnBagsModelGetValue);
        }
        if ((dirtyFlags & 49) != 0) {
            this.mboundView22.setViewModel(modelCheckedBagsModelGetValue);
        }
        // This runs after the row view models are set, so the rows apply their new values in this
        // same pass.
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView22);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The rows observe LiveData of their own, so they are given the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    static {
        int[] iArr = new int[2];
        // The name array, the slot array {3, 4} and these layout ids are matched by position, and
        // 2 is the slot of the LinearLayout that holds both rows.
        iArr[0] = AppResources.LayoutIds.baggage_info_section_feature_row;
        iArr[1] = AppResources.LayoutIds.baggage_info_section_feature_row;
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, new String[]{"baggage_info_section_feature_row", "baggage_info_section_feature_row"}, new int[]{3, 4}, iArr);
        sViewsWithIds = null;
    }
}
