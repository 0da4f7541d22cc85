/*
 * Connects a ProfileViewModel to a card holding three included profile item layouts and keeps them
 * in step through a bitmask of dirty flags. Setting the view model, a change to any of the four
 * LiveData values it exposes, and a whole-object change of an include each set one bit.
 * executeBindings takes and clears the bits, re-reads only the LiveData groups whose bits are set,
 * and pushes the values into the included bindings and the card's visibility. It then runs the
 * includes' own pending bindings, and lifecycle owners and full invalidation are passed on to all
 * three includes.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public class ProfileFeaturesBinding extends ProfileFeaturesSectionBinding  {

    /**
     * Describes the included layouts so mapBindings can place their bindings in the array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots, one per bound view: a CardView at 0, a LinearLayout at 1 and the
        // three includes at 2 to 4.
        sIncludes = new IncludedLayouts(5);
        // All three includes sit inside the view at slot 1 and use the same profile_item layout,
        // and their bindings fill slots 2, 3 and 4.
        sIncludes.setIncludes(1, new String[] {"profile_item", "profile_item", "profile_item"},
        new int[] { 2, 3, 4}, new int[] { com.pelratra.android.appbase.AppResources.LayoutIds.profile_item,
            com.pelratra.android.appbase.AppResources.LayoutIds.profile_item,
            com.pelratra.android.appbase.AppResources.LayoutIds.profile_item});
        // No views are bound by ID alone, so every slot is found through tags or includes.
        sViewsWithIds = null;

    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated root once and returns the five-slot array that the private
     * constructor unpacks.
     */
    public ProfileFeaturesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileFeaturesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 matches the seven local field slots that onFieldChange handles. The array
        // slots are passed in the superclass's parameter order, which is 4, 0, 2, 3.
        super(bindingComponent, root, 7
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[2]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[3]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.askKayak);
        // Clearing the tags used during mapping leaves these views' tags free once binding is set
        // up.
        this.featuresSection.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.priceAlerts);
        setContainedBinding(this.priceCheck);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single full-refresh bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 8 is set, but 0x100 is part of every mask executeBindings tests, so a
                // full invalidation re-reads all four LiveData values and updates every target.
                mDirtyFlags = 0x100L;
        }
        priceAlerts.invalidateAll();
        priceCheck.invalidateAll();
        askKayak.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or any include still does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceAlerts.hasPendingBindings()) {
            return true;
        }
        if (priceCheck.hasPendingBindings()) {
            return true;
        }
        if (askKayak.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ID that setViewModel also reports through notifyPropertyChanged is accepted.
        // Any other ID returns false, so the caller knows this layout lacks that variable.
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
            // Flag 7 is in all four LiveData masks, so a new view model makes the next pass fetch
            // all four LiveData objects again and re-register them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The LiveData registered in executeBindings is observed through this owner, and each
        // include receives the same owner for its own bindings.
        super.setLifecycleOwner(lifecycleOwner);
        priceAlerts.setLifecycleOwner(lifecycleOwner);
        priceCheck.setLifecycleOwner(lifecycleOwner);
        askKayak.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered under. Slots 2 to 5 are the LiveData
        // registrations made in executeBindings, while 0, 1 and 6 are handled as the includes. An
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePriceAlerts((com.pelratra.android.appbase.databinding.ProfileItemBinding) object, fieldId);
            case 1 :
                return onChangePriceCheck((com.pelratra.android.appbase.databinding.ProfileItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPriceAlertsModel((LiveData<com.pelratra.android.profile.ProfileInfoItem>) object, fieldId);
            case 3 :
                return onChangeViewModelAskKayakModel((LiveData<com.pelratra.android.profile.ProfileInfoItem>) object, fieldId);
            case 4 :
                return onChangeViewModelToolsSectionVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPriceCheckModel((LiveData<com.pelratra.android.profile.ProfileInfoItem>) object, fieldId);
            case 6 :
                return onChangeAskKayak((com.pelratra.android.appbase.databinding.ProfileItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceAlerts(com.pelratra.android.appbase.databinding.ProfileItemBinding PriceAlerts, int fieldId) {
        // Only field ID 0 counts as a change; other IDs return false and set no bit. The bits set
        // for the includes (0x1, 0x2 and 0x40) appear in none of the masks executeBindings tests.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangePriceCheck(com.pelratra.android.appbase.databinding.ProfileItemBinding PriceCheck, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelPriceAlertsModel(LiveData<com.pelratra.android.profile.ProfileInfoItem> ViewModelPriceAlertsModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelAskKayakModel(LiveData<com.pelratra.android.profile.ProfileInfoItem> ViewModelAskKayakModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelToolsSectionVisible(LiveData<java.lang.Boolean> ViewModelToolsSectionVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelPriceCheckModel(LiveData<com.pelratra.android.profile.ProfileInfoItem> ViewModelPriceCheckModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeAskKayak(com.pelratra.android.appbase.databinding.ProfileItemBinding AskKayak, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets new
        // bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<com.pelratra.android.profile.ProfileInfoItem> viewModelPriceAlertsModel = null;
        LiveData<com.pelratra.android.profile.ProfileInfoItem> viewModelAskKayakModel = null;
        java.lang.Boolean viewModelToolsSectionVisibleGetValue = null;
        com.pelratra.android.profile.ProfileInfoItem viewModelAskKayakModelGetValue = null;
        com.pelratra.android.profile.ProfileInfoItem viewModelPriceAlertsModelGetValue = null;
        com.pelratra.android.profile.ProfileViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelToolsSectionVisible = null;
        com.pelratra.android.profile.ProfileInfoItem viewModelPriceCheckModelGetValue = null;
        LiveData<com.pelratra.android.profile.ProfileInfoItem> viewModelPriceCheckModel = null;

        // 0x1bc is the union of the four group masks below. Each group joins its LiveData bit with
        // flag 7 (new view model) and flag 8 (full refresh).
        if ((dirtyFlags & 0x1bcL) != 0) {


            if ((dirtyFlags & 0x184L) != 0) {

                    // With no view model the LiveData stays null, and so does the value handed to
                    // setModel below.
                    if (viewModel != null) {
                        // read viewModel.priceAlertsModel
                        viewModelPriceAlertsModel = viewModel.getPriceAlertsModel();
                    }
                    // Registering under slot 2 ties later changes of this LiveData to case 2 of
                    // onFieldChange and to bit 0x4.
                    updateLiveDataRegistration(2, viewModelPriceAlertsModel);


                    if (viewModelPriceAlertsModel != null) {
                        // read viewModel.priceAlertsModel.getValue()
                        viewModelPriceAlertsModelGetValue = viewModelPriceAlertsModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.askKayakModel
                        viewModelAskKayakModel = viewModel.getAskKayakModel();
                    }
                    updateLiveDataRegistration(3, viewModelAskKayakModel);


                    if (viewModelAskKayakModel != null) {
                        // read viewModel.askKayakModel.getValue()
                        viewModelAskKayakModelGetValue = viewModelAskKayakModel.getValue();
                    }
            }
            // Example: a new toolsSectionVisible value sets 0x10, so dirtyFlags is 0x10. The other
            // three group tests fail, only this 0x190 group runs, and below only the card's
            // visibility is updated.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolsSectionVisible
                        viewModelToolsSectionVisible = viewModel.getToolsSectionVisible();
                    }
                    updateLiveDataRegistration(4, viewModelToolsSectionVisible);


                    if (viewModelToolsSectionVisible != null) {
                        // read viewModel.toolsSectionVisible.getValue()
                        viewModelToolsSectionVisibleGetValue = viewModelToolsSectionVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceCheckModel
                        viewModelPriceCheckModel = viewModel.getPriceCheckModel();
                    }
                    updateLiveDataRegistration(5, viewModelPriceCheckModel);


                    if (viewModelPriceCheckModel != null) {
                        // read viewModel.priceCheckModel.getValue()
                        viewModelPriceCheckModelGetValue = viewModelPriceCheckModel.getValue();
                    }
            }
        }
        // The updates use the same masks as the reads above, so a target changes only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            this.askKayak.setModel(viewModelAskKayakModelGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.featuresSection, viewModelToolsSectionVisibleGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.priceAlerts.setModel(viewModelPriceAlertsModelGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.priceCheck.setModel(viewModelPriceCheckModelGetValue);
        }
        // Runs for all three includes on every pass, so they apply whatever their setModel calls
        // or their own changes marked dirty.
        executeBindingsOn(priceAlerts);
        executeBindingsOn(priceCheck);
        executeBindingsOn(askKayak);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceAlerts
        flag 1 (0x2L): priceCheck
        flag 2 (0x4L): viewModel.priceAlertsModel
        flag 3 (0x8L): viewModel.askKayakModel
        flag 4 (0x10L): viewModel.toolsSectionVisible
        flag 5 (0x20L): viewModel.priceCheckModel
        flag 6 (0x40L): askKayak
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
