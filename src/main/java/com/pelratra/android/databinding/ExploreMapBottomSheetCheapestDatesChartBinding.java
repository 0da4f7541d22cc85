/*
 * Binds the cheapest-dates chart sheet to an ExplorePriceGraphViewModel. Three LiveData values
 * (chart titles, visibility and chart bars) are observed under local field ids 0–2, and a plain
 * line count is read alongside them. LiveData changes set bits 0x1, 0x2 and 0x4 in mDirtyFlags,
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears those bits
 * and re-reads each value whose mask matches. It then hands the values to static configure methods
 * on the view model class and to ViewBindingAdapters, which apply them to the layouts.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreMapBottomSheetCheapestDatesChartBinding extends ExploreMapCheapestDatesChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no id map, mapBindings finds all five views through their layout tags, which is why
        // every one of them has its tag cleared in the constructor.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout chartLinesLayout;
    @NonNull
    private final android.widget.HorizontalScrollView chartScrollView;
    @NonNull
    private final android.widget.LinearLayout chartBarsLayout;
    /**
     * Starts with every bit set; 0x1, 0x2 and 0x4 mark the titles, visibility and bars LiveData,
     * 0x8 the view model and 0x10 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ExploreMapBottomSheetCheapestDatesChartBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering the indexes 0–4 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExploreMapBottomSheetCheapestDatesChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0–2 in onFieldChange; priceTitles at index
        // 4 is held by the parent class.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chartLinesLayout = (android.widget.LinearLayout) bindings[1];
        this.chartLinesLayout.setTag(null);
        this.chartScrollView = (android.widget.HorizontalScrollView) bindings[2];
        this.chartScrollView.setTag(null);
        this.chartBarsLayout = (android.widget.LinearLayout) bindings[3];
        this.chartBarsLayout.setTag(null);
        this.priceTitles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 remains pending, and it is part of every mask in executeBindings, so every
            // value is re-read.
            mDirtyFlags = 0x10L;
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
        // Variable id 58 is the only one accepted, and it routes to setViewModel.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.details.ExplorePriceGraphViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.explore.details.ExplorePriceGraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask, so a new view model re-reads all values and re-registers each
            // LiveData against it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches the updateLiveDataRegistration id used in executeBindings: 0 titles, 1
        // visible, 2 bars.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChartTitles((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.CityTitleInfo>>) object, fieldId);
            case 1:
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelChartBars((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChartTitles(androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.CityTitleInfo>> ViewModelChartTitles, int fieldId) {
        // Only whole-value changes (fieldId 0) mark the titles bit; returning true requests a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChartBars(androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar>> ViewModelChartBars, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change during this pass schedules another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.explore.details.ExplorePriceGraphViewModel viewModel = mViewModel;



        int viewModelChartLineCount = 0;
        java.util.List<com.pelratra.android.explore.details.CityTitleInfo> viewModelChartTitlesGetValue = null;
        java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar> viewModelChartBarsGetValue = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar>> viewModelChartBars = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisible = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.CityTitleInfo>> viewModelChartTitles = null;

        if ((dirtyFlags & 0x1fL) != 0) {



            // Example: a new chart bar list sets 0x4, which matches only the 0x1c masks, so
            // configureChartBars alone runs; titles, line count and visibility are left as they
            // were.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelChartTitles = viewModel.getChartTitles();
                }
                // With no view model null is registered, dropping any earlier observer for slot 0.
                updateLiveDataRegistration(0, viewModelChartTitles);


                if (viewModelChartTitles != null) {
                    viewModelChartTitlesGetValue = viewModelChartTitles.getValue();
                }
            }
            // The line count comes from a plain getter, so it is read only when the view model is
            // set or on a full rebind; with no view model it stays 0.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChartLineCount()
                        viewModelChartLineCount = viewModel.getChartLineCount();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelVisible = viewModel.getVisible();
                }
                updateLiveDataRegistration(1, viewModelVisible);


                if (viewModelVisible != null) {
                    viewModelVisibleGetValue = viewModelVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelChartBars = viewModel.getChartBars();
                }
                updateLiveDataRegistration(2, viewModelChartBars);


                if (viewModelChartBars != null) {
                    viewModelChartBarsGetValue = viewModelChartBars.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility is applied to the whole root layout, using the possibly null Boolean
            // taken from the LiveData.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.rootLayout, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.pelratra.android.explore.details.ExplorePriceGraphViewModel.configureChartLines(this.chartLinesLayout, viewModelChartLineCount);
            // The view model itself, possibly null, is passed to the scroll-listener adapter and
            // is re-applied under the same mask as the line count.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setGenericViewOnScrollListener(this.chartScrollView, viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when there is no view model or when the LiveData holds no list.
            com.pelratra.android.explore.details.ExplorePriceGraphViewModel.configureChartBars(this.chartBarsLayout, viewModelChartBarsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.pelratra.android.explore.details.ExplorePriceGraphViewModel.configureChartTitles(this.priceTitles, viewModelChartTitlesGetValue);
        }
    }
}
