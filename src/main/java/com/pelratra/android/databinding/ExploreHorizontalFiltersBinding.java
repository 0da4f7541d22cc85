/*
 * Binds the explore screen's horizontal filter bar, made of the root frame, four included filter
 * panels and four clickable filter chips. Setting a view model marks bit 0x10 and requests a
 * rebind. executeBindings then hands that view model to every included panel and rebinds each chip
 * from its filter model's selected and changed LiveData. A chip LiveData change arrives through
 * onFieldChange and sets the shared bit 0x40, which reruns only the chip step. Dirty flags are
 * read and written under the binding's own lock, and every pass ends by executing the four panels'
 * bindings.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelratra.android.AppResources;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.params.view.SlidingOptionsSelectorFrameLayout;
import com.pelratra.android.explore.filters.views.ExploreHorizontalFilterStatesView;

import explore.filters.ExploreFiltersViewModel;

/**
 * Binding of explore_horizontal_filters_fragment. The four filter views are included layouts;
 * the view model set here is passed on to each of them. The four chips show their filter's
 * selected and changed states (observed local fields 4 to 11).
 */
public class ExploreHorizontalFiltersBinding extends FragmentExploreHorizontalFiltersBinding {

    /**
     * Layout 0 holds four includes at binding slots 1 to 4, in dates, distance, price, themes
     * order, which is the order the constructor casts them in.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"explore_horizontal_dates_filter", "explore_horizontal_distance_filter", "explore_horizontal_price_filter", "explore_horizontal_themes_filter"},
                new int[]{1, 2, 3, 4},
                new int[]{AppResources.LayoutIds.explore_horizontal_dates_filter, AppResources.LayoutIds.explore_horizontal_distance_filter, AppResources.LayoutIds.explore_horizontal_price_filter, AppResources.LayoutIds.explore_horizontal_themes_filter});
        // mapBindings puts the view with each of these ids into the given slot of the bindings
        // array, so these views fill slots 5 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.covidInfo, 5);
        sViewsWithIds.put(R.id.filtersScrollView, 6);
        sViewsWithIds.put(R.id.filtersSlidingLayout, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.title, 9);
    }

    /**
     * Bits 0x1 to 0x8 stand for the four included bindings (local fields 0 to 3), 0x10 for a new
     * view model, 0x20 for a full invalidation and 0x40 for any chip LiveData change.
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    /**
     * Chip views are indexed price, dates, distance, themes, and the index also picks each chip's
     * two local field ids in bindChip.
     */
    private final ExploreHorizontalFilterStatesView[] chips = new ExploreHorizontalFilterStatesView[4];

    public ExploreHorizontalFiltersBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array: slot 0 is the root frame, 1 to 4 are the includes, 5
        // to 9 are the views found by id, and 10 to 13 are the chips, which have no id entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ExploreHorizontalFiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four included bindings are the observed local fields 0 to 3.
        super(bindingComponent, root, 12, (ConstraintLayout) bindings[5], (DatesFilterBinding) bindings[1],
                (DistanceFilterViewBinding) bindings[2], (ScrollView) bindings[6],
                (SlidingOptionsSelectorFrameLayout) bindings[7], (ExploreHorizontalPriceFilterBinding) bindings[3],
                (TextView) bindings[8], (ExploreHorizontalThemesFilterBinding) bindings[4], (TextView) bindings[9]);
        // The constructor ends with invalidateAll, which overwrites this value and leaves only
        // 0x20 set.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.datesFilterView);
        setContainedBinding(this.distanceFilterView);
        setContainedBinding(this.priceFilterView);
        setContainedBinding(this.themesFilterView);
        // Slots 10 to 13 map to chips 0 to 3 in order, so bindings[10] is the price chip and
        // bindings[13] the themes chip, matching the click listeners below and the bindChip calls.
        for (int i = 0; i < 4; i++) {
            chips[i] = (ExploreHorizontalFilterStatesView) bindings[10 + i];
        }
        // the filter bar's chips (binding_10 to binding_13) open their panels
        ((View) bindings[10]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.onPriceFilterClicked(); });
        ((View) bindings[11]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.onDatesFilterClicked(); });
        ((View) bindings[12]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.onDistanceFilterClicked(); });
        ((View) bindings[13]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.onThemesFilterClicked(); });
        // Tags the root view with this binding so that a later lookup from the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 58 is accepted, the same id setViewModel notifies with; any other id
        // returns false so the caller knows the variable is not on this layout.
        if (58 == variableId) {
            setViewModel((ExploreFiltersViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ExploreFiltersViewModel ViewModel) {
        // The view model is stored before the dirty bit is set, so the pass scheduled by
        // requestRebind reads the new value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included panel gets the same owner, so the LiveData they observe follows the same
        // lifecycle as this binding's chips.
        super.setLifecycleOwner(lifecycleOwner);
        datesFilterView.setLifecycleOwner(lifecycleOwner);
        distanceFilterView.setLifecycleOwner(lifecycleOwner);
        priceFilterView.setLifecycleOwner(lifecycleOwner);
        themesFilterView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only direct LiveData value changes (fieldId 0) on the twelve local fields count;
        // anything else reports no change.
        if (localFieldId < 0 || localFieldId > 11 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Fields 0 to 3 each keep their own bit, so field 2 sets 0x4. Fields 4 to 11 all share
            // 0x40, so a change on one chip rebinds all four chips.
            mDirtyFlags |= localFieldId > 3 ? 0x40L : 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops any earlier bits; 0x20 alone passes both
            // checks in executeBindings.
            mDirtyFlags = 0x20L;
        }
        datesFilterView.invalidateAll();
        distanceFilterView.invalidateAll();
        priceFilterView.invalidateAll();
        themesFilterView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are checked first; only when they are clear are the four
            // panels asked, stopping at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return datesFilterView.hasPendingBindings() || distanceFilterView.hasPendingBindings()
                || priceFilterView.hasPendingBindings() || themesFilterView.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once so that both steps use the same one, even if setViewModel
        // runs mid-pass.
        ExploreFiltersViewModel viewModel = mViewModel;
        // Set by setViewModel (0x10) or invalidateAll (0x20); a change inside an included binding
        // only rebinds that binding.
        if ((dirtyFlags & 0x30L) != 0) {
            datesFilterView.setViewModel(viewModel);
            distanceFilterView.setViewModel(viewModel);
            priceFilterView.setViewModel(viewModel);
            themesFilterView.setViewModel(viewModel);
        }
        // 0x70 adds the chip bit 0x40 to the view model and invalidation bits, so a new view model
        // or a full invalidation also re-registers every chip's LiveData.
        if ((dirtyFlags & 0x70L) != 0) {
            bindChip(0, viewModel == null ? null : viewModel.getPriceFilterModel().isPriceFilterSelected(),
                    viewModel == null ? null : viewModel.getPriceFilterModel().isPriceFilterChanged());
            bindChip(1, viewModel == null ? null : viewModel.getDatesFilterModel().isDatesFilterSelected(),
                    viewModel == null ? null : viewModel.getDatesFilterModel().isDatesFilterChanged());
            bindChip(2, viewModel == null ? null : viewModel.getDistanceFilterModel().isDistanceFilterSelected(),
                    viewModel == null ? null : viewModel.getDistanceFilterModel().isDistanceFilterChanged());
            bindChip(3, viewModel == null ? null : viewModel.getThemesFilterModel().isThemesFilterSelected(),
                    viewModel == null ? null : viewModel.getThemesFilterModel().isThemesFilterChanged());
        }
        // These run after the view model is passed on, so each panel binds with the current one.
        executeBindingsOn(datesFilterView);
        executeBindingsOn(distanceFilterView);
        executeBindingsOn(priceFilterView);
        executeBindingsOn(themesFilterView);
    }

    /**
     * Registers the selected LiveData as local field 4 + 2*chip and the changed LiveData as 5 +
     * 2*chip, so chip 2 (distance) uses fields 8 and 9. A null LiveData, or a null or false value,
     * shows as false on the chip.
     */
    private void bindChip(int chip, LiveData<Boolean> selected, LiveData<Boolean> changed) {
        updateLiveDataRegistration(4 + 2 * chip, selected);
        updateLiveDataRegistration(5 + 2 * chip, changed);
        chips[chip].setFilterIsSelected(selected != null && Boolean.TRUE.equals(selected.getValue()));
        chips[chip].setFilterIsChanged(changed != null && Boolean.TRUE.equals(changed.getValue()));
    }
}
