/*
 * Connects the places screen layout to a PlacesViewModel. The constructor maps eight views. Calls
 * to setViewModel and changes in observed LiveData set bits in mDirtyFlags, and executeBindings
 * later applies only the parts that are dirty. Six LiveData sources each own an observer slot
 * whose index equals their bit position: list visibility, empty-state image, image visibility,
 * image vertical bias, empty-state view visibility and loading visibility. The view model bit and
 * the invalidation bit make every part refresh, including the click listener, description text and
 * list adapter, which are not observed. Flags change under the binding's lock; views change
 * outside it, in executeBindings, which the base class runs after requestRebind.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Covers the casts of the untyped object in onFieldChange to MutableLiveData of a specific element
 * type.
 */
@SuppressWarnings("unchecked")
public class PlacesBinding extends PlacesFragmentBinding  {

    /**
     * Both tables are null: there are no included layouts and no views looked up by id alone, so
     * mapBindings fills the array only from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * bindings[7], the loading overlay shown or hidden by loadingViewVisible; the root
     * ConstraintLayout above is bindings[0].
     */
    @NonNull
    private final com.pelratra.android.appbase.views.LoadingLayout mboundView7;
    // listeners
    @Nullable
    private com.pelratra.android.databinding.PlacesBinding.AddPlacesClickListener mViewModelAddPlacesButtonClickAndroidViewViewOnClickListener;

    public PlacesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns eight views in the array order the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlacesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 sizes the observer slots, matching registration indices 0 to 5 used in executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared after mapping because they only served to locate the views.
        this.addPlacesButton.setTag(null);
        this.description.setTag(null);
        this.emptyStateTitle.setTag(null);
        this.ivEmptyState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.pelratra.android.appbase.views.LoadingLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.placesList.setTag(null);
        this.tvPageDescription.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds the same
        // instance.
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones starting value of mDirtyFlags
        // with the single bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this one bit makes each
                // read and apply block run on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means there is still a change the views have not received.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the id this binding answers to, the same one setViewModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows the variable
        // belongs elsewhere.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.places.PlacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.profile.places.PlacesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new view model, or null, re-reads all six LiveData as
            // well as the listener, text and adapter.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding hear about the change before the view update is scheduled.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot n sets bit 1 << n;
        // for example, slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlacesListVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object
                    , fieldId);
            case 1 :
                return onChangeViewModelEmptyStateImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object
                    , fieldId);
            case 2 :
                return onChangeViewModelEmptyStateImageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object
                    , fieldId);
            case 3 :
                return onChangeViewModelEmptyStateImageVerticalBias((androidx.lifecycle.MutableLiveData<java.lang.Float>) object
                    , fieldId);
            case 4 :
                return onChangeViewModelEmptyStateViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object
                    , fieldId);
            case 5 :
                return onChangeViewModelLoadingViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object
                    , fieldId);
        }
        // An unknown slot sets no bit, and the false result causes no rebind.
        return false;
    }
    private boolean onChangeViewModelPlacesListVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPlacesListVisible
        , int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; returning true tells the base
        // class to schedule a rebind. The five handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyStateImage
        , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateImageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyStateImageVisible
        , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateImageVerticalBias(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelEmptyStateImageVerticalBias
        , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyStateViewVisible
        , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingViewVisible
        , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionText = null;
        // Read once into a local so the whole pass works against one view model.
        com.pelratra.android.profile.places.PlacesViewModel viewModel = mViewModel;
        java.lang.Integer viewModelEmptyStateImageGetValue = null;
        java.lang.Boolean viewModelEmptyStateViewVisibleGetValue = null;
        com.pelratra.android.databinding.PlacesBinding.AddPlacesClickListener viewModelAddPlacesButtonClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelPlacesListVisibleGetValue = null;
        java.lang.Float viewModelEmptyStateImageVerticalBiasGetValue = null;
        com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter<com.pelratra.android.profile.places.PlaceAdapterItem> viewModelPlacesAdapter = null;
        java.lang.Boolean viewModelEmptyStateImageVisibleGetValue = null;
        java.lang.Boolean viewModelLoadingViewVisibleGetValue = null;

        // 0xff covers all eight bits. Each inner block tests its own LiveData bit plus bits 6 and
        // 7, so a new view model or a full invalidation refreshes it too.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listener, description text and adapter are not LiveData, so only a view model change
            // or invalidation re-reads them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null view model every local stays null, so the views receive null
                    // values, the click listener is removed and each LiveData slot below is
                    // unregistered.
                    if (viewModel != null) {
                        // read viewModel::addPlacesButtonClick
                        if (mViewModelAddPlacesButtonClickAndroidViewViewOnClickListener == null) {
                            // One listener is created on first need and reused; setValue repoints
                            // it at the current view model.
                            mViewModelAddPlacesButtonClickAndroidViewViewOnClickListener = new com.pelratra.android.databinding.PlacesBinding.AddPlacesClickListener();
                        }
                        viewModelAddPlacesButtonClickAndroidViewViewOnClickListener = mViewModelAddPlacesButtonClickAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                        // read viewModel.placesAdapter
                        viewModelPlacesAdapter = viewModel.getPlacesAdapter();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.lifecycle.LiveData viewModelPlacesListVisible = null;
                    if (viewModel != null) {
                        // read viewModel.placesListVisible
                        viewModelPlacesListVisible = viewModel.getPlacesListVisible();
                    }
                    // Moves the observer in slot 0 from the old LiveData to this one, or
                    // unregisters it when this is null; later changes arrive through onFieldChange
                    // case 0.
                    updateLiveDataRegistration(0, viewModelPlacesListVisible);
                    // getValue may still be null if the LiveData has never been given a value, and
                    // that null is passed to the view adapter.
                    if (viewModelPlacesListVisible != null) {
                        viewModelPlacesListVisibleGetValue = (java.lang.Boolean) viewModelPlacesListVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.lifecycle.LiveData viewModelEmptyStateImage = null;
                    if (viewModel != null) {
                        // read viewModel.emptyStateImage
                        viewModelEmptyStateImage = viewModel.getEmptyStateImage();
                    }
                    // Example: when only emptyStateImage changes, onFieldChange sets 0x2. Then 0x2
                    // & 0xc2 is non-zero while every other mask gives zero, so only this read and
                    // the image source update run.
                    updateLiveDataRegistration(1, viewModelEmptyStateImage);
                    if (viewModelEmptyStateImage != null) {
                        // read viewModel.emptyStateImage.getValue()
                        viewModelEmptyStateImageGetValue = (java.lang.Integer) viewModelEmptyStateImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.lifecycle.LiveData viewModelEmptyStateImageVisible = null;
                    if (viewModel != null) {
                        // read viewModel.emptyStateImageVisible
                        viewModelEmptyStateImageVisible = viewModel.getEmptyStateImageVisible();
                    }
                    updateLiveDataRegistration(2, viewModelEmptyStateImageVisible);
                    if (viewModelEmptyStateImageVisible != null) {
                        viewModelEmptyStateImageVisibleGetValue = (java.lang.Boolean) viewModelEmptyStateImageVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.lifecycle.LiveData viewModelEmptyStateImageVerticalBias = null;
                    if (viewModel != null) {
                        // read viewModel.emptyStateImageVerticalBias
                        viewModelEmptyStateImageVerticalBias = viewModel.getEmptyStateImageVerticalBias();
                    }
                    updateLiveDataRegistration(3, viewModelEmptyStateImageVerticalBias);
                    if (viewModelEmptyStateImageVerticalBias != null) {
                        // read viewModel.emptyStateImageVerticalBias.getValue()
                        viewModelEmptyStateImageVerticalBiasGetValue = (java.lang.Float) viewModelEmptyStateImageVerticalBias.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.lifecycle.LiveData viewModelEmptyStateViewVisible = null;
                    if (viewModel != null) {
                        // read viewModel.emptyStateViewVisible
                        viewModelEmptyStateViewVisible = viewModel.getEmptyStateViewVisible();
                    }
                    updateLiveDataRegistration(4, viewModelEmptyStateViewVisible);
                    if (viewModelEmptyStateViewVisible != null) {
                        viewModelEmptyStateViewVisibleGetValue = (java.lang.Boolean) viewModelEmptyStateViewVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.lifecycle.LiveData viewModelLoadingViewVisible = null;
                    if (viewModel != null) {
                        // read viewModel.loadingViewVisible
                        viewModelLoadingViewVisible = viewModel.getLoadingViewVisible();
                    }
                    updateLiveDataRegistration(5, viewModelLoadingViewVisible);
                    if (viewModelLoadingViewVisible != null) {
                        viewModelLoadingViewVisibleGetValue = (java.lang.Boolean) viewModelLoadingViewVisible.getValue();
                    }
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is touched only when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null listener here removes any previous click handler from the button.
            this.addPlacesButton.setOnClickListener(viewModelAddPlacesButtonClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.description, viewModelDescriptionText);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.placesList, viewModelPlacesAdapter);
        }
        // The single emptyStateViewVisible value shows or hides the button, description and
        // empty-state title together.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.addPlacesButton, viewModelEmptyStateViewVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.description, viewModelEmptyStateViewVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.emptyStateTitle, viewModelEmptyStateViewVisibleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.ivEmptyState, viewModelEmptyStateImageGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setConstraintVerticalBias(this.ivEmptyState, viewModelEmptyStateImageVerticalBiasGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.ivEmptyState, viewModelEmptyStateImageVisibleGetValue);
        }
        // Loading overlay visibility is independent of the list and empty-state flags.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView7, viewModelLoadingViewVisibleGetValue);
        }
        // placesListVisible drives both the list and the page description above it.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.placesList, viewModelPlacesListVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.tvPageDescription, viewModelPlacesListVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class AddPlacesClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each rebind through setValue.
         */
        private com.pelratra.android.profile.places.PlacesViewModel value;
        public AddPlacesClickListener setValue(com.pelratra.android.profile.places.PlacesViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // This listener is installed only when setValue returned this, which happens only for
            // a non-null view model.
            value.addPlacesButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placesListVisible
        flag 1 (0x2L): viewModel.emptyStateImage.getValue()
        flag 2 (0x4L): viewModel.emptyStateImageVisible
        flag 3 (0x8L): viewModel.emptyStateImageVerticalBias.getValue()
        flag 4 (0x10L): viewModel.emptyStateViewVisible
        flag 5 (0x20L): viewModel.loadingViewVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
