/*
 * Helpers for Android image work: loading images asynchronously with Picasso into image views and
 * text views, decoding sampled bitmaps, turning drawables into bitmaps, and building
 * state-dependent or tinted drawables from resource ids. The loadImageAsync overloads only check
 * that the context is non-null, then hand the request to the global Picasso instance; a null
 * context just writes a debug log. A text view load goes through a Target that is kept in a static
 * set from its creation until Picasso reports success or failure. Decoding first reads the image
 * bounds, then computes a power-of-two sample size, then decodes the pixels. The state-list
 * helpers rely on the first matching state entry winning, so the order of the addState calls
 * decides what is shown.
 */
package com.pelratra.android.core.ui.tooling.widget.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.pelratra.android.core.util.AppLog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

import com.pelratra.android.core.ui.tooling.widget.image.ImageLoadCallback;

/**
 * Utility class for manipulating bitmaps and drawables
 */
public final class ImageUtils {

    private static final String TAG = "ImageUtils";

    // Picasso holds targets only weakly, so pending text view targets are kept here until done.
    private static final Set<Target> TEXT_VIEW_TARGETS = new HashSet<>();

    /**
     * Throws so the class cannot be instantiated, even from inside; every member is static.
     */
    private ImageUtils() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * Returns the largest power of two that still keeps both decoded dimensions at or above the
     * request. Example: for a 4000x3000 source and a 1000x750 request, the halves are 2000x1500.
     * Dividing them by 1 and then by 2 still meets the request, so the value doubles to 4.
     * Dividing by 4 gives 375 < 750, which stops the loop. Decoding at 4 then gives exactly
     * 1000x750.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int requestedWidth, int requestedHeight) {
        int height = options.outHeight;
        int width = options.outWidth;

        int inSampleSize = 1;

        // A source that is no larger than the request in either dimension keeps a sample size of
        // 1.
        if (height > requestedHeight || width > requestedWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while (((halfHeight / inSampleSize) >= requestedHeight) && ((halfWidth / inSampleSize) >= requestedWidth)) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Loads an image into an image view.
     *
     * @param context   the context
     * @param imageView the target imageview
     * @param imageUrl  the (remote) url of the image to be loaded
     */
    public static void loadImageAsync(Context context, ImageView imageView, String imageUrl) {
        if (context != null) {
            // The context is only checked, never passed to Picasso; Picasso.get() returns the
            // shared global instance.
            Picasso.get()
                    .load(imageUrl)
                    .into(imageView);
        } else {
            logImageAsyncContextError();
        }
    }

    /**
     * Loads an image asynchronously into an image view.
     *
     * @param context        the context
     * @param imageView      the target imageview
     * @param imageUrl       the (remote) url of the image to be loaded
     * @param imageLoadCallback the loading callback, could be success or failed loading.
     */
    public static void loadImageAsync(Context context, ImageView imageView, String imageUrl, ImageLoadCallback imageLoadCallback) {
        if (context != null) {
            // Picasso reports success or failure through the callback; when the context is null,
            // this method never invokes it.
            Picasso.get()
                    .load(imageUrl)
                    .into(imageView, imageLoadCallback);
        } else {
            logImageAsyncContextError();
        }
    }

    /**
     * Loads an image into an image view.
     *
     * @param context   the context
     * @param imageView the imageview target
     * @param resourceId  the image resource
     */
    public static void loadImageAsync(Context context, ImageView imageView, int resourceId) {
        if (context != null) {
            Picasso.get()
                    .load(resourceId)
                    .into(imageView);
        } else {
            logImageAsyncContextError();
        }
    }

    /**
     * @param context     the context
     * @param imageView   the imageview target
     * @param resourceId  the image resource
     * @param imageUrl    the file
     */
    public static void loadImageAsync(Context context, ImageView imageView, int resourceId, String imageUrl) {
        if (context != null) {
            // The resource is shown as a placeholder while the URL loads.
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(resourceId)
                    .into(imageView);
        } else {
            logImageAsyncContextError();
        }
    }

    /**
     * @param context        the context
     * @param imageView      the imageview target
     * @param imageUrl       the file
     * @param widthInPixels  the desired width
     * @param heightInPixels the desired height
     */
    public static void loadImageAsync(Context context, ImageView imageView, String imageUrl, int widthInPixels, int heightInPixels) {
        if (context != null) {
            Picasso.get()
                    .load(imageUrl)
                    .resize(widthInPixels, heightInPixels)
                    .into(imageView);
        } else {
            logImageAsyncContextError();
        }
    }

    /**
     * ColorStateList uses the first spec that matches, so a view that is both selected and enabled
     * gets the selected color. Example: selected and enabled gives the first color; enabled only
     * gives the second.
     */
    public static ColorStateList createColorStateList(Context context, int selectedColorResId, int enabledColorResId) {
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{android.R.attr.state_enabled}
                },
                new int[]{
                        ContextCompat.getColor(context, selectedColorResId),
                        ContextCompat.getColor(context, enabledColorResId)
                }
        );
    }

    /**
     * Decodes a sampled bitmap from a resource
     *
     * @param resources     the resources
     * @param resourceId    the resource id
     * @param requestWidth  the desired width
     * @param requestHeight the desired height
     * @return the bitmap
     */
    public static Bitmap decodeSampledBitmapFromResource(
            Resources resources,
            int resourceId,
            int requestWidth,
            int requestHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this pass fills only outWidth and outHeight and allocates
        // no pixels; the bitmap it returns is null and ignored.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resourceId, options);

        options.inSampleSize = calculateInSampleSize(options, requestWidth, requestHeight);
        // This must be cleared before the real decode, or the second call would again return only
        // the bounds.
        options.inJustDecodeBounds = false;

        try {
            return BitmapFactory.decodeResource(resources, resourceId, options);
        } catch (OutOfMemoryError e) {
            // Running out of memory is reported through AppLog and turned into a null result, so
            // callers must handle null.
            AppLog.crashlytics(e);
            return null;
        }
    }

    /**
     * Converts a drawable to a bitmap
     *
     * @param drawable the drawable to convert
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable that has a bitmap returns that bitmap directly, with no drawing.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables without an intrinsic size report a non-positive width or height, such as -1
        // for a plain color, and are drawn into a 1x1 bitmap instead.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Stretches the drawable over the whole bitmap; as a side effect, this changes the
        // drawable's own bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * @param context    the context
     * @param selected   the selected drawable
     * @param deselected the deselected drawable
     * @return the created drawable
     */
    public static StateListDrawable getImageVectorStateListDrawable(Context context, int selected, int deselected) {
        Drawable selectedDrawable = ContextCompat.getDrawable(context, selected);
        Drawable deselectedDrawable = ContextCompat.getDrawable(context, deselected);

        final StateListDrawable statesDrawable = new StateListDrawable();

        final int[] checkedStateSet = new int[]{android.R.attr.state_selected};
        final int[] enabledStateSet = new int[]{android.R.attr.state_enabled};

        // Order matters: a selected view also matches the enabled entry, so the selected entry has
        // to be added first.
        statesDrawable.addState(checkedStateSet, selectedDrawable);
        statesDrawable.addState(enabledStateSet, deselectedDrawable);

        return statesDrawable;
    }

    public static void setImageVectorStateListDrawable(Context context, ImageView imageView, int selected, int deselected) {
        StateListDrawable drawable = getImageVectorStateListDrawable(context, selected, deselected);
        imageView.setImageDrawable(drawable);
    }

    public static void setImageVectorStateListDrawable(Context context, ImageView imageView, int selected, int enabled, int disabled, int selectedAndDisabled) {
        Drawable selectedDrawable = ContextCompat.getDrawable(context, selected);
        Drawable enabledDrawable = ContextCompat.getDrawable(context, enabled);
        Drawable disabledDrawable = ContextCompat.getDrawable(context, disabled);
        Drawable selectedAndDisabledDrawable = ContextCompat.getDrawable(context, selectedAndDisabled);

        final StateListDrawable statesDrawable = new StateListDrawable();
        // The most specific sets go first because the first match wins, and a negative attribute
        // means that state must be absent. Example: a selected, disabled view matches the first
        // entry; an unselected, disabled view the second; a selected, enabled view the third; an
        // enabled, unselected view the fourth.
        statesDrawable.addState(new int[]{android.R.attr.state_selected, -android.R.attr.state_enabled}, selectedAndDisabledDrawable);
        statesDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        statesDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        statesDrawable.addState(new int[]{android.R.attr.state_enabled}, enabledDrawable);

        imageView.setImageDrawable(statesDrawable);
    }

    public static void setCompoundButtonStateList(Context context, CompoundButton compoundButton, int checked, int unchecked) {
        Drawable checkedDrawable = ContextCompat.getDrawable(context, checked);
        Drawable uncheckedDrawable = ContextCompat.getDrawable(context, unchecked);

        final StateListDrawable statesDrawable = new StateListDrawable();

        final int[] checkedStateSet = new int[]{android.R.attr.state_checked};
        // An empty state set matches any state, so it is the fallback for an unchecked button and
        // has to be added after the checked entry.
        final int[] uncheckedStateSet = new int[]{};

        statesDrawable.addState(checkedStateSet, checkedDrawable);
        statesDrawable.addState(uncheckedStateSet, uncheckedDrawable);

        compoundButton.setButtonDrawable(statesDrawable);
    }

    public static void setTintedImage(Context context, ImageView imageView, int drawableResId, int colorResId) {
        setTintedImage(context, ContextCompat.getColor(context, colorResId), imageView, drawableResId);
    }

    public static void setTintedImage(Context context, int color, ImageView imageView, int drawableResId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        // mutate() keeps the tint from reaching other drawables loaded from the same resource, and
        // wrap() lets DrawableCompat apply the tint on older platform versions.
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, color);
        imageView.setImageDrawable(drawable);
    }

    public static void setImageColorStateListDrawable(Context context, ImageView imageView, int resId, int selected, int enabled) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Here the drawable is wrapped first, and the wrapper is mutated before the tint list is
        // set.
        drawable = DrawableCompat.wrap(drawable);

        // The tint follows the view state in the same selected-before-enabled order as
        // createColorStateList.
        ColorStateList list = createColorStateList(context, selected, enabled);
        DrawableCompat.setTintList(drawable.mutate(), list);

        imageView.setImageDrawable(drawable);
    }

    /**
     * Takes the same steps as DrawableArgumentSpans.getTintedDrawableArgb: mutate, wrap, then tint
     * with a raw ARGB color rather than a resource id.
     */
    public static Drawable getTintedDrawableArgb(Drawable drawable, int argb) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, argb);
        return wrapped;
    }

    public static Drawable getTintedDrawable(Context context, int resId, int colorId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // colorId is a resource id, resolved here to an ARGB value before tinting.
        int color = ContextCompat.getColor(context, colorId);
        return getTintedDrawableArgb(drawable, color);
    }

    /**
     * Loads an image and shows it as the left compound drawable of a text view.
     */
    public static void loadImageAsyncIntoTextView(Context context, TextView textView, int placeholder, String url) {
        if (context != null) {
            // The Target is registered in TEXT_VIEW_TARGETS through keepTarget before Picasso sees
            // it, and each terminal callback removes it again.
            Picasso.get()
                    .load(url)
                    .placeholder(placeholder)
                    .into(keepTarget(new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // The anonymous target does not override equals, so this removes
                            // exactly this entry from the set as soon as loading ends.
                            TEXT_VIEW_TARGETS.remove(this);
                            Drawable d = new BitmapDrawable(context.getResources(), bitmap);
                            // Shows the bitmap as the left compound drawable at its intrinsic
                            // size, replacing the placeholder, and clears the top, right and
                            // bottom drawables.
                            textView.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            // Only release the target
                            TEXT_VIEW_TARGETS.remove(this);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                            // Picasso calls this before loading starts, so the placeholder appears
                            // in the same left position the loaded image will take.
                            textView.setCompoundDrawablesWithIntrinsicBounds(placeHolderDrawable, null, null, null);
                        }
                    }));
        } else {
            logImageAsyncContextError();
        }
    }

    /**
     * Returns its argument so the target can be registered inline inside the into() call.
     */
    private static Target keepTarget(Target target) {
        TEXT_VIEW_TARGETS.add(target);
        return target;
    }

    private static void logImageAsyncContextError() {
        // Writes a debug line under TAG; nothing is thrown and no image is loaded.
        AppLog.debug(TAG, "loadImageAsync() could not be executed. Context is null", null);
    }
}
