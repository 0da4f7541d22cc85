/*
 * Concrete data binding for one fare card in the branded-fares carousel, fed by a
 * BrandedFaresRevampViewModel. The public constructor lets mapBindings fill an eleven-slot array:
 * tagged views land at indices 0–4 and the id-looked-up views at 5–10 from sViewsWithIds. The
 * private constructor hands these slots to the base class. setModel or invalidateAll set dirty
 * bits and request a rebind. executeBindings later copies the model's values into the name, price,
 * feature list and select button. No observable local fields are tracked, so only setting the
 * model or invalidating triggers updates.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.SimpleAnyAdapter;
import com.pelratra.android.elvavo.model.flight.FareFamily;
import com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel.BrandedFaresRevampItemViewModel;
import com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel.BrandedFaresRevampViewModel;

import java.util.List;

public class FlightFareCarouselItemBinding extends FlightFareFamilyItemBindingBase  {

    /**
     * There are no included layouts in this item, so mapBindings gets a null include table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the six views found by id to array slots 5–10. Slots 0–4 are reserved for the views
        // located through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineBegin, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.guidelineTop, 7);
        sViewsWithIds.put(R.id.guidelineBottom, 8);
        sViewsWithIds.put(R.id.headerBackground, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    /**
     * Starts with every bit set so a binding is pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FlightFareCarouselItemBinding(@NonNull DataBindingComponent core, @NonNull View root) {
        // Eleven is the slot count: five tagged views plus the six id entries above.
        this(core, root, mapBindings(core, root, 11, sIncludes, sViewsWithIds));
    }

    private FlightFareCarouselItemBinding(DataBindingComponent core, View root, Object[] bindings
    ) {
        // The array indices are passed in the base constructor's parameter order, not in index
        // order. For example, the divider at index 10 comes second and guidelineBottom at index 8
        // comes before guidelineEnd at index 6.
        super(core, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[1]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags mapBindings used to find these five views, then tags the root
        // and schedules the first binding.
        this.container.setTag(null);
        this.fareFamilyFeaturesRecyclerview.setTag(null);
        this.fareFamilyName.setTag(null);
        this.fareFamilyPrice.setTag(null);
        this.fareSelectButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. executeBindings tests the mask 0x3, so this
                // bit alone forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from the model (0x1) or a full invalidate (0x2), counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the generated id of the "model" variable
        if (29 == variableId) {
            setModel((BrandedFaresRevampViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BrandedFaresRevampViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty. It is set under the same lock that executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields there is nothing to react to, so every change notice
        // is refused.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags atomically, so a setModel racing with this pass marks a
            // new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel.BrandedFaresRevampViewModel model = mModel;
        boolean selected = false;
        FareFamily fareFamily = null;
        SimpleAnyAdapter<BrandedFaresRevampItemViewModel> itemsAdapter = null;
        List<SpacingItemDecoration> itemDecorations = null;
        String price = null;
        int buttonText = 0;
        boolean buttonVisible = false;
        boolean invModel = false;
        String fareFamilyDisplayName = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default. Texts become null, the adapter
                // and decorations become null, the button is enabled because selected is false,
                // and the visible flag is false.
                if (model != null) {
                    // read model.isSelected
                    selected = model.isSelected();
                    // read model.getFareFamily()
                    fareFamily = model.getFareFamily();
                    // read model.getItemsAdapter()
                    itemsAdapter = model.getItemsAdapter();
                    // read model.getItemDecorations()
                    itemDecorations = model.getItemDecorations();
                    // read model.getPrice()
                    price = model.getPrice();
                    // read model.getButtonText()
                    buttonText = model.getButtonText();
                    // read model.isButtonVisible()
                    buttonVisible = model.isButtonVisible();
                }


                // read !model.isSelected()
                invModel = !selected;
                // read model.getFareFamily().getDisplayName()
                if (fareFamily != null) {
                    fareFamilyDisplayName = fareFamily.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Decorations are applied before the adapter, and both go to the same features list.
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.fareFamilyFeaturesRecyclerview, itemDecorations);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.fareFamilyFeaturesRecyclerview, itemsAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fareFamilyName, fareFamilyDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fareFamilyPrice, price);
            this.fareSelectButton.setEnabled(invModel);
            this.fareSelectButton.setText(buttonText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.fareSelectButton, buttonVisible);
        }
    }
}
