/*
 * Binds a flight lowest-fares price alert item into a list row. Nine LiveData properties of the
 * model feed several texts, an info visibility and the alert switch, a plain translation value
 * slides the foreground frame, and the model is also handed to an included delete-search binding.
 * Each LiveData is registered as local field 0 to 8; a change makes onFieldChange set the matching
 * dirty bit, setModel sets bit 9, and both lead to a rebind. executeBindings takes and clears the
 * bits under synchronized(this), rereads only what they select, updates the views, and then
 * flushes the included binding. Switch toggles and foreground clicks come back through two
 * callbacks that forward to the current model.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.BR;

import bindingcallbacks.CheckedChangeCallback;
import bindingcallbacks.ClickCallback;

public class PriceAlertListItemBinding2 extends PriceAlertListItemBindingBase implements CheckedChangeCallback.CheckedChangeHandler, ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots; the include declared inside the root view (slot 0) puts a
        // PriceAlertDeleteSearchBinding into slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"pricealert_listitem_deletesearch"},
            new int[] {12},
            new int[] { com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_deletesearch});
        // Views that have an id but no binding expression are found by id and placed in slots 13
        // to 16, so they can still be passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.thumbnail, 13);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.priceChange, 14);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.topDivider, 15);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.bottomDivider, 16);
    }
    // views
    @Nullable
    private final com.pelratra.android.databinding.PricealertListitemGuidelinesBinding mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * The included binding shares this row's model, pending state and lifecycle owner.
     */
    private final com.pelratra.android.databinding.PriceAlertDeleteSearchBinding mboundView0;
    private final android.widget.FrameLayout mboundView01;
    /**
     * The callbacks are created with source ids 2 and 1; both callback methods ignore the id,
     * since each listener type has only one instance.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback132;
    private final android.view.View.OnClickListener mCallback131;

    public PriceAlertListItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PriceAlertListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, one per observed LiveData, matching localFieldId 0 to 8 in
        // onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.view.View) bindings[16]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[9]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[15]
            );
        // Views driven by bindings have their tags cleared once mapBindings has placed them in
        // slots.
        this.alertsSwitch.setTag(null);
        this.departDate.setTag(null);
        this.frameForeground.setTag(null);
        this.info.setTag(null);
        this.maxPrice.setTag(null);
        this.mboundView0 = (com.pelratra.android.databinding.PriceAlertDeleteSearchBinding) bindings[12];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Slot 11 may be absent from the inflated view; in that case no guidelines binding is
        // created and the field stays null.
        this.mboundView1 = (bindings[11] != null) ? com.pelratra.android.databinding.PricealertListitemGuidelinesBinding.bind((android.view.View) bindings[11]) : null;
        // Slot 2 is the view that receives the foreground click listener.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.nonstop.setTag(null);
        this.price.setTag(null);
        this.returnDate.setTag(null);
        this.searchLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new CheckedChangeCallback(this, 2);
        mCallback131 = new ClickCallback(this, 1);
        // Both listeners must exist before invalidateAll, because the pass it triggers attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 marks a full refresh, and every mask tested in executeBindings includes
                // 0x400, so every view is rewritten and both listeners are attached. Example:
                // 0x400 & 0x601 = 0x400, which is non-zero, so the non-stop text is read and set.
                // This assignment replaces the all-ones start value during construction.
                mDirtyFlags = 0x400L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings flushes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted, and it is also the id that setModel notifies.
        if (29 == variableId) {
            setModel((com.pelratra.android.pricealerts.newpricealerts.models.FlightLowestFaresPriceAlertItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.pricealerts.newpricealerts.models.FlightLowestFaresPriceAlertItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 9 is in every model-dependent mask (0x600 plus one property bit), so a new model
            // rereads and re-registers all nine LiveData and the translation value, but leaves the
            // listeners alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Passed on so that LiveData in the included layout observes with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration for
        // that LiveData; an unknown index returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNonStopText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPriceInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelDepartureTimeFrameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelReturnTimeFrameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCheckState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelMaxPriceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelInfoTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelSearchLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelInfoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNonStopText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelNonStopText, int fieldId) {
        // Only a whole-value change (BR._all) marks the text dirty: the handler sets bit 0, which
        // equals 1 << localFieldId, and returns true so a rebind follows. The other eight handlers
        // apply the same rule to bits 1 to 8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPriceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDepartureTimeFrameText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDepartureTimeFrameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReturnTimeFrameText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelReturnTimeFrameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCheckState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMaxPriceText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMaxPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfoTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelInfoTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfoText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInfoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are taken and cleared under the lock, a change arriving while views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass sees the same instance even if
        // setModel runs meanwhile.
        com.pelratra.android.pricealerts.newpricealerts.models.FlightLowestFaresPriceAlertItem Model = mModel;
        androidx.lifecycle.LiveData<java.lang.String> ModelNonStopText = null;
        java.lang.String modelNonStopTextGetValue = null;
        float modelForegroundTranslationX = 0.0f;
        androidx.lifecycle.LiveData<java.lang.String> ModelPriceInfo = null;
        java.lang.String modelPriceInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelDepartureTimeFrameText = null;
        java.lang.String modelDepartureTimeFrameTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelReturnTimeFrameText = null;
        java.lang.String modelReturnTimeFrameTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelCheckState = null;
        java.lang.Boolean modelCheckStateGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelCheckStateGet1 = false;
        androidx.lifecycle.LiveData<java.lang.String> ModelMaxPriceText = null;
        java.lang.String modelMaxPriceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelInfoTextVisibility = null;
        java.lang.Boolean modelInfoTextVisibilityGet = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelSearchLocation = null;
        java.lang.String modelSearchLocationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelInfoText = null;
        java.lang.String modelInfoTextGetValue = null;

        // 0x7ff covers bits 0 to 10, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {
                // Each property block runs for its own bit, for a new model (0x200) or for a full
                // refresh (0x400). For example, a change to nonStopText alone gives 0x1, so only
                // this block and the nonstop setText run.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (Model != null) {
                            // read Model.nonStopText
                            ModelNonStopText = Model.getNonStopText();
                        }
                        // Registering under local field 0 observes the new LiveData; when the
                        // model or its LiveData is null, the previous observer is dropped and the
                        // text becomes null.
                        updateLiveDataRegistration(0, ModelNonStopText);

                        if (ModelNonStopText != null) {
                            // read Model.nonStopText.getValue()
                            modelNonStopTextGetValue = ModelNonStopText.getValue();
                        }
                }
                // foregroundTranslationX is a plain value with no observer, so it is refreshed
                // only on a new model or a full refresh; changing it later on the same model has
                // no effect until one of those happens.
                if ((dirtyFlags & 0x600) != 0) {

                        if (Model != null) {
                            // read Model.foregroundTranslationX
                            modelForegroundTranslationX = Model.getForegroundTranslationX();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        if (Model != null) {
                            // read Model.priceInfo
                            ModelPriceInfo = Model.getPriceInfo();
                        }
                        updateLiveDataRegistration(1, ModelPriceInfo);

                        if (ModelPriceInfo != null) {
                            // read Model.priceInfo.getValue()
                            modelPriceInfoGetValue = ModelPriceInfo.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        if (Model != null) {
                            // read Model.departureTimeFrameText
                            ModelDepartureTimeFrameText = Model.getDepartureTimeFrameText();
                        }
                        updateLiveDataRegistration(2, ModelDepartureTimeFrameText);

                        if (ModelDepartureTimeFrameText != null) {
                            // read Model.departureTimeFrameText.getValue()
                            modelDepartureTimeFrameTextGet = ModelDepartureTimeFrameText.getValue();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        if (Model != null) {
                            // read Model.returnTimeFrameText
                            ModelReturnTimeFrameText = Model.getReturnTimeFrameText();
                        }
                        updateLiveDataRegistration(3, ModelReturnTimeFrameText);

                        if (ModelReturnTimeFrameText != null) {
                            // read Model.returnTimeFrameText.getValue()
                            modelReturnTimeFrameTextGet = ModelReturnTimeFrameText.getValue();
                        }
                }
                if ((dirtyFlags & 0x610) != 0) {
                        if (Model != null) {
                            // read Model.checkState
                            ModelCheckState = Model.getCheckState();
                        }
                        updateLiveDataRegistration(4, ModelCheckState);

                        // A null model, LiveData or value leaves checkState null, and safeUnbox
                        // then turns it into false, so the switch shows unchecked.
                        if (ModelCheckState != null) {
                            // read Model.checkState.getValue()
                            modelCheckStateGetValue = ModelCheckState.getValue();
                        }

                        // read AndroidXDatabindingViewDataBindingSafeUnbox(Model.checkState.getValue())
                        androidXDatabindingViewDataBindingSafeUnboxModelCheckStateGet1 = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckStateGetValue);
                }
                if ((dirtyFlags & 0x620) != 0) {
                        if (Model != null) {
                            // read Model.maxPriceText
                            ModelMaxPriceText = Model.getMaxPriceText();
                        }
                        updateLiveDataRegistration(5, ModelMaxPriceText);

                        if (ModelMaxPriceText != null) {
                            // read Model.maxPriceText.getValue()
                            modelMaxPriceTextGetValue = ModelMaxPriceText.getValue();
                        }
                }
                if ((dirtyFlags & 0x640) != 0) {
                        if (Model != null) {
                            // read Model.infoTextVisibility
                            ModelInfoTextVisibility = Model.getInfoTextVisibility();
                        }
                        updateLiveDataRegistration(6, ModelInfoTextVisibility);

                        // This Boolean may stay null; it is passed unconverted to setViewVisible.
                        if (ModelInfoTextVisibility != null) {
                            // read Model.infoTextVisibility.getValue()
                            modelInfoTextVisibilityGet = ModelInfoTextVisibility.getValue();
                        }
                }
                if ((dirtyFlags & 0x680) != 0) {
                        if (Model != null) {
                            // read Model.searchLocation
                            ModelSearchLocation = Model.getSearchLocation();
                        }
                        updateLiveDataRegistration(7, ModelSearchLocation);

                        if (ModelSearchLocation != null) {
                            // read Model.searchLocation.getValue()
                            modelSearchLocationGetValue = ModelSearchLocation.getValue();
                        }
                }
                // Same pattern as the other blocks, selected by bit 8 or 0x600.
                if ((dirtyFlags & 0x700) != 0) {
                        if (Model != null) {
                            // read Model.infoText
                            ModelInfoText = Model.getInfoText();
                        }
                        updateLiveDataRegistration(8, ModelInfoText);

                        if (ModelInfoText != null) {
                            // read Model.infoText.getValue()
                            modelInfoTextGetValue = ModelInfoText.getValue();
                        }
                }
        }
        // On the first pass this runs before the checked-change listener is attached below, so the
        // initial state does not reach onAlertSwitchChanged. On later passes the listener is
        // attached, so if the value differs from the switch it fires and forwards the new state to
        // the model.
        if ((dirtyFlags & 0x610) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alertsSwitch, androidXDatabindingViewDataBindingSafeUnboxModelCheckStateGet1);
        }
        if ((dirtyFlags & 0x400) != 0) {
            // Listeners are set only on a full refresh. The null InverseBindingListener means the
            // switch state is never written back into checkState; it is only reported through the
            // callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alertsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback132, (androidx.databinding.InverseBindingListener)null);
            this.mboundView2.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departDate, modelDepartureTimeFrameTextGet);
        }
        if ((dirtyFlags & 0x600) != 0) {
            // setTranslationX needs API level 11, hence the guard.
            if(getBuildSdkInt() >= 11) {
                this.frameForeground.setTranslationX(modelForegroundTranslationX);
            }
            // The included binding gets the model in the same cases as the translation value: a
            // new model or a full refresh.
            this.mboundView0.setModel(Model);
        }
        if ((dirtyFlags & 0x700) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, modelInfoTextGetValue);
        }
        if ((dirtyFlags & 0x640) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.info, modelInfoTextVisibilityGet);
        }
        if ((dirtyFlags & 0x620) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPrice, modelMaxPriceTextGetValue);
        }
        // Each setText below runs only for its own property bit or 0x600, which matches the block
        // that read its value.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nonstop, modelNonStopTextGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelPriceInfoGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnDate, modelReturnTimeFrameTextGet);
        }
        if ((dirtyFlags & 0x680) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchLocation, modelSearchLocationGetValue);
        }
        // Flushes the included binding's pending work within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }

    /**
     * sourceId and the button are ignored; the new checked state goes to the model, and nothing
     * happens when no model is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // Model
        com.pelratra.android.pricealerts.newpricealerts.models.FlightLowestFaresPriceAlertItem Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;

        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {
            Model.onAlertSwitchChanged(callbackArg_1);
        }
    }
    /**
     * Reads mModel once and calls onForegroundClicked only when it is non-null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean ModelJavaLangObjectNull = false;
        // Model
        com.pelratra.android.pricealerts.newpricealerts.models.FlightLowestFaresPriceAlertItem Model = mModel;

        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {
            Model.onForegroundClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): Model.nonStopText
        flag 1 (0x2L): Model.priceInfo
        flag 2 (0x4L): Model.departureTimeFrameText
        flag 3 (0x8L): Model.returnTimeFrameText
        flag 4 (0x10L): Model.checkState
        flag 5 (0x20L): Model.maxPriceText
        flag 6 (0x40L): Model.infoTextVisibility
        flag 7 (0x80L): Model.searchLocation
        flag 8 (0x100L): Model.infoText
        flag 9 (0x200L): Model
        flag 10 (0x400L): null
    flag mapping end*/
}
