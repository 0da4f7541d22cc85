/*
 * Builds one tappable chip for the hotel star filter, made of an icon and a title, and fills it
 * from a HotelStarViewModel. The constructor inflates the layout, finds the two child views and
 * applies a background and a minimum height. updateUi then does the rest in one pass. It styles
 * the title, picks star or circle drawables for the icon and attaches the model's click action. It
 * applies the selected and enabled state, which drives the icon's state-list drawable and the
 * title's styling. Last, it gives the chip a fixed width.
 */
package com.pelratra.android.elvavo.results.filters.hotel.stars;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.image.ImageUtils;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;

import brivelio.TextAppearanceFactory;

public class HotelFiltersStarLayout extends FrameLayout {

    private final ImageView starIcon;

    private final TextView title;

    public HotelFiltersStarLayout(Context context) {
        super(context);
        inflate(getContext(), AppResources.LayoutIds.elvavo_hotels_filters_star_layout, this);
        starIcon = findViewById(AppResources.ViewIds.icon);
        title = findViewById(AppResources.ViewIds.title);
        // The background is set from code, so it replaces any background that the inflated layout
        // might have given to this view.
        setBackground(ContextCompat.getDrawable(context, AppResources.DrawableResources.hotel_filter_stars_background));

        // Only the height has a floor here; the width is set later by updateUi or by the parent
        // row.
        int minimumHeight = getResources().getDimensionPixelSize(AppResources.Dimen.hotelExposedFilterButtonHeight);
        setMinimumHeight(minimumHeight);
    }

    /**
     * Returns the plain title unless it ends with "+". In that case only the "+" gets the numeral
     * text appearance and a colour. For the title "4+", lastCharIndex is 1, so both spans cover
     * the range from 1 to 2, which is just the "+". An empty title does not end with "+" and is
     * returned as it is.
     */
    private CharSequence getSpannableForTitle(HotelStarViewModel viewModel) {
        String title = viewModel.getTitle();
        if (!title.endsWith("+")) {
            return title;
        }

        int lastCharIndex = title.length() - 1;

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
        spannableStringBuilder.setSpan(
                TextAppearanceFactory.bodySmallNumerals(getContext()),
                lastCharIndex,
                title.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Disabled takes precedence over selected: a disabled chip always gets the disabled
        // colour, whether or not it is selected.
        int fontColor = !viewModel.isEnabled()
                ? AppResources.ColorIds.foreground_disabled
                : viewModel.isSelected() ? AppResources.ColorIds.background_action_content : AppResources.ColorIds.background_alt_base_content;

        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getContext(), fontColor)),
                lastCharIndex,
                title.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * With stars set to true, each state gets its star drawable; with false, it gets its circle
     * drawable. The four drawables are passed in the order selected, normal, disabled,
     * disabled-selected.
     */
    private void setImageVectorState(boolean stars) {
        ImageUtils.setImageVectorStateListDrawable(getContext(), starIcon,
                StarIconResources.SELECTED.getResource(stars),
                StarIconResources.NORMAL.getResource(stars),
                StarIconResources.DISABLED.getResource(stars),
                StarIconResources.DISABLED_SELECTED.getResource(stars));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // ViewGroup.setEnabled does not pass the flag on to children, so the icon and the title
        // are set by hand. Their state drawables and text colours then follow the chip.
        starIcon.setEnabled(enabled);
        title.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // ViewGroup.setSelected already passes selection on to its children; this line adds the
        // bold-or-regular text weight on the title.
        TextViewExtensionsKt.makeSelectedTextViewBold(title, selected);
    }

    public void updateUi(HotelStarViewModel viewModel) {
        title.setText(getSpannableForTitle(viewModel));
        setImageVectorState(viewModel.isStars());
        // When the model has no click action, the listener is left as it was, so any listener from
        // an earlier updateUi call stays attached.
        if (viewModel.getClickAction() != null) {
            setOnClickListener(v -> viewModel.getClickAction().call());
        }
        // Selected is applied before enabled; both read straight from the model on every call.
        setSelected(viewModel.isSelected());
        setEnabled(viewModel.isEnabled());
        // The width is reset to the full star-width dimension each time.
        // HotelStarsExposedFilterLayout may later narrow it to fit the row.
        int minStarWidth = getResources().getDimensionPixelSize(AppResources.Dimen.hotelExposedFilterStarWidth);
        setLayoutParams(new LayoutParams(minStarWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Maps each visual state to a pair of drawables: one for star mode and one for circle mode.
     * getResource chooses between the two.
     */
    private enum StarIconResources {

        SELECTED(
                AppResources.DrawableResources.ic_star_selected,
                AppResources.DrawableResources.ic_stars_prohibited_circle_outline_selected),

        DISABLED(
                AppResources.DrawableResources.ic_star_disabled,
                AppResources.DrawableResources.ic_stars_prohibited_circle_disabled),

        NORMAL(
                AppResources.DrawableResources.ic_star_outline,
                AppResources.DrawableResources.ic_stars_prohibited_circle_outline),

        DISABLED_SELECTED(
                AppResources.DrawableResources.ic_star_filled_disabled,
                AppResources.DrawableResources.ic_stars_prohibited_circle_filled_disabled);

        private final int starResource;
        private final int circleResource;

        StarIconResources(int starResource, int circleResource) {
            this.starResource = starResource;
            this.circleResource = circleResource;
        }

        public int getResource(boolean starMode) {
            return starMode ? starResource : circleResource;
        }

    }
}
