/*
 * Binds one price-alert list row to its model, covering a switch, several text views, a foreground
 * frame and an included delete-search layout. A call to setModel or an observed LiveData change
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those
 * bits, re-reads only the LiveData values whose bits are set, re-registers their observers and
 * writes the values to the views. Bit 0x4000, set by invalidateAll from the constructor, also
 * installs the switch and click listeners, which route back into the model through the two
 * _internalCallback methods. The included binding shares the model, lifecycle owner, invalidation
 * and pending-state checks.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertItemViewModel;

/**
 * Implements both callback listener interfaces so this single instance receives the row click and
 * the switch change.
 */
public class PriceAlertListItemBinding4 extends PriceAlertListItemBindingBase2 implements bindingcallbacks.ClickCallback.ClickCallbackListener, bindingcallbacks.CheckedChangeCallback.CheckedChangeHandler {
    /**
     * Shared by all instances; tells mapBindings that slot 0's layout includes one sub-layout
     * whose binding goes to slot 13.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of three views that have no bound values of their own to slots 14 to 16, so
     * mapBindings can still hand them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding for the view in slot 12, or null when that slot is empty. It is bound directly and
     * not registered with setContainedBinding.
     */
    private final PricealertListitemGuidelinesBinding mboundView1;
    /**
     * Binding of the included delete-search layout in slot 13. It receives this row's model,
     * lifecycle owner, invalidation and rebind pass.
     */
    private final PriceAlertDeleteSearchBinding mboundView0;
    private final FrameLayout mboundView01;
    /**
     * View in slot 2 that receives the row click listener.
     */
    private final View mboundView2;
    /**
     * Built once in the constructor and attached to mboundView2 only when bit 0x4000 is set.
     */
    private final View.OnClickListener mCallback285;

    /**
     * Checked-change listener for alertsSwitch, attached together with mCallback285.
     */
    final private CompoundButton.OnCheckedChangeListener mCallback286;
    /**
     * One bit per source of change. Bits 0x1 to 0x1000 cover the thirteen LiveData fields (local
     * ids 0 to 12), 0x2000 marks a new model and 0x4000 a full invalidation. The field starts at
     * -1, but invalidateAll in the constructor replaces it with 0x4000 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // The array has 17 slots: 0 to 12 hold tagged views, 13 the included binding, and 14 to 16
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"pricealert_listitem_deletesearch"}, new int[]{13}, new int[]{AppResources.LayoutIds.pricealert_listitem_deletesearch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.thumbnail, 14);
        sViewsWithIds.put(AppResources.ViewIds.topDivider, 15);
        sViewsWithIds.put(AppResources.ViewIds.bottomDivider, 16);
    }

    /**
     * mapBindings walks the root once and fills the 17-slot array that the private constructor
     * unpacks.
     */
    public PriceAlertListItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PriceAlertListItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 given to super is the count of local observable fields and matches the local ids
        // 0 to 12 handled in onFieldChange. Views are handed to the base class by slot index, so a
        // view in the wrong slot fails its cast here.
        super(bindingComponent, root, 13,
                (androidx.appcompat.widget.SwitchCompat) bindings[11], (android.view.View) bindings[16], (com.pelratra.android.core.uicomponents.FitTextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[4], (com.pelratra.android.core.uicomponents.FitTextView) bindings[10]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[9], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[8], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[14]
                , (android.view.View) bindings[15]);
        // Each bound view's tag is reset to null once the view has been captured.
        this.alertsSwitch.setTag(null);
        this.departDate.setTag(null);
        this.frameForeground.setTag(null);
        this.info.setTag(null);
        this.maxPrice.setTag(null);
        // Registered as a contained binding so the base class treats the included layout as part
        // of this binding.
        this.mboundView0 = (com.pelratra.android.databinding.PriceAlertDeleteSearchBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Slot 12 may be empty, and then no guidelines binding is created.
        this.mboundView1 = bindings[12] != null ? com.pelratra.android.databinding.PricealertListitemGuidelinesBinding.bind((View) bindings[12]) : null;
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.nonstop.setTag(null);
        this.price.setTag(null);
        this.priceChange.setTag(null);
        this.returnDate.setTag(null);
        this.searchLocation.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback285 = new bindingcallbacks.ClickCallback(this, 1);
        mCallback286 = new bindingcallbacks.CheckedChangeCallback(this, 2);
        // Sets 0x4000 and schedules the first bind. Until that bind runs, no listeners are
        // attached and the views show their layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because 0x4000 is part of every mask tested in
        // executeBindings. That bit alone forces every value and both listeners to be refreshed.
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        // The included binding is invalidated too, so a full refresh also reaches its views.
        mboundView0.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this row.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((com.pelratra.android.pricealerts.newpricealerts.models.FlightTopCitiesPriceAlertItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.pricealerts.newpricealerts.models.FlightTopCitiesPriceAlertItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // Observers of this binding learn that variable 29 changed before the rebind is scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelPriceChangeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeModelNonStopText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelPriceInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelDepartureTimeFrameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeModelReturnTimeFrameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeModelCheckState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeModelMaxPriceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeModelInfoTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeModelPriceChangeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeModelInfoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeModelPriceChangeDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11:
                return onChangeModelPriceChangeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeModelSearchLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is a change to the whole value. Bit 0x1 makes the next bind re-read and re-apply
     * only the text color of priceChange.
     */
    private boolean onChangeModelPriceChangeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPriceChangeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNonStopText(androidx.lifecycle.MutableLiveData<String> ModelNonStopText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPriceInfo(androidx.lifecycle.MutableLiveData<String> ModelPriceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDepartureTimeFrameText(androidx.lifecycle.MutableLiveData<String> ModelDepartureTimeFrameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelReturnTimeFrameText(androidx.lifecycle.MutableLiveData<String> ModelReturnTimeFrameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 leads to alertsSwitch being re-checked from checkState on the next bind.
     */
    private boolean onChangeModelCheckState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCheckState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMaxPriceText(androidx.lifecycle.MutableLiveData<String> ModelMaxPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 drives only the visibility of info; its text uses bit 0x200, so each can change
     * without the other.
     */
    private boolean onChangeModelInfoTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelInfoTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPriceChangeText(androidx.lifecycle.MutableLiveData<String> ModelPriceChangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelInfoText(androidx.lifecycle.MutableLiveData<String> ModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 re-applies the drawable on priceChange, which shares that view with the text
     * (0x100), color (0x1) and visibility (0x800) bits.
     */
    private boolean onChangeModelPriceChangeDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPriceChangeDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPriceChangeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPriceChangeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 gets its own mask in executeBindings: 0x1000 | 0x2000 | 0x4000 = 0x7000.
     */
    private boolean onChangeModelSearchLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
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

        // Defaults used when the model or a LiveData is null: null for texts and boxed values, 0
        // for the color, false for the switch and 0f for the translation.
        int ModelPriceChangeTextColor = 0;
        java.lang.String ModelNonStopText = null;
        java.lang.String ModelPriceInfo = null;
        java.lang.Integer ModelPriceChangeDrawable = null;
        boolean ModelCheckState = false;
        java.lang.String ModelPriceChangeText = null;
        java.lang.String ModelDepartureTimeFrameText = null;
        float ModelForegroundTranslationX = 0f;
        java.lang.Boolean ModelPriceChangeVisibility = null;
        java.lang.String ModelInfoText = null;
        java.lang.Boolean ModelInfoTextVisibility = null;
        java.lang.String ModelReturnTimeFrameText = null;
        java.lang.String ModelSearchLocation = null;
        java.lang.String ModelMaxPriceText = null;
        // The model is read once into a local, so a setModel during this pass cannot mix two
        // models.
        com.pelratra.android.pricealerts.newpricealerts.models.FlightTopCitiesPriceAlertItem Model = mModel;
        androidx.lifecycle.LiveData<java.lang.String> ModelNonStopTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelPriceInfoGetValue = null;
        java.lang.Integer ModelPriceChangeTextColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelDepartureTimeFrameTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelReturnTimeFrameTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelCheckStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelMaxPriceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelInfoTextVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelInfoTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ModelPriceChangeDrawableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelSearchLocationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelPriceChangeTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ModelPriceChangeTextColorModelPriceChangeTextColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelPriceChangeVisibilityGetValue = null;

        // 0x7fff covers all fifteen bits, and nothing is read when none is set.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block's mask is one LiveData bit plus 0x6000, so the block runs for its own
            // change, a new model or a full invalidation.
            if ((dirtyFlags & 0x6001L) != 0) {

                if (Model != null) {
                    // read Model.priceChangeTextColor
                    ModelPriceChangeTextColorModelPriceChangeTextColorGetValue = Model.getPriceChangeTextColor();
                }
                // Runs even when the LiveData is null. It moves the observer for local id 0 to the
                // current LiveData, or drops it, so later changes arrive at onFieldChange as case
                // 0.
                updateLiveDataRegistration(0, ModelPriceChangeTextColorModelPriceChangeTextColorGetValue);


                if (ModelPriceChangeTextColorModelPriceChangeTextColorGetValue != null) {
                    // read Model.priceChangeTextColor.getValue()
                    ModelPriceChangeTextColorGetValue = ModelPriceChangeTextColorModelPriceChangeTextColorGetValue.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing color is applied below as 0,
                // which is fully transparent.
                ModelPriceChangeTextColor = ViewDataBinding.safeUnbox(ModelPriceChangeTextColorGetValue);
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                if (Model != null) {
                    // read Model.nonStopText
                    ModelNonStopTextGetValue = Model.getNonStopText();
                }
                updateLiveDataRegistration(1, ModelNonStopTextGetValue);


                if (ModelNonStopTextGetValue != null) {
                    // read Model.nonStopText.getValue()
                    ModelNonStopText = ModelNonStopTextGetValue.getValue();
                }
            }
            // Example: if only priceInfo changed, dirtyFlags is 0x4. Then 0x4 & 0x6004 is
            // non-zero, but 0x4 & 0x6001 is zero, so this is the only value re-read.
            if ((dirtyFlags & 0x6004L) != 0) {

                if (Model != null) {
                    // read Model.priceInfo
                    ModelPriceInfoGetValue = Model.getPriceInfo();
                }
                updateLiveDataRegistration(2, ModelPriceInfoGetValue);


                if (ModelPriceInfoGetValue != null) {
                    // read Model.priceInfo.getValue()
                    ModelPriceInfo = ModelPriceInfoGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                if (Model != null) {
                    // read Model.departureTimeFrameText
                    ModelDepartureTimeFrameTextGetValue = Model.getDepartureTimeFrameText();
                }
                updateLiveDataRegistration(3, ModelDepartureTimeFrameTextGetValue);


                if (ModelDepartureTimeFrameTextGetValue != null) {
                    // read Model.departureTimeFrameText.getValue()
                    ModelDepartureTimeFrameText = ModelDepartureTimeFrameTextGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                if (Model != null) {
                    // read Model.returnTimeFrameText
                    ModelReturnTimeFrameTextGetValue = Model.getReturnTimeFrameText();
                }
                updateLiveDataRegistration(4, ModelReturnTimeFrameTextGetValue);


                if (ModelReturnTimeFrameTextGetValue != null) {
                    // read Model.returnTimeFrameText.getValue()
                    ModelReturnTimeFrameText = ModelReturnTimeFrameTextGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                if (Model != null) {
                    // read Model.checkState
                    ModelCheckStateGetValue = Model.getCheckState();
                }
                updateLiveDataRegistration(5, ModelCheckStateGetValue);


                // read Model.checkState.getValue()
                ModelCheckState = ViewDataBinding.safeUnbox(ModelCheckStateGetValue != null ? ModelCheckStateGetValue.getValue() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                if (Model != null) {
                    // read Model.maxPriceText
                    ModelMaxPriceTextGetValue = Model.getMaxPriceText();
                }
                updateLiveDataRegistration(6, ModelMaxPriceTextGetValue);


                if (ModelMaxPriceTextGetValue != null) {
                    // read Model.maxPriceText.getValue()
                    ModelMaxPriceText = ModelMaxPriceTextGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                if (Model != null) {
                    // read Model.infoTextVisibility
                    ModelInfoTextVisibilityGetValue = Model.getInfoTextVisibility();
                }
                updateLiveDataRegistration(7, ModelInfoTextVisibilityGetValue);


                if (ModelInfoTextVisibilityGetValue != null) {
                    // read Model.infoTextVisibility.getValue()
                    ModelInfoTextVisibility = ModelInfoTextVisibilityGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                if (Model != null) {
                    // read Model.priceChangeText
                    ModelPriceChangeTextGetValue = Model.getPriceChangeText();
                }
                updateLiveDataRegistration(8, ModelPriceChangeTextGetValue);


                if (ModelPriceChangeTextGetValue != null) {
                    // read Model.priceChangeText.getValue()
                    ModelPriceChangeText = ModelPriceChangeTextGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                if (Model != null) {
                    // read Model.infoText
                    ModelInfoTextGetValue = Model.getInfoText();
                }
                updateLiveDataRegistration(9, ModelInfoTextGetValue);


                if (ModelInfoTextGetValue != null) {
                    // read Model.infoText.getValue()
                    ModelInfoText = ModelInfoTextGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                if (Model != null) {
                    // read Model.priceChangeDrawable
                    ModelPriceChangeDrawableGetValue = Model.getPriceChangeDrawable();
                }
                updateLiveDataRegistration(10, ModelPriceChangeDrawableGetValue);


                if (ModelPriceChangeDrawableGetValue != null) {
                    // read Model.priceChangeDrawable.getValue()
                    ModelPriceChangeDrawable = ModelPriceChangeDrawableGetValue.getValue();
                }
            }
            // foregroundTranslationX is a plain getter and not LiveData, so it is never observed.
            // It is re-read only on a new model or a full invalidation, not when it changes inside
            // the model.
            if ((dirtyFlags & 0x6000L) != 0) {

                if (Model != null) {
                    // read Model.foregroundTranslationX
                    ModelForegroundTranslationX = Model.getForegroundTranslationX();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                if (Model != null) {
                    // read Model.priceChangeVisibility
                    ModelPriceChangeVisibilityGetValue = Model.getPriceChangeVisibility();
                }
                updateLiveDataRegistration(11, ModelPriceChangeVisibilityGetValue);


                if (ModelPriceChangeVisibilityGetValue != null) {
                    // read Model.priceChangeVisibility.getValue()
                    ModelPriceChangeVisibility = ModelPriceChangeVisibilityGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                if (Model != null) {
                    // read Model.searchLocation
                    ModelSearchLocationGetValue = Model.getSearchLocation();
                }
                updateLiveDataRegistration(12, ModelSearchLocationGetValue);


                if (ModelSearchLocationGetValue != null) {
                    // read Model.searchLocation.getValue()
                    ModelSearchLocation = ModelSearchLocationGetValue.getValue();
                }
            }
        }
        // Write phase: each view update uses the same mask as the read of its value, so a view is
        // touched only when that value was re-read.
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alertsSwitch, ModelCheckState);
        }
        // Runs only on full invalidation, which the constructor triggers. The inverse-binding
        // listener passed is null, so switch changes reach the model only through mCallback286.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alertsSwitch, mCallback286, null);
            this.mboundView2.setOnClickListener(mCallback285);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departDate, ModelDepartureTimeFrameText);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Translation is applied only when the build SDK int is 11 or more.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.frameForeground.setTranslationX(ModelForegroundTranslationX);
            }
            // The included binding receives the same model, including null, whenever this row gets
            // a new model or a full invalidation.
            this.mboundView0.setModel(Model);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, ModelInfoText);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.info, ModelInfoTextVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPrice, ModelMaxPriceText);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nonstop, ModelNonStopText);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, ModelPriceInfo);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceChange, ModelPriceChangeText);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.priceChange.setTextColor(ModelPriceChangeTextColor);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceChange, ModelPriceChangeVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The drawable id may be null when there is no model or no value, and the other three
            // drawable arguments are always null.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setSvgDrawableIntoTextView(this.priceChange, ModelPriceChangeDrawable, null, null, null);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnDate, ModelReturnTimeFrameText);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchLocation, ModelSearchLocation);
        }
        // Runs the included binding's pending work right after this row's views are set, keeping
        // both in one pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int targetViewId, android.widget.CompoundButton view, boolean checked) {
        PriceAlertItemViewModel Model = mModel;


        if (Model != null) {
            Model.onAlertSwitchChanged(checked);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int targetViewId, android.view.View view) {
        PriceAlertItemViewModel Model = mModel;


        if (Model != null) {
            Model.onForegroundClicked();
        }
    }


}
