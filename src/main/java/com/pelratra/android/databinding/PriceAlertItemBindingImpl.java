/*
 * Keeps a price-alert list item's views in step with a HotelExactDatesPriceAlertItem whose fields
 * are mostly LiveData. A 14-bit dirty mask drives the updates: each LiveData change sets its own
 * bit through onFieldChange, setModel sets bit 12, and invalidateAll sets bit 13. After such a
 * change a rebind is requested, and executeBindings clears the mask and touches only the views
 * whose bits were set. Setting a new model re-reads and re-registers all twelve LiveData sources
 * and passes the model on to the included delete-search binding. Clicks and switch toggles reach
 * the model through two callback objects, only while a model is set.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;

/**
 * Implementing both listener interfaces lets ClickCallback and CheckedChangeCallback hand events
 * back to this object with a source id. The source id is 1 for the click and 2 for the switch.
 */
public class PriceAlertItemBindingImpl extends PriceAlertHotelItemBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener, bindingcallbacks.CheckedChangeCallback.CheckedChangeHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 binding slots that mapBindings fills for this layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include named pricealert_listitem_deletesearch, found under slot 0 (the root frame),
        // is bound into slot 12. The constructor reads slot 12 as deleteSearchBinding.
        sIncludes.setIncludes(0,
            new String[] {"pricealert_listitem_deletesearch"},
            new int[] {12},
            new int[] {AppResources.LayoutIds.pricealert_listitem_deletesearch});
        // These views have ids but no expressions. mapBindings puts them into slots 13 to 15 for
        // the base constructor, and executeBindings never updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.thumbnail, 13);
        sViewsWithIds.put(AppResources.ViewIds.topDivider, 14);
        sViewsWithIds.put(AppResources.ViewIds.bottomDivider, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundFrame;
    @NonNull
    private final android.view.View clickableView;
    /**
     * Slot 11 may hold no view, in which case this stays null, so any use must check for null
     * first.
     */
    @Nullable
    private final com.pelratra.android.databinding.PricealertListitemGuidelinesBinding guidelinesBinding;
    /**
     * This binding's lifecycle owner, invalidation and pending-work checks are all forwarded to
     * the child.
     */
    @NonNull
    private final com.pelratra.android.databinding.PriceAlertDeleteSearchBinding deleteSearchBinding;
    /**
     * Created once in the constructor and attached to the switch only in a pass where bit 13 is
     * set.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeCallback;
    @NonNull
    private final android.view.View.OnClickListener clickCallback;

    public PriceAlertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array, indexed as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PriceAlertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of LiveData slots (local field ids 0 to 11) that
        // updateLiveDataRegistration may use in executeBindings.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.view.View) bindings[15]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[7]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Each setTag(null) clears the lookup tag that mapBindings used to find the view, leaving
        // the tag free for other use.
        this.alertsSwitch.setTag(null);
        this.checkinDate.setTag(null);
        this.checkoutDate.setTag(null);
        this.frameForeground.setTag(null);
        this.info.setTag(null);
        this.deleteSearchBinding = (com.pelratra.android.databinding.PriceAlertDeleteSearchBinding) bindings[12];
        // Registering the child makes its own rebind requests go through this binding, so both are
        // bound in one pass.
        setContainedBinding(this.deleteSearchBinding);
        this.boundFrame = (android.widget.FrameLayout) bindings[0];
        this.boundFrame.setTag(null);
        Object guidelinesBindingObject = bindings[11];
        // Only a view that was found is bound; otherwise the field keeps null.
        this.guidelinesBinding = (guidelinesBindingObject != null) ? com.pelratra.android.databinding.PricealertListitemGuidelinesBinding.bind((android.view.View) guidelinesBindingObject) : null;
        this.clickableView = (android.view.View) bindings[2];
        this.clickableView.setTag(null);
        this.price.setTag(null);
        this.priceChange.setTag(null);
        this.roomsGuests.setTag(null);
        this.searchLocation.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        this.clickCallback = new bindingcallbacks.ClickCallback(this, 1);
        this.checkedChangeCallback = new bindingcallbacks.CheckedChangeCallback(this, 2);
        // The dirty field starts as all ones, but this call replaces that with 0x2000, so the
        // first pass is a full one that also attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, so pending bits are dropped. Nothing is lost, because every
     * refresh mask in executeBindings includes bit 13. For example, 0x3001 is bit 0, bit 12 and
     * bit 13 together, so each view is refreshed and the listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by LiveData change handlers and setModel, and read and cleared by
        // executeBindings; each access locks on this.
        synchronized (this) {
                mDirtyFlags = 0x2000L;
        }
        deleteSearchBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending when this binding has any dirty bit or the included delete-search
     * binding has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deleteSearchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData are observed against the same lifecycle
        // as this binding's.
        deleteSearchBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration, and each handler sets
     * bit 1 << localFieldId. For example, a new checkoutDateText value arrives as id 7 and sets
     * 0x80, so the next pass runs only the 0x3080 branches and rewrites only checkoutDate.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRoomGuestsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCheckinDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPriceChangeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelPriceChangeDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelPriceInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelCheckState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelPriceChangeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelCheckoutDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelInfoTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelSearchLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelPriceChangeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelInfoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot id leaves the mask unchanged and returns false, so no rebind is asked
        // for.
        return false;
    }
    /**
     * LiveData changes are reported with fieldId 0, and only that id marks the slot dirty. The
     * true result tells the base class to schedule a rebind; any other fieldId returns false and
     * changes nothing.
     */
    private boolean onChangeModelRoomGuestsText(androidx.lifecycle.MutableLiveData<java.lang.String> modelRoomGuestsText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckinDateText(androidx.lifecycle.MutableLiveData<java.lang.String> modelCheckinDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceChangeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> modelPriceChangeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceChangeDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> modelPriceChangeDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceInfo(androidx.lifecycle.MutableLiveData<java.lang.String> modelPriceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 here is the same bit that later makes executeBindings call setChecked on
     * alertsSwitch.
     */
    private boolean onChangeModelCheckState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCheckState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceChangeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelPriceChangeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckoutDateText(androidx.lifecycle.MutableLiveData<java.lang.String> modelCheckoutDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfoTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelInfoTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchLocation(androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceChangeText(androidx.lifecycle.MutableLiveData<java.lang.String> modelPriceChangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfoText(androidx.lifecycle.MutableLiveData<java.lang.String> modelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.pricealerts.newpricealerts.models.HotelExactDatesPriceAlertItem Model) {
        // The model is stored before its bit is set, so a pass triggered by this change reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 12 is part of every refresh mask, so one setModel refreshes all views that
            // depend on the model.
            mDirtyFlags |= 0x1000L;
        }
        // Property id 29 is the same id that setVariable accepts for this model.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Returns false for any id other than 29, so a caller can tell this layout has no such
     * variable. A null value with id 29 still clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((com.pelratra.android.pricealerts.newpricealerts.models.HotelExactDatesPriceAlertItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that lands during the pass
        // then sets a fresh bit and asks for another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when the model or one of its
        // LiveData is null. A skipped branch's default is never applied, because the apply step
        // tests the same mask.
        java.lang.String modelRoomGuestsTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelRoomGuestsText = null;
        java.lang.String modelCheckinDateTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelCheckinDateText = null;
        int modelPriceChangeTextColorSafeUnboxModelPriceChangeTextColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ModelPriceChangeTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelPriceChangeDrawable = null;
        java.lang.Integer modelPriceChangeDrawableGetValue = null;
        float modelForegroundTranslationX = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPriceInfo = null;
        java.lang.String modelPriceInfoGetValue = null;
        boolean modelCheckStateSafeUnboxModelCheckStateGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelCheckState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelPriceChangeVisibility = null;
        java.lang.Boolean modelPriceChangeVisibilityGetValue = null;
        java.lang.String modelCheckoutDateTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelCheckoutDateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelInfoTextVisibility = null;
        java.lang.Boolean modelInfoTextVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchLocation = null;
        java.lang.String modelSearchLocationGetValue = null;
        java.lang.String modelPriceChangeTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelPriceChangeText = null;
        java.lang.String modelInfoTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelInfoText = null;
        // mModel is read once so that the whole pass works on one model even if setModel runs
        // meanwhile.
        com.pelratra.android.pricealerts.newpricealerts.models.HotelExactDatesPriceAlertItem model = mModel;

        // 0x3fff covers bits 0 to 13, so this is true whenever any tracked bit is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Bit 0 is this LiveData, bit 12 means the model was replaced, and bit 13 means a full
            // invalidate; any of the three re-reads roomGuestsText.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (model != null) {
                        // read model.roomGuestsText
                        ModelRoomGuestsText = model.getRoomGuestsText();
                    }
                    // Moves the observer in slot 0 from the previously registered LiveData to this
                    // one. The call runs even when the model is null, so with null the old model's
                    // LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, ModelRoomGuestsText);

                // getValue may still be null before the LiveData gets a value, and setText then
                // receives null.
                if (ModelRoomGuestsText != null) {
                    // read model.roomGuestsText.getValue()
                    modelRoomGuestsTextGetValue = ModelRoomGuestsText.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (model != null) {
                        // read model.checkinDateText
                        ModelCheckinDateText = model.getCheckinDateText();
                    }
                    updateLiveDataRegistration(1, ModelCheckinDateText);

                if (ModelCheckinDateText != null) {
                    // read model.checkinDateText.getValue()
                    modelCheckinDateTextGetValue = ModelCheckinDateText.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (model != null) {
                        // read model.priceChangeTextColor
                        ModelPriceChangeTextColor = model.getPriceChangeTextColor();
                    }
                    updateLiveDataRegistration(2, ModelPriceChangeTextColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.priceChangeTextColor.getValue())
                    modelPriceChangeTextColorSafeUnboxModelPriceChangeTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelPriceChangeTextColor != null ? ModelPriceChangeTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (model != null) {
                        // read model.priceChangeDrawable
                        modelPriceChangeDrawable = model.getPriceChangeDrawable();
                    }
                    updateLiveDataRegistration(3, modelPriceChangeDrawable);

                if (modelPriceChangeDrawable != null) {
                    // read model.priceChangeDrawable.getValue()
                    modelPriceChangeDrawableGetValue = modelPriceChangeDrawable.getValue();
                }
            }
            // foregroundTranslationX is a plain getter with no registration, so it is re-read only
            // when bit 12 or bit 13 is set. A change inside the same model appears only after
            // setModel or invalidateAll. With no model it stays 0.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (model != null) {
                        // read model.foregroundTranslationX
                        modelForegroundTranslationX = model.getForegroundTranslationX();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (model != null) {
                        // read model.priceInfo
                        modelPriceInfo = model.getPriceInfo();
                    }
                    updateLiveDataRegistration(4, modelPriceInfo);

                if (modelPriceInfo != null) {
                    // read model.priceInfo.getValue()
                    modelPriceInfoGetValue = modelPriceInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (model != null) {
                        // read model.checkState
                        ModelCheckState = model.getCheckState();
                    }
                    updateLiveDataRegistration(5, ModelCheckState);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.checkState.getValue())
                    modelCheckStateSafeUnboxModelCheckStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelCheckState != null ? ModelCheckState.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (model != null) {
                        // read model.priceChangeVisibility
                        modelPriceChangeVisibility = model.getPriceChangeVisibility();
                    }
                    updateLiveDataRegistration(6, modelPriceChangeVisibility);

                if (modelPriceChangeVisibility != null) {
                    // read model.priceChangeVisibility.getValue()
                    modelPriceChangeVisibilityGetValue = modelPriceChangeVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (model != null) {
                        // read model.checkoutDateText
                        ModelCheckoutDateText = model.getCheckoutDateText();
                    }
                    updateLiveDataRegistration(7, ModelCheckoutDateText);

                if (ModelCheckoutDateText != null) {
                    // read model.checkoutDateText.getValue()
                    modelCheckoutDateTextGetValue = ModelCheckoutDateText.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (model != null) {
                        // read model.infoTextVisibility
                        modelInfoTextVisibility = model.getInfoTextVisibility();
                    }
                    updateLiveDataRegistration(8, modelInfoTextVisibility);

                if (modelInfoTextVisibility != null) {
                    // read model.infoTextVisibility.getValue()
                    modelInfoTextVisibilityGetValue = modelInfoTextVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (model != null) {
                        // read model.searchLocation
                        modelSearchLocation = model.getSearchLocation();
                    }
                    updateLiveDataRegistration(9, modelSearchLocation);

                if (modelSearchLocation != null) {
                    // read model.searchLocation.getValue()
                    modelSearchLocationGetValue = modelSearchLocation.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (model != null) {
                        // read model.priceChangeText
                        ModelPriceChangeText = model.getPriceChangeText();
                    }
                    updateLiveDataRegistration(10, ModelPriceChangeText);

                if (ModelPriceChangeText != null) {
                    // read model.priceChangeText.getValue()
                    modelPriceChangeTextGetValue = ModelPriceChangeText.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (model != null) {
                        // read model.infoText
                        ModelInfoText = model.getInfoText();
                    }
                    updateLiveDataRegistration(11, ModelInfoText);

                if (ModelInfoText != null) {
                    // read model.infoText.getValue()
                    modelInfoTextGetValue = ModelInfoText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3020L) != 0) {

            // The androidx adapter calls setChecked only when the switch's state differs. When it
            // does differ, CompoundButton fires the attached listener, so a state change pushed
            // from the model also reaches model.onAlertSwitchChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alertsSwitch, modelCheckStateSafeUnboxModelCheckStateGetValue);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Runs only on bit 13, so the listeners are attached on the first pass and after
            // invalidateAll. With a null InverseBindingListener the switch writes nothing back
            // itself; toggles reach the model only through checkedChangeCallback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alertsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)checkedChangeCallback, (androidx.databinding.InverseBindingListener)null);
            this.clickableView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkinDate, modelCheckinDateTextGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutDate, modelCheckoutDateTextGetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // setTranslationX exists from API level 11, so older builds keep the foreground
            // untranslated.
            if (getBuildSdkInt() >= 11) {
                this.frameForeground.setTranslationX(modelForegroundTranslationX);
            }
            // The child gets the same model object whenever this one is replaced or fully
            // invalidated; its own pass runs at the end of this method.
            this.deleteSearchBinding.setModel(model);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, modelInfoTextGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The boxed Boolean is passed on as read, null included.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.info, modelInfoTextVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelPriceInfoGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceChange, modelPriceChangeTextGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // With no colour value this sets colour 0 on priceChange.
            this.priceChange.setTextColor(modelPriceChangeTextColorSafeUnboxModelPriceChangeTextColorGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceChange, modelPriceChangeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The drawable id goes in the first position, and the other three positions get null.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setSvgDrawableIntoTextView(this.priceChange, modelPriceChangeDrawableGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomsGuests, modelRoomGuestsTextGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchLocation, modelSearchLocationGetValue);
        }
        // Runs the child's pending bindings in this same pass, after it has received the current
        // model above.
        executeBindingsOn(deleteSearchBinding);
    }

    // Listener Callback Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // model.onAlertSwitchChanged([2])
        com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertItemViewModel model = mModel;
        // model.onAlertSwitchChanged([2])
        boolean modelOnAlertSwitchChangedCallbackArg_1 = callbackArg_1;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read into a local once, so the null check and the call use the same object.
        // With no model the toggle is ignored; only the new checked state is passed on.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onAlertSwitchChanged(modelOnAlertSwitchChangedCallbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onForegroundClicked()
        com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertItemViewModel model = mModel;



        // With no model the click does nothing; the clicked view argument is not passed on.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onForegroundClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.roomGuestsText
        flag 1 (0x2L): model.checkinDateText
        flag 2 (0x4L): model.priceChangeTextColor
        flag 3 (0x8L): model.priceChangeDrawable
        flag 4 (0x10L): model.priceInfo
        flag 5 (0x20L): model.checkState
        flag 6 (0x40L): model.priceChangeVisibility
        flag 7 (0x80L): model.checkoutDateText
        flag 8 (0x100L): model.infoTextVisibility
        flag 9 (0x200L): model.searchLocation
        flag 10 (0x400L): model.priceChangeText
        flag 11 (0x800L): model.infoText
        flag 12 (0x1000L): model
        flag 13 (0x2000L): null
    flag mapping end*/
}
