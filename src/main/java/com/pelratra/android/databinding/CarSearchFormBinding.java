/*
 * Keeps the car search form's views and a CarSearchFormViewModel in step through Android data
 * binding. A change in any of the model's 24 observed LiveData fields reaches onFieldChange, which
 * sets that field's dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, re-reads only the marked fields and pushes them into the views. Clicks, the
 * business-trip switch and edits in the four date and time fields flow back through callbacks that
 * read mViewModel when they fire, and do nothing while it is null. The constructor's invalidateAll
 * makes the first pass bind everything, listeners included.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.BR;
import com.pelratra.android.R;
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel;

/**
 * The car_search_form_fragment layout's binding. It binds CarSearchFormViewModel as the embedded
 * form's binding (CarSearchFormBindingImpl) does, on the views this layout has: the embedded
 * form's location view is this layout's pickup field; the swap button, the error text, the
 * secondary texts and the pick-up/drop-off field layouts are not in this layout and stay unbound.
 * As on the flights form, the pickup and dropoff fields search places inline: their focus goes to
 * the view model and the smarty list under them shows its adapter.
 * mDirtyFlags has one bit per LiveData field, in the order of the onFieldChange cases; bit 24
 * (0x1000000) means the view model was replaced, and bit 25 (0x2000000) means a full invalidate.
 */
public class CarSearchFormBinding extends SearchFormBindingBase implements bindingcallbacks.ClickCallback.ClickCallbackListener, bindingcallbacks.CheckedChangeCallback.CheckedChangeHandler {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slot 0 is
     * kept for the root, so the slots run 1 to 21 and line up with the bindings[n] casts in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay in step with the casts below. Moving an entry here without moving
        // its cast hands the base class a view of the wrong type, and the cast fails when the
        // binding is built.
        sViewsWithIds.put(R.id.businessTripSwitch, 1);
        sViewsWithIds.put(R.id.calendarIcon, 2);
        sViewsWithIds.put(R.id.carTypeOptions, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.dash, 5);
        sViewsWithIds.put(R.id.dates, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.driverAge, 8);
        sViewsWithIds.put(R.id.dropoff, 9);
        sViewsWithIds.put(R.id.dropoffDate, 10);
        sViewsWithIds.put(R.id.dropoffDateLayout, 11);
        sViewsWithIds.put(R.id.dropoffTime, 12);
        sViewsWithIds.put(R.id.optionsTitle, 13);
        // pickup and dropoff (slot 9) are both EditText fields. executeBindings sets their text,
        // hint, text colour, hint colour and focus listener from separate LiveData fields and
        // view-model getters.
        sViewsWithIds.put(R.id.pickup, 14);
        sViewsWithIds.put(R.id.pickupDate, 15);
        sViewsWithIds.put(R.id.pickupDateLayout, 16);
        sViewsWithIds.put(R.id.pickupTime, 17);
        // smarty is the RecyclerView that receives the view model's SmartyAdapter and list touch
        // listener, in the block that runs only when the view model is replaced or on a full
        // invalidate.
        sViewsWithIds.put(R.id.smarty, 18);
        sViewsWithIds.put(R.id.startSearch, 19);
        sViewsWithIds.put(R.id.tabs, 20);
        sViewsWithIds.put(R.id.transitionTarget, 21);
    }

    // The listeners are created once in the constructor and set on the views only on a full
    // invalidate; they read mViewModel when an event fires.
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each ClickCallback carries a source id (1, 2, 4 or 5) that _internalCallbackOnClick switches
     * on. Id 3 belongs to the checked-change callback, so the ids stay distinct across both kinds.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The only checked-change callback, attached to businessTripSwitch. Because there is just one,
     * _internalCallbackOnCheckedChanged does not look at its source id.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    /**
     * Created on the first pass that has a non-null view model and then kept for the life of the
     * binding. Each later view model swap only repoints it through setValue.
     */
    private CarTypesClickListener mCarTypesClickListener;
    /**
     * Attached to dropoffDate on the full-invalidate pass through setTextWatcher, so it runs on
     * each text change of that view. It reads mViewModel when it fires, so a replaced view model
     * needs no new listener. An edit made while the view model or its dropoffDateText is null is
     * dropped.
     */
    private androidx.databinding.InverseBindingListener dropoffDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.dropoffDateText
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dropoffDate);
            com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropoffDateText = viewModel.getDropoffDateText();
                if (viewModelDropoffDateText != null) {
                    // When this binding observes that LiveData, setting the value marks bit 0x8000
                    // (slot 15) and schedules a rebind. That pass sets the same string back on
                    // dropoffDate, and the data binding setText adapter finds it unchanged and
                    // leaves the view alone, so the edit does not loop.
                    viewModelDropoffDateText.setValue(text);
                }
            }
        }
    };
    /**
     * Same path as the dropoffDate listener, but for dropoffTime and dropoffTimeText. The echo
     * comes back as bit 0x800 (slot 11).
     */
    private androidx.databinding.InverseBindingListener dropoffTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.dropoffTimeText
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dropoffTime);
            com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropoffTimeText = viewModel.getDropoffTimeText();
                if (viewModelDropoffTimeText != null) {
                    viewModelDropoffTimeText.setValue(text);
                }
            }
        }
    };
    /**
     * Same path for pickupDate and pickupDateText. The echo comes back as bit 0x400000 (slot 22).
     */
    private androidx.databinding.InverseBindingListener pickupDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.pickupDateText
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pickupDate);
            com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPickupDateText = viewModel.getPickupDateText();
                if (viewModelPickupDateText != null) {
                    viewModelPickupDateText.setValue(text);
                }
            }
        }
    };
    /**
     * Same path for pickupTime and pickupTimeText. The echo comes back as bit 0x2000 (slot 13).
     */
    private androidx.databinding.InverseBindingListener pickupTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.pickupTimeText
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pickupTime);
            com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPickupTimeText = viewModel.getPickupTimeText();
                if (viewModelPickupTimeText != null) {
                    viewModelPickupTimeText.setValue(text);
                }
            }
        }
    };

    /**
     * Starts with every bit set (-1), so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to the full-invalidate bit. After that, every read
     * and write happens inside synchronized(this), so a bit set by a change handler cannot be lost
     * between executeBindings reading the flags and clearing them.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root once and collects its views into a 22-slot array: slot 0
     * for the root, and 1 to 21 for the ids in sViewsWithIds. The private constructor then hands
     * those slots to the base class.
     */
    public CarSearchFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private CarSearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of LiveData slots this binding can observe, one for each localFieldId
        // from 0 to 23 used by updateLiveDataRegistration and onFieldChange. The base class sizes
        // its observer table from this count.
        super(bindingComponent, root, 24
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.view.View) bindings[21]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the root view can be mapped back to it. The line
        // above first clears whatever tag the root carried from the layout.
        setRootTag(root);
        // listeners
        mCallback1 = new bindingcallbacks.ClickCallback(this, 1);
        mCallback2 = new bindingcallbacks.ClickCallback(this, 2);
        mCallback4 = new bindingcallbacks.ClickCallback(this, 4);
        mCallback5 = new bindingcallbacks.ClickCallback(this, 5);
        mCallback3 = new bindingcallbacks.CheckedChangeCallback(this, 3);
        // Sets only the full-invalidate bit and schedules a rebind. The first pass therefore reads
        // every LiveData, registers every observer and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending per-field bits are dropped. Nothing is lost,
        // because the full-invalidate bit makes every block in executeBindings run.
        synchronized(this) {
            mDirtyFlags = 0x2000000L;
        }
        // Schedules the pass rather than running it here, so several invalidations before the next
        // frame are bound once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. That includes the time between a change handler or
        // setViewModel marking work and the next executeBindings clearing it.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable. The cast fails with ClassCastException for an object that
        // is not a CarSearchFormViewModel, while null passes through and unbinds the form.
        if (BR.viewModel == variableId) {
            setViewModel((CarSearchFormViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CarSearchFormViewModel ViewModel) {
        // Stores the new model before marking it dirty, so the pass that follows reads this model.
        // Null is allowed. The next pass then stops observing every LiveData slot and clears the
        // listeners and adapter taken from the view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model flag. Every read block in executeBindings tests it, so a swap
            // re-reads all 24 fields and the non-LiveData getters.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells anything observing this binding's viewModel property that it changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it, so a swap and field changes that
        // arrive before the next frame are bound in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots follow the order of the read blocks in executeBindings. Bits 24 and 25 are
            // already the view-model and full-invalidate flags, so a 25th field cannot use 1 << 24
            // without those flags moving.
            case 0 :
                return onChangeViewModelLivePageType((androidx.lifecycle.MutableLiveData<com.pelratra.android.elvavo.params.CarDropoffType>) object, fieldId);
            case 1 :
                return onChangeViewModelDropoffTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCarTypeOptionsText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelPickupTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPickupHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPickupTimeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDropoffHintTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTabsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                // businessTripVisible is the only MediatorLiveData here. It is observed through
                // slot 8 the same way as the plain LiveData fields.
                return onChangeViewModelBusinessTripVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelStartSearchButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPickupText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDropoffTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelBusinessTripEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelPickupTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDropoffHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelDropoffDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelDriverAgeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelDriverAgeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelDatesTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelPickupHintTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelParamsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelCarTypesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelPickupDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelDropoffText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLivePageType(androidx.lifecycle.MutableLiveData<com.pelratra.android.elvavo.params.CarDropoffType> ViewModelLivePageType, int fieldId) {
        // Each handler acts only on fieldId 0, the id a LiveData change is reported with, and sets
        // the bit for its own slot. Slot 0 gives 1 << 0 = 0x1, which re-reads the page type and
        // page change listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDropoffTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDropoffTextColor, int fieldId) {
        // Slot 1 gives 1 << 1 = 0x2. On the next pass only the dropoff text colour is read again
        // and applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarTypeOptionsText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelCarTypeOptionsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPickupTextColor, int fieldId) {
        // Slot 3 gives 0x8, which re-reads the pickup text colour alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickupHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupTimeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPickupTimeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDropoffHintTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDropoffHintTextColor, int fieldId) {
        // Slot 6 gives 0x40. The dropoff hint colour is read again and passed on still boxed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessTripVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelBusinessTripVisible, int fieldId) {
        // Slot 8 gives 0x100, which re-reads business-trip visibility. The switch's checked state
        // has its own slot, 12.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartSearchButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStartSearchButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickupText, int fieldId) {
        // Slot 10 gives 1 << 10 = 0x400. That is the bit the pickup text block in executeBindings
        // tests together with 0x3000000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDropoffTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDropoffTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessTripEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBusinessTripEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickupTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDropoffHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDropoffHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDropoffDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDropoffDateText, int fieldId) {
        // Slot 15 gives 0x8000. A user edit of dropoffDate also produces this bit, through its
        // inverse listener writing back into the same LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverAgeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDriverAgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverAgeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverAgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatesTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesTextColor, int fieldId) {
        // Slot 18 gives 0x40000. This one bit drives the text colour of both date fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupHintTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPickupHintTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParamsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelParamsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarTypesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCarTypesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickupDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDropoffText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDropoffText, int fieldId) {
        // Slot 23 is the last one: 1 << 23 = 0x800000. The next two bits up belong to the
        // view-model and full-invalidate flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them in one locked step. A change that lands after this sets a
        // fresh bit and brings another pass, instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass binds one view model. A swap made while the
        // pass runs sets its own bit and is bound by the next pass.
        com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
        CarTypesClickListener viewModelCarTypesClickListener = null;
        android.view.View.OnFocusChangeListener viewModelOnOriginFocusChange = null;
        android.view.View.OnFocusChangeListener viewModelOnDestinationFocusChange = null;
        android.view.View.OnTouchListener viewModelOnListTouchListener = null;
        com.pelratra.android.smarty.SmartyAdapter viewModelSmartyAdapter = null;
        com.pelratra.android.frontdoor.searchforms.SearchFormPageListener viewModelPageChangeListener = null;
        com.pelratra.android.elvavo.params.CarDropoffType viewModelLivePageTypeGetValue = null;
        // These defaults stand whenever the view model or a LiveData is null. Unboxed colour ids
        // fall to 0 and every other value to null, and the view adapters receive those values.
        int viewModelDropoffTextColorGetValue = 0;
        java.lang.CharSequence viewModelCarTypeOptionsTextGetValue = null;
        int viewModelPickupTextColorGetValue = 0;
        java.lang.String viewModelPickupHintGetValue = null;
        int viewModelPickupTimeTextColorGetValue = 0;
        java.lang.Integer viewModelDropoffHintTextColorGetValue = null;
        java.lang.Boolean viewModelTabsVisibleGetValue = null;
        java.lang.Boolean viewModelBusinessTripVisibleGetValue = null;
        java.lang.Boolean viewModelStartSearchButtonVisibleGetValue = null;
        java.lang.String viewModelPickupTextGetValue = null;
        java.lang.String viewModelDropoffTimeTextGetValue = null;
        java.lang.Boolean viewModelBusinessTripEnabledGetValue = null;
        java.lang.String viewModelPickupTimeTextGetValue = null;
        java.lang.String viewModelDropoffHintGetValue = null;
        java.lang.String viewModelDropoffDateTextGetValue = null;
        java.lang.Boolean viewModelDriverAgeVisibleGetValue = null;
        java.lang.String viewModelDriverAgeTextGetValue = null;
        int viewModelDatesTextColorGetValue = 0;
        java.lang.Integer viewModelPickupHintTextColorGetValue = null;
        java.lang.Boolean viewModelParamsVisibleGetValue = null;
        java.lang.Boolean viewModelCarTypesVisibleGetValue = null;
        java.lang.String viewModelPickupDateTextGetValue = null;
        java.lang.String viewModelDropoffTextGetValue = null;
        // The LiveData references stay null when the view model is null.
        // updateLiveDataRegistration then gets null and stops observing that slot.
        androidx.lifecycle.LiveData<com.pelratra.android.elvavo.params.CarDropoffType> viewModelLivePageType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDropoffTextColor = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelCarTypeOptionsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPickupTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPickupHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPickupTimeTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDropoffHintTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabsVisible = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelBusinessTripVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStartSearchButtonVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPickupText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropoffTimeText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusinessTripEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPickupTimeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropoffHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropoffDateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDriverAgeVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverAgeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDatesTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPickupHintTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelParamsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCarTypesVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPickupDateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropoffText = null;

        // 0x3ffffff covers bits 0 to 25: the 24 field bits plus the two flags. Each read block
        // below combines its own field bit with 0x3000000, so it runs on a change to that field, a
        // view model swap or a full invalidate.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // The car-types click stub, the focus and touch listeners and the adapter are not
            // LiveData and have no observer. They are read only on a view model swap or a full
            // invalidate, so a change to them inside the same view model does not reach the views.
            if ((dirtyFlags & 0x3000000L) != 0) {

                    if (viewModel != null) {
                        // reuse one click stub that forwards to viewModel.onCarTypesClick
                        if (mCarTypesClickListener == null) {
                            mCarTypesClickListener = new CarTypesClickListener();
                        }
                        // setValue returns null only for a null view model; here viewModel is
                        // non-null, so this yields the shared stub pointed at it. Example:
                        // setViewModel(a) then setViewModel(b) leaves one stub whose clicks go to
                        // b.
                        viewModelCarTypesClickListener = mCarTypesClickListener.setValue(viewModel);
                        viewModelOnOriginFocusChange = viewModel.getOnOriginFocusChange();
                        viewModelOnDestinationFocusChange = viewModel.getOnDestinationFocusChange();
                        viewModelOnListTouchListener = viewModel.getOnListTouchListener();
                        viewModelSmartyAdapter = viewModel.getSmartyAdapter();
                    }
            }
            // pageChangeListener is read inside the livePageType block, so it is refreshed on
            // every page-type change as well as on a swap. Both values go to configureCarTabLayout
            // together.
            if ((dirtyFlags & 0x3000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.livePageType
                        viewModelLivePageType = viewModel.getLivePageType();
                        // read viewModel.pageChangeListener
                        viewModelPageChangeListener = viewModel.getPageChangeListener();
                    }
                    // Observes the LiveData at slot 0, moving the observer when the view model
                    // returns a different LiveData and dropping it for null. Its changes come back
                    // as onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelLivePageType);


                    if (viewModelLivePageType != null) {
                        // read viewModel.livePageType.getValue()
                        viewModelLivePageTypeGetValue = viewModelLivePageType.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffTextColor
                        viewModelDropoffTextColor = viewModel.getDropoffTextColor();
                    }
                    updateLiveDataRegistration(1, viewModelDropoffTextColor);


                    if (viewModelDropoffTextColor != null) {
                        // read viewModel.dropoffTextColor.getValue()
                        viewModelDropoffTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDropoffTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carTypeOptionsText
                        viewModelCarTypeOptionsText = viewModel.getCarTypeOptionsText();
                    }
                    updateLiveDataRegistration(2, viewModelCarTypeOptionsText);


                    if (viewModelCarTypeOptionsText != null) {
                        // read viewModel.carTypeOptionsText.getValue()
                        viewModelCarTypeOptionsTextGetValue = viewModelCarTypeOptionsText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupTextColor
                        viewModelPickupTextColor = viewModel.getPickupTextColor();
                    }
                    // Slot 3 must match case 3 in onFieldChange. Registering under another slot
                    // would mark the wrong bit and refresh the wrong view.
                    updateLiveDataRegistration(3, viewModelPickupTextColor);


                    if (viewModelPickupTextColor != null) {
                        // read viewModel.pickupTextColor.getValue()
                        viewModelPickupTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPickupTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupHint
                        viewModelPickupHint = viewModel.getPickupHint();
                    }
                    updateLiveDataRegistration(4, viewModelPickupHint);


                    if (viewModelPickupHint != null) {
                        // read viewModel.pickupHint.getValue()
                        viewModelPickupHintGetValue = viewModelPickupHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupTimeTextColor
                        viewModelPickupTimeTextColor = viewModel.getPickupTimeTextColor();
                    }
                    updateLiveDataRegistration(5, viewModelPickupTimeTextColor);


                    if (viewModelPickupTimeTextColor != null) {
                        // read viewModel.pickupTimeTextColor.getValue()
                        viewModelPickupTimeTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPickupTimeTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffHintTextColor
                        viewModelDropoffHintTextColor = viewModel.getDropoffHintTextColor();
                    }
                    updateLiveDataRegistration(6, viewModelDropoffHintTextColor);


                    if (viewModelDropoffHintTextColor != null) {
                        // read viewModel.dropoffHintTextColor.getValue()
                        viewModelDropoffHintTextColorGetValue = viewModelDropoffHintTextColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabsVisible
                        viewModelTabsVisible = viewModel.getTabsVisible();
                    }
                    updateLiveDataRegistration(7, viewModelTabsVisible);


                    if (viewModelTabsVisible != null) {
                        // read viewModel.tabsVisible.getValue()
                        viewModelTabsVisibleGetValue = viewModelTabsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessTripVisible
                        viewModelBusinessTripVisible = viewModel.getBusinessTripVisible();
                    }
                    updateLiveDataRegistration(8, viewModelBusinessTripVisible);


                    if (viewModelBusinessTripVisible != null) {
                        // read viewModel.businessTripVisible.getValue()
                        viewModelBusinessTripVisibleGetValue = viewModelBusinessTripVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startSearchButtonVisible
                        viewModelStartSearchButtonVisible = viewModel.getStartSearchButtonVisible();
                    }
                    updateLiveDataRegistration(9, viewModelStartSearchButtonVisible);


                    if (viewModelStartSearchButtonVisible != null) {
                        // read viewModel.startSearchButtonVisible.getValue()
                        viewModelStartSearchButtonVisibleGetValue = viewModelStartSearchButtonVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupText
                        viewModelPickupText = viewModel.getPickupText();
                    }
                    updateLiveDataRegistration(10, viewModelPickupText);


                    if (viewModelPickupText != null) {
                        // read viewModel.pickupText.getValue()
                        viewModelPickupTextGetValue = viewModelPickupText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffTimeText
                        viewModelDropoffTimeText = viewModel.getDropoffTimeText();
                    }
                    updateLiveDataRegistration(11, viewModelDropoffTimeText);


                    if (viewModelDropoffTimeText != null) {
                        // read viewModel.dropoffTimeText.getValue()
                        viewModelDropoffTimeTextGetValue = viewModelDropoffTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessTripEnabled
                        viewModelBusinessTripEnabled = viewModel.getBusinessTripEnabled();
                    }
                    updateLiveDataRegistration(12, viewModelBusinessTripEnabled);


                    if (viewModelBusinessTripEnabled != null) {
                        // read viewModel.businessTripEnabled.getValue()
                        viewModelBusinessTripEnabledGetValue = viewModelBusinessTripEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupTimeText
                        viewModelPickupTimeText = viewModel.getPickupTimeText();
                    }
                    updateLiveDataRegistration(13, viewModelPickupTimeText);


                    if (viewModelPickupTimeText != null) {
                        // read viewModel.pickupTimeText.getValue()
                        viewModelPickupTimeTextGetValue = viewModelPickupTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffHint
                        viewModelDropoffHint = viewModel.getDropoffHint();
                    }
                    updateLiveDataRegistration(14, viewModelDropoffHint);


                    if (viewModelDropoffHint != null) {
                        // read viewModel.dropoffHint.getValue()
                        viewModelDropoffHintGetValue = viewModelDropoffHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffDateText
                        viewModelDropoffDateText = viewModel.getDropoffDateText();
                    }
                    updateLiveDataRegistration(15, viewModelDropoffDateText);


                    if (viewModelDropoffDateText != null) {
                        // read viewModel.dropoffDateText.getValue()
                        viewModelDropoffDateTextGetValue = viewModelDropoffDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverAgeVisible
                        viewModelDriverAgeVisible = viewModel.getDriverAgeVisible();
                    }
                    updateLiveDataRegistration(16, viewModelDriverAgeVisible);


                    if (viewModelDriverAgeVisible != null) {
                        // read viewModel.driverAgeVisible.getValue()
                        viewModelDriverAgeVisibleGetValue = viewModelDriverAgeVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverAgeText
                        viewModelDriverAgeText = viewModel.getDriverAgeText();
                    }
                    updateLiveDataRegistration(17, viewModelDriverAgeText);


                    if (viewModelDriverAgeText != null) {
                        // read viewModel.driverAgeText.getValue()
                        viewModelDriverAgeTextGetValue = viewModelDriverAgeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.datesTextColor
                        viewModelDatesTextColor = viewModel.getDatesTextColor();
                    }
                    updateLiveDataRegistration(18, viewModelDatesTextColor);


                    // One value for both date fields, unboxed to 0 when unset.
                    if (viewModelDatesTextColor != null) {
                        // read viewModel.datesTextColor.getValue()
                        viewModelDatesTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDatesTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupHintTextColor
                        viewModelPickupHintTextColor = viewModel.getPickupHintTextColor();
                    }
                    updateLiveDataRegistration(19, viewModelPickupHintTextColor);


                    if (viewModelPickupHintTextColor != null) {
                        // read viewModel.pickupHintTextColor.getValue()
                        viewModelPickupHintTextColorGetValue = viewModelPickupHintTextColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paramsVisible
                        viewModelParamsVisible = viewModel.getParamsVisible();
                    }
                    updateLiveDataRegistration(20, viewModelParamsVisible);


                    if (viewModelParamsVisible != null) {
                        // read viewModel.paramsVisible.getValue()
                        viewModelParamsVisibleGetValue = viewModelParamsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carTypesVisible
                        viewModelCarTypesVisible = viewModel.getCarTypesVisible();
                    }
                    updateLiveDataRegistration(21, viewModelCarTypesVisible);


                    if (viewModelCarTypesVisible != null) {
                        // read viewModel.carTypesVisible.getValue()
                        viewModelCarTypesVisibleGetValue = viewModelCarTypesVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupDateText
                        viewModelPickupDateText = viewModel.getPickupDateText();
                    }
                    updateLiveDataRegistration(22, viewModelPickupDateText);


                    if (viewModelPickupDateText != null) {
                        // read viewModel.pickupDateText.getValue()
                        viewModelPickupDateTextGetValue = viewModelPickupDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffText
                        viewModelDropoffText = viewModel.getDropoffText();
                    }
                    updateLiveDataRegistration(23, viewModelDropoffText);


                    if (viewModelDropoffText != null) {
                        // read viewModel.dropoffText.getValue()
                        viewModelDropoffTextGetValue = viewModelDropoffText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            // A null businessTripEnabled unboxes to false, leaving the switch unchecked. On later
            // passes a changed value fires mCallback3, so onBusinessTripSwitcherCheckedChanged
            // also runs for changes that came from the view model. On the first pass this line
            // runs before mCallback3 is attached below, so the initial value does not reach the
            // view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.businessTripSwitch, androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusinessTripEnabledGetValue));
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.businessTripSwitch, viewModelBusinessTripVisibleGetValue);
        }
        // Only the full-invalidate bit attaches these listeners. A view model swap leaves them in
        // place, because each one reads mViewModel when it fires.
        if ((dirtyFlags & 0x2000000L) != 0) {

            // The null last argument means no inverse listener for checked state. The switch
            // reaches the view model only through mCallback3.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.businessTripSwitch, mCallback3, null);
            this.close.setOnClickListener(mCallback1);
            this.dates.setOnClickListener(mCallback2);
            this.driverAge.setOnClickListener(mCallback4);
            this.startSearch.setOnClickListener(mCallback5);
            // Only the after-change slot is filled. Each edit in the four date and time views runs
            // the matching inverse listener declared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dropoffDate, null, null, null, dropoffDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dropoffTime, null, null, null, dropoffTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pickupDate, null, null, null, pickupDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pickupTime, null, null, null, pickupTimeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {

            // Car-type options text is a CharSequence and is set only when its own bit or a flag
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeOptions, viewModelCarTypeOptionsTextGetValue);
        }
        if ((dirtyFlags & 0x3000000L) != 0) {

            // With a null view model every value here is null, so the views lose these listeners
            // and smarty loses its adapter. carTypeOptions gets a null click listener because the
            // stub's setValue was never reached and the local stayed null.
            this.carTypeOptions.setOnClickListener(viewModelCarTypesClickListener);
            // dropoff takes the destination focus listener and pickup the origin one; they are
            // read from the view model, not built here.
            this.dropoff.setOnFocusChangeListener(viewModelOnDestinationFocusChange);
            this.pickup.setOnFocusChangeListener(viewModelOnOriginFocusChange);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setOnTouchListener(this.smarty, viewModelOnListTouchListener);
            // The adapter is set only on a swap or a full invalidate, so the list keeps the same
            // adapter object while the view model stays the same.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.smarty, viewModelSmartyAdapter);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            // Visibility of carTypeOptions comes from carTypesVisible (slot 21), separate from its
            // text in slot 2.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.carTypeOptions, viewModelCarTypesVisibleGetValue);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            // paramsVisible shows or hides the whole dates container, which holds the date and
            // time fields.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dates, viewModelParamsVisibleGetValue);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverAge, viewModelDriverAgeTextGetValue);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.driverAge, viewModelDriverAgeVisibleGetValue);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropoff, viewModelDropoffTextGetValue);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {

            // Hint text and hint colour for dropoff come from two slots (14 and 6), so either can
            // change alone.
            this.dropoff.setHint(viewModelDropoffHintGetValue);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHintColorResId(this.dropoff, viewModelDropoffHintTextColorGetValue);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.dropoff, viewModelDropoffTextColorGetValue);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropoffDate, viewModelDropoffDateTextGetValue);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.dropoffDate, viewModelDatesTextColorGetValue);
            // One datesTextColor value colours both pickupDate and dropoffDate.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.pickupDate, viewModelDatesTextColorGetValue);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropoffTime, viewModelDropoffTimeTextGetValue);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.dropoffTime, viewModelPickupTimeTextColorGetValue);
            // Both time fields take pickupTimeTextColor; there is no separate dropoff time colour
            // here, so one change to that LiveData recolours both.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.pickupTime, viewModelPickupTimeTextColorGetValue);
        }
        // The embedded form's location view is this layout's pickup field.
        if ((dirtyFlags & 0x3000400L) != 0) {

            // The data binding setText adapter skips the view when its text already equals the new
            // value, so rebinding the same pickup text does not disturb the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickup, viewModelPickupTextGetValue);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            this.pickup.setHint(viewModelPickupHintGetValue);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {

            // Hint colour for pickup, passed boxed; the text colour below is unboxed.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHintColorResId(this.pickup, viewModelPickupHintTextColorGetValue);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.pickup, viewModelPickupTextColorGetValue);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupDate, viewModelPickupDateTextGetValue);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupTime, viewModelPickupTimeTextGetValue);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            // startSearch and transitionTarget share one visibility value, so they show and hide
            // together.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.startSearch, viewModelStartSearchButtonVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.transitionTarget, viewModelStartSearchButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            // Tab visibility has its own slot (7); the tab content is configured separately below.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tabs, viewModelTabsVisibleGetValue);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            // Runs on a page-type change, a swap or a full invalidate. The tab layout receives the
            // current page type (null when unset or when the view model is null) and the page
            // change listener read in the same pass.
            com.pelratra.android.frontdoor.searchforms.CarSearchFormBindingAdapters.configureCarTabLayout(this.tabs, viewModelLivePageTypeGetValue, viewModelPageChangeListener);
        }
    }
    // Listener Stub Implementations
    public static class CarTypesClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each swap through
         * setValue.
         */
        private com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel value;
        /**
         * Returns this stub for a non-null value and null otherwise, so the caller can hand the
         * result straight to setOnClickListener and clear the listener for a null view model.
         */
        public CarTypesClickListener setValue(com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to whichever view model setValue stored last.
            this.value.onCarTypesClick(view);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id given to each ClickCallback in the constructor: 1 close, 2 dates, 4
        // driverAge, 5 startSearch. Each case reads mViewModel at click time and does nothing
        // while it is null. No click callback is built with id 3, and any unlisted id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDatesClick();
                }
                break;
            }
            case 4: {
                com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDriverAgeClick();
                }
                break;
            }
            case 5: {
                com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStartSearchClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked) {
        // sourceId is not checked, because mCallback3 is the only checked-change callback.
        // isChecked is the switch's new state, passed on whether the user or the binding's
        // setChecked changed it.
        com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBusinessTripSwitcherCheckedChanged(isChecked);
        }
    }
}
