/*
 * Binds the warnings area of a flight leg summary to a FlightSummaryLeg. It reads the leg's
 * FlightDetailLeg and switches the visibility of a general warning row plus four specific
 * warnings: long layover, overnight, self transfer and short layover. The layout has several root
 * views, so the constructor takes an array and the binding's own root is the first one. The view
 * model is registered as an observable in local field slot 0. setViewModel, onFieldChange and
 * executeBindings all share one dirty-flag long guarded by synchronized(this). Most views here
 * carry only ids and are exposed through the superclass with no binding expression.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

public class FlightLegContainerRevampViewBinding extends FlightLegContainerRevampBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seventeen id-only views fill slots 6 to 22 of the 23-slot array. Slots 0 to 5 hold the
        // tagged views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.headerLogo, 6);
        sViewsWithIds.put(R.id.titleAndDate, 7);
        sViewsWithIds.put(R.id.airlineNameAndLegDuration, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.cardCollapsed, 10);
        sViewsWithIds.put(R.id.departureTime, 11);
        sViewsWithIds.put(R.id.originAirport, 12);
        sViewsWithIds.put(R.id.departureDate, 13);
        sViewsWithIds.put(R.id.layoverTopBarrier, 14);
        sViewsWithIds.put(R.id.layoverStartBarrier, 15);
        sViewsWithIds.put(R.id.legLayover, 16);
        sViewsWithIds.put(R.id.layoverEndBarrier, 17);
        sViewsWithIds.put(R.id.layoverBottomBarrier, 18);
        sViewsWithIds.put(R.id.arrivalTime, 19);
        sViewsWithIds.put(R.id.destinationAirportCode, 20);
        sViewsWithIds.put(R.id.arrivalDate, 21);
        sViewsWithIds.put(R.id.cardExpanded, 22);
    }

    public FlightLegContainerRevampViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every root in the array, not only the first, to fill the 23 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 23, sIncludes, sViewsWithIds));
    }
    private FlightLegContainerRevampViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, and the 1 reserves one observed local field for the
        // view model. The casts follow the superclass constructor's parameter order, not slot
        // order, so bindings[8] comes first.
        super(bindingComponent, roots[0], 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.pelratra.android.search.views.LayoversView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Only the six tagged views have their tags cleared, after mapBindings has used them to
        // find the views.
        this.legSummaryCard.setTag(null);
        this.legWarnings.setTag(null);
        this.longLayoverWarning.setTag(null);
        this.overnightWarning.setTag(null);
        this.selfTransferWarning.setTag(null);
        this.shortLayoverWarning.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit; executeBindings
                // handles it the same as a new view model.
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id returns false, and a value of another type
        // throws ClassCastException on the cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.flight.FlightSummaryLeg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.flight.FlightSummaryLeg ViewModel) {
        // Registers the new leg in observed slot 0, replacing whatever was registered there. Later
        // change notifications from this leg then reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the item dirty under the same lock that executeBindings uses to take and clear
            // the flags.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so it is the only case. A true result tells the
        // caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pelratra.android.elvavo.results.details.flight.FlightSummaryLeg) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.android.elvavo.results.details.flight.FlightSummaryLeg ViewModel, int fieldId) {
        // Only field id 0 marks the item dirty. Notifications for any other property id return
        // false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelDetailLegHasLongLayoverSegment = false;
        boolean viewModelDetailLegHasSelfTransferSegment = false;
        boolean viewModelDetailLegAnySegmentHasWarning = false;
        boolean viewModelDetailLegHasOvernightSegment = false;
        boolean viewModelDetailLegHasShortLayoverSegment = false;
        com.pelratra.android.elvavo.model.flight.FlightDetailLeg viewModelDetailLeg = null;
        com.pelratra.android.elvavo.results.details.flight.FlightSummaryLeg viewModel = null;

        // Takes the flags and the leg in one locked step and clears the flags, so a change
        // arriving during the pass sets a bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModel = mViewModel;
        }
        if ((dirtyFlags & 0x3l) != 0) {


                // There are two null guards. A null leg, or a leg whose detailLeg is null, leaves
                // all five flags false, and each warning view is then passed false.
                if (viewModel != null) {
                    // read viewModel.detailLeg
                    viewModelDetailLeg = viewModel.getDetailLeg();
                }


                // All five values are read from detailLeg on every dirty pass, whichever bit was
                // set.
                if (viewModelDetailLeg != null) {
                    // read viewModel.detailLeg.hasLongLayoverSegment()
                    viewModelDetailLegHasLongLayoverSegment = viewModelDetailLeg.hasLongLayoverSegment();
                    // read viewModel.detailLeg.hasSelfTransferSegment()
                    viewModelDetailLegHasSelfTransferSegment = viewModelDetailLeg.hasSelfTransferSegment();
                    // read viewModel.detailLeg.anySegmentHasWarning()
                    viewModelDetailLegAnySegmentHasWarning = viewModelDetailLeg.anySegmentHasWarning();
                    // read viewModel.detailLeg.hasOvernightSegment()
                    viewModelDetailLegHasOvernightSegment = viewModelDetailLeg.hasOvernightSegment();
                    // read viewModel.detailLeg.hasShortLayoverSegment()
                    viewModelDetailLegHasShortLayoverSegment = viewModelDetailLeg.hasShortLayoverSegment();
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // Each warning view gets its own flag, and legWarnings follows anySegmentHasWarning,
            // which is read on its own rather than combined from the other four. Example: a leg
            // with only an overnight segment passes true for overnightWarning and false for the
            // other three specific views.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.legWarnings, viewModelDetailLegAnySegmentHasWarning);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.longLayoverWarning, viewModelDetailLegHasLongLayoverSegment);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.overnightWarning, viewModelDetailLegHasOvernightSegment);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.selfTransferWarning, viewModelDetailLegHasSelfTransferSegment);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.shortLayoverWarning, viewModelDetailLegHasShortLayoverSegment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel
        flag 1 (0x2l): null
    flag mapping end*/
}
