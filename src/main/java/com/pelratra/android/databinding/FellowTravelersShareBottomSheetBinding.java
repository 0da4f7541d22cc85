/*
 * Binds a bottom-sheet layout for sharing a trip to a TripShareViewModel, and keeps three included
 * avatar layouts in step with it. Each observed LiveData, and each included avatar binding, has a
 * numbered slot that sets one bit in mDirtyFlags when it reports a change. Setting the view model,
 * or invalidating all, sets one of two higher bits. executeBindings takes and clears those bits,
 * re-reads only the view-model values whose bits are set, and pushes them into the views. It then
 * runs the included bindings.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.appbase.databinding.AvatarBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Adds no views of its own: the constructor passes views found in the inflated hierarchy to the
 * base class, and the rest of the class drives them from the view model.
 */
public class FellowTravelersShareBottomSheetBinding extends TripShareBottomSheetBinding  {

    /**
     * Describes which layouts are included and where, so mapBindings can create their bindings
     * while it walks the hierarchy.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding array slots 16 to 19 for views that are only referenced, never
     * driven by an expression, so they are found by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the binding array that mapBindings fills, and must match the count
        // passed in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        String[] layoutNames = new String[] {"layout_avatar_text_placeholder_image", "layout_avatar_text_placeholder_image", "layout_avatar_text_placeholder_image"};
        // Each entry pairs with the layout name and layout id at the same position, so the three
        // included avatar layouts land in slots 13, 14 and 15.
        int[] indexes = new int[] {13, 14, 15};
        int[] layoutIds = new int[] {com.pelratra.android.appbase.AppResources.LayoutIds.layout_avatar_text_placeholder_image, com.pelratra.android.appbase.AppResources.LayoutIds.layout_avatar_text_placeholder_image, com.pelratra.android.appbase.AppResources.LayoutIds.layout_avatar_text_placeholder_image};
        // The first argument 1 places these includes inside the view at slot 1, the
        // ConstraintLayout passed to the base class as the sheet content.
        sIncludes.setIncludes(1, layoutNames, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.R.id.dialogTitle, 16);
        sViewsWithIds.put(com.pelratra.android.R.id.linkVisibilityGroup, 17);
        sViewsWithIds.put(com.pelratra.android.R.id.showFellowTravelersIcon, 18);
        sViewsWithIds.put(com.pelratra.android.R.id.fellowTravelersCountSpace, 19);
    }

    /**
     * Bit n (1 << n) marks the LiveData or included binding at local field id n, for n from 0 to
     * 14. 0x8000 marks a new view model and 0x10000 marks invalidateAll. The start value -1 marks
     * everything dirty, but invalidateAll in the constructor overwrites it before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation-time entry point: mapBindings walks the root and fills a 20-slot array, using the
     * tags, the include table and the id map above.
     */
    public FellowTravelersShareBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Array positions are fixed by the static tables: for example, slot 16 holds dialogTitle and
     * slot 19 holds fellowTravelersCountSpace, per sViewsWithIds. Reordering the casts would hand
     * views to the wrong base-class fields.
     */
    private FellowTravelersShareBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 reserves one observer slot for each local field id, 0 to 14, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 15,
            (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[6],
            (TextView) bindings[16],
            (AvatarBinding) bindings[15],
            (AvatarBinding) bindings[14],
            (android.view.View) bindings[11],
            (Space) bindings[19],
            (AvatarBinding) bindings[13],
            (TextView) bindings[10],
            (TextView) bindings[9],
            (TextView) bindings[5],
            (ConstraintLayout) bindings[17],
            (ImageView) bindings[3],
            (TextView) bindings[4],
            (View) bindings[8],
            (android.widget.ProgressBar) bindings[12],
            (TextView) bindings[7],
            (ImageView) bindings[18]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.bottomSheetContainer.setTag(null);
        this.bottomSheetContent.setTag(null);
        this.cancelButton.setTag(null);
        this.copyLinkButton.setTag(null);
        // Makes this binding the container of each included avatar binding, so a rebind the child
        // requests goes through this binding's pass.
        setContainedBinding(this.fellowTravelersAvatar1);
        setContainedBinding(this.fellowTravelersAvatar2);
        this.fellowTravelersClickDelegate.setTag(null);
        setContainedBinding(this.fellowTravelersCountText);
        this.fellowTravelersText.setTag(null);
        this.inviteByEmailButton.setTag(null);
        this.linkVisibilityChangeButton.setTag(null);
        this.linkVisibilityLimitedIcon.setTag(null);
        this.linkVisibilitySummary.setTag(null);
        this.menuDivider.setTag(null);
        this.progressBar.setTag(null);
        this.shareTripButton.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks all bits dirty and schedules the first bind, so the views show the view model's
        // state once it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x10000 alone is in every apply mask below, so the
                // next executeBindings re-reads and reapplies every value anyway.
                mDirtyFlags = 0x10000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated on their
        // own.
        fellowTravelersCountText.invalidateAll();
        fellowTravelersAvatar2.invalidateAll();
        fellowTravelersAvatar1.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag check runs under the lock. The child checks run outside it, each child
            // taking its own lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding has nothing left to apply.
        if (fellowTravelersCountText.hasPendingBindings()) {
            return true;
        }
        if (fellowTravelersAvatar2.hasPendingBindings()) {
            return true;
        }
        if (fellowTravelersAvatar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 58 is the same id that setViewModel reports through notifyPropertyChanged.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.trips.share.viewmodels.TripShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pelratra.android.trips.share.viewmodels.TripShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any LiveData bits already pending, so their updates are not lost when the
            // view model changes in the same frame.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that the view model variable changed.
        notifyPropertyChanged(58);
        // Schedules the pass that reads from the new view model and moves the LiveData observers
        // onto its LiveData objects.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData is only observed while a lifecycle owner is set, so the owner must also reach
        // each included binding. Without it, their own LiveData would never update them.
        super.setLifecycleOwner(lifecycleOwner);
        fellowTravelersCountText.setLifecycleOwner(lifecycleOwner);
        fellowTravelersAvatar2.setLifecycleOwner(lifecycleOwner);
        fellowTravelersAvatar1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots 3, 7 and 11 are the included avatar bindings, not LiveData. Their handlers
            // only set a bit, and that bit is outside the 0x1f777 read mask, so no view-model
            // value is re-read for it.
            case 0 :
                return onChangeViewModelLinkSharingEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFellowTravelersDialogTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFellowTravelersAvatar1((com.pelratra.android.appbase.databinding.AvatarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsFellowTravelerAvatarVisibleInt0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFellowTravelerAdditionalCountVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFellowTravelerAvatarVisibleInt1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFellowTravelersCountText((com.pelratra.android.appbase.databinding.AvatarBinding) object, fieldId);
            case 8 :
                return onChangeViewModelTripChangeShareAccessLabel((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelFellowTravelerAdditionalCountViewModel((androidx.lifecycle.LiveData<com.pelratra.android.common.uicomponents.AvatarPlaceholderModel>) object, fieldId);
            case 10 :
                return onChangeViewModelSharingAccessDescription((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onChangeFellowTravelersAvatar2((com.pelratra.android.appbase.databinding.AvatarBinding) object, fieldId);
            case 12 :
                return onChangeViewModelGetFellowTravelerAvatarViewModelInt1((androidx.lifecycle.LiveData<com.pelratra.android.common.uicomponents.AvatarPlaceholderModel>) object, fieldId);
            case 13 :
                return onChangeViewModelGetFellowTravelerAvatarViewModelInt0((androidx.lifecycle.LiveData<com.pelratra.android.common.uicomponents.AvatarPlaceholderModel>) object, fieldId);
            case 14 :
                return onChangeViewModelSharingAccessPublic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot asks for no rebind.
        return false;
    }
    /**
     * Slot 0: sets bit 0x1 so the next pass re-reads link sharing and re-applies the visibility of
     * the copy-link button, the divider and the share button.
     */
    private boolean onChangeViewModelLinkSharingEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelLinkSharingEnabled, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the slot dirty. Any other field id
        // returns false and nothing is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true means a rebind is needed for this change.
            return true;
        }
        return false;
    }
    /**
     * Slot 1: sets bit 0x2, which drives the progress bar's visibility.
     */
    private boolean onChangeViewModelLoadingVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: sets bit 0x4, which drives the text of fellowTravelersText.
     */
    private boolean onChangeViewModelFellowTravelersDialogTitle(androidx.lifecycle.LiveData<String> ViewModelFellowTravelersDialogTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: sets bit 0x8 for the first avatar binding. No apply step in executeBindings tests
     * this bit.
     */
    private boolean onChangeFellowTravelersAvatar1(com.pelratra.android.appbase.databinding.AvatarBinding FellowTravelersAvatar1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: sets bit 0x10, which drives the visibility of the first avatar's root view.
     */
    private boolean onChangeViewModelIsFellowTravelerAvatarVisibleInt0(androidx.lifecycle.LiveData<Boolean> ViewModelIsFellowTravelerAvatarVisibleInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: sets bit 0x20, which drives the visibility of the additional-count avatar's root
     * view.
     */
    private boolean onChangeViewModelFellowTravelerAdditionalCountVisible(androidx.lifecycle.LiveData<Boolean> ViewModelFellowTravelerAdditionalCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: sets bit 0x40, which drives the visibility of the second avatar's root view.
     */
    private boolean onChangeViewModelIsFellowTravelerAvatarVisibleInt1(androidx.lifecycle.LiveData<Boolean> ViewModelIsFellowTravelerAvatarVisibleInt1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: sets bit 0x80 for the count-text avatar binding. Like slot 3, it only marks this
     * binding dirty.
     */
    private boolean onChangeFellowTravelersCountText(com.pelratra.android.appbase.databinding.AvatarBinding FellowTravelersCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: sets bit 0x100, which drives the label of the change-access button.
     */
    private boolean onChangeViewModelTripChangeShareAccessLabel(androidx.lifecycle.LiveData<CharSequence> ViewModelTripChangeShareAccessLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: sets bit 0x200, which drives the model handed to the count-text avatar binding.
     */
    private boolean onChangeViewModelFellowTravelerAdditionalCountViewModel(androidx.lifecycle.LiveData<com.pelratra.android.common.uicomponents.AvatarPlaceholderModel> ViewModelFellowTravelerAdditionalCountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: sets bit 0x400, which drives the link visibility summary text.
     */
    private boolean onChangeViewModelSharingAccessDescription(androidx.lifecycle.LiveData<CharSequence> ViewModelSharingAccessDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: sets bit 0x800 for the second avatar binding. Like slots 3 and 7, no apply step
     * tests it.
     */
    private boolean onChangeFellowTravelersAvatar2(com.pelratra.android.appbase.databinding.AvatarBinding FellowTravelersAvatar2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: sets bit 0x1000, which drives the model of the second avatar, taken from index 1.
     */
    private boolean onChangeViewModelGetFellowTravelerAvatarViewModelInt1(androidx.lifecycle.LiveData<com.pelratra.android.common.uicomponents.AvatarPlaceholderModel> ViewModelGetFellowTravelerAvatarViewModelInt1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: sets bit 0x2000, which drives the model of the first avatar, taken from index 0.
     */
    private boolean onChangeViewModelGetFellowTravelerAvatarViewModelInt0(androidx.lifecycle.LiveData<com.pelratra.android.common.uicomponents.AvatarPlaceholderModel> ViewModelGetFellowTravelerAvatarViewModelInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14: sets bit 0x4000, which drives the limited-visibility icon through the inverted
     * public flag.
     */
    private boolean onChangeViewModelSharingAccessPublic(androidx.lifecycle.LiveData<Boolean> ViewModelSharingAccessPublic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLinkSharingEnabledGetValue = null;
        // Read once into a local, so a setViewModel call during the pass cannot mix values from
        // two view models.
        com.pelratra.android.trips.share.viewmodels.TripShareViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLinkSharingEnabled = null;
        android.view.View.OnClickListener viewModelOnCopyLinkButtonClicked = null;
        com.pelratra.android.common.uicomponents.AvatarPlaceholderModel viewModelFellowTravelerAvatarViewModelGetValueFellowTravelerAvatarViewModel1 = null;
        androidx.lifecycle.LiveData<com.pelratra.android.common.uicomponents.AvatarPlaceholderModel> viewModelFellowTravelerAvatarViewModel = null;
        java.lang.Boolean viewModelIsFellowTravelerAvatarVisibleInt1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFellowTravelerAvatarVisibleInt1 = null;
        java.lang.String viewModelFellowTravelersDialogTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFellowTravelersDialogTitle = null;
        android.view.View.OnClickListener viewModelOnChangeShareAccessButtonClicked = null;
        java.lang.Boolean viewModelIsFellowTravelerAvatarVisibleInt0GetValue = null;
        com.pelratra.android.common.uicomponents.AvatarPlaceholderModel viewModelFellowTravelerAvatarViewModelGetValueFellowTravelerAvatarViewModel0 = null;
        android.view.View.OnClickListener viewModelOnCancelButtonClicked = null;
        androidx.lifecycle.LiveData<com.pelratra.android.common.uicomponents.AvatarPlaceholderModel> viewModelFellowTravelerAvatarViewModel1 = null;
        android.view.View.OnClickListener viewModelOnShowFellowTravelersButtonClicked = null;
        java.lang.Boolean viewModelLoadingVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingVisible = null;
        androidx.lifecycle.LiveData<com.pelratra.android.common.uicomponents.AvatarPlaceholderModel> viewModelFellowTravelerAdditionalCountViewModel = null;
        java.lang.Boolean viewModelSharingAccessPublicGetValue = null;
        android.view.View.OnClickListener viewModelOnInviteByEmailButtonClicked = null;
        androidx.lifecycle.LiveData<CharSequence> viewModelTripChangeShareAccessLabel = null;
        com.pelratra.android.common.uicomponents.AvatarPlaceholderModel viewModelFellowTravelerAdditionalCountViewModelGetValue = null;
        androidx.lifecycle.LiveData<Boolean> viewModelIsFellowTravelerAvatarVisibleInt0 = null;
        boolean viewModelSharingAccessPublicGetValueViewModelSharingAccessPublicBooleanFalse = false;
        android.view.View.OnClickListener viewModelOnShareLinkButtonClicked = null;
        java.lang.Boolean viewModelFellowTravelerAdditionalCountVisibleGetValue = null;
        java.lang.CharSequence viewModelTripChangeShareAccessLabelGetValue = null;
        java.lang.CharSequence viewModelSharingAccessDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSharingAccessPublic = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelSharingAccessDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFellowTravelerAdditionalCountVisible = null;
        boolean viewModelSharingAccessPublicGetValueViewModelSharingAccessPublicBooleanFalse1 = false;


        // 0x1f777 is every LiveData bit plus 0x8000 and 0x10000, but not 0x8, 0x80 or 0x800. So a
        // pass caused only by an included binding skips all view-model reads.
        if ((dirtyFlags & 0x1f777L) != 0) {


                // Each mask is the slot's own bit plus 0x8000 and 0x10000. For example, 0x18001 is
                // slot 0, a new view model, or invalidate-all.
                if ((dirtyFlags & 0x18001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.linkSharingEnabled
                            viewModelLinkSharingEnabled = viewModel.getLinkSharingEnabled();
                        }
                    // Moves slot 0's observer to the LiveData just fetched, or removes it when
                    // that is null. Without this, a replaced view model's LiveData would keep
                    // driving these views.
                    updateLiveDataRegistration(0, viewModelLinkSharingEnabled);


                    // A null LiveData leaves the value null, and that null is still passed to the
                    // views in the apply phase.
                    if (viewModelLinkSharingEnabled != null) {
                        // read viewModel.linkSharingEnabled.getValue()
                        viewModelLinkSharingEnabledGetValue = viewModelLinkSharingEnabled.getValue();
                    }
                }
                // Click listeners are plain getters with no LiveData slot, so only a new view
                // model or invalidate-all (0x18000) re-reads them.
                if ((dirtyFlags & 0x18000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onShareLinkButtonClicked
                            viewModelOnShareLinkButtonClicked = viewModel.getOnShareLinkButtonClicked();
                            // read viewModel::onChangeShareAccessButtonClicked
                            viewModelOnChangeShareAccessButtonClicked = viewModel.getOnChangeShareAccessButtonClicked();
                            // read viewModel::onCancelButtonClicked
                            viewModelOnCancelButtonClicked = viewModel.getOnCancelButtonClicked();
                            // read viewModel::onShowFellowTravelersButtonClicked
                            viewModelOnShowFellowTravelersButtonClicked = viewModel.getOnShowFellowTravelersButtonClicked();
                            // read viewModel::onInviteByEmailButtonClicked
                            viewModelOnInviteByEmailButtonClicked = viewModel.getOnInviteByEmailButtonClicked();
                            // read viewModel::onCopyLinkButtonClicked
                            viewModelOnCopyLinkButtonClicked = viewModel.getOnCopyLinkButtonClicked();
                        }


                }
                // Each remaining block repeats the pattern: fetch the LiveData, register it in its
                // slot, then read its current value.
                if ((dirtyFlags & 0x18002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingVisible
                            viewModelLoadingVisible = viewModel.getLoadingVisible();
                        }
                    updateLiveDataRegistration(1, viewModelLoadingVisible);


                    if (viewModelLoadingVisible != null) {
                        // read viewModel.loadingVisible.getValue()
                        viewModelLoadingVisibleGetValue = viewModelLoadingVisible.getValue();
                    }
                }
                if ((dirtyFlags & 0x18004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fellowTravelersDialogTitle
                            viewModelFellowTravelersDialogTitle = viewModel.getFellowTravelersDialogTitle();
                        }
                    updateLiveDataRegistration(2, viewModelFellowTravelersDialogTitle);


                    if (viewModelFellowTravelersDialogTitle != null) {
                        // read viewModel.fellowTravelersDialogTitle.getValue()
                        viewModelFellowTravelersDialogTitleGetValue = viewModelFellowTravelersDialogTitle.getValue();
                    }
                }
                // isFellowTravelerAvatarVisible is asked for index 0 here and index 1 below; the
                // two results feed the first and second avatar's visibility respectively.
                if ((dirtyFlags & 0x18010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFellowTravelerAvatarVisible(0)
                            viewModelIsFellowTravelerAvatarVisibleInt0 = viewModel.isFellowTravelerAvatarVisible(0);
                        }
                    updateLiveDataRegistration(4, viewModelIsFellowTravelerAvatarVisibleInt0);


                    if (viewModelIsFellowTravelerAvatarVisibleInt0 != null) {
                        // read viewModel.isFellowTravelerAvatarVisible(0).getValue()
                        viewModelIsFellowTravelerAvatarVisibleInt0GetValue = viewModelIsFellowTravelerAvatarVisibleInt0.getValue();
                    }
                }
                if ((dirtyFlags & 0x18020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fellowTravelerAdditionalCountVisible
                            viewModelFellowTravelerAdditionalCountVisible = viewModel.getFellowTravelerAdditionalCountVisible();
                        }
                    updateLiveDataRegistration(5, viewModelFellowTravelerAdditionalCountVisible);


                    if (viewModelFellowTravelerAdditionalCountVisible != null) {
                        // read viewModel.fellowTravelerAdditionalCountVisible.getValue()
                        viewModelFellowTravelerAdditionalCountVisibleGetValue = viewModelFellowTravelerAdditionalCountVisible.getValue();
                    }
                }
                if ((dirtyFlags & 0x18040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFellowTravelerAvatarVisible(1)
                            viewModelIsFellowTravelerAvatarVisibleInt1 = viewModel.isFellowTravelerAvatarVisible(1);
                        }
                    updateLiveDataRegistration(6, viewModelIsFellowTravelerAvatarVisibleInt1);


                    if (viewModelIsFellowTravelerAvatarVisibleInt1 != null) {
                        // read viewModel.isFellowTravelerAvatarVisible(1).getValue()
                        viewModelIsFellowTravelerAvatarVisibleInt1GetValue = viewModelIsFellowTravelerAvatarVisibleInt1.getValue();
                    }
                }
                if ((dirtyFlags & 0x18100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tripChangeShareAccessLabel
                            viewModelTripChangeShareAccessLabel = viewModel.getTripChangeShareAccessLabel();
                        }
                    updateLiveDataRegistration(8, viewModelTripChangeShareAccessLabel);


                    if (viewModelTripChangeShareAccessLabel != null) {
                        // read viewModel.tripChangeShareAccessLabel.getValue()
                        viewModelTripChangeShareAccessLabelGetValue = viewModelTripChangeShareAccessLabel.getValue();
                    }
                }
                // The additional-count model goes to fellowTravelersCountText, the third included
                // avatar binding.
                if ((dirtyFlags & 0x18200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fellowTravelerAdditionalCountViewModel
                            viewModelFellowTravelerAdditionalCountViewModel = viewModel.getFellowTravelerAdditionalCountViewModel();
                        }
                    updateLiveDataRegistration(9, viewModelFellowTravelerAdditionalCountViewModel);


                    if (viewModelFellowTravelerAdditionalCountViewModel != null) {
                        // read viewModel.fellowTravelerAdditionalCountViewModel.getValue()
                        viewModelFellowTravelerAdditionalCountViewModelGetValue = viewModelFellowTravelerAdditionalCountViewModel.getValue();
                    }
                }
                if ((dirtyFlags & 0x18400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sharingAccessDescription
                            viewModelSharingAccessDescription = viewModel.getSharingAccessDescription();
                        }
                    updateLiveDataRegistration(10, viewModelSharingAccessDescription);


                    if (viewModelSharingAccessDescription != null) {
                        // read viewModel.sharingAccessDescription.getValue()
                        viewModelSharingAccessDescriptionGetValue = viewModelSharingAccessDescription.getValue();
                    }
                }
                // Mask 0x19000 is slot 12, and index 1's model goes to fellowTravelersAvatar2.
                if ((dirtyFlags & 0x19000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFellowTravelerAvatarViewModel(1)
                            viewModelFellowTravelerAvatarViewModel1 = viewModel.getFellowTravelerAvatarViewModel(1);
                        }
                    updateLiveDataRegistration(12, viewModelFellowTravelerAvatarViewModel1);


                    if (viewModelFellowTravelerAvatarViewModel1 != null) {
                        // read viewModel.getFellowTravelerAvatarViewModel(1).getValue()
                        viewModelFellowTravelerAvatarViewModelGetValueFellowTravelerAvatarViewModel1 = viewModelFellowTravelerAvatarViewModel1.getValue();
                    }
                }
                // Mask 0x1a000 is slot 13, and index 0's model goes to fellowTravelersAvatar1.
                if ((dirtyFlags & 0x1a000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFellowTravelerAvatarViewModel(0)
                            viewModelFellowTravelerAvatarViewModel = viewModel.getFellowTravelerAvatarViewModel(0);
                        }
                    updateLiveDataRegistration(13, viewModelFellowTravelerAvatarViewModel);


                    if (viewModelFellowTravelerAvatarViewModel != null) {
                        // read viewModel.getFellowTravelerAvatarViewModel(0).getValue()
                        viewModelFellowTravelerAvatarViewModelGetValueFellowTravelerAvatarViewModel0 = viewModelFellowTravelerAvatarViewModel.getValue();
                    }
                }
                // Mask 0x1c000 is slot 14. The value is unboxed and then inverted, because the
                // icon it drives shows when access is not public.
                if ((dirtyFlags & 0x1c000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sharingAccessPublic
                            viewModelSharingAccessPublic = viewModel.getSharingAccessPublic();
                        }
                    updateLiveDataRegistration(14, viewModelSharingAccessPublic);


                    // safeUnbox turns a null Boolean into false. A value of true hides the limited
                    // icon, while false or null (no view model or no value yet) shows it.
                    if (viewModelSharingAccessPublic != null) {
                        // read viewModel.sharingAccessPublic.getValue()
                        viewModelSharingAccessPublicGetValue = viewModelSharingAccessPublic.getValue();
                    }


                    // read safeUnbox(viewModel.sharingAccessPublic.getValue())
                    viewModelSharingAccessPublicGetValueViewModelSharingAccessPublicBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSharingAccessPublicGetValue);
                    // read !safeUnbox(viewModel.sharingAccessPublic.getValue())
                    viewModelSharingAccessPublicGetValueViewModelSharingAccessPublicBooleanFalse1 = !viewModelSharingAccessPublicGetValueViewModelSharingAccessPublicBooleanFalse;
                }
        }
        // Each apply block uses the same mask as its read block, so a view is only touched when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0x18000L) != 0) {

            // When the view model is null, all six listeners are set to null, which removes click
            // handling from these buttons.
            this.cancelButton.setOnClickListener(viewModelOnCancelButtonClicked);
            this.copyLinkButton.setOnClickListener(viewModelOnCopyLinkButtonClicked);
            this.fellowTravelersClickDelegate.setOnClickListener(viewModelOnShowFellowTravelersButtonClicked);
            this.inviteByEmailButton.setOnClickListener(viewModelOnInviteByEmailButtonClicked);
            this.linkVisibilityChangeButton.setOnClickListener(viewModelOnChangeShareAccessButtonClicked);
            this.shareTripButton.setOnClickListener(viewModelOnShareLinkButtonClicked);
        }
        // One link-sharing flag controls three views together: the copy-link button, the divider
        // and the share button.
        if ((dirtyFlags & 0x18001L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.copyLinkButton, viewModelLinkSharingEnabledGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.menuDivider, viewModelLinkSharingEnabledGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.shareTripButton, viewModelLinkSharingEnabledGetValue);
        }
        // Visibility is set on the included layout's root view, while the model is set on the
        // included binding itself.
        if ((dirtyFlags & 0x18010L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.fellowTravelersAvatar1.getRoot(), viewModelIsFellowTravelerAvatarVisibleInt0GetValue);
        }
        // Hands index 0's avatar model to the included binding, which marks that child dirty for
        // the executeBindingsOn call at the end.
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.fellowTravelersAvatar1.setViewModel(viewModelFellowTravelerAvatarViewModelGetValueFellowTravelerAvatarViewModel0);
        }
        // Second avatar visibility, from isFellowTravelerAvatarVisible(1).
        if ((dirtyFlags & 0x18040L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.fellowTravelersAvatar2.getRoot(), viewModelIsFellowTravelerAvatarVisibleInt1GetValue);
        }
        // Hands index 1's avatar model to the second included binding.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.fellowTravelersAvatar2.setViewModel(viewModelFellowTravelerAvatarViewModelGetValueFellowTravelerAvatarViewModel1);
        }
        // The count-text avatar's root is shown or hidden by fellowTravelerAdditionalCountVisible,
        // independently of its model.
        if ((dirtyFlags & 0x18020L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.fellowTravelersCountText.getRoot(), viewModelFellowTravelerAdditionalCountVisibleGetValue);
        }
        // Hands the additional-count model to the count-text binding.
        if ((dirtyFlags & 0x18200L) != 0) {

            this.fellowTravelersCountText.setViewModel(viewModelFellowTravelerAdditionalCountViewModelGetValue);
        }
        // The dialog-title LiveData fills fellowTravelersText, not the dialogTitle view found by
        // id.
        if ((dirtyFlags & 0x18004L) != 0) {

            TextViewBindingAdapter.setText(this.fellowTravelersText, viewModelFellowTravelersDialogTitleGetValue);
        }
        // The change-access button's label comes from tripChangeShareAccessLabel and may be any
        // CharSequence.
        if ((dirtyFlags & 0x18100L) != 0) {

            TextViewBindingAdapter.setText(this.linkVisibilityChangeButton, viewModelTripChangeShareAccessLabelGetValue);
        }
        // Receives the inverted value from the read phase: shown when sharingAccessPublic is false
        // or null.
        if ((dirtyFlags & 0x1c000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.linkVisibilityLimitedIcon, viewModelSharingAccessPublicGetValueViewModelSharingAccessPublicBooleanFalse1);
        }
        // The summary text comes from sharingAccessDescription; when that LiveData or its value is
        // null, null text is passed on.
        if ((dirtyFlags & 0x18400L) != 0) {

            TextViewBindingAdapter.setText(this.linkVisibilitySummary, viewModelSharingAccessDescriptionGetValue);
        }
        // Shows or hides the progress bar from the loadingVisible value read in this pass.
        if ((dirtyFlags & 0x18002L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.progressBar, viewModelLoadingVisibleGetValue);
        }
        // Runs the included bindings last, after their models and visibility are set above, so
        // each child shows the models assigned in this pass.
        executeBindingsOn(fellowTravelersCountText);
        executeBindingsOn(fellowTravelersAvatar2);
        executeBindingsOn(fellowTravelersAvatar1);
    }
}
