/*
 * Connects a scrolling screen of three sharing switches, three learn-more links and a loading view
 * to a DataSharingViewModel. Seven LiveData values from the model drive the views' visibilities
 * and checked states. Each LiveData has one bit in mDirtyFlags, bit 7 stands for the model itself
 * and bit 8 for a full rebind. Observer callbacks and setters only set bits and request a rebind;
 * executeBindings later takes the bits, re-reads just the LiveData whose masks match, moves
 * observers onto them and pushes the values into the views. User taps and switch toggles travel
 * the other way, through numbered callbacks, into view model methods.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelratra.android.account.privacy.DataSharingViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import bindingcallbacks.CheckedChangeCallback;
import bindingcallbacks.ClickCallback;

/**
 * mDirtyFlags is read and written only inside synchronized(this) blocks once construction is done,
 * so a LiveData change marked on one thread and a rebind running on another can't lose each
 * other's bits.
 */
public class DataSharingFragmentBinding extends DataSharingFragmentBinding2 implements ClickCallback.ClickCallbackListener, CheckedChangeCallback.CheckedChangeHandler {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry an ID but no binding expression get fixed slots 8 to 10 in the bindings
        // array, after slots 0 to 7, which the constructor uses for the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.title, 8);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.explanationViewOne, 9);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.explanationViewTwo, 10);
    }

    // views
    @Nullable
    private final android.widget.ScrollView mboundView0;
    /**
     * Each callback is built once in the constructor with a source id. Click callbacks get 2, 4
     * and 6 and checked-change callbacks get 1, 3 and 5; these are the cases the _internalCallback
     * methods switch on.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback205;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback204;
    @NonNull
    private final android.view.View.OnClickListener mCallback203;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback202;
    @NonNull
    private final android.view.View.OnClickListener mCallback201;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback200;

    /**
     * mapBindings walks root and fills an 11-slot array, one slot per bound or ID-carrying view,
     * which the private constructor then unpacks by index.
     */
    public DataSharingFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DataSharingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the number of observed local fields, ids 0 to 7, that
        // onFieldChange routes. Each cast throws ClassCastException if the layout holds a
        // different view type in that slot.
        super(bindingComponent, root, 8
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.pelratra.android.appbase.views.LoadingLayout) bindings[7]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (com.pelratra.android.core.ui.tooling.widget.text.TextViewWithClickableSpans) bindings[8]
        );
        // With the views already placed in bindings, their binding tags are cleared; setRootTag
        // then records this binding on the root view.
        this.learnMoreAboutBusinessPartners.setTag(null);
        this.learnMoreAboutGroupCompanies.setTag(null);
        this.learnMoreAboutTravelPartners.setTag(null);
        this.loading.setTag(null);
        // Slot 0 is the root ScrollView; it is kept as a field but no value is bound to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sharingWithBusinessPartners.setTag(null);
        this.sharingWithGroupCompanies.setTag(null);
        this.sharingWithTravelPartners.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new ClickCallback(this, 6);
        mCallback203 = new ClickCallback(this, 4);
        mCallback201 = new ClickCallback(this, 2);
        mCallback204 = new CheckedChangeCallback(this, 5);
        mCallback202 = new CheckedChangeCallback(this, 3);
        mCallback200 = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 8 alone rather than adding to them. Every read and apply mask in
     * executeBindings includes 0x100, so this one bit re-reads all seven LiveData and re-attaches
     * all six listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including one from a LiveData change that has not been bound yet.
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
     * Variable id 58 is the only one this layout accepts. For any other id nothing is stored, and
     * false tells the caller the variable doesn't belong to this binding. A value of another type
     * fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((com.pelratra.android.account.privacy.DataSharingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.account.privacy.DataSharingViewModel ViewModel) {
        // DataSharingViewModel is not Observable, so local field 7 is not registered. Setting bit
        // 0x80 re-runs every read block, because every read mask includes 0x80. Each LiveData
        // registration is then moved to the new model, or dropped if the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Id 58 matches setVariable, so property listeners on this binding learn that the model
        // changed; requestRebind then schedules executeBindings instead of binding at once.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Routes a change from observed local field N to the handler that sets bit N. For example, an
     * update to the LiveData registered in slot 3 sets 0x8, and the next pass re-reads only
     * loadingViewVisibility and sets the loading view's visibility. Returning false for an unknown
     * id tells the caller that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTravelPartnersSwitcherVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBusinessPartnersSwitcherVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGroupCompaniesSwitcherVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGivenContestForSharingWithTravelPartners((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelGivenContestForSharingWithBusinessPartners((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelGivenContestForSharingWithGroupCompanies((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.pelratra.android.account.privacy.DataSharingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers acts only on fieldId 0, which is the id a LiveData change is reported
     * with. It sets its one bit and returns true so that a rebind follows; any other fieldId
     * leaves the flags untouched.
     */
    private boolean onChangeViewModelTravelPartnersSwitcherVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTravelPartnersSwitcherVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessPartnersSwitcherVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBusinessPartnersSwitcherVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupCompaniesSwitcherVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGroupCompaniesSwitcherVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGivenContestForSharingWithTravelPartners(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGivenContestForSharingWithTravelPartners, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGivenContestForSharingWithBusinessPartners(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGivenContestForSharingWithBusinessPartners, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGivenContestForSharingWithGroupCompanies(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGivenContestForSharingWithGroupCompanies, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is the same bit setViewModel sets, so a change seen here re-runs all seven read
     * blocks.
     */
    private boolean onChangeViewModel(com.pelratra.android.account.privacy.DataSharingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataSharingViewModel viewModel = mViewModel;
        // A default is applied only when its read block ran. safeUnbox turns a null LiveData or a
        // null value into 0 or false, and 0 is View.VISIBLE, so with no model every link and
        // switch is shown and every switch is unchecked.
        int viewModelTravelPartnersSwitcherVisibilityGet = 0;
        int viewModelBusinessPartnersSwitcherVisibilityGet = 0;
        int viewModelGroupCompaniesSwitcherVisibilityGet = 0;
        int viewModelLoadingViewVisibilityGet = 0;
        boolean viewModelGivenContestForSharingWithTravelPartnersAndroidxLifecycleLiveDataJavaLangBooleanGet = false;
        boolean viewModelGivenContestForSharingWithBusinessPartnersAndroidxLifecycleLiveDataJavaLangBooleanGet = false;
        boolean viewModelGivenContestForSharingWithGroupCompaniesAndroidxLifecycleLiveDataJavaLangBooleanGet = false;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each read mask is its own LiveData bit plus 0x80 and 0x100. With 0x181,
            // travelPartnersSwitcherVisibility is re-read on its own change (0x1), on a new model
            // (0x80) or on a full rebind (0x100), but not on a change to loadingViewVisibility
            // (0x8).
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Integer> viewModelTravelPartnersSwitcherVisibility = null;
                // read viewModel.travelPartnersSwitcherVisibility
                if (viewModel != null) {
                    viewModelTravelPartnersSwitcherVisibility = viewModel.getTravelPartnersSwitcherVisibility();
                }
                // updateLiveDataRegistration moves slot 0's observer to the LiveData just read, or
                // removes it when that is null, so the LiveData of a replaced model stops marking
                // this binding dirty.
                updateLiveDataRegistration(0, viewModelTravelPartnersSwitcherVisibility);
                viewModelTravelPartnersSwitcherVisibilityGet = ViewDataBinding.safeUnbox((viewModelTravelPartnersSwitcherVisibility != null) ? viewModelTravelPartnersSwitcherVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Integer> viewModelBusinessPartnersSwitcherVisibility = null;
                // read viewModel.businessPartnersSwitcherVisibility
                if (viewModel != null) {
                    viewModelBusinessPartnersSwitcherVisibility = viewModel.getBusinessPartnersSwitcherVisibility();
                }
                updateLiveDataRegistration(1, viewModelBusinessPartnersSwitcherVisibility);
                viewModelBusinessPartnersSwitcherVisibilityGet = ViewDataBinding.safeUnbox((viewModelBusinessPartnersSwitcherVisibility != null) ? viewModelBusinessPartnersSwitcherVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Integer> viewModelGroupCompaniesSwitcherVisibility = null;
                // read viewModel.groupCompaniesSwitcherVisibility
                if (viewModel != null) {
                    viewModelGroupCompaniesSwitcherVisibility = viewModel.getGroupCompaniesSwitcherVisibility();
                }
                updateLiveDataRegistration(2, viewModelGroupCompaniesSwitcherVisibility);
                viewModelGroupCompaniesSwitcherVisibilityGet = ViewDataBinding.safeUnbox((viewModelGroupCompaniesSwitcherVisibility != null) ? viewModelGroupCompaniesSwitcherVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Integer> viewModelLoadingViewVisibility = null;
                // read viewModel.loadingViewVisibility
                if (viewModel != null) {
                    viewModelLoadingViewVisibility = viewModel.getLoadingViewVisibility();
                }
                updateLiveDataRegistration(3, viewModelLoadingViewVisibility);
                viewModelLoadingViewVisibilityGet = ViewDataBinding.safeUnbox((viewModelLoadingViewVisibility != null) ? viewModelLoadingViewVisibility.getValue() : null);
            }
            // The three Boolean reads follow the same pattern in slots 4 to 6, and a null or unset
            // value becomes false.
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> viewModelGivenContestForSharingWithTravelPartners = null;
                // read viewModel.givenContestForSharingWithTravelPartners
                if (viewModel != null) {
                    viewModelGivenContestForSharingWithTravelPartners = viewModel.getGivenContestForSharingWithTravelPartners();
                }
                updateLiveDataRegistration(4, viewModelGivenContestForSharingWithTravelPartners);
                viewModelGivenContestForSharingWithTravelPartnersAndroidxLifecycleLiveDataJavaLangBooleanGet = ViewDataBinding.safeUnbox(viewModelGivenContestForSharingWithTravelPartners != null? viewModelGivenContestForSharingWithTravelPartners.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> viewModelGivenContestForSharingWithBusinessPartnersAndroidxLifecycleLiveDataJavaLangBoolean = null;
                // read viewModel.givenContestForSharingWithBusinessPartners
                if (viewModel != null) {
                    viewModelGivenContestForSharingWithBusinessPartnersAndroidxLifecycleLiveDataJavaLangBoolean = viewModel.getGivenContestForSharingWithBusinessPartners();
                }
                updateLiveDataRegistration(5, viewModelGivenContestForSharingWithBusinessPartnersAndroidxLifecycleLiveDataJavaLangBoolean);
                viewModelGivenContestForSharingWithBusinessPartnersAndroidxLifecycleLiveDataJavaLangBooleanGet = ViewDataBinding.safeUnbox(viewModelGivenContestForSharingWithBusinessPartnersAndroidxLifecycleLiveDataJavaLangBoolean != null? viewModelGivenContestForSharingWithBusinessPartnersAndroidxLifecycleLiveDataJavaLangBoolean.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> viewModelGivenContestForSharingWithGroupCompaniesAndroidxLifecycleLiveDataJavaLangBoolean = null;
                // read viewModel.givenContestForSharingWithGroupCompanies
                if (viewModel != null) {
                    viewModelGivenContestForSharingWithGroupCompaniesAndroidxLifecycleLiveDataJavaLangBoolean = viewModel.getGivenContestForSharingWithGroupCompanies();
                }
                updateLiveDataRegistration(6, viewModelGivenContestForSharingWithGroupCompaniesAndroidxLifecycleLiveDataJavaLangBoolean);
                viewModelGivenContestForSharingWithGroupCompaniesAndroidxLifecycleLiveDataJavaLangBooleanGet = ViewDataBinding.safeUnbox(viewModelGivenContestForSharingWithGroupCompaniesAndroidxLifecycleLiveDataJavaLangBoolean != null? viewModelGivenContestForSharingWithGroupCompaniesAndroidxLifecycleLiveDataJavaLangBoolean.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind, because the callback objects never change.
        // The null inverse listener means a toggle reaches the view model only through the
        // checked-change callback, and this binding writes nothing back into a LiveData.
        if ((dirtyFlags & 0x100L) != 0) {
                this.learnMoreAboutBusinessPartners.setOnClickListener(mCallback205);
                this.learnMoreAboutGroupCompanies.setOnClickListener(mCallback201);
                this.learnMoreAboutTravelPartners.setOnClickListener(mCallback203);
                CompoundButtonBindingAdapter.setListeners(this.sharingWithBusinessPartners, mCallback204, null);
                CompoundButtonBindingAdapter.setListeners(this.sharingWithGroupCompanies, mCallback200, null);
                CompoundButtonBindingAdapter.setListeners(this.sharingWithTravelPartners, mCallback202, null);
        }
        // Each partner group's link and switch share one visibility value, so they hide and show
        // together. Every apply mask equals its read mask, so a value is applied only in a pass
        // where its read block ran.
        if ((dirtyFlags & 0x182L) != 0) {
            this.learnMoreAboutBusinessPartners.setVisibility(viewModelBusinessPartnersSwitcherVisibilityGet);
            this.sharingWithBusinessPartners.setVisibility(viewModelBusinessPartnersSwitcherVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.learnMoreAboutGroupCompanies.setVisibility(viewModelGroupCompaniesSwitcherVisibilityGet);
            this.sharingWithGroupCompanies.setVisibility(viewModelGroupCompaniesSwitcherVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.learnMoreAboutTravelPartners.setVisibility(viewModelTravelPartnersSwitcherVisibilityGet);
            this.sharingWithTravelPartners.setVisibility(viewModelTravelPartnersSwitcherVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.loading.setVisibility(viewModelLoadingViewVisibilityGet);
        }
        // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state differs, so
        // an unchanged value doesn't fire the switch's listener. When the state does differ, the
        // listener attached earlier in the same pass fires and hands the new state to the view
        // model's checked-changed method, as happens on a first bind with a true value.
        if ((dirtyFlags & 0x1a0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sharingWithBusinessPartners, viewModelGivenContestForSharingWithBusinessPartnersAndroidxLifecycleLiveDataJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sharingWithGroupCompanies, viewModelGivenContestForSharingWithGroupCompaniesAndroidxLifecycleLiveDataJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sharingWithTravelPartners, viewModelGivenContestForSharingWithTravelPartnersAndroidxLifecycleLiveDataJavaLangBooleanGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each click callback was built with: 6 for the business partners
        // link, 4 for travel partners and 2 for group companies. The model is read at click time,
        // a click is dropped when no model is set, and the clicked view isn't used.
        switch(sourceId) {
            case 6: {
                com.pelratra.android.account.privacy.DataSharingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.learnMoreAboutBusinessPartnersClick();
                }
                break;
            }
            case 4: {
                com.pelratra.android.account.privacy.DataSharingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.learnMoreAboutTravelPartnersClick();
                }
                break;
            }
            case 2: {
                com.pelratra.android.account.privacy.DataSharingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.learnMoreAboutGroupCompaniesClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Switch toggles follow the same pattern: 5 is business partners, 3 is travel partners and
        // 1 is group companies, and each forwards only the new checked state. With no model the
        // switch still changes state visually, but no model method is called.
        switch(sourceId) {
            case 5: {
                com.pelratra.android.account.privacy.DataSharingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareWithBusinessPartnersSwitcherCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 3: {
                com.pelratra.android.account.privacy.DataSharingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareWithTravelPartnersSwitcherCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 1: {
                com.pelratra.android.account.privacy.DataSharingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareWithGroupCompaniesSwitcherCheckedChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.travelPartnersSwitcherVisibility
        flag 1 (0x2L): viewModel.businessPartnersSwitcherVisibility
        flag 2 (0x4L): viewModel.groupCompaniesSwitcherVisibility
        flag 3 (0x8L): viewModel.loadingViewVisibility
        flag 4 (0x10L): viewModel.givenContestForSharingWithTravelPartners
        flag 5 (0x20L): viewModel.givenContestForSharingWithBusinessPartners
        flag 6 (0x40L): viewModel.givenContestForSharingWithGroupCompanies
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
