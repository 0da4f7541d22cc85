/*
 * Draws a price histogram as a row of inflated bar views. Each bar height is scaled between the
 * smallest and largest count. Bars whose index lies inside the selected range are enabled and the
 * rest disabled. animateGraph records the current bar heights so that the next configure grows
 * each bar from its old height to the new one. configure then turns animation off again, so each
 * animateGraph call covers one rebuild. The counts, range and animation state survive recreation
 * through SavedState.
 */
package com.pelratra.android.elvavo.results.filters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelratra.android.R;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.filters.model.PriceRangeFilter;

import java.util.ArrayList;
import java.util.List;

public class PriceGraphLayout extends LinearLayout {

    private static  final int BAR_ANIMATION_DURATION_MSEC = 500;

    /**
     * Bars are built for indexes 0 to valueCount-2, so valueCount is one more than the number of
     * bars.
     */
    private int valueCount;
    private int minimumCount;
    private int maximumCount;

    private boolean animationEnabled = false;
    private List<Integer> oldBarHeights = new ArrayList<>();

    public PriceGraphLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void configure(PriceRangeFilter priceRangeFilter, HorizontalSlider slider, boolean filterEnabled) {
        // N price values give N-1 bars, bar i using count i, so the count array must hold at least
        // N-1 entries.
        valueCount = priceRangeFilter.getValues().length;

        List<Integer> countsList = new ArrayList<>();
        int[] countArray = priceRangeFilter.getCount();
        for (int count : countArray) {
            countsList.add(count);
        }
        // Min and max must be known before setUpBars, because bar heights are scaled against them.
        setupCountsListMaxMin(countsList);
        setUpBars(countsList);
        animationEnabled = false;
        // Applies the enabled state from the slider's current selection.
        onSliderProgressChanged(filterEnabled, slider.getSelectedMinValue(), slider.getSelectedMaxValue());
    }

    public void onSliderProgressChanged(int minValue, int maxValue) {
        onSliderProgressChanged(true, minValue, maxValue);
    }

    private void onSliderProgressChanged(boolean sliderEnabled, int minValue, int maxValue) {
        // Walks the same valueCount-1 children that setUpBars added, so configure must have built
        // the bars first.
        for (int i = 0; i < valueCount - 1; i++) {
            View barView = getChildAt(i);
            barView.setEnabled(isBarEnabled(i, minValue, maxValue, sliderEnabled));
        }
    }

    private boolean isBarEnabled(int i, int minValue, int maxValue, boolean sliderEnabled) {
        // Bar i is enabled when minValue <= i < maxValue. For example, min 2 and max 5 enable bars
        // 2, 3 and 4. A disabled slider disables every bar.
        return minValue <= i && maxValue > i && sliderEnabled;
    }

    private void setUpBars(List<Integer> countsList) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Old bars are cleared first, so the child index always equals the bar index.
        removeAllViews();

        for (int i = 0; i < valueCount - 1; i++) {
            int count = countsList.get(i);
            View barView = inflater.inflate(R.layout.elvavo_filters_pricesbar, this, false);
            // Example with min 10 and max 50: count 30 gives 0.5, then 0.5*0.9+0.05 = 0.5. Count
            // 10 gives 0.05 and count 50 gives 0.95, so bars span 5% to 95% of filter_bars_height.
            // When all counts are equal, 0/0 is NaN and every bar gets height 0.
            float closeness = (float) (count - minimumCount) / (maximumCount - minimumCount);
            if (!Double.isNaN(closeness)) {
                closeness *= 0.9f;
                closeness += 0.05f;
            } else {
                closeness = 0f;
            }
            int newHeight = (int) (closeness * getContext().getResources().getDimensionPixelSize(R.dimen.filter_bars_height));
            if (!animationEnabled) {
                barView.setMinimumHeight(newHeight);
            } else {
                // Bars beyond the recorded old heights start at 0 and grow from there.
                Integer integer = 0;
                if (i < oldBarHeights.size()) {
                    integer = oldBarHeights.get(i);
                }
                barView.setMinimumHeight(integer);
                increaseViewSize(barView, newHeight);
            }
            addView(barView);
        }
    }

    private void setupCountsListMaxMin(List<Integer> countsList) {
        // The extreme sentinels let the first element set both min and max.
        maximumCount = Integer.MIN_VALUE;
        minimumCount = Integer.MAX_VALUE;

        for (Integer integer : countsList) {
            if (integer > maximumCount) {
                maximumCount = integer;
            }
            if (integer < minimumCount) {
                minimumCount = integer;
            }
        }
    }

    private void increaseViewSize(final View barView, final int newHeight) {
        // Grows from the bar's minimum height by rewriting layoutParams.height each frame. When it
        // finishes, the height stays fixed at newHeight.
        final int startHeight = barView.getMinimumHeight();
        // Clearing the minimum height keeps it from holding the bar taller than the animated
        // height while it shrinks.
        barView.setMinimumHeight(0);
        ViewGroup.LayoutParams startParams = barView.getLayoutParams();
        // The layout height starts at the old height, so the bar does not jump on the first frame.
        startParams.height = startHeight;
        barView.setLayoutParams(startParams);
        ValueAnimator heightAnimator = ValueAnimator.ofInt(startHeight, newHeight);
        heightAnimator.addUpdateListener(animator -> {
            Integer animatorHeight = (Integer) animator.getAnimatedValue();

            ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
            layoutParams.height = animatorHeight;
            barView.setLayoutParams(layoutParams);
        });
        heightAnimator.setDuration(BAR_ANIMATION_DURATION_MSEC);
        heightAnimator.start();
    }

    public void configure(FilterSelectionState selectionState) {
        // Here valueCount is the size of the count list, so the last count gets no bar.
        valueCount = selectionState.getFilterCounts().size();
        setupCountsListMaxMin(selectionState.getFilterCounts());
        setUpBars(selectionState.getFilterCounts());
        animationEnabled = false;
        onSliderProgressChanged(selectionState.isFilterEnabled(), selectionState.getSelectedMinimum(), selectionState.getSelectedMaximum());
    }

    public void animateGraph() {

        int childCount = getChildCount();
        List<Integer> oldHeights = new ArrayList<>(childCount);
        for (int i = 0; i < childCount; i++) {
            // getHeight gives the laid-out heights, which are 0 before the first layout pass.
            oldHeights.add(getChildAt(i).getHeight());
        }
        // The next setUpBars reads this flag, and configure clears it again.
        animationEnabled = true;
        oldBarHeights = oldHeights;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());

            animationEnabled = savedState.animationEnabled;
            // Only the scalar state is restored. The bar views are not recreated here, so
            // configure must rebuild them.
            oldBarHeights = savedState.oldBarHeights;
            minimumCount = savedState.minimumCount;
            maximumCount = savedState.maximumCount;
            valueCount = savedState.valueCount;

        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState, this);

        return ss;
    }

    /**
     * writeToParcel must write the fields in the same order the Parcel constructor reads them.
     */
    private static class SavedState extends BaseSavedState {

        private final boolean animationEnabled;
        private final List<Integer> oldBarHeights;
        private int minimumCount;
        private int maximumCount;
        private final int valueCount;

        private SavedState(Parcelable superState, PriceGraphLayout priceGraphLayout) {
            super(superState);
            this.animationEnabled = priceGraphLayout.animationEnabled;
            this.oldBarHeights = priceGraphLayout.oldBarHeights;
            this.minimumCount = priceGraphLayout.minimumCount;
            this.maximumCount = priceGraphLayout.maximumCount;
            this.valueCount = priceGraphLayout.valueCount;
        }

        private SavedState(Parcel parcel) {
            super(parcel);
            this.animationEnabled = ParcelUtils.readBoolean(parcel);
            this.oldBarHeights = ParcelUtils.createIntegerArrayList(parcel);
            this.minimumCount = parcel.readInt();
            this.maximumCount = parcel.readInt();
            this.valueCount = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            ParcelUtils.writeBoolean(out, animationEnabled);
            ParcelUtils.writeIntegerList(out, oldBarHeights);
            out.writeInt(minimumCount);
            out.writeInt(maximumCount);
            out.writeInt(valueCount);
        }

        /**
         * Android finds this CREATOR by name to rebuild the state from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
