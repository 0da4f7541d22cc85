/*
 * Binds a TransitLegViewModel to the views of one flight leg row using the data binding library's
 * dirty-flag scheme. The constructor maps the inflated layout into a 14-slot view array and hands
 * the views to the FlightLegItemBinding superclass. It then clears their lookup tags and calls
 * invalidateAll to schedule a first pass. setViewModel or setVariable stores the model and sets a
 * dirty bit, and the later executeBindings pass snapshots and clears the bits, reads every value
 * from the model once and pushes the values into the views. Fields inside the model are not
 * observed, so a change shows only after the model is set again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

public class FlightLegItemBinding2 extends FlightLegItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no binding expression are found by ID and stored at these slots;
     * the other slots are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.topRow, 11);
        sViewsWithIds.put(AppResources.ViewIds.originCodeContainer, 12);
        sViewsWithIds.put(AppResources.ViewIds.destinationCodeContainer, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FlightLegItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills an array of 14 entries, with slot 0 holding
        // the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FlightLegItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, and because none are watched
        // onFieldChange always returns false. Each slot is cast to the type the superclass
        // expects, so a layout with a different view at a slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.pelratra.android.common.uicomponents.StackImageView) bindings[2]
            , (com.pelratra.android.common.uicomponents.StackImageView) bindings[4]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[7]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[1]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[5]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.pelratra.android.search.views.LayoversView) bindings[6]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.airlineLegLogo.setTag(null);
        this.airlineLegLogoStacked.setTag(null);
        this.arrivalTime.setTag(null);
        this.departureDate.setTag(null);
        this.departureTime.setTag(null);
        this.destinationCode.setTag(null);
        this.duration.setTag(null);
        this.imagePlaceholder.setTag(null);
        this.layoversCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originCode.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first binding pass, which runs even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x2 alone is enough: executeBindings
                // tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; no view is written here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a model change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the variable id of the view model, and any other id is ignored and reported with
        // false. A value of another type throws ClassCastException from the cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.list.common.TransitLegViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.list.common.TransitLegViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1 makes the next executeBindings pass rewrite every view from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that variable 58 changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setViewModel call made while views
        // are being written sets fresh bits for another pass, so that call is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pelratra.android.elvavo.results.list.common.TransitLegViewModel ViewModel = mViewModel;
        // These defaults apply when the model is null. The views then get null text, false
        // visibility and zero counts, which clears data from an earlier binding.
        boolean viewModelIsStackedLogosVisible = false;
        java.lang.String viewModelDepartureDate = null;
        int viewModelAirlinePlaceholderRes = 0;
        int viewModelLayoverCount = 0;
        java.lang.String viewModelDestinationCode = null;
        com.pelratra.android.trips.models.details.events.TransitLeg viewModelArrivalLeg = null;
        java.lang.String viewModelDuration = null;
        boolean viewModelIsAirlineLogoVisible = false;
        java.lang.String viewModelDepartureTime = null;
        java.util.List<java.lang.String> viewModelAirlineLogo = null;
        boolean viewModelIsPlaceholderVisible = false;
        int viewModelLayoverDurationMinutes = 0;
        boolean viewModelIsDepartureDateVisible = false;
        java.util.List<java.lang.String> viewModelStackedLogos = null;
        java.lang.String viewModelOriginCode = null;
        java.util.List<java.lang.String> viewModelLayoverLabels = null;

        // Mask 0x3 covers both the model bit and the full-invalidation bit. For example, the first
        // pass with flags 0x2 and a later setViewModel pass with flags 0x1 both read every getter.
        if ((dirtyFlags & 0x3L) != 0) {
                    // Each getter is called once per pass, before any view is touched, so all
                    // views get values read in the same pass.
                    if (ViewModel != null) {
                        viewModelIsStackedLogosVisible = ViewModel.isStackedLogosVisible();
                        viewModelOriginCode = ViewModel.getOriginCode();
                        viewModelAirlinePlaceholderRes = ViewModel.getAirlinePlaceholderRes();
                        viewModelLayoverCount = ViewModel.getLayoverCount();
                        viewModelDestinationCode = ViewModel.getDestinationCode();
                        viewModelArrivalLeg = ViewModel.getArrivalLeg();
                        viewModelDuration = ViewModel.getDuration();
                        viewModelIsAirlineLogoVisible = ViewModel.isAirlineLogoVisible();
                        viewModelDepartureDate = ViewModel.getDepartureDate();
                        viewModelAirlineLogo = ViewModel.getAirlineLogo();
                        viewModelIsPlaceholderVisible = ViewModel.isPlaceholderVisible();
                        viewModelStackedLogos = ViewModel.getStackedLogos();
                        viewModelLayoverDurationMinutes = ViewModel.getLayoverDurationMinutes();
                        viewModelLayoverLabels = ViewModel.getLayoverLabels();
                        viewModelIsDepartureDateVisible = ViewModel.isDepartureDateVisible();
                        viewModelDepartureTime = ViewModel.getDepartureTime();
                    }
        }

            if ((dirtyFlags & 0x3L) != 0) {
                com.pelratra.android.pricealerts.newpricealerts.models.SavedFlightViewModel.loadImagesIntoStackView(this.airlineLegLogo, viewModelAirlineLogo);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.airlineLegLogo, viewModelIsAirlineLogoVisible);
                com.pelratra.android.pricealerts.newpricealerts.models.SavedFlightViewModel.loadImagesIntoStackView(this.airlineLegLogoStacked, viewModelStackedLogos);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.airlineLegLogoStacked, viewModelIsStackedLogosVisible);
                // The arrival time view receives the whole arrival leg rather than a string, so
                // its formatting is decided in setTransitLegData.
                com.pelratra.android.elvavo.results.list.common.TransitLegViewModel.setTransitLegData(this.arrivalTime, viewModelArrivalLeg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureDate, viewModelDepartureDate);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.departureDate, viewModelIsDepartureDateVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTime, viewModelDepartureTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationCode, viewModelDestinationCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelDuration);
                com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.imagePlaceholder, viewModelAirlinePlaceholderRes);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.imagePlaceholder, viewModelIsPlaceholderVisible);
                // The layovers view takes count, labels and minutes through three separate
                // setters, called in this order.
                this.layoversCount.setLayoversCount(viewModelLayoverCount);
                this.layoversCount.setLayoverLabels(viewModelLayoverLabels);
                this.layoversCount.setLayoverSubtitleText(viewModelLayoverDurationMinutes);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originCode, viewModelOriginCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
