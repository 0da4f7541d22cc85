/*
 * Binds a TransitLegViewModel to a flight-leg row. The constructor maps fourteen views, hands
 * thirteen of them to the superclass, clears their tags and schedules a first bind. setViewModel
 * marks bit 0x1 of mDirtyFlags and invalidateAll marks bit 0x2. executeBindings takes and clears
 * those bits under the object lock, reads each model getter once, and pushes the values into
 * texts, logos, visibility and the layovers view. Nothing inside the model is observed, so new
 * model values show only after setViewModel or invalidateAll is called again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

@SuppressWarnings({"all", "warnings"})
public class FlightLegBinding extends FlightLegItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Maps layout ids to slots 11–13 of the bindings array, for views looked up by id that get no
    // value in executeBindings.
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRow, 11);
        sViewsWithIds.put(R.id.originCodeContainer, 12);
        sViewsWithIds.put(R.id.destinationCodeContainer, 13);
    }

    // Slot 0 of the bindings array: the layout's root, kept so its tag can be cleared.
    @NonNull
    private final RelativeLayout boundRoot;
    // Pending-change bits, read and written only under synchronized(this): 0x1 means a new model,
    // 0x2 means a full refresh.
    private long mDirtyFlags;

    public FlightLegBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, 1–10 are views with bindings, and 11–13 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FlightLegBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
                , (com.pelratra.android.common.uicomponents.StackImageView) bindings[1]
                , (com.pelratra.android.common.uicomponents.StackImageView) bindings[3]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[6]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[7]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[4]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[10]
                , (android.widget.FrameLayout) bindings[13]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (com.pelratra.android.search.views.LayoversView) bindings[5]
                , (com.pelratra.android.core.uicomponents.FitTextView) bindings[8]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
        );
        // All bits are set first, but invalidateAll below replaces them with 0x2, so the first
        // pass takes the full-refresh path.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Clears the tags that mapBindings used to locate each view; setRootTag then tags the root
        // with this binding.
        airlineLegLogo.setTag(null);
        airlineLegLogoStacked.setTag(null);
        arrivalTime.setTag(null);
        departureDate.setTag(null);
        departureTime.setTag(null);
        destinationCode.setTag(null);
        duration.setTag(null);
        imagePlaceholder.setTag(null);
        layoversCount.setTag(null);
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        originCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1, but 0x2 alone passes the same 0x3 mask,
                // so every view is still rebound.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so the scheduled pass can take the lock itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, any set bit is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 58 is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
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
        // The model is stored without updateRegistration, so its later changes do not mark this
        // binding dirty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change callback ever marks bits here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits in one locked step, so bits set during the pass
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model is null, so the setters below receive null,
        // 0 and false.
        boolean viewModelIsStackedLogosVisible = false;
        java.lang.String viewModelOriginCode = null;
        int viewModelAirlinePlaceholderRes = 0;
        int viewModelLayoverCount = 0;
        java.lang.String viewModelDestinationCode = null;
        com.pelratra.android.trips.models.details.events.TransitLeg viewModelArrivalLeg = null;
        java.lang.String viewModelDuration = null;
        boolean viewModelIsAirlineLogoVisible = false;
        java.lang.String viewModelDepartureDate = null;
        java.util.List<java.lang.String> viewModelAirlineLogo = null;
        boolean viewModelIsPlaceholderVisible = false;
        java.util.List<java.lang.String> viewModelStackedLogos = null;
        int viewModelLayoverDurationMinutes = 0;
        java.util.List<java.lang.String> viewModelLayoverLabels = null;
        com.pelratra.android.elvavo.results.list.common.TransitLegViewModel viewModel = mViewModel;
        java.lang.String viewModelDepartureTime = null;

        // Either source qualifies: setViewModel gives 0x1 & 0x3 = 0x1, and invalidateAll gives 0x2
        // & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isStackedLogosVisible
                    viewModelIsStackedLogosVisible = viewModel.isStackedLogosVisible();
                    // read viewModel.originCode
                    viewModelOriginCode = viewModel.getOriginCode();
                    // read viewModel.airlinePlaceholderRes
                    viewModelAirlinePlaceholderRes = viewModel.getAirlinePlaceholderRes();
                    // read viewModel.layoverCount
                    viewModelLayoverCount = viewModel.getLayoverCount();
                    // read viewModel.destinationCode
                    viewModelDestinationCode = viewModel.getDestinationCode();
                    // read viewModel.arrivalLeg
                    viewModelArrivalLeg = viewModel.getArrivalLeg();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.isAirlineLogoVisible
                    viewModelIsAirlineLogoVisible = viewModel.isAirlineLogoVisible();
                    // read viewModel.departureDate
                    viewModelDepartureDate = viewModel.getDepartureDate();
                    // read viewModel.airlineLogo
                    viewModelAirlineLogo = viewModel.getAirlineLogo();
                    // read viewModel.isPlaceholderVisible
                    viewModelIsPlaceholderVisible = viewModel.isPlaceholderVisible();
                    // read viewModel.stackedLogos
                    viewModelStackedLogos = viewModel.getStackedLogos();
                    // read viewModel.layoverDurationMinutes
                    viewModelLayoverDurationMinutes = viewModel.getLayoverDurationMinutes();
                    // read viewModel.layoverLabels
                    viewModelLayoverLabels = viewModel.getLayoverLabels();
                    // read viewModel.departureTime
                    viewModelDepartureTime = viewModel.getDepartureTime();
                }
        }
        // Unlike the reads, the writes run even for a null model, which pushes the defaults into
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each logo list goes through the stack-image helper, and its visibility is set
            // separately by the following call.
            com.pelratra.android.pricealerts.newpricealerts.models.SavedFlightViewModel.loadImagesIntoStackView(this.airlineLegLogo, viewModelAirlineLogo);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.airlineLegLogo, viewModelIsAirlineLogoVisible);
            com.pelratra.android.pricealerts.newpricealerts.models.SavedFlightViewModel.loadImagesIntoStackView(this.airlineLegLogoStacked, viewModelStackedLogos);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.airlineLegLogoStacked, viewModelIsStackedLogosVisible);
            // The arrival view gets the whole arrivalLeg object rather than a prepared string.
            com.pelratra.android.elvavo.results.list.common.TransitLegViewModel.setTransitLegData(this.arrivalTime, viewModelArrivalLeg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureDate, viewModelDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTime, viewModelDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationCode, viewModelDestinationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelDuration);
            // With a null model, resource id 0 is passed.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.imagePlaceholder, viewModelAirlinePlaceholderRes);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.imagePlaceholder, viewModelIsPlaceholderVisible);
            // The layovers view takes count, labels and duration minutes through three separate
            // setters.
            this.layoversCount.setLayoversCount(viewModelLayoverCount);
            this.layoversCount.setLayoverLabels(viewModelLayoverLabels);
            this.layoversCount.setLayoverSubtitleText(viewModelLayoverDurationMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originCode, viewModelOriginCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
