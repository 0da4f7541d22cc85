/*
 * Shows a row of star or rating chips under a title, with a reset control, built from a
 * HotelStarsExposedFilterViewModel. Each updateUi call clears the row and rebuilds one
 * HotelFiltersStarLayout per chip model. A weighted Space goes between each pair of chips. It also
 * sets the title, the accessibility description and the reset control. A task posted after layout
 * narrows the chips when the row is too small for full-width stars.
 */
package com.pelratra.android.elvavo.results.filters.hotel.stars;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.pelratra.android.AppResources;

public class HotelStarsExposedFilterLayout extends FrameLayout {

    private final TextView title;

    private final View reset;

    private final LinearLayout starsParent;

    public HotelStarsExposedFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), AppResources.LayoutIds.elvavo_hotels_filters_exposed_stars_layout, this);
        title = findViewById(AppResources.ViewIds.title);
        reset = findViewById(AppResources.ViewIds.reset);
        starsParent = findViewById(AppResources.ViewIds.starsParent);
    }

    /**
     * The row holds n chips and n - 1 spaces, so 2n - 1 children in all. (childCount + 1) / 2
     * brings that back to n. With 3 chips there are 5 children, and (5 + 1) / 2 gives 3. One
     * LayoutParams instance is shared by every chip.
     */
    private void adjustStarSizesIfNeeded() {
        if (starsParent.getChildCount() > 0) {
            int maxStarWidth = (starsParent.getChildCount() + 1) / 2;
            int fitIfNeededStarWidth = getFitIfNeededStarWidth(maxStarWidth);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(fitIfNeededStarWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < starsParent.getChildCount(); i++) {
                View childAt = starsParent.getChildAt(i);
                if (childAt instanceof HotelFiltersStarLayout) {
                    childAt.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * The width left for icons is the view width, minus one separation between each pair of icons,
     * minus the horizontal padding, split evenly. For example, a width of 1000, a separation of
     * 10, padding of 20 on each side and 4 icons give (1000 - 30 - 40) / 4 = 232. That value is
     * used only if it is positive and no wider than the star-width dimension; otherwise the
     * dimension itself is returned. Before layout, getWidth is 0, the result is negative, and the
     * full width is used.
     */
    private int getFitIfNeededStarWidth(int maxIcons) {
        int maxStarWidth = getResources().getDimensionPixelSize(AppResources.Dimen.hotelExposedFilterStarWidth);
        int marginSeparation = getResources().getDimensionPixelSize(AppResources.Dimen.hotelExposedFilterSeparation);
        int padding = (getWidth() - marginSeparation * (maxIcons - 1)) - getPaddingLeft() - getPaddingRight();
        int fitIfNeededWidth = padding / maxIcons;
        return fitIfNeededWidth > 0 && fitIfNeededWidth <= maxStarWidth ? fitIfNeededWidth : maxStarWidth;
    }

    public void updateUi(HotelStarsExposedFilterViewModel viewModel) {
        // A null model is treated like the default hidden model, so the whole view ends up GONE.
        if (viewModel == null) {
            viewModel = new HotelStarsExposedFilterViewModel();
        }

        if (viewModel.isVisible()) {

            // Clearing first keeps repeated calls from stacking duplicate chips and spaces.
            starsParent.removeAllViews();

            title.setText(viewModel.isStars() ? AppResources.StringResources.FILTERS_STARS_TITLE : AppResources.StringResources.FILTERS_CATEGORY_TITLE);
            String selectedIconLabel = null;
            for (int i = 0; i < viewModel.getStarViewModels().size(); i++) {
                HotelStarViewModel starViewModel = viewModel.getStarViewModels().get(i);
                HotelFiltersStarLayout starLayout = new HotelFiltersStarLayout(getContext());
                starLayout.updateUi(starViewModel);

                int fitIfNeededStarWidth = getFitIfNeededStarWidth(viewModel.getStarViewModels().size());
                starLayout.setLayoutParams(new LayoutParams(fitIfNeededStarWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                starsParent.addView(starLayout);

                // Spaces go only between chips, never after the last one. Weight 1 with a width of
                // 0 splits the leftover room evenly across the gaps.
                if (i < viewModel.getStarViewModels().size() - 1) {
                    Space space = new Space(getContext());
                    LinearLayout.LayoutParams paramsWeight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    paramsWeight.weight = 1;
                    space.setLayoutParams(paramsWeight);
                    starsParent.addView(space);
                }

                // Only the first selected chip's title goes into the description; if no chip is
                // selected, the argument stays null.
                if (starViewModel.isSelected() && selectedIconLabel == null) {
                    selectedIconLabel = starViewModel.getTitle();
                }
            }

            int contentDescription = viewModel.isStars()
                    ? AppResources.StringResources.HOTELS_STAR_FILTER_DESCRIPTION
                    : AppResources.StringResources.HOTELS_RATING_FILTER_DESCRIPTION;

            starsParent.setContentDescription(getContext().getString(contentDescription, selectedIconLabel));

            // INVISIBLE rather than GONE keeps the reset control's space, so the title does not
            // shift when the filter turns active.
            reset.setVisibility(viewModel.isActive() ? VISIBLE : INVISIBLE);
            // viewModel is reassigned above, so the lambda needs this effectively final copy.
            HotelStarsExposedFilterViewModel finalViewModel = viewModel;
            reset.setOnClickListener(v -> finalViewModel.getResetAction().call());

            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }

        // Posted in both branches. It runs after the next layout pass, when getWidth returns the
        // real width that getFitIfNeededStarWidth needs.
        starsParent.post(this::adjustStarSizesIfNeeded);
    }
}
