/*
 * Binds one bar of the cheapest-dates chart to a CheapestDatesChartItem. Setting the item marks
 * the binding dirty and asks for a rebind. executeBindings later copies the item's click listener,
 * selected state, month and price text, popup visibility and guideline percent onto the views. The
 * setters and executeBindings share one long of dirty flags, guarded by synchronized(this): bit
 * 0x1 means a new item and bit 0x2 means a full invalidation. The item is not registered for
 * change observation, so changes inside the same item only show after setViewModel or
 * invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.R;

public class ExploreMapBottomSheetCheapestDatesChartItemBinding extends CheapestDatesChartItemBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots after the tagged views:
        // barContainer at 5 and textGuideline at 6, inside the seven-slot array built below.
        sViewsWithIds.put(R.id.barContainer, 5);
        sViewsWithIds.put(R.id.textGuideline, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ExploreMapBottomSheetCheapestDatesChartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills an array of 7 views; the private
        // constructor casts them by those same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExploreMapBottomSheetCheapestDatesChartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty switch in
        // onFieldChange. Slots 1 to 4 are tagged bound views and slots 5 and 6 come from
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[3]
            , (Guideline) bindings[6]
            , (Guideline) bindings[1]
            );
        // Clears the tags on the bound views after mapBindings has located them, then schedules
        // the first bind with invalidateAll.
        this.bar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthText.setTag(null);
        this.pricePopup.setTag(null);
        this.topBarLimit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because executeBindings treats 0x1 and 0x2
                // alike, so one full pass covers any pending bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true right after construction, because the constructor's invalidateAll
            // leaves 0x2 set until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted and routed to setViewModel. Any other id returns false
        // so the caller knows nothing was set. A value of another type makes the cast throw
        // ClassCastException.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.explore.details.CheapestDatesChartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.explore.details.CheapestDatesChartItem ViewModel) {
        // The item is stored before the flag is set, so the rebind requested below reads the new
        // item. notifyPropertyChanged(58) tells observers of this binding that its view model
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no local field change is reported here and
        // this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelPricePopupVisibility = 0;
        boolean viewModelIsSelected = false;
        android.view.View.OnClickListener viewModelBarClickListener = null;
        java.lang.String viewModelMonth = null;
        float viewModelGuidelinePercent = 0f;
        java.lang.String viewModelPrice = null;
        com.pelratra.android.explore.details.CheapestDatesChartItem viewModel = null;

        // Takes the flags and the item together under the lock and clears the flags. A
        // setViewModel racing with this pass sets 0x1 again and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModel = mViewModel;
        }
        // Either bit triggers a full read. For example, flags 0x1 give 0x1 & 0x3 = 1, so all six
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: no listener, not selected, null texts,
                // visibility 0 and guideline percent 0f.
                if (viewModel != null) {
                    // read viewModel.pricePopupVisibility
                    viewModelPricePopupVisibility = viewModel.getPricePopupVisibility();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.barClickListener
                    viewModelBarClickListener = viewModel.getBarClickListener();
                    // read viewModel.month
                    viewModelMonth = viewModel.getMonth();
                    // read viewModel.guidelinePercent
                    viewModelGuidelinePercent = viewModel.getGuidelinePercent();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bar.setOnClickListener(viewModelBarClickListener);
            this.bar.setSelected(viewModelIsSelected);
            TextViewBindingAdapter.setText(this.monthText, viewModelMonth);
            TextViewBindingAdapter.setText(this.pricePopup, viewModelPrice);
            this.pricePopup.setVisibility(viewModelPricePopupVisibility);
            this.topBarLimit.setGuidelinePercent(viewModelGuidelinePercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
