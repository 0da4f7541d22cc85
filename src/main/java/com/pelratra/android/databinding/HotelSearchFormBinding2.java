/*
 * Binds the hotel search form's views to a HotelSearchFormViewModel. It observes twenty-one
 * LiveData values of the model and pushes them into view text, colours, hint, focus, visibility
 * and switch state. It also routes clicks, the switch toggle and edits of the four date texts back
 * to the model. Changes arrive through onFieldChange or setViewModel, which set bits in the shared
 * mDirtyFlags mask and request a rebind. executeBindings later takes and clears that mask and
 * refreshes only the views whose bits are set: bits 0 to 20 stand for the observed LiveData slots,
 * bit 21 for a new model and bit 22 for a full invalidation.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingcallbacks.CheckedChangeCallback;
import bindingcallbacks.ClickCallback;

import com.pelratra.android.R;
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel;

/**
 * Extends HotelSearchFormEmbeddedBinding, which receives the views and holds mViewModel, and adds
 * the dirty-flag bookkeeping and callback dispatch. It acts as the target of its own ClickCallback
 * and CheckedChangeCallback objects. Each callback built in the constructor therefore calls back
 * into _internalCallbackOnClick or _internalCallbackOnCheckedChanged with the source id it was
 * given.
 */
public class HotelSearchFormBinding2 extends HotelSearchFormEmbeddedBinding implements ClickCallback.ClickCallbackListener, CheckedChangeCallback.CheckedChangeHandler {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry no binding expression fixed slots 14 to 21 of the bindings array, so
     * mapBindings can still hand them to the superclass constructor; slots 0 to 13 come from the
     * tagged views of the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must agree with the cast the private constructor applies to that
        // index. Slots 14 and 15 are read as MaterialCardView, 16 and 18 as FlexboxLayout, 17 as
        // ImageView, 19 as HorizontalScrollView, 20 as TextView and 21 as a plain View.
        sViewsWithIds.put(R.id.locationContainer, 14);
        sViewsWithIds.put(R.id.datesContainer, 15);
        sViewsWithIds.put(R.id.checkInDateLayout, 16);
        sViewsWithIds.put(R.id.dash, 17);
        sViewsWithIds.put(R.id.checkoutDateLayout, 18);
        sViewsWithIds.put(R.id.optionsScroll, 19);
        sViewsWithIds.put(R.id.startSearchButton, 20);
        sViewsWithIds.put(R.id.transitionTarget, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private PropertyTypesClickListener mViewModelOnPropertyTypesClickAndroidViewViewOnClickListener;
    /**
     * Click callback with source id 3. It is attached to searchOptions during the first full
     * binding pass and ends up in viewModel.onOptionsClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Click callback with source id 1. It is attached to dates during the first full binding pass
     * and ends up in viewModel.onDatesClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Checked-change callback with source id 2. It is attached to businessTripSwitch and forwards
     * the new state to viewModel.onBusinessTripSwitcherCheckedChanged.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback58;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkInDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back path for checkInDate: whenever its text changes, the current text is read
        // from the view and stored in the model's CheckInDateText. If the model or that LiveData
        // is null, the edit is dropped, so text typed before setViewModel never reaches a model.
        // When slot 15 is observed, the write comes back as dirty bit 0x8000, and the next pass
        // sets the same string on the view again.
        @Override
        public void onChange() {
            // Inverse of viewModel.CheckInDateText.value
            //         is viewModel.CheckInDateText.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(checkInDate);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;
            // viewModel.CheckInDateText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCheckInDateText = null;
            // viewModel.CheckInDateText != null
            boolean viewModelCheckInDateTextJavaLangObjectNull = false;



            // The null check runs on the local copy, so the model tested here is the one written
            // to, even if setViewModel runs at the same time.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckInDateText = viewModel.getCheckInDateText();

                viewModelCheckInDateTextJavaLangObjectNull = (viewModelCheckInDateText) != (null);
                if (viewModelCheckInDateTextJavaLangObjectNull) {




                    viewModelCheckInDateText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for checkInDate, applied to checkInDayOfWeek and CheckInDayOfWeekText.
     * Its echo returns as dirty bit 0x10000, slot 16.
     */
    private androidx.databinding.InverseBindingListener checkInDayOfWeekandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.CheckInDayOfWeekText.value
            //         is viewModel.CheckInDayOfWeekText.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(checkInDayOfWeek);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;
            // viewModel.CheckInDayOfWeekText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCheckInDayOfWeekText = null;
            // viewModel.CheckInDayOfWeekText != null
            boolean viewModelCheckInDayOfWeekTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckInDayOfWeekText = viewModel.getCheckInDayOfWeekText();

                viewModelCheckInDayOfWeekTextJavaLangObjectNull = (viewModelCheckInDayOfWeekText) != (null);
                if (viewModelCheckInDayOfWeekTextJavaLangObjectNull) {




                    viewModelCheckInDayOfWeekText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for checkoutDate into CheckoutDateText. Its echo returns as dirty bit 0x4,
     * slot 2.
     */
    private androidx.databinding.InverseBindingListener checkoutDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.CheckoutDateText.value
            //         is viewModel.CheckoutDateText.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(checkoutDate);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;
            // viewModel.CheckoutDateText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCheckoutDateText = null;
            // viewModel.CheckoutDateText != null
            boolean viewModelCheckoutDateTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckoutDateText = viewModel.getCheckoutDateText();

                viewModelCheckoutDateTextJavaLangObjectNull = (viewModelCheckoutDateText) != (null);
                if (viewModelCheckoutDateTextJavaLangObjectNull) {




                    viewModelCheckoutDateText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for checkoutDayOfWeek into CheckoutDayOfWeekText. Its echo returns as dirty
     * bit 0x4000, slot 14.
     */
    private androidx.databinding.InverseBindingListener checkoutDayOfWeekandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.CheckoutDayOfWeekText.value
            //         is viewModel.CheckoutDayOfWeekText.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(checkoutDayOfWeek);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;
            // viewModel.CheckoutDayOfWeekText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCheckoutDayOfWeekText = null;
            // viewModel.CheckoutDayOfWeekText != null
            boolean viewModelCheckoutDayOfWeekTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckoutDayOfWeekText = viewModel.getCheckoutDayOfWeekText();

                viewModelCheckoutDayOfWeekTextJavaLangObjectNull = (viewModelCheckoutDayOfWeekText) != (null);
                if (viewModelCheckoutDayOfWeekTextJavaLangObjectNull) {




                    viewModelCheckoutDayOfWeekText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an array of 22 slots: indexes 0 to 13 from the tagged views
     * and 14 to 21 from sViewsWithIds. The private constructor then unpacks that array.
     */
    public HotelSearchFormBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HotelSearchFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 is the number of local observable slots. It matches localFieldId 0 to 20 in
        // onFieldChange and the indexes passed to updateLiveDataRegistration. Each bindings index
        // is cast to the view type the layout has at that position. If a layout change moves or
        // retypes a view, the index or cast here must change with it, or inflation fails with a
        // ClassCastException.
        super(bindingComponent, root, 21
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            );
        // The tags served only to let mapBindings find these views. They are cleared now that each
        // view is held in its field.
        this.businessTripSwitch.setTag(null);
        this.checkInDate.setTag(null);
        this.checkInDayOfWeek.setTag(null);
        this.checkoutDate.setTag(null);
        this.checkoutDayOfWeek.setTag(null);
        this.dates.setTag(null);
        this.location.setTag(null);
        this.locationLayout.setTag(null);
        this.locationSecondary.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept in this class only; the superclass
        // does not receive it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paramsContainer.setTag(null);
        this.propertyTypeOptions.setTag(null);
        this.searchFormError.setTag(null);
        this.searchOptions.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the
        // inflated root.
        setRootTag(root);
        // listeners
        mCallback59 = new ClickCallback(this, 3);
        mCallback57 = new ClickCallback(this, 1);
        mCallback58 = new CheckedChangeCallback(this, 2);
        // mDirtyFlags starts with every bit set. invalidateAll replaces that value with bit 22
        // alone, which makes every block of executeBindings run once, including the listener setup
        // that only a full invalidation triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x400000 is bit 22 and lies above the LiveData bits and the model bit. Every update mask
        // in executeBindings includes it, so this one bit refreshes every view. The mask is
        // assigned rather than ORed, because bit 22 already covers any single bits set before.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings for later; nothing is bound inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones start value.
            // executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the model's, so the caller can tell that
        // this layout declares no such variable.
        boolean variableSet = true;
        // 58 is the binding id of the viewModel variable
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each onChange handler ties one observed LiveData to its own dirty bit, with bit n for slot
     * n: slot 0, LocationText, gives 0x1. Only fieldId 0, the id a LiveData change reports, sets
     * the bit. Any other id returns false and schedules no pass.
     */
    private boolean onChangeViewModelLocationText(androidx.lifecycle.MutableLiveData<String> ViewModelLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the hint colour, gives bit 0x2 (1 << 1).
     */
    private boolean onChangeViewModelLocationHintTextColor(androidx.lifecycle.MutableLiveData<Integer> ViewModelLocationHintTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckoutDateText(androidx.lifecycle.MutableLiveData<String> ViewModelCheckoutDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * PropertyTypesVisible is a read-only LiveData, so the binding only observes it and never
     * writes it; slot 3 gives bit 0x8.
     */
    private boolean onChangeViewModelPropertyTypesVisible(androidx.lifecycle.LiveData<Boolean> ViewModelPropertyTypesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationLiveFocus(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLocationLiveFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatesTextColor(androidx.lifecycle.MutableLiveData<Integer> ViewModelDatesTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessTripVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelBusinessTripVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationSecondaryText(androidx.lifecycle.MutableLiveData<String> ViewModelLocationSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationHint(androidx.lifecycle.MutableLiveData<String> ViewModelLocationHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationTextColor(androidx.lifecycle.MutableLiveData<Integer> ViewModelLocationTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParamsVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelParamsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchOptionsText(androidx.lifecycle.MutableLiveData<String> ViewModelSearchOptionsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationSecondaryTextColor(androidx.lifecycle.MutableLiveData<Integer> ViewModelLocationSecondaryTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * PtcParamsVisible is a MediatorLiveData but is observed the same way as the others; slot 13
     * gives bit 0x2000, that is 1 << 13 = 8192.
     */
    private boolean onChangeViewModelPtcParamsVisible(androidx.lifecycle.MediatorLiveData<Boolean> ViewModelPtcParamsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckoutDayOfWeekText(androidx.lifecycle.MutableLiveData<String> ViewModelCheckoutDayOfWeekText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckInDateText(androidx.lifecycle.MutableLiveData<String> ViewModelCheckInDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckInDayOfWeekText(androidx.lifecycle.MutableLiveData<String> ViewModelCheckInDayOfWeekText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * BusinessTripEnabled drives the switch's checked state in one direction only; slot 17 gives
     * bit 0x20000.
     */
    private boolean onChangeViewModelBusinessTripEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelBusinessTripEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayOfWeekTextColor(androidx.lifecycle.MutableLiveData<Integer> ViewModelDayOfWeekTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is the highest, and its bit 0x100000 sits just below the model bit 0x200000. Every
     * LiveData bit must stay below that value, or it would overlap the model and full-invalidation
     * bits.
     */
    private boolean onChangeViewModelPropertyTypeOptionsText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelPropertyTypeOptionsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration. The cast in each case must match the LiveData type
        // registered in that slot. A slot outside 0 to 20 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationHintTextColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckoutDateText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPropertyTypesVisible((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLocationLiveFocus((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDatesTextColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelBusinessTripVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLocationSecondaryText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelLocationHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelLocationTextColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelParamsVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSearchOptionsText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelLocationSecondaryTextColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelPtcParamsVisible((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelCheckoutDayOfWeekText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelCheckInDateText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelCheckInDayOfWeekText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeViewModelBusinessTripEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelDayOfWeekTextColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelPropertyTypeOptionsText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel ViewModel) {
        // The model is stored before its flag is set, so any pass started by the flag reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 21 by itself passes every read mask that includes 0x200000. All LiveData are
            // therefore fetched again from the new model and registered again, and the model-bound
            // listeners are rebuilt. The 0x400000-only block that attaches view listeners does not
            // run.
            mDirtyFlags |= 0x200000L;
        }
        // 58 is the viewModel binding id, the same one tested in setVariable.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step. A change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and every block below uses this local. A null model leaves every
        // LiveData local null.
        com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationText = null;
        java.lang.String viewModelLocationTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLocationHintTextColor = null;
        java.lang.Integer viewModelLocationHintTextColorValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCheckoutDateText = null;
        java.lang.String viewModelCheckoutDateTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPropertyTypesVisible = null;
        java.lang.Boolean viewModelPropertyTypesVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLocationLiveFocus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLocationLiveFocus = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDatesTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDatesTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusinessTripVisible = null;
        java.lang.Boolean viewModelBusinessTripVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationSecondaryText = null;
        java.lang.String viewModelLocationSecondaryTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationHint = null;
        java.lang.String viewModelLocationHintValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLocationTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLocationTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelParamsVisible = null;
        java.lang.Boolean viewModelParamsVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchOptionsText = null;
        java.lang.String viewModelSearchOptionsTextValue = null;
        android.view.View.OnClickListener viewModelOnLocationClickedAndroidViewViewOnClickListener = null;
        PropertyTypesClickListener viewModelOnPropertyTypesClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLocationSecondaryTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLocationSecondaryTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPtcParamsVisible = null;
        java.lang.Boolean viewModelPtcParamsVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCheckoutDayOfWeekText = null;
        java.lang.String viewModelCheckoutDayOfWeekTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCheckInDateText = null;
        java.lang.String viewModelCheckInDateTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCheckInDayOfWeekText = null;
        java.lang.String viewModelCheckInDayOfWeekTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusinessTripEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBusinessTripEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorVisible = null;
        java.lang.Boolean viewModelErrorVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDayOfWeekTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDayOfWeekTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelPropertyTypeOptionsText = null;
        java.lang.CharSequence viewModelPropertyTypeOptionsTextValue = null;

        // 0x7fffff covers all 23 bits. If none is set, no model value is read, and every apply
        // block below is skipped as well.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Each read mask is the slot's own bit plus 0x600000. For example, a LocationText
            // change sets 0x1, and 0x1 & 0x600001 is non-zero, so only this block and the matching
            // location setText run. setViewModel sets 0x200000, which also passes this mask.
            if (((dirtyFlags & 0x600001L) != 0)) {

                    // read viewModel.LocationText
                if (viewModel != null) {
                    viewModelLocationText = viewModel.getLocationText();
                }
                // Attaches an observer to this LiveData under slot 0 and drops any observer left
                // from an earlier LiveData in that slot. When the model is null, null is passed
                // and the slot is simply emptied.
                updateLiveDataRegistration(0, viewModelLocationText);


                if (viewModelLocationText != null) {
                    // read viewModel.LocationText.value
                    viewModelLocationTextValue = viewModelLocationText.getValue();
                }
            }
            if (((dirtyFlags & 0x600002L) != 0)) {

                    // read viewModel.LocationHintTextColor
                if (viewModel != null) {
                    viewModelLocationHintTextColor = viewModel.getLocationHintTextColor();
                }
                updateLiveDataRegistration(1, viewModelLocationHintTextColor);


                if (viewModelLocationHintTextColor != null) {
                    // read viewModel.LocationHintTextColor.value
                    viewModelLocationHintTextColorValue = viewModelLocationHintTextColor.getValue();
                }
            }
            // Runs only for a new model or a full invalidation, because both listeners come from
            // the model itself and not from a LiveData. With a null model both locals stay null,
            // and the later setOnClickListener calls clear the two views' listeners.
            if (((dirtyFlags & 0x600000L) != 0)) {

                    // read viewModel
                if (viewModel != null) {
                    // read viewModel != null
                    // read viewModel.getOnLocationClicked()
                    viewModelOnLocationClickedAndroidViewViewOnClickListener = viewModel.getOnLocationClicked();

                    // One PropertyTypesClickListener is created the first time a model is present
                    // and is reused for every later model; setValue only retargets it.
                    if (mViewModelOnPropertyTypesClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnPropertyTypesClickAndroidViewViewOnClickListener = new PropertyTypesClickListener();
                    }

                    // The model is non-null inside this branch, so setValue returns the listener
                    // itself.
                    viewModelOnPropertyTypesClickAndroidViewViewOnClickListener = mViewModelOnPropertyTypesClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if (((dirtyFlags & 0x600004L) != 0)) {

                    // read viewModel.CheckoutDateText
                if (viewModel != null) {
                    viewModelCheckoutDateText = viewModel.getCheckoutDateText();
                }
                updateLiveDataRegistration(2, viewModelCheckoutDateText);


                if (viewModelCheckoutDateText != null) {
                    // read viewModel.CheckoutDateText.value
                    viewModelCheckoutDateTextValue = viewModelCheckoutDateText.getValue();
                }
            }
            if (((dirtyFlags & 0x600008L) != 0)) {

                    // read viewModel.PropertyTypesVisible
                if (viewModel != null) {
                    viewModelPropertyTypesVisible = viewModel.getPropertyTypesVisible();
                }
                updateLiveDataRegistration(3, viewModelPropertyTypesVisible);


                if (viewModelPropertyTypesVisible != null) {
                    // read viewModel.PropertyTypesVisible.value
                    viewModelPropertyTypesVisibleValue = viewModelPropertyTypesVisible.getValue();
                }
            }
            if (((dirtyFlags & 0x600010L) != 0)) {

                    // read viewModel.LocationLiveFocus
                if (viewModel != null) {
                    viewModelLocationLiveFocus = viewModel.getLocationLiveFocus();
                }
                // safeUnbox turns a missing LiveData or a null value into false, so setFocus
                // always receives a plain boolean.
                updateLiveDataRegistration(4, viewModelLocationLiveFocus);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.LocationLiveFocus.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelLocationLiveFocus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationLiveFocus != null ? viewModelLocationLiveFocus.getValue() : null);
            }
            if (((dirtyFlags & 0x600020L) != 0)) {

                    // read viewModel.DatesTextColor
                if (viewModel != null) {
                    viewModelDatesTextColor = viewModel.getDatesTextColor();
                }
                // An absent colour unboxes to 0, and setTextColorId then receives 0 for both date
                // texts.
                updateLiveDataRegistration(5, viewModelDatesTextColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.DatesTextColor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelDatesTextColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDatesTextColor != null ? viewModelDatesTextColor.getValue() : null);
            }
            // The value stays a boxed Boolean, so setViewVisible may receive null when the
            // LiveData or its value is missing.
            if (((dirtyFlags & 0x600040L) != 0)) {

                    // read viewModel.BusinessTripVisible
                if (viewModel != null) {
                    viewModelBusinessTripVisible = viewModel.getBusinessTripVisible();
                }
                updateLiveDataRegistration(6, viewModelBusinessTripVisible);


                if (viewModelBusinessTripVisible != null) {
                    // read viewModel.BusinessTripVisible.value
                    viewModelBusinessTripVisibleValue = viewModelBusinessTripVisible.getValue();
                }
            }
            if (((dirtyFlags & 0x600080L) != 0)) {

                    // read viewModel.LocationSecondaryText
                if (viewModel != null) {
                    viewModelLocationSecondaryText = viewModel.getLocationSecondaryText();
                }
                updateLiveDataRegistration(7, viewModelLocationSecondaryText);


                if (viewModelLocationSecondaryText != null) {
                    // read viewModel.LocationSecondaryText.value
                    viewModelLocationSecondaryTextValue = viewModelLocationSecondaryText.getValue();
                }
            }
            if (((dirtyFlags & 0x600100L) != 0)) {

                    // read viewModel.LocationHint
                if (viewModel != null) {
                    viewModelLocationHint = viewModel.getLocationHint();
                }
                updateLiveDataRegistration(8, viewModelLocationHint);


                if (viewModelLocationHint != null) {
                    // read viewModel.LocationHint.value
                    viewModelLocationHintValue = viewModelLocationHint.getValue();
                }
            }
            if (((dirtyFlags & 0x600200L) != 0)) {

                    // read viewModel.LocationTextColor
                if (viewModel != null) {
                    viewModelLocationTextColor = viewModel.getLocationTextColor();
                }
                updateLiveDataRegistration(9, viewModelLocationTextColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.LocationTextColor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelLocationTextColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationTextColor != null ? viewModelLocationTextColor.getValue() : null);
            }
            if (((dirtyFlags & 0x600400L) != 0)) {

                    // read viewModel.ParamsVisible
                if (viewModel != null) {
                    viewModelParamsVisible = viewModel.getParamsVisible();
                }
                updateLiveDataRegistration(10, viewModelParamsVisible);


                if (viewModelParamsVisible != null) {
                    // read viewModel.ParamsVisible.value
                    viewModelParamsVisibleValue = viewModelParamsVisible.getValue();
                }
            }
            if (((dirtyFlags & 0x600800L) != 0)) {

                    // read viewModel.SearchOptionsText
                if (viewModel != null) {
                    viewModelSearchOptionsText = viewModel.getSearchOptionsText();
                }
                updateLiveDataRegistration(11, viewModelSearchOptionsText);


                if (viewModelSearchOptionsText != null) {
                    // read viewModel.SearchOptionsText.value
                    viewModelSearchOptionsTextValue = viewModelSearchOptionsText.getValue();
                }
            }
            if (((dirtyFlags & 0x601000L) != 0)) {

                    // read viewModel.LocationSecondaryTextColor
                if (viewModel != null) {
                    viewModelLocationSecondaryTextColor = viewModel.getLocationSecondaryTextColor();
                }
                updateLiveDataRegistration(12, viewModelLocationSecondaryTextColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.LocationSecondaryTextColor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelLocationSecondaryTextColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocationSecondaryTextColor != null ? viewModelLocationSecondaryTextColor.getValue() : null);
            }
            if (((dirtyFlags & 0x602000L) != 0)) {

                    // read viewModel.PtcParamsVisible
                if (viewModel != null) {
                    viewModelPtcParamsVisible = viewModel.getPtcParamsVisible();
                }
                updateLiveDataRegistration(13, viewModelPtcParamsVisible);


                if (viewModelPtcParamsVisible != null) {
                    // read viewModel.PtcParamsVisible.value
                    viewModelPtcParamsVisibleValue = viewModelPtcParamsVisible.getValue();
                }
            }
            if (((dirtyFlags & 0x604000L) != 0)) {

                    // read viewModel.CheckoutDayOfWeekText
                if (viewModel != null) {
                    viewModelCheckoutDayOfWeekText = viewModel.getCheckoutDayOfWeekText();
                }
                updateLiveDataRegistration(14, viewModelCheckoutDayOfWeekText);


                if (viewModelCheckoutDayOfWeekText != null) {
                    // read viewModel.CheckoutDayOfWeekText.value
                    viewModelCheckoutDayOfWeekTextValue = viewModelCheckoutDayOfWeekText.getValue();
                }
            }
            if (((dirtyFlags & 0x608000L) != 0)) {

                    // read viewModel.CheckInDateText
                if (viewModel != null) {
                    viewModelCheckInDateText = viewModel.getCheckInDateText();
                }
                updateLiveDataRegistration(15, viewModelCheckInDateText);


                if (viewModelCheckInDateText != null) {
                    // read viewModel.CheckInDateText.value
                    viewModelCheckInDateTextValue = viewModelCheckInDateText.getValue();
                }
            }
            if (((dirtyFlags & 0x610000L) != 0)) {

                    // read viewModel.CheckInDayOfWeekText
                if (viewModel != null) {
                    viewModelCheckInDayOfWeekText = viewModel.getCheckInDayOfWeekText();
                }
                updateLiveDataRegistration(16, viewModelCheckInDayOfWeekText);


                if (viewModelCheckInDayOfWeekText != null) {
                    // read viewModel.CheckInDayOfWeekText.value
                    viewModelCheckInDayOfWeekTextValue = viewModelCheckInDayOfWeekText.getValue();
                }
            }
            if (((dirtyFlags & 0x620000L) != 0)) {

                    // read viewModel.BusinessTripEnabled
                if (viewModel != null) {
                    viewModelBusinessTripEnabled = viewModel.getBusinessTripEnabled();
                }
                // A missing value unboxes to false, so the switch is shown unchecked.
                updateLiveDataRegistration(17, viewModelBusinessTripEnabled);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.BusinessTripEnabled.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelBusinessTripEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusinessTripEnabled != null ? viewModelBusinessTripEnabled.getValue() : null);
            }
            if (((dirtyFlags & 0x640000L) != 0)) {

                    // read viewModel.ErrorVisible
                if (viewModel != null) {
                    viewModelErrorVisible = viewModel.getErrorVisible();
                }
                updateLiveDataRegistration(18, viewModelErrorVisible);


                if (viewModelErrorVisible != null) {
                    // read viewModel.ErrorVisible.value
                    viewModelErrorVisibleValue = viewModelErrorVisible.getValue();
                }
            }
            if (((dirtyFlags & 0x680000L) != 0)) {

                    // read viewModel.DayOfWeekTextColor
                if (viewModel != null) {
                    viewModelDayOfWeekTextColor = viewModel.getDayOfWeekTextColor();
                }
                updateLiveDataRegistration(19, viewModelDayOfWeekTextColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.DayOfWeekTextColor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelDayOfWeekTextColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayOfWeekTextColor != null ? viewModelDayOfWeekTextColor.getValue() : null);
            }
            // 0x700000 is slot 20's bit 0x100000 plus the two shared bits.
            if (((dirtyFlags & 0x700000L) != 0)) {

                    // read viewModel.PropertyTypeOptionsText
                if (viewModel != null) {
                    viewModelPropertyTypeOptionsText = viewModel.getPropertyTypeOptionsText();
                }
                updateLiveDataRegistration(20, viewModelPropertyTypeOptionsText);


                if (viewModelPropertyTypeOptionsText != null) {
                    // read viewModel.PropertyTypeOptionsText.value
                    viewModelPropertyTypeOptionsTextValue = viewModelPropertyTypeOptionsText.getValue();
                }
            }
        }

        // Runs before the listener setup below, so on the first full pass the model's state is
        // applied before mCallback58 is attached. Later passes set the state while the listener is
        // attached, and a change here then also reaches onBusinessTripSwitcherCheckedChanged.
        if ((dirtyFlags & 0x620000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.businessTripSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelBusinessTripEnabled);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.businessTripSwitch, viewModelBusinessTripVisibleValue);
        }
        // Bit 22 alone triggers this block, so listeners are attached on a full invalidation,
        // normally once from the constructor. They read mViewModel at event time, so a model swap
        // needs no new attachment. The switch gets a null inverse listener, so a toggle reaches
        // the model only through onBusinessTripSwitcherCheckedChanged and never writes
        // BusinessTripEnabled.
        if ((dirtyFlags & 0x400000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.businessTripSwitch, mCallback58, (androidx.databinding.InverseBindingListener)null);
            // These watchers are installed before the setText calls further down in the same pass.
            // Text set from the model on the first pass can therefore run through the inverse
            // listeners and be written back to the same LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.checkInDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, checkInDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.checkInDayOfWeek, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, checkInDayOfWeekandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.checkoutDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, checkoutDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.checkoutDayOfWeek, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, checkoutDayOfWeekandroidTextAttrChanged);
            // dates and searchOptions use the id-based callbacks, which look up the model on each
            // click. locationLayout and propertyTypeOptions instead get model-bound listeners from
            // the 0x600000 block.
            this.dates.setOnClickListener(mCallback57);
            this.searchOptions.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkInDate, viewModelCheckInDateTextValue);
        }
        // One DatesTextColor value colours both the check-in and the checkout date text.
        if ((dirtyFlags & 0x600020L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.checkInDate, androidxDatabindingViewDataBindingSafeUnboxViewModelDatesTextColor);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.checkoutDate, androidxDatabindingViewDataBindingSafeUnboxViewModelDatesTextColor);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkInDayOfWeek, viewModelCheckInDayOfWeekTextValue);
        }
        // DayOfWeekTextColor likewise colours both day-of-week texts together.
        if ((dirtyFlags & 0x680000L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.checkInDayOfWeek, androidxDatabindingViewDataBindingSafeUnboxViewModelDayOfWeekTextColor);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.checkoutDayOfWeek, androidxDatabindingViewDataBindingSafeUnboxViewModelDayOfWeekTextColor);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutDate, viewModelCheckoutDateTextValue);
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutDayOfWeek, viewModelCheckoutDayOfWeekTextValue);
        }
        // ParamsVisible shows or hides dates and paramsContainer together from a single value.
        if ((dirtyFlags & 0x600400L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dates, viewModelParamsVisibleValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.paramsContainer, viewModelParamsVisibleValue);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, viewModelLocationTextValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            // The hint string is set directly; a null value leaves the field with no hint.
            this.location.setHint(viewModelLocationHintValue);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            // The boxed colour id goes to setHintColorResId as it is and may be null when the
            // LiveData or its value is missing.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHintColorResId(this.location, viewModelLocationHintTextColorValue);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.location, androidxDatabindingViewDataBindingSafeUnboxViewModelLocationTextColor);
        }
        if ((dirtyFlags & 0x600000L) != 0) {

            // The listener object the model returns is used as is, so the model controls what a
            // tap on the location area does.
            this.locationLayout.setOnClickListener(viewModelOnLocationClickedAndroidViewViewOnClickListener);
            this.propertyTypeOptions.setOnClickListener(viewModelOnPropertyTypesClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setFocus(this.locationLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelLocationLiveFocus);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationSecondary, viewModelLocationSecondaryTextValue);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.locationSecondary, androidxDatabindingViewDataBindingSafeUnboxViewModelLocationSecondaryTextColor);
        }
        // propertyTypeOptions takes its text, visibility and click listener from three separate
        // dirty bits, so each can change without the others being refreshed.
        if ((dirtyFlags & 0x700000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyTypeOptions, viewModelPropertyTypeOptionsTextValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.propertyTypeOptions, viewModelPropertyTypesVisibleValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.searchFormError, viewModelErrorVisibleValue);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchOptions, viewModelSearchOptionsTextValue);
        }
        // searchOptions takes its text from SearchOptionsText, but its visibility follows
        // PtcParamsVisible, not ParamsVisible.
        if ((dirtyFlags & 0x602000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.searchOptions, viewModelPtcParamsVisibleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;



        // Dispatches on the source id given to each ClickCallback in the constructor: 3 is
        // searchOptions and 1 is dates. Any other id does nothing. The clicked view argument is
        // not used.
        switch(sourceId) {
            case 3: {
                // A click that arrives while no model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOptionsClick();
                }
                break;
            }
            case 1: {
                // Dates click: forwarded only when a model is present, through the same local
                // copy.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDatesClick();
                }
                break;
            }
        }
    }
    /**
     * Only one checked-change callback exists, so the source id is not tested. The switch's new
     * state is forwarded unchanged, and with no model the toggle is dropped.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // callbackArg_1
        boolean callbackArg1 = callbackArg_1;
        // viewModel
        com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBusinessTripSwitcherCheckedChanged(callbackArg1);
        }
    }
    // Listeners


    public static class PropertyTypesClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model captured by the last setValue. onClick relies on it being non-null, and
         * setValue ensures this because it returns the listener only for a non-null model.
         */
        private HotelSearchFormViewModel value;
        /**
         * Returns this for a model and null otherwise, so the result can go straight to
         * setOnClickListener and clears the listener when there is no model.
         */
        public PropertyTypesClickListener setValue(HotelSearchFormViewModel value) {
            this.value = value; return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Hands the clicked view on to the model's onPropertyTypesClick.
             this.value.onPropertyTypesClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
