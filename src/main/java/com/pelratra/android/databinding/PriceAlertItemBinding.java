/*
 * Binds one price-alert hotel list row to a PriceAlertHotelItem model, turning its LiveData
 * properties into text, visibility, color, drawable, image and checked state on the row's views.
 * The constructor locates all views in one pass, wires the included delete-search binding and
 * creates three listener objects. setModel, and each LiveData change reported through
 * onFieldChange, set bits in mDirtyFlags. executeBindings then reads only the properties whose
 * bits are set and pushes them to the views. User toggles and clicks come back through
 * _internalCallbackOnCheckedChanged and _internalCallbackOnClick, which call into whatever model
 * is bound at that moment.
 */
package com.pelratra.android.databinding;

import android.view.View;

import bindingcallbacks.CheckedChangeCallback;
import bindingcallbacks.ClickCallback;

/**
 * The superclass holds the row's view fields (alertsSwitch, name, price, viewTrip and the others),
 * which the private constructor passes up. The class implements both callback interfaces so the
 * listener objects built in the constructor can route events into the two _internalCallback
 * methods.
 */
public class PriceAlertItemBinding extends PriceAlertSavedHotelBinding
        implements CheckedChangeCallback.CheckedChangeHandler, ClickCallback.ClickCallbackListener {


    /**
     * Describes the single include: in the root at slot 0, the pricealert_listitem_deletesearch
     * layout is bound into slot 16 of the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry ids but no binding expressions to their slots so mapBindings can still
     * find them: starsContainer goes to 15, topDivider to 17 and bottomDivider to 18.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array and must match the count that the public
        // constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
            0, new String[] {"pricealert_listitem_deletesearch"},
            new int[] {16},
            new int[] {com.pelratra.android.AppResources.LayoutIds.pricealert_listitem_deletesearch});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must agree with the bindings[] indices that the private
        // constructor casts, for example bindings[18] passed up as a View.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.starsContainer, 15);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.topDivider, 17);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.bottomDivider, 18);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included delete-search layout. This class forwards invalidation, the
     * pending-work check, the lifecycle owner, the model and execution to it, so the row and its
     * include stay in step.
     */
    private final com.pelratra.android.databinding.PriceAlertDeleteSearchBinding mboundView0offset0;
    /**
     * Bound separately from slot 14 and left null when the inflated layout has no view there.
     */
    private final com.pelratra.android.databinding.PricealertListitemGuidelinesBinding mboundView14;
    /**
     * Plain view whose click goes to mCallback5 and from there to the model's onForegroundClicked.
     */
    private final android.view.View mboundView2;
    // callbacks
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    /**
     * mCallback5 serves mboundView2 and mCallback6 serves viewTrip; their ids 1 and 2 pick the
     * branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Scans root once with mapBindings to fill all 19 slots, using the include and id tables
     * above, then hands the array to the private constructor.
     */
    public PriceAlertItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, clears the tags on the captured views, links the included
     * bindings, builds the listeners and ends by marking the initial pass dirty.
     */
    private PriceAlertItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 matches the local field ids 0 to 17 that onFieldChange handles and that
        // executeBindings passes to updateLiveDataRegistration.
        super(bindingComponent, root, 18
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.view.View) bindings[18]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[8]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.Button) bindings[12]
            );
        // Bound views have their tags cleared once they are held in fields; setRootTag below then
        // ties root to this binding.
        this.alertsSwitch.setTag(null);
        this.checkinDate.setTag(null);
        this.checkoutDate.setTag(null);
        this.frameForeground.setTag(null);
        this.info.setTag(null);
        this.location.setTag(null);
        // Slot 0 is the root FrameLayout that holds the include at slot 16.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes this row the include's container, so the include's rebind
        // requests go through this binding.
        this.mboundView0offset0 = (com.pelratra.android.databinding.PriceAlertDeleteSearchBinding) bindings[16];
        setContainedBinding(this.mboundView0offset0);
        // Slot 14 is bound on its own with bind() rather than through the include table, and the
        // field stays null if that view is absent.
        this.mboundView14 = bindings[14] != null ? com.pelratra.android.databinding.PricealertListitemGuidelinesBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.priceChange.setTag(null);
        this.roomsGuests.setTag(null);
        this.thumbnail.setTag(null);
        this.viewTrip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new CheckedChangeCallback(this, 3);
        mCallback5 = new ClickCallback(this, 1);
        mCallback6 = new ClickCallback(this, 2);
        // Must come last. It sets bit 19, so the first executeBindings reads every model property
        // and attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 19 instead of ORing it in. Any bits this overwrites are still covered,
        // because bit 19 is part of every mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // The include is invalidated as well, so the next pass rebinds it in full together with
        // this row.
        mboundView0offset0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this row has any dirty bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // It also reports pending work if the include still has its own. The include is run only
        // through executeBindingsOn at the end of executeBindings.
        if (mboundView0offset0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the only variable id this binding accepts. A value that is not a
        // PriceAlertHotelItem fails the cast with ClassCastException.
        if (29 == variableId) {
            setModel((com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertHotelItem) variable);
        }
        else {
            // Any other id leaves nothing changed and returns false, so the caller can tell the
            // variable was not applied.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertHotelItem Model) {
        // Only stores the model and sets bit 18. Observers move from the old model's LiveData to
        // the new one's later, inside executeBindings through updateLiveDataRegistration. A null
        // model is accepted: the next pass removes every observer and binds null, false or 0 to
        // each view.
        this.mModel = Model;
        synchronized(this) {
            // Bit 18 is set under the same lock executeBindings uses when it copies and clears the
            // flags, so the change cannot be lost between the two.
            mDirtyFlags |= 0x40000L;
        }
        // Announces property 29 to observers of this binding, then schedules a rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData in a binding is observed only once a lifecycle owner is set. The owner is
        // therefore passed on to the include too, or its LiveData would never update its views.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0offset0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case sets the dirty bit with the same number, for example slot 9, thumbnailUrl, sets
        // 0x200. An unknown id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCheckinDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPriceChangeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelPriceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelAlertSwitchVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelLocationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelCheckoutDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelInfoTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelPriceChangeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelInfoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelThumbnailUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelPriceTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelAlertCheckState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelPriceChangeDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeModelTripShortcutTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeModelRoomsGuestsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelPriceChangeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeModelTripShortcutText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelHotelNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange helper below follows this pattern. For fieldId 0, a change of the LiveData's
     * value, it ORs its own bit into mDirtyFlags under the lock and returns true so a rebind is
     * scheduled; any other fieldId returns false. This one sets bit 0 (0x1) for checkinDateText.
     */
    private boolean onChangeModelCheckinDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCheckinDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceChangeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPriceChangeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAlertSwitchVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAlertSwitchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocationText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckoutDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCheckoutDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfoTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelInfoTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceChangeText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPriceChangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfoText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelThumbnailUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelThumbnailUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPriceTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAlertCheckState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAlertCheckState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceChangeDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPriceChangeDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTripShortcutTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTripShortcutTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRoomsGuestsText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRoomsGuestsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceChangeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPriceChangeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTripShortcutText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTripShortcutText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last helper sets bit 17 (0x20000). A name change alone passes only the name masks:
     * 0x20000 & 0xe0000 is non-zero, while 0x20000 & 0xc0001 is zero.
     */
    private boolean onChangeModelHotelNameText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHotelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A LiveData change that arrives during
        // binding then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. When the model or a LiveData is null, these
        // defaults are what reach the views.
        java.lang.String modelCheckinDateTextGetValue = null;
        java.lang.Integer modelPriceChangeTextColorGetValue = null;
        int modelPriceChangeTextColorValue = 0;
        com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertHotelItem model = mModel;
        java.lang.String modelThumbnailUrlGetValue = null;
        java.lang.Boolean modelPriceChangeVisibilityGetValue = null;
        float modelForegroundTranslationX = 0;
        java.lang.String modelHotelNameTextGetValue = null;
        java.lang.String modelInfoTextGetValue1 = null;
        java.lang.Boolean modelInfoTextVisibilityGetValue1 = null;
        java.lang.Boolean modelTripShortcutTextVisibilityGetValue = null;
        java.lang.String modelTripShortcutTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCheckoutDateText = null;
        boolean modelAlertCheckStateGetValue = false;
        java.lang.Boolean modelPriceTextVisibilityGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelInfoText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelInfoTextVisibility = null;
        java.lang.String modelRoomsGuestsTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAlertCheckState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelPriceChangeDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelHotelNameText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRoomsGuestsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPriceText = null;
        java.lang.Integer modelPriceChangeDrawableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelPriceChangeTextColor1 = null;
        java.lang.String modelLocationTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTripShortcutTextVisibility = null;
        java.lang.Boolean modelAlertCheckStateGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCheckinDateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelThumbnailUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelPriceChangeVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAlertSwitchVisibility = null;
        java.lang.Boolean modelAlertSwitchVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLocationText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPriceChangeText = null;
        java.lang.String modelPriceChangeTextGetValue1 = null;
        java.lang.String modelPriceTextGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTripShortcutText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelPriceTextVisibility = null;
        java.lang.String modelCheckoutDateTextGetValue1 = null;

        // 0xfffff covers all 20 flag bits, so the read phase runs whenever anything at all is
        // dirty.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each read mask is bits 18 and 19 (0xc0000) plus the property's own bit. A new model
            // or a full invalidate therefore re-reads every property, while one LiveData change
            // re-reads only its own. Example: dirtyFlags 0x1 gives 0x1 & 0xc0001 = 1, so this
            // block runs, but 0x1 & 0xc0002 = 0, so the next is skipped.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (model != null) {
                        // read model.checkinDateText
                        modelCheckinDateText = model.getCheckinDateText();
                    }
                    // Registers the current LiveData in slot 0, replacing any observer on the
                    // previous model's LiveData. With a null model it passes null and the old
                    // observer is dropped.
                    updateLiveDataRegistration(0, modelCheckinDateText);


                    // getValue can itself be null if the LiveData holds no value, and that null is
                    // passed to setText.
                    if (modelCheckinDateText != null) {
                        // read model.checkinDateText.getValue()
                        modelCheckinDateTextGetValue = modelCheckinDateText.getValue();
                    }
            }
            // Bit 1, priceChangeTextColor, is read here; the same read, register and getValue
            // shape repeats for each property through slot 17.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (model != null) {
                        // read model.priceChangeTextColor
                        modelPriceChangeTextColor1 = model.getPriceChangeTextColor();
                    }
                    updateLiveDataRegistration(1, modelPriceChangeTextColor1);


                    // A LiveData that exists but holds no value still yields null here, which
                    // safeUnbox handles on the next line.
                    if (modelPriceChangeTextColor1 != null) {
                        // read model.priceChangeTextColor.getValue()
                        modelPriceChangeTextColorGetValue = modelPriceChangeTextColor1.getValue();
                    }
                        // safeUnbox turns a null Integer into 0, so a missing color reaches
                        // setTextColor as 0, a fully transparent color.
                        modelPriceChangeTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(modelPriceChangeTextColorGetValue);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (model != null) {
                        // read model.priceText
                        modelPriceText = model.getPriceText();
                    }
                    updateLiveDataRegistration(2, modelPriceText);


                    if (modelPriceText != null) {
                        // read model.priceText.getValue()
                        modelPriceTextGetValue1 = modelPriceText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (model != null) {
                        // read model.alertSwitchVisibility
                        modelAlertSwitchVisibility = model.getAlertSwitchVisibility();
                    }
                    updateLiveDataRegistration(3, modelAlertSwitchVisibility);


                    if (modelAlertSwitchVisibility != null) {
                        // read model.alertSwitchVisibility.getValue()
                        modelAlertSwitchVisibilityGetValue = modelAlertSwitchVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (model != null) {
                        // read model.locationText
                        modelLocationText = model.getLocationText();
                    }
                    updateLiveDataRegistration(4, modelLocationText);


                    if (modelLocationText != null) {
                        // read model.locationText.getValue()
                        modelLocationTextGetValue = modelLocationText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (model != null) {
                        // read model.checkoutDateText
                        modelCheckoutDateText = model.getCheckoutDateText();
                    }
                    updateLiveDataRegistration(5, modelCheckoutDateText);


                    if (modelCheckoutDateText != null) {
                        // read model.checkoutDateText.getValue()
                        modelCheckoutDateTextGetValue1 = modelCheckoutDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (model != null) {
                        // read model.infoTextVisibility
                        modelInfoTextVisibility = model.getInfoTextVisibility();
                    }
                    updateLiveDataRegistration(6, modelInfoTextVisibility);


                    if (modelInfoTextVisibility != null) {
                        // read model.infoTextVisibility.getValue()
                        modelInfoTextVisibilityGetValue1 = modelInfoTextVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (model != null) {
                        // read model.priceChangeText
                        modelPriceChangeText = model.getPriceChangeText();
                    }
                    updateLiveDataRegistration(7, modelPriceChangeText);


                    if (modelPriceChangeText != null) {
                        // read model.priceChangeText.getValue()
                        modelPriceChangeTextGetValue1 = modelPriceChangeText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (model != null) {
                        // read model.infoText
                        modelInfoText = model.getInfoText();
                    }
                    updateLiveDataRegistration(8, modelInfoText);


                    if (modelInfoText != null) {
                        // read model.infoText.getValue()
                        modelInfoTextGetValue1 = modelInfoText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (model != null) {
                        // read model.thumbnailUrl
                        modelThumbnailUrl = model.getThumbnailUrl();
                    }
                    updateLiveDataRegistration(9, modelThumbnailUrl);


                    if (modelThumbnailUrl != null) {
                        // read model.thumbnailUrl.getValue()
                        modelThumbnailUrlGetValue = modelThumbnailUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (model != null) {
                        // read model.priceTextVisibility
                        modelPriceTextVisibility = model.getPriceTextVisibility();
                    }
                    updateLiveDataRegistration(10, modelPriceTextVisibility);


                    if (modelPriceTextVisibility != null) {
                        // read model.priceTextVisibility.getValue()
                        modelPriceTextVisibilityGetValue1 = modelPriceTextVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (model != null) {
                        // read model.alertCheckState
                        modelAlertCheckState = model.getAlertCheckState();
                    }
                    updateLiveDataRegistration(11, modelAlertCheckState);


                    if (modelAlertCheckState != null) {
                        // read model.alertCheckState.getValue()
                        modelAlertCheckStateGetValue1 = modelAlertCheckState.getValue();
                    }
                        // A null Boolean becomes false here, so the switch shows unchecked when
                        // there is no model or no value.
                        modelAlertCheckStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAlertCheckStateGetValue1);
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (model != null) {
                        // read model.priceChangeDrawable
                        modelPriceChangeDrawable = model.getPriceChangeDrawable();
                    }
                    updateLiveDataRegistration(12, modelPriceChangeDrawable);


                    if (modelPriceChangeDrawable != null) {
                        // read model.priceChangeDrawable.getValue()
                        modelPriceChangeDrawableGetValue = modelPriceChangeDrawable.getValue();
                    }
            }
            // foregroundTranslationX is a plain getter with no LiveData and no bit of its own. It
            // is read only on a new model or a full invalidate, so a change to it alone is not
            // shown until one of those happens.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (model != null) {
                        // read model.foregroundTranslationX
                        modelForegroundTranslationX = model.getForegroundTranslationX();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (model != null) {
                        // read model.tripShortcutTextVisibility
                        modelTripShortcutTextVisibility = model.getTripShortcutTextVisibility();
                    }
                    updateLiveDataRegistration(13, modelTripShortcutTextVisibility);


                    if (modelTripShortcutTextVisibility != null) {
                        // read model.tripShortcutTextVisibility.getValue()
                        modelTripShortcutTextVisibilityGetValue = modelTripShortcutTextVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (model != null) {
                        // read model.roomsGuestsText
                        modelRoomsGuestsText = model.getRoomsGuestsText();
                    }
                    updateLiveDataRegistration(14, modelRoomsGuestsText);


                    if (modelRoomsGuestsText != null) {
                        // read model.roomsGuestsText.getValue()
                        modelRoomsGuestsTextGetValue = modelRoomsGuestsText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (model != null) {
                        // read model.priceChangeVisibility
                        modelPriceChangeVisibility = model.getPriceChangeVisibility();
                    }
                    updateLiveDataRegistration(15, modelPriceChangeVisibility);


                    if (modelPriceChangeVisibility != null) {
                        // read model.priceChangeVisibility.getValue()
                        modelPriceChangeVisibilityGetValue = modelPriceChangeVisibility.getValue();
                    }
            }
            // 0xd0000 is bit 16, tripShortcutText, plus bits 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (model != null) {
                        // read model.tripShortcutText
                        modelTripShortcutText1 = model.getTripShortcutText();
                    }
                    updateLiveDataRegistration(16, modelTripShortcutText1);


                    if (modelTripShortcutText1 != null) {
                        // read model.tripShortcutText.getValue()
                        modelTripShortcutTextGetValue = modelTripShortcutText1.getValue();
                    }
            }
            // 0xe0000 is bit 17, hotelNameText, plus bits 18 and 19.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (model != null) {
                        // read model.hotelNameText
                        modelHotelNameText = model.getHotelNameText();
                    }
                    updateLiveDataRegistration(17, modelHotelNameText);


                    if (modelHotelNameText != null) {
                        // read model.hotelNameText.getValue()
                        modelHotelNameTextGetValue = modelHotelNameText.getValue();
                    }
            }
        }
        // The view updates form a second phase. Each is guarded by the same mask as its read, so a
        // view is touched only when its value was refreshed in this pass.
        if ((dirtyFlags & 0xc0800L) != 0) {

            // Model-to-view only: this sets the checked state. User toggles reach the model only
            // through mCallback4 and onAlertSwitchChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alertsSwitch, modelAlertCheckStateGetValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.alertsSwitch, modelAlertSwitchVisibilityGetValue);
        }
        // Bit 19 stands alone here, so listeners are attached once per invalidateAll and not on
        // every model change. They look up mModel when they fire, so a new model needs no new
        // listeners.
        if ((dirtyFlags & 0x80000L) != 0) {

            // Passing a null InverseBindingListener means the checked state has no two-way
            // binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alertsSwitch, mCallback4, (androidx.databinding.InverseBindingListener)null);
            this.mboundView2.setOnClickListener(mCallback5);
            this.viewTrip.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkinDate, modelCheckinDateTextGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutDate, modelCheckoutDateTextGetValue1);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {

            // setTranslationX exists from API 11 onward, so the call is guarded by the build SDK
            // level.
            if(getBuildSdkInt() >= 11) {
                this.frameForeground.setTranslationX(modelForegroundTranslationX);
            }
            // The include receives the same model under the same condition as the translation,
            // that is, only on a new model or a full pass.
            this.mboundView0offset0.setModel(model);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, modelInfoTextGetValue1);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.info, modelInfoTextVisibilityGetValue1);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, modelLocationTextGetValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelHotelNameTextGetValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelPriceTextGetValue1);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.price, modelPriceTextVisibilityGetValue1);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceChange, modelPriceChangeTextGetValue1);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // Uses the unboxed int, so a missing color arrives as 0 rather than causing a
            // NullPointerException.
            this.priceChange.setTextColor(modelPriceChangeTextColorValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // Visibility values are Boolean objects and can be null here; the adapter receives
            // them unchanged.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceChange, modelPriceChangeVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // The drawable value comes from an Integer LiveData and is null when there is no model
            // or no value.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setSvgDrawableIntoTextView(this.priceChange, modelPriceChangeDrawableGetValue, null, null, null);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomsGuests, modelRoomsGuestsTextGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // Image loading is handed to ImageBindings with the URL string, which is null when
            // there is no model.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageFromUrl(this.thumbnail, modelThumbnailUrlGetValue);
        }
        // Text and visibility of viewTrip are driven by separate bits, 16 and 13, so each can
        // change without the other.
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTrip, modelTripShortcutTextGetValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.viewTrip, modelTripShortcutTextVisibilityGetValue);
        }
        // Runs the include's pending bindings now, after this row's views, so both show the same
        // model by the end of one pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView0offset0);
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Reads mModel when the event fires, so a toggle goes to whatever model is bound at that
        // moment, and it is dropped if none is bound. sourceId is not checked because this is the
        // only checked-change callback. callbackArg_1 is the switch's new checked state.
        com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertHotelItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onAlertSwitchChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback5 on mboundView2 and 2 from mCallback6 on viewTrip; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertHotelItem model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // A click on the row foreground is ignored if no model is bound.
                    model.onForegroundClicked();
                }
                break;
            }
            case 2: {
                com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertHotelItem model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // A click on the trip shortcut is likewise ignored without a model.
                    model.onViewTripShortcutClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.checkinDateText
        flag 1 (0x2L): model.priceChangeTextColor
        flag 2 (0x4L): model.priceText
        flag 3 (0x8L): model.alertSwitchVisibility
        flag 4 (0x10L): model.locationText
        flag 5 (0x20L): model.checkoutDateText
        flag 6 (0x40L): model.infoTextVisibility
        flag 7 (0x80L): model.priceChangeText
        flag 8 (0x100L): model.infoText
        flag 9 (0x200L): model.thumbnailUrl
        flag 10 (0x400L): model.priceTextVisibility
        flag 11 (0x800L): model.alertCheckState
        flag 12 (0x1000L): model.priceChangeDrawable
        flag 13 (0x2000L): model.tripShortcutTextVisibility
        flag 14 (0x4000L): model.roomsGuestsText
        flag 15 (0x8000L): model.priceChangeVisibility
        flag 16 (0x10000L): model.tripShortcutText
        flag 17 (0x20000L): model.hotelNameText
        flag 18 (0x40000L): model
        flag 19 (0x80000L): initial binding of listeners
    flag mapping end*/
}
