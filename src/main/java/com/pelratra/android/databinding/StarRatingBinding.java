/*
 * Data binding for a row of five star images inside a LinearLayout, driven by a HotelStarsModel.
 * Binding is lazy: setModel, invalidateAll and a change in the model's starsContentDescription
 * LiveData only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and pushes only the affected values into the views. Bit 0x1 marks a content
 * description change, 0x2 a new model and 0x4 a full invalidation. The star view fields and mModel
 * are inherited from StarsContainerBinding.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStarsModel;

public class StarRatingBinding extends StarsContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public StarRatingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six views from the root into an array, with index 0 the
        // LinearLayout kept as mboundView0 and indices 1 to 5 the star images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StarRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array entries go to the superclass in the order 5, 1, 4, 2, 3, and each may be null;
        // the 1 before them is the count of observed local fields, matching field 0 used below.
        super(bindingComponent, root, 1, bindings[5]==null ? null : (ImageView) bindings[5], bindings[1]==null ? null : (ImageView) bindings[1], bindings[4]==null ? null : (ImageView) bindings[4], bindings[2]==null ? null : (ImageView) bindings[2], bindings[3]==null ? null : (ImageView) bindings[3]);
        // Clearing the tags removes the layout markers mapBindings used to locate these views.
        this.fifthStarView.setTag(null);
        this.firstStarView.setTag(null);
        this.fourthStarView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondStarView.setTag(null);
        this.thirdStarView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get initial values (zeros and null) even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs 0x4; since 0x4 lies in both the 0x7 and 0x6 masks, every
            // view property is rewritten on the next executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29 is the only variable ID accepted; any other ID leaves state untouched and returns
        // false.
        if (29 == variableId) {
            setModel((HotelStarsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the starsContentDescription LiveData registered in
                // executeBindings; other IDs are ignored.
                return onChangeModelStarsContentDescription((LiveData<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelStarsContentDescription(LiveData<CharSequence> ModelStarsContentDescription, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelStarsContentDescriptionGetValue = null;
        int modelStarsVisibility = 0;
        int modelStarImage = 0;
        int modelStar3Visibility = 0;
        int modelStar4Visibility = 0;
        int modelStar5Visibility = 0;
        int modelStar2Visibility = 0;
        com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStarsModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.CharSequence> modelStarsContentDescription = null;

        // Any of the three bits means the content description must be read again, since a new
        // model or a full invalidation may bring a different LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


            // Visibility and image values are read again only for 0x2 or 0x4; a change to the
            // LiveData alone (flags 0x1) skips them. With a null model they stay 0.
            if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.starsVisibility
                    modelStarsVisibility = model.getStarsVisibility();
                    // read model.starImage
                    modelStarImage = model.getStarImage();
                    // read model.star3Visibility
                    modelStar3Visibility = model.getStar3Visibility();
                    // read model.star4Visibility
                    modelStar4Visibility = model.getStar4Visibility();
                    // read model.star5Visibility
                    modelStar5Visibility = model.getStar5Visibility();
                    // read model.star2Visibility
                    modelStar2Visibility = model.getStar2Visibility();
                }
            }
            if (model != null) {
                // read model.starsContentDescription
                modelStarsContentDescription = model.getStarsContentDescription();
            }
            // Moves observation to the current LiveData and drops the previous one; a null value
            // removes the registration for field 0.
            updateLiveDataRegistration(0, modelStarsContentDescription);


            if (modelStarsContentDescription != null) {
                // read model.starsContentDescription.getValue()
                modelStarsContentDescriptionGetValue = modelStarsContentDescription.getValue();
            }
        }
        // Example: after setModel the flags are 0x2, so this block and the description block both
        // run; after only a LiveData emission (flags 0x1), this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.fifthStarView.setVisibility(modelStar5Visibility);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.fifthStarView, modelStarImage);
            // The first star gets the image but, unlike the other four, no visibility of its own
            // here; it is shown or hidden only with the container.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.firstStarView, modelStarImage);
            this.fourthStarView.setVisibility(modelStar4Visibility);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.fourthStarView, modelStarImage);
            this.mboundView0.setVisibility(modelStarsVisibility);
            this.secondStarView.setVisibility(modelStar2Visibility);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.secondStarView, modelStarImage);
            this.thirdStarView.setVisibility(modelStar3Visibility);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.thirdStarView, modelStarImage);
        }
        // Sets the LiveData's current value, which is null when the model or its LiveData is null.
        if (((dirtyFlags & 0x7L) != 0) && (getBuildSdkInt() >= 4)) {
            this.mboundView0.setContentDescription(modelStarsContentDescriptionGetValue);
        }
    }

    @Override
    public void setModel(HotelStarsModel Model) {
        // mModel is assigned before the lock; the 0x2 bit then makes executeBindings read every
        // property from it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of variable 29, then requests a rebind through the base class.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

}
