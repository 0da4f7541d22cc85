/*
 * Builds styled text in which one marker character, ¶, inside a formatted string resource or a
 * plain string is drawn as an image. The resource-based overloads of
 * replaceArgumentWithCenteredDrawable resolve the string, drawable and optional color from a
 * Context. They then pass everything to the String/Drawable/Integer overload. That overload
 * optionally colors all the text and tints the image with the same color, sizes the drawable,
 * places the image span over the marker and optionally bolds everything.
 * replaceArgumentWithDrawable follows the same path without color or bold.
 */
package com.pelratra.android.core.ui.tooling.widget.image;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;


public final class DrawableArgumentSpans {

    public static CharSequence replaceArgumentWithDrawable(Context context, int argument, int drawableRes) {
        // The marker is passed as the first format argument, so the resource must contain a
        // placeholder such as %1$s, and the marker lands where that placeholder sits.
        String text = context.getString(argument, "¶");

        // Only the first marker is replaced. If none is present, indexOf gives -1 and setSpan
        // rejects that range, so the text must contain the marker.
        int indexStart = text.indexOf("¶");
        int indexEnd = indexStart + 1;

        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // Image spans measure and draw from the drawable's bounds, so the bounds are set to its
        // intrinsic size here; left at zero, the image would take no space.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        CenteredImageSpan image = new CenteredImageSpan(drawable);
        SpannableString string = new SpannableString(text);

        string.setSpan(image, indexStart, indexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return string;
    }

    public static CharSequence replaceArgumentWithCenteredDrawable(Context context, int argument, int drawableRes, boolean boldString) {
        return replaceArgumentWithCenteredDrawable(context, argument, drawableRes, null, boldString);
    }

    public static CharSequence replaceArgumentWithCenteredDrawable(Context context, int argument, int drawableRes, Integer colorResId, boolean boldString) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);

        // A null resource id leaves color null, which later skips both the text color and the
        // tint.
        Integer color = colorResId != null ? ContextCompat.getColor(context, colorResId) : null;
        return replaceArgumentWithCenteredDrawable(context.getString(argument, "¶"), drawable, color, boldString);
    }

    public static CharSequence replaceArgumentWithCenteredDrawable(Context context, String text, int drawableRes, int colorRes) {
        return replaceArgumentWithCenteredDrawable(
                text,
                ContextCompat.getDrawable(context, drawableRes),
                ContextCompat.getColor(context, colorRes),
                false
        );
    }

    /**
     * No format argument is passed here, so the string resource itself must already contain the
     * marker character.
     */
    public static CharSequence replaceArgumentWithCenteredDrawable(Context context, int argument, int drawableRes, int colorRes) {
        return replaceArgumentWithCenteredDrawable(context, context.getString(argument), drawableRes, colorRes);
    }

    public static CharSequence replaceArgumentWithCenteredDrawable(String text, Drawable drawable, Integer color, boolean boldString) {
        final int indexStart = text.indexOf("¶");
        final int indexEnd = indexStart + 1;

        SpannableString string = new SpannableString(text);

        // The same color goes to all the text and to the image, so the image matches the text
        // around it.
        if (null != color) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            string.setSpan(colorSpan, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Tinting works on a mutated wrapper, so other drawables loaded from the same resource
            // keep their own look.
            drawable = getTintedDrawableArgb(drawable, color);
        }

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        CenteredImageSpan image = new CenteredImageSpan(drawable);
        // The span covers exactly the one marker character, from indexStart to indexStart + 1, and
        // is drawn in its place.
        string.setSpan(image, indexStart, indexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        if (boldString) {
            // Bold covers the whole string, including the character under the image.
            string.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return string;
    }

    public static Drawable getTintedDrawableArgb(Drawable drawable, int argb) {
        // mutate() comes before wrapping so the tint stays on this drawable instead of spreading
        // through state shared with other drawables from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, argb);
        return wrapped;
    }
}
