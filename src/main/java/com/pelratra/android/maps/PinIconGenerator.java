package com.pelratra.android.maps;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewKt;

import com.fullstory.FS;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.pelratra.android.AppResources;

import java.util.HashMap;
import java.util.Map;

/**
 * A provider of {@link BitmapDescriptor}s for rendering Android views as map marker icons.
 *
 * {@link #generateIcon(int, CharSequence)} should be called on the main thread, as it renders views.
 */
public class PinIconGenerator {

    private static final int MEGABYTE = 1024 * 1024;

    // ensure a minimum size for our cache
    private static final int CACHE_SIZE_BYTES_MINIMUM = 4 * MEGABYTE;

    /**
     * Bounded by total bitmap bytes, not by entry count (see BitmapCache.sizeOf).
     */
    private final LruCache<String, CachedIcon> cache;
    /**
     * One inflated view per layout, reused for every render. All use must be on the main thread.
     */
    private final Map<Integer, PinView> registeredPinViews;
    private final Context context;

    private static class BitmapCache extends LruCache<String, CachedIcon> {

        private BitmapCache(int sizeOfCacheInBytes) {
            super(sizeOfCacheInBytes);
        }

        /**
         * Reporting bytes makes the maxSize given to the constructor a byte budget.
         */
        @Override
        protected int sizeOf(String key, CachedIcon value) {
            return CachedIcon.getBitmapByteCount(value);
        }
    }

    /**
     * Creates a new factory, with a cache size that is proportional to its {@link Context#getSystemService(String) ActivityManager}
     * memory class.
     *
     * @param context a valid {@link Context}
     */
    public PinIconGenerator(Context context) {
        int sizeOfCache = determineCacheSizeBytes(context);
        this.context = context;
        this.cache = new BitmapCache(sizeOfCache);
        this.registeredPinViews = new HashMap<>();
    }

    /**
     * Flush all icon bitmaps out of the cache. This will cause subsequent icons to render from scratch.
     */
    public void flush() {
        cache.evictAll();
    }

    /**
     * Renders the view whose layout id is given, assigning {@code pinText} to its
     * {@link AppResources.ViewIds#text text_view}, then returns a {@link BitmapDescriptor} to set to {@link Marker MapMarkers}.
     *
     * @param layoutId a view layout id
     * @param pinText the text to assign to the view's {@code text_view}
     * @return a {@link BitmapDescriptor} containing the rendered {@link PinView}
     */
    public BitmapDescriptor generateIcon(int layoutId, CharSequence pinText) {
        return generateIcon(layoutId, pinText, false);
    }

    /**
     * Registers a PinView for an layout resource id so consecutive {@link #generateIcon(int, CharSequence, boolean)} calls can re-use it.
     *
     * @param layoutId resource id for view
     * @throws IllegalArgumentException if layout id is already registered
     */
    public void registerPinView(int layoutId) {
        registerPinView(layoutId, null);
    }

    /**
     * Renders the view whose layout id is given, assigning {@code pinText} to its
     * {@link AppResources.ViewIds#text text_view}, then returns a {@link BitmapDescriptor} to set to {@link Marker MapMarkers}.
     *
     * @param layoutId a view layout id
     * @param pinText the text to assign to the view's {@code text_view}
     * @param skipCache whether or not to skip this pin in the LRU cache
     * @return a {@link BitmapDescriptor} containing the rendered {@link PinView}
     */
    public BitmapDescriptor generateIcon(int layoutId, CharSequence pinText, boolean skipCache) {
        return generateIcon(layoutId, pinText, skipCache, null, false);
    }

    /**
     * For consecutive {@link #generateIcon(int, CharSequence, boolean)} methods, registers a desired size for a pin layout.
     * <p>Using desired dimensions that differ from the effective icon dimensions may result in a loss
     * of detail (if the desired dimensions are larger) or cropping (if the desired dimensions are smaller).</p>
     *
     * @param layoutId resource id for view
     * @param dimensions desired dimensions for icons rendered from views in this layout
     * @throws IllegalArgumentException if layout id is already registered
     */
    public void registerPinView(int layoutId, Rect dimensions) {
        // The view is inflated before the duplicate check. The previous mapping returned by put is
        // what detects a duplicate.
        PinView pinView = new PinView(context, layoutId, dimensions);
        PinView existingView = registeredPinViews.put(layoutId, pinView);
        if (existingView != null) {
            String layoutName = context.getResources().getResourceName(layoutId);
            throw new IllegalArgumentException("pin view already registered for layout id: " + layoutName);
        }
    }

    /**
     * Renders the view whose layout id is given, assigning {@code pinText} to its
     * {@link AppResources.ViewIds#text text_view}, then returns a {@link BitmapDescriptor} to set to {@link Marker MapMarkers}.
     * @param layoutId a view layout id
     * @param pinText the text to assign to the view's {@code text_view}
     * @param skipCache whether to skip the bitmap cache
     * @param dotColor the color id to assigned to the view's {@code icon}
     * @return a {@link BitmapDescriptor} containing the rendered {@link PinView}
     */
    public BitmapDescriptor generateIcon(int layoutId, CharSequence pinText, boolean skipCache, Integer dotColor, boolean isWishlisted) {

        // The key holds the layout id, dotColor, isWishlisted and the text, so a cache hit only
        // returns a rendering made with the same state.
        final String key = layoutId + ":" + dotColor + ":" + isWishlisted + ":" + pinText.toString();
        CachedIcon pinIcon = skipCache ? null : cache.get(key);
        if (pinIcon == null) {
            // The layout must already be registered. renderBitmap dereferences the view without a
            // null check.
            PinView pinView = registeredPinViews.get(layoutId);
            Bitmap bitmap = PinView.renderBitmap(pinView, pinText, dotColor, isWishlisted);
            // The descriptor and byte count are taken before the bitmap goes to FS.bitmap_recycle,
            // so the cached entry never reads the bitmap afterwards.
            pinIcon = new CachedIcon(bitmap);
            FS.bitmap_recycle(bitmap);
            if (!skipCache) {
                cache.put(key, pinIcon);
            }
        }

        return CachedIcon.getBitmapDescriptor(pinIcon);
    }

    private static int determineCacheSizeBytes(Context context) {
        // This is a fiftieth of the large memory class. For example, 512 MB gives 536,870,912 / 50
        // = 10,737,418 bytes. Any class of 200 MB or less gives at most 4,194,304 bytes and falls
        // back to the minimum.
        final int desiredSize = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getLargeMemoryClass() * MEGABYTE / 50;
        return Math.max(desiredSize, CACHE_SIZE_BYTES_MINIMUM);
    }

    private static class PinView {

        private final View rootView;
        private final View icon;
        private final TextView textView;
        private final Rect desiredDimensions;
        private final ImageView wishlistIcon;

        private PinView(Context context, int layoutId, Rect dimensions) {
            // With no parent, the root's layout_width and layout_height are ignored. Its size
            // comes only from the measure specs below.
            this.rootView = LayoutInflater.from(context).inflate(layoutId, null);
            this.icon = rootView.findViewById(AppResources.ViewIds.icon);
            this.textView = (TextView) rootView.findViewById(AppResources.ViewIds.text);
            this.wishlistIcon = (ImageView) rootView.findViewById(AppResources.ViewIds.wishlistIcon);
            this.desiredDimensions = dimensions;
        }

        static Bitmap renderBitmap(PinView pinView, CharSequence pinText, Integer dotColor,
                boolean isWishlisted) {
            return pinView.toBitmap(pinText, dotColor, isWishlisted);
        }

        /**
         * The same view is reused for every pin, so each call must set the text, the icon
         * visibility and the wishlist visibility again. Otherwise the previous pin's state shows
         * through.
         */
        private Bitmap toBitmap(CharSequence pinText, Integer dotColor, boolean isWishlisted) {
            textView.setText(pinText);

            if (icon != null) {
                if (dotColor != null) {
                    ColorStateList iconColor = AppCompatResources.getColorStateList(rootView.getContext(), dotColor);
                    ViewCompat.setBackgroundTintList(icon, iconColor);
                    icon.setVisibility(View.VISIBLE);
                } else {
                    icon.setVisibility(View.GONE);
                }
            }

            if (wishlistIcon != null) {
                ViewKt.setVisible(wishlistIcon, isWishlisted);
            }

            rootView.setContentDescription(pinText);

            // without registered dimensions the view picks its own size
            if (desiredDimensions == null) {
                int widthSpecUnspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpecUnspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                rootView.measure(widthSpecUnspecified, heightSpecUnspecified);
            } else {
                // EXACTLY forces the registered size whatever the content measures, which can crop
                // or stretch the content.
                int widthSpecEx = View.MeasureSpec.makeMeasureSpec(desiredDimensions.width(), View.MeasureSpec.EXACTLY);
                int heightSpecEx = View.MeasureSpec.makeMeasureSpec(desiredDimensions.height(), View.MeasureSpec.EXACTLY);
                rootView.measure(widthSpecEx, heightSpecEx);
            }

            int width = rootView.getMeasuredWidth();
            int height = rootView.getMeasuredHeight();
            // The view is never attached to a window, so it has to be laid out by hand before
            // draw() can place its children.
            rootView.layout(0, 0, width, height);
            // Bitmap.createBitmap throws if the measured width or height is 0, for example when
            // the layout measures empty.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // draw the view on the bitmap
            Canvas canvas = new Canvas(bitmap);
            rootView.draw(canvas);

            return bitmap;
        }
    }

    private static class CachedIcon {

        private final BitmapDescriptor bitmapDescriptor;
        private final int bitmapByteCount;

        private CachedIcon(Bitmap bitmap) {
            this.bitmapByteCount = bitmap.getByteCount();
            this.bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        }

        static int getBitmapByteCount(CachedIcon cachedIcon) {
            return cachedIcon.bitmapByteCount;
        }

        static BitmapDescriptor getBitmapDescriptor(CachedIcon cachedIcon) {
            return cachedIcon.bitmapDescriptor;
        }
    }
}
