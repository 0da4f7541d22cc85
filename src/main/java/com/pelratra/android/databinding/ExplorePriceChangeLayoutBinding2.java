/*
 * Keeps a price-change block in step with a PriceTrendBarChart model, covering the root's
 * visibility, two price labels with tinted compound drawables, chart lines, chart bars and chart
 * titles. A five-bit dirty mask records what changed. setViewModel and invalidateAll set bits,
 * each of the three LiveData registered in executeBindings sets its own bit when its value
 * changes, and requestRebind schedules executeBindings. That method takes and clears the mask,
 * reads only the model parts whose bits are set, re-registers those LiveData and pushes the values
 * to the views through static helpers. Every read and write of the mask happens under
 * synchronized(this).
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

public class ExplorePriceChangeLayoutBinding2 extends ExplorePriceChangeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The two id-only views, which have no expressions, are
        // assigned binding slots 6 and 7 so mapBindings stores them there.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.priceChangeTitle, 6);
        sViewsWithIds.put(AppResources.id.priceChangeExplanation, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    private final android.widget.LinearLayout mboundView3;

    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the root and fills an 8-slot array, with slots 0 to 5 from the views'
     * binding tags and slots 6 and 7 from sViewsWithIds.
     */
    public ExplorePriceChangeLayoutBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExplorePriceChangeLayoutBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 is the count of observed fields, one per LiveData registered in executeBindings as
        // local field 0, 1 or 2.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags left by the layout frees each view's tag for other code once
        // mapBindings has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.priceChangeTitles.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone reruns every step, since each mask tested in executeBindings (0x1f,
            // 0x18, 0x19, 0x1a, 0x1c) contains it.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 58 is the id that setViewModel also notifies; any other id returns false, telling the
        // caller this layout has no such variable.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.details.PriceTrendBarChart) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final com.pelratra.android.explore.details.PriceTrendBarChart ViewModel) {
        // The model itself is not registered for observation, so only its LiveData fields trigger
        // rebinds. A plain getter's new value shows only after setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask of executeBindings, so a new model rereads all values and
            // moves the three LiveData registrations to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for visible, 1 for
        // chartBars and 2 for chartTitles. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelChartBars((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar>>) object, fieldId);
            case 2:
                return onChangeViewModelChartTitles((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.CityTitleInfo>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisible(final androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, final int fieldId) {
        // fieldId 0 means the LiveData's whole value changed. The bit 0x1 set here later passes
        // only the 0x19 tests, so only root visibility is reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChartBars(final androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar>> ViewModelChartBars, final int fieldId) {
        // Bit 0x2 passes only the 0x1a tests, so just the bars are rebuilt.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChartTitles(final androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.explore.details.CityTitleInfo>> ViewModelChartTitles, final int fieldId) {
        // Bit 0x4 passes only the 0x1c tests, so just the titles are rebuilt.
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
        // Taking and zeroing the mask in one locked step means a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelVisibleGetValue = null;
        int viewModelValue2Color = 0;
        java.lang.String viewModelCurrentYearPriceLabel = null;
        java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar> viewModelChartBarsGetValue = null;
        java.util.List<com.pelratra.android.explore.details.CityTitleInfo> viewModelChartTitlesGetValue = null;
        int viewModelChartLineCount = 0;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.explore.details.CityTitleInfo>> viewModelChartTitles = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.explore.details.ExploreBarChartBar>> viewModelChartBars = null;
        java.lang.String viewModelPreviousYearPriceLabel = null;
        int viewModelValue1Color = 0;
        com.pelratra.android.explore.details.PriceTrendBarChart viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Plain values are read only for a new model or a full rebind (0x18); with a null
            // model they stay null or 0.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentYearPriceLabel
                    viewModelCurrentYearPriceLabel = viewModel.getCurrentYearPriceLabel();
                    // read viewModel.previousYearPriceLabel
                    viewModelPreviousYearPriceLabel = viewModel.getPreviousYearPriceLabel();
                    // read viewModel.value2Color
                    viewModelValue2Color = viewModel.getValue2Color();
                    // read viewModel.chartLineCount
                    viewModelChartLineCount = viewModel.getChartLineCount();
                    // read viewModel.value1Color
                    viewModelValue1Color = viewModel.getValue1Color();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
                // Registers visible as local field 0, replacing any earlier LiveData there;
                // passing null, as with a null model, just drops the old one.
                updateLiveDataRegistration(0, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.getValue()
                    viewModelVisibleGetValue = viewModelVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.chartBars
                    viewModelChartBars = viewModel.getChartBars();
                }
                // Same for chartBars in slot 1, so a new list in it reaches
                // onChangeViewModelChartBars.
                updateLiveDataRegistration(1, viewModelChartBars);


                if (viewModelChartBars != null) {
                    // read viewModel.chartBars.getValue()
                    viewModelChartBarsGetValue = viewModelChartBars.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.chartTitles
                    viewModelChartTitles = viewModel.getChartTitles();
                }
                updateLiveDataRegistration(2, viewModelChartTitles);


                if (viewModelChartTitles != null) {
                    // read viewModel.chartTitles.getValue()
                    viewModelChartTitlesGetValue = viewModelChartTitles.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the model or its visible LiveData is null or has no value.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Labels, tints and line count are applied together because they share the 0x18
            // condition.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentYearPriceLabel);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.mboundView1, viewModelValue1Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPreviousYearPriceLabel);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.mboundView2, viewModelValue2Color);
            com.pelratra.android.explore.details.ExplorePriceGraphViewModel.configureChartLines(this.mboundView3, viewModelChartLineCount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.pelratra.android.explore.details.ExplorePriceGraphViewModel.configureChartBars(this.mboundView4, viewModelChartBarsGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.pelratra.android.explore.details.ExplorePriceGraphViewModel.configureChartTitles(this.priceChangeTitles, viewModelChartTitlesGetValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.chartBars
        flag 2 (0x4L): viewModel.chartTitles
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
