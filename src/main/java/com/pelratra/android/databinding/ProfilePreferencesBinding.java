/*
 * Binds a ProfilePreferencesViewModel to the profile preferences screen, made of seven included
 * profile_item rows in two containers plus three views whose visibility follows Boolean LiveData.
 * Each observed object owns one bit of mDirtyFlags: a change sets its bit in onFieldChange, and
 * the base class then schedules executeBindings, which snapshots and clears the flags and re-reads
 * only the LiveData whose bit, the viewModel bit or the invalidate-all bit is set. Fresh values
 * are pushed into the child bindings and views, and then each child runs its own pending bindings
 * in the same pass. setViewModel, invalidateAll and setLifecycleOwner also fan out to the seven
 * children, so callers need only talk to this binding.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.AppBaseResources;
import com.pelratra.android.appbase.databinding.ProfileItemBinding;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.profile.ProfileInfoItem;
import com.pelratra.android.profile.preferences.ProfilePreferencesViewModel;

/**
 * The child bindings and alert views are fields inherited from PreferencesFragmentBinding; this
 * class fills them in and drives their updates.
 */
public class ProfilePreferencesBinding extends PreferencesFragmentBinding {

    /**
     * Records which slots of the 17-entry bindings array are filled by included layouts, keyed by
     * the index of the container that holds them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that take no binding expression but must
     * still be reachable as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 0 to 5 of the bindings array are the root scroll view and the containers and views
     * whose visibility is bound below.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Starts with every bit set; the constructor's invalidateAll immediately replaces this with
     * the invalidate-all bit only.
     */
    private long mDirtyFlags = -1L;

    static {
        // included profile_item layouts inside the two card containers
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slots 6 to 10 are the airports, airlines, bookingSites, propertyChains and places rows
        // inside the container at slot 2, matching the casts in the private constructor.
        sIncludes.setIncludes(2,
                new String[]{"profile_item", "profile_item", "profile_item", "profile_item", "profile_item"},
                new int[]{6, 7, 8, 9, 10},
                new int[]{AppBaseResources.LayoutIds.profile_item, AppBaseResources.LayoutIds.profile_item, AppBaseResources.LayoutIds.profile_item, AppBaseResources.LayoutIds.profile_item, AppBaseResources.LayoutIds.profile_item});
        // Slots 11 and 12 are the travelers and paymentMethods rows inside the container at slot
        // 5.
        sIncludes.setIncludes(5,
                new String[]{"profile_item", "profile_item"},
                new int[]{11, 12},
                new int[]{AppBaseResources.LayoutIds.profile_item, AppBaseResources.LayoutIds.profile_item});
        // Slots 13 to 16 hold the three alert images and the text view, found by id rather than by
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.alertTop, 13);
        sViewsWithIds.put(AppResources.ViewIds.alertBottom, 14);
        sViewsWithIds.put(AppResources.ViewIds.alertMiddle, 15);
        sViewsWithIds.put(AppResources.ViewIds.text, 16);
    }

    public ProfilePreferencesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 17-slot array so the private constructor can cast each
        // slot to its field type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProfilePreferencesBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 16 is the number of local observable fields, matching cases 0 to 15 in onFieldChange.
        super(bindingComponent, root, 16
                , (ProfileItemBinding) bindings[7] /*profile_item:airlines*/
                , (ProfileItemBinding) bindings[6] /*profile_item:airports*/
                , (ImageView) bindings[14] /*alertBottom*/
                , (ImageView) bindings[15] /*alertMiddle*/
                , (ImageView) bindings[13] /*alertTop*/
                , (ProfileItemBinding) bindings[8] /*profile_item:bookingSites*/
                , (ProfileItemBinding) bindings[12] /*profile_item:paymentMethods*/
                , (ProfileItemBinding) bindings[10] /*profile_item:places*/
                , (ProfileItemBinding) bindings[9] /*profile_item:propertyChains*/
                , (TextView) bindings[16] /*text*/
                , (ProfileItemBinding) bindings[11] /*profile_item:travelers*/
        );
        // Registering each included binding as contained lets its changes be routed back into
        // onFieldChange of this binding.
        setContainedBinding(this.airlines);
        setContainedBinding(this.airports);
        setContainedBinding(this.bookingSites);
        // Tags on these views are cleared because mapBindings has already found them; they are
        // kept only for the visibility updates in executeBindings.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.paymentMethods);
        setContainedBinding(this.places);
        setContainedBinding(this.propertyChains);
        setContainedBinding(this.travelers);
        // Ties this binding to root so a later lookup on the same view returns this instance.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings re-reads every LiveData and
        // pushes every value.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id corresponds to one dirty bit, 1L shifted left by the id: id 4 sets
        // 0x10, id 15 sets 0x8000.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBookingSitesModel((MediatorLiveData<ProfileInfoItem>) object, fieldId);
            case 1:
                return onChangeBookingSites((ProfileItemBinding) object, fieldId);
            case 2:
                return onChangePlaces((ProfileItemBinding) object, fieldId);
            case 3:
                return onChangeViewModelPwcDisclaimerVisible((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelAirlinesModel((MediatorLiveData<ProfileInfoItem>) object, fieldId);
            case 5:
                return onChangeViewModelPlacesModel((MediatorLiveData<ProfileInfoItem>) object, fieldId);
            case 6:
                return onChangeAirports((ProfileItemBinding) object, fieldId);
            case 7:
                return onChangeViewModelPaymentMethodsModel((MediatorLiveData<ProfileInfoItem>) object, fieldId);
            case 8:
                return onChangeTravelers((ProfileItemBinding) object, fieldId);
            case 9:
                return onChangeViewModelPropertyChainsModel((MediatorLiveData<ProfileInfoItem>) object, fieldId);
            case 10:
                return onChangeViewModelAirportModel((LiveData<ProfileInfoItem>) object, fieldId);
            case 11:
                return onChangeViewModelTravelersModel((MediatorLiveData<ProfileInfoItem>) object, fieldId);
            case 12:
                return onChangePaymentMethods((ProfileItemBinding) object, fieldId);
            case 13:
                return onChangePropertyChains((ProfileItemBinding) object, fieldId);
            case 14:
                return onChangeViewModelAutofillSettingsSectionVisible((LiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeAirlines((ProfileItemBinding) object, fieldId);
        }
        // An unknown id reports no change, so nothing is rescheduled.
        return false;
    }

    /**
     * All sixteen handlers share one shape: only fieldId 0, the whole-object change reported for
     * LiveData and included bindings, marks the bit and returns true, which makes the base class
     * request a rebind; any other property id returns false.
     */
    private boolean onChangeViewModelBookingSitesModel(MediatorLiveData<ProfileInfoItem> ViewModelBookingSitesModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Done under the instance lock, like every access to mDirtyFlags here, so a change
                // arriving during executeBindings is not lost when the flags are read and reset.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits for included bindings (0x2, 0x4, 0x40, 0x100, 0x1000, 0x2000, 0x8000) appear in no
     * mask in executeBindings; setting them only makes hasPendingBindings true until the next pass
     * clears them.
     */
    private boolean onChangeBookingSites(ProfileItemBinding BookingSites, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlaces(ProfileItemBinding Places, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPwcDisclaimerVisible(LiveData<Boolean> ViewModelPwcDisclaimerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAirlinesModel(MediatorLiveData<ProfileInfoItem> ViewModelAirlinesModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlacesModel(MediatorLiveData<ProfileInfoItem> ViewModelPlacesModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAirports(ProfileItemBinding Airports, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaymentMethodsModel(MediatorLiveData<ProfileInfoItem> ViewModelPaymentMethodsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTravelers(ProfileItemBinding Travelers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPropertyChainsModel(MediatorLiveData<ProfileInfoItem> ViewModelPropertyChainsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAirportModel(LiveData<ProfileInfoItem> ViewModelAirportModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTravelersModel(MediatorLiveData<ProfileInfoItem> ViewModelTravelersModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentMethods(ProfileItemBinding PaymentMethods, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePropertyChains(ProfileItemBinding PropertyChains, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAutofillSettingsSectionVisible(LiveData<Boolean> ViewModelAutofillSettingsSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAirlines(ProfileItemBinding Airlines, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed atomically, so changes that arrive while views are being
        // updated start a new pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileInfoItem viewModelBookingSitesModelGetValue = null;
        MediatorLiveData<ProfileInfoItem> viewModelBookingSitesModel = null;
        Boolean viewModelPwcDisclaimerVisibleGetValue = null;
        LiveData<Boolean> viewModelPwcDisclaimerVisible = null;
        ProfileInfoItem viewModelAirlinesModelGetValue = null;
        MediatorLiveData<ProfileInfoItem> viewModelAirlinesModel = null;
        ProfileInfoItem viewModelPlacesModelGetValue = null;
        MediatorLiveData<ProfileInfoItem> viewModelPlacesModel = null;
        ProfileInfoItem viewModelPaymentMethodsModelGetValue = null;
        MediatorLiveData<ProfileInfoItem> viewModelPaymentMethodsModel = null;
        ProfileInfoItem viewModelPropertyChainsModelGetValue = null;
        MediatorLiveData<ProfileInfoItem> viewModelPropertyChainsModel = null;
        ProfileInfoItem viewModelAirportModelGetValue = null;
        LiveData<ProfileInfoItem> viewModelAirportModel = null;
        ProfileInfoItem viewModelTravelersModelGetValue = null;
        MediatorLiveData<ProfileInfoItem> viewModelTravelersModel = null;
        Boolean viewModelAutofillSettingsSectionVisibleGetValue = null;
        LiveData<Boolean> viewModelAutofillSettingsSectionVisible = null;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs concurrently.
        ProfilePreferencesViewModel viewModel = mViewModel;

        // 0x34eb9 is the union of all group masks: the nine LiveData bits 0x1, 0x8, 0x10, 0x20,
        // 0x80, 0x200, 0x400, 0x800 and 0x4000 plus 0x10000 for the view model and 0x20000 for
        // invalidate-all.
        if ((dirtyFlags & 0x34eb9L) != 0) {


            // Each group mask is its own bit plus 0x30000. For example, when airlinesModel alone
            // emits, the flags are 0x10, so only the 0x30010 group is read and only
            // airlines.setModel runs below; the other groups leave their locals null but also skip
            // their setModel calls.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingSitesModel
                        viewModelBookingSitesModel = viewModel.getBookingSitesModel();
                    }
                    // Rebinds observation to whatever LiveData the view model now returns; with a
                    // null view model this passes null and observation for slot 0 ends.
                    updateLiveDataRegistration(0, viewModelBookingSitesModel);


                // A missing LiveData, or one that has no value yet, leaves the value null and that
                // null is what the row receives.
                if (viewModelBookingSitesModel != null) {
                    // read viewModel.bookingSitesModel.getValue()
                    viewModelBookingSitesModelGetValue = viewModelBookingSitesModel.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwcDisclaimerVisible
                        viewModelPwcDisclaimerVisible = viewModel.getPwcDisclaimerVisible();
                    }
                    updateLiveDataRegistration(3, viewModelPwcDisclaimerVisible);


                if (viewModelPwcDisclaimerVisible != null) {
                    // read viewModel.pwcDisclaimerVisible.getValue()
                    viewModelPwcDisclaimerVisibleGetValue = viewModelPwcDisclaimerVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airlinesModel
                        viewModelAirlinesModel = viewModel.getAirlinesModel();
                    }
                    updateLiveDataRegistration(4, viewModelAirlinesModel);


                if (viewModelAirlinesModel != null) {
                    // read viewModel.airlinesModel.getValue()
                    viewModelAirlinesModelGetValue = viewModelAirlinesModel.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placesModel
                        viewModelPlacesModel = viewModel.getPlacesModel();
                    }
                    updateLiveDataRegistration(5, viewModelPlacesModel);


                if (viewModelPlacesModel != null) {
                    // read viewModel.placesModel.getValue()
                    viewModelPlacesModelGetValue = viewModelPlacesModel.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentMethodsModel
                        viewModelPaymentMethodsModel = viewModel.getPaymentMethodsModel();
                    }
                    updateLiveDataRegistration(7, viewModelPaymentMethodsModel);


                if (viewModelPaymentMethodsModel != null) {
                    // read viewModel.paymentMethodsModel.getValue()
                    viewModelPaymentMethodsModelGetValue = viewModelPaymentMethodsModel.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.propertyChainsModel
                        viewModelPropertyChainsModel = viewModel.getPropertyChainsModel();
                    }
                    updateLiveDataRegistration(9, viewModelPropertyChainsModel);


                if (viewModelPropertyChainsModel != null) {
                    // read viewModel.propertyChainsModel.getValue()
                    viewModelPropertyChainsModelGetValue = viewModelPropertyChainsModel.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airportModel
                        viewModelAirportModel = viewModel.getAirportModel();
                    }
                    updateLiveDataRegistration(10, viewModelAirportModel);


                if (viewModelAirportModel != null) {
                    // read viewModel.airportModel.getValue()
                    viewModelAirportModelGetValue = viewModelAirportModel.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.travelersModel
                        viewModelTravelersModel = viewModel.getTravelersModel();
                    }
                    updateLiveDataRegistration(11, viewModelTravelersModel);


                if (viewModelTravelersModel != null) {
                    // read viewModel.travelersModel.getValue()
                    viewModelTravelersModelGetValue = viewModelTravelersModel.getValue();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autofillSettingsSectionVisible
                        viewModelAutofillSettingsSectionVisible = viewModel.getAutofillSettingsSectionVisible();
                    }
                    updateLiveDataRegistration(14, viewModelAutofillSettingsSectionVisible);


                if (viewModelAutofillSettingsSectionVisible != null) {
                    // read viewModel.autofillSettingsSectionVisible.getValue()
                    viewModelAutofillSettingsSectionVisibleGetValue = viewModelAutofillSettingsSectionVisible.getValue();
                }
            }
        }
        // Each push reuses the same mask as the read above, so a row is only updated when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x30010L) != 0) {
            this.airlines.setModel(viewModelAirlinesModelGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.airports.setModel(viewModelAirportModelGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.bookingSites.setModel(viewModelBookingSitesModelGetValue);
        }
        // The card at slot 1 follows pwcDisclaimerVisible; the value may be null when the view
        // model or its LiveData is absent.
        if ((dirtyFlags & 0x30008L) != 0) {
            ViewBindingAdapters.setViewVisible(this.mboundView1, viewModelPwcDisclaimerVisibleGetValue);
        }
        // One LiveData drives two views, the text at slot 3 and the card at slot 4, so they always
        // share visibility.
        if ((dirtyFlags & 0x34000L) != 0) {
            ViewBindingAdapters.setViewVisible(this.mboundView3, viewModelAutofillSettingsSectionVisibleGetValue);
            ViewBindingAdapters.setViewVisible(this.mboundView4, viewModelAutofillSettingsSectionVisibleGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.paymentMethods.setModel(viewModelPaymentMethodsModelGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.places.setModel(viewModelPlacesModelGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.propertyChains.setModel(viewModelPropertyChainsModelGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.travelers.setModel(viewModelTravelersModelGetValue);
        }
        // Runs after all setModel calls so each row binds its new model in this same pass rather
        // than waiting for its own scheduled frame.
        executeBindingsOn(airports);
        executeBindingsOn(airlines);
        executeBindingsOn(bookingSites);
        executeBindingsOn(propertyChains);
        executeBindingsOn(places);
        executeBindingsOn(travelers);
        executeBindingsOn(paymentMethods);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs because the invalidate-all bit alone already selects
            // every group in executeBindings.
            mDirtyFlags = 0x20000L;
        }
        // Children are invalidated too, so a full refresh also re-renders every row's own
        // bindings.
        airports.invalidateAll();
        airlines.invalidateAll();
        bookingSites.invalidateAll();
        propertyChains.invalidateAll();
        places.invalidateAll();
        travelers.invalidateAll();
        paymentMethods.invalidateAll();
        // Schedules a single pass for this binding; the children are brought up to date inside it
        // through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit counts, including the included-binding bits that executeBindings
            // pushes nothing for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in turn, and the first one with pending work makes the answer true.
        if (airports.hasPendingBindings()) {
            return true;
        }
        if (airlines.hasPendingBindings()) {
            return true;
        }
        if (bookingSites.hasPendingBindings()) {
            return true;
        }
        if (propertyChains.hasPendingBindings()) {
            return true;
        }
        if (places.hasPendingBindings()) {
            return true;
        }
        if (travelers.hasPendingBindings()) {
            return true;
        }
        if (paymentMethods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the view model's is left unhandled and reported as false.
        boolean variableSet = true;
        // 58 is the generated id of the viewModel variable
        if (58 == variableId) {
            setViewModel((ProfilePreferencesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfilePreferencesViewModel ViewModel) {
        // Setting a null view model is allowed; the next pass then unregisters every LiveData and
        // pushes null models and visibility values.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The view model bit matches every group mask, so all nine LiveData are re-read and
            // re-registered against the new instance.
            mDirtyFlags |= 0x10000L;
        }
        // Lets observers of this binding, including a parent that contains it, learn that the
        // viewModel variable changed.
        notifyPropertyChanged(58);
        // Schedules the pass that applies the new view model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is only observed while an owner
        // is set, so each child gets the same owner and its own LiveData updates too.
        super.setLifecycleOwner(lifecycleOwner);
        airports.setLifecycleOwner(lifecycleOwner);
        airlines.setLifecycleOwner(lifecycleOwner);
        bookingSites.setLifecycleOwner(lifecycleOwner);
        propertyChains.setLifecycleOwner(lifecycleOwner);
        places.setLifecycleOwner(lifecycleOwner);
        travelers.setLifecycleOwner(lifecycleOwner);
        paymentMethods.setLifecycleOwner(lifecycleOwner);
    }
}
