/*
 * Shows a car rental with different pickup and drop-off places as two swipeable pages, plus shared
 * rows for car type, car details and notes. setEventDetails builds or refreshes a two-page adapter
 * and wires it to the ViewPager and its indicator. It then restores the remembered page. Location
 * and loading calls are forwarded to both pages. selectedItem tracks the chosen page across
 * refreshes, and each time a swipe settles the hosting activity is told whether pickup is
 * selected. The adapter exists only after setEventDetails, so the other interface methods must
 * follow it.
 */
package com.pelratra.android.trips.views;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.common.LocationRequestListener;
import com.pelratra.android.trips.common.TripTextUtils;
import com.pelratra.android.trips.common.ViewPagerIndicator;
import com.pelratra.android.trips.events.TripsCarEventDetailsActivity;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;

class CarRentalSeparatePlacesView implements TripDetailsView<CarRentalDetails> {

    /**
     * Page indexes into the adapter's array; PICK_UP is also the value that
     * isPickUpLocationSelected compares against.
     */
    private static final int PICK_UP = 0;
    private static final int DROP_OFF = 1;

    private final Context context;
    private final View carDetailsContainer;

    private final ViewPager viewPager;
    private final ViewPagerIndicator pagerIndicator;

    private SeparatePlacesPagerAdapter adapter;
    /**
     * An Integer, so null means no page has been chosen yet; initPlace then seeds it from the
     * pager's current item.
     */
    private Integer selectedItem;

    private CarRentalDetails carDetails;

    /**
     * Kept so each initPlace can remove the previous listener before adding a new one; otherwise
     * repeated refreshes would stack up callbacks.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Both page views are created up front and kept in an array. instantiateItem hands back these
     * same instances instead of building new ones.
     */
    private static class SeparatePlacesPagerAdapter extends PagerAdapter {

        private final Context context;

        private TripsSeparatePlaceView[] views;

        SeparatePlacesPagerAdapter(Context context, CarRentalDetails carRentalDetails) {
            this.context = context;
            this.views = new TripsSeparatePlaceView[2];
            views[PICK_UP] = createView(carRentalDetails, PICK_UP);
            views[DROP_OFF] = createView(carRentalDetails, DROP_OFF);
        }

        private TripsSeparatePlaceView createView(CarRentalDetails carRentalDetails, int selection) {
            TripsSeparatePlaceView view = new TripsSeparatePlaceView(context);
            // The boolean tells the page whether it shows the pickup end (true) or the drop-off
            // end (false) of the rental.
            view.setDetails(carRentalDetails, selection == PICK_UP);
            return view;
        }

        TripsSeparatePlaceView dropOffView() {
            return views[DROP_OFF];
        }

        TripsSeparatePlaceView pickUpView() {
            return views[PICK_UP];
        }

        void updateDetails(CarRentalDetails carRentalDetails) {
            views[PICK_UP].setDetails(carRentalDetails, true);
            views[DROP_OFF].setDetails(carRentalDetails, false);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return views.length;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 95% of the pager width, so the neighbouring page peeks in; clipping
            // is turned off in initPlace to let it draw.
            return 0.95f;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = views[position];
            // The page view's id becomes its index, 0 or 1.
            v.setId(position);
            container.addView(v);
            return v;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page objects are the views themselves, so identity comparison is enough.
            return view == object;
        }
    }

    CarRentalSeparatePlacesView(View container) {
        this.context = container.getContext();
        this.carDetailsContainer = container.findViewById(AppResources.ViewIds.trips_car_separate_details_container);

        this.viewPager = container.findViewById(AppResources.ViewIds.trips_car_separate_places_view_pager);
        this.pagerIndicator = container.findViewById(AppResources.ViewIds.trips_car_separate_places_view_pager_indicator);
    }

    private void initCarDetails() {
        TripCopyableRow carDetailsRow = carDetailsContainer.findViewById(AppResources.ViewIds.trips_car_event_description);
        boolean isEmpty = TextUtils.isEmpty(carDetails.getCarDetails());
        if (isEmpty) {
            carDetailsRow.setVisibility(View.GONE);
        } else {
            carDetailsRow.initRow(AppResources.StringResources.TRIPS_CAR_DETAILS_CAR_DETAILS_LABEL, carDetails.getCarDetails());
        }
    }

    private void initCarType() {
        TripCopyableRow carTypeRow = carDetailsContainer.findViewById(AppResources.ViewIds.trips_car_event_type);
        boolean isEmpty = TextUtils.isEmpty(carDetails.getCarType());
        if (isEmpty) {
            carTypeRow.setVisibility(View.GONE);
        } else {
            carTypeRow.initRow(AppResources.StringResources.TRIPS_CAR_DETAILS_CAR_TYPE_LABEL, carDetails.getCarType());
        }
    }

    private void initDetails() {
        initCarType();
        initCarDetails();
        initNotes();
        TripTextUtils.updateCardViewDividerVisibilities((ViewGroup) carDetailsContainer);
    }

    private void initNotes() {
        TripCopyableRow notes = carDetailsContainer.findViewById(AppResources.ViewIds.trips_car_event_notes);
        boolean isEmpty = TextUtils.isEmpty(carDetails.getNotes());
        if (isEmpty) {
            notes.setVisibility(View.GONE);
        } else {
            notes.initRow(AppResources.StringResources.TRIPS_NOTES_LABEL, carDetails.getNotes());
        }
    }

    private void initPlace(CarRentalDetails carDetails) {
        // After the first call, the existing pages are updated in place; a new adapter is built
        // only when none exists yet.
        if (adapter != null && adapter.pickUpView() != null && adapter.dropOffView() != null) {
            adapter.updateDetails(carDetails);
        } else {
            adapter = new SeparatePlacesPagerAdapter(context, carDetails);
        }
        // Seeded only when unset, so a position from setSelectedPosition or an earlier swipe
        // survives a refresh. setCurrentItem at the end moves the pager back to it.
        if (selectedItem == null) {
            selectedItem = viewPager.getCurrentItem();
        }
        viewPager.setAdapter(adapter);
        viewPager.setClipChildren(false);
        // The offscreen limit equals the page count (2), so both pages stay attached while either
        // is shown.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // nothing to do here
            }

            @Override
            public void onPageSelected(int position) {
                selectedItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The activity is notified only when scrolling settles, using the index stored by
                // onPageSelected. The context must be a TripsCarEventDetailsActivity for this cast
                // to succeed.
                boolean isFinishedScrolling = state == ViewPager.SCROLL_STATE_IDLE;
                if (isFinishedScrolling) {
                    ((TripsCarEventDetailsActivity) context).onLocationSelected(selectedItem == PICK_UP);
                }
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The indicator is attached after the adapter is set, so it sees both pages.
        pagerIndicator.setViewPager(viewPager);
        viewPager.setCurrentItem(selectedItem);
    }

    int currentPosition() {
        // Reads the pager's live position. setSelectedPosition only stores a value, which takes
        // effect on the next setEventDetails.
        return viewPager.getCurrentItem();
    }

    void setSelectedPosition(int position) {
        this.selectedItem = position;
    }

    @Override
    public void hideLoadingLocation() {
        adapter.pickUpView().hideLoadingLocation();
        adapter.dropOffView().hideLoadingLocation();
    }

    @Override
    public boolean isPickUpLocationSelected() {
        // Null counts as pickup, so pickup is assumed until a page is chosen. For example,
        // selectedItem 1 gives false.
        return selectedItem == null || selectedItem == PICK_UP;
    }

    @Override
    public void onLocationFetched(Location location) {
        adapter.pickUpView().onLocationFetched(location);
        // Both pages receive the location, so each can update its own distance.
        adapter.dropOffView().onLocationFetched(location);
    }

    @Override
    public void setEventDetails(CarRentalDetails carRentalDetails) {
        carDetails = carRentalDetails;
        initPlace(carRentalDetails);
        // initPlace must run first because it creates the adapter; the shared car rows come after
        // it.
        initDetails();
    }

    @Override
    public void setLocationFinder(LocationRequestListener requestListener) {
        adapter.pickUpView().setLocationFinder(requestListener);
        adapter.dropOffView().setLocationFinder(requestListener);
    }

    @Override
    public void showLoadingLocation() {
        adapter.pickUpView().showLoadingLocation();
        adapter.dropOffView().showLoadingLocation();

    }
}
