/*
 * Checks the query text that FSQueryParamProvider, taken from Koin after the app starts, builds
 * from car filter data. It gives an empty string for null data or for nothing selected. Selected
 * policy values appear lowercased under carpolicies and selected fees under carfees by their own
 * names, with groups split by ';' and values by ','.
 */
package com.pelratra.android.elvavo.results.filters.car;

import static org.junit.Assert.assertEquals;

import com.pelratra.android.elvavo.model.car.CarFilterDataImpl;
import com.pelratra.android.search.cars.filter.CarFilterData;
import com.pelratra.android.search.cars.filter.CarFilterDataNetworkData;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.start.AppStart;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The filter state that a car's details request sends: the policies and fees that the user picked on the list. */
@RunWith(RobolectricTestRunner.class)
public class CarDetailsFilterStateTest {

    /**
     * A policy option whose value serves as both its id and its label; it starts unselected, as
     * the first empty result shows.
     */
    private static OptionFilter policy(String value) {
        return new OptionFilter(false, value, value, null, false, false, 3, null);
    }

    private static CategoryFilter fee(String id) {
        return new CategoryFilter(false, id, null, 3, false, false, id);
    }

    /**
     * The filters sit at fixed places in CarFilterDataNetworkData's long constructor; the senior
     * and after-hours fees stay unselected here, so they never reach the query.
     */
    private static CarFilterData filters(List<OptionFilter> policies, CategoryFilter youngDriverFee, CategoryFilter oneWayFee) {
        return new CarFilterDataImpl(new CarFilterDataNetworkData(null, null, null, null, null, null, null, null,
                policies, null, null, null, youngDriverFee, fee("SENIOR"), oneWayFee, fee("AFTER_HOURS"),
                null, null, null, null));
    }

    @Test
    public void thePickedPoliciesAndFeesBecomeTheDetailsFilterState() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        FSQueryParamProvider provider = KoinJavaComponent.get(FSQueryParamProvider.class);

        OptionFilter cancel = policy("CANCEL");
        OptionFilter fuel = policy("fuel");
        OptionFilter unknown = policy("insurance");
        CategoryFilter youngDriverFee = fee("AGE");
        CategoryFilter oneWayFee = fee("DROP_OFF");
        CarFilterData data = filters(Arrays.asList(cancel, fuel, unknown), youngDriverFee, oneWayFee);
        // With nothing selected the result is empty, not a bare key; null data gives the same.
        assertEquals("", provider.getFSQueryParam(data));
        assertEquals("", provider.getFSQueryParam(null));

        cancel.setSelected(true);
        unknown.setSelected(true);
        // CANCEL comes out as cancel, while the selected insurance policy is left out altogether.
        assertEquals("carpolicies=cancel", provider.getFSQueryParam(data));

        youngDriverFee.setSelected(true);
        // The AGE fee is sent as ageFee, after the policies and a ';'.
        assertEquals("carpolicies=cancel;carfees=ageFee", provider.getFSQueryParam(data));

        oneWayFee.setSelected(true); // several fees share the one key, as several policies do
        assertEquals("carpolicies=cancel;carfees=ageFee,dropoffFee", provider.getFSQueryParam(data));
    }
}
