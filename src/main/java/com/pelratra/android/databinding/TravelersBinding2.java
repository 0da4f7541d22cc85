/*
 * Binds a traveler list screen under a ConstraintLayout root to a TravelerListViewModel; the bound
 * views are a button, an image, a loading layout, a RecyclerView and three text views. Changes are
 * tracked as bits in mDirtyFlags. setViewModel and invalidateAll set whole-model bits, and each of
 * five observed LiveData fields sets its own bit through onFieldChange. executeBindings snapshots
 * and clears those bits, recomputes only the values whose group is dirty, re-registers the
 * LiveData it read, and then pushes the results to the views. Every flag read and write is
 * synchronized on the instance.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.profile.travelers.TravelerListViewModel;

import java.util.List;

public class TravelersBinding2 extends TravelersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private AddTravelerClickListener mAddTravelerClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * invalidate-all bit, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public TravelersBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the eight bound views into an array indexed as the private
        // constructor reads it, with slot 0 being the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TravelersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 5 is the number of observed local fields, matching slots 0 to 4 handled by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.pelratra.android.appbase.views.LoadingLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Each bound view's tag is cleared once the view is stored in its field.
        this.btnEmptyStateAddTraveler.setTag(null);
        this.ivEmptyState.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTravelers.setTag(null);
        this.tvEmptyStateDescription.setTag(null);
        this.tvEmptyStateTitle.setTag(null);
        this.tvPageDescription.setTag(null);
        // setRootTag records this binding on the root, and invalidateAll schedules the first full
        // bind, so a new binding reports pending bindings until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x40 is contained in every mask tested in
            // executeBindings, so all groups are recomputed and applied.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a change has been recorded since the last executeBindings cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58, the same id setViewModel announces, is accepted; any other id
        // returns false so the caller knows this binding has no such variable.
        if (58 == variableId) {
            setViewModel((TravelerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TravelerListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70),
            // so a new or null model recomputes every value and re-registers every LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property-change listeners of this binding before the rebind is scheduled.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each
        // slot owns one dirty bit, and returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAdapterItems((LiveData<List<AdapterItem>>) object, fieldId);
            case 1:
                return onChangeViewModelTravelerListDescriptionVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelTravelerListVisible((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelEmptyStateViewsVisible((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelLoadingViewVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapterItems(LiveData<List<AdapterItem>> ViewModelAdapterItems, int fieldId) {
        // Only fieldId 0 marks the bit; any other id leaves the flags alone and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelerListDescriptionVisible(LiveData<Boolean> ViewModelTravelerListDescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelerListVisible(LiveData<Boolean> ViewModelTravelerListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateViewsVisible(LiveData<Boolean> ViewModelEmptyStateViewsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisible(LiveData<Boolean> ViewModelLoadingViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets a fresh bit and requests another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelTravelerListDescriptionVisibleGetValue = null;
        java.lang.Boolean viewModelTravelerListVisibleGetValue = null;
        java.lang.Boolean viewModelLoadingViewVisibleGetValue = null;
        // Read once into a local so every value below comes from the same model instance.
        com.pelratra.android.profile.travelers.TravelerListViewModel viewModel = mViewModel;
        AddTravelerClickListener viewModelAddTravelerClickListener = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> viewModelAdapterItems = null;
        float viewModelEmptyStateImageVerticalBias = 0f;
        java.lang.Boolean viewModelEmptyStateViewsVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTravelerListDescriptionVisible = null;
        int viewModelEmptyStateImage = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTravelerListVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStateViewsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingViewVisible = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelAdapterItemsGetValue = null;

        // 0x7f covers all seven flags. A group left clean keeps the defaults above, but its apply
        // step below uses the same mask and is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 means only the model itself or a full invalidate: the listener, image and bias
            // come from plain getters rather than LiveData, so no field change can refresh them.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel != null ? viewModel::addTravelerClick : null
                    viewModelAddTravelerClickListener = ((viewModel) != null) ? (((mAddTravelerClickListener) == null) ? (mAddTravelerClickListener = new AddTravelerClickListener()) : mAddTravelerClickListener).setValue(viewModel) : null;

                    // read viewModel != null ? viewModel.emptyStateImage : 0
                    viewModelEmptyStateImage = ((viewModel) != null) ? viewModel.getEmptyStateImage() : 0;
                    // read viewModel != null ? viewModel.emptyStateImageVerticalBias : 0f
                    viewModelEmptyStateImageVerticalBias = ((viewModel) != null) ? viewModel.getEmptyStateImageVerticalBias() : 0f;
            }
            // Example: an adapterItems change sets 0x1; 0x1 & 0x61 is nonzero so this block runs,
            // while 0x1 & 0x60 is zero so the listener and image block above is skipped.
            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel != null ? viewModel.adapterItems : null
                    viewModelAdapterItems = ((viewModel) != null) ? viewModel.getAdapterItems() : null;

                    // Points slot 0 at the current LiveData and drops the observer on any previous
                    // one; with a null model it gets null, which leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, viewModelAdapterItems);


                    // read viewModel != null ? viewModel.adapterItems.getValue() : null
                    viewModelAdapterItemsGetValue = ((viewModelAdapterItems) != null) ? viewModelAdapterItems.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel != null ? viewModel.travelerListDescriptionVisible : null
                    viewModelTravelerListDescriptionVisible = ((viewModel) != null) ? viewModel.getTravelerListDescriptionVisible() : null;

                    updateLiveDataRegistration(1, viewModelTravelerListDescriptionVisible);


                    // read viewModel != null ? viewModel.travelerListDescriptionVisible.getValue() : null
                    viewModelTravelerListDescriptionVisibleGetValue = ((viewModelTravelerListDescriptionVisible) != null) ? viewModelTravelerListDescriptionVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel != null ? viewModel.travelerListVisible : null
                    viewModelTravelerListVisible = ((viewModel) != null) ? viewModel.getTravelerListVisible() : null;

                    updateLiveDataRegistration(2, viewModelTravelerListVisible);


                    // read viewModel != null ? viewModel.travelerListVisible.getValue() : null
                    viewModelTravelerListVisibleGetValue = ((viewModelTravelerListVisible) != null) ? viewModelTravelerListVisible.getValue() : null;
            }
            // This one LiveData drives four views, which are updated together under the same 0x68
            // mask below.
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel != null ? viewModel.emptyStateViewsVisible : null
                    viewModelEmptyStateViewsVisible = ((viewModel) != null) ? viewModel.getEmptyStateViewsVisible() : null;

                    updateLiveDataRegistration(3, viewModelEmptyStateViewsVisible);


                    // read viewModel != null ? viewModel.emptyStateViewsVisible.getValue() : null
                    viewModelEmptyStateViewsVisibleGetValue = ((viewModelEmptyStateViewsVisible) != null) ? viewModelEmptyStateViewsVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    // read viewModel != null ? viewModel.loadingViewVisible : null
                    viewModelLoadingViewVisible = ((viewModel) != null) ? viewModel.getLoadingViewVisible() : null;

                    updateLiveDataRegistration(4, viewModelLoadingViewVisible);


                    // read viewModel != null ? viewModel.loadingViewVisible.getValue() : null
                    viewModelLoadingViewVisibleGetValue = ((viewModelLoadingViewVisible) != null) ? viewModelLoadingViewVisible.getValue() : null;
            }
        }
        // Apply steps reuse the compute masks, so each view is written only with values computed
        // in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            // A null listener, which comes from a null model, removes click handling from the
            // button.
            this.btnEmptyStateAddTraveler.setOnClickListener(viewModelAddTravelerClickListener);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.ivEmptyState, viewModelEmptyStateImage);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setConstraintVerticalBias(this.ivEmptyState, viewModelEmptyStateImageVerticalBias);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null Boolean reaches setViewVisible when either the model or the LiveData's
            // current value is null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.btnEmptyStateAddTraveler, viewModelEmptyStateViewsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.ivEmptyState, viewModelEmptyStateViewsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvEmptyStateDescription, viewModelEmptyStateViewsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvEmptyStateTitle, viewModelEmptyStateViewsVisibleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.loading, viewModelLoadingViewVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.rvTravelers, viewModelTravelerListVisibleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // When both are dirty this runs after rvTravelers' visibility update; a null list
            // comes from a null model or a LiveData with no value yet.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.rvTravelers, viewModelAdapterItemsGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvPageDescription, viewModelTravelerListDescriptionVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class AddTravelerClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue replaces it in place, so one listener
         * instance is reused across rebinds.
         */
        private com.pelratra.android.profile.travelers.TravelerListViewModel value;
        public AddTravelerClickListener setValue(com.pelratra.android.profile.travelers.TravelerListViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener in the
            // same expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of this for a null model.
            this.value.addTravelerClick(view); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.adapterItems
        flag 1 (0x2L): viewModel.travelerListDescriptionVisible
        flag 2 (0x4L): viewModel.travelerListVisible
        flag 3 (0x8L): viewModel.emptyStateViewsVisible
        flag 4 (0x10L): viewModel.loadingViewVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
