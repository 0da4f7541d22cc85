/*
 * Shows a hotel's description, collapsed to five lines, with a control that expands or collapses
 * it. readModularResponse turns the response's HTML description into plain text. updateUi then
 * renders it and decides from the laid-out text whether the expand control is needed. A global
 * layout listener records the view's height in each state. When the text collapses, the parent
 * NestedScrollView is scrolled back by the height difference. Description and expanded flag
 * survive save and restore and are re-rendered through updateUi.
 */
package com.pelratra.android.elvavo.results.details.hotel;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;

import com.drarivel.mobile.R;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse;
import com.pelratra.android.tracking.elvavo.HotelSearchDetailsTracker;

public class HotelDetailsOverviewView extends LinearLayout {

    private String description;
    private boolean expanded;

    /**
     * Heights from the last layout in each state. They stay null until a layout has happened in
     * that state, and reinitialize clears them.
     */
    private Integer expandedHeight;
    private Integer collapsedHeight;

    public HotelDetailsOverviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.elvavo_hotels_details_overview_view_layout, this);

        setOrientation(VERTICAL);

        // Each layout writes the current height into the slot for the current state. The heights
        // are therefore ready before toggleExpanded needs their difference.
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if(expanded) {
                expandedHeight = getHeight();
            } else {
                collapsedHeight = getHeight();
            }
        });


    }

    private void hideExpandContractLayoutAndAdjust(View expandContractLayout) {
        ViewGroup descriptionLayout = (ViewGroup) findViewById(R.id.hotel_detail_description_layout);
        descriptionLayout.setPadding(descriptionLayout.getPaddingLeft(), descriptionLayout.getPaddingTop(), descriptionLayout.getPaddingRight(), getResources().getDimensionPixelSize(R.dimen.hotelsearch_description_bottom_padding));
        expandContractLayout.setVisibility(GONE);
    }

    private boolean isEllipsized(TextView body) {
        Layout layout = body.getLayout();
        return layout != null && layout.getLineCount() >= TextViewCompat.getMaxLines(body) && layout.getEllipsisCount(TextViewCompat.getMaxLines(body) - 1) > 0;
    }

    private void restoreParentScrollViewPosition() {
        // Collapsing removes this much content above the reader. For example, 900 px expanded and
        // 300 px collapsed scroll the parent up by 600 px. The context must be an Activity that
        // contains the scroll view.
        final int scrollableContentToTop = expandedHeight - collapsedHeight;
        final NestedScrollView scrollView = (NestedScrollView) ((Activity) getContext()).findViewById(R.id.hotel_summary_scrollview);
        scrollView.scrollTo(scrollView.getScrollX(), scrollView.getScrollY() - scrollableContentToTop);
    }

    private void showExpandContractLayoutAndAdjust(View expandContractLayout) {
        ViewGroup descriptionLayout = (ViewGroup) findViewById(R.id.hotel_detail_description_layout);
        descriptionLayout.setPadding(descriptionLayout.getPaddingLeft(), descriptionLayout.getPaddingTop(), descriptionLayout.getPaddingRight(), getResources().getDimensionPixelSize(R.dimen.hotelsearch_description_bottom_padding_contracted));
        expandContractLayout.setVisibility(VISIBLE);
    }

    private void toggleExpanded() {
        expanded = !expanded;
        if (expanded) {
            HotelSearchDetailsTracker.onExpandDescriptionClick();
        }

        // Runs before updateUi shrinks the text, and only once both heights have been measured.
        // Collapsing before any expanded layout skips the scroll.
        if(!expanded && expandedHeight != null && collapsedHeight != null) {
            restoreParentScrollViewPosition();
        }

        updateUi();
    }

    private void updateUi() {
        if (StringUtils.hasText(description)) {
            TextView body = (TextView) findViewById(R.id.body);
            body.setText(description);
            // Collapsed text is capped at 5 lines, the same limit isEllipsized checks against.
            body.setMaxLines(expanded ? Integer.MAX_VALUE : 5);

            View expandContractLayout = findViewById(R.id.expandContractLayout);
            expandContractLayout.setOnClickListener(v -> toggleExpanded());

            final TextView expandButton = (TextView) findViewById(R.id.expand);

            if (expanded) {
                showExpandContractLayoutAndAdjust(expandContractLayout);
                expandButton.setText(R.string.HOTEL_DETAILS_LESS_BUTTON_SENTENCE_CASE);
            } else {
                // Whether the collapsed text overflows is only known once the TextView has laid
                // out with the new line limit, so the choice of control is made in a layout
                // callback.
                body.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<TextView>(body) {
                    @Override
                    protected void onLayout() {
                        if (isEllipsized(body)) {
                            showExpandContractLayoutAndAdjust(expandContractLayout);
                            expandButton.setText(R.string.HOTEL_DETAILS_MORE_BUTTON_SENTENCE_CASE);
                        } else {
                            // Text that fits in 5 lines gets no expand control and the larger
                            // bottom padding.
                            hideExpandContractLayoutAndAdjust(expandContractLayout);
                        }
                    }
                });
            }
            setVisibility(VISIBLE);
        } else {
            // An empty or null description hides the whole view.
            setVisibility(GONE);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            description = savedState.description;
            expanded = savedState.expanded;
            setVisibility(savedState.visibility);
            // Re-renders from the restored description and flag. updateUi also sets visibility
            // again from the description.
            updateUi();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    public void readModularResponse(HotelModularResponse response) {
        // A null or failed response keeps any earlier description. updateUi still runs either way.
        if (response != null && response.isSuccessful()) {
            description = String.valueOf(StringUtils.fromHtml(response.getOverview().getDescription()));
        }
        updateUi();
    }

    /**
     * Clears text, state and measured heights so the next response starts collapsed, with no stale
     * scroll offset.
     */
    public void reinitialize() {
        description = null;
        expanded = false;
        expandedHeight = null;
        collapsedHeight = null;
        updateUi();
    }

    private static class SavedState extends BaseSavedState {

        private final String description;
        private final boolean expanded;
        private final int visibility;

        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel source) {
                        return new SavedState(source);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        private SavedState(Parcelable superState, HotelDetailsOverviewView hotelDetailsOverviewView) {
            super(superState);
            description = hotelDetailsOverviewView.description;
            expanded = hotelDetailsOverviewView.expanded;
            visibility = hotelDetailsOverviewView.getVisibility();
        }

        /**
         * Fields are read in the order writeToParcel writes them: description, expanded,
         * visibility.
         */
        private SavedState(Parcel source) {
            super(source);
            description = source.readString();
            expanded = ParcelUtils.readBoolean(source);
            visibility = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(description);
            ParcelUtils.writeBoolean(out, expanded);
            out.writeInt(visibility);
        }
    }
}
