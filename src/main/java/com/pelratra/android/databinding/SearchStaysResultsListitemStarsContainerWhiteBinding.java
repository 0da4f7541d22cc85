/*
 * Keeps a row of five star images inside a LinearLayout in step with a HotelStarsModel. The model
 * is set directly or through setVariable with ID 29, which sets dirty bit 0x2. The model's
 * starsContentDescription LiveData is observed as local field 0, and its changes set bit 0x1;
 * invalidateAll sets 0x4 for a full refresh. executeBindings takes and clears these bits under the
 * lock. It updates images, padding, margin and visibility when bit 0x2 or 0x4 is set, and it
 * re-registers the LiveData and reapplies the container's content description when any bit is set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStarsModel;

public class SearchStaysResultsListitemStarsContainerWhiteBinding extends StarsContainerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set and is only touched while synchronized on this. Bit 0x1 means the
     * description LiveData changed, 0x2 means the model was replaced and 0x4 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public SearchStaysResultsListitemStarsContainerWhiteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped; the constructor reads index 0 as the container and indices 1 to 5
        // as the first to fifth stars, in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchStaysResultsListitemStarsContainerWhiteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the number of observed local fields, which here is
        // only the content-description LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
        );
        this.fifthStarView.setTag(null);
        this.firstStarView.setTag(null);
        this.fourthStarView.setTag(null);
        this.secondStarView.setTag(null);
        this.starsContainer.setTag(null);
        this.thirdStarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-refresh bit alone; both masks in executeBindings
            // include 0x4, so every view property is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ID 29 is handled; any other ID leaves the model as it is and returns false.
        if (29 == variableId) {
            setModel((HotelStarsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable HotelStarsModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Marks only the model bit; the views are updated on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the content-description LiveData, is observed; any other field ID
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelStarsContentDescription((androidx.lifecycle.LiveData<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelStarsContentDescription(androidx.lifecycle.LiveData<CharSequence> ModelStarsContentDescription, int fieldId) {
        // fieldId 0 is the ID a LiveData change is reported with. It sets bit 0x1, and returning
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelStarsVisibility = 0;
        int starImageResource = 0;
        java.lang.Integer modelStarsPicturePadding = null;
        int modelStar3Visibility = 0;
        int modelStar4Visibility = 0;
        java.lang.Integer modelPictureStartMargin = null;
        androidx.lifecycle.LiveData<CharSequence> modelStarsContentDescription = null;
        int modelStar5Visibility = 0;
        java.lang.CharSequence modelStarsContentDescriptionGetValue = null;
        int modelStar2Visibility = 0;
        HotelStarsModel model = mModel;

        // Mask 0x6 means the plain getters are read only when the model was replaced or a full
        // refresh is pending, not when only the LiveData fired. With a null model every value
        // keeps its default: visibility 0, which is View.VISIBLE, image 0, and null padding and
        // margin.
        if ((dirtyFlags & 0x6L) != 0) {

            if (model != null) {
                modelStarsVisibility = model.getStarsVisibility();
                starImageResource = model.getStarImage();
                modelStar3Visibility = model.getStar3Visibility();
                modelStar4Visibility = model.getStar4Visibility();
                modelPictureStartMargin = model.getPictureStartMargin();
                modelStar5Visibility = model.getStar5Visibility();
                modelStarsPicturePadding = model.getPicturePadding();
                modelStar2Visibility = model.getStar2Visibility();
            }
        }
        // Mask 0x7 includes the LiveData bit, so the description is read again on any change. For
        // example, flags of 0x1 skip the block above but enter this one.
        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                // read Model.starsContentDescription
                modelStarsContentDescription = model.getStarsContentDescription();
            }
            // Registering again on each pass moves the observer to the model's current LiveData,
            // and passing null drops any earlier observation.
            updateLiveDataRegistration(0, modelStarsContentDescription);


            // getValue is null until a value is set, in which case the container's description is
            // cleared.
            if (modelStarsContentDescription != null) {
                // read Model.starsContentDescription.getValue()
                modelStarsContentDescriptionGetValue = modelStarsContentDescription.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each star receives the same image resource and the same value in the last two
            // padding slots.
            this.fifthStarView.setVisibility(modelStar5Visibility);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.fifthStarView, starImageResource);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setPadding(this.fifthStarView, null, null, null, null, modelStarsPicturePadding, modelStarsPicturePadding);
            // The first star has no visibility call, so it keeps the visibility set in the layout
            // while the other four follow the model. It is also the only star that gets a margin,
            // taken from getPictureStartMargin.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.firstStarView, starImageResource);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setPadding(this.firstStarView, null, null, null, null, modelStarsPicturePadding, modelStarsPicturePadding);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setMargins(this.firstStarView, modelPictureStartMargin, null, null, null, null, null);
            this.fourthStarView.setVisibility(modelStar4Visibility);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.fourthStarView, starImageResource);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setPadding(this.fourthStarView, null, null, null, null, modelStarsPicturePadding, modelStarsPicturePadding);
            this.secondStarView.setVisibility(modelStar2Visibility);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.secondStarView, starImageResource);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setPadding(this.secondStarView, null, null, null, null, modelStarsPicturePadding, modelStarsPicturePadding);
            // The container's own visibility comes from getStarsVisibility, separately from the
            // per-star visibilities.
            this.starsContainer.setVisibility(modelStarsVisibility);
            this.thirdStarView.setVisibility(modelStar3Visibility);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.thirdStarView, starImageResource);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setPadding(this.thirdStarView, null, null, null, null, modelStarsPicturePadding, modelStarsPicturePadding);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The content description is set on the container only, not on the individual stars.
            if (getBuildSdkInt() >= 4) {
                starsContainer.setContentDescription(modelStarsContentDescriptionGetValue);
            }
        }
    }

}
