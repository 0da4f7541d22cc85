/*
 * Wires a reviews screen layout to its view model through data binding. The constructor maps the
 * inflated views by index, and each LiveData the view model exposes is observed under a local
 * field id whose change sets one bit in mDirtyFlags. requestRebind then leads the library to call
 * executeBindings, which takes and clears the bits, re-reads only the LiveData whose bits are set,
 * re-registers observers, and pushes values into visibilities, text, recycler adapters, a scroll
 * listener and an included score chart binding. A new view model or invalidateAll sets bits that
 * every read mask contains, so all values refresh. The included binding is invalidated, given the
 * lifecycle owner and executed with this one.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;

/**
 * Fills the superclass's view fields from the mapped views and keeps three more views that only
 * this class writes to.
 */
public class StayDetailsReviewsBinding extends com.pelratra.android.databinding.StayDetailsReviewsFragmentBinding {

    /**
     * Describes the one included layout, so that mapBindings builds its binding instead of
     * returning a bare view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found by id rather than by layout tag, mapped to the index they get in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots, the same count passed to mapBindings. setIncludes says the view at index 2
        // holds an include whose binding goes into index 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2,
                new String[]{"stay_details_reviews_score_chart"},
                new int[]{9},
                new int[]{R.layout.stay_details_reviews_score_chart});
        sViewsWithIds = new android.util.SparseIntArray();
        // noReviewEmailSignup lands at index 8, which the constructor wraps with
        // StaysEmailSignUpBinding.bind.
        sViewsWithIds.put(R.id.noReviewEmailSignup, 8);
    }

    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView reviewsRecyclerView;
    /**
     * Taken from index 1 of the bindings array. Nothing in executeBindings writes to it; the
     * constructor only clears its tag.
     */
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    /**
     * Index 7. Its visibility follows the view model's loadingVisibility.
     */
    @NonNull
    private final android.widget.ProgressBar loadingProgress;

    /**
     * mapBindings walks root once and returns a ten-slot array of views and included bindings,
     * indexed as sIncludes and sViewsWithIds describe.
     */
    public StayDetailsReviewsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array is built before the private constructor runs so the superclass constructor can
        // receive its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to the type its index holds. The superclass constructor's parameter
     * order decides which superclass field gets which view.
     */
    private StayDetailsReviewsBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 9 local fields: ids 0 to 7 for the view model's LiveData and id 8 for the included score
        // chart, matching the cases in onFieldChange. Index 8 may be null, in which case no email
        // sign-up binding is created.
        super(bindingComponent, root, 9
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , bindings[8] != null ? com.pelratra.android.search.details.stays.databinding.StaysEmailSignUpBinding.bind((android.view.View) bindings[8]) : null
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.pelratra.android.databinding.ScoreChartBinding) bindings[9]
                , (com.pelratra.android.core.ui.tooling.widget.scrollview.NestedScrollableHost) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[0]
        );
        // Clears the tag the layout used so mapBindings could find this view.
        this.emailCollectionAlternativeContent.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.reviewsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.reviewsRecyclerView.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[7];
        this.loadingProgress.setTag(null);
        this.reviewCount.setTag(null);
        this.reviewsList.setTag(null);
        // Makes the included score chart binding report its changes to this binding, which arrive
        // as local field 8.
        setContainedBinding(this.scoreChart);
        this.sortAndFilters.setTag(null);
        this.stayDetailsReviewsScrollview.setTag(null);
        // Ties this binding to the root view, so the library can find it again from the view.
        setRootTag(root);
        // The first pass goes through invalidateAll. It overwrites the all-ones initial value with
        // 0x400, and since every read mask contains 0x400, the first executeBindings reads
        // everything.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them: 0x400 alone is enough because each check in
     * executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        // The included binding has its own flags, so it has to be invalidated separately.
        scoreChart.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is either this binding's own dirty bits or anything the included score chart
     * still has to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scoreChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the one variable id routes to setViewModel, the same id setViewModel reports through
     * notifyPropertyChanged. Any other id returns false, telling the caller the layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x200, which every mask in executeBindings except the score chart bit includes. So
     * replacing the view model re-reads all eight LiveData and the scroll listener and moves their
     * observers to the new objects.
     */
    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets anything observing this binding's variables see the new view model.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * LiveData observation in the included binding depends on its own lifecycle owner, so the
     * owner is passed down as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scoreChart.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, 0 to 7, or 8 for the contained
     * score chart. Each handler marks bit 1 shifted left by that slot. Unknown slots return false,
     * so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSortAndFilterItems((androidx.lifecycle.MediatorLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
            case 1:
                return onChangeViewModelReviewScoreChartVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelReviewScoreChart((androidx.lifecycle.MediatorLiveData<com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsScoreChartViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelReviewCountForCategoryText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelCurrentReviews((androidx.lifecycle.MediatorLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
            case 6:
                return onChangeViewModelCurrentReviewsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeViewModelSortAndFiltersVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8:
                return onChangeScoreChart((com.pelratra.android.databinding.ScoreChartBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change to the whole object, sets a bit. Any other property id returns
     * false and schedules nothing. The seven handlers below follow the same rule, each for its own
     * bit.
     */
    private boolean onChangeViewModelSortAndFilterItems(androidx.lifecycle.MediatorLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ViewModelSortAndFilterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReviewScoreChartVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReviewScoreChartVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReviewScoreChart(androidx.lifecycle.MediatorLiveData<com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsScoreChartViewModel> ViewModelReviewScoreChart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReviewCountForCategoryText(androidx.lifecycle.LiveData<java.lang.String> ViewModelReviewCountForCategoryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentReviews(androidx.lifecycle.MediatorLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ViewModelCurrentReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentReviewsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentReviewsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSortAndFiltersVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSortAndFiltersVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is not in the read mask 0x6ff, so a score chart change alone re-reads nothing
     * here. The chart's own pass in executeBindingsOn handles it.
     */
    private boolean onChangeScoreChart(com.pelratra.android.databinding.ScoreChartBinding ScoreChart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind request. It reads first and writes afterwards, so each view sees values
     * from one consistent snapshot of the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelReviewScoreChartVisibilityValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> viewModelSortAndFilterItems = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentReviewsVisibility = null;
        java.lang.String viewModelReviewCountForCategoryTextValue = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelCurrentReviewsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSortAndFiltersVisibility = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelSortAndFilterItemsValue = null;
        androidx.lifecycle.MediatorLiveData<com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsScoreChartViewModel> viewModelReviewScoreChart = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> viewModelCurrentReviews = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReviewCountForCategoryText = null;
        // When the view model is null, every value below stays null. safeUnbox turns a null
        // Integer into 0, which is View.VISIBLE, and the adapters and text receive null.
        com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        androidx.core.widget.NestedScrollView.OnScrollChangeListener viewModelScrollViewListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelReviewScoreChartVisibility = null;
        java.lang.Integer viewModelLoadingVisibilityValue = null;
        com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsScoreChartViewModel viewModelReviewScoreChartValue = null;
        java.lang.Integer viewModelCurrentReviewsVisibilityValue = null;
        java.lang.Integer viewModelSortAndFiltersVisibilityValue = null;

        // 0x6ff is bits 0 to 7 plus 0x200 and 0x400, which is every flag except the score chart's
        // 0x100.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each mask is one LiveData bit plus 0x200 and 0x400. For example, 0x601 is
            // sortAndFilterItems changing (0x1), a new view model (0x200) or invalidateAll
            // (0x400).
            if ((dirtyFlags & 0x601L) != 0) {

                // read viewModel.sortAndFilterItems
                viewModelSortAndFilterItems = viewModel != null ? viewModel.getSortAndFilterItems() : null;
                // Moves the observer for slot 0 to this LiveData. A null value only drops the old
                // observer, so a replaced view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelSortAndFilterItems);


                if (viewModelSortAndFilterItems != null) {
                    // read viewModel.sortAndFilterItems.getValue()
                    viewModelSortAndFilterItemsValue = viewModelSortAndFilterItems.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                // read viewModel.reviewScoreChartVisibility
                viewModelReviewScoreChartVisibility = viewModel != null ? viewModel.getReviewScoreChartVisibility() : null;
                updateLiveDataRegistration(1, viewModelReviewScoreChartVisibility);


                if (viewModelReviewScoreChartVisibility != null) {
                    // read viewModel.reviewScoreChartVisibility.getValue()
                    viewModelReviewScoreChartVisibilityValue = viewModelReviewScoreChartVisibility.getValue();
                }
            }
            // The scroll listener comes from a plain getter, not a LiveData, so only a new view
            // model or invalidateAll (0x600) reads it again.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getScrollViewListener()
                    viewModelScrollViewListener = viewModel.getScrollViewListener();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                // read viewModel.loadingVisibility
                viewModelLoadingVisibility = viewModel != null ? viewModel.getLoadingVisibility() : null;
                updateLiveDataRegistration(2, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityValue = viewModelLoadingVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                // read viewModel.reviewScoreChart
                viewModelReviewScoreChart = viewModel != null ? viewModel.getReviewScoreChart() : null;
                updateLiveDataRegistration(3, viewModelReviewScoreChart);


                if (viewModelReviewScoreChart != null) {
                    // read viewModel.reviewScoreChart.getValue()
                    viewModelReviewScoreChartValue = viewModelReviewScoreChart.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                // read viewModel.reviewCountForCategoryText
                viewModelReviewCountForCategoryText = viewModel != null ? viewModel.getReviewCountForCategoryText() : null;
                updateLiveDataRegistration(4, viewModelReviewCountForCategoryText);


                if (viewModelReviewCountForCategoryText != null) {
                    // read viewModel.reviewCountForCategoryText.getValue()
                    viewModelReviewCountForCategoryTextValue = viewModelReviewCountForCategoryText.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                // read viewModel.currentReviews
                viewModelCurrentReviews = viewModel != null ? viewModel.getCurrentReviews() : null;
                updateLiveDataRegistration(5, viewModelCurrentReviews);


                if (viewModelCurrentReviews != null) {
                    // read viewModel.currentReviews.getValue()
                    viewModelCurrentReviewsValue = viewModelCurrentReviews.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                // read viewModel.currentReviewsVisibility
                viewModelCurrentReviewsVisibility = viewModel != null ? viewModel.getCurrentReviewsVisibility() : null;
                updateLiveDataRegistration(6, viewModelCurrentReviewsVisibility);


                if (viewModelCurrentReviewsVisibility != null) {
                    // read viewModel.currentReviewsVisibility.getValue()
                    viewModelCurrentReviewsVisibilityValue = viewModelCurrentReviewsVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                // read viewModel.sortAndFiltersVisibility
                viewModelSortAndFiltersVisibility = viewModel != null ? viewModel.getSortAndFiltersVisibility() : null;
                updateLiveDataRegistration(7, viewModelSortAndFiltersVisibility);


                if (viewModelSortAndFiltersVisibility != null) {
                    // read viewModel.sortAndFiltersVisibility.getValue()
                    viewModelSortAndFiltersVisibilityValue = viewModelSortAndFiltersVisibility.getValue();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is only touched when
        // the value it shows was re-read.
        if ((dirtyFlags & 0x601L) != 0) {

            // sortAndFilterItems fill reviewsRecyclerView, the one from index 4, not the
            // superclass's reviewsList. The three trailing arguments are passed as null.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.reviewsRecyclerView, viewModelSortAndFilterItemsValue, null, null, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // A null visibility unboxes to 0 and shows the progress bar.
            this.loadingProgress.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibilityValue));
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCount, viewModelReviewCountForCategoryTextValue);
        }
        // One LiveData drives two views: reviewCount and sortAndFilters always share the same
        // visibility. reviewCount's text comes from a different bit, 0x10.
        if ((dirtyFlags & 0x680L) != 0) {

            this.reviewCount.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortAndFiltersVisibilityValue));
            this.sortAndFilters.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortAndFiltersVisibilityValue));
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.reviewsList.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentReviewsVisibilityValue));
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // currentReviews go to the superclass's reviewsList, which is a separate RecyclerView
            // from reviewsRecyclerView.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.reviewsList, viewModelCurrentReviewsValue, null, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Visibility is set on the included layout's root view from here, while its content is
            // driven through setModel below.
            this.scoreChart.getRoot().setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelReviewScoreChartVisibilityValue));
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Passes the model into the included binding, which applies it when its own bindings
            // run.
            this.scoreChart.setModel(viewModelReviewScoreChartValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Runs only when the view model changes or everything is invalidated. A null view
            // model passes a null listener to the helper.
            com.pelratra.android.core.ui.tooling.widget.scrollview.ScrollListenerHelper.setOnScrollChangeListener(this.stayDetailsReviewsScrollview, viewModelScrollViewListener);
        }
        // Runs the included score chart binding after this one, so the model set just above is
        // applied in the same pass.
        executeBindingsOn(scoreChart);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sortAndFilterItems
        flag 1 (0x2L): viewModel.reviewScoreChartVisibility
        flag 2 (0x4L): viewModel.loadingVisibility
        flag 3 (0x8L): viewModel.reviewScoreChart
        flag 4 (0x10L): viewModel.reviewCountForCategoryText
        flag 5 (0x20L): viewModel.currentReviews
        flag 6 (0x40L): viewModel.currentReviewsVisibility
        flag 7 (0x80L): viewModel.sortAndFiltersVisibility
        flag 8 (0x100L): scoreChart
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
