/*
 * Binds a flight search form layout to a FlightSearchFormViewModel, pushing view model LiveData
 * into views and sending user input back to the view model. The constructor finds the views,
 * builds eight listener objects tagged with source ids 1 to 8, and asks for a full bind. Seventeen
 * LiveData values each own one bit of a long dirty mask (bits 0–16); bit 17 stands for the view
 * model itself and bit 18 for a full rebind that also attaches listeners. onFieldChange and
 * setViewModel set bits, and executeBindings takes and clears the mask under the lock, then
 * re-reads, re-observes and applies only the values whose bits are set. Clicks and switch toggles
 * come back through the two _internalCallback methods, which call the view model only when one is
 * set.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.CheckedChangeCallback;
import bindingcallbacks.ClickCallback;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;

/**
 * This instance is the handler for all of its own listeners: each ClickCallback and
 * CheckedChangeCallback built in the constructor holds this object and a source id, and that id
 * comes back to _internalCallbackOnClick or _internalCallbackOnCheckedChanged to pick the view
 * model method.
 */
public class FrontdoorFlightFormBindingImpl extends FlightSearchFormFragmentEmbeddedBinding implements ClickCallback.ClickCallbackListener, CheckedChangeCallback.CheckedChangeHandler {

    /**
     * There are no included sub-layouts, so mapBindings has no nested bindings to resolve and
     * hasPendingBindings has only this binding's own flags to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that have ids but no binding expressions; each id is mapped to a fixed slot
     * in the bindings array so that mapBindings can still hand the view to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 13 follow slots 0 to 10, which hold the views with binding expressions; the
        // private constructor reads these three back as bindings[11], bindings[12] and
        // bindings[13].
        sViewsWithIds.put(com.pelratra.android.R.id.container, 11);
        sViewsWithIds.put(com.pelratra.android.R.id.buttonStartSearch, 12);
        sViewsWithIds.put(com.pelratra.android.R.id.transitionTarget, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The listener fields are named by their own numbers, not by their source ids: 87 carries id
     * 1, 89 id 3, 90 id 4, 91 id 5, 92 id 6, 93 id 7 and 94 id 8, and that id alone selects the
     * branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    /**
     * mCallback88 is the only checked-change listener and carries id 2, which is why the click
     * switch has no case 2.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks the root view tree and fills a 14-element array (slots 0–13) from the
     * layout's binding tags and sViewsWithIds; that array then feeds the private constructor.
     */
    public FrontdoorFlightFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrontdoorFlightFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 counts observable local-field slots (0–16), which match localFieldId in
        // onFieldChange and the first argument of updateLiveDataRegistration; it is unrelated to
        // the 14 view slots of the bindings array.
        super(bindingComponent, root, 17
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.view.View) bindings[13]
            );
        // Each view that has a binding expression gets its tag cleared once it has been found, and
        // setRootTag then ties this binding to the root view so the binding can be looked up from
        // it.
        this.addFlight.setTag(null);
        this.businessTripSwitch.setTag(null);
        this.error.setTag(null);
        // Slot 0 is the root LinearLayout of the layout; it is held here rather than passed to the
        // base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchOptionBags.setTag(null);
        this.searchOptionCabinClass.setTag(null);
        this.searchOptionFares.setTag(null);
        this.searchOptionStops.setTag(null);
        this.searchOptionTransportationType.setTag(null);
        this.searchOptionTravelers.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new bindingcallbacks.ClickCallback(this, 1);
        // The second constructor argument is the source id that the callback passes back to this
        // object when its view fires.
        mCallback94 = new bindingcallbacks.ClickCallback(this, 8);
        mCallback90 = new bindingcallbacks.ClickCallback(this, 4);
        mCallback88 = new bindingcallbacks.CheckedChangeCallback(this, 2);
        mCallback91 = new bindingcallbacks.ClickCallback(this, 5);
        mCallback89 = new bindingcallbacks.ClickCallback(this, 3);
        mCallback92 = new bindingcallbacks.ClickCallback(this, 6);
        mCallback93 = new bindingcallbacks.ClickCallback(this, 7);
        // This replaces the all-ones value that the field initializer gave mDirtyFlags with just
        // bit 18; because every read and apply mask in executeBindings includes 0x40000, that one
        // bit drives the first complete pass, listener attachment included.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits already pending are replaced; nothing
                // is lost, because bit 18 alone selects every read block and every apply block.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags happens under this lock, so a bit set while
        // executeBindings takes its snapshot is either in that snapshot or left over for the next
        // pass.
        synchronized(this) {
            // Any set bit counts as a pending binding; with no included layouts there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 58 is accepted, the same id that setViewModel notifies with. Any other id
     * returns false so the caller can tell the variable does not belong to this layout, and a
     * value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel ViewModel) {
        // The field is written before the bit is set, so a pass triggered by this call already
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 is part of every read mask, so all 17 LiveData are fetched again from the new
            // model and re-registered, which also drops the observers on the previous model's
            // LiveData. A null model is allowed: every read then yields null and every
            // registration is cleared.
            mDirtyFlags |= 0x20000L;
        }
        // Observers of this binding's own view model property are told of the change before the
        // rebind is requested.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateLiveDataRegistration used, and each case sets the bit of
     * the same index (slot n sets 1 << n). Returning true asks the base class to schedule a
     * rebind; an unknown slot returns false. For example, a new travelers text arrives on slot 14,
     * onChangeViewModelTravelersText sets 0x4000, and the next executeBindings matches only the
     * 0x64000 read and apply blocks, so only the travelers view's text changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts are unchecked; each one matches the LiveData type that executeBindings
        // registers at the same slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLivePageType((androidx.lifecycle.MutableLiveData<com.pelratra.android.search.flight.data.model.SearchTabType>) object, fieldId);
            case 1 :
                return onChangeViewModelTransportationTypeVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBagsCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTransportationTypeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTabsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAddButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelBusinessTripVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelStopsFilterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelParamsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelBagsParamVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelFareTypeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelPtcParamsVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelBusinessTripEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelTravelersText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCabinClassText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelFareTypeFilterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The bit is set only when fieldId is 0. Any other id leaves the mask unchanged and returns
     * false, so no rebind follows; the sixteen helpers below follow the same pattern with their
     * own bits.
     */
    private boolean onChangeViewModelLivePageType(androidx.lifecycle.MutableLiveData<com.pelratra.android.search.flight.data.model.SearchTabType> ViewModelLivePageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransportationTypeVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelTransportationTypeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBagsCountText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBagsCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransportationTypeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTransportationTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessTripVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusinessTripVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopsFilterText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStopsFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParamsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelParamsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBagsParamVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBagsParamVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFareTypeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFareTypeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPtcParamsVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelPtcParamsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 drives both the read of businessTripEnabled and the setChecked call on the switch,
     * whose mask is 0x61000.
     */
    private boolean onChangeViewModelBusinessTripEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBusinessTripEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 covers only the visibility of the error view; its text is not bound in this class.
     */
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelersText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTravelersText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCabinClassText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCabinClassText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFareTypeFilterText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFareTypeFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it snapshots and clears the dirty mask, reads and re-observes each
     * selected LiveData, and then applies the values to views. Each read block and its apply block
     * use the same mask, so a value is pushed to a view only in a pass that also read it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the mask together means a change that arrives
            // during the pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so the whole pass works on one model even if
        // setViewModel runs in the middle of it.
        com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel viewModel = mViewModel;
        // All locals start as null, or false for the primitive one. A local whose read block is
        // skipped stays null, but its apply block is skipped too, so these defaults never reach a
        // view.
        java.lang.Boolean viewModelPtcParamsVisibleGetValue = null;
        java.lang.String viewModelFareTypeFilterTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddButtonVisible = null;
        com.pelratra.android.search.flight.data.model.SearchTabType viewModelLivePageTypeGetValue = null;
        java.lang.String viewModelCabinClassTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorVisible = null;
        java.lang.String viewModelTravelersTextGetValue = null;
        java.lang.Boolean viewModelFareTypeVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBagsParamVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabsVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBusinessTripVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelParamsVisible = null;
        java.lang.String viewModelBagsCountTextGetValue = null;
        java.lang.String viewModelTransportationTypeTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusinessTripEnabled = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelTransportationTypeVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransportationTypeText = null;
        boolean viewModelBusinessTripEnabledGetValue = false;
        java.lang.String viewModelStopsFilterTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFareTypeVisible = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelPtcParamsVisible = null;
        java.lang.Boolean viewModelTransportationTypeVisibleGetValue = null;
        java.lang.Boolean viewModelErrorVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.pelratra.android.search.flight.data.model.SearchTabType> viewModelLivePageType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBagsCountText = null;
        java.lang.Boolean viewModelTabsVisibleGetValue = null;
        java.lang.Boolean viewModelAddButtonVisibleGetValue = null;
        java.lang.Boolean viewModelBusinessTripVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStopsFilterText = null;
        java.lang.Boolean viewModelParamsVisibleGetValue = null;
        java.lang.Boolean viewModelBagsParamVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTravelersText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCabinClassText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFareTypeFilterText = null;

        // 0x7ffff covers bits 0 to 18; if none of them is set there is nothing to read.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each read mask combines bit 17 (view model), bit 18 (full rebind) and the LiveData's
            // own bit, here bit 0. For example, after setViewModel only 0x20000 is set; 0x20000 &
            // 0x60001 = 0x20000, which is not zero, so the page type is read.
            if ((dirtyFlags & 0x60001L) != 0) {

                    // With a null view model the LiveData local stays null.
                    if (viewModel != null) {
                        // read viewModel.livePageType
                        viewModelLivePageType = viewModel.getLivePageType();
                    }
                    // Registration sits outside the null check, so a null view model or a null
                    // LiveData clears whatever observer slot 0 held before.
                    updateLiveDataRegistration(0, viewModelLivePageType);
                // getValue itself can also return null when the LiveData holds no value, so the
                // adapter may receive null even with a model present.
                if (viewModelLivePageType != null) {
                    // read viewModel.livePageType.getValue()
                    viewModelLivePageTypeGetValue = viewModelLivePageType.getValue();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    // transportationTypeVisible is a MediatorLiveData and ptcParamsVisible at slot
                    // 11 is one too; both are read and observed the same way as the plain
                    // LiveData.
                    if (viewModel != null) {
                        // read viewModel.transportationTypeVisible
                        viewModelTransportationTypeVisible = viewModel.getTransportationTypeVisible();
                    }
                    updateLiveDataRegistration(1, viewModelTransportationTypeVisible);
                if (viewModelTransportationTypeVisible != null) {
                    // read viewModel.transportationTypeVisible.getValue()
                    viewModelTransportationTypeVisibleGetValue = viewModelTransportationTypeVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bagsCountText
                        viewModelBagsCountText = viewModel.getBagsCountText();
                    }
                    updateLiveDataRegistration(2, viewModelBagsCountText);
                if (viewModelBagsCountText != null) {
                    // read viewModel.bagsCountText.getValue()
                    viewModelBagsCountTextGetValue = viewModelBagsCountText.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transportationTypeText
                        viewModelTransportationTypeText = viewModel.getTransportationTypeText();
                    }
                    updateLiveDataRegistration(3, viewModelTransportationTypeText);
                if (viewModelTransportationTypeText != null) {
                    // read viewModel.transportationTypeText.getValue()
                    viewModelTransportationTypeTextGetValue = viewModelTransportationTypeText.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabsVisible
                        viewModelTabsVisible = viewModel.getTabsVisible();
                    }
                    updateLiveDataRegistration(4, viewModelTabsVisible);
                if (viewModelTabsVisible != null) {
                    // read viewModel.tabsVisible.getValue()
                    viewModelTabsVisibleGetValue = viewModelTabsVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addButtonVisible
                        viewModelAddButtonVisible = viewModel.getAddButtonVisible();
                    }
                    updateLiveDataRegistration(5, viewModelAddButtonVisible);
                if (viewModelAddButtonVisible != null) {
                    // read viewModel.addButtonVisible.getValue()
                    viewModelAddButtonVisibleGetValue = viewModelAddButtonVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessTripVisible
                        viewModelBusinessTripVisible = viewModel.getBusinessTripVisible();
                    }
                    updateLiveDataRegistration(6, viewModelBusinessTripVisible);
                if (viewModelBusinessTripVisible != null) {
                    // read viewModel.businessTripVisible.getValue()
                    viewModelBusinessTripVisibleGetValue = viewModelBusinessTripVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stopsFilterText
                        viewModelStopsFilterText = viewModel.getStopsFilterText();
                    }
                    updateLiveDataRegistration(7, viewModelStopsFilterText);
                if (viewModelStopsFilterText != null) {
                    // read viewModel.stopsFilterText.getValue()
                    viewModelStopsFilterTextGetValue = viewModelStopsFilterText.getValue();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paramsVisible
                        viewModelParamsVisible = viewModel.getParamsVisible();
                    }
                    updateLiveDataRegistration(8, viewModelParamsVisible);
                if (viewModelParamsVisible != null) {
                    // read viewModel.paramsVisible.getValue()
                    viewModelParamsVisibleGetValue = viewModelParamsVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bagsParamVisible
                        viewModelBagsParamVisible = viewModel.getBagsParamVisible();
                    }
                    updateLiveDataRegistration(9, viewModelBagsParamVisible);
                if (viewModelBagsParamVisible != null) {
                    // read viewModel.bagsParamVisible.getValue()
                    viewModelBagsParamVisibleGetValue = viewModelBagsParamVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fareTypeVisible
                        viewModelFareTypeVisible = viewModel.getFareTypeVisible();
                    }
                    updateLiveDataRegistration(10, viewModelFareTypeVisible);
                if (viewModelFareTypeVisible != null) {
                    // read viewModel.fareTypeVisible.getValue()
                    viewModelFareTypeVisibleGetValue = viewModelFareTypeVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ptcParamsVisible
                        viewModelPtcParamsVisible = viewModel.getPtcParamsVisible();
                    }
                    updateLiveDataRegistration(11, viewModelPtcParamsVisible);
                if (viewModelPtcParamsVisible != null) {
                    // read viewModel.ptcParamsVisible.getValue()
                    viewModelPtcParamsVisibleGetValue = viewModelPtcParamsVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessTripEnabled
                        viewModelBusinessTripEnabled = viewModel.getBusinessTripEnabled();
                    }
                    // This registration also runs with a null LiveData, so a missing model clears
                    // slot 12.
                    updateLiveDataRegistration(12, viewModelBusinessTripEnabled);
                // read safeUnbox(viewModel.businessTripEnabled.getValue())
                viewModelBusinessTripEnabledGetValue = ViewDataBinding.safeUnbox(viewModelBusinessTripEnabled != null ? viewModelBusinessTripEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        viewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    updateLiveDataRegistration(13, viewModelErrorVisible);
                if (viewModelErrorVisible != null) {
                    // read viewModel.errorVisible.getValue()
                    viewModelErrorVisibleGetValue = viewModelErrorVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.travelersText
                        viewModelTravelersText = viewModel.getTravelersText();
                    }
                    updateLiveDataRegistration(14, viewModelTravelersText);
                if (viewModelTravelersText != null) {
                    // read viewModel.travelersText.getValue()
                    viewModelTravelersTextGetValue = viewModelTravelersText.getValue();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cabinClassText
                        viewModelCabinClassText = viewModel.getCabinClassText();
                    }
                    updateLiveDataRegistration(15, viewModelCabinClassText);
                if (viewModelCabinClassText != null) {
                    // read viewModel.cabinClassText.getValue()
                    viewModelCabinClassTextGetValue = viewModelCabinClassText.getValue();
                }
            }
            // 0x70000 is bit 16 (fareTypeFilterText) together with bits 17 and 18.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fareTypeFilterText
                        viewModelFareTypeFilterText = viewModel.getFareTypeFilterText();
                    }
                    updateLiveDataRegistration(16, viewModelFareTypeFilterText);
                if (viewModelFareTypeFilterText != null) {
                    // read viewModel.fareTypeFilterText.getValue()
                    viewModelFareTypeFilterTextGetValue = viewModelFareTypeFilterText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {

            // Listeners are attached only on a full pass (bit 18). setViewModel does not need to
            // attach them again, because each callback reads mViewModel at the moment it fires.
            this.addFlight.setOnClickListener(mCallback87);
            // The checked-change listener is mCallback88, and no attribute-change listener is
            // passed, so the switch state flows back to the view model only through
            // onBusinessTripSwitcherCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.businessTripSwitch, mCallback88, null);
            this.searchOptionBags.setOnClickListener(mCallback92);
            this.searchOptionCabinClass.setOnClickListener(mCallback91);
            this.searchOptionFares.setOnClickListener(mCallback94);
            this.searchOptionStops.setOnClickListener(mCallback93);
            this.searchOptionTransportationType.setOnClickListener(mCallback90);
            this.searchOptionTravelers.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // setViewVisible gets the boxed Boolean as read, which may be null; the same holds for
            // every setViewVisible call below.
            ViewBindingAdapters.setViewVisible(this.addFlight, viewModelAddButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // If this changes the switch's checked state, the platform fires mCallback88, so
            // onBusinessTripSwitcherCheckedChanged also sees changes that started in the view
            // model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.businessTripSwitch, viewModelBusinessTripEnabledGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            ViewBindingAdapters.setViewVisible(this.businessTripSwitch, viewModelBusinessTripVisibleGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            ViewBindingAdapters.setViewVisible(this.error, viewModelErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            ViewBindingAdapters.setViewVisible(this.searchOptionBags, viewModelBagsParamVisibleGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // The bags text goes through TextViewStyles.setWrapTextAt together with a delimiter
            // string from resources, instead of a plain setText; the string is looked up again on
            // each pass that has bit 2, 17 or 18 set.
            TextViewStyles.setWrapTextAt(this.searchOptionBags, viewModelBagsCountTextGetValue, this.searchOptionBags.getResources().getString(com.pelratra.android.R.string.FLIGHT_BAGS_COUNT_WRAP_DELIMITER));
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchOptionCabinClass, viewModelCabinClassTextGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // One value, paramsVisible, controls the visibility of both the cabin class view and
            // the stops view.
            ViewBindingAdapters.setViewVisible(this.searchOptionCabinClass, viewModelParamsVisibleGetValue);
            ViewBindingAdapters.setViewVisible(this.searchOptionStops, viewModelParamsVisibleGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchOptionFares, viewModelFareTypeFilterTextGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            ViewBindingAdapters.setViewVisible(this.searchOptionFares, viewModelFareTypeVisibleGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchOptionStops, viewModelStopsFilterTextGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchOptionTransportationType, viewModelTransportationTypeTextGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            ViewBindingAdapters.setViewVisible(this.searchOptionTransportationType, viewModelTransportationTypeVisibleGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchOptionTravelers, viewModelTravelersTextGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            ViewBindingAdapters.setViewVisible(this.searchOptionTravelers, viewModelPtcParamsVisibleGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // The tab layout is configured from the page type value, which is null when there is
            // no model or the LiveData holds no value.
            com.pelratra.android.frontdoor.searchforms.CarSearchFormBindingAdapters.configureFlightTabLayout(this.tabs, viewModelLivePageTypeGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // Configuring the tabs and showing them are separate: visibility follows tabsVisible
            // (bit 4), independent of the page type (bit 0).
            ViewBindingAdapters.setViewVisible(this.tabs, viewModelTabsVisibleGetValue);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor; id 2 belongs to the
        // switch and never reaches this method, and any unknown id falls through to default. In
        // each case mViewModel is read into a local once, so the null check and the call use the
        // same reference, and a click with no model set does nothing. The clicked view,
        // callbackArg_0, is not used.
        switch(sourceId) {
            // Id 1 comes from mCallback87, set on addFlight.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddFlightClick();
                }
                break;
            }
            // Id 3 comes from mCallback89, set on searchOptionTravelers.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTravelersClick();
                }
                break;
            }
            // Id 4 comes from mCallback90, set on searchOptionTransportationType.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTransportationTypeClick();
                }
                break;
            }
            // Id 5 comes from mCallback91, set on searchOptionCabinClass.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCabinClick();
                }
                break;
            }
            // Id 6 comes from mCallback92, set on searchOptionBags.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBagsClick();
                }
                break;
            }
            // Id 7 comes from mCallback93, set on searchOptionStops.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onStopsClick();
                }
                break;
            }
            // Id 8 comes from mCallback94, set on searchOptionFares.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFareTypeClick();
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * sourceId is not checked, because mCallback88 with id 2 is the only checked-change callback.
     * callbackArg_1 is the switch's new checked state; the event is dropped when no view model is
     * set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The new state goes to the view model as is. An update from the view model then comes
            // back only through businessTripEnabled, bit 12.
            viewModel.onBusinessTripSwitcherCheckedChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.livePageType
        flag 1 (0x2L): viewModel.transportationTypeVisible
        flag 2 (0x4L): viewModel.bagsCountText
        flag 3 (0x8L): viewModel.transportationTypeText
        flag 4 (0x10L): viewModel.tabsVisible
        flag 5 (0x20L): viewModel.addButtonVisible
        flag 6 (0x40L): viewModel.businessTripVisible
        flag 7 (0x80L): viewModel.stopsFilterText
        flag 8 (0x100L): viewModel.paramsVisible
        flag 9 (0x200L): viewModel.bagsParamVisible
        flag 10 (0x400L): viewModel.fareTypeVisible
        flag 11 (0x800L): viewModel.ptcParamsVisible
        flag 12 (0x1000L): viewModel.businessTripEnabled
        flag 13 (0x2000L): viewModel.errorVisible
        flag 14 (0x4000L): viewModel.travelersText
        flag 15 (0x8000L): viewModel.cabinClassText
        flag 16 (0x10000L): viewModel.fareTypeFilterText
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
