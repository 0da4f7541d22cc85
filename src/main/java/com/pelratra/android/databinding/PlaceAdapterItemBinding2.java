/*
 * Binds one place row to a PlaceAdapterItem. It shows the place's display name and name, loads an
 * image with the item's error icon, toggles the title's visibility and routes row clicks back to
 * the item. Nothing is observed, so only setViewModel or invalidateAll trigger a rebind, and both
 * cause the same single block of updates. The click listener object is created once and reused,
 * being repointed at each new item.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;

public class PlaceAdapterItemBinding2 extends PlaceAdapterItemBinding {

    /**
     * The ids in this map are views with no expressions of their own. They only need slots 5 and 6
     * in the seven-entry bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.placeIconContainer, 5);
        sViewsWithIds.put(AppResources.ViewIds.arrow, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private PlaceClickListener mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. Every update block tests 0x3, so
     * either bit reapplies all bindings.
     */
    private long mDirtyFlags = -1L;

    public PlaceAdapterItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlaceAdapterItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no LiveData or observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.placeIcon.setTag(null);
        this.placeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding does not own that variable.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.places.PlaceAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.profile.places.PlaceAdapterItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlaceDisplayName = null;
        com.pelratra.android.profile.places.PlaceAdapterItem viewModel = mViewModel;
        java.lang.String viewModelPlaceName = null;
        int viewModelErrorIconId = 0;
        boolean viewModelTitleVisibility = false;
        java.lang.String viewModelImageUrl = null;
        com.pelratra.android.appbase.user.model.Place viewModelPlace = null;
        PlaceClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model every local keeps its default, so texts and image URL become
            // null and the click listener is cleared.
            if (viewModel != null) {
                // read viewModel.errorIconId
                viewModelErrorIconId = viewModel.getErrorIconId();
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new PlaceClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.titleVisibility
                viewModelTitleVisibility = viewModel.getTitleVisibility();
                // read viewModel.place
                viewModelPlace = viewModel.getPlace();
            }


            if((dirtyFlags & 0x3L) != 0) {
                    // A null place leaves both texts null, so the labels are emptied instead of
                    // keeping the previous row's values.
                    if(viewModelPlace != null) {
                        // read viewModel.place.realDisplayName
                        viewModelPlaceDisplayName = viewModelPlace.getRealDisplayName();
                        // read viewModel.place.name
                        viewModelPlaceName = viewModelPlace.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPlaceDisplayName);
            // The item's error icon is passed in two argument positions, and every other optional
            // argument is null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.placeIcon, viewModelImageUrl, null, viewModelErrorIconId, null, viewModelErrorIconId, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTitle, viewModelPlaceName);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.placeTitle, viewModelTitleVisibility);
        }
    }
    // Listener Stub Implementations
    public static class PlaceClickListener implements android.view.View.OnClickListener{
        private com.pelratra.android.profile.places.PlaceAdapterItem value;
        /**
         * Returning null for a null item makes the caller install no click listener instead of one
         * with nothing to call.
         */
        public PlaceClickListener setValue(com.pelratra.android.profile.places.PlaceAdapterItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0); 
        }
    }
}
