/*
 * Shows a horizontally scrolling price bar graph in a RecyclerView driven by a
 * PriceCalendarViewModel, which receives the graph's usable height and can ask for scrolls through
 * a ViewCallback. Height-dependent setup waits until the RecyclerView first lays out with a
 * non-zero height. A one-shot listener then installs the model's item decorations, reports the
 * graph height, starts a repeating height listener and replays a scroll requested while the view
 * had no width, so setViewModel must come before that layout. Other methods shrink the view into a
 * header and back, or keep the list hidden until it lays out.
 */
package com.pelratra.android.dateselector.pricecalendar;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivel.mobile.R;
import com.pelratra.android.c1.ViewPriceCalendarBinding;
import com.pelratra.android.common.ui.tools.CenterScrollLayoutManager;
import com.pelratra.android.core.w.DimensionUtils;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;

import java.util.List;

public class PriceCalendarView extends LinearLayout {

    private static final int TOGGLE_HEADER_MODE_SPEED_MS = 200;

    private static final int HEADER_MODE_BOTTOM_OFFSET_DP = 4;

    /**
     * Pixel sizes read once in init and subtracted from the RecyclerView height to get the bars'
     * drawable height.
     */
    private int barInfoHeight;
    private int barMaxPaddingSize;

    private PriceCalendarViewModel viewModel;
    private ViewPriceCalendarBinding binding;

    private CenterScrollLayoutManager horizontalLayoutManager;
    private int yScrollOffset;

    /**
     * Ends up on the RecyclerView rather than this view, because addOnLayoutChangeListener is
     * overridden; registered only after the first sized layout, it reports the height on each
     * later layout change and skips when no view model is set.
     */
    private OnLayoutChangeListener onLayoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop,
                                   final int oldRight, final int oldBottom) {
            if (viewModel != null) {
                viewModel.onCalendarGraphHeightChanged(bottom - top - barInfoHeight - barMaxPaddingSize - 2);
            }
        }
    };

    /**
     * Given to the view model in setViewModel; its scroll requests go through scrollToPosition and
     * so share that method's deferral.
     */
    private PriceCalendarViewModel.ViewCallback viewCallback = new PriceCalendarViewModel.ViewCallback() {
        @Override
        public CenterScrollLayoutManager getLayoutManager() {
            return horizontalLayoutManager;
        }

        @Override
        public void onScrollToPositionIfNotVisible(final int position) {
            scrollToPosition(position);
        }
    };

    /**
     * Hold the last scroll requested while the view had zero width; a later request overwrites an
     * earlier one.
     */
    private boolean pendingScrollings;
    private int pendingScrollingToPosition;

    public PriceCalendarView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PriceCalendarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Computed once while non-zero and not refreshed if the width changes; with width 1080 and bar
     * width 60 it is 540 - 30 = 510, the offset that centres a bar in the viewport.
     */
    private int getYScrollOffset() {
        if (yScrollOffset == 0) {
            yScrollOffset = getWidth() / 2 - getContext().getResources().getDimensionPixelSize(R.dimen.calendar_price_graph_bar_width) / 2;
        }

        return yScrollOffset;
    }

    private void init(final Context context) {
        Resources resources = context.getResources();

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_price_calendar, this, true);

        horizontalLayoutManager = new CenterScrollLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(horizontalLayoutManager);

        barInfoHeight = resources.getDimensionPixelOffset(R.dimen.calendar_price_graph_bar_info_height);
        barMaxPaddingSize = resources.getDimensionPixelOffset(R.dimen.calendar_price_graph_bar_max_padding);
        initLayoutListener();

        binding.executePendingBindings();
    }

    private void initLayoutListener() {
        binding.recyclerView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop,
                                       final int oldRight, final int oldBottom) {
                final int height = v.getHeight();
                if (height > 0) {
                    if (binding.recyclerView.getHeight() <= 0) {
                        return;
                    }

                    // Removing itself first makes this setup run once; the listener added next
                    // goes to the RecyclerView through the overridden addOnLayoutChangeListener.
                    binding.recyclerView.removeOnLayoutChangeListener(this);
                    setupItemDecorations(viewModel.getItemDecorations());
                    PriceCalendarView.this.addOnLayoutChangeListener(onLayoutChangeListener);

                    final int verticalPaddings = barMaxPaddingSize * 2;
                    // Padding is taken off both top and bottom here: a 300 px RecyclerView with a
                    // 40 px info area and 10 px padding gives 300 - 40 - 20 = 240.
                    final int calendarGraphHeight = binding.recyclerView.getHeight() - barInfoHeight - verticalPaddings;

                    viewModel.setCalendarGraphHeight(calendarGraphHeight);
                    // A pending position of 0 is not replayed here.
                    if (pendingScrollings && pendingScrollingToPosition != 0) {
                        processScrolling(pendingScrollingToPosition);
                        pendingScrollings = false;
                        pendingScrollingToPosition = 0;
                    }
                }
            }
        });
    }

    private boolean isPositionNotVisible(final int position, final LinearLayoutManager horizontalLayoutManager) {
        final int lastVisibleItem = horizontalLayoutManager.findLastCompletelyVisibleItemPosition();
        final int firstVisibleItem = horizontalLayoutManager.findFirstCompletelyVisibleItemPosition();

        // Only completely visible items count, so a partly visible bar triggers a scroll; when
        // none is completely visible both finders return RecyclerView.NO_POSITION (-1) and any
        // non-negative position counts as not visible.
        return position < firstVisibleItem || position > lastVisibleItem;
    }

    private void showRecyclerView(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        binding.recyclerView.setVisibility(VISIBLE);
    }

    private void processScrolling(final int position) {
        final LinearLayoutManager horizontalLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (isPositionNotVisible(position, horizontalLayoutManager)) {
            horizontalLayoutManager.scrollToPositionWithOffset(position, getYScrollOffset());
        }
    }

    @Override
    public void addOnLayoutChangeListener(final OnLayoutChangeListener listener) {
        binding.recyclerView.addOnLayoutChangeListener(listener);
    }

    public void animateFromHeaderMode() {
        animate().setDuration(TOGGLE_HEADER_MODE_SPEED_MS).translationY(0).scaleY(1);
    }

    public void animateToHeaderMode(final int recyclerViewHeightPixel) {
        // Scale fits the graph area (RecyclerView height less info height and one padding) to the
        // target: 60 / (300 - 40 - 10) = 0.24. With view height 320, Y 100 and 4 dp = 8 px,
        // translateY is 270 * 0.24 - 60 + 100 - 8 = 96.8, truncated to 96, and the view moves up
        // by that.
        final float scale = (float) recyclerViewHeightPixel / (binding.recyclerView.getHeight() - barInfoHeight - barMaxPaddingSize);
        final int translateY = (int) ((getHeight() - barInfoHeight - barMaxPaddingSize) * scale - recyclerViewHeightPixel + getY() -
                DimensionUtils.dpToPx(HEADER_MODE_BOTTOM_OFFSET_DP));

        // A pivot at the top edge makes scaleY shrink the view toward its top instead of its
        // centre.
        setPivotY(0);
        animate().setDuration(TOGGLE_HEADER_MODE_SPEED_MS).translationY(-translateY).scaleY(scale);
    }

    public void enableEnterAnimation() {
        // INVISIBLE keeps the RecyclerView taking part in layout, so the listeners below still
        // fire and the second one reveals it.
        binding.recyclerView.setVisibility(INVISIBLE);
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<View>(binding.recyclerView) {
            @Override
            protected void onLayout() {
                viewModel.getRecyclerViewAdapter().refreshLayout();
            }
        });

        binding.recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                showRecyclerView(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    public void scrollToPosition(final int position) {
        // Before the view has a width, the request is stored and replayed by the first
        // sized-layout listener in initLayoutListener.
        if (getWidth() > 0) {
            processScrolling(position);
        } else {
            pendingScrollings = true;
            pendingScrollingToPosition = position;
        }
    }

    public void setViewModel(final PriceCalendarViewModel priceCalendarViewModel) {
        this.viewModel = priceCalendarViewModel;
        priceCalendarViewModel.setViewCallback(viewCallback);
        binding.setViewModel(priceCalendarViewModel);
    }

    public void setupItemDecorations(final List<RecyclerView.ItemDecoration> itemDecorations) {
        // Removing first keeps each decoration from being added twice
        for (RecyclerView.ItemDecoration itemDecoration : itemDecorations) {
            binding.recyclerView.removeItemDecoration(itemDecoration);
            binding.recyclerView.addItemDecoration(itemDecoration);
        }
    }
}
