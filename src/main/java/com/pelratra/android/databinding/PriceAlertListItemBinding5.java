/*
 * Binds one car rental price alert list item. The model's plain getters fill agency, addresses,
 * dates, thumbnail and the foreground offset. Twelve LiveData values drive the price, the change
 * text with its colour and icon, the info text, the alert switch and the trip shortcut, plus their
 * visibility. setModel and each LiveData change set bits in mDirtyFlags, and executeBindings takes
 * and clears those bits and refreshes only the matching views. Clicks and switch toggles come back
 * through four numbered callbacks to the current model, and an included delete-search binding
 * shares the model, lifecycle owner and invalidation.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class PriceAlertListItemBinding5 extends PriceAlertListItemSavedCarBinding implements bindingcallbacks.CheckedChangeCallback.CheckedChangeHandler, bindingcallbacks.ClickCallback.ClickCallbackListener {

    /**
     * Describes the single include: slot 0 of the root holds the delete-search layout, stored at
     * index 15 of the 18-entry bindings array.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found by resource id rather than by binding tag; the two dividers land at indices 16
     * and 17 and are only handed to the superclass.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // dirty flag
    private long mDirtyFlags = -1L;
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
        flag 13 (0x2000L): full rebind
    flag mapping end*/

    @androidx.annotation.NonNull
    private final PriceAlertDeleteSearchBinding mboundView0;

    /**
     * Root FrameLayout from index 0; it receives no bound values, only the listener wiring of its
     * children.
     */
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView01;

    /**
     * Nullable because the constructor binds it only when a view was mapped at index 14; it is
     * never read again in this class.
     */
    @androidx.annotation.Nullable
    private final PricealertListitemGuidelinesBinding mboundView1;

    /**
     * Extra view from index 2 whose click, callback 2, reaches the same model handler as the
     * foreground's click.
     */
    @androidx.annotation.NonNull
    private final View mboundView2;

    /**
     * Id 4 routes the switch's checked changes into _internalCallbackOnCheckedChanged, which does
     * not look at the id.
     */
    @androidx.annotation.Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback180;

    /**
     * Ids 1, 2 and 3 select the branch in _internalCallbackOnClick, so they must stay in step with
     * the cases there.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback177;

    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback178;

    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback179;

    static {
        // 18 is the total count of mapped views and includes, the same count handed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"pricealert_listitem_deletesearch"}, new int[] {15}, new int[] {com.pelratra.android.R.layout.pricealert_listitem_deletesearch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.R.id.topDivider, 16);
        sViewsWithIds.put(com.pelratra.android.R.id.bottomDivider, 17);
    }

    /**
     * mapBindings walks the inflated tree once and returns the views indexed as declared in the
     * static block; the private constructor then casts them by position.
     */
    public PriceAlertListItemBinding5(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PriceAlertListItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of LiveData slots, one per registration id 0 through 11 in
        // executeBindings; the views must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.Button) bindings[12]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.agency.setTag(null);
        this.alertsSwitch.setTag(null);
        this.dropoffAddress.setTag(null);
        this.dropoffDate.setTag(null);
        this.frameForeground.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (PriceAlertDeleteSearchBinding) bindings[15];
        // Registers the include as a child, so its pending state counts toward this binding's own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        Object temp0 = bindings[14];
        // Binds the guidelines layout only when a view exists at index 14; otherwise the field
        // stays null.
        this.mboundView1 = (temp0 != null) ? PricealertListitemGuidelinesBinding.bind((android.view.View) temp0)  : null;
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.pickupAddress.setTag(null);
        this.pickupDate.setTag(null);
        this.price.setTag(null);
        this.priceChange.setTag(null);
        this.thumbnail.setTag(null);
        this.viewTrip.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback180 = new bindingcallbacks.CheckedChangeCallback(this, 4);
        mCallback177 = new bindingcallbacks.ClickCallback(this, 1);
        mCallback178 = new bindingcallbacks.ClickCallback(this, 2);
        mCallback179 = new bindingcallbacks.ClickCallback(this, 3);
        // Leaves only the full-rebind flag set, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x2000
                // and so every section runs anyway. For example, 0x3002 & 0x2000 is non-zero.
                mDirtyFlags = 0x2000L;
        }
        // Also forces the included delete-search binding to rebind everything.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any flag is set here or in the include, since
            // executeBindings also drives that include.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the only variable id accepted. Any other id returns false so the caller knows
        // nothing was applied, and a wrongly typed object fails the cast.
        if (29 == variableId) {
            setModel((com.pelratra.android.pricealerts.newpricealerts.models.CarRentalPriceAlertItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so its LiveData is observed under the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.pelratra.android.pricealerts.newpricealerts.models.CarRentalPriceAlertItem Model) {
        // Stores the model before setting the flag, so the rebind that follows reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1000 is part of every LiveData mask in executeBindings, so a new model
            // re-reads and re-registers all twelve LiveData as well as the plain getters.
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners on this binding that its bindable property 29 changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for that LiveData, and each
        // case sets only its own dirty bit. Ids outside 0 to 11 return false and leave the flags
        // untouched.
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
    private boolean onChangeModelPriceChangeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPriceChangeTextColor, int fieldId) {
        // fieldId 0 means the whole value changed; returning true tells the base class that this
        // binding now needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above with this value's own bit; a new price text sets 0x2, and only the
     * price text setter then runs.
     */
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
    private boolean onChangeModelTripShortcutTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTripShortcutTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sits out of order among the handlers, but still sets bit 8 (0x100) to match case 8 of
     * onFieldChange.
     */
    private boolean onChangeModelPriceChangeDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelPriceChangeDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a LiveData change that arrives while
            // views are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once, so every section below uses the same model even if setModel runs
        // meanwhile.
        com.pelratra.android.pricealerts.newpricealerts.models.CarRentalPriceAlertItem model = mModel;
        // Locals start at null, 0 or false; with a null model they stay so, and the texts are
        // cleared, the switch unchecked and the colour set to 0.
        androidx.lifecycle.LiveData<java.lang.Integer> modelPriceChangeTextColor = null;
        java.lang.String modelDropoffAddress = null;
        androidx.lifecycle.LiveData<java.lang.String> modelInfoText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelPriceTextVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> modelPriceText = null;
        java.lang.String modelPriceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelTripShortcutText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelPriceChangeDrawable = null;
        java.lang.Boolean modelAlertCheckStateGetValue = null;
        boolean modelAlertCheckStateGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelTripShortcutTextVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelInfoTextVisibility = null;
        java.lang.Integer modelPriceChangeDrawableGetValue = null;
        java.lang.Boolean modelPriceTextVisibilityGetValue = null;
        java.lang.String modelInfoTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelPriceChangeText = null;
        java.lang.Integer modelPriceChangeTextColorGetValue = null;
        java.lang.String modelPriceChangeTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelPriceChangeVisibility = null;
        java.lang.String modelDropoffDate = null;
        java.lang.String modelThumbnailUrl = null;
        float modelForegroundTranslationX = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelPriceChangeTextColorGetValue = 0;
        java.lang.String modelPickupDate = null;
        java.lang.String modelPickupAddress = null;
        java.lang.String modelAgency = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelAlertSwitchVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelAlertCheckState = null;
        java.lang.Boolean modelPriceChangeVisibilityGetValue = null;
        java.lang.String modelTripShortcutTextGetValue = null;
        java.lang.Boolean modelTripShortcutTextVisibilityGetValue = null;
        java.lang.Boolean modelInfoTextVisibilityGetValue = null;
        java.lang.Boolean modelAlertSwitchVisibilityGetValue = null;

        // 0x3fff covers all 14 flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {

                // The plain getters are read only on a model change or full rebind, because
                // nothing notifies this binding when they change.
                if ((dirtyFlags & 0x3000L) != 0) {

                        if (model != null) {
                            modelDropoffAddress = model.getDropoffAddress();
                            modelThumbnailUrl = model.getThumbnailUrl();
                            modelForegroundTranslationX = model.getForegroundTranslationX();
                            modelPickupAddress = model.getPickupAddress();
                            modelAgency = model.getAgency();
                            modelPickupDate = model.getPickupDate();
                            modelDropoffDate = model.getDropoffDate();
                        }
                }
                // Mask = model bit | full-rebind bit | own bit 0x1. For example, a colour change
                // alone gives dirtyFlags 0x1, so only this read and the colour setter run.
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (model != null) {
                            // read model.priceChangeTextColor
                            modelPriceChangeTextColor = model.getPriceChangeTextColor();
                        }
                        // Moves slot 0's observer to the current LiveData, or drops it when that
                        // is null, so later changes reach onFieldChange with id 0.
                        updateLiveDataRegistration(0, modelPriceChangeTextColor);


                        if (modelPriceChangeTextColor != null) {
                            // read model.priceChangeTextColor.getValue()
                            modelPriceChangeTextColorGetValue = modelPriceChangeTextColor.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.priceChangeTextColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelPriceChangeTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelPriceChangeTextColorGetValue);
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
                // Unlike the visibility values, the check state is unboxed, so a null LiveData or
                // value leaves the switch unchecked.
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
                    modelAlertCheckStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelAlertCheckStateGetValue);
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
        // Views fed by the plain getters update together, and the include is handed the same model
        // here.
        if ((dirtyFlags & 0x3000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agency, modelAgency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropoffAddress, modelDropoffAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropoffDate, modelDropoffDate);
            this.mboundView0.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAddress, modelPickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupDate, modelPickupDate);
            // Only the URL is supplied; the remaining image arguments are all null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.thumbnail, modelThumbnailUrl, null, null, null, null, null, null, null, null, null);
            // Applies the foreground translation only when the build SDK level is 11 or higher.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                this.frameForeground.setTranslationX(modelForegroundTranslationX);
            }
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alertsSwitch, modelAlertCheckStateGetValueBoolean);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The Boolean is passed boxed and may be null; setViewVisible decides how null is
            // shown.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.alertsSwitch, modelAlertSwitchVisibilityGetValue);
        }
        // Listeners are attached only on a full rebind, since the callback objects never change; a
        // model change alone does not reattach them.
        if ((dirtyFlags & 0x2000L) != 0) {

            // The null third argument means no attribute-change listener is attached to the
            // switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alertsSwitch, mCallback180, null);
            this.frameForeground.setOnClickListener(mCallback177);
            this.mboundView2.setOnClickListener(mCallback178);
            this.viewTrip.setOnClickListener(mCallback179);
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

            // Receives the unboxed colour, which is 0 when the model, the LiveData or its value is
            // null.
            this.priceChange.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelPriceChangeTextColorGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.priceChange, modelPriceChangeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The drawable id goes in boxed and is null when the model, the LiveData or the value
            // is missing.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setSvgDrawableIntoTextView(this.priceChange, modelPriceChangeDrawableGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTrip, modelTripShortcutTextGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.viewTrip, modelTripShortcutTextVisibilityGetValue);
        }
        // Runs the include's pending bindings, including the model set above, in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View arg1) {
        // Captures mModel once, so the null check and the call see the same object.
        final com.pelratra.android.pricealerts.newpricealerts.models.CarRentalPriceAlertItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull1 = false;


        // Case 1 is the foreground and case 2 the extra view, and both call onForegroundClicked;
        // case 3 is the trip shortcut. With a null model, a click does nothing.
        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onViewTripShortcutClicked();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {
                    model.onForegroundClicked();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {
                    model.onForegroundClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton arg1, boolean callbackArg_1) {
        final com.pelratra.android.pricealerts.newpricealerts.models.CarRentalPriceAlertItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // sourceId goes unchecked because callback 4 is the only checked-change source; the new
        // state goes to the model only when a model is set.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onAlertSwitchChanged(callbackArg_1);
        }
    }
}
