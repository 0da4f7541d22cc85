package com.pelratra.android.elvavo.results.filters.flight;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratra.android.R;
import com.pelratra.android.databinding.FlightHorizontalFiltersBinding;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFiltersViewModel;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.airlines.HorizontalFilterAirlinesViewModel;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.airports.HorizontalFilterAirportViewModel;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.cabin.HorizontalFilterCabinViewModel;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.equipment.HorizontalFilterEquipmentViewModel;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexdates.HorizontalFilterFlexDatesViewModel;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexibleoptions.HorizontalFilterFlexibleOptionsViewModel;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sites.HorizontalFilterSitesViewModel;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.HorizontalFilterSortViewModel;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops.StopsFilterViewModel;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.transportationtype.HorizontalFilterTransportationTypeViewModel;
import com.pelratra.android.start.AppStart;

import app.explore.search.PageViewTracker;
import app.filter.bagfees.HorizontalFilterBagsAndFeesViewModel;
import app.flight.filter.HorizontalFilterPriceViewModel;
import app.preferences.AppPreferences;
import app.tracking2.FilterTracker;
import flightfilter.FlightQualityFilterViewModel;
import pelnomex.HorizontalFilterDurationViewModel;
import pelnomex.HorizontalFilterTimesViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The flight results' row of filter buttons (FlightHorizontalFilterFragment's layout, bound to the filters' view
 * models as the fragment binds it): each button shows its filter's name.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightHorizontalFiltersTest {

    @Test
    public void theFilterButtonsShowTheirFilterNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FilterTracker tracker = KoinJavaComponent.get(FilterTracker.class);
        PageViewTracker pageViewTracker = KoinJavaComponent.get(PageViewTracker.class);
        AppPreferences preferences = KoinJavaComponent.get(AppPreferences.class);
        FlightHorizontalFiltersViewModel model = new FlightHorizontalFiltersViewModel(app,
                new HorizontalFilterSortViewModel(app, pageViewTracker, preferences, tracker),
                new StopsFilterViewModel(app, tracker), new HorizontalFilterTimesViewModel(app),
                new HorizontalFilterAirlinesViewModel(app), new HorizontalFilterFlexibleOptionsViewModel(app),
                new HorizontalFilterBagsAndFeesViewModel(app), new HorizontalFilterDurationViewModel(app),
                new HorizontalFilterPriceViewModel(app), new HorizontalFilterCabinViewModel(app),
                new HorizontalFilterAirportViewModel(app), new FlightQualityFilterViewModel(app),
                new HorizontalFilterSitesViewModel(app), new HorizontalFilterEquipmentViewModel(app),
                new HorizontalFilterFlexDatesViewModel(app), new HorizontalFilterTransportationTypeViewModel(app));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        FlightHorizontalFiltersBinding binding = FlightHorizontalFiltersBinding.inflate(LayoutInflater.from(activity));
        binding.setLifecycleOwner(activity);
        binding.setModel(model);
        binding.executePendingBindings();

        ViewGroup stops = binding.getRoot().findViewById(R.id.stopsFilter);
        ViewGroup airports = (ViewGroup) binding.airportsFilter.getChildAt(0);
        assertEquals(app.getString(R.string.filters_stops_title), ((TextView) stops.getChildAt(0)).getText().toString());
        assertEquals(app.getString(R.string.filters_airports_title), ((TextView) airports.getChildAt(0)).getText().toString());
    }
}
