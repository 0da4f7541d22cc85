/*
 * Binds a car search form layout to a CarSearchFormViewModel, pushing 32 observed LiveData values
 * into text, hints, colors, a background, visibility and tab setup. Each LiveData change or view
 * model swap sets one bit in mDirtyFlags. executeBindings takes a snapshot of the mask, clears it
 * and reruns only the read-and-apply blocks whose masks hit a set bit. Fixed callbacks send swap,
 * dates and driver-age clicks and the business-trip switch to whichever view model is current when
 * the event fires. Four date and time fields are two-way: edits flow back into the view model's
 * MutableLiveData.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Implements both callback listener interfaces, so one object receives every fixed click and
 * checked-change event and tells sources apart by the integer id each callback was built with.
 */
public class CarSearchFormBindingImpl extends CarSearchFormBinding2 implements bindingcallbacks.ClickCallback.ClickCallbackListener, bindingcallbacks.CheckedChangeCallback.CheckedChangeHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place views that have an id but no binding expression into fixed slots 20
     * to 25 of the bindings array, which the constructor then hands to the parent class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads for that view. Changing
        // one without the other passes the wrong view to the parent, or fails the cast.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.formContainer, 20);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.datesContainer, 21);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.pickupDateLayout, 22);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.dash, 23);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.dropoffDateLayout, 24);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.optionsScroll, 25);
    }

    /**
     * The root view from slot 0, kept as a private field here rather than passed to the parent
     * constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The swap image from slot 8. Its visibility follows swapButtonVisible and its click reaches
     * onSwapClick through mCallback1.
     */
    private final android.widget.ImageView mboundView8;
    /**
     * Fixed callbacks are built once in the constructor. Each one reads mViewModel only when it
     * fires, so it keeps working across setViewModel calls without being attached again.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The only checked-change source, attached to businessTripSwitch in the first bind pass.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    /**
     * Created on the first pass that has a view model, then reused. carTypeOptions keeps the same
     * listener object while the model it forwards to is replaced in place.
     */
    private CarTypesClickListener mCarTypesClickListener;
    /**
     * Two-way binding for dropoffDate, fired by the text watcher that executeBindings installs,
     * once per text change. If the view model or its LiveData is null, the edit is dropped without
     * error.
     */
    private androidx.databinding.InverseBindingListener dropoffDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.dropoffDateText
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dropoffDate);
            // The view model is read into a local once, so the null check and the write use the
            // same object even if mViewModel is reassigned between them.
            com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropoffDateText = viewModel.getDropoffDateText();
                if (viewModelDropoffDateText != null) {
                    // setValue must run on the main thread, which holds because text watchers fire
                    // there. The new value sets bit 0x80000 through
                    // onChangeViewModelDropoffDateText, and the rebind writes it back. The
                    // adapter's setText skips text that is unchanged, which stops the round trip.
                    viewModelDropoffDateText.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for dropoffTime, writing into dropoffTimeText, which is slot 12 with bit
     * 0x1000.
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
     * Same pattern for pickupDate, writing into pickupDateText, which is slot 28 with bit
     * 0x10000000.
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
     * Same pattern for pickupTime, writing into pickupTimeText, which is slot 14 with bit 0x4000.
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
     * Bits 0 to 31 each stand for the observed LiveData slot of the same number. Bit 32
     * (0x100000000) marks a new view model and bit 33 (0x200000000) a full invalidation. Every
     * read and write happens under synchronized(this). The -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks root and collects 26 views into an array indexed 0 to
     * 25, using sViewsWithIds for the views that are found by id only.
     */
    public CarSearchFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the real class of the view in that slot, or construction fails with
     * ClassCastException. The casts are positional, so their order must match the parent
     * constructor. 32 is the number of observable slots, matching cases 0 to 31 in onFieldChange.
     */
    private CarSearchFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 32
                , ((androidx.appcompat.widget.SwitchCompat) bindings[14])
                , ((com.google.android.material.textview.MaterialTextView) bindings[15])
                , ((android.widget.ImageView) bindings[23])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[9])
                , ((com.google.android.material.card.MaterialCardView) bindings[21])
                , ((com.google.android.material.textview.MaterialTextView) bindings[16])
                , ((com.google.android.material.textview.MaterialTextView) bindings[6])
                , ((com.google.android.material.textview.MaterialTextView) bindings[12])
                , ((com.google.android.flexbox.FlexboxLayout) bindings[24])
                , ((android.widget.LinearLayout) bindings[5])
                , ((com.google.android.material.textview.MaterialTextView) bindings[7])
                , ((com.google.android.material.textview.MaterialTextView) bindings[13])
                , ((com.google.android.material.card.MaterialCardView) bindings[20])
                , ((com.google.android.material.textview.MaterialTextView) bindings[3])
                , ((com.google.android.material.textview.MaterialTextView) bindings[4])
                , ((android.widget.HorizontalScrollView) bindings[25])
                , ((com.google.android.material.textview.MaterialTextView) bindings[10])
                , ((com.google.android.flexbox.FlexboxLayout) bindings[22])
                , ((android.widget.LinearLayout) bindings[2])
                , ((com.google.android.material.textview.MaterialTextView) bindings[11])
                , ((com.google.android.material.textview.MaterialTextView) bindings[17])
                , ((com.google.android.material.textview.MaterialTextView) bindings[18])
                , ((com.google.android.material.tabs.TabLayout) bindings[1])
                , ((android.view.View) bindings[19])
        );
        // Resets the tags that mapBindings used to find each bound view. setRootTag then stores
        // this binding on root, so the binding can be found again from the view.
        this.businessTripSwitch.setTag(null);
        this.carTypeOptions.setTag(null);
        this.dates.setTag(null);
        this.driverAge.setTag(null);
        this.dropoff.setTag(null);
        this.dropoffDate.setTag(null);
        this.dropoffLayout.setTag(null);
        this.dropoffSecondary.setTag(null);
        this.dropoffTime.setTag(null);
        this.location.setTag(null);
        this.locationSecondary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.pickupDate.setTag(null);
        this.pickupLayout.setTag(null);
        this.pickupTime.setTag(null);
        this.searchFormError.setTag(null);
        this.startSearch.setTag(null);
        this.tabs.setTag(null);
        this.transitionTarget.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new bindingcallbacks.ClickCallback(this, 2);
        mCallback1 = new bindingcallbacks.ClickCallback(this, 1);
        mCallback4 = new bindingcallbacks.ClickCallback(this, 4);
        mCallback3 = new bindingcallbacks.CheckedChangeCallback(this, 3);
        // Schedules the first full pass. Listeners and text watchers are attached only in passes
        // with bit 33 set, so this call is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: bit 33 is in every apply mask, so every block runs anyway
            // and any earlier bits add nothing.
            mDirtyFlags = 0x200000000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any dirty bit is set, that is, between a change notification and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58, the id paired with setViewModel, is accepted. Any other id returns
        // false and leaves the binding unchanged. A value of the wrong type throws
        // ClassCastException from the cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel ViewModel) {
        // Assigned before the dirty bit is set, so the pass triggered below reads the new model. A
        // null model is allowed: every slot is then unregistered, and adapters receive null, 0 or
        // false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 32 is in every read mask except the bit-33-only listener block. The next pass
            // therefore rereads all 32 LiveData objects and the three view-model click listeners,
            // moving observers onto the new model's objects.
            mDirtyFlags |= 0x100000000L;
        }
        // Notifies observers of this binding's variable 58, separate from the rebind requested
        // next.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
                return onChangeViewModelBusinessTripVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelStartSearchButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPickupText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSwapButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelDropoffTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelBusinessTripEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelPickupTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelDropOffFieldVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelDropoffHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelDropoffTextSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelDropoffDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelDriverAgeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelPickupSecondaryTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelDriverAgeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelDatesTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelPickupHintTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelParamsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelPickupSecondaryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelCarTypesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelPickupDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelDropoffText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelDropoffSecondaryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelPickupFieldBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape: fieldId 0 sets the slot's single bit and returns true.
     * Any other fieldId returns false, so nothing reruns. This one is slot 0, bit 0x1, which feeds
     * configureCarTabLayout on tabs.
     */
    private boolean onChangeViewModelLivePageType(androidx.lifecycle.MutableLiveData<com.pelratra.android.elvavo.params.CarDropoffType> ViewModelLivePageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: reruns only the dropoffTextColor read and the text color of dropoff.
     */
    private boolean onChangeViewModelDropoffTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDropoffTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the text shown in carTypeOptions. Its visibility is slot 27.
     */
    private boolean onChangeViewModelCarTypeOptionsText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelCarTypeOptionsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: text color of location, the pickup field.
     */
    private boolean onChangeViewModelPickupTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPickupTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: hint of location.
     */
    private boolean onChangeViewModelPickupHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickupHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: one value colors both pickupTime and dropoffTime, so a change here
     * restyles both fields.
     */
    private boolean onChangeViewModelPickupTimeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPickupTimeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: hint color of dropoff, passed on boxed, so it can be null.
     */
    private boolean onChangeViewModelDropoffHintTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDropoffHintTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: visibility of tabs. The tab contents come from slot 0.
     */
    private boolean onChangeViewModelTabsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: visibility of businessTripSwitch. Its checked state is slot 13.
     */
    private boolean onChangeViewModelBusinessTripVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelBusinessTripVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: visibility of both startSearch and transitionTarget.
     */
    private boolean onChangeViewModelStartSearchButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStartSearchButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: text of location.
     */
    private boolean onChangeViewModelPickupText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickupText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: visibility of the swap image mboundView8.
     */
    private boolean onChangeViewModelSwapButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwapButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: text of dropoffTime. The user's own edits also land here through
     * dropoffTimeandroidTextAttrChanged.
     */
    private boolean onChangeViewModelDropoffTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDropoffTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: checked state of businessTripSwitch. After the first pass, a change
     * that flips the switch also reaches onBusinessTripSwitcherCheckedChanged through mCallback3.
     */
    private boolean onChangeViewModelBusinessTripEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBusinessTripEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: text of pickupTime, also set by edits through
     * pickupTimeandroidTextAttrChanged.
     */
    private boolean onChangeViewModelPickupTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickupTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: visibility of searchFormError.
     */
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: visibility of dropoffLayout, whose click goes to the view model's
     * onDropOffClicked listener.
     */
    private boolean onChangeViewModelDropOffFieldVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDropOffFieldVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: hint of dropoff.
     */
    private boolean onChangeViewModelDropoffHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDropoffHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: text color of dropoffSecondary.
     */
    private boolean onChangeViewModelDropoffTextSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDropoffTextSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: text of dropoffDate, also set by edits through
     * dropoffDateandroidTextAttrChanged.
     */
    private boolean onChangeViewModelDropoffDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDropoffDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: visibility of driverAge. Its text is slot 22.
     */
    private boolean onChangeViewModelDriverAgeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDriverAgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: text color of locationSecondary.
     */
    private boolean onChangeViewModelPickupSecondaryTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPickupSecondaryTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: text of driverAge.
     */
    private boolean onChangeViewModelDriverAgeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverAgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: one value colors both pickupDate and dropoffDate.
     */
    private boolean onChangeViewModelDatesTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: hint color of location, passed on boxed, so it can be null.
     */
    private boolean onChangeViewModelPickupHintTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPickupHintTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: visibility of dates, the view whose click goes to onDatesClick.
     */
    private boolean onChangeViewModelParamsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelParamsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000: text of locationSecondary.
     */
    private boolean onChangeViewModelPickupSecondaryText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickupSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000: visibility of carTypeOptions.
     */
    private boolean onChangeViewModelCarTypesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCarTypesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000: text of pickupDate, also set by edits through
     * pickupDateandroidTextAttrChanged.
     */
    private boolean onChangeViewModelPickupDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickupDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000: text of dropoff.
     */
    private boolean onChangeViewModelDropoffText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDropoffText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, bit 0x40000000: text of dropoffSecondary.
     */
    private boolean onChangeViewModelDropoffSecondaryText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDropoffSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, bit 0x80000000, the highest field bit: background resource of pickupLayout. The
     * literal is a long, so it stays positive and does not sign-extend into bits 32 and 33 when
     * OR-ed in.
     */
    private boolean onChangeViewModelPickupFieldBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPickupFieldBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock. Changes that arrive while this pass runs
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, and every block below uses this local, so a setViewModel during the pass
        // takes effect on the next pass.
        com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnPickupClicked = null;
        // Primitive locals start at 0 and references at null. These defaults are what the views
        // receive for any slot whose view model or LiveData is null.
        int viewModelPickupFieldBackgroundGetValue = 0;
        java.lang.String viewModelDropoffSecondaryTextGetValue = null;
        java.lang.Boolean viewModelTabsVisibleGetValue = null;
        com.pelratra.android.elvavo.params.CarDropoffType viewModelLivePageTypeGetValue = null;
        int viewModelPickupTextColorGetValue = 0;
        java.lang.String viewModelPickupHintGetValue = null;
        CarTypesClickListener viewModelCarTypesClickListener = null;
        com.pelratra.android.frontdoor.searchforms.SearchFormPageListener viewModelPageChangeListener = null;
        java.lang.Boolean viewModelBusinessTripVisibleGetValue = null;
        java.lang.String viewModelPickupTextGetValue = null;
        java.lang.Boolean viewModelSwapButtonVisibleGetValue = null;
        java.lang.String viewModelDropoffTimeTextGetValue = null;
        java.lang.Boolean viewModelBusinessTripEnabledGetValue = null;
        java.lang.String viewModelPickupTimeTextGetValue = null;
        java.lang.Boolean viewModelErrorVisibleGetValue = null;
        java.lang.Boolean viewModelDropOffFieldVisibleGetValue = null;
        java.lang.String viewModelDropoffHintGetValue = null;
        int viewModelDropoffTextSecondaryColorGetValue = 0;
        java.lang.String viewModelDropoffDateTextGetValue = null;
        int viewModelPickupSecondaryTextColorGetValue = 0;
        java.lang.String viewModelDriverAgeTextGetValue = null;
        java.lang.Integer viewModelPickupHintTextColorGetValue = null;
        java.lang.Boolean viewModelParamsVisibleGetValue = null;
        java.lang.String viewModelPickupSecondaryTextGetValue = null;
        java.lang.Boolean viewModelCarTypesVisibleGetValue = null;
        java.lang.String viewModelPickupDateTextGetValue = null;
        int viewModelDropoffTextColorGetValue = 0;
        android.view.View.OnClickListener viewModelOnDropOffClicked = null;
        java.lang.Boolean viewModelDriverAgeVisibleGetValue = null;
        java.lang.CharSequence viewModelCarTypeOptionsTextGetValue = null;
        java.lang.String viewModelDropoffTextGetValue = null;
        java.lang.Integer viewModelDropoffHintTextColorGetValue = null;
        int viewModelDatesTextColorGetValue = 0;
        int viewModelPickupTimeTextColorGetValue = 0;
        java.lang.Boolean viewModelStartSearchButtonVisibleGetValue = null;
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwapButtonVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropoffTimeText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusinessTripEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPickupTimeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDropOffFieldVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropoffHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDropoffTextSecondaryColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropoffDateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDriverAgeVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPickupSecondaryTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverAgeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDatesTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPickupHintTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelParamsVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPickupSecondaryText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCarTypesVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPickupDateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropoffText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDropoffSecondaryText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPickupFieldBackground = null;

        // 0x3ffffffff covers all 34 bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {


            // Example: after setViewModel only bit 32 is set, 0x100000000 & 0x300000001 is
            // nonzero, and slot 0 is reread. After a lone change on slot 1, 0x2 & 0x300000001 is
            // zero and this block is skipped.
            if ((dirtyFlags & 0x300000001L) != 0) {

                    // pageChangeListener is fetched in the same block as livePageType because
                    // configureCarTabLayout takes both. It is not observed, so a new listener on
                    // the same model shows up only after slot 0 changes, a new model is set or the
                    // binding is invalidated.
                    if (viewModel != null) {
                        // read viewModel.livePageType
                        viewModelLivePageType = viewModel.getLivePageType();
                        // read viewModel.pageChangeListener
                        viewModelPageChangeListener = viewModel.getPageChangeListener();
                    }
                    // Called even when the view model is null, because registering null drops the
                    // observer left on the previous LiveData for this slot. A replaced model
                    // therefore stops triggering rebinds. Every slot below does the same.
                    updateLiveDataRegistration(0, viewModelLivePageType);


                    if (viewModelLivePageType != null) {
                        // read viewModel.livePageType.getValue()
                        viewModelLivePageTypeGetValue = viewModelLivePageType.getValue();
                    }
            }
            if ((dirtyFlags & 0x300000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffTextColor
                        viewModelDropoffTextColor = viewModel.getDropoffTextColor();
                    }
                    updateLiveDataRegistration(1, viewModelDropoffTextColor);


                    // safeUnbox turns a null Integer into 0, so an unset color LiveData yields
                    // color id 0. The other unboxed colors and the background work the same way.
                    if (viewModelDropoffTextColor != null) {
                        // read viewModel.dropoffTextColor.getValue()
                        viewModelDropoffTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDropoffTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x300000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carTypeOptionsText
                        viewModelCarTypeOptionsText = viewModel.getCarTypeOptionsText();
                    }
                    // This slot holds a read-only LiveData: the binding only observes it, and no
                    // inverse listener writes to it.
                    updateLiveDataRegistration(2, viewModelCarTypeOptionsText);


                    if (viewModelCarTypeOptionsText != null) {
                        // read viewModel.carTypeOptionsText.getValue()
                        viewModelCarTypeOptionsTextGetValue = viewModelCarTypeOptionsText.getValue();
                    }
            }
            if ((dirtyFlags & 0x300000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupTextColor
                        viewModelPickupTextColor = viewModel.getPickupTextColor();
                    }
                    updateLiveDataRegistration(3, viewModelPickupTextColor);


                    if (viewModelPickupTextColor != null) {
                        // read viewModel.pickupTextColor.getValue()
                        viewModelPickupTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPickupTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x300000010L) != 0) {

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
            if ((dirtyFlags & 0x300000020L) != 0) {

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
            // This block has no bit of its own. The three view-model click listeners are reread
            // only on a new view model or a full invalidation, never on a LiveData change.
            if ((dirtyFlags & 0x300000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDropOffClicked
                        viewModelOnDropOffClicked = viewModel.getOnDropOffClicked();
                        // reuse one click stub that forwards to viewModel.onCarTypesClick
                        if (mCarTypesClickListener == null) {
                            // Created once and kept in the field, so later passes reuse the same
                            // stub instead of allocating a new listener.
                            mCarTypesClickListener = new CarTypesClickListener();
                        }
                        // setValue returns this for a non-null model; its null branch cannot occur
                        // here because of the enclosing check. When the model is null, this local
                        // stays null and carTypeOptions loses its listener.
                        viewModelCarTypesClickListener = mCarTypesClickListener.setValue(viewModel);
                        // read viewModel.onPickupClicked
                        viewModelOnPickupClicked = viewModel.getOnPickupClicked();
                    }
            }
            if ((dirtyFlags & 0x300000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffHintTextColor
                        viewModelDropoffHintTextColor = viewModel.getDropoffHintTextColor();
                    }
                    updateLiveDataRegistration(6, viewModelDropoffHintTextColor);


                    // Kept boxed, unlike the unboxed colors, so a null value reaches
                    // setHintColorResId as null instead of 0. The pickupHintTextColor slot is
                    // handled the same way.
                    if (viewModelDropoffHintTextColor != null) {
                        // read viewModel.dropoffHintTextColor.getValue()
                        viewModelDropoffHintTextColorGetValue = viewModelDropoffHintTextColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x300000080L) != 0) {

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
            if ((dirtyFlags & 0x300000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessTripVisible
                        viewModelBusinessTripVisible = viewModel.getBusinessTripVisible();
                    }
                    // A MediatorLiveData pulls from its sources only while it has active
                    // observers. Registering it here makes it active, so getValue below reflects
                    // what it last computed.
                    updateLiveDataRegistration(8, viewModelBusinessTripVisible);


                    if (viewModelBusinessTripVisible != null) {
                        // read viewModel.businessTripVisible.getValue()
                        viewModelBusinessTripVisibleGetValue = viewModelBusinessTripVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x300000200L) != 0) {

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
            if ((dirtyFlags & 0x300000400L) != 0) {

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
            if ((dirtyFlags & 0x300000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swapButtonVisible
                        viewModelSwapButtonVisible = viewModel.getSwapButtonVisible();
                    }
                    updateLiveDataRegistration(11, viewModelSwapButtonVisible);


                    if (viewModelSwapButtonVisible != null) {
                        // read viewModel.swapButtonVisible.getValue()
                        viewModelSwapButtonVisibleGetValue = viewModelSwapButtonVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x300001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffTimeText
                        viewModelDropoffTimeText = viewModel.getDropoffTimeText();
                    }
                    updateLiveDataRegistration(12, viewModelDropoffTimeText);


                    if (viewModelDropoffTimeText != null) {
                        // read viewModel.dropoffTimeText.getValue()
                        viewModelDropoffTimeTextGetValue = viewModelDropoffTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x300002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessTripEnabled
                        viewModelBusinessTripEnabled = viewModel.getBusinessTripEnabled();
                    }
                    updateLiveDataRegistration(13, viewModelBusinessTripEnabled);


                    // Kept boxed here. At the apply step, safeUnbox turns null into false before
                    // setChecked.
                    if (viewModelBusinessTripEnabled != null) {
                        // read viewModel.businessTripEnabled.getValue()
                        viewModelBusinessTripEnabledGetValue = viewModelBusinessTripEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x300004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupTimeText
                        viewModelPickupTimeText = viewModel.getPickupTimeText();
                    }
                    updateLiveDataRegistration(14, viewModelPickupTimeText);


                    if (viewModelPickupTimeText != null) {
                        // read viewModel.pickupTimeText.getValue()
                        viewModelPickupTimeTextGetValue = viewModelPickupTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x300008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        viewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    updateLiveDataRegistration(15, viewModelErrorVisible);


                    if (viewModelErrorVisible != null) {
                        // read viewModel.errorVisible.getValue()
                        viewModelErrorVisibleGetValue = viewModelErrorVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x300010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropOffFieldVisible
                        viewModelDropOffFieldVisible = viewModel.getDropOffFieldVisible();
                    }
                    updateLiveDataRegistration(16, viewModelDropOffFieldVisible);


                    if (viewModelDropOffFieldVisible != null) {
                        // read viewModel.dropOffFieldVisible.getValue()
                        viewModelDropOffFieldVisibleGetValue = viewModelDropOffFieldVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x300020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffHint
                        viewModelDropoffHint = viewModel.getDropoffHint();
                    }
                    updateLiveDataRegistration(17, viewModelDropoffHint);


                    if (viewModelDropoffHint != null) {
                        // read viewModel.dropoffHint.getValue()
                        viewModelDropoffHintGetValue = viewModelDropoffHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x300040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffTextSecondaryColor
                        viewModelDropoffTextSecondaryColor = viewModel.getDropoffTextSecondaryColor();
                    }
                    updateLiveDataRegistration(18, viewModelDropoffTextSecondaryColor);


                    if (viewModelDropoffTextSecondaryColor != null) {
                        // read viewModel.dropoffTextSecondaryColor.getValue()
                        viewModelDropoffTextSecondaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDropoffTextSecondaryColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x300080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffDateText
                        viewModelDropoffDateText = viewModel.getDropoffDateText();
                    }
                    updateLiveDataRegistration(19, viewModelDropoffDateText);


                    if (viewModelDropoffDateText != null) {
                        // read viewModel.dropoffDateText.getValue()
                        viewModelDropoffDateTextGetValue = viewModelDropoffDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x300100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverAgeVisible
                        viewModelDriverAgeVisible = viewModel.getDriverAgeVisible();
                    }
                    updateLiveDataRegistration(20, viewModelDriverAgeVisible);


                    if (viewModelDriverAgeVisible != null) {
                        // read viewModel.driverAgeVisible.getValue()
                        viewModelDriverAgeVisibleGetValue = viewModelDriverAgeVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x300200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupSecondaryTextColor
                        viewModelPickupSecondaryTextColor = viewModel.getPickupSecondaryTextColor();
                    }
                    updateLiveDataRegistration(21, viewModelPickupSecondaryTextColor);


                    if (viewModelPickupSecondaryTextColor != null) {
                        // read viewModel.pickupSecondaryTextColor.getValue()
                        viewModelPickupSecondaryTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPickupSecondaryTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x300400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverAgeText
                        viewModelDriverAgeText = viewModel.getDriverAgeText();
                    }
                    updateLiveDataRegistration(22, viewModelDriverAgeText);


                    if (viewModelDriverAgeText != null) {
                        // read viewModel.driverAgeText.getValue()
                        viewModelDriverAgeTextGetValue = viewModelDriverAgeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x300800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.datesTextColor
                        viewModelDatesTextColor = viewModel.getDatesTextColor();
                    }
                    updateLiveDataRegistration(23, viewModelDatesTextColor);


                    if (viewModelDatesTextColor != null) {
                        // read viewModel.datesTextColor.getValue()
                        viewModelDatesTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDatesTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x301000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupHintTextColor
                        viewModelPickupHintTextColor = viewModel.getPickupHintTextColor();
                    }
                    updateLiveDataRegistration(24, viewModelPickupHintTextColor);


                    if (viewModelPickupHintTextColor != null) {
                        // read viewModel.pickupHintTextColor.getValue()
                        viewModelPickupHintTextColorGetValue = viewModelPickupHintTextColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x302000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paramsVisible
                        viewModelParamsVisible = viewModel.getParamsVisible();
                    }
                    updateLiveDataRegistration(25, viewModelParamsVisible);


                    if (viewModelParamsVisible != null) {
                        // read viewModel.paramsVisible.getValue()
                        viewModelParamsVisibleGetValue = viewModelParamsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x304000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupSecondaryText
                        viewModelPickupSecondaryText = viewModel.getPickupSecondaryText();
                    }
                    updateLiveDataRegistration(26, viewModelPickupSecondaryText);


                    if (viewModelPickupSecondaryText != null) {
                        // read viewModel.pickupSecondaryText.getValue()
                        viewModelPickupSecondaryTextGetValue = viewModelPickupSecondaryText.getValue();
                    }
            }
            if ((dirtyFlags & 0x308000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carTypesVisible
                        viewModelCarTypesVisible = viewModel.getCarTypesVisible();
                    }
                    updateLiveDataRegistration(27, viewModelCarTypesVisible);


                    if (viewModelCarTypesVisible != null) {
                        // read viewModel.carTypesVisible.getValue()
                        viewModelCarTypesVisibleGetValue = viewModelCarTypesVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x310000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupDateText
                        viewModelPickupDateText = viewModel.getPickupDateText();
                    }
                    updateLiveDataRegistration(28, viewModelPickupDateText);


                    if (viewModelPickupDateText != null) {
                        // read viewModel.pickupDateText.getValue()
                        viewModelPickupDateTextGetValue = viewModelPickupDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x320000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffText
                        viewModelDropoffText = viewModel.getDropoffText();
                    }
                    updateLiveDataRegistration(29, viewModelDropoffText);


                    if (viewModelDropoffText != null) {
                        // read viewModel.dropoffText.getValue()
                        viewModelDropoffTextGetValue = viewModelDropoffText.getValue();
                    }
            }
            if ((dirtyFlags & 0x340000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropoffSecondaryText
                        viewModelDropoffSecondaryText = viewModel.getDropoffSecondaryText();
                    }
                    updateLiveDataRegistration(30, viewModelDropoffSecondaryText);


                    if (viewModelDropoffSecondaryText != null) {
                        // read viewModel.dropoffSecondaryText.getValue()
                        viewModelDropoffSecondaryTextGetValue = viewModelDropoffSecondaryText.getValue();
                    }
            }
            if ((dirtyFlags & 0x380000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupFieldBackground
                        viewModelPickupFieldBackground = viewModel.getPickupFieldBackground();
                    }
                    updateLiveDataRegistration(31, viewModelPickupFieldBackground);


                    if (viewModelPickupFieldBackground != null) {
                        // read viewModel.pickupFieldBackground.getValue()
                        viewModelPickupFieldBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPickupFieldBackground.getValue());
                    }
            }
        }
        // setChecked in CompoundButtonBindingAdapter leaves the switch alone if it already holds
        // the value. In the first pass it runs before mCallback3 is attached below, so the initial
        // state never reaches the view model. In later passes, a flip made here fires
        // onBusinessTripSwitcherCheckedChanged.
        if ((dirtyFlags & 0x300002000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.businessTripSwitch, androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusinessTripEnabledGetValue));
        }
        if ((dirtyFlags & 0x300000100L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.businessTripSwitch, viewModelBusinessTripVisibleGetValue);
        }
        // Only bit 33 enables this block, so it runs in the first pass and after invalidateAll,
        // not on view model changes. The callbacks need no refresh because they read mViewModel
        // when they fire.
        if ((dirtyFlags & 0x200000000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.businessTripSwitch, mCallback3, null);
            this.dates.setOnClickListener(mCallback2);
            this.driverAge.setOnClickListener(mCallback4);
            // setTextWatcher removes the watcher it added before, so repeated invalidateAll calls
            // do not stack watchers on the four two-way fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dropoffDate, null, null, null, dropoffDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dropoffTime, null, null, null, dropoffTimeandroidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pickupDate, null, null, null, pickupDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pickupTime, null, null, null, pickupTimeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {

            // The value is a CharSequence, so any spans in the text from the view model are kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeOptions, viewModelCarTypeOptionsTextGetValue);
        }
        if ((dirtyFlags & 0x300000000L) != 0) {

            // With a null model these listeners are null, which removes the click handlers from
            // all three views.
            this.carTypeOptions.setOnClickListener(viewModelCarTypesClickListener);
            this.dropoffLayout.setOnClickListener(viewModelOnDropOffClicked);
            this.pickupLayout.setOnClickListener(viewModelOnPickupClicked);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.carTypeOptions, viewModelCarTypesVisibleGetValue);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dates, viewModelParamsVisibleGetValue);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverAge, viewModelDriverAgeTextGetValue);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.driverAge, viewModelDriverAgeVisibleGetValue);
        }
        if ((dirtyFlags & 0x320000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropoff, viewModelDropoffTextGetValue);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {

            // setHint accepts null, which clears the hint when dropoffHint is unset.
            this.dropoff.setHint(viewModelDropoffHintGetValue);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHintColorResId(this.dropoff, viewModelDropoffHintTextColorGetValue);
        }
        if ((dirtyFlags & 0x300000002L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.dropoff, viewModelDropoffTextColorGetValue);
        }
        if ((dirtyFlags & 0x300080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropoffDate, viewModelDropoffDateTextGetValue);
        }
        // One color slot styles both date fields, so they always match.
        if ((dirtyFlags & 0x300800000L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.dropoffDate, viewModelDatesTextColorGetValue);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.pickupDate, viewModelDatesTextColorGetValue);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dropoffLayout, viewModelDropOffFieldVisibleGetValue);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropoffSecondary, viewModelDropoffSecondaryTextGetValue);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.dropoffSecondary, viewModelDropoffTextSecondaryColorGetValue);
        }
        if ((dirtyFlags & 0x300001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropoffTime, viewModelDropoffTimeTextGetValue);
        }
        // Slot 5 colors both time fields, dropoffTime included, even though the value is named for
        // pickup.
        if ((dirtyFlags & 0x300000020L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.dropoffTime, viewModelPickupTimeTextColorGetValue);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.pickupTime, viewModelPickupTimeTextColorGetValue);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {

            // location shows the pickup text, hint and colors, and locationSecondary below shows
            // the pickup secondary text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, viewModelPickupTextGetValue);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {

            this.location.setHint(viewModelPickupHintGetValue);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHintColorResId(this.location, viewModelPickupHintTextColorGetValue);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.location, viewModelPickupTextColorGetValue);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationSecondary, viewModelPickupSecondaryTextGetValue);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.locationSecondary, viewModelPickupSecondaryTextColorGetValue);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView8, viewModelSwapButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x310000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupDate, viewModelPickupDateTextGetValue);
        }
        // The background is a resource id; if the value was unset, safeUnbox turned it into 0.
        if ((dirtyFlags & 0x380000000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setBackgroundResource(this.pickupLayout, viewModelPickupFieldBackgroundGetValue);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupTime, viewModelPickupTimeTextGetValue);
        }
        if ((dirtyFlags & 0x300008000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.searchFormError, viewModelErrorVisibleGetValue);
        }
        // startSearch and transitionTarget always share visibility because both read this one
        // slot.
        if ((dirtyFlags & 0x300000200L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.startSearch, viewModelStartSearchButtonVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.transitionTarget, viewModelStartSearchButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tabs, viewModelTabsVisibleGetValue);
        }
        // Runs when slot 0 changes, a new model is set or the binding is invalidated.
        // configureCarTabLayout receives the current page type and the listener that was read with
        // it.
        if ((dirtyFlags & 0x300000001L) != 0) {

            com.pelratra.android.frontdoor.searchforms.CarSearchFormBindingAdapters.configureCarTabLayout(this.tabs, viewModelLivePageTypeGetValue, viewModelPageChangeListener);
        }
    }
    // Listener Stub Implementations
    public static class CarTypesClickListener implements android.view.View.OnClickListener{
        /**
         * The model this stub forwards to. setValue replaces it in place on each pass that has a
         * model.
         */
        private com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel value;
        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener and clear the handler. Otherwise it returns this.
         */
        public CarTypesClickListener setValue(com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model that setValue stored last. The binding
            // refreshes that model in every pass that has one.
            this.value.onCarTypesClick(view);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id each ClickCallback was built with in the constructor: 1 is the swap
        // image, 2 is dates and 4 is driverAge. Each case rereads mViewModel and ignores the click
        // while it is null. Unknown ids do nothing.
        switch(sourceId) {
            case 2: {
                com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDatesClick();
                }
                break;
            }
            case 1: {
                com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSwapClick();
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
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked) {
        // sourceId is not checked because mCallback3 is the only checked-change callback. The new
        // state passes to the view model for user toggles and for flips made by the binding after
        // the first pass, and is dropped while the model is null.
        com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBusinessTripSwitcherCheckedChanged(isChecked);
        }
    }
}
