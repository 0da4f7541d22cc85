/*
 * Static helpers that show a hotel rating as a row of star or circle icons, or as a text string.
 * Each populate method walks the row's children, shows the first rating of them and hides the
 * rest. The variants differ in which drawables they use, how they apply them and whether they
 * adjust margins. Every method except populateStarsRowWhite casts each child to ImageView, so the
 * row must hold only image views.
 */
package com.pelratra.android.elvavo.results;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fullstory.FS;
import com.pelratra.android.R;
import com.pelratra.android.core.util.StringUtils;
import com.squareup.picasso.Picasso;

public class StarRatingViews {
    private static final int CIRCLES_MARGIN_DP = 2;

    private StarRatingViews() {
    }

    public static void clearAll(LinearLayout starRatingRow) {
        // Every child is hidden regardless of any rating, and no drawable is cleared.
        for (int i = 0; i < starRatingRow.getChildCount(); i++) {
            ImageView star = (ImageView) starRatingRow.getChildAt(i);
            star.setVisibility(View.GONE);
        }
    }

    public static String getStarsString(int rating, boolean displayCirclesInsteadOfStars) {
        // Ratings outside 1..5 yield an empty string, and a rating of 3 gives three copies of the
        // chosen character.
        if (rating < 1 || rating > 5) {
            return "";
        } else {
            final String renderChar;
            if (displayCirclesInsteadOfStars) {
                renderChar = "●";
            } else {
                renderChar = "★";
            }
            return StringUtils.repeat(renderChar, rating);
        }
    }

    public static void populateStarsRow(@NonNull LinearLayout row, int rating, boolean displayCirclesInsteadOfStars) {
        // With a density of 2.75 the circle margin is 2.75 * 2 = 5.5, truncated to 5 px.
        Context context = row.getContext();
        // the scaled margin is truncated to whole pixels
        int margin = (int) (context.getResources().getDisplayMetrics().density * CIRCLES_MARGIN_DP);
        int starsMargin = context.getResources().getDimensionPixelSize(R.dimen.hotel_star_rating_margin);
        // Children past the rating are hidden; a rating above the child count shows every child,
        // and a rating of zero or less hides them all.
        for (int i = 0; i < row.getChildCount(); i++) {
            ImageView rowImage = (ImageView) row.getChildAt(i);
            if (i < rating) {
                int imageResource = R.drawable.hotel_rating_star;
                if (displayCirclesInsteadOfStars) {
                    imageResource = R.drawable.hotel_rating_circle;
                }
                // Picasso loads the drawable resource into the image view.
                Picasso.get()
                        .load(imageResource)
                        .into(rowImage);

                rowImage.setVisibility(View.VISIBLE);
                // Circles use the density-scaled margin, while stars use the dimension resource.
                int effectiveMargin = displayCirclesInsteadOfStars ? margin : starsMargin;
                LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) rowImage.getLayoutParams());
                layoutParams.rightMargin = effectiveMargin;
                layoutParams.setMarginEnd(effectiveMargin);
                // The changed params are set back on the view so the new margins take effect.
                rowImage.setLayoutParams(layoutParams);
            } else {
                rowImage.setVisibility(View.GONE);
            }
        }
    }

    public static void populateStarsRowForHotelDetails(@NonNull LinearLayout row, int rating, boolean displayCirclesInsteadOfStars, boolean useLightTheme) {
        for (int i = 0; i < row.getChildCount(); i++) {
            ImageView rowImage = (ImageView) row.getChildAt(i);
            if (i < rating) {
                int imageResource = R.drawable.ic_hotel_rating_star_dark;
                if (displayCirclesInsteadOfStars) {
                    imageResource = R.drawable.ic_hotel_rating_circle_dark;
                }
                // The light theme overrides the dark choice made above, again choosing between
                // circle and star.
                if (useLightTheme) {
                    imageResource = R.drawable.ic_hotel_rating_star_light;
                    if (displayCirclesInsteadOfStars) {
                        imageResource = R.drawable.ic_hotel_rating_circle_light;
                    }
                }
                // The drawable is applied through the FS wrapper, not directly on the view.
                FS.Resources_setImageResource(rowImage, imageResource);
                rowImage.setVisibility(View.VISIBLE);
            } else {
                rowImage.setVisibility(View.GONE);
            }
        }
    }

    public static void populateStarsRowVector(@NonNull LinearLayout row, int rating, boolean displayCirclesInsteadOfStars, boolean displayColor) {
        for (int i = 0; i < row.getChildCount(); i++) {
            ImageView rowImage = (ImageView) row.getChildAt(i);
            if (i < rating) {
                // Four drawables cover the combinations of shape and color: a colored or white
                // circle, and a colored or white star.
                if (displayCirclesInsteadOfStars) {
                    final int iconId;
                    if (displayColor) {
                        iconId = R.drawable.ic_review_circle;
                    } else {
                        iconId = R.drawable.ic_review_circle_white;
                    }
                    FS.Resources_setImageResource(rowImage, iconId);
                } else {
                    if (!displayColor) {
                        FS.Resources_setImageResource(rowImage, R.drawable.ic_review_star_white);
                    } else {
                        FS.Resources_setImageResource(rowImage, R.drawable.ic_review_star);
                    }
                }
                rowImage.setVisibility(View.VISIBLE);
            } else {
                rowImage.setVisibility(View.GONE);
            }
        }
    }

    public static void populateStarsRowVectorAdapter(@NonNull LinearLayout row, Integer rating, Boolean displayCirclesInsteadOfStars, Boolean displayColor) {
        // Boxed arguments allow nulls: a null rating counts as 0 and hides every child, and null
        // flags count as false.
        populateStarsRowVector(row, rating == null ? 0 : rating, displayCirclesInsteadOfStars != null && displayCirclesInsteadOfStars, displayColor != null && displayColor);
    }

    public static void populateStarsRowWhite(@NonNull LinearLayout row, int rating, boolean isHighlighted) {
        int count = row.getChildCount();
        for (int i = 0; i < count; i++) {
            boolean display;
            // Highlighted mode uses only children from index 5 on, so rating 3 shows indices 5, 6
            // and 7 and keeps the first five hidden; otherwise with ten children indices 0, 1 and
            // 2 show and 3 to 9 are hidden.
            if (isHighlighted) {
                display = !(i < 5 || i >= (rating + 5));
            } else {
                display = i < rating;
            }
            int visibility = display ? View.VISIBLE : View.GONE;
            // Only visibility changes here: no drawable is set and no cast to ImageView is made.
            View view = row.getChildAt(i);
            view.setVisibility(visibility);
        }
    }

}
