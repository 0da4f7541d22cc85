/*
 * Full-screen photo gallery for a hotel, fed by Intent extras built through the static getIntent.
 * A ViewPager shows the photos and a horizontal RecyclerView shows thumbnails. A counter shows the
 * position, and selectedImageIndex keeps all three in step. Toolbar, thumbnails and counter form
 * an overlay that page taps fade in or out. Its hidden flag and the selected index survive
 * recreation through the saved Bundle. On return, the shared-element callback remaps the
 * transition to the photo now shown, and the result Intent reports that photo's index.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarivel.mobile.R;
import app.explore.search.ImageGalleryTracker;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.elvavo.results.list.hotel.AttributionPageTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import di.ServiceLocator;

public class StreamingHotelPhotosActivity extends BaseActivity {

    /**
     * Public because the result Intent from finishAfterTransition carries the current photo index
     * under this key as well.
     */
    public static final String EXTRA_INDEX = "StreamingHotelPhotosActivity.EXTRA_INDEX";

    private static final String EXTRA_PHOTOS = "StreamingHotelPhotosActivity.EXTRA_PHOTOS";

    private static final String EXTRA_HOTEL_NAME = "StreamingHotelPhotosActivity.EXTRA_HOTEL_NAME";

    private static final String EXTRA_CITY_NAME = "StreamingHotelPhotosActivity.EXTRA_CITY_NAME";

    private static final String KEY_INDEX = "StreamingHotelPhotosActivity.KEY_INDEX";

    private static final String KEY_IS_HIDE_OVERLAY = "StreamingHotelPhotosActivity.KEY_IS_HIDE_OVERLAY";

    public static final int FADE_ANIMATION_DURATION = 100;
    private static final String EXTRA_RESULT_ID = "StreamingHotelPhotosActivity.EXTRA_RESULT_ID";
    private static final String EXTRA_RESULT_POSITION = "StreamingHotelPhotosActivity.EXTRA_RESULT_POSITION";
    /**
     * Index the gallery opened on. The return transition compares the current page against it.
     */
    private int initialIndex;

    private ViewPager pager;

    private TextView counter;

    /**
     * Single source for which photo is selected. Thumbnail highlighting, the pager page and the
     * counter all read it.
     */
    private int selectedImageIndex;

    /**
     * Set only in finishAfterTransition, so shared elements are remapped on exit and never on
     * entry.
     */
    private boolean isReturning;

    private RecyclerView previewGallery;

    private boolean isHideOverlay;

    private Toolbar toolbar;

    private final ImageGalleryTracker lannenexImageGalleryTracker = ServiceLocator.get(ImageGalleryTracker.class);
    private String resultId = null;
    private Integer resultPosition = null;

    public static Intent getIntent(Context context, String payloadName, String location, ArrayList<HotelPhoto> photos, int index, String resultId, Integer resultPosition) {
        final Intent intent = new Intent(context, StreamingHotelPhotosActivity.class);
        intent.putExtra(EXTRA_HOTEL_NAME, payloadName);
        intent.putExtra(EXTRA_CITY_NAME, location);
        intent.putParcelableArrayListExtra(EXTRA_PHOTOS, photos);
        intent.putExtra(EXTRA_INDEX, index);
        intent.putExtra(EXTRA_RESULT_ID, resultId);
        // The position extra is written only when given. onCreate uses its absence to keep
        // resultPosition null.
        if (resultPosition != null) {
            intent.putExtra(EXTRA_RESULT_POSITION, resultPosition.intValue());
        }
        return intent;
    }

    private final SharedElementCallback sharedElementCallback = new SharedElementCallback() {
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            // When returning from a photo other than the initial one, map the transition to the current photo
            if (isReturning && initialIndex != pager.getCurrentItem()) {
                // Relies on the pager adapter tagging each page view with its position as an
                // Integer; the tag is matched with equals, so the boxed current index finds the
                // page.
                final View sharedImageView = pager.findViewWithTag(pager.getCurrentItem()).findViewById(R.id.image);
                final View toolbar = findViewById(R.id.toolbar);

                final View statusBar = findViewById(android.R.id.statusBarBackground);
                final View navigationBar = findViewById(android.R.id.navigationBarBackground);
                names.clear();
                names.add(sharedImageView.getTransitionName());
                names.add(toolbar.getTransitionName());
                sharedElements.clear();
                sharedElements.put(sharedImageView.getTransitionName(), sharedImageView);
                sharedElements.put(toolbar.getTransitionName(), toolbar);
                // System bar backgrounds are added only when the window has them, so the
                // transition does not flash those areas.
                if (statusBar != null) {
                    names.add("android:status:background");
                    sharedElements.put("android:status:background", statusBar);
                }
                if (navigationBar != null) {
                    names.add("android:navigation:background");
                    sharedElements.put("android:navigation:background", navigationBar);
                }
            }
        }
    };

    private void deselectSelectedThumbnail() {
        setThumbnailSelected(false);
    }

    /**
     * The flag flips before the animations start, so a save during the fade records the target
     * state.
     */
    private void fadeInOverlay() {
        isHideOverlay = false;
        fadeInView(toolbar);
        fadeInView(previewGallery);
        fadeInView(counter);
    }

    private void fadeInView(View view) {
        // Starting from alpha 0 makes a view that was GONE fade in rather than pop in.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        fadeViewInOut(view, 1f, null);
    }

    private void fadeOutOverlay() {
        isHideOverlay = true;
        fadeOutView(toolbar);
        fadeOutView(previewGallery);
        fadeOutView(counter);
    }

    private void fadeOutView(final View view) {
        fadeViewInOut(view, 0f, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is set only when the fade ends, so the view stays visible while it fades.
                view.setVisibility(View.GONE);
            }
        });
    }

    private void fadeViewInOut(View view, float alpha, AnimatorListenerAdapter listener) {
        view.animate()
                .alpha(alpha)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(100)
                .setListener(listener);
    }

    private View getViewAtIndex(int index) {
        // Returns null for thumbnails that are not laid out, such as those scrolled far off
        // screen.
        return previewGallery.getLayoutManager().findViewByPosition(index);
    }

    public int getSelectedImageIndex() {
        return selectedImageIndex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resultId = getIntent().getStringExtra(EXTRA_RESULT_ID);
        // The -1 default is never used, because the value is read only when the extra exists.
        resultPosition = getIntent().hasExtra(EXTRA_RESULT_POSITION) ? getIntent().getIntExtra(EXTRA_RESULT_POSITION, -1) : null;
        lannenexImageGalleryTracker.trackStaysDetailsPageImageGalleryPopUp(resultId, resultPosition);
        setContentView(R.layout.hotelsearch_details_photos_activity);

        getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_HOTEL_NAME));
        getSupportActionBar().setSubtitle(getIntent().getStringExtra(EXTRA_CITY_NAME));

        // The enter transition stays on hold until ActivityCompat.startPostponedEnterTransition is
        // called for this activity, so the shared photo can be ready first.
        ActivityCompat.postponeEnterTransition(this);
        ActivityCompat.setExitSharedElementCallback(this, sharedElementCallback);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        counter = (TextView) findViewById(R.id.counter);

        final List<HotelPhoto> photos = getIntent().getParcelableArrayListExtra(EXTRA_PHOTOS);
        initialIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);
        // After recreation, the saved selection wins over the index the Intent asked for.
        selectedImageIndex = savedInstanceState != null ? savedInstanceState.getInt(KEY_INDEX) : initialIndex;
        isHideOverlay = savedInstanceState != null && savedInstanceState.getBoolean(KEY_IS_HIDE_OVERLAY);

        previewGallery = (RecyclerView) findViewById(R.id.galleryPreview);

        setupPreviewGallery(photos);

        pager = (ViewPager) findViewById(R.id.hotelImages);
        pager.setPageTransformer(false, new AttributionPageTransformer());
        pager.setAdapter(new StreamingHotelPhotosPagerAdapter(this, photos, this::toggleOverlayVisibility, selectedImageIndex));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private boolean startedScroll = false;

            @Override
            public void onPageSelected(int position) {
                com.pelratra.android.tracking.elvavo.HotelSearchDetailsTracker.onFullScreenPhotoSwiped(position);
                // Only page changes that began with a user drag count as gallery scrolls.
                // Thumbnail taps move the pager without dragging, so they are not reported as
                // scrolls.
                if (startedScroll) {
                    lannenexImageGalleryTracker.trackStaysDetailsPageImageGalleryScroll(resultId, resultPosition);
                }
                startedScroll = false;
                // When a thumbnail tap caused the change, selectItemChangePage has already set the
                // index, so the selection is not repeated.
                if (selectedImageIndex != position) {
                    selectItem(position);
                }
                updateCounterText(photos);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    startedScroll = true;
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startedScroll = false;
                }
            }

        });

        // Moves the pager and thumbnails to the starting photo. showOrHideOverlay then applies the
        // restored overlay state at once, without animation.
        selectItemChangePage(selectedImageIndex);
        updateCounterText(photos);
        showOrHideOverlay();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes through the transition path so the shared-element return animation and
            // result reporting in finishAfterTransition run.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onPreviewClicked(int position) {
        com.pelratra.android.tracking.elvavo.HotelSearchDetailsTracker.onFullScreenThumbnailClick(position);
        selectItemChangePage(position);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_INDEX, selectedImageIndex);
        outState.putBoolean(KEY_IS_HIDE_OVERLAY, isHideOverlay);
    }

    @Override
    public void finishAfterTransition() {
        isReturning = true;
        final Intent data = new Intent();
        // The caller receives the photo showing at exit under EXTRA_INDEX, which can differ from
        // the one it opened.
        data.putExtra(EXTRA_INDEX, pager.getCurrentItem());
        setResult(RESULT_OK, data);
        super.finishAfterTransition();
    }

    private void selectItem(int position) {
        // Deselection must come before the index changes, because setThumbnailSelected finds the
        // thumbnail through selectedImageIndex.
        deselectSelectedThumbnail();
        selectedImageIndex = position;
        selectThumbnail();
        // Scrolls the strip so the newly selected thumbnail is shown.
        previewGallery.scrollToPosition(position);
    }

    private void selectItemChangePage(int position) {
        selectItem(position);
        // Setting the pager page triggers onPageSelected. Its index check then sees nothing new to
        // select.
        pager.setCurrentItem(selectedImageIndex);
    }

    private void selectThumbnail() {
        setThumbnailSelected(true);
    }

    private void setThumbnailSelected(boolean selected) {
        View viewAtIndex = getViewAtIndex(selectedImageIndex);
        if (viewAtIndex != null) {
            viewAtIndex.setSelected(selected);
        }
    }

    private void setupPreviewGallery(List<HotelPhoto> photos) {
        StreamingHotelPhotosPreviewAdapter previewGalleryAdapter = new StreamingHotelPhotosPreviewAdapter();
        previewGalleryAdapter.setPhotos(photos);
        previewGallery.setAdapter(previewGalleryAdapter);
        previewGallery.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    private void showOrHideOverlay() {
        toolbar.setVisibility(isHideOverlay ? View.GONE : View.VISIBLE);
        previewGallery.setVisibility(isHideOverlay ? View.GONE : View.VISIBLE);
        counter.setVisibility(isHideOverlay ? View.GONE : View.VISIBLE);
    }

    /**
     * Invoked through the callback handed to the pager adapter, and switches between the two
     * animated overlay states.
     */
    private void toggleOverlayVisibility() {
        if (isHideOverlay) {
            fadeInOverlay();

        } else {
            fadeOutOverlay();
        }
    }

    private void updateCounterText(List<HotelPhoto> photos) {
        // The counter is one-based. For example, selectedImageIndex 0 of 12 photos passes 1 and 12
        // to the format string.
        counter.setText(i18NUtils.getString(R.string.HOTEL_DETAILS_PHOTO_GALLERY_COUNTER_TEXT,
                selectedImageIndex + 1, photos.size()));
    }

}
