/*
 * Binds a profile screen's views and seven included section bindings to a ProfileViewModel, and
 * keeps the views in step with the view model's LiveData values. One long, mDirtyFlags, records
 * what has changed. Bits 0x1 to 0x8000 match the sixteen observed slots handled by onFieldChange,
 * 0x10000 marks a new view model and 0x20000 marks a full invalidation. Setters and change
 * callbacks only set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-reads only the LiveData whose masks match, re-registers their observers and writes text,
 * visibility and click listeners before running the nested bindings. Clicks on the photo layout
 * and the edit button come back through _internalCallbackOnClick, keyed by source id.
 */
package com.pelratra.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingcallbacks.ClickCallback;

/**
 * Implements the click callback listener so the two ClickCallback instances built in the
 * constructor can route clicks to _internalCallbackOnClick.
 */
public class ProfileFragmentBinding2 extends ProfileFragmentBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Describes the seven included layouts that mapBindings expands inside the view at index 1; it
     * is filled once in the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array, so
     * mapBindings can place them at indices 19 to 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Cached listener for tvSetHomeAirport. executeBindings creates it on first need and reuses it
     * on later passes, pointing it at the current view model through setValue.
     */
    private EditHomeAirportClickListener mViewModelEditHomeAirportTextViewClickAndroidViewViewOnClickListener;
    /**
     * Constraint layout at index 1 that holds the included sections; it is kept in a field only so
     * its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The five nested section bindings at indices 13 to 17. Each gets the same view model,
     * lifecycle owner, invalidation and execution as this binding.
     */
    @NonNull
    private final com.pelratra.android.databinding.ProfilePersonalDetailsSectionBinding mboundView11;
    @NonNull
    private final com.pelratra.android.databinding.ProfileFeaturesSectionBinding mboundView12;
    @NonNull
    private final com.pelratra.android.databinding.ProfileSettingsSectionBinding mboundView13;
    @NonNull
    private final com.pelratra.android.databinding.ProfileInfoSectionBinding mboundView14;
    @NonNull
    private final com.pelratra.android.databinding.ProfileAdminBindingBase mboundView15;
    /**
     * Listener with source id 1. executeBindings attaches it to profilePhotoLayout together with a
     * clickable flag.
     */
    private final android.view.View.OnClickListener mCallback169;
    /**
     * Listener with source id 2. It is attached to btnProfilePhotoEdit only on a full
     * invalidation.
     */
    private final android.view.View.OnClickListener mCallback170;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with
     * 0x20000 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // 24 is the size of the bindings array and must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The seven included layouts fill indices 12 through 18 in this order, all inside the view
        // at index 1. The super constructor and the field assignments read them back by exactly
        // those indices, so reordering here means reordering there.
        sIncludes.setIncludes(1, new String[] {"profile_signin_section", "profile_personal_details_section", "profile_features_section", "profile_settings_section", "profile_info_section", "profile_admin_section", "profile_logout_section"},
            new int[] {12, 13, 14, 15, 16, 17, 18},
                new int[] {com.pelratra.android.AppResources.LayoutIds.profile_signin_section,
                        com.pelratra.android.AppResources.LayoutIds.profile_personal_details_section,
                        com.pelratra.android.AppResources.LayoutIds.profile_features_section,
                        com.pelratra.android.AppResources.LayoutIds.profile_settings_section,
                        com.pelratra.android.AppResources.LayoutIds.profile_info_section,
                        com.pelratra.android.AppResources.LayoutIds.profile_admin_section,
                        com.pelratra.android.AppResources.LayoutIds.profile_logout_section});
        // Views listed here are found by their resource id rather than by a binding tag, because
        // no expression targets them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.toolbar, 19);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.scroll, 20);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.loadingSign, 21);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.headerViewBarrier, 22);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.tvSettingsSectionTitle, 23);
    }

    public ProfileFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and returns the 24-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ProfileFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 16 is the number of observable slots given to the base class; it must cover the local
        // field ids 0 to 15 used by onFieldChange and updateLiveDataRegistration. Each cast must
        // agree with the index that mapBindings filled from the layout tags, sIncludes and
        // sViewsWithIds, or construction fails with a ClassCastException.
        super(bindingComponent, root, 16
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[21]
            , (com.pelratra.android.databinding.LogoutSectionBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.pelratra.android.databinding.ProfileSignInSectionBinding) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.pelratra.android.appbase.ui.component.R9Toolbar) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The bound views carried their binding index in their tags for mapBindings. Once the
        // views are held in fields, those tags are cleared.
        this.btnProfilePhotoEdit.setTag(null);
        this.ivProfilePhoto.setTag(null);
        // Links the nested binding to this one as its container, so that rebind requests from the
        // child reach this binding.
        setContainedBinding(this.logoutSection);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelratra.android.databinding.ProfilePersonalDetailsSectionBinding) bindings[13];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.pelratra.android.databinding.ProfileFeaturesSectionBinding) bindings[14];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.pelratra.android.databinding.ProfileSettingsSectionBinding) bindings[15];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.pelratra.android.databinding.ProfileInfoSectionBinding) bindings[16];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.pelratra.android.databinding.ProfileAdminBindingBase) bindings[17];
        setContainedBinding(this.mboundView15);
        this.profilePhotoLayout.setTag(null);
        setContainedBinding(this.profileSignInSection);
        this.toolbarFrameLayout.setTag(null);
        this.tvEmailHeader.setTag(null);
        this.tvHomeAirport.setTag(null);
        this.tvPersonalDetailsSectionTitle.setTag(null);
        this.tvSetHomeAirport.setTag(null);
        this.tvToolsSectionTitle.setTag(null);
        this.tvUserInitial.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback169 = new ClickCallback(this, 1);
        mCallback170 = new ClickCallback(this, 2);
        // Must come last. invalidateAll touches every nested binding field and would hit null if
        // it ran before the assignments above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20000 alone is enough. Every write mask in executeBindings contains
                // 0x20000, and so does every read mask except the one for the click listener, so
                // the next pass refreshes every view.
                mDirtyFlags = 0x20000L;
        }
        // The nested sections keep their own flags, so each one is invalidated separately.
        profileSignInSection.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        logoutSection.invalidateAll();
        // Schedules executeBindings rather than running it now; several invalidations before the
        // pass collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the same lock that guards every write to
        // mDirtyFlags. The nested bindings are asked afterwards, outside the lock, and the first
        // one with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileSignInSection.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (logoutSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted, and it is routed to setViewModel. Any other id leaves
        // the binding untouched and returns false, so the caller knows nothing was set. A value of
        // the wrong type makes the cast throw.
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
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is in every read and write mask, so the next pass re-reads all sixteen
            // LiveData values from the new view model and re-registers their observers. With a
            // null view model every local stays null: the observers are dropped and null values
            // reach the views.
            mDirtyFlags |= 0x10000L;
        }
        // Reports the change under the same id 58 to anything observing this binding.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case sets
        // the dirty bit 1 << localFieldId. For example, slot 11, the user initial text, sets
        // 0x800. Slots 1 and 6 are the logout and sign-in section bindings; their bits, 0x2 and
        // 0x40, lie outside the read mask in executeBindings.
        switch (localFieldId) {
            case 0 :
                // The casts rely on each slot having been registered with the LiveData type named
                // in its case.
                return onChangeViewModelHomeAirportText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLogoutSection((com.pelratra.android.databinding.LogoutSectionBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserNameText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelEditHomeAirportRowVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProfilePhotoImageViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProfilePhotoLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeProfileSignInSection((com.pelratra.android.databinding.ProfileSignInSectionBinding) object, fieldId);
            case 7 :
                return onChangeViewModelSetAirportText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUserInitialTextViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEmailTextViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelProfilePhotoEditVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelUserInitialText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelEmailAddressText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 13 :
                return onChangeViewModelToolsSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelHomeAirportTextViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelPersonalDetailsRowVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot is ignored and reports no change.
        return false;
    }

    /**
     * Each handler below acts only on fieldId 0: it marks its own bit and returns true, so a
     * rebind follows. Any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelHomeAirportText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHomeAirportText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 starts no reads in executeBindings. The logout section still refreshes through
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeLogoutSection(com.pelratra.android.databinding.LogoutSectionBinding LogoutSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelUserNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditHomeAirportRowVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditHomeAirportRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilePhotoImageViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfilePhotoImageViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilePhotoLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfilePhotoLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the logout section, bit 0x40 only leads to a pass in which the sign-in section is
     * executed.
     */
    private boolean onChangeProfileSignInSection(com.pelratra.android.databinding.ProfileSignInSectionBinding ProfileSignInSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetAirportText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSetAirportText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Email visibility is slot 9 with bit 0x200, and user initial visibility is slot 8 with bit
     * 0x100. This matches cases 9 and 8 in onFieldChange even though the handlers appear in the
     * opposite order here.
     */
    private boolean onChangeViewModelEmailTextViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailTextViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInitialTextViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUserInitialTextViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * MediatorLiveData is a LiveData, so it is observed and marked like the others.
     */
    private boolean onChangeViewModelProfilePhotoEditVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelProfilePhotoEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInitialText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserInitialText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddressText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelEmailAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolsSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToolsSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeAirportTextViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHomeAirportTextViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots and bits stop at 15 and 0x8000, matching the 16 passed to the super constructor;
     * 0x10000 and 0x20000 stay reserved for the view model and full invalidation.
     */
    private boolean onChangeViewModelPersonalDetailsRowVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPersonalDetailsRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every nested binding, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.profileSignInSection.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
        this.mboundView15.setLifecycleOwner(lifecycleOwner);
        this.logoutSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A change that arrives during the pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a block that does not run, or a null view model,
        // leaves those defaults for the writes below.
        java.lang.String viewModelHomeAirportTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProfilePhotoEditVisibleGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelProfilePhotoEditVisible = null;
        java.lang.Boolean viewModelProfilePhotoImageViewVisibleGetValue = null;
        java.lang.Boolean viewModelProfilePhotoLayoutVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHomeAirportTextViewVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPersonalDetailsRowVisible = null;
        java.lang.Boolean viewModelEmailTextViewVisibleGetValue = null;
        java.lang.String viewModelSetAirportTextGetValue = null;
        java.lang.Boolean viewModelEditHomeAirportRowVisibleGetValue = null;
        java.lang.String viewModelUserInitialTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHomeAirportText = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelEmailAddressText = null;
        java.lang.CharSequence viewModelUserNameTextGetValue = null;
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        com.pelratra.android.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelToolsSectionVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserInitialText = null;
        EditHomeAirportClickListener viewModelEditHomeAirportTextViewClickAndroidViewViewViewModelProfileEditHomeAirportListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSetAirportText = null;
        java.lang.Boolean viewModelProfilePhotoEditVisibleGetValue = null;
        java.lang.Boolean viewModelUserInitialTextViewVisibleGetValue = null;
        java.lang.Boolean viewModelHomeAirportTextViewVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditHomeAirportRowVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToolsSectionVisible = null;
        java.lang.CharSequence viewModelEmailAddressTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailTextViewVisible = null;
        java.lang.Boolean viewModelPersonalDetailsRowVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUserInitialTextViewVisible = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelUserNameText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProfilePhotoLayoutVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProfilePhotoImageViewVisible = null;

        // 0x3ffbd is every bit from 0x1 to 0x20000 except 0x2 and 0x40, the two nested section
        // slots, which need no view model reads.
        if ((dirtyFlags & 0x3ffbdL) != 0) {


            // Each read block tests its slot bit plus 0x30000, so it runs when its own LiveData
            // changed, a new view model arrived or everything was invalidated. For example, a
            // change to the user name text alone gives dirtyFlags 0x4, and only the blocks testing
            // 0x30004 run.
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.homeAirportText
                        viewModelHomeAirportText = viewModel.getHomeAirportText();
                    }
                    // Registration runs even when the LiveData is null. It ties slot 0 to the
                    // current LiveData and replaces any observer on an earlier one, so later
                    // changes come back through onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelHomeAirportText);


                    if (viewModelHomeAirportText != null) {
                        // read viewModel.homeAirportText.getValue()
                        viewModelHomeAirportTextGetValue = viewModelHomeAirportText.getValue();
                    }
            }
            // This single value drives the visibility of both the email header and the user name
            // in the write section.
            if ((dirtyFlags & 0x30200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailTextViewVisible
                        viewModelEmailTextViewVisible = viewModel.getEmailTextViewVisible();
                    }
                    updateLiveDataRegistration(9, viewModelEmailTextViewVisible);


                    if (viewModelEmailTextViewVisible != null) {
                        // read viewModel.emailTextViewVisible.getValue()
                        viewModelEmailTextViewVisibleGetValue = viewModelEmailTextViewVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.setAirportText
                        viewModelSetAirportText = viewModel.getSetAirportText();
                    }
                    updateLiveDataRegistration(7, viewModelSetAirportText);


                    if (viewModelSetAirportText != null) {
                        // read viewModel.setAirportText.getValue()
                        viewModelSetAirportTextGetValue = viewModelSetAirportText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editHomeAirportRowVisible
                        viewModelEditHomeAirportRowVisible = viewModel.getEditHomeAirportRowVisible();
                    }
                    updateLiveDataRegistration(3, viewModelEditHomeAirportRowVisible);


                    if (viewModelEditHomeAirportRowVisible != null) {
                        // read viewModel.editHomeAirportRowVisible.getValue()
                        viewModelEditHomeAirportRowVisibleGetValue = viewModelEditHomeAirportRowVisible.getValue();
                    }
            }
            // Slot 11 gives the initial's text and slot 8, read further down, gives its
            // visibility; tvUserInitial takes both.
            if ((dirtyFlags & 0x30800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userInitialText
                        viewModelUserInitialText = viewModel.getUserInitialText();
                    }
                    updateLiveDataRegistration(11, viewModelUserInitialText);


                    if (viewModelUserInitialText != null) {
                        // read viewModel.userInitialText.getValue()
                        viewModelUserInitialTextGetValue = viewModelUserInitialText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userNameText
                        viewModelUserNameText = viewModel.getUserNameText();
                    }
                    updateLiveDataRegistration(2, viewModelUserNameText);


                    if (viewModelUserNameText != null) {
                        // read viewModel.userNameText.getValue()
                        viewModelUserNameTextGetValue = viewModelUserNameText.getValue();
                    }
            }
            // Only a new view model or a full invalidation reaches this block. The cached listener
            // is created once, and setValue points it at the current view model.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::editHomeAirportTextViewClick
                        viewModelEditHomeAirportTextViewClickAndroidViewViewViewModelProfileEditHomeAirportListener = (((mViewModelEditHomeAirportTextViewClickAndroidViewViewOnClickListener == null) ? (mViewModelEditHomeAirportTextViewClickAndroidViewViewOnClickListener = new EditHomeAirportClickListener()) : mViewModelEditHomeAirportTextViewClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailAddressText
                        viewModelEmailAddressText = viewModel.getEmailAddressText();
                    }
                    updateLiveDataRegistration(12, viewModelEmailAddressText);


                    if (viewModelEmailAddressText != null) {
                        // read viewModel.emailAddressText.getValue()
                        viewModelEmailAddressTextGetValue = viewModelEmailAddressText.getValue();
                    }
            }
            // The mask adds bit 0x8000, slot 15, which is registered below.
            if ((dirtyFlags & 0x38000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.personalDetailsRowVisible
                        viewModelPersonalDetailsRowVisible = viewModel.getPersonalDetailsRowVisible();
                    }
                    updateLiveDataRegistration(15, viewModelPersonalDetailsRowVisible);


                    if (viewModelPersonalDetailsRowVisible != null) {
                        // read viewModel.personalDetailsRowVisible.getValue()
                        viewModelPersonalDetailsRowVisibleGetValue = viewModelPersonalDetailsRowVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.profilePhotoImageViewVisible
                        viewModelProfilePhotoImageViewVisible = viewModel.getProfilePhotoImageViewVisible();
                    }
                    updateLiveDataRegistration(4, viewModelProfilePhotoImageViewVisible);


                    if (viewModelProfilePhotoImageViewVisible != null) {
                        // read viewModel.profilePhotoImageViewVisible.getValue()
                        viewModelProfilePhotoImageViewVisibleGetValue = viewModelProfilePhotoImageViewVisible.getValue();
                    }
            }
            // The value is read boxed for the visibility adapter and also unboxed below for the
            // clickable flag.
            if ((dirtyFlags & 0x30400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.profilePhotoEditVisible
                        viewModelProfilePhotoEditVisible = viewModel.getProfilePhotoEditVisible();
                    }
                    updateLiveDataRegistration(10, viewModelProfilePhotoEditVisible);


                    if (viewModelProfilePhotoEditVisible != null) {
                        // read viewModel.profilePhotoEditVisible.getValue()
                        viewModelProfilePhotoEditVisibleGetValue = viewModelProfilePhotoEditVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profilePhotoEditVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProfilePhotoEditVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfilePhotoEditVisibleGetValue);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userInitialTextViewVisible
                        viewModelUserInitialTextViewVisible = viewModel.getUserInitialTextViewVisible();
                    }
                    // Slot 8 here; its bit 0x100 matches the handler for user initial visibility.
                    updateLiveDataRegistration(8, viewModelUserInitialTextViewVisible);


                    if (viewModelUserInitialTextViewVisible != null) {
                        // read viewModel.userInitialTextViewVisible.getValue()
                        viewModelUserInitialTextViewVisibleGetValue = viewModelUserInitialTextViewVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.homeAirportTextViewVisible
                        viewModelHomeAirportTextViewVisible = viewModel.getHomeAirportTextViewVisible();
                    }
                    updateLiveDataRegistration(14, viewModelHomeAirportTextViewVisible);


                    if (viewModelHomeAirportTextViewVisible != null) {
                        // read viewModel.homeAirportTextViewVisible.getValue()
                        viewModelHomeAirportTextViewVisibleGetValue = viewModelHomeAirportTextViewVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolsSectionVisible
                        viewModelToolsSectionVisible = viewModel.getToolsSectionVisible();
                    }
                    updateLiveDataRegistration(13, viewModelToolsSectionVisible);


                    if (viewModelToolsSectionVisible != null) {
                        // read viewModel.toolsSectionVisible.getValue()
                        viewModelToolsSectionVisibleGetValue = viewModelToolsSectionVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.profilePhotoLayoutVisible
                        viewModelProfilePhotoLayoutVisible = viewModel.getProfilePhotoLayoutVisible();
                    }
                    // Slot 5, bit 0x20; this value controls whether profilePhotoLayout is shown at
                    // all.
                    updateLiveDataRegistration(5, viewModelProfilePhotoLayoutVisible);


                    if (viewModelProfilePhotoLayoutVisible != null) {
                        // read viewModel.profilePhotoLayoutVisible.getValue()
                        viewModelProfilePhotoLayoutVisibleGetValue = viewModelProfilePhotoLayoutVisible.getValue();
                    }
            }
        }
        // The edit button's listener never changes, so it is attached only on a full invalidation,
        // which the constructor triggers.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.btnProfilePhotoEdit.setOnClickListener(mCallback170);
        }
        // The same view model goes to all seven nested sections.
        if ((dirtyFlags & 0x30000L) != 0) {

            this.logoutSection.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
            this.mboundView14.setViewModel(viewModel);
            this.mboundView15.setViewModel(viewModel);
            this.profileSignInSection.setViewModel(viewModel);
            // With no view model, the listener local stays null, and setValue(null) also returns
            // null; either way tvSetHomeAirport is left without a click listener.
            this.tvSetHomeAirport.setOnClickListener(viewModelEditHomeAirportTextViewClickAndroidViewViewViewModelProfileEditHomeAirportListener);
        }
        // The edit button's visibility and the photo layout's click handling come from the same
        // LiveData. The layout gets mCallback169 and is clickable only when the value is true,
        // with null read as false.
        if ((dirtyFlags & 0x30400L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.btnProfilePhotoEdit, viewModelProfilePhotoEditVisibleGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.profilePhotoLayout, mCallback169, androidxDatabindingViewDataBindingSafeUnboxViewModelProfilePhotoEditVisibleGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.profilePhotoLayout, viewModelProfilePhotoLayoutVisibleGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.ivProfilePhoto, viewModelProfilePhotoImageViewVisibleGetValue);
        }
        // Both views follow the email visibility value, while tvUserName takes its text from the
        // user name block below.
        if ((dirtyFlags & 0x30200L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvEmailHeader, viewModelEmailTextViewVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvUserName, viewModelEmailTextViewVisibleGetValue);
        }
        // The email header's text and its visibility come from separate LiveData, so either can
        // change without refreshing the other.
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailHeader, viewModelEmailAddressTextGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeAirport, viewModelHomeAirportTextGetValue);
        }
        // tvHomeAirport likewise takes its text from slot 0 and its visibility from slot 14.
        if ((dirtyFlags & 0x34000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvHomeAirport, viewModelHomeAirportTextViewVisibleGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvPersonalDetailsSectionTitle, viewModelPersonalDetailsRowVisibleGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetHomeAirport, viewModelSetAirportTextGetValue);
        }
        // tvSetHomeAirport takes its text from slot 7, its visibility from slot 3 and its click
        // listener from the view model block above.
        if ((dirtyFlags & 0x30008L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvSetHomeAirport, viewModelEditHomeAirportRowVisibleGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvToolsSectionTitle, viewModelToolsSectionVisibleGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInitial, viewModelUserInitialTextGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvUserInitial, viewModelUserInitialTextViewVisibleGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameTextGetValue);
        }
        // The nested sections run last, after this binding has passed them the view model. Each
        // one carries out only its own pending work.
        executeBindingsOn(profileSignInSection);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(logoutSection);
    }
    // Listener Stub Implementations
    public static class EditHomeAirportClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced by setValue on every pass
         * that has a new view model or a full invalidation.
         */
        private com.pelratra.android.profile.ProfileViewModel value;
        /**
         * Returns this listener when the view model is non-null and null otherwise, so the caller
         * installs either a working listener or none.
         */
        public EditHomeAirportClickListener setValue(com.pelratra.android.profile.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view to the view model's edit-home-airport handler.
            this.value.editHomeAirportTextViewClick(view);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to a ClickCallback in the constructor: 1 for the photo layout
        // listener and 2 for the edit button listener.
        switch(sourceId) {
            // The current view model is read once into a local and checked for null, so a click
            // while no view model is set does nothing.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.profilePictureClick();
                }
                break;
            }
            // The edit button makes the same view model call as the photo layout, with the same
            // null check.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelratra.android.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.profilePictureClick();
                }
                break;
            }
        }
    }
}
