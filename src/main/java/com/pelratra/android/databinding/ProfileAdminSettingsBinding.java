/*
 * Keeps the admin settings card of the profile screen in step with a ProfileViewModel. A switch
 * shows adminSettingsEnabled, the card's visibility follows adminSectionVisible, and an included
 * profile_item binding shows adminSettingsModel. Changes are recorded as bits in mDirtyFlags by
 * setViewModel, by invalidateAll, or by the LiveData handlers that onFieldChange dispatches to.
 * executeBindings then reads and clears those bits and refreshes only the views that depend on
 * them. A click on the switch reaches _internalCallbackOnClick through a single ClickCallback and
 * is forwarded to onAdminModeClicked.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

public class ProfileAdminSettingsBinding extends ProfileAdminBindingBase implements ClickCallback.ClickCallbackListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots match the count passed to mapBindings. The included profile_item sits
        // inside the view at index 1, and its binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"profile_item"}, new int[] {3}, new int[] {com.pelratra.android.appbase.AppResources.LayoutIds.profile_item});
        sViewsWithIds = new SparseIntArray();
        // adminModeRow has an id but no binding expression, so it is only located and stored at
        // index 4.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.adminModeRow, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    // every flag is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a five-element array; the indices cast below refer to that
     * array.
     */
    public ProfileAdminSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileAdminSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[4]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // Links the included profile_item binding to this one as its container.
        setContainedBinding(this.adminSettings);
        this.adminSettingsSection.setTag(null);
        this.adminToggle.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new ClickCallback(this, 1);
        // Replaces the all-ones starting flags with the single full-pass bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone produces a full pass. The masks 0x32, 0x34 and 0x38 in
                // executeBindings all contain it, and so does the block that attaches the click
                // listener.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        adminSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (adminSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted. Any other id leaves the binding unchanged and returns
        // false.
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
            // 0x10 is bit 4 (viewModel) and appears in all three data masks, so a new view model
            // rereads all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id that setVariable matches.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding uses the same lifecycle owner.
        adminSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 3 are the ones given to updateLiveDataRegistration in executeBindings, and
        // slot 0 is the included binding. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAdminSettings((com.pelratra.android.appbase.databinding.ProfileItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAdminSettingsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAdminSectionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAdminSettingsModel((androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; any other id returns false, so no rebind is requested.
     */
    private boolean onChangeAdminSettings(com.pelratra.android.appbase.databinding.ProfileItemBinding AdminSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdminSettingsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdminSettingsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdminSectionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAdminSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdminSettingsModel(androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> ViewModelAdminSettingsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAdminSettingsEnabledGetValue = null;
        boolean viewModelAdminSettingsEnabled = false;
        com.pelratra.android.profile.ProfileInfoItem viewModelAdminSettingsModelGet = null;
        com.pelratra.android.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdminSettingsEnabledGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAdminSectionVisible = null;
        java.lang.Boolean viewModelAdminSectionVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> viewModelAdminSettingsModel = null;

        // 0x32 covers bits 1, 4 and 5: the adminSettingsEnabled value changed, the view model was
        // replaced, or a full pass was requested.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adminSettingsEnabled
                    viewModelAdminSettingsEnabledGet = viewModel.getAdminSettingsEnabled();
                }
                // Registers slot 1 on whichever LiveData was just read (null when there is no view
                // model), so later value changes reach onChangeViewModelAdminSettingsEnabled.
                updateLiveDataRegistration(1, viewModelAdminSettingsEnabledGet);


                if (viewModelAdminSettingsEnabledGet != null) {
                    // read viewModel.adminSettingsEnabled.getValue()
                    viewModelAdminSettingsEnabledGetValue = viewModelAdminSettingsEnabledGet.getValue();
                }
                // read safeUnbox(viewModel.adminSettingsEnabled.getValue())
                viewModelAdminSettingsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdminSettingsEnabledGetValue);
        }
        // 0x34 covers bits 2, 4 and 5. The value stays boxed here, so a null Boolean reaches
        // setViewVisible as is.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.adminSectionVisible
                    viewModelAdminSectionVisible = viewModel.getAdminSectionVisible();
                }
                updateLiveDataRegistration(2, viewModelAdminSectionVisible);


                if (viewModelAdminSectionVisible != null) {
                    // read viewModel.adminSectionVisible.getValue()
                    viewModelAdminSectionVisibleGetValue = viewModelAdminSectionVisible.getValue();
                }
        }
        // 0x38 covers bits 3, 4 and 5. A null item is passed to the included binding's setModel
        // unchanged.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adminSettingsModel
                    viewModelAdminSettingsModel = viewModel.getAdminSettingsModel();
                }
                updateLiveDataRegistration(3, viewModelAdminSettingsModel);


                if (viewModelAdminSettingsModel != null) {
                    // read viewModel.adminSettingsModel.getValue()
                    viewModelAdminSettingsModelGet = viewModelAdminSettingsModel.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.adminSettings.setModel(viewModelAdminSettingsModelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.adminSettingsSection, viewModelAdminSectionVisibleGetValue);
        }
        // mCallback156 is final and never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.adminToggle.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the unboxed value, so a missing value yields an unchecked switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.adminToggle, viewModelAdminSettingsEnabled);
        }
        // Runs the included binding's pending work inside this pass, after its model was set
        // above.
        executeBindingsOn(adminSettings);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelratra.android.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one click callback exists (source id 1), so sourceId is never checked. A click
        // while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAdminModeClicked();
        }
    }

        /* flag mapping
            flag 0 (0x1L): adminSettings
            flag 1 (0x2L): viewModel.adminSettingsEnabled
            flag 2 (0x4L): viewModel.adminSectionVisible
            flag 3 (0x8L): viewModel.adminSettingsModel
            flag 4 (0x10L): viewModel
            flag 5 (0x20L): null
        flag mapping end*/
}
