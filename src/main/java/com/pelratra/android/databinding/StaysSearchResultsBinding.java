/*
 * Binds the stays search results screen to a StaySearchResultsViewModel: a swipe-refresh layout, a
 * shimmer loader, an included empty-explanation layout and an included sort-selection layout. Six
 * LiveData values and the sort view model are observed under local field ids 0 to 6, and a change
 * to one of them sets a single dirty bit. executeBindings reads and applies only the parts whose
 * own bit, the new-model bit 0x80 or the full-invalidation bit 0x100 is set. Each pass
 * re-registers the observers against the current model, then runs the two included bindings so
 * they update in the same pass.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.elvavo.results.list.hotel.stays.StaySearchResultsViewModel;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StaySortViewModel;

public class StaysSearchResultsBinding extends SearchStaysListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding of the included empty_explanation_layout_v2, whose root visibility and model are set
     * from this binding.
     */
    @NonNull
    private final com.pelratra.android.appbase.databinding.EmptyExplanationLayoutV2Binding mboundView01;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView3;
    /**
     * Binding of the included sort-selection layout, fed the model's staysSortSelectionViewModel.
     */
    @NonNull
    private final com.pelratra.android.databinding.SearchResultsSortOptionsBaseBinding mboundView31;
    /**
     * Bits 0x1 to 0x40 follow local field ids 0 to 6, 0x80 marks a new model and 0x100 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots: the root at slot 0 includes the empty layout into slot 4, and the
        // collapsing toolbar at slot 3 includes the sort layout into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"empty_explanation_layout_v2"}, new int[]{4}, new int[]{com.pelratra.android.appbase.R.layout.empty_explanation_layout_v2});
        sIncludes.setIncludes(3, new String[]{"search_stays_results_listitem_sort_selection"}, new int[]{5}, new int[]{com.pelratra.android.R.layout.search_stays_results_listitem_sort_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by tag and land in slots 6 to 10 for the
        // superclass fields.
        sViewsWithIds.put(com.pelratra.android.R.id.resultsList, 6);
        sViewsWithIds.put(com.pelratra.android.R.id.inlineSortLayout, 7);
        sViewsWithIds.put(com.pelratra.android.R.id.hotelsAppBar, 8);
        sViewsWithIds.put(com.pelratra.android.R.id.progressIndicatorNew, 9);
        sViewsWithIds.put(com.pelratra.android.R.id.composeHorizontalFilters, 10);
    }

    public StaysSearchResultsBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 matches the slot count declared in sIncludes and covered by sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StaysSearchResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6, match the values dispatched in onFieldChange.
        super(bindingComponent, root, 7
                , (androidx.compose.ui.platform.ComposeView) bindings[10]
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.compose.ui.platform.ComposeView) bindings[7]
                , (com.pelratra.android.elvavo.results.list.common.SearchLoadingIndicator) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelratra.android.appbase.databinding.EmptyExplanationLayoutV2Binding) bindings[4];
        // Registering it as contained routes rebind requests from the included binding through
        // this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.pelratra.android.databinding.SearchResultsSortOptionsBaseBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.shimmerLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies in every mask checked in executeBindings, so the next pass re-reads and
            // reapplies everything.
            mDirtyFlags = 0x100L;
        }
        // A full invalidation also reaches both included bindings so their views refresh too.
        mboundView01.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is handled; any other id returns false.
        if (29 == variableId) {
            setModel((StaySearchResultsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable final StaySearchResultsViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x80 lies in every per-value mask, so a new model re-reads all seven values and
            // moves their observers to it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings can observe too; LiveData changes are
        // only observed while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets dirty bit 1 << n; for example a change in refreshing arrives as id
        // 4, sets 0x10 and is picked up only by the 0x190 mask.
        switch (localFieldId) {
            case 0:
                return onChangeModelShimmerLoadingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeModelSwipeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeModelEmptyViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeModelEmptyViewModel((androidx.lifecycle.LiveData<com.pelratra.android.appbase.ui.component.ExplanationData>) object, fieldId);
            case 4:
                return onChangeModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeModelListVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeModelStaysSortSelectionViewModel((StaySortViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelShimmerLoadingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ModelShimmerLoadingVisibility, int fieldId) {
        // Only field id 0 marks the bit and reports a change; any other field id returns false
        // without dirtying.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSwipeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ModelSwipeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEmptyViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ModelEmptyViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEmptyViewModel(androidx.lifecycle.LiveData<com.pelratra.android.appbase.ui.component.ExplanationData> ModelEmptyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelListVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ModelListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStaysSortSelectionViewModel(StaySortViewModel ModelStaysSortSelectionViewModel, int fieldId) {
        // The sort view model is watched as an observable object, so only a change reported with
        // field id 0 sets 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change arriving during this pass set a bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.pelratra.android.elvavo.results.list.hotel.stays.StaySearchResultsViewModel model = mModel;
        boolean modelSwipeEnabledValue = false;
        java.lang.Integer modelEmptyViewVisibilityValue = null;
        boolean modelEmptyViewVisibilityValueIsNull = false;
        java.lang.Integer modelShimmerLoadingVisibilityValue = null;
        boolean modelShimmerLoadingVisibilityValueIsNull = false;
        int[] modelSwipeRefreshColors = null;
        java.lang.Integer modelListVisibilityValue = null;
        boolean modelListVisibilityValueIsNull = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener modelSwipeRefreshListener = null;
        com.pelratra.android.appbase.ui.component.ExplanationData modelEmptyViewModelValue = null;
        boolean modelRefreshingValue = false;
        StaySortViewModel mboundView3Model = null;

        // 0x1ff spans every bit from 0x1 to 0x100, so this block runs whenever any value or the
        // model is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 means the shimmer value changed, a new model was set or everything was
            // invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                // read Model.shimmerLoadingVisibility
                androidx.lifecycle.LiveData<java.lang.Integer> modelShimmerLoadingVisibility = null;
                if (model != null) {
                    modelShimmerLoadingVisibility = model.getShimmerLoadingVisibility();
                }
                // Re-registering with the current LiveData, or with null when the model is null,
                // drops the observer on any earlier model's LiveData.
                updateLiveDataRegistration(0, modelShimmerLoadingVisibility);

                if (modelShimmerLoadingVisibility != null) {
                    // read Model.shimmerLoadingVisibility.getValue()
                    modelShimmerLoadingVisibilityValue = modelShimmerLoadingVisibility.getValue();
                }

                // read Model.shimmerLoadingVisibility.getValue() == null
                modelShimmerLoadingVisibilityValueIsNull = modelShimmerLoadingVisibilityValue == null;
                if ((dirtyFlags & 0x181L) != 0) {
                    if (modelShimmerLoadingVisibilityValueIsNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                // read Model.swipeEnabled
                androidx.lifecycle.LiveData<java.lang.Boolean> modelSwipeEnabled = null;
                if (model != null) {
                    modelSwipeEnabled = model.getSwipeEnabled();
                }
                updateLiveDataRegistration(1, modelSwipeEnabled);

                java.lang.Boolean modelSwipeEnabledBoxed = null;
                if (modelSwipeEnabled != null) {
                    // read Model.swipeEnabled.getValue()
                    modelSwipeEnabledBoxed = modelSwipeEnabled.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing or unset swipeEnabled
                // disables swiping.
                modelSwipeEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(modelSwipeEnabledBoxed);
            }

            if ((dirtyFlags & 0x184L) != 0) {

                // read Model.emptyViewVisibility
                androidx.lifecycle.LiveData<java.lang.Integer> modelEmptyViewVisibility = null;
                if (model != null) {
                    modelEmptyViewVisibility = model.getEmptyViewVisibility();
                }
                updateLiveDataRegistration(2, modelEmptyViewVisibility);

                if (modelEmptyViewVisibility != null) {
                    // read Model.emptyViewVisibility.getValue()
                    modelEmptyViewVisibilityValue = modelEmptyViewVisibility.getValue();
                }

                // read Model.emptyViewVisibility.getValue() == null
                modelEmptyViewVisibilityValueIsNull = modelEmptyViewVisibilityValue == null;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (modelEmptyViewVisibilityValueIsNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // Colors and listener are plain values, not LiveData, so they are re-read only on a
            // new model or full invalidation.
            if ((dirtyFlags & 0x180L) != 0 && model != null) {

                // read Model.swipeRefreshColors
                modelSwipeRefreshColors = model.getSwipeRefreshColors();
                // read Model.swipeRefreshListener
                modelSwipeRefreshListener = model.getSwipeRefreshListener();
            }

            if ((dirtyFlags & 0x188L) != 0) {

                // read Model.emptyViewModel
                androidx.lifecycle.LiveData<com.pelratra.android.appbase.ui.component.ExplanationData> modelEmptyViewModel = null;
                if (model != null) {
                    modelEmptyViewModel = model.getEmptyViewModel();
                }
                // Unlike the visibility values, this has no fallback: a null value is passed to
                // the included layout as a null model.
                updateLiveDataRegistration(3, modelEmptyViewModel);

                if (modelEmptyViewModel != null) {
                    // read Model.emptyViewModel.getValue()
                    modelEmptyViewModelValue = modelEmptyViewModel.getValue();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                // read Model.refreshing
                androidx.lifecycle.LiveData<java.lang.Boolean> modelRefreshing = null;
                if (model != null) {
                    modelRefreshing = model.getRefreshing();
                }
                updateLiveDataRegistration(4, modelRefreshing);

                java.lang.Boolean modelRefreshingBoxed = null;
                if (modelRefreshing != null) {
                    // read Model.refreshing.getValue()
                    modelRefreshingBoxed = modelRefreshing.getValue();
                }

                // A null refreshing value unboxes to false, which stops the refresh spinner.
                modelRefreshingValue = androidx.databinding.ViewDataBinding.safeUnbox(modelRefreshingBoxed);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                // read Model.listVisibility
                androidx.lifecycle.LiveData<java.lang.Integer> modelListVisibility = null;
                if (model != null) {
                    modelListVisibility = model.getListVisibility();
                }
                updateLiveDataRegistration(5, modelListVisibility);

                if (modelListVisibility != null) {
                    // read Model.listVisibility.getValue()
                    modelListVisibilityValue = modelListVisibility.getValue();
                }

                // read Model.listVisibility.getValue() == null
                modelListVisibilityValueIsNull = modelListVisibilityValue == null;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (modelListVisibilityValueIsNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                // read Model.staysSortSelectionViewModel
                if (model != null) {
                    mboundView3Model = model.getStaysSortSelectionViewModel();
                }
                // Registered as an observable object rather than LiveData, under local field id 6.
                updateRegistration(6, mboundView3Model);
            }
        }

        // a missing shimmer, list or empty view visibility hides the view
        int modelShimmerLoadingVisibilityOrGone = 0;
        if ((dirtyFlags & 0x181L) != 0) {
            // Example: a LiveData holding View.VISIBLE gives 0, while a null LiveData or a null
            // value gives View.GONE.
            modelShimmerLoadingVisibilityOrGone = modelShimmerLoadingVisibilityValueIsNull ? android.view.View.GONE : modelShimmerLoadingVisibilityValue.intValue();
        }
        int modelEmptyViewVisibilityOrVisible = 0;
        if ((dirtyFlags & 0x184L) != 0) {
            modelEmptyViewVisibilityOrVisible = modelEmptyViewVisibilityValueIsNull ? android.view.View.GONE : modelEmptyViewVisibilityValue.intValue();
        }
        int modelListVisibilityOrGone = 0;
        if ((dirtyFlags & 0x1a0L) != 0) {
            modelListVisibilityOrGone = modelListVisibilityValueIsNull ? android.view.View.GONE : modelListVisibilityValue.intValue();
        }

        if ((dirtyFlags & 0x184L) != 0) {
            // Visibility applies to the included layout's root view as a whole.
            this.mboundView01.getRoot().setVisibility(modelEmptyViewVisibilityOrVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView01.setModel(modelEmptyViewModelValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView1.setVisibility(modelListVisibilityOrGone);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Applied together because both are read only under the 0x180 mask.
            this.mboundView1.setColorSchemeColors(modelSwipeRefreshColors);
            this.mboundView1.setOnRefreshListener(modelSwipeRefreshListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Set only when the swipeEnabled value, the model or everything is dirty, so other
            // changes keep the current enabled state.
            this.mboundView1.setEnabled(modelSwipeEnabledValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView1.setRefreshing(modelRefreshingValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // A null model here reaches the included sort layout unchanged.
            this.mboundView31.setModel(mboundView3Model);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.shimmerLoading.setVisibility(modelShimmerLoadingVisibilityOrGone);
        }
        // Runs the included bindings after their models and visibility were set above, so they
        // show the new data in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView31);
    }
}
