/*
 * Binds one price-alert list row to a SavedFlightViewModel. The constructor locates 15 view slots,
 * including an embedded delete-search binding, and creates three callbacks. setModel, the LiveData
 * change handlers and invalidateAll each only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, moves its observers to the current twelve
 * LiveData objects and pushes just the affected values into the views. Clicks and switch changes
 * travel back to the model through the _internalCallback methods, and the embedded binding gets
 * the same model and lifecycle owner and is executed at the end of each pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.R;

/**
 * Implementing both handler interfaces lets the ClickCallback and CheckedChangeCallback objects
 * created in the constructor route events back into this instance by source id.
 */
public class PriceAlertListItemBinding6 extends BasePriceAlertListItemBinding implements bindingcallbacks.CheckedChangeCallback.CheckedChangeHandler, bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the 15 binding slots. The root, slot 0, includes the delete-search layout,
        // whose binding is stored in slot 12.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"pricealert_listitem_deletesearch"},
                new int[] { 12 },
                new int[] { R.layout.pricealert_listitem_deletesearch });
        // Views that have ids but no bound expressions take the last two slots, 13 and 14, so they
        // can be passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topDivider, 13);
        sViewsWithIds.put(R.id.bottomDivider, 14);
    }

    // views
    @NonNull
    private final FrameLayout mboundView01;
    /**
     * Only created when slot 11 holds a view, so code that uses it must handle null.
     */
    @Nullable
    private final PricealertListitemGuidelinesBinding mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * The embedded delete-search binding keeps its own dirty state. That is why invalidation, the
     * pending check, the lifecycle owner and execution are all forwarded to it.
     */
    @NonNull
    private final PriceAlertDeleteSearchBinding mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Carries source id 2, so a click on viewTrip reaches the onViewTripShortcutClicked branch. Id
     * 1, in mCallback110, is the foreground click.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Carries source id 3, the only checked-change callback here.
     * _internalCallbackOnCheckedChanged therefore does not look at the id.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback112;

    /**
     * mapBindings walks the root once and fills a 15-element array indexed by slot, which the
     * private constructor then unpacks.
     */
    public PriceAlertListItemBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PriceAlertListItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. The count 12 is the number of
        // LiveData slots (0 to 11) that onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.pelratra.android.common.uicomponents.StackImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[9]
            );
        // mapBindings has already used these tags to find the views. Clearing them leaves each
        // view's tag free for other use.
        this.airline.setTag(null);
        this.alertsSwitch.setTag(null);
        this.frameForeground.setTag(null);
        this.info.setTag(null);
        this.legsWrapper.setTag(null);
        this.logos.setTag(null);
        this.mboundView0 = (PriceAlertDeleteSearchBinding) bindings[12];
        // Registers the embedded binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        // If slot 11 is empty, no guidelines binding is created.
        this.mboundView1 = bindings[11] != null ? PricealertListitemGuidelinesBinding.bind((View) bindings[11]) : null;
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.price.setTag(null);
        this.priceChange.setTag(null);
        this.viewTrip.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        this.mCallback112 = new bindingcallbacks.CheckedChangeCallback(this, 3);
        this.mCallback110 = new bindingcallbacks.ClickCallback(this, 1);
        this.mCallback111 = new bindingcallbacks.ClickCallback(this, 2);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 13. That is enough, because every mask in executeBindings includes
                // 0x2000, so each block runs. For example, 0x2000 & 0x3001 is nonzero, so the
                // price-change colour is rebound too. This also replaces the all-ones start value
                // of mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        // The embedded binding is not covered by this class's flags, so it must be invalidated
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from setModel, a LiveData change or invalidateAll means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the same id setModel reports through notifyPropertyChanged. Any other id returns
        // false, so the caller knows the variable was not handled here.
        if (29 == variableId) {
            setModel((com.pelratra.android.pricealerts.newpricealerts.models.SavedFlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.pricealerts.newpricealerts.models.SavedFlightViewModel Model) {
        // Bit 12 (0x1000) is in every mask except the listener-only one, so the next pass re-reads
        // every model property and re-registers all twelve LiveData observers.
        // notifyPropertyChanged tells observers of this binding that the model changed, and
        // requestRebind schedules executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The embedded binding needs the same owner, or its own LiveData observers would not
        // follow this row's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so slot n here and there means the same property. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPriceChangeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelPriceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAlertSwitchVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelInfoTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelPriceChangeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelInfoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelPriceTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelAlertCheckState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelPriceChangeDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelTripShortcutTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelPriceChangeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelTripShortcutText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has the same shape. A fieldId of 0 means the observed LiveData emitted a
     * value, and the handler sets bit n for slot n, which is 1 << n. For example, slot 5,
     * infoText, sets 0x20. Returning true tells the base class the change needs a rebind.
     */
    private boolean onChangeModelPriceChangeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPriceChangeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAlertSwitchVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAlertSwitchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfoTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelInfoTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceChangeText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPriceChangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfoText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPriceTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAlertCheckState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAlertCheckState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceChangeDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPriceChangeDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTripShortcutTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTripShortcutTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceChangeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPriceChangeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTripShortcutText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTripShortcutText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Id 1 comes from mboundView2 (the foreground) and id 2 from viewTrip, as wired in
        // executeBindings. Other ids are ignored.
        switch(sourceId) {
            case 1: {
                // mModel is read once into a local so that a setModel running at the same moment
                // cannot make it null between the check and the call. With no model, the click is
                // dropped.
                com.pelratra.android.pricealerts.newpricealerts.models.BasePriceAlertModel mModelOfBasePriceAlertModel = mModel;
                if (mModelOfBasePriceAlertModel != null) {
                    mModelOfBasePriceAlertModel.onForegroundClicked();
                }
                return;
            }
            case 2: {
                com.pelratra.android.pricealerts.newpricealerts.models.BasePriceAlertModel mModelOfBasePriceAlertModel = mModel;
                if (mModelOfBasePriceAlertModel != null) {
                    mModelOfBasePriceAlertModel.onViewTripShortcutClicked();
                }
                return;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean checked) {
        // The new checked state goes straight to the model. Because no InverseBindingListener is
        // installed, alertCheckState is changed only if the model itself updates it.
        com.pelratra.android.pricealerts.newpricealerts.models.BasePriceAlertModel mModelOfAlertCheckState = mModel;
        if (mModelOfAlertCheckState != null) {
            mModelOfAlertCheckState.onAlertSwitchChanged(checked);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // then sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model != null ? model.airlineLogos : null
        java.util.List<java.lang.String> modelAirlineLogos = null;
        // localize variables for thread safety
        // model != null ? model.airlineNameText : null
        java.lang.String modelAirlineNameText = null;
        // model != null ? model.priceChangeTextColor : null
        androidx.lifecycle.LiveData<java.lang.Integer> modelPriceChangeTextColor = null;
        // model != null ? model.priceChangeTextColor.getValue() : null
        java.lang.Integer modelPriceChangeTextColorGetValue = null;
        // model != null ? model.priceText : null
        androidx.lifecycle.LiveData<java.lang.String> modelPriceText = null;
        // model != null ? model.priceText.getValue() : null
        java.lang.String modelPriceTextGetValue = null;
        // model != null ? model.legsAdapter : null
        com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelLegsAdapter = null;
        // model
        com.pelratra.android.pricealerts.newpricealerts.models.SavedFlightViewModel model = mModel;
        // model != null ? model.alertSwitchVisibility : null
        androidx.lifecycle.LiveData<java.lang.Boolean> modelAlertSwitchVisibility = null;
        // model != null ? model.alertSwitchVisibility.getValue() : null
        java.lang.Boolean modelAlertSwitchVisibilityGetValue = null;
        // model != null ? model.infoTextVisibility : null
        androidx.lifecycle.LiveData<java.lang.Boolean> modelInfoTextVisibility = null;
        // model != null ? model.infoTextVisibility.getValue() : null
        java.lang.Boolean modelInfoTextVisibilityGetValue = null;
        // model != null ? model.foregroundTranslationX : 0
        float modelForegroundTranslationX = 0;
        // model != null ? model.priceChangeText : null
        androidx.lifecycle.LiveData<java.lang.String> modelPriceChangeText = null;
        // model != null ? model.priceChangeText.getValue() : null
        java.lang.String modelPriceChangeTextGetValue = null;
        // model != null ? model.infoText : null
        androidx.lifecycle.LiveData<java.lang.String> modelInfoText = null;
        // model != null ? model.infoText.getValue() : null
        java.lang.String modelInfoTextGetValue = null;
        // model != null ? model.priceTextVisibility : null
        androidx.lifecycle.LiveData<java.lang.Boolean> modelPriceTextVisibility = null;
        // model != null ? model.priceTextVisibility.getValue() : null
        java.lang.Boolean modelPriceTextVisibilityGetValue = null;
        // safeUnbox(model.alertCheckState.getValue())
        boolean modelAlertCheckStateUnboxed = false;
        // model != null ? model.alertCheckState : null
        androidx.lifecycle.LiveData<java.lang.Boolean> modelAlertCheckState = null;
        // model != null ? model.alertCheckState.getValue() : null
        java.lang.Boolean modelAlertCheckStateGetValue = null;
        // model != null ? model.priceChangeDrawable : null
        androidx.lifecycle.LiveData<java.lang.Integer> modelPriceChangeDrawable = null;
        // model != null ? model.priceChangeDrawable.getValue() : null
        java.lang.Integer modelPriceChangeDrawableGetValue = null;
        // model != null ? model.tripShortcutTextVisibility : null
        androidx.lifecycle.LiveData<java.lang.Boolean> modelTripShortcutTextVisibility = null;
        // model != null ? model.tripShortcutTextVisibility.getValue() : null
        java.lang.Boolean modelTripShortcutTextVisibilityGetValue = null;
        // model != null ? model.priceChangeVisibility : null
        androidx.lifecycle.LiveData<java.lang.Boolean> modelPriceChangeVisibility = null;
        // model != null ? model.priceChangeVisibility.getValue() : null
        java.lang.Boolean modelPriceChangeVisibilityGetValue = null;
        // model != null ? model.tripShortcutText : null
        androidx.lifecycle.LiveData<java.lang.String> modelTripShortcutText = null;
        // model != null ? model.tripShortcutText.getValue() : null
        java.lang.String modelTripShortcutTextGetValue = null;

        // Bits 0 to 13 together make 0x3fff. If none are set, no model values are read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block re-fetches its LiveData when its own bit, the model bit or the initial
            // bit is set. For example, a priceText emission sets only 0x2, so only the 0x3002 read
            // block and the price setText below run.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (model != null) {
                        // read model.priceChangeTextColor
                        modelPriceChangeTextColor = model.getPriceChangeTextColor();
                    }
                    // Moves slot 0's observer to the current LiveData, which is null when there is
                    // no model. A previous model's LiveData then stops triggering this row.
                    updateLiveDataRegistration(0, modelPriceChangeTextColor);


                    if (modelPriceChangeTextColor != null) {
                        // read model.priceChangeTextColor.getValue()
                        modelPriceChangeTextColorGetValue = modelPriceChangeTextColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (model != null) {
                        // read model.priceText
                        modelPriceText = model.getPriceText();
                    }
                    updateLiveDataRegistration(1, modelPriceText);


                    if (modelPriceText != null) {
                        // read model.priceText.getValue()
                        modelPriceTextGetValue = modelPriceText.getValue();
                    }
            }
            // These four properties are plain values with no observed slot. They are re-read only
            // after setModel or invalidateAll, and changing them on the same model does not update
            // the views by itself.
            if ((dirtyFlags & 0x3000L) != 0) {



                    if (model != null) {
                        // read model.legsAdapter
                        modelLegsAdapter = model.getLegsAdapter();
                        // read model.airlineNameText
                        modelAirlineNameText = model.getAirlineNameText();
                        // read model.foregroundTranslationX
                        modelForegroundTranslationX = model.getForegroundTranslationX();
                        // read model.airlineLogos
                        modelAirlineLogos = model.getAirlineLogos();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (model != null) {
                        // read model.alertSwitchVisibility
                        modelAlertSwitchVisibility = model.getAlertSwitchVisibility();
                    }
                    updateLiveDataRegistration(2, modelAlertSwitchVisibility);


                    if (modelAlertSwitchVisibility != null) {
                        // read model.alertSwitchVisibility.getValue()
                        modelAlertSwitchVisibilityGetValue = modelAlertSwitchVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (model != null) {
                        // read model.infoTextVisibility
                        modelInfoTextVisibility = model.getInfoTextVisibility();
                    }
                    updateLiveDataRegistration(3, modelInfoTextVisibility);


                    if (modelInfoTextVisibility != null) {
                        // read model.infoTextVisibility.getValue()
                        modelInfoTextVisibilityGetValue = modelInfoTextVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (model != null) {
                        // read model.priceChangeText
                        modelPriceChangeText = model.getPriceChangeText();
                    }
                    updateLiveDataRegistration(4, modelPriceChangeText);


                    if (modelPriceChangeText != null) {
                        // read model.priceChangeText.getValue()
                        modelPriceChangeTextGetValue = modelPriceChangeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (model != null) {
                        // read model.infoText
                        modelInfoText = model.getInfoText();
                    }
                    updateLiveDataRegistration(5, modelInfoText);


                    if (modelInfoText != null) {
                        // read model.infoText.getValue()
                        modelInfoTextGetValue = modelInfoText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (model != null) {
                        // read model.priceTextVisibility
                        modelPriceTextVisibility = model.getPriceTextVisibility();
                    }
                    updateLiveDataRegistration(6, modelPriceTextVisibility);


                    if (modelPriceTextVisibility != null) {
                        // read model.priceTextVisibility.getValue()
                        modelPriceTextVisibilityGetValue = modelPriceTextVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                        if (model != null) {
                            // read model.alertCheckState
                            modelAlertCheckState = model.getAlertCheckState();
                        }
                        updateLiveDataRegistration(7, modelAlertCheckState);


                        if (modelAlertCheckState != null) {
                            // read model.alertCheckState.getValue()
                            modelAlertCheckStateGetValue = modelAlertCheckState.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.alertCheckState.getValue())
                        modelAlertCheckStateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelAlertCheckStateGetValue);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (model != null) {
                        // read model.priceChangeDrawable
                        modelPriceChangeDrawable = model.getPriceChangeDrawable();
                    }
                    updateLiveDataRegistration(8, modelPriceChangeDrawable);


                    if (modelPriceChangeDrawable != null) {
                        // read model.priceChangeDrawable.getValue()
                        modelPriceChangeDrawableGetValue = modelPriceChangeDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (model != null) {
                        // read model.tripShortcutTextVisibility
                        modelTripShortcutTextVisibility = model.getTripShortcutTextVisibility();
                    }
                    updateLiveDataRegistration(9, modelTripShortcutTextVisibility);


                    if (modelTripShortcutTextVisibility != null) {
                        // read model.tripShortcutTextVisibility.getValue()
                        modelTripShortcutTextVisibilityGetValue = modelTripShortcutTextVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (model != null) {
                        // read model.priceChangeVisibility
                        modelPriceChangeVisibility = model.getPriceChangeVisibility();
                    }
                    updateLiveDataRegistration(10, modelPriceChangeVisibility);


                    if (modelPriceChangeVisibility != null) {
                        // read model.priceChangeVisibility.getValue()
                        modelPriceChangeVisibilityGetValue = modelPriceChangeVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (model != null) {
                        // read model.tripShortcutText
                        modelTripShortcutText = model.getTripShortcutText();
                    }
                    updateLiveDataRegistration(11, modelTripShortcutText);


                    if (modelTripShortcutText != null) {
                        // read model.tripShortcutText.getValue()
                        modelTripShortcutTextGetValue = modelTripShortcutText.getValue();
                    }
            }
        }
        // Runs on a model change or a full invalidation. With a null model, the views receive
        // null, 0 and an empty adapter reference.
        if ((dirtyFlags & 0x3000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airline, modelAirlineNameText);
            this.legsWrapper.setAdapter(modelLegsAdapter);
            // The static helper on SavedFlightViewModel fills the stack view from the logo list,
            // and receives null when there is no model.
            com.pelratra.android.pricealerts.newpricealerts.models.SavedFlightViewModel.loadImagesIntoStackView(this.logos, modelAirlineLogos);
            // Hands the model to the embedded binding. Its own views are updated by
            // executeBindingsOn at the end of this pass.
            this.mboundView0.setModel(model);
            // setTranslationX exists only from API 11, so older builds skip the slide offset.
            if (getBuildSdkInt() >= 11) {
                this.frameForeground.setTranslationX(modelForegroundTranslationX);
            }
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alertsSwitch, modelAlertCheckStateUnboxed);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.alertsSwitch, modelAlertSwitchVisibilityGetValue);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Listeners depend only on bit 13, so setModel does not reattach them. They read
            // mModel when an event fires, so they still follow the current model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alertsSwitch, mCallback112, (androidx.databinding.InverseBindingListener)null);
            this.mboundView2.setOnClickListener(mCallback110);
            this.viewTrip.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, modelInfoTextGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.info, modelInfoTextVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelPriceTextGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.price, modelPriceTextVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceChange, modelPriceChangeTextGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // safeUnbox turns a null colour into 0, which as an ARGB int is fully transparent.
            this.priceChange.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(modelPriceChangeTextColorGetValue));
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceChange, modelPriceChangeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Only the first drawable argument is supplied. The other three are passed as null.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setSvgDrawableIntoTextView(this.priceChange, modelPriceChangeDrawableGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTrip, modelTripShortcutTextGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.viewTrip, modelTripShortcutTextVisibilityGetValue);
        }
        // Runs the embedded binding's pending work in the same pass, after it received the model
        // above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.priceChangeTextColor
        flag 1 (0x2L): model.priceText
        flag 2 (0x4L): model.alertSwitchVisibility
        flag 3 (0x8L): model.infoTextVisibility
        flag 4 (0x10L): model.priceChangeText
        flag 5 (0x20L): model.infoText
        flag 6 (0x40L): model.priceTextVisibility
        flag 7 (0x80L): model.alertCheckState
        flag 8 (0x100L): model.priceChangeDrawable
        flag 9 (0x200L): model.tripShortcutTextVisibility
        flag 10 (0x400L): model.priceChangeVisibility
        flag 11 (0x800L): model.tripShortcutText
        flag 12 (0x1000L): model
        flag 13 (0x2000L): initial binding of listeners
    flag mapping end*/
}
