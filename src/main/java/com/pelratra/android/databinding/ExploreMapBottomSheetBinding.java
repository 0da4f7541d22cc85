/*
 * Binds the explore map bottom sheet by feeding ten included child bindings their own view models
 * and wiring a click listener on the top card content. Each setter stores its view model, sets one
 * dirty bit and schedules a rebind. A change reported by a child arrives through onFieldChange and
 * sets one of the lower bits. executeBindings takes a snapshot of the bits and clears them under
 * the lock, hands each flagged view model to its child, then runs the pending bindings of every
 * child. invalidateAll, the lifecycle owner and the pending check are passed on to all ten
 * children.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.details.CovidInfoViewModel;
import com.pelratra.android.explore.details.ExploreCityGalleryViewModel;
import com.pelratra.android.explore.details.ExploreDetailsHotelsViewModel;
import com.pelratra.android.explore.details.ExploreDetailsPriceAlertViewModel;
import com.pelratra.android.explore.details.ExploreDetailsViewModel;
import com.pelratra.android.explore.details.PriceTrendBarChart;
import com.pelratra.android.explore.details.ScheduleAvailabilityBarChart;
import com.pelratra.android.explore.details.UpcomingDeparturesViewModel;
import com.pelratra.android.explore.details.WeatherGraphSheet;
import com.pelratra.android.explore.ExploreCardViewModel;

public class ExploreMapBottomSheetBinding extends ExploreMapBottomSheetBaseBinding {

    /**
     * Tells mapBindings which layout views host includes and which of the 17 slots each included
     * binding goes into.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slots, so mapBindings can still
     * return those views.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout view, slot 0; it has no expressions of its own and is kept only so its tag can
     * be cleared.
     */
    private final ConstraintLayout boundView0;
    /**
     * Slot 2, the container that hosts the seven detail includes.
     */
    private final LinearLayout boundView2;
    private final FrameLayout boundView3;
    // Bit 0x100000 requests a full rebind; the lower bits track the included bindings and view models.
    private long mDirtyFlags;

    static {
        // 17 is the size of the slot array that mapBindings fills: slots 0 to 3 are layout views,
        // 4 to 13 the included bindings and 14 to 16 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The view in slot 1 hosts the top card include, whose binding is stored in slot 4; the
        // three arrays pair each include's name, slot and layout id by position.
        sIncludes.setIncludes(1, new String[] { "explore_airport_list_item_content" }, new int[] { 4 }, new int[] { AppResources.LayoutIds.explore_airport_list_item_content });
        // Slot 2 hosts seven includes, whose bindings go into slots 7 to 13 in the order listed.
        sIncludes.setIncludes(2, new String[] { "explore_covid_info_layout", "explore_price_change_layout", "explore_map_bottom_sheet_cheapest_dates", "explore_map_bottom_sheet_weather", "explore_schedule_info_layout", "explore_upcoming_departures_layout", "explore_map_bottom_sheet_hotels" }, new int[] { 7, 8, 9, 10, 11, 12, 13 }, new int[] { AppResources.LayoutIds.explore_covid_info_layout, AppResources.LayoutIds.explore_price_change_layout, AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates, AppResources.LayoutIds.explore_map_bottom_sheet_weather, AppResources.LayoutIds.explore_schedule_info_layout, AppResources.LayoutIds.explore_upcoming_departures_layout, AppResources.LayoutIds.explore_map_bottom_sheet_hotels });
        // Slot 3 hosts the gallery (slot 5) and the price alert (slot 6).
        sIncludes.setIncludes(3, new String[] { "explore_map_bottom_sheet_city_image_gallery", "explore_map_bottom_sheet_price_alert" }, new int[] { 5, 6 }, new int[] { AppResources.LayoutIds.explore_map_bottom_sheet_city_image_gallery, AppResources.LayoutIds.explore_map_bottom_sheet_price_alert });
        sViewsWithIds = new SparseIntArray();
        // pullLine, details and dropShadow take slots 14, 15 and 16, which the private constructor
        // casts to ImageView, NestedScrollView and ImageView.
        sViewsWithIds.put(AppResources.ViewIds.pullLine, 14);
        sViewsWithIds.put(AppResources.ViewIds.details, 15);
        sViewsWithIds.put(AppResources.ViewIds.dropShadow, 16);

    }

    public ExploreMapBottomSheetBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the inflated tree once, using both static tables to fill the 17-slot
        // array that the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, ExploreMapBottomSheetBinding.sIncludes, ExploreMapBottomSheetBinding.sViewsWithIds));
    }

    private ExploreMapBottomSheetBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Each slot is cast to the type the base constructor expects in that position. The 10 is
        // the number of observed local fields, which are the ids 0 to 9 that onFieldChange
        // switches on.
        super(bindingComponent, view, 10, (ExploreMapBottomSheetCheapestDatesBinding)array[9], (ExploreCovidInfoLayoutBinding)array[7], (NestedScrollView)array[15], (ImageView)array[16], (ExploreMapBottomSheetHotelsBinding)array[13], (ExploreMapBottomSheetCityImageGalleryBinding)array[5], (ExploreMapBottomSheetPriceAlertBinding)array[6], (ExplorePriceChangeLayoutBinding)array[8], (ImageView)array[14], (ExploreScheduleInfoLayoutBinding2)array[11], (ExploreAirportListItemContentBinding)array[4], (FrameLayout)array[1], (BaseExploreDetailsBinding)array[12], (ExploreDetailsWeatherChartBaseBinding)array[10]);
        // Every bit is set until invalidateAll at the end of this constructor replaces the value
        // with the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        // setContainedBinding registers a child so that changes in it come back to this binding
        // through onFieldChange.
        this.setContainedBinding(this.cheapestDates);
        this.setContainedBinding(this.covidInfo);
        this.setContainedBinding(this.hotels);
        this.setContainedBinding(this.imageGallery);
        this.boundView0 = (ConstraintLayout)array[0];
        // Clears the tag that mapBindings used to find this view.
        this.boundView0.setTag(null);
        this.boundView2 = (LinearLayout)array[2];
        this.boundView2.setTag(null);
        this.boundView3 = (FrameLayout)array[3];
        this.boundView3.setTag(null);
        this.setContainedBinding(this.priceAlertToggle);
        this.setContainedBinding(this.priceChange);
        this.setContainedBinding(this.scheduleInfo);
        this.setContainedBinding(this.topCard);
        this.topCardContent.setTag(null);
        this.setContainedBinding(this.upcomingDepartures);
        this.setContainedBinding(this.weather);
        // Ties this binding to the root view, so that looking up the binding from that view finds
        // this object.
        this.setRootTag(view);
        // Runs last because it calls invalidateAll on every child, and each child field must
        // already be assigned.
        this.invalidateAll();
    }

    /**
     * Cheapest dates is local field 9, so its dirty bit is 1 << 9 = 0x200. Only property id 0 sets
     * the bit; any other id returns false and no rebind follows.
     */
    private boolean onChangeCheapestDates(final ExploreMapBottomSheetCheapestDatesBinding exploreMapBottomSheetCheapestDatesBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0, bit 0x1; the same id-0 rule as the other child handlers applies.
     */
    private boolean onChangeCovidInfo(final ExploreCovidInfoLayoutBinding exploreCovidInfoLayoutBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, bit 0x4.
     */
    private boolean onChangeHotels(final ExploreMapBottomSheetHotelsBinding exploreMapBottomSheetHotelsBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 6, bit 1 << 6 = 0x40.
     */
    private boolean onChangeImageGallery(final ExploreMapBottomSheetCityImageGalleryBinding exploreMapBottomSheetCityImageGalleryBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 8, bit 0x100.
     */
    private boolean onChangePriceAlertToggle(final ExploreMapBottomSheetPriceAlertBinding exploreMapBottomSheetPriceAlertBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 7, bit 0x80.
     */
    private boolean onChangePriceChange(final ExplorePriceChangeLayoutBinding explorePriceChangeLayoutBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5, bit 0x20.
     */
    private boolean onChangeScheduleInfo(final ExploreScheduleInfoLayoutBinding2 exploreScheduleInfoLayoutBinding2, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, bit 0x2.
     */
    private boolean onChangeTopCard(final ExploreAirportListItemContentBinding exploreAirportListItemContentBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Upcoming departures is local field 3, bit 0x8.
     */
    private boolean onChangeUpcomingDepartures(final BaseExploreDetailsBinding baseExploreDetailsBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4, bit 0x10.
     */
    private boolean onChangeWeather(final ExploreDetailsWeatherChartBaseBinding exploreDetailsWeatherChartBaseBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen inside one lock, so a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model fields are read after the snapshot, so each child receives the latest
        // stored value even when several setters ran before this pass.
        final CovidInfoViewModel mCovidInfoViewModel = this.mCovidInfoViewModel;
        final ExploreCardViewModel mTopCardViewModel = this.mTopCardViewModel;
        final ExploreCityGalleryViewModel mPhotoGalleryViewModel = this.mPhotoGalleryViewModel;
        final WeatherGraphSheet mWeatherViewModel = this.mWeatherViewModel;
        final UpcomingDeparturesViewModel mUpcomingDeparturesViewModel = this.mUpcomingDeparturesViewModel;
        final ExploreDetailsPriceAlertViewModel mPriceAlertViewModel = this.mPriceAlertViewModel;
        final ExploreDetailsViewModel mCheapestDatesViewModel = this.mCheapestDatesViewModel;
        final ScheduleAvailabilityBarChart mScheduleInfoViewModel = this.mScheduleInfoViewModel;
        final PriceTrendBarChart mPriceChangeViewModel = this.mPriceChangeViewModel;
        final ExploreDetailsHotelsViewModel mHotelsViewModel = this.mHotelsViewModel;
        // Each mask pairs one view model bit with the full-rebind bit. After setCovidInfoViewModel
        // the flags are 0x400, so n is 0x400 and only covidInfo is reassigned. After invalidateAll
        // the flags are 0x100000, which matches every mask. The child-change bits 0x1 to 0x200
        // select no setter here.
        final long n = mDirtyFlags & 0x100400L;
        final long n2 = mDirtyFlags & 0x100800L;
        View.OnClickListener onClickListener = null;
        if (n2 != 0L && mTopCardViewModel != null) {
            onClickListener = mTopCardViewModel.getFindFlightsClicked();
        }
        final long n3 = mDirtyFlags & 0x101000L;
        final long n4 = mDirtyFlags & 0x102000L;
        final long n5 = mDirtyFlags & 0x104000L;
        final long n6 = mDirtyFlags & 0x108000L;
        final long n7 = mDirtyFlags & 0x120000L;
        final long n8 = mDirtyFlags & 0x140000L;
        final long n9 = mDirtyFlags & 0x180000L;
        // The cheapest dates mask, 0x10000 | 0x100000, is tested inline rather than kept in a
        // local.
        if ((mDirtyFlags & 0x110000L) != 0x0L) {
            this.cheapestDates.setViewModel(mCheapestDatesViewModel);
        }
        if (n != 0L) {
            this.covidInfo.setViewModel(mCovidInfoViewModel);
        }
        if (n9 != 0L) {
            this.hotels.setViewModel(mHotelsViewModel);
        }
        if (n3 != 0L) {
            this.imageGallery.setViewModel(mPhotoGalleryViewModel);
        }
        if (n6 != 0L) {
            this.priceAlertToggle.setViewModel(mPriceAlertViewModel);
        }
        if (n8 != 0L) {
            this.priceChange.setViewModel(mPriceChangeViewModel);
        }
        if (n7 != 0L) {
            this.scheduleInfo.setViewModel(mScheduleInfoViewModel);
        }
        if (n2 != 0L) {
            this.topCard.setViewModel(mTopCardViewModel);
            this.topCardContent.setOnClickListener(onClickListener);
        }
        if (n5 != 0L) {
            this.upcomingDepartures.setViewModel(mUpcomingDeparturesViewModel);
        }
        if (n4 != 0L) {
            this.weather.setViewModel(mWeatherViewModel);
        }
        // The children run after their view models are set, so they bind the new values in this
        // same pass. They run every time, because a child can have pending work of its own even
        // when no bit here is set.
        ViewDataBinding.executeBindingsOn(this.topCard);
        ViewDataBinding.executeBindingsOn(this.imageGallery);
        ViewDataBinding.executeBindingsOn(this.priceAlertToggle);
        ViewDataBinding.executeBindingsOn(this.covidInfo);
        ViewDataBinding.executeBindingsOn(this.priceChange);
        ViewDataBinding.executeBindingsOn(this.cheapestDates);
        ViewDataBinding.executeBindingsOn(this.weather);
        ViewDataBinding.executeBindingsOn(this.scheduleInfo);
        ViewDataBinding.executeBindingsOn(this.upcomingDepartures);
        ViewDataBinding.executeBindingsOn(this.hotels);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own bits are checked first under the lock, then each child in turn; the
        // first child with pending work ends the check.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.topCard.hasPendingBindings()) {
            return true;
        }
        if (this.imageGallery.hasPendingBindings()) {
            return true;
        }
        if (this.priceAlertToggle.hasPendingBindings()) {
            return true;
        }
        if (this.covidInfo.hasPendingBindings()) {
            return true;
        }
        if (this.priceChange.hasPendingBindings()) {
            return true;
        }
        if (this.cheapestDates.hasPendingBindings()) {
            return true;
        }
        if (this.weather.hasPendingBindings()) {
            return true;
        }
        if (this.scheduleInfo.hasPendingBindings()) {
            return true;
        }
        if (this.upcomingDepartures.hasPendingBindings()) {
            return true;
        }
        return this.hotels.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit rather than ORing it, which drops any partial bits
            // because the next pass reassigns everything anyway.
            this.mDirtyFlags = 1048576L;
        }
        this.topCard.invalidateAll();
        this.imageGallery.invalidateAll();
        this.priceAlertToggle.invalidateAll();
        this.covidInfo.invalidateAll();
        this.priceChange.invalidateAll();
        this.cheapestDates.invalidateAll();
        this.weather.invalidateAll();
        this.scheduleInfo.invalidateAll();
        this.upcomingDepartures.invalidateAll();
        this.hotels.invalidateAll();
        // Only this binding schedules a rebind; the children are run from executeBindings.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeCovidInfo((ExploreCovidInfoLayoutBinding)o, n2);
            }
            case 1: {
                return this.onChangeTopCard((ExploreAirportListItemContentBinding)o, n2);
            }
            case 2: {
                return this.onChangeHotels((ExploreMapBottomSheetHotelsBinding)o, n2);
            }
            case 3: {
                return this.onChangeUpcomingDepartures((BaseExploreDetailsBinding)o, n2);
            }
            case 4: {
                return this.onChangeWeather((ExploreDetailsWeatherChartBaseBinding)o, n2);
            }
            case 5: {
                return this.onChangeScheduleInfo((ExploreScheduleInfoLayoutBinding2)o, n2);
            }
            case 6: {
                return this.onChangeImageGallery((ExploreMapBottomSheetCityImageGalleryBinding)o, n2);
            }
            case 7: {
                return this.onChangePriceChange((ExplorePriceChangeLayoutBinding)o, n2);
            }
            case 8: {
                return this.onChangePriceAlertToggle((ExploreMapBottomSheetPriceAlertBinding)o, n2);
            }
            case 9: {
                return this.onChangeCheapestDates((ExploreMapBottomSheetCheapestDatesBinding)o, n2);
            }
        }
    }

    @Override
    public void setCheapestDatesViewModel(final ExploreDetailsViewModel mCheapestDatesViewModel) {
        // The field is stored before the bit is set, so a pass that sees the bit also sees the new
        // view model.
        this.mCheapestDatesViewModel = mCheapestDatesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        // Property id 8 is the same id that setVariable maps to this setter, so observers of this
        // binding see which variable changed.
        this.notifyPropertyChanged(8);
        // Schedules executeBindings, where mask 0x110000 hands the view model to the cheapest
        // dates child.
        super.requestRebind();
    }

    @Override
    public void setCovidInfoViewModel(final CovidInfoViewModel mCovidInfoViewModel) {
        this.mCovidInfoViewModel = mCovidInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setHotelsViewModel(final ExploreDetailsHotelsViewModel mHotelsViewModel) {
        this.mHotelsViewModel = mHotelsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Every one of the ten children gets the same owner, so the observers each child sets up
        // follow the host's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.topCard.setLifecycleOwner(lifecycleOwner);
        this.imageGallery.setLifecycleOwner(lifecycleOwner);
        this.priceAlertToggle.setLifecycleOwner(lifecycleOwner);
        this.covidInfo.setLifecycleOwner(lifecycleOwner);
        this.priceChange.setLifecycleOwner(lifecycleOwner);
        this.cheapestDates.setLifecycleOwner(lifecycleOwner);
        this.weather.setLifecycleOwner(lifecycleOwner);
        this.scheduleInfo.setLifecycleOwner(lifecycleOwner);
        this.upcomingDepartures.setLifecycleOwner(lifecycleOwner);
        this.hotels.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPhotoGalleryViewModel(final ExploreCityGalleryViewModel mPhotoGalleryViewModel) {
        this.mPhotoGalleryViewModel = mPhotoGalleryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setPriceAlertViewModel(final ExploreDetailsPriceAlertViewModel mPriceAlertViewModel) {
        this.mPriceAlertViewModel = mPriceAlertViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setPriceChangeViewModel(final PriceTrendBarChart mPriceChangeViewModel) {
        this.mPriceChangeViewModel = mPriceChangeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setScheduleInfoViewModel(final ScheduleAvailabilityBarChart mScheduleInfoViewModel) {
        this.mScheduleInfoViewModel = mScheduleInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setTopCardViewModel(final ExploreCardViewModel mTopCardViewModel) {
        this.mTopCardViewModel = mTopCardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setUpcomingDeparturesViewModel(final UpcomingDeparturesViewModel mUpcomingDeparturesViewModel) {
        this.mUpcomingDeparturesViewModel = mUpcomingDeparturesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (9 == n) {
            this.setCovidInfoViewModel((CovidInfoViewModel)o);
        }
        else if (56 == n) {
            this.setTopCardViewModel((ExploreCardViewModel)o);
        }
        else if (39 == n) {
            this.setPhotoGalleryViewModel((ExploreCityGalleryViewModel)o);
        }
        else if (59 == n) {
            this.setWeatherViewModel((WeatherGraphSheet)o);
        }
        else if (57 == n) {
            this.setUpcomingDeparturesViewModel((UpcomingDeparturesViewModel)o);
        }
        else if (40 == n) {
            this.setPriceAlertViewModel((ExploreDetailsPriceAlertViewModel)o);
        }
        else if (8 == n) {
            this.setCheapestDatesViewModel((ExploreDetailsViewModel)o);
        }
        else if (44 == n) {
            this.setScheduleInfoViewModel((ScheduleAvailabilityBarChart)o);
        }
        else if (41 == n) {
            this.setPriceChangeViewModel((PriceTrendBarChart)o);
        }
        else if (18 == n) {
            this.setHotelsViewModel((ExploreDetailsHotelsViewModel)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setWeatherViewModel(final WeatherGraphSheet mWeatherViewModel) {
        this.mWeatherViewModel = mWeatherViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(59);
        super.requestRebind();
    }
}
