/*
 * Keeps a sort bar of six sort buttons in step with a StaySortViewModel through data binding. The
 * model and each of its 15 LiveData values own one bit in mDirtyFlags: the model owns 0x1, and
 * cases 1 to 15 of onFieldChange own 0x2 through 0x8000 in order. Bit 0x10000 means rebind
 * everything. setModel and the LiveData observers set bits and request a rebind. executeBindings
 * later snapshots and clears the flags, then re-reads and re-registers only the values whose bit
 * is set or whose model or full-rebind bit is set. It then pushes prices, selected states,
 * visibility, labels and click listeners onto the buttons and root.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelratra.android.elvavo.results.list.hotel.stays.item.StaySortViewModel;

public class SearchResultsSortOptionsBinding extends SearchResultsSortOptionsBaseBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array. Slots
     * 7 and 8 are the ones the constructor reads for the scroll view and the options container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelratra.android.R.id.scrollViewTabs, 7);
        sViewsWithIds.put(com.pelratra.android.R.id.sortOptionsContainer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public SearchResultsSortOptionsBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array. The bound views carrying binding tags
        // land in slots 0 to 6, and the two id-only views from sViewsWithIds land in 7 and 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private SearchResultsSortOptionsBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // The 16 is the number of observable local fields: the model at 0 plus 15 LiveData at 1 to
        // 15, the same range onFieldChange switches on. The array is not passed in slot order;
        // slot 1 is the fourth argument. So these casts must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 16, (com.pelratra.android.search.common.sort.SearchResultsSortButton) bindings[2],
                (com.pelratra.android.search.common.sort.SearchResultsSortButton) bindings[3], (com.pelratra.android.search.common.sort.SearchResultsSortButton) bindings[4],
                (com.pelratra.android.search.common.sort.SearchResultsSortButton) bindings[1], (com.pelratra.android.search.common.sort.SearchResultsSortButton) bindings[5],
                (com.pelratra.android.common.ui.widget.KayakHorizontalScroll) bindings[7],
                (android.widget.LinearLayout) bindings[8],
                (com.pelratra.android.search.common.sort.SearchResultsSortButton) bindings[6]
        );
        // Replaces the tags mapBindings used to find these buttons with fixed strings, one per
        // sort option.
        this.cheapest.setTag("CHEAPEST");
        this.closest.setTag("CLOSEST");
        this.deals.setTag("DEALS");
        this.featured.setTag("FEATURED");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared, and setRootTag then associates this binding with
        // root.
        this.mboundView0.setTag(null);
        this.reviews.setTag("REVIEWS");
        this.stars.setTag("STARS");
        setRootTag(root);
        // Leaves only the full-rebind bit set and schedules the first executeBindings. The field's
        // initial -1 lasts only until this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask in executeBindings includes 0x10000. Any
            // per-value bits already set would add nothing.
            mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit alone. The flags drop
            // to zero only when executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the model variable id, the same id setModel passes to notifyPropertyChanged. Other
        // ids return false without changes. A non-StaySortViewModel value for id 29 throws
        // ClassCastException.
        if (29 == variableId) {
            setModel((StaySortViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable StaySortViewModel Model) {
        // Moves local field 0's registration to the new model, or to none for null, so only this
        // model's own property changes reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // 0x1 is in every per-value mask, so the next pass re-reads and re-registers all 15
            // LiveData and the listeners from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Each
        // cast relies on slots 1 to 15 holding the LiveData type registered there in
        // executeBindings. A true return tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((StaySortViewModel) object, fieldId);
            case 1:
                return onChangeModelIsCheapestSelected((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeModelReviewsMinPrice((LiveData<String>) object, fieldId);
            case 3:
                return onChangeModelIsReviewsSelected((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeModelIsClosestSelected((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeModelClosestVisible((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeModelDealsMinPrice((LiveData<String>) object, fieldId);
            case 7:
                return onChangeModelIsDealsSelected((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeModelClosestMinPrice((LiveData<String>) object, fieldId);
            case 9:
                return onChangeModelSortBarVisible((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeModelIsFeaturedSelected((LiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeModelStarsText((LiveData<String>) object, fieldId);
            case 12:
                return onChangeModelStarsMinPrice((LiveData<String>) object, fieldId);
            case 13:
                return onChangeModelCheapestMinPrice((LiveData<String>) object, fieldId);
            case 14:
                return onChangeModelIsStarsSelected((LiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeModelFeaturedMinPrice((LiveData<String>) object, fieldId);
        }
        // A slot outside 0 to 15 is ignored and triggers no rebind.
        return false;
    }

    private boolean onChangeModel(StaySortViewModel Model, int fieldId) {
        // Only fieldId 0, the id for all properties, marks the model dirty. A change reported for
        // one specific property id returns false and is not rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onChangeModel with bit 0x2. The cheapest-selected block and its setSelected
     * call use mask 0x10003.
     */
    private boolean onChangeModelIsCheapestSelected(LiveData<Boolean> ModelIsCheapestSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the reviews price block, mask 0x10005, rerun on the next pass.
     */
    private boolean onChangeModelReviewsMinPrice(LiveData<String> ModelReviewsMinPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes the reviews selection block, mask 0x10009, rerun.
     */
    private boolean onChangeModelIsReviewsSelected(LiveData<Boolean> ModelIsReviewsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 makes the closest selection block, mask 0x10011, rerun.
     */
    private boolean onChangeModelIsClosestSelected(LiveData<Boolean> ModelIsClosestSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 makes the closest visibility block, mask 0x10021, rerun.
     */
    private boolean onChangeModelClosestVisible(LiveData<Boolean> ModelClosestVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 makes the deals price block, mask 0x10041, rerun.
     */
    private boolean onChangeModelDealsMinPrice(LiveData<String> ModelDealsMinPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 makes the deals selection block, mask 0x10081, rerun.
     */
    private boolean onChangeModelIsDealsSelected(LiveData<Boolean> ModelIsDealsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 makes the closest price block, mask 0x10101, rerun.
     */
    private boolean onChangeModelClosestMinPrice(LiveData<String> ModelClosestMinPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 makes the root visibility block, mask 0x10201, rerun.
     */
    private boolean onChangeModelSortBarVisible(LiveData<Boolean> ModelSortBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 makes the featured selection block, mask 0x10401, rerun.
     */
    private boolean onChangeModelIsFeaturedSelected(LiveData<Boolean> ModelIsFeaturedSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 makes the stars label block, mask 0x10801, rerun.
     */
    private boolean onChangeModelStarsText(LiveData<String> ModelStarsText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 makes the stars price block, mask 0x11001, rerun.
     */
    private boolean onChangeModelStarsMinPrice(LiveData<String> ModelStarsMinPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 makes the cheapest price block, mask 0x12001, rerun.
     */
    private boolean onChangeModelCheapestMinPrice(LiveData<String> ModelCheapestMinPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 makes the stars selection block, mask 0x14001, rerun.
     */
    private boolean onChangeModelIsStarsSelected(LiveData<Boolean> ModelIsStarsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 makes the featured price block, mask 0x18001, rerun.
     */
    private boolean onChangeModelFeaturedMinPrice(LiveData<String> ModelFeaturedMinPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears in one locked step. A change that lands while the rest of this
            // method runs sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, or 0 for the label. With a null model or a null LiveData,
        // the matching view setter receives null or 0 in place of the old value.
        java.lang.String modelReviewsMinPrice = null;
        java.lang.Boolean modelIsReviewsSelected = null;
        java.lang.Boolean modelIsClosestSelected = null;
        java.lang.Boolean modelClosestVisible = null;
        java.lang.String modelDealsMinPrice = null;
        java.lang.Boolean modelIsDealsSelected = null;
        java.lang.String modelClosestMinPrice = null;
        // mModel is read once, so a setModel made during this pass takes effect on the next pass.
        com.pelratra.android.elvavo.results.list.hotel.stays.item.StaySortViewModel model = mModel;
        java.lang.String modelStarsMinPrice = null;
        android.view.View.OnClickListener modelClosestClickListener = null;
        android.view.View.OnClickListener modelCheapestClickListener = null;
        java.lang.Boolean modelIsStarsSelected = null;
        java.lang.Boolean modelIsFeaturedSelected = null;
        java.lang.String modelFeaturedMinPrice = null;
        int modelFeaturedSortLabel = 0;
        java.lang.Boolean modelSortBarVisible = null;
        android.view.View.OnClickListener modelReviewsClickListener = null;
        java.lang.String modelStarsText = null;
        android.view.View.OnClickListener modelDealsClickListener = null;
        android.view.View.OnClickListener modelStarsClickListener = null;
        java.lang.String modelCheapestMinPrice = null;
        android.view.View.OnClickListener modelFeaturedClickListener = null;
        java.lang.Boolean modelIsCheapestSelected = null;

        // Every bit this class ever sets lies within 0x1ffff, so this test only skips the reads
        // when nothing is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Example: 0x10003 is full rebind 0x10000, model 0x1 and cheapest-selected 0x2. If
            // only that LiveData fired, dirtyFlags is 0x2, so this block and the cheapest
            // setSelected call run. Every price, listener and other selection block has a mask
            // without 0x2 and is skipped.
            if ((dirtyFlags & 0x10003L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> modelIsCheapestSelectedData = null;

                    if (model != null) {
                        // read model.isCheapestSelected
                        modelIsCheapestSelectedData = model.isCheapestSelected();
                    }
                    // Re-registers slot 1 on whatever LiveData the model returns now. A null
                    // argument removes the slot's observer, so a swapped-out model stops driving
                    // this view.
                    updateLiveDataRegistration(1, modelIsCheapestSelectedData);


                    if (modelIsCheapestSelectedData != null) {
                        // read model.isCheapestSelected.getValue()
                        modelIsCheapestSelected = modelIsCheapestSelectedData.getValue();
                    }
            }
            // The listeners and featured label are plain getters with no observer, so they refresh
            // only on a model change or full rebind. A LiveData change never refreshes them.
            if ((dirtyFlags & 0x10001L) != 0) {

                    if (model != null) {
                        // read model::getFeaturedClickListener
                        modelFeaturedClickListener = model.getFeaturedClickListener();
                        // read model::getReviewsClickListener
                        modelReviewsClickListener = model.getReviewsClickListener();
                        // read model::getCheapestClickListener
                        modelCheapestClickListener = model.getCheapestClickListener();
                        // read model.getRecommendedSortLabel()
                        modelFeaturedSortLabel = model.getRecommendedSortLabel();
                        // read model::getDealsClickListener
                        modelDealsClickListener = model.getDealsClickListener();

                        // read model::getClosestClickListener
                        modelClosestClickListener = model.getClosestClickListener();
                        // read model::getStarsClickListener
                        modelStarsClickListener = model.getStarsClickListener();
                    }
            }
            if ((dirtyFlags & 0x10005L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelReviewsMinPriceData = null;

                    if (model != null) {
                        // read model.reviewsMinPrice
                        modelReviewsMinPriceData = model.getReviewsMinPrice();
                    }
                    updateLiveDataRegistration(2, modelReviewsMinPriceData);


                    if (modelReviewsMinPriceData != null) {
                        // read model.reviewsMinPrice.getValue()
                        modelReviewsMinPrice = modelReviewsMinPriceData.getValue();
                    }
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> modelIsReviewsSelectedData = null;

                    if (model != null) {
                        // read model.isReviewsSelected
                        modelIsReviewsSelectedData = model.isReviewsSelected();
                    }
                    updateLiveDataRegistration(3, modelIsReviewsSelectedData);


                    if (modelIsReviewsSelectedData != null) {
                        // read model.isReviewsSelected.getValue()
                        modelIsReviewsSelected = modelIsReviewsSelectedData.getValue();
                    }
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> modelIsClosestSelectedData = null;

                    if (model != null) {
                        // read model.isClosestSelected
                        modelIsClosestSelectedData = model.isClosestSelected();
                    }
                    updateLiveDataRegistration(4, modelIsClosestSelectedData);


                    if (modelIsClosestSelectedData != null) {
                        // read model.isClosestSelected.getValue()
                        modelIsClosestSelected = modelIsClosestSelectedData.getValue();
                    }
            }
            if ((dirtyFlags & 0x10021L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> modelClosestVisibleData = null;

                    if (model != null) {
                        // read model.closestVisible
                        modelClosestVisibleData = model.getClosestVisible();
                    }
                    updateLiveDataRegistration(5, modelClosestVisibleData);


                    if (modelClosestVisibleData != null) {
                        // read model.closestVisible.getValue()
                        modelClosestVisible = modelClosestVisibleData.getValue();
                    }
            }
            if ((dirtyFlags & 0x10041L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelDealsMinPriceData = null;

                    if (model != null) {
                        // read model.dealsMinPrice
                        modelDealsMinPriceData = model.getDealsMinPrice();
                    }
                    updateLiveDataRegistration(6, modelDealsMinPriceData);


                    if (modelDealsMinPriceData != null) {
                        // read model.dealsMinPrice.getValue()
                        modelDealsMinPrice = modelDealsMinPriceData.getValue();
                    }
            }
            if ((dirtyFlags & 0x10081L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> modelIsDealsSelectedData = null;

                    if (model != null) {
                        // read model.isDealsSelected
                        modelIsDealsSelectedData = model.isDealsSelected();
                    }
                    updateLiveDataRegistration(7, modelIsDealsSelectedData);


                    if (modelIsDealsSelectedData != null) {
                        // read model.isDealsSelected.getValue()
                        modelIsDealsSelected = modelIsDealsSelectedData.getValue();
                    }
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelClosestMinPriceData = null;

                    if (model != null) {
                        // read model.closestMinPrice
                        modelClosestMinPriceData = model.getClosestMinPrice();
                    }
                    updateLiveDataRegistration(8, modelClosestMinPriceData);


                    if (modelClosestMinPriceData != null) {
                        // read model.closestMinPrice.getValue()
                        modelClosestMinPrice = modelClosestMinPriceData.getValue();
                    }
            }
            if ((dirtyFlags & 0x10201L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> modelSortBarVisibleData = null;

                    if (model != null) {
                        // read model.sortBarVisible
                        modelSortBarVisibleData = model.getSortBarVisible();
                    }
                    updateLiveDataRegistration(9, modelSortBarVisibleData);


                    if (modelSortBarVisibleData != null) {
                        // read model.sortBarVisible.getValue()
                        modelSortBarVisible = modelSortBarVisibleData.getValue();
                    }
            }
            if ((dirtyFlags & 0x10401L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> modelIsFeaturedSelectedData = null;

                    if (model != null) {
                        // read model.isFeaturedSelected
                        modelIsFeaturedSelectedData = model.isFeaturedSelected();
                    }
                    updateLiveDataRegistration(10, modelIsFeaturedSelectedData);


                    if (modelIsFeaturedSelectedData != null) {
                        // read model.isFeaturedSelected.getValue()
                        modelIsFeaturedSelected = modelIsFeaturedSelectedData.getValue();
                    }
            }
            if ((dirtyFlags & 0x10801L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelStarsTextData = null;

                    if (model != null) {
                        // read model.starsText
                        modelStarsTextData = model.getStarsText();
                    }
                    updateLiveDataRegistration(11, modelStarsTextData);


                    if (modelStarsTextData != null) {
                        // read model.starsText.getValue()
                        modelStarsText = modelStarsTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelStarsMinPriceData = null;

                    if (model != null) {
                        // read model.starsMinPrice
                        modelStarsMinPriceData = model.getStarsMinPrice();
                    }
                    updateLiveDataRegistration(12, modelStarsMinPriceData);


                    if (modelStarsMinPriceData != null) {
                        // read model.starsMinPrice.getValue()
                        modelStarsMinPrice = modelStarsMinPriceData.getValue();
                    }
            }
            if ((dirtyFlags & 0x12001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelCheapestMinPriceData = null;

                    if (model != null) {
                        // read model.cheapestMinPrice
                        modelCheapestMinPriceData = model.getCheapestMinPrice();
                    }
                    updateLiveDataRegistration(13, modelCheapestMinPriceData);


                    if (modelCheapestMinPriceData != null) {
                        // read model.cheapestMinPrice.getValue()
                        modelCheapestMinPrice = modelCheapestMinPriceData.getValue();
                    }
            }
            if ((dirtyFlags & 0x14001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> modelIsStarsSelectedData = null;

                    if (model != null) {
                        // read model.isStarsSelected
                        modelIsStarsSelectedData = model.isStarsSelected();
                    }
                    updateLiveDataRegistration(14, modelIsStarsSelectedData);


                    if (modelIsStarsSelectedData != null) {
                        // read model.isStarsSelected.getValue()
                        modelIsStarsSelected = modelIsStarsSelectedData.getValue();
                    }
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelFeaturedMinPriceData = null;

                    if (model != null) {
                        // read model.featuredMinPrice
                        modelFeaturedMinPriceData = model.getFeaturedMinPrice();
                    }
                    updateLiveDataRegistration(15, modelFeaturedMinPriceData);


                    if (modelFeaturedMinPriceData != null) {
                        // read model.featuredMinPrice.getValue()
                        modelFeaturedMinPrice = modelFeaturedMinPriceData.getValue();
                    }
            }
        }
        // All six listeners and the featured label are bound together under the model mask. A null
        // model leaves null listeners and label 0.
        if ((dirtyFlags & 0x10001L) != 0) {

            this.cheapest.setOnClickListener(modelCheapestClickListener);
            this.closest.setOnClickListener(modelClosestClickListener);
            this.deals.setOnClickListener(modelDealsClickListener);
            this.featured.setOnClickListener(modelFeaturedClickListener);
            // The featured button takes a numeric label from the model, whereas the stars button
            // takes a String from LiveData at the end.
            this.featured.setSortName(modelFeaturedSortLabel);
            this.reviews.setOnClickListener(modelReviewsClickListener);
            this.stars.setOnClickListener(modelStarsClickListener);
        }
        // Price setters receive the LiveData value as is, which may be null.
        if ((dirtyFlags & 0x12001L) != 0) {

            this.cheapest.setPrice(modelCheapestMinPrice);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            // Selection state goes through a shared binding adapter that takes a Boolean, which
            // may be null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setSelected(this.cheapest, modelIsCheapestSelected);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            this.closest.setPrice(modelClosestMinPrice);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setSelected(this.closest, modelIsClosestSelected);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            // The closest button alone has its visibility bound, from closestVisible, separately
            // from its price and selection.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.closest, modelClosestVisible);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            this.deals.setPrice(modelDealsMinPrice);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setSelected(this.deals, modelIsDealsSelected);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.featured.setPrice(modelFeaturedMinPrice);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setSelected(this.featured, modelIsFeaturedSelected);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            // mboundView0 is the root, so sortBarVisible drives the visibility of the whole bar
            // rather than one button.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, modelSortBarVisible);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            this.reviews.setPrice(modelReviewsMinPrice);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setSelected(this.reviews, modelIsReviewsSelected);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            this.stars.setPrice(modelStarsMinPrice);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setSelected(this.stars, modelIsStarsSelected);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            // The stars button's name text comes from the starsText LiveData, so it is the only
            // label that updates without a model change.
            this.stars.setSortName(modelStarsText);
        }
    }

}
