/*
 * Binds a profile view model to a settings card with region, currency and dark-mode rows and two
 * included profile_item layouts. Eight view-model values are observed, seven LiveData and one
 * StateFlow, and each owns one dirty bit; setViewModel adds 0x400 and invalidateAll sets 0x800.
 * Each display section in executeBindings fires on its own bit or on either of those two. A pass
 * reads only the values whose bits are set, writes the matching views, hands the two profile items
 * to the included bindings and then runs those bindings in the same pass. Row taps travel through
 * ClickCallback ids 1 to 3 to the view model current at tap time.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ProfileSettingsBinding extends ProfileSettingsSectionBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the twelve binding slots. setIncludes(1, ...) declares that the
        // view in slot 1 (mboundView1) holds two profile_item includes, whose bindings are placed
        // in slots 10 and 11.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"profile_item","profile_item"},
            new int[] {10,11},
            new int[] {com.pelratra.android.appbase.AppResources.LayoutIds.profile_item,
                com.pelratra.android.appbase.AppResources.LayoutIds.profile_item});
        // No view is located by id alone; every bound view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Enabled and disabled together with mboundView4 from isRegionRowClickable. mboundView4 also
     * shows the selected region text.
     */
    @NonNull
    private final com.pelratra.android.core.uicomponents.FitTextView mboundView3;
    @NonNull
    private final com.pelratra.android.core.uicomponents.FitTextView mboundView4;
    /**
     * Enabled and disabled from isCurrencyClickable, alongside currencyRowValue.
     */
    @NonNull
    private final com.pelratra.android.core.uicomponents.FitTextView mboundView6;
    /**
     * Source id 2. It is attached to currencyRow, and each currency pass sets the row's
     * clickability with it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    /**
     * Source id 3. It is attached to darkModeRow only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    /**
     * Source id 1. It is attached to regionRow together with the region clickability.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;

    // state
    private long mDirtyFlags = -1L;
    public ProfileSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots and turns slots 10 and 11 into nested ProfileItemBinding
        // objects as declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observed local fields, ids 0 to 9, the same ids that
        // onFieldChange switches on.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[5]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[9]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[11]
            );
        this.currencyRow.setTag(null);
        this.currencyRowValue.setTag(null);
        this.darkModeRow.setTag(null);
        this.darkModeStateValue.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.pelratra.android.core.uicomponents.FitTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelratra.android.core.uicomponents.FitTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.pelratra.android.core.uicomponents.FitTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Makes the included binding a child of this one, so its pending work is executed by this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.notifications);
        this.regionRow.setTag(null);
        this.settingsSection.setTag(null);
        setContainedBinding(this.trips);
        setRootTag(root);
        // listeners
        mCallback138 = new bindingcallbacks.ClickCallback(this, 2);
        mCallback139 = new bindingcallbacks.ClickCallback(this, 3);
        mCallback137 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800, the full-rebind bit, and every mask in executeBindings includes
                // it. The two includes are invalidated as well, so their next pass also rewrites
                // all of their views.
                mDirtyFlags = 2048L;
        }
        notifications.invalidateAll();
        trips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while its own flags are set or while either include still has
        // work, because both includes are run from this binding's pass.
        if (notifications.hasPendingBindings()) {
            return true;
        }
        if (trips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted, and a value of another type fails the cast. Other ids
        // return false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every section mask except the dark-mode listener step (0x800 alone).
            // A new view model therefore rereads all eight values and rewrites every view except
            // that listener.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes so they use the same lifecycle. LiveData and
        // StateFlow changes reach this binding only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        notifications.setLifecycleOwner(lifecycleOwner);
        trips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the id passed to updateLiveDataRegistration or
        // updateStateFlowRegistration, and ids 1 and 8 are the two includes. Every handler sets
        // bit 1 << localFieldId; for example, id 5 sets 0x20 and id 9 sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCurrencyClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTrips((com.pelratra.android.appbase.databinding.ProfileItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDarkModeStateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedRegionText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedCurrencyText((kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelDarkModeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNotificationsModel((androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem>) object, fieldId);
            case 7 :
                return onChangeViewModelTripsModel((androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem>) object, fieldId);
            case 8 :
                return onChangeNotifications((com.pelratra.android.appbase.databinding.ProfileItemBinding) object, fieldId);
            case 9 :
                return onChangeViewModelIsRegionRowClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrencyClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCurrencyClickable, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. Any other field id is reported as
        // no change and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrips(com.pelratra.android.appbase.databinding.ProfileItemBinding Trips, int fieldId) {
        // Sets 0x2, which no section mask in executeBindings tests. A pass started only by this
        // bit reads nothing from the view model and just runs the included bindings at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkModeStateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDarkModeStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRegionText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSelectedRegionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCurrencyText(kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> ViewModelSelectedCurrencyText, int fieldId) {
        // selectedCurrencyText is a StateFlow rather than a LiveData, and its emissions arrive
        // here through the registration made with id 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkModeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDarkModeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsModel(androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> ViewModelNotificationsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripsModel(androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> ViewModelTripsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotifications(com.pelratra.android.appbase.databinding.ProfileItemBinding Notifications, int fieldId) {
        // Like onChangeTrips: bit 0x100 is tested by no section mask, so such a pass only runs the
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRegionRowClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRegionRowClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so any change made during the pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelIsCurrencyClickableGetValue = null;
        java.lang.String ViewModelDarkModeStateTextGetValue = null;
        java.lang.CharSequence ViewModelSelectedCurrencyTextGetValue = null;
        java.lang.Boolean ViewModelDarkModeVisibleGetValue = null;
        com.pelratra.android.profile.ProfileInfoItem ViewModelNotificationsModelGetValue = null;
        com.pelratra.android.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCurrencyClickable = null;
        java.lang.String ViewModelSelectedRegionTextGetValue = null;
        com.pelratra.android.profile.ProfileInfoItem TripsModel = null;
        androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> ViewModelNotificationsModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDarkModeStateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRegionRowClickable = null;
        java.lang.Boolean ViewModelIsRegionRowClickableGetValue = null;
        androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> ViewModelTripsModel = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSelectedRegionText = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.CharSequence> ViewModelSelectedCurrencyText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDarkModeVisible = null;
        // These primitives start as false. safeUnbox also maps a null Boolean to false, so a
        // missing view model or a missing value leaves the rows disabled and unclickable.
        boolean viewModelIsRegionRowClickableGetValue = false;
        boolean viewModelIsCurrencyClickableGetValue = false;

        // 0xefd is every bit from 0 to 11 except 0x2 and 0x100. Those two are changes reported by
        // the includes themselves, and they need no view-model reads.
        if ((dirtyFlags & 0xefdL) != 0) {


            // Each section mask is 0xc00 plus one field bit. For example, if only
            // isCurrencyClickable changed, dirty is 0x1, and 0x1 & 0xc04, 0x1 & 0xc08 and the
            // other masks are all 0, so only this section runs.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCurrencyClickable
                        ViewModelIsCurrencyClickable = viewModel.isCurrencyClickable();
                    }
                    // Registering even when the LiveData is null removes the observer left from a
                    // previous view model. For a new LiveData, the observer moves to it.
                    updateLiveDataRegistration(0, ViewModelIsCurrencyClickable);


                    if (ViewModelIsCurrencyClickable != null) {
                        // read viewModel.isCurrencyClickable.getValue()
                        ViewModelIsCurrencyClickableGetValue = ViewModelIsCurrencyClickable.getValue();
                    }

                    // A null Boolean, from a missing view model, LiveData or value, becomes false
                    // here.
                    viewModelIsCurrencyClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsCurrencyClickableGetValue);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.darkModeStateText
                        ViewModelDarkModeStateText = viewModel.getDarkModeStateText();
                    }
                    updateLiveDataRegistration(2, ViewModelDarkModeStateText);


                    if (ViewModelDarkModeStateText != null) {
                        // read viewModel.darkModeStateText.getValue()
                        ViewModelDarkModeStateTextGetValue = ViewModelDarkModeStateText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedRegionText
                        ViewModelSelectedRegionText = viewModel.getSelectedRegionText();
                    }
                    updateLiveDataRegistration(3, ViewModelSelectedRegionText);


                    if (ViewModelSelectedRegionText != null) {
                        // read viewModel.selectedRegionText.getValue()
                        ViewModelSelectedRegionTextGetValue = ViewModelSelectedRegionText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedCurrencyText
                        ViewModelSelectedCurrencyText = viewModel.getSelectedCurrencyText();
                    }
                // The StateFlow is registered through the Kotlin helper instead of
                // updateLiveDataRegistration, still under local id 4, and a null flow drops any
                // earlier registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ViewModelSelectedCurrencyText);


                    if (ViewModelSelectedCurrencyText != null) {
                        // read viewModel.selectedCurrencyText.getValue()
                        ViewModelSelectedCurrencyTextGetValue = ViewModelSelectedCurrencyText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.darkModeVisible
                        ViewModelDarkModeVisible = viewModel.getDarkModeVisible();
                    }
                    updateLiveDataRegistration(5, ViewModelDarkModeVisible);


                    if (ViewModelDarkModeVisible != null) {
                        // read viewModel.darkModeVisible.getValue()
                        ViewModelDarkModeVisibleGetValue = ViewModelDarkModeVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notificationsModel
                        ViewModelNotificationsModel = viewModel.getNotificationsModel();
                    }
                    updateLiveDataRegistration(6, ViewModelNotificationsModel);


                    if (ViewModelNotificationsModel != null) {
                        // read viewModel.notificationsModel.getValue()
                        ViewModelNotificationsModelGetValue = ViewModelNotificationsModel.getValue();
                    }
            }
            // The read value goes into TripsModel and is later handed to the trips include.
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tripsModel
                        ViewModelTripsModel = viewModel.getTripsModel();
                    }
                    updateLiveDataRegistration(7, ViewModelTripsModel);


                    if (ViewModelTripsModel != null) {
                        // read viewModel.tripsModel.getValue()
                        TripsModel = ViewModelTripsModel.getValue();
                    }
            }
            // The region mask is 0xe00, that is 0x800, 0x400 and 0x200 for isRegionRowClickable.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRegionRowClickable
                        ViewModelIsRegionRowClickable = viewModel.isRegionRowClickable();
                    }
                    updateLiveDataRegistration(9, ViewModelIsRegionRowClickable);


                    if (ViewModelIsRegionRowClickable != null) {
                        // read viewModel.isRegionRowClickable.getValue()
                        ViewModelIsRegionRowClickableGetValue = ViewModelIsRegionRowClickable.getValue();
                    }

                    viewModelIsRegionRowClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsRegionRowClickableGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {

            // setOnClick attaches the callback and sets clickability from the same boolean, so a
            // false value leaves the row unclickable. The value text and mboundView6 are disabled
            // along with it.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.currencyRow, mCallback138, viewModelIsCurrencyClickableGetValue);
            this.currencyRowValue.setEnabled(viewModelIsCurrencyClickableGetValue);
            this.mboundView6.setEnabled(viewModelIsCurrencyClickableGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // A null CharSequence, from a missing view model, flow or value, is passed through as
            // it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyRowValue, ViewModelSelectedCurrencyTextGetValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // This row gets a plain listener with no clickability flag. Its visibility is handled
            // separately below.
            this.darkModeRow.setOnClickListener(mCallback139);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The Boolean is passed as read, so the adapter may receive null when the view model
            // or value is missing.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.darkModeRow, ViewModelDarkModeVisibleGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.darkModeStateValue, ViewModelDarkModeStateTextGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView3.setEnabled(viewModelIsRegionRowClickableGetValue);
            this.mboundView4.setEnabled(viewModelIsRegionRowClickableGetValue);

            // Same pattern as the currency row: the region labels are enabled and regionRow's
            // clickability is set from isRegionRowClickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.regionRow, mCallback137, viewModelIsRegionRowClickableGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelSelectedRegionTextGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // setModel runs before executeBindingsOn at the end, so the include's pass in this
            // same call already sees the new item.
            this.notifications.setModel(ViewModelNotificationsModelGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.trips.setModel(TripsModel);
        }
        // The includes run last, after this binding has pushed their models, and they run on every
        // pass, even one started only by bit 0x2 or 0x100.
        executeBindingsOn(notifications);
        executeBindingsOn(trips);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallback was created with: 2 for currency, 3 for dark mode,
        // 1 for region. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read into a local once, so the null check and the call use the
                // same object. With no view model, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.currencyRowClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.ProfileViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;



                // Same guard for the dark-mode row: with no view model, the tap is dropped.
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel_1.darkModeRowClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.ProfileViewModel viewModel_2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;



                // Same guard for the region row, which can only be tapped while
                // isRegionRowClickable was true at the last pass.
                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {




                    viewModel_2.regionRowClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isCurrencyClickable
        flag 1 (0x2L): trips
        flag 2 (0x4L): viewModel.darkModeStateText
        flag 3 (0x8L): viewModel.selectedRegionText
        flag 4 (0x10L): viewModel.selectedCurrencyText
        flag 5 (0x20L): viewModel.darkModeVisible
        flag 6 (0x40L): viewModel.notificationsModel
        flag 7 (0x80L): viewModel.tripsModel
        flag 8 (0x100L): notifications
        flag 9 (0x200L): viewModel.isRegionRowClickable
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
