/*
 * Binds an ExploreBarChartBar view model to one bar-chart item: the bar view, the month, primary,
 * secondary and extra texts, a drops view, three precipitation icons, and a tooltip with its
 * triangle. Setting the view model, or a change to its selected LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * writes only the affected values into the views. Bit 0x1 marks the selected LiveData, 0x2 the
 * view model and 0x4 a full invalidation. A bar click goes through a ClickCallback with source id
 * 1 into _internalCallbackOnClick, which calls onBarClick on whatever view model is current at
 * that moment.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.explore.details.BarValueParams;
import com.pelratra.android.explore.details.ExploreBarChartBar;
import com.pelratra.android.explore.details.ExploreBarChartBarView;

import java.util.List;

public class ExploreDetailsBarChartItemBinding2 extends ExploreDetailsBarChartItemBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the bottomAnchor view id to index 12 of the 13-slot bindings array, so mapBindings
        // puts that view at the index the constructor passes to the superclass as its second view.
        sViewsWithIds.put(AppResources.ViewIds.bottomAnchor, 12);
    }

    /**
     * Starts with every bit set so the binding reports pending work at once; the constructor's
     * invalidateAll then narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView10;
    private final ImageView mboundView11;
    private final ImageView mboundView9;
    /**
     * One listener instance is created in the constructor and reused; it is attached to the bar
     * only on a pass that carries bit 0x4.
     */
    private final View.OnClickListener mCallback149;

    public ExploreDetailsBarChartItemBinding2(DataBindingComponent bindingComponent, 
                                             View view) {
        // 13 is the size of the bindings array, and indices 0 through 12 are all read below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ExploreDetailsBarChartItemBinding2(DataBindingComponent bindingComponent, 
                                              View view, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which holds the selected LiveData. Indices
        // 1–8 and 12 go to the superclass fields, and 0, 9, 10 and 11 are kept in this class.
        super(bindingComponent, view, 1, (ExploreBarChartBarView) bindings[1], (View) bindings[12],
            (LinearLayout) bindings[8], (FitTextView) bindings[5], (TextView) bindings[7],
            (FitTextView) bindings[3], (FitTextView) bindings[4], (LinearLayout) bindings[2],
            (ImageView) bindings[6]);
        // Clears the layout tags that mapBindings used to find each bound view.
        bar.setTag(null);
        drops.setTag(null);
        this.extraText.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (ImageView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (ImageView) bindings[11];
        mboundView11.setTag(null);
        mboundView9 = (ImageView) bindings[9];
        mboundView9.setTag(null);
        monthText.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        tooltip.setTag(null);
        tooltipTriangle.setTag(null);
        // Links this binding to the root view so that it can be looked up later from that view.
        setRootTag(view);
        // listeners
        mCallback149 = new ClickCallback(this, 1);
        // Schedules the first full bind, which includes attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than OR-ing them in. Bit 0x4 passes both the
                // 0x7 and the 0x6 checks (0x4 & 0x6 = 0x4), so every branch of executeBindings
                // runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind(
            );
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
        // Id 58 is the only variable this class accepts; any other id leaves the binding unchanged
        // and returns false.
        if (58 == variableId) {
            setViewModel((ExploreBarChartBar) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ExploreBarChartBar ViewModel) {
        // Only the view model's selected LiveData is observed, and that happens in
        // executeBindings; the view model itself is not registered here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for viewModel.selected by
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(MutableLiveData<Boolean> ViewModelSelected, int fieldId) {
        // Returning true lets the base class schedule a rebind. Bit 0x1 alone passes 0x7 but not
        // 0x6 (0x1 & 0x6 = 0), so only the z-order and tooltip are refreshed and the texts stay as
        // they are.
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
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrimaryText = null;
        boolean viewModelPrecipitationHighVisible = false;
        boolean viewModelSecondarilyTextVisible = false;
        java.lang.String viewModelExtraText = null;
        boolean viewModelExtraTextVisible = false;
        boolean safeUnboxViewModelSelectedGetValue = false;
        ExploreBarChartBar viewModel = mViewModel;
        java.lang.Boolean viewModelSelectedGetValue = null;
        boolean viewModelPrecipitationLowVisible = false;
        java.lang.String viewModelSecondarilyText = null;
        LiveData<java.lang.Boolean> viewModelSelected = null;
        boolean viewModelPrecipitationVisible = false;
        boolean viewModelPrecipitationMediumVisible = false;
        boolean viewModelTooltipVisible = false;
        java.lang.String viewModelMonthLabel = null;
        List<BarValueParams> viewModelValues = null;


        if ((dirtyFlags & 0x7L) != 0) {


            // The plain properties are read only for bits 0x2 or 0x4. On a selected-only pass
            // these locals stay null or false, but they are written out only under the same 0x6
            // mask.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryText
                        viewModelPrimaryText = viewModel.getPrimaryText();
                        // read viewModel.precipitationHighVisible
                        viewModelPrecipitationHighVisible = viewModel.getPrecipitationHighVisible();
                        // read viewModel.secondaryText
                        viewModelSecondarilyText = viewModel.getSecondaryText();
                        // read viewModel.extraTextVisible
                        viewModelExtraTextVisible = viewModel.getExtraTextVisible();
                        // read viewModel.values
                        viewModelValues = viewModel.getValues();
                        // read viewModel.monthLabel
                        viewModelMonthLabel = viewModel.getMonthLabel();
                        // read viewModel.precipitationLowVisible
                        viewModelPrecipitationLowVisible = viewModel.getPrecipitationLowVisible();
                        // read viewModel.extraText
                        viewModelExtraText = viewModel.getExtraText();
                        // read viewModel.precipitationVisible
                        viewModelPrecipitationVisible = viewModel.getPrecipitationVisible();
                        // read viewModel.precipitationMediumVisible
                        viewModelPrecipitationMediumVisible = viewModel.getPrecipitationMediumVisible();
                        // read viewModel.secondaryTextVisible
                        viewModelSecondarilyTextVisible = viewModel.getSecondaryTextVisible();
                    }
            }
            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.getSelected();
            }

            // Moves observer slot 0 onto the current selected LiveData. When the view model or its
            // LiveData is null, the slot is left observing nothing.
            updateLiveDataRegistration(0, viewModelSelected);


            if (viewModelSelected != null) {
                // read viewModel.selected.getValue()
                viewModelSelectedGetValue = viewModelSelected.getValue();
            }

            // read safeUnbox(viewModel.selected.getValue())
            safeUnboxViewModelSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelectedGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // the tooltip is shown only while the bar is selected
                viewModelTooltipVisible = safeUnboxViewModelSelectedGetValue;

        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, because it reads mViewModel at click time; that
            // is why it only needs attaching on a full invalidation.
            this.bar.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bar.setValues(viewModelValues);
            ViewBindingAdapters.setViewVisible(this.drops, viewModelPrecipitationVisible);
            TextViewBindingAdapter.setText(this.extraText, viewModelExtraText);
            ViewBindingAdapters.setViewVisible(this.extraText, viewModelExtraTextVisible);
            ViewBindingAdapters.setViewVisible(this.mboundView10, viewModelPrecipitationMediumVisible);
            ViewBindingAdapters.setViewVisible(this.mboundView11, viewModelPrecipitationHighVisible);
            ViewBindingAdapters.setViewVisible(this.mboundView9, viewModelPrecipitationLowVisible);
            TextViewBindingAdapter.setText(this.monthText, viewModelMonthLabel);
            TextViewBindingAdapter.setText(this.primaryText, viewModelPrimaryText);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondarilyText);
            ViewBindingAdapters.setViewVisible(this.secondaryText, viewModelSecondarilyTextVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The root is brought to front according to the selected flag, and the tooltip is
            // shown while selected.
            ExploreBarChartBar.bringToFront(this.mboundView0, safeUnboxViewModelSelectedGetValue);
            ViewBindingAdapters.setViewVisibilityWithInvisibility(this.tooltip, viewModelTooltipVisible);
            ViewBindingAdapters.setViewVisibilityWithInvisibility(this.tooltipTriangle, viewModelTooltipVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ExploreBarChartBar viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBarClick();
        }
    }
}
