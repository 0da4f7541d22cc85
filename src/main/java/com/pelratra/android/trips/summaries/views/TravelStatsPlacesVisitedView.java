/*
 * Shows visit counts for countries, cities and time zones, and a rotating slideshow of trip images
 * limited to the selected year. setTravelStats stores the year, fills the counts and labels, and
 * wires the country and city containers to open a bottom sheet listing the places. setTravelStats
 * and setImageUrlsByYear both end by calling startImageShowcaseIfAppropriate, so the slideshow
 * always reflects the latest year and image list, whichever arrives last. The showcase builds a
 * shuffled list of distinct URLs, shows the first in imageView2, and for two or more URLs starts
 * an Rx interval that calls showTripImage on the main scheduler. The two image views are stacked
 * and cross-faded.
 */
package com.pelratra.android.trips.summaries.views;

import io.reactivex.rxjava3.disposables.Disposable;
import trips.tracking.TravelStatsTracker;
import travel.stats.TravelStats;
import schedulers.SchedulersProvider;
import di.ServiceLocator;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fullstory.FS;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.trips.summaries.adapters.items.TravelStatsPlaceVisitedItem;
import com.pelratra.android.trips.util.EmailSyncTexts;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TravelStatsPlacesVisitedView extends FrameLayout {

    /**
     * Used for both the fade-in and the fade-out, so the two views cross-fade over the same
     * second.
     */
    private static final int FADE_ANIMATION_DURATION_MILLISECONDS = 1000;
    /**
     * Both the delay before the first tick and the period between ticks.
     */
    private static final int IMAGE_SHOWCASE_INTERVAL_SECONDS = 2;

    private final TextView countries;
    private final TextView cities;
    private final TextView timeZones;

    private final TextView countriesLabel;
    private final TextView citiesLabel;
    private final TextView timeZonesLabel;

    private final ImageView imageView1;
    private final ImageView imageView2;

    private final View countriesContainer;
    private final View citiesContainer;

    private final Animation fadeInAnimation;
    private final Animation fadeOutAnimation;

    /**
     * Every (year, image URL) pair last given to setImageUrlsByYear, unfiltered, so a later year
     * change can filter it again.
     */
    private final List<Pair<Integer, String>> imageUrlsByYear = new ArrayList<>();
    /**
     * URLs for the current year only, without duplicates and shuffled; showTripImage indexes into
     * this list.
     */
    private final List<String> filteredImageUrls = new ArrayList<>();
    /**
     * Subscription to the running interval; null when no slideshow is running.
     */
    private Disposable imageShowcaseDisposable;
    /**
     * Null means no year filter: all years' images are used.
     */
    private Integer selectedYear;

    public TravelStatsPlacesVisitedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, AppResources.layout.travel_stats_places_visited, this);

        countries = (TextView) findViewById(AppResources.id.countriesVisited);
        cities = (TextView) findViewById(AppResources.id.cities);
        timeZones = (TextView) findViewById(AppResources.id.timeZones);

        countriesLabel = (TextView) findViewById(AppResources.id.countriesVisitedLabel);
        citiesLabel = (TextView) findViewById(AppResources.id.citiesLabel);
        timeZonesLabel = (TextView) findViewById(AppResources.id.timeZonesLabel);

        imageView1 = (ImageView) findViewById(AppResources.id.image1);
        imageView2 = (ImageView) findViewById(AppResources.id.image2);

        countriesContainer = findViewById(AppResources.id.countriesVisitedContainer);
        citiesContainer = findViewById(AppResources.id.citiesVisitedContainer);

        // fillAfter keeps the end alpha after the animation ends, so a faded-out view stays hidden
        // until its animation is cleared.
        fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setDuration(FADE_ANIMATION_DURATION_MILLISECONDS);
        fadeInAnimation.setFillAfter(true);

        fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setDuration(FADE_ANIMATION_DURATION_MILLISECONDS);
        fadeOutAnimation.setFillAfter(true);
    }

    /**
     * Reaches the hosting FragmentActivity through ContextUtils so the places bottom sheet can be
     * shown from a plain view.
     */
    private FragmentManager getFragmentManager() {
        return ContextUtils.castContextTo(getContext(), FragmentActivity.class).getSupportFragmentManager();
    }

    /**
     * Called with tick values 1, 2, 3 and so on; the tick picks both the URL and which of the two
     * views receives it.
     */
    private void showTripImage(long index) {
        // Also keeps the modulo below from dividing by zero.
        if (filteredImageUrls.isEmpty()) {
            return;
        }

        // Wraps around the list: with 3 URLs, ticks 1, 2, 3, 4 give indices 1, 2, 0, 1.
        final int imageIndex = (int) (index % filteredImageUrls.size());

        // alternate the two image views: the loaded one fades in, the other fades out
        final ImageView target = index % 2 == 0 ? imageView2 : imageView1;
        final ImageView other = index % 2 == 0 ? imageView1 : imageView2;

        // noFade stops Picasso's own fade so it does not overlap the alpha animations started on
        // success.
        Picasso.get()
                .load(filteredImageUrls.get(imageIndex))
                .noFade()
                .into(target, new Callback() {
                    @Override
                    public void onSuccess() {
                        target.startAnimation(fadeInAnimation);
                        other.startAnimation(fadeOutAnimation);
                    }

                    // On a failed load the views keep their current alphas, so the image already
                    // showing stays visible.
                    @Override
                    public void onError(Exception e) {
                        // do nothing.
                    }
                });
    }

    /**
     * Replaces the stored list with a copy of the given pairs, then restarts the slideshow with
     * the current year.
     */
    public void setImageUrlsByYear(List<Pair<Integer, String>> tripImagesByYear) {
        imageUrlsByYear.clear();
        imageUrlsByYear.addAll(tripImagesByYear);
        startImageShowcaseIfAppropriate();
    }

    /**
     * The click listeners capture this travelStats and selectedYear, so they use the values from
     * the latest call.
     */
    public void setTravelStats(TravelStats travelStats, Integer selectedYear) {
        this.selectedYear = selectedYear;

        countries.setText(String.valueOf(travelStats.getNumCountries()));
        cities.setText(String.valueOf(travelStats.getNumCities()));
        timeZones.setText(String.valueOf(travelStats.getNumTimeZones()));

        countriesLabel.setText(EmailSyncTexts.getCountriesVisitedLabel(getContext(), travelStats.getNumCountries()));
        citiesLabel.setText(EmailSyncTexts.getCitiesLabel(getContext(), travelStats.getNumCities()));
        timeZonesLabel.setText(EmailSyncTexts.getTimeZonesLabel(getContext(), travelStats.getNumTimeZones()));

        // blockingGet runs synchronously here, because fromIterable over a list completes at once
        // on the clicking thread.
        if (!CollectionUtils.isEmpty(travelStats.getCountries())) {
            countriesContainer.setOnClickListener(v -> {
                TravelStatsTracker.onViewCountriesClicked();
                PlacesVisitedBottomSheetFragment.show(getFragmentManager(),
                        EmailSyncTexts.getCountriesVisitedTitle(getContext(), selectedYear),
                        Observable.fromIterable(travelStats.getCountries())
                                .map(TravelStatsPlaceVisitedItem::new)
                                .toList()
                                .blockingGet());
            });
        } else {
            // Clearing the listener stops an earlier non-empty stats object from still opening its
            // list.
            countriesContainer.setOnClickListener(null);
        }

        if (!CollectionUtils.isEmpty(travelStats.getCities())) {
            citiesContainer.setOnClickListener(v -> {
                TravelStatsTracker.onViewCitiesClicked();
                PlacesVisitedBottomSheetFragment.show(getFragmentManager(),
                        EmailSyncTexts.getCitiesVisitedTitle(getContext(), selectedYear),
                        Observable.fromIterable(travelStats.getCities())
                                .map(TravelStatsPlaceVisitedItem::new)
                                .toList()
                                .blockingGet());
            });
        } else {
            citiesContainer.setOnClickListener(null);
        }

        startImageShowcaseIfAppropriate();
    }

    /**
     * Synchronized so two restarts cannot interleave their clearing and refilling of
     * filteredImageUrls.
     */
    public synchronized void startImageShowcaseIfAppropriate() {
        // Stopping first ensures at most one interval drives the views.
        stopImageShowcase();

        filteredImageUrls.clear();
        // Keeps the pairs whose year equals selectedYear, or every pair when it is null; distinct
        // drops a URL seen more than once.
        filteredImageUrls.addAll(Observable.fromIterable(imageUrlsByYear)
                .filter(integerStringPair -> integerStringPair.first.equals(selectedYear) || selectedYear == null)
                .map(integerStringPair -> integerStringPair.second)
                .distinct()
                .toList()
                .blockingGet());
        // Random order, so each restart shows the images in a different sequence.
        Collections.shuffle(filteredImageUrls);

        if (filteredImageUrls.size() > 0) {
            // The first image goes to imageView2 with no animation; tick 1 then targets
            // imageView1, continuing the alternation.
            Picasso.get()
                    .load(filteredImageUrls.get(0))
                    .into(imageView2);
            // A single image needs no rotation, so no interval is started.
            if (filteredImageUrls.size() > 1) {
                final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
                // Emits 1, 2, 3 and so on every 2 seconds, starting after 2 seconds; observeOn
                // moves each tick to the main thread before views are touched.
                imageShowcaseDisposable = Observable.intervalRange(1L, Long.MAX_VALUE, IMAGE_SHOWCASE_INTERVAL_SECONDS, IMAGE_SHOWCASE_INTERVAL_SECONDS, TimeUnit.SECONDS)
                        .observeOn(schedulersProvider.main())
                        .subscribe(this::showTripImage, RxUtils.rx3LogExceptions());
            }
        } else {
            // No image matches the year, so a placeholder drawable is shown instead.
            FS.Resources_setImageResource(imageView2, AppResources.drawable.trip_destination_placeholder);
        }
    }

    /**
     * Public so the owner can halt the timer, for example when the view is no longer shown.
     */
    public void stopImageShowcase() {
        if (imageShowcaseDisposable != null && !imageShowcaseDisposable.isDisposed()) {
            imageShowcaseDisposable.dispose();
            imageShowcaseDisposable = null;
        }
        // Clearing animations drops the kept fade alphas, so neither view is left hidden.
        imageView1.clearAnimation();
        imageView2.clearAnimation();
    }
}
