/*
 * Binds a weather graph model to a chart layout: seven views are captured once, three LiveData
 * properties of the model are observed, and every change is recorded as one bit in mDirtyFlags.
 * setViewModel and the onChange handlers only set bits and ask for a rebind. executeBindings later
 * takes and clears the bits under the lock, rereads only the model values those bits cover, and
 * pushes them through the static configure and ViewBindingAdapters helpers. The flag mapping at
 * the end tells which bit stands for which source.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreDetailsWeatherChartBinding extends ExploreDetailsWeatherChartBaseBinding  {

    /**
     * No included layouts, so mapBindings receives null; sViewsWithIds instead sends two view ids
     * to fixed slots 5 and 6 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.weatherTitle, 5);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.weatherExplanation, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.HorizontalScrollView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    // runtime flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills a seven-slot array; the private constructor then reads
     * slots 0 to 6 by position, so the slot numbers and the id map must agree.
     */
    public ExploreDetailsWeatherChartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExploreDetailsWeatherChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields and matches the registration slots 0, 1 and 2
        // used in executeBindings; slots 6, 5 and 4 become the base class's views.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.HorizontalScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.weatherTitles.setTag(null);
        // setRootTag stores this binding on root so it can be found from the view later, and
        // invalidateAll then marks everything dirty and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit for everything; every mask tested in executeBindings includes
                // it, so one invalidate refreshes all bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. Because mDirtyFlags starts at -1, a new
            // instance reports pending work until executeBindings first clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id changes nothing and returns false, so the caller
        // knows it was not applied.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.details.WeatherGraphSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.explore.details.WeatherGraphSheet ViewModel) {
        // The field is written before bit 0x8 is set and the rebind is requested, so that pass
        // reads the new model; 0x8 is part of every mask below, so a new model refreshes all four
        // view updates.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for chart titles, 1 for
        // visible, 2 for chart bars. Returning true means the change needs a rebind; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChartTitles((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.CityTitleInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelChartBars((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChartTitles(androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.CityTitleInfo>> ViewModelChartTitles, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, counts; it sets bit 0x1 so the next pass
        // rereads the chart titles.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Same rule for visibility, which maps to bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartBars(androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar>> ViewModelChartBars, int fieldId) {
        // Chart bars map to bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change that arrives while the
            // views are being updated sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.explore.details.ExplorePriceGraphViewModel viewModel = mViewModel;
        java.util.List<com.pelratra.android.explore.details.CityTitleInfo> viewModelChartTitles = null;
        int viewModelChartLineCount = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar> viewModelChartBars = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar>> viewModelChartBarsJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.CityTitleInfo>> viewModelChartTitlesJavaLangObjectNull_ = null;

        // 0x1f covers all five bits, and each inner test reads only the values whose bits are set.
        // Example: a chart-bars emission leaves dirtyFlags at 0x4, which matches 0x1c but not
        // 0x19, 0x18 or 0x1a, so only the bars are reread and rebound.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chartTitles
                        viewModelChartTitlesJavaLangObjectNull_ = viewModel.getChartTitles();
                    }
                    // Registration runs even when viewModel is null; registering null drops the
                    // observer in slot 0, so an old model's LiveData stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelChartTitlesJavaLangObjectNull_);


                    // Without a LiveData the list stays null, and configureChartTitles receives
                    // that null.
                    if (viewModelChartTitlesJavaLangObjectNull_ != null) {
                        // read viewModel.chartTitles.getValue()
                        viewModelChartTitles = viewModelChartTitlesJavaLangObjectNull_.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // The line count is a plain getter rather than LiveData, so it refreshes only
                    // for a new model or a full invalidate, and it stays 0 when there is no model.
                    if (viewModel != null) {
                        // read viewModel.getChartLineCount()
                        viewModelChartLineCount = viewModel.getChartLineCount();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(1, viewModelVisible);


                    // The Boolean stays null when there is no model, no LiveData or no value yet,
                    // and it is passed to setViewVisible unchanged.
                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.chartBars
                    viewModelChartBarsJavaLangObjectNull = viewModel.getChartBars();
                }
                updateLiveDataRegistration(2, viewModelChartBarsJavaLangObjectNull);


                if (viewModelChartBarsJavaLangObjectNull != null) {
                    // read viewModel.chartBars.getValue()
                    viewModelChartBars = viewModelChartBarsJavaLangObjectNull.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each view update is guarded by the same mask that gated its read, so a view is
            // touched only when the value feeding it was just reread.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The line count and the scroll listener share mask 0x18 because both depend only on
            // the model object; the listener receives the whole model.
            com.pelratra.android.explore.details.ExplorePriceGraphViewModel.configureChartLines(this.mboundView1, viewModelChartLineCount);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setGenericViewOnScrollListener(this.mboundView2, viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.pelratra.android.explore.details.ExplorePriceGraphViewModel.configureChartBars(this.mboundView3, viewModelChartBars);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.pelratra.android.explore.details.ExplorePriceGraphViewModel.configureChartTitles(this.weatherTitles, viewModelChartTitles);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.chartTitles
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.chartBars
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
