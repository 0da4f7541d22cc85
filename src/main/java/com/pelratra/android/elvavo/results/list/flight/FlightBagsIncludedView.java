/*
 * Custom LinearLayout that shows carry-on and checked bag allowances as a count, a tinted icon and
 * an optional plural label. A styled XML attribute read once in the constructor chooses between
 * two layouts. The same flag changes how unknown counts are handled: they are hidden normally, but
 * shown as 0 in the revamp carousel. setBags is the entry point and fills each bag type in turn.
 * setIconColor can then override the tints, and a later setBags call replaces them again.
 */
package com.pelratra.android.elvavo.results.list.flight;

import di.ServiceLocator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.android.AppConfig;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.image.ImageUtils;
import com.pelratra.android.core.util.StringUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Shows counts, icons and labels for carry-on bags and checked bags.
 */
public class FlightBagsIncludedView extends LinearLayout {

    /**
     * Its brand check decides how createColorStateList builds every text and tint color list.
     */
    final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
    private final TextView carryOnBagsCount;
    private final ImageView carryOnBagIcon;
    private final TextView checkedBagsCount;
    private final ImageView checkedBagIcon;
    private final TextView carryOnBagsLabel;
    private final TextView checkedBagsLabel;
    /**
     * Fixed for the life of the view: it selects the inflated layout, clamps unknown or negative
     * counts to 0 and keeps zero counts in the active color.
     */
    private final boolean isRevampCarouselEnabled;

    /**
     * Set carry-on and checked baggage info.
     *
     * @param carryOnBagsProhibited Whether {@code carryOnCount} represents "not allowed."
     * @param carryOnCount          Number of carry-on bags. A null or -1 count hides it unless the carousel revamp is enabled
     * @param checkedCount          Number of checked bags. A null or -1 count hides it unless the carousel revamp is enabled
     */
    public void setBags(boolean carryOnBagsProhibited, @Nullable Integer carryOnCount, @Nullable Integer checkedCount) {
        // Labels are always off here, so a prohibited carry-on shows the multiplication sign
        // instead of a "not allowed" label.
        setBags(false, carryOnBagsProhibited, carryOnCount, checkedCount);
    }

    /**
     * The two bag types are updated independently. Each call sets visibility, text, colors and
     * content description again, so a recycled view keeps no state from its previous values.
     */
    public void setBags(boolean useLabels, boolean carryOnBagsProhibited, @Nullable Integer carryOnCount, @Nullable Integer checkedCount) {
        showCarryOnBagsCount(useLabels, carryOnBagsProhibited, carryOnCount);
        showCheckedBagsCount(useLabels, checkedCount);
    }

    public FlightBagsIncludedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The attribute has to be read before inflating, because it decides which layout to
        // inflate.
        TypedArray attributes = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.FlightBagsIncludedView);
        isRevampCarouselEnabled = attributes.getBoolean(AppResources.StyleableIds.FlightBagsIncludedView_isCarouselRevampEnabled, false);
        attributes.recycle();

        int layoutId = isRevampCarouselEnabled
                ? AppResources.LayoutIds.flight_search_bags_included_view_revamp_carousel
                : AppResources.LayoutIds.flight_search_bags_included_view;

        View.inflate(getContext(), layoutId, this);
        // Both layouts must define all six ids, because the show methods call these views without
        // null checks.
        carryOnBagsCount = (TextView) findViewById(AppResources.ViewIds.carryOnBagsCount);
        carryOnBagIcon = (ImageView) findViewById(AppResources.ViewIds.carryOnBagIcon);
        checkedBagsCount = (TextView) findViewById(AppResources.ViewIds.checkedBagsCount);
        checkedBagIcon = findViewById(AppResources.ViewIds.checkedBagIcon);
        carryOnBagsLabel = findViewById(AppResources.ViewIds.carryOnBagsLabel);
        checkedBagsLabel = findViewById(AppResources.ViewIds.checkedBagsLabel);
    }

    private void showCarryOnBagsCount(boolean showLabel, boolean showNotAllowed, @Nullable Integer carryOnCount) {

        // A prohibited carry-on is never treated as unknown, even when its count is null or -1.
        boolean showUnknown = !showNotAllowed && (carryOnCount == null || carryOnCount == -1);
        if (showUnknown && !isRevampCarouselEnabled) {
            carryOnBagsCount.setVisibility(GONE);
            carryOnBagIcon.setVisibility(GONE);
            carryOnBagsLabel.setVisibility(GONE);
            return;
        }

        if (isRevampCarouselEnabled) {
            // In revamp mode a null or -1 count becomes 0, so it displays as a zero count instead
            // of being hidden.
            carryOnCount = carryOnCount == null ? 0 : Math.max(0, carryOnCount);
        }

        // For a prohibited bag with labels, the count text is empty and the label carries the
        // message instead.
        String carryOnBagsCountText = showNotAllowed
                ? (showLabel ? "" : getContext().getString(AppResources.StringResources.unicode_multiplication_sign))
                : StringUtils.formatIntForDisplay(carryOnCount);

        carryOnBagsCount.setVisibility(VISIBLE);
        carryOnBagIcon.setVisibility(VISIBLE);
        carryOnBagsCount.setText(carryOnBagsCountText);
        // Prohibited takes priority over the count. Otherwise a count of 0 is inactive outside the
        // revamp layout, and any other count is active.
        int carryOnActiveColorResId = showNotAllowed
                ? AppResources.ColorIds.bagsProhibited
                : carryOnCount == 0 && !isRevampCarouselEnabled ? AppResources.ColorIds.bagsIncludedInactive : AppResources.ColorIds.bagsIncludedActive;
        carryOnBagsCount.setTextColor(createColorStateList(carryOnActiveColorResId));

        int carryOnBagIconResId = showNotAllowed && showLabel ? AppResources.DrawableResources.ic_bag_carryon_na : AppResources.DrawableResources.ic_bag_carryon;
        Drawable carryOnBagDrawable = ImageUtils.getTintedDrawable(getContext(), carryOnBagIconResId, carryOnActiveColorResId);
        carryOnBagIcon.setImageDrawable(carryOnBagDrawable);

        // Only layouts that give the count view a background get matching background tints on the
        // count and the icon.
        if (carryOnBagsCount.getBackground() != null) {
            carryOnBagIcon.setBackgroundTintList(createColorStateList(carryOnActiveColorResId));
            carryOnBagsCount.setBackgroundTintList(createColorStateList(carryOnActiveColorResId));
        }
        if (showLabel) {
            carryOnBagsLabel.setVisibility(VISIBLE);
            // The "not allowed" label uses the inactive color, even though the count and icon use
            // the prohibited color.
            carryOnBagsLabel.setTextColor(createColorStateList(showNotAllowed ? AppResources.ColorIds.bagsIncludedInactive : carryOnActiveColorResId));

            if (showNotAllowed) {
                carryOnBagsLabel.setText(AppResources.StringResources.FLIGHT_SEARCH_DETAILS_CARRY_ON_BAGS_NOT_ALLOWED);
            } else {
                carryOnBagsLabel.setText(getContext().getResources().getQuantityString(AppResources.PluralResourceIds.FLIGHT_SEARCH_DETAILS_NUMBER_OF_CARRY_ON_BAGS, carryOnCount));
            }
        } else {
            carryOnBagsLabel.setVisibility(View.GONE);
        }

        if (showNotAllowed) {
            carryOnBagsCount.setContentDescription(getContext().getString(AppResources.StringResources.FLIGHT_SEARCH_DETAILS_CARRY_ON_BAGS_NOT_ALLOWED));
        } else {
            // The plural string is appended directly to the count text, with no separator between
            // them.
            carryOnBagsCount.setContentDescription(carryOnBagsCountText + getContext().getResources().getQuantityString(AppResources.PluralResourceIds.FLIGHT_SEARCH_DETAILS_NUMBER_OF_CARRY_ON_BAGS, carryOnCount));
        }

    }

    private void showCheckedBagsCount(boolean showLabel, @Nullable Integer checkedCount) {

        // Checked bags have no prohibited state: only null or -1 counts as unknown.
        boolean showUnknown = checkedCount == null || checkedCount == -1;
        if (showUnknown && !isRevampCarouselEnabled) {
            checkedBagsCount.setVisibility(GONE);
            checkedBagIcon.setVisibility(GONE);
            checkedBagsLabel.setVisibility(GONE);
            return;
        }

        checkedBagsCount.setVisibility(VISIBLE);
        checkedBagIcon.setVisibility(VISIBLE);

        if (isRevampCarouselEnabled) {
            checkedCount = checkedCount == null ? 0 : Math.max(0, checkedCount);
            checkedBagsCount.setText(StringUtils.formatIntForDisplay(checkedCount));
        }

        checkedBagsCount.setText(StringUtils.formatIntForDisplay(checkedCount));

        // Same color rule as carry-on: a count of 0 uses the inactive color only outside the
        // revamp layout.
        int checkedColorResId = checkedCount == 0 && !isRevampCarouselEnabled ? AppResources.ColorIds.bagsIncludedInactive : AppResources.ColorIds.bagsIncludedActive;
        checkedBagsCount.setTextColor(createColorStateList(checkedColorResId));

        Drawable checkedBagDrawable = ImageUtils.getTintedDrawable(getContext(), AppResources.DrawableResources.ic_bag_checked, checkedColorResId);
        checkedBagIcon.setImageDrawable(checkedBagDrawable);

        if (showLabel) {
            checkedBagsLabel.setVisibility(VISIBLE);
            checkedBagsLabel.setText(getContext().getResources().getQuantityString(AppResources.PluralResourceIds.FLIGHT_SEARCH_DETAILS_NUMBER_OF_CHECKED_BAGS, checkedCount));
            checkedBagsLabel.setTextColor(createColorStateList(checkedColorResId));
        } else {
            checkedBagsLabel.setVisibility(View.GONE);
        }

        // Built like the carry-on content description: the formatted count followed directly by
        // the plural string.
        String checkedBagsCountText = StringUtils.formatIntForDisplay(checkedCount) + getContext().getResources().getQuantityString(AppResources.PluralResourceIds.FLIGHT_SEARCH_DETAILS_NUMBER_OF_CHECKED_BAGS, checkedCount);
        checkedBagsCount.setContentDescription(checkedBagsCountText);

    }

    /**
     * colorResId is a color resource id. When the brand check is true, ImageUtils builds the list
     * from the brand text color plus this color. Otherwise the list is a single resolved color.
     */
    public ColorStateList createColorStateList(int colorResId) {
        if (appConfig.isMomondo()) {
            return ImageUtils.createColorStateList(getContext(), AppResources.ColorIds.text_brand, colorResId);
        } else {
            return ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorResId));
        }
    }

    /**
     * Applies color to both icons and both count texts, choosing the carry-on icon by the same
     * rule as showCarryOnBagsCount. Labels, visibility and text are left unchanged.
     */
    public void setIconColor(boolean useLabels, boolean carryOnBagsProhibited, int color) {
        int carryOnBagIconResId = carryOnBagsProhibited && useLabels ? AppResources.DrawableResources.ic_bag_carryon_na : AppResources.DrawableResources.ic_bag_carryon;
        Drawable carryOnBagDrawable = ImageUtils.getTintedDrawable(getContext(), carryOnBagIconResId, color);
        carryOnBagIcon.setImageDrawable(carryOnBagDrawable);
        carryOnBagsCount.setTextColor(createColorStateList(color));
        Drawable checkedBagDrawable = ImageUtils.getTintedDrawable(getContext(), AppResources.DrawableResources.ic_bag_checked, color);
        checkedBagIcon.setImageDrawable(checkedBagDrawable);
        checkedBagsCount.setTextColor(createColorStateList(color));
    }
}
