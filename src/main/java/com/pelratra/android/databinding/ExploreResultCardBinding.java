/*
 * Binds an explore result card layout to an ExploreCardViewState, copying seventeen observed
 * LiveData values and a few plain getter results into the card's image, scrim, text, price and
 * wishlist views. Each LiveData is watched under a local field id from 0 to 16. A change to it
 * sets the matching bit in mDirtyFlags, while bit 17 marks a new view model and bit 18 a full
 * invalidation. Changes only request a rebind. executeBindings later takes and clears the flags
 * under the object lock, re-reads only the dirty sources and touches only the views they feed.
 * Wishlist clicks pass through one reused listener that forwards to the view model set at the last
 * rebind.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.squareup.picasso.Transformation;

/**
 * The superclass constructor receives ten of the bound views and exposes them as fields such as
 * image, resultPrice and wishlistIcon; mViewModel is also inherited, since it is assigned here but
 * not declared. This class adds the four views used only here, the dirty-flag bookkeeping and the
 * code that writes values into views.
 */
public class ExploreResultCardBinding extends ExploreAirportListItemContentBinding  {

    /**
     * The layout includes no sub-layouts, so this stays null and mapBindings gets no include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views located by their id rather than by a binding tag, each mapped to an array
        // slot; the two header views land in slots 12 and 13, which the private constructor hands
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.headerContainer, 12);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.headerInfo, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text view at slot 11 that receives the availability label's text, its compound-drawable tint
     * and its visibility, each driven by a separate dirty bit.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    /**
     * Image view at slot 3, given the same visibility value as image whenever bit 2, 17 or 18 is
     * set.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Progress indicator at slot 8, shown or hidden from showWishlistLoading (bit 0).
     */
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView8;

    /**
     * Created lazily on the first rebind that has a view model, then reused; each rebind retargets
     * it with setValue instead of allocating a new listener.
     */
    private OnClickListenerImpl mViewModelOnWishlistClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree and fills a 14-slot array, indexes 0 to 13, with the
     * tagged views plus the two id-mapped header views; the private constructor then unpacks that
     * array.
     */
    public ExploreResultCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed up is the count of observable local fields and must equal the cases 0 to 16
     * handled in onFieldChange. The slot casts must match both the layout's view types and the
     * superclass parameter order, or construction fails with a ClassCastException or wires the
     * wrong view.
     */
    private ExploreResultCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding marker tags that mapBindings used to find each view, now that the
        // views are held in fields.
        this.image.setTag(null);
        this.imageScrim.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8];
        this.mboundView8.setTag(null);
        this.resultAirport.setTag(null);
        this.resultDates.setTag(null);
        this.resultPrice.setTag(null);
        this.seeFlightsLabel.setTag(null);
        this.wishlistContainer.setTag(null);
        this.wishlistIcon.setTag(null);
        // Ties the root view to this binding object so the binding can be found again from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 18 alone and schedules a rebind, so
        // the first executeBindings reads every source before the card is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, including the bits set by invalidateAll or
        // setViewModel; this layout has no included child bindings to ask as well.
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
        // 58 is the binding id of the viewModel variable
        if (58 == variableId) {
            // Delegates so that a variable set by id follows the same path as a direct
            // setViewModel call.
            setViewModel((com.pelratra.android.explore.ExploreCardViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.explore.ExploreCardViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that variable 58 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Every cast here matches the LiveData type that executeBindings registered under
                // the same id, so changing a getter's type means changing both places.
                return onChangeViewModelShowWishlistLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelScrimDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelImageVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelScrimVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAvailabilityLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAvailabilityColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDates((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWishListIconSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSeeLabelColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelCardTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelAvailabilityVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelWishlistIconResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelCityName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelWishlistIconVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelPriceVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1) only when fieldId is 0, the id a LiveData change reports for its whole
     * value; the LiveData argument itself is not read, because executeBindings fetches the current
     * value again.
     */
    private boolean onChangeViewModelShowWishlistLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowWishlistLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) leads only to the scrim background drawable being reapplied to imageScrim.
     */
    private boolean onChangeViewModelScrimDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelScrimDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives the visibility of both image and mboundView3 together.
     */
    private boolean onChangeViewModelImageVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives only imageScrim's visibility, apart from its drawable, which uses bit 1.
     */
    private boolean onChangeViewModelScrimVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelScrimVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailabilityLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvailabilityLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: a new price sets 0x20, so executeBindings sees dirtyFlags 0x20. Among the masks
     * only 0x60020 overlaps it, so resultPrice's text is the only thing rewritten; price
     * visibility is unaffected.
     */
    private boolean onChangeViewModelPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) changes only the tint on mboundView11, not its text or visibility.
     */
    private boolean onChangeViewModelAvailabilityColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAvailabilityColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDates(androidx.lifecycle.LiveData<java.lang.String> ViewModelDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) updates only the selected state of wishlistIcon.
     */
    private boolean onChangeViewModelWishListIconSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWishListIconSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeeLabelColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSeeLabelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) recolors three text views at once: resultAirport, resultDates and
     * resultPrice.
     */
    private boolean onChangeViewModelCardTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCardTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailabilityVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvailabilityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) reloads the image. The placeholder and transformation are read in the same
     * block, so they refresh only on this bit, a new view model or a full invalidation.
     */
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) resets the wishlist icon's image source from the resource id value.
     */
    private boolean onChangeViewModelWishlistIconResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWishlistIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) drives wishlistIcon's own visibility, apart from wishlistContainer, whose
     * visibility comes from a plain getter.
     */
    private boolean onChangeViewModelWishlistIconVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWishlistIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) is the highest LiveData bit. Its mask, 0x70000, is bit 16 plus bits 17 and
     * 18.
     */
    private boolean onChangeViewModelPriceVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPriceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being written sets fresh bits and triggers another pass rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0. A view receives such a default only when its block
        // ran and the view model or its LiveData was null, because the write blocks check the same
        // masks as the read blocks.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowWishlistLoading = null;
        int viewModelScrimVisibilityValueJavaLangIntegerViewDataBindingSafeUnboxViewModelScrimVisibilityGetValue = 0;
        com.pelratra.android.explore.ExploreCardViewState viewModel = mViewModel;
        java.lang.Integer viewModelAvailabilityColorValue = null;
        int viewModelImageVisibilityValueJavaLangIntegerViewDataBindingSafeUnboxViewModelImageVisibilityGetValue = 0;
        java.lang.Integer viewModelImagePlaceHolder = null;
        int viewModelCardTextColorValueJavaLangIntegerViewDataBindingSafeUnboxViewModelCardTextColorGetValue = 0;
        android.graphics.drawable.Drawable viewModelScrimDrawableValue = null;
        boolean viewModelWishlistContainerVisible = false;
        java.lang.Boolean viewModelAvailabilityVisibleValue = null;
        java.lang.String viewModelAvailabilityLabelValue = null;
        java.lang.Boolean viewModelShowWishlistLoadingValue = null;
        java.lang.String viewModelWishlistContentDesc = null;
        int viewModelPriceVisibilityValueJavaLangIntegerViewDataBindingSafeUnboxViewModelPriceVisibilityGetValue = 0;
        java.lang.String viewModelImageUrlValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPriceVisibility = null;
        java.lang.String viewModelCityNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrice = null;
        Transformation viewModelImageTransformation = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelScrimDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCardTextColor = null;
        java.lang.Integer viewModelCardTextColorValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl = null;
        java.lang.Boolean viewModelWishListIconSelectedValue = null;
        java.lang.Integer viewModelImageVisibilityValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAvailabilityVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSeeLabelColor = null;
        java.lang.Integer viewModelSeeLabelColorValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelScrimVisibility = null;
        java.lang.Integer viewModelScrimVisibilityValue = null;
        java.lang.String viewModelPriceValue = null;
        int viewModelSeeLabelColorValueJavaLangIntegerViewDataBindingSafeUnboxViewModelSeeLabelColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWishListIconSelected = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvailabilityLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWishlistIconResId = null;
        OnClickListenerImpl viewModelOnWishlistClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelWishlistIconVisibleValue = null;
        java.lang.String viewModelDatesValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAvailabilityColor = null;
        java.lang.Integer viewModelPriceVisibilityValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWishlistIconVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDates = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelImageVisibility = null;
        java.lang.Integer viewModelWishlistIconResIdValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCityName = null;

        // 0x7ffff spans bits 0 to 18, every flag this binding uses, so an empty snapshot skips all
        // reads.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // 0x60000 is bits 17 and 18. The listener, content description and container
            // visibility come from plain getters, not LiveData, so nothing else can mark them
            // dirty.
            if ((dirtyFlags & 0x60000L) != 0) {

                    // With no view model the listener stays null, the description null and the
                    // container flag false, so the write phase removes the click handler and hides
                    // the container through setViewVisible.
                    if (viewModel != null) {
                        // read viewModel::onWishlistClick
                        if (mViewModelOnWishlistClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnWishlistClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same reused instance when given a non-null model,
                        // so the listener always forwards to the model current at this rebind.
                        viewModelOnWishlistClickAndroidViewViewOnClickListener = mViewModelOnWishlistClickAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel.getWishlistContentDesc(context)
                        viewModelWishlistContentDesc = viewModel.getWishlistContentDesc(getRoot().getContext());
                        // read viewModel.wishlistContainerVisible
                        viewModelWishlistContainerVisible = viewModel.getWishlistContainerVisible();
                    }
            }
            if ((dirtyFlags & 0x60001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showWishlistLoading
                        viewModelShowWishlistLoading = viewModel.getShowWishlistLoading();
                    }
                    // Registers an observer on this LiveData under local id 0, or drops the old
                    // one when the value is null. The id must stay equal to the onFieldChange case
                    // and to bit 0, or emissions would mark the wrong bit.
                    updateLiveDataRegistration(0, viewModelShowWishlistLoading);


                    // A missing LiveData and a LiveData with no value both leave the local null,
                    // and that null is what setViewVisible receives for mboundView8.
                    if (viewModelShowWishlistLoading != null) {
                        // read viewModel.showWishlistLoading.getValue()
                        viewModelShowWishlistLoadingValue = viewModelShowWishlistLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scrimDrawable
                        viewModelScrimDrawable = viewModel.getScrimDrawable();
                    }
                    updateLiveDataRegistration(1, viewModelScrimDrawable);


                    if (viewModelScrimDrawable != null) {
                        // read viewModel.scrimDrawable.getValue()
                        viewModelScrimDrawableValue = viewModelScrimDrawable.getValue();
                    }
            }
            // Worked case: with imageVisibility null, safeUnbox yields 0, which is View.VISIBLE,
            // so image and mboundView3 both stay shown rather than hidden.
            if ((dirtyFlags & 0x60004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.imageVisibility
                        viewModelImageVisibility = viewModel.getImageVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelImageVisibility);


                    if (viewModelImageVisibility != null) {
                        // read viewModel.imageVisibility.getValue()
                        viewModelImageVisibilityValue = viewModelImageVisibility.getValue();
                    }


                    // read ViewModel.imageVisibility.getValue() != null ? ViewModel.imageVisibility.getValue() : 0
                    viewModelImageVisibilityValueJavaLangIntegerViewDataBindingSafeUnboxViewModelImageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageVisibilityValue);
            }
            // scrimVisibility is unboxed the same way, so a missing value also leaves imageScrim
            // visible.
            if ((dirtyFlags & 0x60008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scrimVisibility
                        viewModelScrimVisibility = viewModel.getScrimVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelScrimVisibility);


                    if (viewModelScrimVisibility != null) {
                        // read viewModel.scrimVisibility.getValue()
                        viewModelScrimVisibilityValue = viewModelScrimVisibility.getValue();
                    }


                    // read ViewModel.scrimVisibility.getValue() != null ? ViewModel.scrimVisibility.getValue() : 0
                    viewModelScrimVisibilityValueJavaLangIntegerViewDataBindingSafeUnboxViewModelScrimVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScrimVisibilityValue);
            }
            // 0x61000 is bit 12 plus 17 and 18; the placeholder and transformation ride on the
            // image URL's bit because they are not observed.
            if ((dirtyFlags & 0x61000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.imagePlaceHolder
                        viewModelImagePlaceHolder = viewModel.getImagePlaceHolder();
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.imageTransformation
                        viewModelImageTransformation = viewModel.getImageTransformation();
                    }
                    // Only imageUrl is registered, under id 12; the placeholder and transformation
                    // values are read once per pass and never observed.
                    updateLiveDataRegistration(12, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlValue = viewModelImageUrl.getValue();
                    }
            }
            // The availability label's text, color and visibility are read under separate bits 4,
            // 6 and 11, so one change does not reapply the other two.
            if ((dirtyFlags & 0x60010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.availabilityLabel
                        viewModelAvailabilityLabel = viewModel.getAvailabilityLabel();
                    }
                    updateLiveDataRegistration(4, viewModelAvailabilityLabel);


                    if (viewModelAvailabilityLabel != null) {
                        // read viewModel.availabilityLabel.getValue()
                        viewModelAvailabilityLabelValue = viewModelAvailabilityLabel.getValue();
                    }
            }
            // The price text is read here under bit 5, while its visibility is read under bit 16
            // further down.
            if ((dirtyFlags & 0x60020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(5, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceValue = viewModelPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.availabilityColor
                        viewModelAvailabilityColor = viewModel.getAvailabilityColor();
                    }
                    updateLiveDataRegistration(6, viewModelAvailabilityColor);


                    if (viewModelAvailabilityColor != null) {
                        // read viewModel.availabilityColor.getValue()
                        viewModelAvailabilityColorValue = viewModelAvailabilityColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dates
                        viewModelDates = viewModel.getDates();
                    }
                    updateLiveDataRegistration(7, viewModelDates);


                    if (viewModelDates != null) {
                        // read viewModel.dates.getValue()
                        viewModelDatesValue = viewModelDates.getValue();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wishListIconSelected
                        viewModelWishListIconSelected = viewModel.getWishListIconSelected();
                    }
                    updateLiveDataRegistration(8, viewModelWishListIconSelected);


                    if (viewModelWishListIconSelected != null) {
                        // read viewModel.wishListIconSelected.getValue()
                        viewModelWishListIconSelectedValue = viewModelWishListIconSelected.getValue();
                    }
            }
            // A null seeLabelColor value is unboxed to 0, and that 0 is what goes to
            // seeFlightsLabel as the color id.
            if ((dirtyFlags & 0x60200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.seeLabelColor
                        viewModelSeeLabelColor = viewModel.getSeeLabelColor();
                    }
                    updateLiveDataRegistration(9, viewModelSeeLabelColor);


                    if (viewModelSeeLabelColor != null) {
                        // read viewModel.seeLabelColor.getValue()
                        viewModelSeeLabelColorValue = viewModelSeeLabelColor.getValue();
                    }


                    // read ViewModel.seeLabelColor.getValue() != null ? ViewModel.seeLabelColor.getValue() : 0
                    viewModelSeeLabelColorValueJavaLangIntegerViewDataBindingSafeUnboxViewModelSeeLabelColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeeLabelColorValue);
            }
            // As with the label color, a missing cardTextColor becomes 0 before it reaches the
            // three text views.
            if ((dirtyFlags & 0x60400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardTextColor
                        viewModelCardTextColor = viewModel.getCardTextColor();
                    }
                    updateLiveDataRegistration(10, viewModelCardTextColor);


                    if (viewModelCardTextColor != null) {
                        // read viewModel.cardTextColor.getValue()
                        viewModelCardTextColorValue = viewModelCardTextColor.getValue();
                    }


                    // read ViewModel.cardTextColor.getValue() != null ? ViewModel.cardTextColor.getValue() : 0
                    viewModelCardTextColorValueJavaLangIntegerViewDataBindingSafeUnboxViewModelCardTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardTextColorValue);
            }
            if ((dirtyFlags & 0x60800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.availabilityVisible
                        viewModelAvailabilityVisible = viewModel.getAvailabilityVisible();
                    }
                    updateLiveDataRegistration(11, viewModelAvailabilityVisible);


                    if (viewModelAvailabilityVisible != null) {
                        // read viewModel.availabilityVisible.getValue()
                        viewModelAvailabilityVisibleValue = viewModelAvailabilityVisible.getValue();
                    }
            }
            // The icon resource id stays a boxed Integer, so null is passed on to
            // setImageBindingSource rather than being unboxed.
            if ((dirtyFlags & 0x62000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wishlistIconResId
                        viewModelWishlistIconResId = viewModel.getWishlistIconResId();
                    }
                    updateLiveDataRegistration(13, viewModelWishlistIconResId);


                    if (viewModelWishlistIconResId != null) {
                        // read viewModel.wishlistIconResId.getValue()
                        viewModelWishlistIconResIdValue = viewModelWishlistIconResId.getValue();
                    }
            }
            // The city name feeds resultAirport's text, read under bit 14.
            if ((dirtyFlags & 0x64000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cityName
                        viewModelCityName = viewModel.getCityName();
                    }
                    updateLiveDataRegistration(14, viewModelCityName);


                    if (viewModelCityName != null) {
                        // read viewModel.cityName.getValue()
                        viewModelCityNameValue = viewModelCityName.getValue();
                    }
            }
            // The Boolean stays boxed, so null goes straight to setViewVisible.
            if ((dirtyFlags & 0x68000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wishlistIconVisible
                        viewModelWishlistIconVisible = viewModel.getWishlistIconVisible();
                    }
                    updateLiveDataRegistration(15, viewModelWishlistIconVisible);


                    if (viewModelWishlistIconVisible != null) {
                        // read viewModel.wishlistIconVisible.getValue()
                        viewModelWishlistIconVisibleValue = viewModelWishlistIconVisible.getValue();
                    }
            }
            // Worked case: a visibility change sets 0x10000, so this block and the resultPrice
            // visibility write run, and nothing else does.
            if ((dirtyFlags & 0x70000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceVisibility
                        viewModelPriceVisibility = viewModel.getPriceVisibility();
                    }
                    updateLiveDataRegistration(16, viewModelPriceVisibility);


                    if (viewModelPriceVisibility != null) {
                        // read viewModel.priceVisibility.getValue()
                        viewModelPriceVisibilityValue = viewModelPriceVisibility.getValue();
                    }


                    // read ViewModel.priceVisibility.getValue() != null ? ViewModel.priceVisibility.getValue() : 0
                    viewModelPriceVisibilityValueJavaLangIntegerViewDataBindingSafeUnboxViewModelPriceVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceVisibilityValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60000L) != 0) {

            // A null listener, from a missing view model, clears any earlier click handler on the
            // container.
            this.wishlistContainer.setOnClickListener(viewModelOnWishlistClickAndroidViewViewOnClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.wishlistContainer, viewModelWishlistContainerVisible);
            // The content description is applied only when the build SDK integer is at least 4;
            // otherwise the icon keeps whatever description it had.
            if(getBuildSdkInt() >= 4) {
                this.wishlistIcon.setContentDescription(viewModelWishlistContentDesc);
            }
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // Shares the icon with the selected-state write under bit 8 and the visibility write
            // under bit 15, so three independent bits affect wishlistIcon.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.wishlistIcon, viewModelWishlistIconResIdValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // The loading indicator's visibility follows showWishlistLoading, and a null value is
            // handed on unchanged.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView8, viewModelShowWishlistLoadingValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // Replaces the scrim view's background with the current drawable value, which may be
            // null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setBackgroundDrawable(this.imageScrim, viewModelScrimDrawableValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            this.image.setVisibility(viewModelImageVisibilityValueJavaLangIntegerViewDataBindingSafeUnboxViewModelImageVisibilityGetValue);
            // mboundView3 is given exactly the same visibility as image, so the two always show or
            // hide together.
            this.mboundView3.setVisibility(viewModelImageVisibilityValueJavaLangIntegerViewDataBindingSafeUnboxViewModelImageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // The scrim's visibility is set independently of its drawable, from bit 3.
            this.imageScrim.setVisibility(viewModelScrimVisibilityValueJavaLangIntegerViewDataBindingSafeUnboxViewModelScrimVisibilityGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // Passes the URL, the placeholder and the transformation, with every other argument
            // null; all three were read in the same 0x61000 block.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.image, viewModelImageUrlValue, null, viewModelImagePlaceHolder, null, null, viewModelImageTransformation, null, null, null, null);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // The availability text is written only when bit 4, 17 or 18 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAvailabilityLabelValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // The tint is set from a resource-id Integer, possibly null, apart from the label's
            // text.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.mboundView11, viewModelAvailabilityColorValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            // Shows or hides the availability label from its Boolean, possibly null, under bit 11.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView11, viewModelAvailabilityVisibleValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // resultAirport's text comes from cityName, bit 14; its color is set separately under
            // bit 10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultAirport, viewModelCityNameValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // The dates text is written under bit 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultDates, viewModelDatesValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // One unboxed color id is applied to all three text views in turn, so they always
            // share the card text color.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.resultAirport, viewModelCardTextColorValueJavaLangIntegerViewDataBindingSafeUnboxViewModelCardTextColorGetValue);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.resultDates, viewModelCardTextColorValueJavaLangIntegerViewDataBindingSafeUnboxViewModelCardTextColorGetValue);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.resultPrice, viewModelCardTextColorValueJavaLangIntegerViewDataBindingSafeUnboxViewModelCardTextColorGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // The price text is written under bit 5, apart from the price's visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultPrice, viewModelPriceValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // Takes the unboxed visibility integer, so a missing value shows the price, because 0
            // is View.VISIBLE.
            this.resultPrice.setVisibility(viewModelPriceVisibilityValueJavaLangIntegerViewDataBindingSafeUnboxViewModelPriceVisibilityGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // Only seeFlightsLabel takes the see-label color, from bit 9.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.seeFlightsLabel, viewModelSeeLabelColorValueJavaLangIntegerViewDataBindingSafeUnboxViewModelSeeLabelColorGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // The selected state is set from a Boolean that may be null, passed on unboxed.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setSelected(this.wishlistIcon, viewModelWishListIconSelectedValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // The icon's own visibility, bit 15, applies on top of the container visibility set
            // under bits 17 and 18.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.wishlistIcon, viewModelWishlistIconVisibleValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model from the most recent setValue call and is read on every click.
         */
        private com.pelratra.android.explore.ExploreCardViewState value;
        /**
         * A null model returns null instead of this listener, so executeBindings then attaches no
         * listener. A listener whose value is null is never installed through that path.
         */
        public OnClickListenerImpl setValue(com.pelratra.android.explore.ExploreCardViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the held model's onWishlistClick; the value is not
            // checked here, because setValue keeps a null-valued listener from being attached.
            this.value.onWishlistClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showWishlistLoading
        flag 1 (0x2L): viewModel.scrimDrawable
        flag 2 (0x4L): viewModel.imageVisibility
        flag 3 (0x8L): viewModel.scrimVisibility
        flag 4 (0x10L): viewModel.availabilityLabel
        flag 5 (0x20L): viewModel.price
        flag 6 (0x40L): viewModel.availabilityColor
        flag 7 (0x80L): viewModel.dates
        flag 8 (0x100L): viewModel.wishListIconSelected
        flag 9 (0x200L): viewModel.seeLabelColor
        flag 10 (0x400L): viewModel.cardTextColor
        flag 11 (0x800L): viewModel.availabilityVisible
        flag 12 (0x1000L): viewModel.imageUrl
        flag 13 (0x2000L): viewModel.wishlistIconResId
        flag 14 (0x4000L): viewModel.cityName
        flag 15 (0x8000L): viewModel.wishlistIconVisible
        flag 16 (0x10000L): viewModel.priceVisibility
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
