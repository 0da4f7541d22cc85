/*
 * Binds a CarSortBarViewModel to a sort bar of three SearchResultsSortButtons: cheapest, closest
 * and recommended. The model sits in observable slot 0 and its three Boolean selection LiveData
 * sit in slots 1 to 3. Each change callback sets its own dirty bit: 0x1, 0x2, 0x4 or 0x8, with
 * 0x10 meaning full invalidation. executeBindings rebuilds only the groups whose masks intersect
 * the taken bits. Prices, click listeners and bar visibility are plain getters read together,
 * while each button's selected state comes from its own LiveData.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cars.sort.CarSortBarViewModel;

import com.pelratra.android.AppResources;

public class SearchCarsSortSelectionBinding2 extends SearchCarsSortSelectionBinding {

    
    /**
     * Only sortOptionsContainer is found by id, in slot 4. Slots 0 to 3 are the root and the three
     * buttons, found by binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.sortOptionsContainer, 4);
    }
    // views
    private final ConstraintLayout mboundView0;
    
    // Control Flags
    private long mDirtyFlags = -1L;
    
    public SearchCarsSortSelectionBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4, match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchCarsSortSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local observable slots are the model plus three selection LiveData.
        super(bindingComponent, root, 4
            , (com.pelratra.android.search.common.sort.SearchResultsSortButton) bindings[2]
            , (com.pelratra.android.search.common.sort.SearchResultsSortButton) bindings[3]
            , (com.pelratra.android.search.common.sort.SearchResultsSortButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Fixed string tags replace the binding tags on the buttons and stay readable through
        // getTag().
        this.cheapest.setTag("CHEAPEST");
        this.closest.setTag("CLOSEST");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommended.setTag("RECOMMENDED");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this alone re-applies
                // everything.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29 is the only variable id accepted; any other id returns false.
        if (29 == variableId) {
            setModel((CarSortBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CarSortBarViewModel Model) {
        // Observes the model in slot 0 so that its change notifications reach onFieldChange.
        // Setting a new model or null drops the registration of the previous one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Every mask in executeBindings includes 0x1, so a new model refreshes all groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-bit mapping: slot 0 is 0x1, slot 1 is 0x2, slot 2 is 0x4 and slot 3 is 0x8.
        switch (localFieldId) {
        case 0 :
            return onChangeModel((CarSortBarViewModel) object, fieldId);
        case 1 :
            return onChangeModelIsCheapestSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeModelIsRecommendedSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeModelIsClosestSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CarSortBarViewModel Model, int fieldId) {
        // Only fieldId 0, a whole-object change, dirties the binding. A notification for a single
        // property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCheapestSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsCheapestSelected, int fieldId) {
        // fieldId 0 is a value change of the cheapest LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsRecommendedSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsRecommendedSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsClosestSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsClosestSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means changes that arrive mid-pass schedule
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsCheapestSelectedGetValue = null;
        java.lang.String modelClosestMinPrice = null;
        boolean modelSortBarVisible = false;
        android.view.View.OnClickListener modelClosestClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsRecommendedSelected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsCheapestSelected = null;
        java.lang.Boolean modelIsClosestSelectedGetValue = null;
        java.lang.String modelRecommendedMinPrice = null;
        android.view.View.OnClickListener modelRecommendedClickListener = null;
        CarSortBarViewModel model = mModel;
        java.lang.String modelCheapestMinPrice = null;
        android.view.View.OnClickListener modelCheapestClickListener = null;
        java.lang.Boolean modelIsRecommendedSelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsClosestSelected = null;

        // 0x13 covers the model, the cheapest LiveData or a full invalidation. For example, if
        // only the cheapest LiveData fires, the mask is 0x2. 0x2 & 0x13 is nonzero, but 0x2 &
        // 0x11, 0x2 & 0x15 and 0x2 & 0x19 are all zero, so only the cheapest selected state is
        // re-applied.
        if ((dirtyFlags & 0x13L) != 0) {


                if (model != null) {
                    // read model.isCheapestSelected
                    modelIsCheapestSelected = model.isCheapestSelected();
                }
                // Re-registers slot 1 on each pass that takes this branch. A null LiveData, as
                // with a null model, unregisters the old one.
                updateLiveDataRegistration(1, modelIsCheapestSelected);


                if (modelIsCheapestSelected != null) {
                    // read model.isCheapestSelected.getValue()
                    modelIsCheapestSelectedGetValue = modelIsCheapestSelected.getValue();
                }
        }
        // These getters are not observed, so their values refresh only when the model is replaced,
        // on a full invalidation, or on a whole-object change notification from the model.
        if ((dirtyFlags & 0x11L) != 0) {

                if (model != null) {
                    // read model.closestMinPrice
                    modelClosestMinPrice = model.getClosestMinPrice();
                    // read model.sortBarVisible
                    modelSortBarVisible = model.getSortBarVisible();
                    // read model.closestClickListener
                    modelClosestClickListener = model.getClosestClickListener();
                    // read model.recommendedMinPrice
                    modelRecommendedMinPrice = model.getRecommendedMinPrice();
                    // read model.recommendedClickListener
                    modelRecommendedClickListener = model.getRecommendedClickListener();
                    // read model.cheapestMinPrice
                    modelCheapestMinPrice = model.getCheapestMinPrice();
                    // read model.cheapestClickListener
                    modelCheapestClickListener = model.getCheapestClickListener();
                }
        }
        // 0x15 covers the model, the recommended LiveData or a full invalidation.
        if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.isRecommendedSelected
                    modelIsRecommendedSelected = model.isRecommendedSelected();
                }
                updateLiveDataRegistration(2, modelIsRecommendedSelected);


                if (modelIsRecommendedSelected != null) {
                    // read model.isRecommendedSelected.getValue()
                    modelIsRecommendedSelectedGetValue = modelIsRecommendedSelected.getValue();
                }
        }
        // 0x19 covers the model, the closest LiveData or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.isClosestSelected
                    modelIsClosestSelected = model.isClosestSelected();
                }
                updateLiveDataRegistration(3, modelIsClosestSelected);


                if (modelIsClosestSelected != null) {
                    // read model.isClosestSelected.getValue()
                    modelIsClosestSelectedGetValue = modelIsClosestSelected.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null model, listeners and prices are applied as null.
            this.cheapest.setOnClickListener(modelCheapestClickListener);
            this.cheapest.setPrice(modelCheapestMinPrice);
            this.closest.setOnClickListener(modelClosestClickListener);
            this.closest.setPrice(modelClosestMinPrice);
            // Root visibility follows sortBarVisible, which stays false when the model is null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, modelSortBarVisible);
            this.recommended.setOnClickListener(modelRecommendedClickListener);
            this.recommended.setPrice(modelRecommendedMinPrice);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The Boolean passed here is null when the model or its LiveData is null, or when the
            // LiveData holds no value.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setSelected(this.cheapest, modelIsCheapestSelectedGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setSelected(this.closest, modelIsClosestSelectedGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setSelected(this.recommended, modelIsRecommendedSelectedGetValue);
        }
    }
	/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isCheapestSelected
        flag 2 (0x4L): model.isRecommendedSelected
        flag 3 (0x8L): model.isClosestSelected
        flag 4 (0x10L): null
    flag mapping end*/
}
