/*
 * Data-binding implementation for a fellow-traveler row in trip sharing. The constructor maps
 * seven view slots, including an included avatar binding, and passes them to the superclass.
 * setViewModel and the change callbacks routed through onFieldChange only set bits in mDirtyFlags.
 * executeBindings later reads each view-model property once and pushes texts, visibility, click
 * handling and the avatar model into the views. After construction, reads and writes of
 * mDirtyFlags synchronize on this, because flags can be set while a binding pass takes its
 * snapshot.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TripShareFellowTravelerItemBinding extends TripShareAdapterFellowTravelerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings; the include entry says the view in
        // slot 0 contains the avatar placeholder layout, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_avatar_text_placeholder_image"},
            new int[] {6},
            new int[] {com.pelratra.android.appbase.AppResources.LayoutIds.layout_avatar_text_placeholder_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TripShareFellowTravelerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array from the layout and the include table; the
        // private constructor then spreads it over the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TripShareFellowTravelerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange; the
        // array indices here fix which slot becomes which field.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.pelratra.android.appbase.databinding.AvatarBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tripShareAccess.setTag(null);
        this.tripShareChangeAccessChevron.setTag(null);
        this.tripShareDescription.setTag(null);
        this.tripShareFellowDivider.setTag(null);
        // Marks the avatar binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.tripShareImageAvatar);
        this.tripShareName.setTag(null);
        setRootTag(root);
        // This is called last, after every field is set, so the first pass starts from a full
        // invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 lies inside the 0x6 mask in
                // executeBindings, so the view model is re-read. The avatar keeps its own flags
                // and is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        tripShareImageAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included avatar counts as pending here too, since executeBindings
        // also runs the avatar's bindings.
        if (tripShareImageAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included avatar observes with the same lifecycle owner.
        tripShareImageAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id of the viewModel variable
        if (58 == variableId) {
            setViewModel((com.pelratra.android.trips.share.viewmodels.FellowTravelerItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        // false tells the caller this binding has no variable with that id, and nothing is stored.
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.trips.share.viewmodels.FellowTravelerItemViewModel ViewModel) {
        // Local field 1 is the id that onFieldChange routes to onChangeViewModel; a null view
        // model drops the earlier registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Starting from 0, this gives 0x2; 0x2 & 0x6 is non-zero, so the next executeBindings
            // re-reads every view-model property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTripShareImageAvatar((com.pelratra.android.appbase.databinding.AvatarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pelratra.android.trips.share.viewmodels.FellowTravelerItemViewModel) object, fieldId);
        }
        // Unknown local field ids report no change, so no rebind is requested for them.
        return false;
    }
    private boolean onChangeTripShareImageAvatar(com.pelratra.android.appbase.databinding.AvatarBinding TripShareImageAvatar, int fieldId) {
        // Only field id 0 counts, and other ids leave the flags untouched. The 0x1 bit alone
        // misses the 0x6 mask in executeBindings, so an avatar change does not re-read the view
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.trips.share.viewmodels.FellowTravelerItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by another thread
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTravelerDescription = null;
        java.lang.String viewModelTravelerShareAccessText = null;
        com.pelratra.android.trips.share.viewmodels.FellowTravelerItemViewModel viewModel = mViewModel;
        com.pelratra.android.common.uicomponents.AvatarPlaceholderModel viewModelTripShareAvatarViewModel = null;
        boolean viewModelTravelerDescriptionVisible = false;
        android.view.View.OnClickListener viewModelOnTripShareItemClicked = null;
        boolean viewModelShowDividerOnTop = false;
        java.lang.String viewModelTravelerDisplayName = null;
        boolean viewModelIsClickable = false;

        // 0x6 joins the view-model bit and the invalidate-all bit; a pass flagged only with 0x1
        // skips this re-read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the defaults above stay: null texts and listener, and
                // false for every flag, so the row gets empty texts and is not clickable.
                if (viewModel != null) {
                    // read viewModel.travelerDescription
                    viewModelTravelerDescription = viewModel.getTravelerDescription();
                    // read viewModel.travelerShareAccessText
                    viewModelTravelerShareAccessText = viewModel.getTravelerShareAccessText();
                    // read viewModel.tripShareAvatarViewModel
                    viewModelTripShareAvatarViewModel = viewModel.getTripShareAvatarViewModel();
                    // read viewModel.travelerDescriptionVisible
                    viewModelTravelerDescriptionVisible = viewModel.getTravelerDescriptionVisible();
                    // read viewModel.onTripShareItemClicked
                    viewModelOnTripShareItemClicked = viewModel.getOnTripShareItemClicked();
                    // read viewModel.showDividerOnTop
                    viewModelShowDividerOnTop = viewModel.getShowDividerOnTop();
                    // read viewModel.travelerDisplayName
                    viewModelTravelerDisplayName = viewModel.getTravelerDisplayName();
                    // read viewModel.isClickable
                    viewModelIsClickable = viewModel.isClickable();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setOnClick installs the listener and sets clickability from isClickable; the
            // chevron's visibility follows the same flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, viewModelOnTripShareItemClicked, viewModelIsClickable);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tripShareChangeAccessChevron, viewModelIsClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripShareAccess, viewModelTravelerShareAccessText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripShareDescription, viewModelTravelerDescription);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tripShareDescription, viewModelTravelerDescriptionVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tripShareFellowDivider, viewModelShowDividerOnTop);
            // Only the model is handed over here; the avatar's views are refreshed by
            // executeBindingsOn below.
            this.tripShareImageAvatar.setViewModel(viewModelTripShareAvatarViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripShareName, viewModelTravelerDisplayName);
        }
        // This runs on every pass, even when this binding skipped its own updates, so pending
        // avatar changes are still applied.
        executeBindingsOn(tripShareImageAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripShareImageAvatar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
