/*
 * Binds a filter bar in which fifteen nested button bindings each receive their own view model,
 * taken from one FlightHorizontalFiltersViewModel. setModel stores the model, sets dirty bit 0x1
 * and asks for a rebind. executeBindings then clears the flags and pushes each sub-view-model (or
 * null) to its child, after which it runs every child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each repeat their work on all fifteen children. The
 * children include the slot-17 airports button, which has no superclass field and is kept in
 * mboundView31.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.pelratra.android.BR;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFiltersViewModel;

/**
 * The elvavo_flights_horizontal_filters_layout layout's binding: the filter, bags and sort buttons
 * are contained bindings of the includes in the buttons container, the airports button is the
 * include inside the airports frame; each button gets its filter's view model from the model
 * (model.horizontalFilterStopsViewModel ...). Bit 0x1 means the model changed, 0x2 a full
 * invalidate.
 */
public class ElvaVoFlightsHorizontalLayoutBinding extends FlightHorizontalFiltersBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 18 binding slots, the same count passed to mapBindings. Slots run from 0 (the
        // root) to 17.
        sIncludes = new IncludedLayouts(18);
        // The single include inside the view at slot 3 (airportsFilter) is mapped to slot 17,
        // which the constructor stores in mboundView31.
        sIncludes.setIncludes(3,
            new String[] {"elvavo_flights_horizontal_filters_button"},
            new int[] {17},
            new int[] {R.layout.elvavo_flights_horizontal_filters_button});
        // Lists the includes inside the view at slot 5 (buttonsContainer). The three arrays pair
        // up by position. For example, entry 0, the sort button layout, goes to slot 13 and is
        // cast to SortButtonBinding, and entry 4, the bags button layout, goes to slot 4 and is
        // cast to HorizontalFilterBagsButtonBinding.
        sIncludes.setIncludes(5,
            new String[] {"elvavo_flights_horizontal_filters_sort_button", "elvavo_flights_horizontal_filters_button", "elvavo_flights_horizontal_filters_button", "elvavo_flights_horizontal_filters_button", "elvavo_flights_horizontal_filters_bags_button", "elvavo_flights_horizontal_filters_button", "elvavo_flights_horizontal_filters_button", "elvavo_flights_horizontal_filters_button", "elvavo_flights_horizontal_filters_button", "elvavo_flights_horizontal_filters_button", "elvavo_flights_horizontal_filters_button", "elvavo_flights_horizontal_filters_button", "elvavo_flights_horizontal_filters_button", "elvavo_flights_horizontal_filters_button"},
            new int[] {13, 14, 15, 2, 4, 10, 7, 6, 11, 12, 1, 9, 8, 16},
            new int[] {R.layout.elvavo_flights_horizontal_filters_sort_button, R.layout.elvavo_flights_horizontal_filters_button, R.layout.elvavo_flights_horizontal_filters_button, R.layout.elvavo_flights_horizontal_filters_button, R.layout.elvavo_flights_horizontal_filters_bags_button, R.layout.elvavo_flights_horizontal_filters_button, R.layout.elvavo_flights_horizontal_filters_button, R.layout.elvavo_flights_horizontal_filters_button, R.layout.elvavo_flights_horizontal_filters_button, R.layout.elvavo_flights_horizontal_filters_button, R.layout.elvavo_flights_horizontal_filters_button, R.layout.elvavo_flights_horizontal_filters_button, R.layout.elvavo_flights_horizontal_filters_button, R.layout.elvavo_flights_horizontal_filters_button});
        // No view is given a slot by id alone, so every slot comes from layout tags or the
        // includes above.
        sViewsWithIds = null;
    }

    // the airports button, included without an id inside airportsFilter
    @NonNull
    private final FlightHorizontalFiltersButtonBinding mboundView31;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this value with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1;

    public ElvaVoFlightsHorizontalLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 18-element array that is indexed by the slot numbers
        // used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ElvaVoFlightsHorizontalLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. The casts that follow must follow the slot numbers in sIncludes, or the
        // superclass fields would receive the wrong bindings.
        super(bindingComponent, root, 0
            , (FlightHorizontalFiltersButtonBinding) bindings[1]
            , (FlightHorizontalFiltersButtonBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (HorizontalFilterBagsButtonBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (FlightHorizontalFiltersButtonBinding) bindings[6]
            , (FlightHorizontalFiltersButtonBinding) bindings[7]
            , (FlightHorizontalFiltersButtonBinding) bindings[8]
            , (FlightHorizontalFiltersButtonBinding) bindings[9]
            , (FlightHorizontalFiltersButtonBinding) bindings[10]
            , (FlightHorizontalFiltersButtonBinding) bindings[11]
            , (FlightHorizontalFiltersButtonBinding) bindings[12]
            , (SortButtonBinding) bindings[13]
            , (FlightHorizontalFiltersButtonBinding) bindings[14]
            , (FlightHorizontalFiltersButtonBinding) bindings[15]
            , (FlightHorizontalFiltersButtonBinding) bindings[16]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags from the two containers once they have been mapped into fields.
        this.airportsFilter.setTag(null);
        this.buttonsContainer.setTag(null);
        // Slot 17 exists only in the mapped array, so it has to be taken here while the array is
        // still in hand.
        this.mboundView31 = (FlightHorizontalFiltersButtonBinding) bindings[17];
        // Marking each child as contained routes the child's own rebind requests through this
        // binding.
        setContainedBinding(this.mboundView31);
        setContainedBinding(this.aircraftFilter);
        setContainedBinding(this.airlinesFilter);
        setContainedBinding(this.bagsFilter);
        setContainedBinding(this.cabinFilter);
        setContainedBinding(this.durationFilter);
        setContainedBinding(this.flexDates);
        setContainedBinding(this.flexibleOptionsFilter);
        setContainedBinding(this.priceFilter);
        setContainedBinding(this.qualityFilter);
        setContainedBinding(this.sitesFilter);
        setContainedBinding(this.sort);
        setContainedBinding(this.stopsFilter);
        setContainedBinding(this.timesFilter);
        setContainedBinding(this.transportTypes);
        // Attaches this binding to root, so a binding lookup on that view returns this object.
        setRootTag(root);
        // Schedules the first full binding pass, which happens before any model is set, so every
        // child first gets a null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. That is enough because executeBindings treats 0x1 and 0x2
            // alike through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full refresh redraws their own fields and not
        // just their view models.
        mboundView31.invalidateAll();
        aircraftFilter.invalidateAll();
        airlinesFilter.invalidateAll();
        bagsFilter.invalidateAll();
        cabinFilter.invalidateAll();
        durationFilter.invalidateAll();
        flexDates.invalidateAll();
        flexibleOptionsFilter.invalidateAll();
        priceFilter.invalidateAll();
        qualityFilter.invalidateAll();
        sitesFilter.invalidateAll();
        sort.invalidateAll();
        stopsFilter.invalidateAll();
        timesFilter.invalidateAll();
        transportTypes.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are read under the lock. The children are then asked in
            // turn, and the first one with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (aircraftFilter.hasPendingBindings()) {
            return true;
        }
        if (airlinesFilter.hasPendingBindings()) {
            return true;
        }
        if (bagsFilter.hasPendingBindings()) {
            return true;
        }
        if (cabinFilter.hasPendingBindings()) {
            return true;
        }
        if (durationFilter.hasPendingBindings()) {
            return true;
        }
        if (flexDates.hasPendingBindings()) {
            return true;
        }
        if (flexibleOptionsFilter.hasPendingBindings()) {
            return true;
        }
        if (priceFilter.hasPendingBindings()) {
            return true;
        }
        if (qualityFilter.hasPendingBindings()) {
            return true;
        }
        if (sitesFilter.hasPendingBindings()) {
            return true;
        }
        if (sort.hasPendingBindings()) {
            return true;
        }
        if (stopsFilter.hasPendingBindings()) {
            return true;
        }
        if (timesFilter.hasPendingBindings()) {
            return true;
        }
        if (transportTypes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than BR.model returns false, telling the caller that this layout
        // does not declare that variable.
        if (BR.model == variableId) {
            // An object of any other type makes the cast throw ClassCastException.
            setModel((FlightHorizontalFiltersViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable FlightHorizontalFiltersViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the bit under the lock means it cannot be lost to executeBindings clearing
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding that model changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner, so any lifecycle-aware data the children
        // observe follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        aircraftFilter.setLifecycleOwner(lifecycleOwner);
        airlinesFilter.setLifecycleOwner(lifecycleOwner);
        bagsFilter.setLifecycleOwner(lifecycleOwner);
        cabinFilter.setLifecycleOwner(lifecycleOwner);
        durationFilter.setLifecycleOwner(lifecycleOwner);
        flexDates.setLifecycleOwner(lifecycleOwner);
        flexibleOptionsFilter.setLifecycleOwner(lifecycleOwner);
        priceFilter.setLifecycleOwner(lifecycleOwner);
        qualityFilter.setLifecycleOwner(lifecycleOwner);
        sitesFilter.setLifecycleOwner(lifecycleOwner);
        sort.setLifecycleOwner(lifecycleOwner);
        stopsFilter.setLifecycleOwner(lifecycleOwner);
        timesFilter.setLifecycleOwner(lifecycleOwner);
        transportTypes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this binding never marks itself dirty from a
        // field change; only setModel and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setModel call during this pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightHorizontalFiltersViewModel model = mModel;
        // Either bit re-pushes all fifteen view models. For example, after setModel the flags are
        // 0x1, and 0x1 & 0x3 is non-zero. A null model gives every child null.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean hasModel = model != null;
            aircraftFilter.setViewModel(hasModel ? model.getHorizontalFilterEquipmentViewModel() : null);
            airlinesFilter.setViewModel(hasModel ? model.getHorizontalFilterAirlinesViewModel() : null);
            mboundView31.setViewModel(hasModel ? model.getHorizontalFilterAirportViewModel() : null);
            bagsFilter.setViewModel(hasModel ? model.getHorizontalFilterBagsAndFeesViewModel() : null);
            cabinFilter.setViewModel(hasModel ? model.getHorizontalFilterCabinViewModel() : null);
            durationFilter.setViewModel(hasModel ? model.getHorizontalFilterDurationViewModel() : null);
            flexDates.setViewModel(hasModel ? model.getHorizontalFilterFlexDatesViewModel() : null);
            flexibleOptionsFilter.setViewModel(hasModel ? model.getHorizontalFilterFlexibleOptionsViewModel() : null);
            priceFilter.setViewModel(hasModel ? model.getHorizontalFilterPriceViewModel() : null);
            qualityFilter.setViewModel(hasModel ? model.getHorizontalFilterQualityViewModel() : null);
            sitesFilter.setViewModel(hasModel ? model.getHorizontalFilterSitesViewModel() : null);
            sort.setViewModel(hasModel ? model.getHorizontalFilterSortViewModel() : null);
            stopsFilter.setViewModel(hasModel ? model.getHorizontalFilterStopsViewModel() : null);
            timesFilter.setViewModel(hasModel ? model.getHorizontalFilterTimesViewModel() : null);
            transportTypes.setViewModel(hasModel ? model.getHorizontalFilterTransportationTypeViewModel() : null);
        }
        // Runs even when this pass had no dirty bits, because a child can have pending bindings of
        // its own. The children are bound synchronously, in this order, before the pass returns.
        executeBindingsOn(mboundView31);
        executeBindingsOn(aircraftFilter);
        executeBindingsOn(airlinesFilter);
        executeBindingsOn(bagsFilter);
        executeBindingsOn(cabinFilter);
        executeBindingsOn(durationFilter);
        executeBindingsOn(flexDates);
        executeBindingsOn(flexibleOptionsFilter);
        executeBindingsOn(priceFilter);
        executeBindingsOn(qualityFilter);
        executeBindingsOn(sitesFilter);
        executeBindingsOn(sort);
        executeBindingsOn(stopsFilter);
        executeBindingsOn(timesFilter);
        executeBindingsOn(transportTypes);
    }
}
