/*
 * Binds the explore map screen to its view models and hosts an included bottom-sheet binding. Each
 * setter stores its value, sets one bit in mDirtyFlags under a lock on this, and requests a
 * rebind. Later, executeBindings takes and clears the flags and acts only on the bits it finds. It
 * forwards each detail view model into the bottom sheet and shows ExploreViewModel's page-toggle
 * LiveData text in toggleText. Changes from three observed objects (the bottom sheet, the view
 * model and that LiveData) arrive through onFieldChange, which also sets bits. The pass ends by
 * running the bottom sheet's own pending bindings.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.explore.ExploreCardViewModel;
import com.pelratra.android.explore.details.CovidInfoViewModel;
import com.pelratra.android.explore.details.ExploreCityGalleryViewModel;
import com.pelratra.android.explore.details.ExploreDetailsHotelsViewModel;
import com.pelratra.android.explore.details.ExploreDetailsPriceAlertViewModel;
import com.pelratra.android.explore.details.ExploreDetailsViewModel;
import com.pelratra.android.explore.details.PriceTrendBarChart;
import com.pelratra.android.explore.details.ScheduleAvailabilityBarChart;
import com.pelratra.android.explore.details.UpcomingDeparturesViewModel;
import com.pelratra.android.explore.details.WeatherGraphSheet;
import com.pelratra.android.explore.viewmodels.ExploreViewModel;

public class ExploreMapFragmentBinding2 extends ExploreMapFragmentBinding {

    /**
     * sIncludes records that the view in slot 2 contains an included layout whose binding goes
     * into slot 4, the slot later cast to ExploreMapBottomSheetBaseBinding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total number of binding slots (0 to 15), and it must match the 16 passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2,
            new String[] {"explore_map_bottom_sheet_view"},
            new int[] {4},
            new int[] {com.pelratra.android.AppResources.LayoutIds.explore_map_bottom_sheet_view});
        // sViewsWithIds maps plain view ids with no binding expressions to slots 5 to 15, so
        // mapBindings can find them by id; slots 0 to 4 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.toolbar, 5);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.map, 6);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.listViewFragment, 7);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.destinationsFragment, 8);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.noResultsMessage, 9);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.filtersFragment, 10);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.originDetailLayout, 11);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.airportCardsList, 12);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.pageToggleButton, 13);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.toggleIcon, 14);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.pageToggleBarrier, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root's view tree and returns an array indexed by the slot numbers
     * above, which the private constructor then casts to the expected view types.
     */
    public ExploreMapFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the count of locally observed objects, matching localFieldIds 0 to 2 in
     * onFieldChange; each cast must agree with the view type in that slot, or a ClassCastException
     * is thrown.
     */
    private ExploreMapFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.pelratra.android.explore.ExploreResultsRecyclerView) bindings[12]
            , (com.pelratra.android.databinding.ExploreMapBottomSheetBaseBinding) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.pelratra.android.explore.ExploreOriginDetailLayout) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.pelratra.android.appbase.ui.component.R9Toolbar) bindings[5]
            );
        // Links the included bottom-sheet binding to this one as its child, so its work is driven
        // from here and executeBindingsOn can run it at the end of each pass.
        setContainedBinding(this.cityDetailsBottomSheet);
        // Clearing the tags on bound views removes the lookup tags the layout carried, leaving
        // those tags free once mapping is done.
        this.generalContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toggleText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // Ends construction with every binding marked dirty, so the first pass pushes all values,
        // null ones included.
        invalidateAll();
    }

    /**
     * Replaces the flags, rather than OR-ing into them, with the invalidate-all bit 0x2000; every
     * mask in executeBindings contains 0x2000, so the next pass runs every step, and the child
     * sheet is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        cityDetailsBottomSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the child sheet has pending work; the
     * child check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cityDetailsBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its typed setter, and a value of the wrong type throws
     * ClassCastException; an unknown id returns false and changes nothing, while a null value is
     * passed through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setCovidInfoViewModel((CovidInfoViewModel) variable);
        }
        else if (56 == variableId) {
            setTopCardViewModel((ExploreCardViewModel) variable);
        }
        else if (39 == variableId) {
            setPhotoGalleryViewModel((ExploreCityGalleryViewModel) variable);
        }
        else if (59 == variableId) {
            setWeatherViewModel((WeatherGraphSheet) variable);
        }
        else if (57 == variableId) {
            setUpcomingDeparturesViewModel((UpcomingDeparturesViewModel) variable);
        }
        else if (40 == variableId) {
            setPriceAlertViewModel((ExploreDetailsPriceAlertViewModel) variable);
        }
        else if (8 == variableId) {
            setCheapestDatesViewModel((ExploreDetailsViewModel) variable);
        }
        else if (44 == variableId) {
            setScheduleInfoViewModel((ScheduleAvailabilityBarChart) variable);
        }
        else if (41 == variableId) {
            setPriceChangeViewModel((PriceTrendBarChart) variable);
        }
        else if (58 == variableId) {
            setViewModel((ExploreViewModel) variable);
        }
        else if (18 == variableId) {
            setHotelsViewModel((ExploreDetailsHotelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every plain setter follows this pattern: store the field, OR in its own bit (here 0x8),
     * notify the same id used in setVariable, then request a rebind. Because the bit is set before
     * requestRebind, a pass that is already scheduled still sees it.
     */
    @Override
    public void setCovidInfoViewModel(@Nullable CovidInfoViewModel CovidInfoViewModel) {
        this.mCovidInfoViewModel = CovidInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTopCardViewModel(@Nullable ExploreCardViewModel TopCardViewModel) {
        this.mTopCardViewModel = TopCardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setPhotoGalleryViewModel(@Nullable ExploreCityGalleryViewModel PhotoGalleryViewModel) {
        this.mPhotoGalleryViewModel = PhotoGalleryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setWeatherViewModel(@Nullable WeatherGraphSheet WeatherViewModel) {
        this.mWeatherViewModel = WeatherViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setUpcomingDeparturesViewModel(@Nullable UpcomingDeparturesViewModel UpcomingDeparturesViewModel) {
        this.mUpcomingDeparturesViewModel = UpcomingDeparturesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setPriceAlertViewModel(@Nullable ExploreDetailsPriceAlertViewModel PriceAlertViewModel) {
        this.mPriceAlertViewModel = PriceAlertViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCheapestDatesViewModel(@Nullable ExploreDetailsViewModel CheapestDatesViewModel) {
        this.mCheapestDatesViewModel = CheapestDatesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setScheduleInfoViewModel(@Nullable ScheduleAvailabilityBarChart ScheduleInfoViewModel) {
        this.mScheduleInfoViewModel = ScheduleInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPriceChangeViewModel(@Nullable PriceTrendBarChart PriceChangeViewModel) {
        this.mPriceChangeViewModel = PriceChangeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one registers the view model as observed local field 2,
     * replacing any previous registration, so changes it reports come back through
     * onChangeViewModel, which sets the same bit 0x4.
     */
    @Override
    public void setViewModel(@Nullable ExploreViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setHotelsViewModel(@Nullable ExploreDetailsHotelsViewModel HotelsViewModel) {
        this.mHotelsViewModel = HotelsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the child sheet, so LiveData bindings inside it are
     * observed under the same owner as this binding's own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cityDetailsBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId tells which registered object changed: 0 is the child sheet, 1 is the
     * page-toggle LiveData and 2 is the view model. Returning true asks for a rebind, and any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCityDetailsBottomSheet((com.pelratra.android.databinding.ExploreMapBottomSheetBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPageToggleButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((ExploreViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty, and other field ids return false without effect. No
     * mask in executeBindings tests bit 0x1, so it only makes bindings pending; the child then
     * runs through executeBindingsOn.
     */
    private boolean onChangeCityDetailsBottomSheet(com.pelratra.android.databinding.ExploreMapBottomSheetBaseBinding CityDetailsBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of mask 0x2006, so a new LiveData value makes the next pass re-read and
     * reset the toggle text.
     */
    private boolean onChangeViewModelPageToggleButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPageToggleButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is shared with setViewModel, so a change reported by the current view model has the
     * same effect as setting it again.
     */
    private boolean onChangeViewModel(ExploreViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter running during this pass sets
     * its bit for the next pass instead of having it lost; fields are read into locals once for
     * the same reason.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.explore.details.CovidInfoViewModel covidInfoViewModel = mCovidInfoViewModel;
        com.pelratra.android.explore.ExploreCardViewModel topCardViewModel = mTopCardViewModel;
        ExploreCityGalleryViewModel photoGalleryViewModel = mPhotoGalleryViewModel;
        com.pelratra.android.explore.details.WeatherGraphSheet weatherViewModel = mWeatherViewModel;
        com.pelratra.android.explore.details.UpcomingDeparturesViewModel upcomingDeparturesViewModel = mUpcomingDeparturesViewModel;
        com.pelratra.android.explore.details.ExploreDetailsPriceAlertViewModel priceAlertViewModel = mPriceAlertViewModel;
        com.pelratra.android.explore.details.ExploreDetailsViewModel cheapestDatesViewModel = mCheapestDatesViewModel;
        com.pelratra.android.explore.details.ScheduleAvailabilityBarChart scheduleInfoViewModel = mScheduleInfoViewModel;
        com.pelratra.android.explore.details.PriceTrendBarChart priceChangeViewModel = mPriceChangeViewModel;
        ExploreViewModel viewModel = mViewModel;
        com.pelratra.android.explore.details.ExploreDetailsHotelsViewModel hotelsViewModel = mHotelsViewModel;
        java.lang.String viewModelPageToggleButtonTextGetValue = null;

        // 0x2006 is invalidate-all, viewModel and pageToggleButtonText. For example, after only
        // setViewModel, dirtyFlags is 0x4: 0x4 & 0x2006 is 0x4, so the text is read, while 0x4 &
        // 0x2200 is 0, so the cheapest-dates model is not forwarded.
        if ((dirtyFlags & 0x2006L) != 0) {



                    // read ViewModel.pageToggleButtonText
                    androidx.lifecycle.LiveData<java.lang.String> viewModelPageToggleButtonText = null;
                    // With a null view model the LiveData stays null, so registration 1 is given
                    // null and the toggle text is set to null.
                    if (viewModel != null) {
                        // read ViewModel.pageToggleButtonText
                        viewModelPageToggleButtonText = viewModel.getPageToggleButtonText();
                    }
                    // Re-registering the LiveData on each pass moves observation to whatever
                    // instance the current view model returns, dropping the old one.
                    updateLiveDataRegistration(1, viewModelPageToggleButtonText);


                    if (viewModelPageToggleButtonText != null) {
                        // read ViewModel.pageToggleButtonText.getValue()
                        viewModelPageToggleButtonTextGetValue = viewModelPageToggleButtonText.getValue();
                    }
        }

        // Each forwarding mask is the model's own bit plus 0x2000; for example, 0x2200 is cheapest
        // dates (0x200) with invalidate-all, and a null model is forwarded as null.
        if ((dirtyFlags & 0x2200L) != 0) {
            this.cityDetailsBottomSheet.setCheapestDatesViewModel(cheapestDatesViewModel);
        }
            if ((dirtyFlags & 0x3000L) != 0) {
            this.cityDetailsBottomSheet.setHotelsViewModel(hotelsViewModel);
        }
            if ((dirtyFlags & 0x2020L) != 0) {
            this.cityDetailsBottomSheet.setPhotoGalleryViewModel(photoGalleryViewModel);
        }
            if ((dirtyFlags & 0x2008L) != 0) {
            this.cityDetailsBottomSheet.setCovidInfoViewModel(covidInfoViewModel);
        }
            if ((dirtyFlags & 0x2800L) != 0) {
            this.cityDetailsBottomSheet.setPriceChangeViewModel(priceChangeViewModel);
        }
            if ((dirtyFlags & 0x2010L) != 0) {
            this.cityDetailsBottomSheet.setTopCardViewModel(topCardViewModel);
        }
            if ((dirtyFlags & 0x2040L) != 0) {
            this.cityDetailsBottomSheet.setWeatherViewModel(weatherViewModel);
        }
            if ((dirtyFlags & 0x2400L) != 0) {
            this.cityDetailsBottomSheet.setScheduleInfoViewModel(scheduleInfoViewModel);
        }
            if ((dirtyFlags & 0x2080L) != 0) {
            this.cityDetailsBottomSheet.setUpcomingDeparturesViewModel(upcomingDeparturesViewModel);
        }
            if ((dirtyFlags & 0x2100L) != 0) {
            this.cityDetailsBottomSheet.setPriceAlertViewModel(priceAlertViewModel);
        }
            if ((dirtyFlags & 0x2006L) != 0) {
            // Uses the same 0x2006 mask as the read above, so the text is set on every pass that
            // re-read it, including a null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleText, viewModelPageToggleButtonTextGetValue);
        }
        // Runs after all the forwards, so the child's pass in the same frame sees the new view
        // models.
        executeBindingsOn(cityDetailsBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityDetailsBottomSheet
        flag 1 (0x2L): viewModel.pageToggleButtonText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): covidInfoViewModel
        flag 4 (0x10L): topCardViewModel
        flag 5 (0x20L): photoGalleryViewModel
        flag 6 (0x40L): weatherViewModel
        flag 7 (0x80L): upcomingDeparturesViewModel
        flag 8 (0x100L): priceAlertViewModel
        flag 9 (0x200L): cheapestDatesViewModel
        flag 10 (0x400L): scheduleInfoViewModel
        flag 11 (0x800L): priceChangeViewModel
        flag 12 (0x1000L): hotelsViewModel
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
