/*
 * Renders one review-score option as a button-like cell: the constructor inflates its layout and
 * finds the container and title views, and updateUi copies a HotelReviewOptionViewModel onto them.
 * Selection turns the title bold, the enabled flag goes to the frame, container and title
 * together, and the view sizes itself as an equal-weight cell of a horizontal LinearLayout.
 */
package com.pelratra.android.elvavo.results.filters.hotel.reviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;

public class HotelFiltersReviewOptionLayout extends FrameLayout {

    private final View parentLayout;
    private final TextView reviewScore;

    public HotelFiltersReviewOptionLayout(Context context) {
        super(context);

        View.inflate(getContext(), AppResources.Layout.elvavo_hotels_filters_review_layout, this);
        parentLayout = findViewById(AppResources.ViewIds.parentLayout);
        reviewScore = (TextView) findViewById(AppResources.ViewIds.reviewTitle);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        TextViewExtensionsKt.makeSelectedTextViewBold(reviewScore, selected);
    }

    public void updateUi(final HotelReviewOptionViewModel viewModel) {
        reviewScore.setText(viewModel.getTitle());

        if (viewModel.getClickAction() != null) {
            // The listener is attached only when an action is present, and the action is read from
            // the view model again on each click.
            setOnClickListener(v -> viewModel.getClickAction().call());
        }

        setSelected(viewModel.isSelected());

        // All three views get the same enabled flag, so the whole option looks and acts disabled
        // at once rather than only its frame.
        super.setEnabled(viewModel.isEnabled());
        parentLayout.setEnabled(viewModel.isEnabled());
        reviewScore.setEnabled(viewModel.isEnabled());

        int height = getResources().getDimensionPixelSize(AppResources.Dimen.hotelExposedFilterButtonHeight);
        // Width 0 with weight 1 splits the parent row evenly among options; for example, with
        // three options each takes a third of the row. These params assume the parent is a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, height);
        layoutParams.weight = 1f;
        // Every option except the first gets a start margin, which spaces the options apart
        // without adding a gap before the first one.
        if (!viewModel.isFirstItem()) {
            int margin = getResources().getDimensionPixelSize(AppResources.Dimen.hotelExposedFilterReviewScoreOptionMargin);
            layoutParams.setMarginStart(margin);
        }
        setLayoutParams(layoutParams);
    }
}
