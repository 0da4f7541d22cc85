/*
 * Shows a vertical list of restaurant rows from an OpenTableResponse, plus a link to the
 * response's search URL. The constructor inflates the wrapper layout into this view and wires the
 * link. setData then stores the response and rebuilds the rows, and it must run before the link is
 * tapped, because both that handler and niceDistance read responseData. Each tap logs a tracking
 * event with trackingLabel, which is null until setTrackingLabel is called. A URL is opened only
 * if some activity can handle it.
 */
package com.pelratra.android.opentable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.android.notification.common.R;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.preferences.currency.CurrencyRepository;

import java.util.List;

import di.ServiceLocator;
import tracking.TrackingManager;

public class OpenTableResultsView extends LinearLayout {

    // Distances below this are shown as "less than" this value.
    private static final double MIN_DISPLAY_DISTANCE = 0.1;

    public static final String TAG = "com.pelratra.android.opentable.OpenTableResultsView.TAG";

    String trackingLabel;
    /**
     * Set by setData. niceDistance reads its distanceUnits, and the search link reads its URL.
     */
    OpenTableResponse responseData;
    LinearLayout restaurantsContainer;
    TextView searchLinkView;

    public OpenTableResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflated with attachToRoot false, so the divider gets the parent's layout params but is
     * added only by the caller.
     */
    private View createDivider(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.line_horizontal_with_margins, parent, false);
    }

    private View createRestaurantRow(Restaurant restaurant) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.opentable_restaurant_view, restaurantsContainer, false);

        TextView headingView = view.findViewById(R.id.ot_heading);
        TextView subtitleView = view.findViewById(R.id.ot_subtitle);

        CurrencyRepository currencyRepository = ServiceLocator.get(CurrencyRepository.class);
        String money = currencyRepository.getSelectedCurrency().getSymbol();
        String moneySigns = StringUtils.repeat(money, restaurant.getPriceRange());

        // The heading reads "name | cuisine" and the subtitle reads "price signs · distance".
        // StringUtils.repeat builds the signs from the selected currency symbol and priceRange.
        headingView.setText(String.format("%s | %s", restaurant.getName(), restaurant.getCuisine()));
        subtitleView.setText(String.format("%s · %s", moneySigns, niceDistance(restaurant.getDistance())));

        view.setOnClickListener(v -> {
            ServiceLocator.get(TrackingManager.class).trackGAEvent("opentable-integration", "tap-restaurant", trackingLabel);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(restaurant.getUrl()));
            // resolveActivity returns null when no installed app handles the URL. Checking first
            // avoids ActivityNotFoundException, and the tap then does nothing.
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(intent);
            }
        });

        return view;
    }

    private void findViews() {
        searchLinkView = findViewById(R.id.ot_search_link);
        restaurantsContainer = findViewById(R.id.ot_restaurants_container);
    }

    private void init(Context context) {
        // initView must come first because it runs findViews, and searchLinkView is null until
        // then.
        initView();

        searchLinkView.setOnClickListener(view -> {
            ServiceLocator.get(TrackingManager.class).trackGAEvent("opentable-integration", "tap-nearby-restaurant", trackingLabel);
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(responseData.getUrl()));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                // With no handler for the search URL the link is hidden, so it cannot fail again.
                searchLinkView.setVisibility(View.GONE);
            }
        });
    }

    private void initView() {
        // Inflating with this as the root and attaching puts the layout's views inside this
        // LinearLayout, where findViews looks for them.
        LayoutInflater.from(getContext()).inflate(R.layout.opentable_results_wrapper_trips, this);
        setTag(TAG);
        setOrientation(VERTICAL);
        findViews();
    }

    private String niceDistance(double distance) {
        // Any value other than exactly "KILOMETERS", including null, selects the mile strings.
        final boolean isKilometerUnit = "KILOMETERS".equals(responseData.getDistanceUnits());
        // For example, 0.05 km gives the less-than-kilometers string filled with 0.1, while 2.5 km
        // gives the kilometers string filled with 2.5.
        if (distance < MIN_DISPLAY_DISTANCE) {
            return getContext()
                    .getString(isKilometerUnit ? R.string.OPENTABLE_DISTANCE_LESS_THAN_KM : R.string.OPENTABLE_DISTANCE_LESS_THAN_MI,
                            Double.valueOf(MIN_DISPLAY_DISTANCE));
        }
        return getContext()
                .getString(isKilometerUnit ? R.string.OPENTABLE_DISTANCE_KILOMETERS : R.string.OPENTABLE_DISTANCE_MILES, Double.valueOf(distance));
    }

    public void setData(OpenTableResponse response) {
        // The response is stored before any row is built, because createRestaurantRow calls
        // niceDistance, which reads responseData.
        responseData = response;

        // Clearing first lets repeated setData calls replace the old rows instead of stacking on
        // them.
        restaurantsContainer.removeAllViews();

        List<Restaurant> restaurants = response.getResults();
        boolean first = true;
        for (Restaurant restaurant : restaurants) {
            View child = createRestaurantRow(restaurant);

            // Dividers go between rows, never above the first, which instead gets its top padding
            // doubled. Three restaurants give row, divider, row, divider, row.
            if (first) {
                child.setPadding(child.getPaddingLeft(), child.getPaddingTop() * 2, child.getPaddingRight(), child.getPaddingBottom());
                first = false;
            } else {
                restaurantsContainer.addView(createDivider(restaurantsContainer));
            }
            restaurantsContainer.addView(child);
        }

        // For example, totalRestaurants 12 with 3 rows shown adds a trailing divider and shows the
        // see-all link, while 3 of 3 hides the link.
        if (response.getTotalRestaurants() > restaurants.size()) {
            restaurantsContainer.addView(createDivider(restaurantsContainer));
            searchLinkView.setText(getContext().getString(R.string.OPENTABLE_SEE_ALL));
            searchLinkView.setVisibility(View.VISIBLE);
        } else {
            searchLinkView.setVisibility(View.GONE);
        }
    }

    public void setTrackingLabel(String trackingLabel) {
        this.trackingLabel = trackingLabel;
    }
}
