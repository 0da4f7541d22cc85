/*
 * Binds a flight search form layout to a FlightSearchFormViewModel. It collects the form's views
 * from the inflated root, observes twenty LiveData properties of the view model, and pushes their
 * values into text, visibility, checked state, scroll position and tab setup. Every change,
 * whether a new view model, a full invalidation or a LiveData update arriving through
 * onFieldChange, only sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears all bits at once and refreshes only the views whose bits
 * are set. Clicks and the business trip switch travel the other way: callback objects carrying a
 * source id call back into this class, which forwards each event to the matching view model
 * handler when a view model is present.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindingcallbacks.CheckedChangeCallback;
import bindingcallbacks.ClickCallback;

import com.pelratra.android.R;
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel;

/**
 * Implements both callback listener interfaces so that each ClickCallback and the single
 * CheckedChangeCallback created in the constructor can hand its event, tagged with its source id,
 * back to this instance.
 */
public class FlightSearchFormBinding2 extends FlightSearchFormFragmentBinding implements ClickCallback.ClickCallbackListener, CheckedChangeCallback.CheckedChangeHandler {

    /**
     * No included layouts, so mapBindings resolves only views that sit directly in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Extra views located by resource id rather than by binding tag, each mapped to its slot in
     * the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 19 and 20 end up as the LinearLayout and plain View arguments of the parent
        // constructor; no value is bound to either of them in executeBindings.
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.transitionTarget, 20);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views held only by this class, at fixed slots of the bindings array. mboundView10 and
     * mboundView17 follow paramsVisible, mboundView2 shows the title, mboundView5 follows
     * tabsVisible and mboundView9 follows dividerVisible.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.FrameLayout mboundView17;
    private final android.widget.TextView mboundView2;
    private final android.view.View mboundView5;
    private final android.view.View mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback257;
    /**
     * Each listener field's number minus 256 equals the source id given to its callback in the
     * constructor. For example, mCallback265 carries id 9, which _internalCallbackOnClick routes
     * to onFareTypeClick.
     */
    private final android.view.View.OnClickListener mCallback265;
    private final android.view.View.OnClickListener mCallback261;
    private final android.view.View.OnClickListener mCallback258;
    private final android.view.View.OnClickListener mCallback266;
    private final android.view.View.OnClickListener mCallback262;
    /**
     * The only checked-change listener, with id 3. It is attached to businessTripSwitch and
     * arrives in _internalCallbackOnCheckedChanged rather than in the click switch.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback259;
    private final android.view.View.OnClickListener mCallback263;
    private final android.view.View.OnClickListener mCallback264;
    private final android.view.View.OnClickListener mCallback260;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks root and resolves the layout's views into a 21-slot array (indices 0 to 20), then
     * hands that array to the private constructor.
     */
    public FlightSearchFormBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FlightSearchFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable slots the parent keeps, one per localFieldId 0 to 19
        // handled in onFieldChange. The remaining arguments are the views at the listed slots,
        // cast to the parent's field types, so a different view type at a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 20
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[20]
            );
        // Resets each bound view's tag to null once the view has been taken from the bindings
        // array.
        this.addFlight.setTag(null);
        this.businessTripSwitch.setTag(null);
        this.close.setTag(null);
        this.error.setTag(null);
        // Views the parent does not hold are cast and stored in this class's own fields, and their
        // tags are cleared the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        this.searchOptionBags.setTag(null);
        this.searchOptionCabinClass.setTag(null);
        this.searchOptionFares.setTag(null);
        this.searchOptionStops.setTag(null);
        this.searchOptionTransportationType.setTag(null);
        this.searchOptionTravelers.setTag(null);
        this.startSearchButton.setTag(null);
        this.tabs.setTag(null);
        // Links root back to this binding, so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback257 = new ClickCallback(this, 1);
        // The second argument is the source id that comes back as sourceId. Ids 1, 2 and 4 to 10
        // are clicks; 3 is the switch.
        mCallback265 = new ClickCallback(this, 9);
        mCallback261 = new ClickCallback(this, 5);
        mCallback258 = new ClickCallback(this, 2);
        mCallback266 = new ClickCallback(this, 10);
        mCallback262 = new ClickCallback(this, 6);
        mCallback259 = new CheckedChangeCallback(this, 3);
        mCallback263 = new ClickCallback(this, 7);
        mCallback264 = new ClickCallback(this, 8);
        mCallback260 = new ClickCallback(this, 4);
        // Schedules the first full bind. Until that pass runs, the views still show the layout's
        // own values and no listeners are attached, because listeners are set only inside
        // executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 21 alone instead of OR-ing, which also overwrites the all-ones
     * start value of the field. Every read mask in executeBindings includes 0x200000, so the next
     * pass re-reads every property and also reattaches the listeners and drawable that are set
     * only under this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Right after construction this is true
     * because of bit 21 from invalidateAll, and it turns false once executeBindings has taken and
     * cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 58 is accepted, and it is taken to be the view model; any other id returns
     * false and leaves the binding unchanged. A non-null object of another type fails the cast
     * with ClassCastException, while null is passed on and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((FlightSearchFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference first, then sets bit 20 (0x100000), which every read mask includes. The
     * next pass therefore re-reads all twenty properties from the new view model and re-registers
     * or drops each LiveData observation. notifyPropertyChanged(58) tells observers of this
     * binding that the variable changed, and requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable FlightSearchFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Called when the observed object in slot localFieldId changes. The slot numbers are the ones
     * given to updateLiveDataRegistration in executeBindings, so both places must stay in step;
     * for example, slot 7 is registered from getScrollY and here sets bit 0x80. Returning true
     * means a bit was set and a rebind is needed, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLivePageType((androidx.lifecycle.MutableLiveData<com.pelratra.android.search.flight.data.model.SearchTabType>) object, fieldId);
            case 1 :
                return onChangeViewModelDividerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTransportationTypeVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBagsCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTransportationTypeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTabsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAddButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelScrollY((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelBusinessTripVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStopsFilterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelParamsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelBagsParamVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelFareTypeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelPtcParamsVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelBusinessTripEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelTravelersText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelCabinClassText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelFareTypeFilterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the property dirty; any other field id is
     * ignored and returns false. The same rule holds for all nineteen helpers below, each with its
     * own bit.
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
    private boolean onChangeViewModelDividerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDividerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Received as a MediatorLiveData, but it sets its bit exactly as the MutableLiveData helpers
     * do.
     */
    private boolean onChangeViewModelTransportationTypeVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelTransportationTypeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBagsCountText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBagsCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransportationTypeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTransportationTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 does more than refresh a value: in executeBindings it moves the scroll view to the
     * new position.
     */
    private boolean onChangeViewModelScrollY(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelScrollY, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessTripVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusinessTripVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopsFilterText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStopsFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParamsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelParamsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBagsParamVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBagsParamVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFareTypeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFareTypeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPtcParamsVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelPtcParamsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads the checked state of businessTripSwitch, which can echo back to the view
     * model through the switch's listener.
     */
    private boolean onChangeViewModelBusinessTripEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBusinessTripEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelersText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTravelersText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCabinClassText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCabinClassText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFareTypeFilterText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFareTypeFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it under the lock, so a change arriving during
     * this pass sets fresh bits and schedules another pass instead of being lost. For every set
     * bit it then reads the property's LiveData and its current value into locals. Finally it
     * writes those values into the views, and each write is guarded by the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass works from one view model even if
        // setViewModel runs meanwhile.
        com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel viewModel = mViewModel;
        // All locals start as null, 0 or false. A property whose bit is clear keeps that default
        // but is never written to a view, because each view write checks the same mask.
        LiveData<com.pelratra.android.search.flight.data.model.SearchTabType> viewModelLivePageType = null;
        com.pelratra.android.search.flight.data.model.SearchTabType viewModelLivePageTypeGetValue = null;
        LiveData<java.lang.Boolean> viewModelDividerVisible = null;
        java.lang.Boolean viewModelDividerVisibleGetValue = null;
        LiveData<java.lang.Boolean> viewModelTransportationTypeVisible = null;
        java.lang.Boolean viewModelTransportationTypeVisibleGetValue = null;
        com.pelratra.android.core.ui.tooling.widget.scrollview.ScrollChangedListener scrollListener = null;
        LiveData<java.lang.String> viewModelBagsCountText = null;
        java.lang.String viewModelBagsCountTextGetValue = null;
        LiveData<java.lang.String> viewModelTransportationTypeText = null;
        java.lang.String viewModelTransportationTypeText_1 = null;
        LiveData<java.lang.Boolean> viewModelTabsVisible = null;
        java.lang.Boolean viewModelTabsVisibleGetValue = null;
        LiveData<java.lang.Boolean> viewModelAddButtonVisible = null;
        java.lang.Boolean viewModelAddButtonVisibleGetValue = null;
        LiveData<java.lang.Integer> viewModelScrollY = null;
        java.lang.Integer viewModelScrollYValue = null;
        int viewModelScrollYGetValue = 0;
        LiveData<java.lang.Boolean> viewModelBusinessTripVisible = null;
        java.lang.Boolean viewModelBusinessTripVisibleGetValue = null;
        LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        LiveData<java.lang.String> viewModelStopsFilterText = null;
        java.lang.String viewModelStopsFilterTextGetValue = null;
        LiveData<java.lang.Boolean> viewModelParamsVisible = null;
        java.lang.Boolean viewModelParamsVisibleGetValue = null;
        LiveData<java.lang.Boolean> viewModelBagsParamVisible = null;
        java.lang.Boolean viewModelBagsParamVisibleGetValue = null;
        LiveData<java.lang.Boolean> viewModelFareTypeVisible = null;
        java.lang.Boolean viewModelFareTypeVisibleGetValue = null;
        LiveData<java.lang.Boolean> viewModelPtcParamsVisible = null;
        java.lang.Boolean viewModelPtcParamsVisibleGetValue = null;
        LiveData<java.lang.Boolean> viewModelBusinessTripEnabled = null;
        java.lang.Boolean viewModelBusinessTripEnabledValue = null;
        boolean viewModelBusinessTripEnabledGetValue = false;
        LiveData<java.lang.Boolean> viewModelErrorVisible = null;
        java.lang.Boolean viewModelErrorVisibleGetValue = null;
        LiveData<java.lang.String> viewModelTravelersText = null;
        java.lang.String viewModelTravelersTextGetValue = null;
        LiveData<java.lang.String> viewModelCabinClassText = null;
        java.lang.String viewModelCabinClassTextGetValue = null;
        LiveData<java.lang.String> viewModelFareTypeFilterText = null;
        java.lang.String viewModelFareTypeFilterTextGetValue = null;

        // 0x3fffff covers bits 0 to 21, so all reads are skipped when no bit is set.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each mask is bit 21 plus bit 20 plus the property's own bit. Example: a LiveData
            // update in slot 0 gives dirtyFlags 0x1; 0x1 & 0x300001 is non-zero, so only
            // livePageType is re-read and the other blocks are skipped.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.livePageType
                        viewModelLivePageType = viewModel.getLivePageType();
                    }
                    // Registers this binding as observer of the LiveData in slot 0, replacing any
                    // earlier one in that slot. Passing null, when there is no view model or no
                    // LiveData, drops the observation. LiveData is observed only while the binding
                    // has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelLivePageType);


                    // With a null LiveData the value stays null and is passed on as such to the
                    // tab setup.
                    if (viewModelLivePageType != null) {
                        // read viewModel.livePageType.getValue()
                        viewModelLivePageTypeGetValue = viewModelLivePageType.getValue();
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerVisible
                        viewModelDividerVisible = viewModel.getDividerVisible();
                    }
                    updateLiveDataRegistration(1, viewModelDividerVisible);


                    if (viewModelDividerVisible != null) {
                        // read viewModel.dividerVisible.getValue()
                        viewModelDividerVisibleGetValue = viewModelDividerVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transportationTypeVisible
                        viewModelTransportationTypeVisible = viewModel.getTransportationTypeVisible();
                    }
                    updateLiveDataRegistration(2, viewModelTransportationTypeVisible);


                    if (viewModelTransportationTypeVisible != null) {
                        // read viewModel.transportationTypeVisible.getValue()
                        viewModelTransportationTypeVisibleGetValue = viewModelTransportationTypeVisible.getValue();
                    }
            }
            // The scroll listener has no bit of its own and is not observed. It is fetched again
            // only on a new view model or a full invalidation, so a different listener returned
            // later by the view model is not picked up in between.
            if ((dirtyFlags & 0x300000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollListener
                        scrollListener = viewModel.getScrollListener();
                    }
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bagsCountText
                        viewModelBagsCountText = viewModel.getBagsCountText();
                    }
                    updateLiveDataRegistration(3, viewModelBagsCountText);


                    if (viewModelBagsCountText != null) {
                        // read viewModel.bagsCountText.getValue()
                        viewModelBagsCountTextGetValue = viewModelBagsCountText.getValue();
                    }
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transportationTypeText
                        viewModelTransportationTypeText = viewModel.getTransportationTypeText();
                    }
                    updateLiveDataRegistration(4, viewModelTransportationTypeText);


                    if (viewModelTransportationTypeText != null) {
                        // read viewModel.transportationTypeText.getValue()
                        viewModelTransportationTypeText_1 = viewModelTransportationTypeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabsVisible
                        viewModelTabsVisible = viewModel.getTabsVisible();
                    }
                    updateLiveDataRegistration(5, viewModelTabsVisible);


                    if (viewModelTabsVisible != null) {
                        // read viewModel.tabsVisible.getValue()
                        viewModelTabsVisibleGetValue = viewModelTabsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addButtonVisible
                        viewModelAddButtonVisible = viewModel.getAddButtonVisible();
                    }
                    updateLiveDataRegistration(6, viewModelAddButtonVisible);


                    if (viewModelAddButtonVisible != null) {
                        // read viewModel.addButtonVisible.getValue()
                        viewModelAddButtonVisibleGetValue = viewModelAddButtonVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollY
                        viewModelScrollY = viewModel.getScrollY();
                    }
                    updateLiveDataRegistration(7, viewModelScrollY);


                    // A missing LiveData and a null value both become 0 through safeUnbox, so the
                    // scroll view is moved to the top instead of failing on unboxing.
                    if (viewModelScrollY != null) {
                        // read viewModel.scrollY.getValue()
                        viewModelScrollYValue = viewModelScrollY.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.scrollY.getValue())
                    viewModelScrollYGetValue = ViewDataBinding.safeUnbox(viewModelScrollYValue);
            }
            if ((dirtyFlags & 0x300100L) != 0) {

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
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(9, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stopsFilterText
                        viewModelStopsFilterText = viewModel.getStopsFilterText();
                    }
                    updateLiveDataRegistration(10, viewModelStopsFilterText);


                    if (viewModelStopsFilterText != null) {
                        // read viewModel.stopsFilterText.getValue()
                        viewModelStopsFilterTextGetValue = viewModelStopsFilterText.getValue();
                    }
            }
            // One paramsVisible value is read here and drives four views at once further down.
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paramsVisible
                        viewModelParamsVisible = viewModel.getParamsVisible();
                    }
                    updateLiveDataRegistration(11, viewModelParamsVisible);


                    if (viewModelParamsVisible != null) {
                        // read viewModel.paramsVisible.getValue()
                        viewModelParamsVisibleGetValue = viewModelParamsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bagsParamVisible
                        viewModelBagsParamVisible = viewModel.getBagsParamVisible();
                    }
                    updateLiveDataRegistration(12, viewModelBagsParamVisible);


                    if (viewModelBagsParamVisible != null) {
                        // read viewModel.bagsParamVisible.getValue()
                        viewModelBagsParamVisibleGetValue = viewModelBagsParamVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fareTypeVisible
                        viewModelFareTypeVisible = viewModel.getFareTypeVisible();
                    }
                    updateLiveDataRegistration(13, viewModelFareTypeVisible);


                    if (viewModelFareTypeVisible != null) {
                        // read viewModel.fareTypeVisible.getValue()
                        viewModelFareTypeVisibleGetValue = viewModelFareTypeVisible.getValue();
                    }
            }
            // ptcParamsVisible has no view of its own; its value sets the visibility of the
            // travelers option.
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ptcParamsVisible
                        viewModelPtcParamsVisible = viewModel.getPtcParamsVisible();
                    }
                    updateLiveDataRegistration(14, viewModelPtcParamsVisible);


                    if (viewModelPtcParamsVisible != null) {
                        // read viewModel.ptcParamsVisible.getValue()
                        viewModelPtcParamsVisibleGetValue = viewModelPtcParamsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessTripEnabled
                        viewModelBusinessTripEnabled = viewModel.getBusinessTripEnabled();
                    }
                    updateLiveDataRegistration(15, viewModelBusinessTripEnabled);


                    // safeUnbox turns a null Boolean, or a missing LiveData, into false, so in
                    // that case the switch is unchecked.
                    if (viewModelBusinessTripEnabled != null) {
                        // read viewModel.businessTripEnabled.getValue()
                        viewModelBusinessTripEnabledValue = viewModelBusinessTripEnabled.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.businessTripEnabled.getValue())
                    viewModelBusinessTripEnabledGetValue = ViewDataBinding.safeUnbox(viewModelBusinessTripEnabledValue);
            }
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        viewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    updateLiveDataRegistration(16, viewModelErrorVisible);


                    if (viewModelErrorVisible != null) {
                        // read viewModel.errorVisible.getValue()
                        viewModelErrorVisibleGetValue = viewModelErrorVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.travelersText
                        viewModelTravelersText = viewModel.getTravelersText();
                    }
                    updateLiveDataRegistration(17, viewModelTravelersText);


                    if (viewModelTravelersText != null) {
                        // read viewModel.travelersText.getValue()
                        viewModelTravelersTextGetValue = viewModelTravelersText.getValue();
                    }
            }
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cabinClassText
                        viewModelCabinClassText = viewModel.getCabinClassText();
                    }
                    updateLiveDataRegistration(18, viewModelCabinClassText);


                    if (viewModelCabinClassText != null) {
                        // read viewModel.cabinClassText.getValue()
                        viewModelCabinClassTextGetValue = viewModelCabinClassText.getValue();
                    }
            }
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fareTypeFilterText
                        viewModelFareTypeFilterText = viewModel.getFareTypeFilterText();
                    }
                    updateLiveDataRegistration(19, viewModelFareTypeFilterText);


                    if (viewModelFareTypeFilterText != null) {
                        // read viewModel.fareTypeFilterText.getValue()
                        viewModelFareTypeFilterTextGetValue = viewModelFareTypeFilterText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {

            // Runs only on a full invalidation (bit 21). Listeners and the bags drawable do not
            // depend on the view model, so a new view model alone (bit 20) leaves them in place.
            // This works because the callbacks read mViewModel at event time rather than holding
            // it.
            this.addFlight.setOnClickListener(mCallback258);
            // The null third argument means no inverse binding is fed from the switch; only the
            // view model callback learns the new checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.businessTripSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback259, null);
            this.close.setOnClickListener(mCallback257);
            // Sets the bags option's start drawable from a fixed resource, resolved against that
            // view's own context.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.searchOptionBags, androidx.core.content.ContextCompat.getDrawable(this.searchOptionBags.getContext(), R.drawable.ic_bag_carryon));
            this.searchOptionBags.setOnClickListener(mCallback263);
            this.searchOptionCabinClass.setOnClickListener(mCallback262);
            this.searchOptionFares.setOnClickListener(mCallback265);
            this.searchOptionStops.setOnClickListener(mCallback264);
            this.searchOptionTransportationType.setOnClickListener(mCallback261);
            this.searchOptionTravelers.setOnClickListener(mCallback260);
            this.startSearchButton.setOnClickListener(mCallback266);
        }
        // setViewVisible receives the Boolean exactly as read, which is null when the view model,
        // its LiveData or the value is missing.
        if ((dirtyFlags & 0x300040L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.addFlight, viewModelAddButtonVisibleGetValue);
        }
        // Because the checked-change listener was attached earlier in the same first pass, a value
        // that differs from the switch's current state also triggers
        // onBusinessTripSwitcherCheckedChanged with that value.
        if ((dirtyFlags & 0x308000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.businessTripSwitch, viewModelBusinessTripEnabledGetValue);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.businessTripSwitch, viewModelBusinessTripVisibleGetValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.error, viewModelErrorVisibleGetValue);
        }
        // The four views share one flag. Example: paramsVisible set to false hides mboundView10,
        // mboundView17, the cabin class option and the stops option together.
        if ((dirtyFlags & 0x300800L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView10, viewModelParamsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView17, viewModelParamsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.searchOptionCabinClass, viewModelParamsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.searchOptionStops, viewModelParamsVisibleGetValue);
        }
        // The title text goes to mboundView2, a view that only this class holds.
        if ((dirtyFlags & 0x300200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
        // tabsVisible drives both mboundView5 and the tab layout, so the two always share one
        // visibility value.
        if ((dirtyFlags & 0x300020L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView5, viewModelTabsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tabs, viewModelTabsVisibleGetValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView9, viewModelDividerVisibleGetValue);
        }
        // The scroll listener is reattached under the same mask as its read, bits 20 and 21 only.
        if ((dirtyFlags & 0x300000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setGenericViewOnScrollListener(this.scrollView, scrollListener);
        }
        // setScrollY is called only on SDK level 14 or higher. Example: scrollY holding 250 moves
        // the scroll view to 250 pixels, while a null value yields 0.
        if ((dirtyFlags & 0x300080L) != 0) {
            if(getBuildSdkInt() >= 14) {
                this.scrollView.setScrollY(viewModelScrollYGetValue);
            }
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.searchOptionBags, viewModelBagsParamVisibleGetValue);
        }
        // The bags text and a delimiter string resource are passed to setWrapTextAt together. The
        // delimiter is looked up from resources again on each pass where bit 3 is set.
        if ((dirtyFlags & 0x300008L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setWrapTextAt(this.searchOptionBags, viewModelBagsCountTextGetValue, this.searchOptionBags.getResources().getString(R.string.FLIGHT_BAGS_COUNT_WRAP_DELIMITER));
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchOptionCabinClass, viewModelCabinClassTextGetValue);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchOptionFares, viewModelFareTypeFilterTextGetValue);
        }
        // The fares option has two bits: 0x80000 for its text and 0x2000 for its visibility. A
        // change to one does not rewrite the other.
        if ((dirtyFlags & 0x302000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.searchOptionFares, viewModelFareTypeVisibleGetValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchOptionStops, viewModelStopsFilterTextGetValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchOptionTransportationType, viewModelTransportationTypeText_1);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.searchOptionTransportationType, viewModelTransportationTypeVisibleGetValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchOptionTravelers, viewModelTravelersTextGetValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            // The travelers option's text follows travelersText, but its visibility follows
            // ptcParamsVisible.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.searchOptionTravelers, viewModelPtcParamsVisibleGetValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            // The tab layout setup gets the current page type, or null when no view model or value
            // is available.
            com.pelratra.android.frontdoor.searchforms.CarSearchFormBindingAdapters.configureFlightTabLayout(this.tabs, viewModelLivePageTypeGetValue);
        }
    }
    /**
     * sourceId is not checked because 3 is the only checked-change source. The view model is read
     * once into a local, so a concurrent setViewModel(null) cannot turn the call into a null
     * dereference between the check and the call. Events with no view model are dropped, and
     * callbackArg_1 is the new checked state.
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



            viewModel.onBusinessTripSwitcherCheckedChanged(callbackArg_1);
        }
    }
    /**
     * Maps each click source id to one view model handler. Ids not listed, including 3, do
     * nothing, and a click while no view model is set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Cases are not in id order. Example: a tap on startSearchButton arrives with id 10 from
        // mCallback266 and calls onStartSearchClick.
        switch(sourceId) {
            // Id 1 comes from the close view.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseClick();
                }
                break;
            }
            // Id 9 comes from the fares option.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFareTypeClick();
                }
                break;
            }
            // Id 5 comes from the transportation type option.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTransportationTypeClick();
                }
                break;
            }
            // Id 2 comes from the add flight view.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddFlightClick();
                }
                break;
            }
            // Id 10 comes from the start search button.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStartSearchClick();
                }
                break;
            }
            // Id 6 comes from the cabin class option.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCabinClick();
                }
                break;
            }
            // Id 7 comes from the bags option.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBagsClick();
                }
                break;
            }
            // Id 8 comes from the stops option.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStopsClick();
                }
                break;
            }
            // Id 4 comes from the travelers option.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTravelersClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.livePageType
        flag 1 (0x2L): viewModel.dividerVisible
        flag 2 (0x4L): viewModel.transportationTypeVisible
        flag 3 (0x8L): viewModel.bagsCountText
        flag 4 (0x10L): viewModel.transportationTypeText
        flag 5 (0x20L): viewModel.tabsVisible
        flag 6 (0x40L): viewModel.addButtonVisible
        flag 7 (0x80L): viewModel.scrollY
        flag 8 (0x100L): viewModel.businessTripVisible
        flag 9 (0x200L): viewModel.title
        flag 10 (0x400L): viewModel.stopsFilterText
        flag 11 (0x800L): viewModel.paramsVisible
        flag 12 (0x1000L): viewModel.bagsParamVisible
        flag 13 (0x2000L): viewModel.fareTypeVisible
        flag 14 (0x4000L): viewModel.ptcParamsVisible
        flag 15 (0x8000L): viewModel.businessTripEnabled
        flag 16 (0x10000L): viewModel.errorVisible
        flag 17 (0x20000L): viewModel.travelersText
        flag 18 (0x40000L): viewModel.cabinClassText
        flag 19 (0x80000L): viewModel.fareTypeFilterText
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
