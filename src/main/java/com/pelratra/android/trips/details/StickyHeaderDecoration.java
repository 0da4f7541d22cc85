/*
 * Draws a date header pinned over the top of a RecyclerView list, one header for each run of
 * consecutive items that share a header id from the callbacks object. getItemOffsets leaves room
 * above the first item of each run. onDrawOver paints each run's header at that item's top, clamps
 * it to the top edge and pushes it up when the next run's header arrives. Header views are
 * created, bound, measured and laid out once per id, then kept in a map until clearHeadersCache is
 * called.
 */
package com.pelratra.android.trips.details;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources.Dimen;
import com.pelratra.android.trips.details.viewholders.DateHeaderViewHolder;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Header id meaning the item has no header; such items get no top offset and nothing is drawn
     * for them.
     */
    public static final long NO_HEADER_ID = -1L;

    @NonNull
    private StickyHeaderCallbacks adapter;
    /**
     * Extra gap, in pixels, counted between the pinned header and the next run's header when
     * working out how far to push the pinned one up.
     */
    private final int bigDividerHeight;
    /**
     * Zero means no width limit; otherwise headers are centered within this width.
     */
    private final int maxListItemWidth;
    /**
     * Keyed by header id. A cached view keeps the date it was bound with when first created, so
     * the cache must be cleared whenever header content can change.
     */
    @NonNull
    private Map<Long, DateHeaderViewHolder> headersCache;

    public StickyHeaderDecoration(Context context, @NonNull StickyHeaderCallbacks adapter) {
        this.adapter = adapter;
        this.headersCache = new HashMap<>();

        this.bigDividerHeight = context.getResources().getDimensionPixelSize(Dimen.tripTimelineLargeDividerHeight);
        int contentWidth = context.getResources().getDimensionPixelSize(Dimen.tripTimelineContentWidth);
        // A dimension of -1 is stored as 0, which onDrawOver treats as no horizontal centering.
        this.maxListItemWidth = contentWidth == -1 ? 0 : contentWidth;
    }

    public synchronized void clearHeadersCache() {
        headersCache.clear();
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect,
                               @NonNull View view,
                               @NonNull RecyclerView recyclerView,
                               @NonNull RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        int contentHeight = 0;
        // Only the first item of a run gets space, equal to the header's height. Position -1 means
        // the view has no adapter position, so it gets none.
        if (position != -1 && hasHeader(position) && showHeaderAboveItem(position)) {
            contentHeight = getHeader(recyclerView, position).getItemView().getHeight();
        }
        rect.set(0, contentHeight, 0, 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        long previousHeaderId = NO_HEADER_ID;
        for (int i = 0, count = recyclerView.getChildCount(); i < count; i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != -1 && hasHeader(position)) {
                long headerId = adapter.getHeaderId(position);
                // Compares only with the previous child, so each run of consecutive children with
                // the same id is drawn once, from its first visible child.
                if (headerId != previousHeaderId) {
                    previousHeaderId = headerId;
                    View header = getHeader(recyclerView, position).getItemView();
                    int translateY = getHeaderTop(recyclerView, child, header, position, i);
                    // E.g. a list width of 1200 and a max width of 800 shift the header 200 pixels
                    // right, centering it.
                    int translateX = maxListItemWidth == 0 ? 0 : (recyclerView.getMeasuredWidth() - maxListItemWidth) / 2;
                    drawDate(canvas, header, translateX, translateY);
                }
            }
        }
    }

    private boolean hasHeader(int position) {
        return adapter.getHeaderId(position) != NO_HEADER_ID;
    }

    private boolean showHeaderAboveItem(int position) {
        // Position 0 always starts a run; otherwise a run starts where the previous item's id
        // differs.
        return position == 0 || adapter.getHeaderId(position - 1) != adapter.getHeaderId(position);
    }

    private int getHeaderTop(RecyclerView recyclerView, View child, View header, int adapterPos, int layoutPos) {
        int headerHeight = header.getHeight();
        // Normally the header sits directly above its child: a child at y 100 with a 40-pixel
        // header gives top 60.
        int top = (int) child.getY() - headerHeight;
        // Only the topmost visible child's header sticks; headers of later runs stay at their
        // natural place.
        if (layoutPos == 0) {
            final int count = recyclerView.getChildCount();
            final long currentId = adapter.getHeaderId(adapterPos);
            for (int i = 1; i < count; i++) {
                int adapterPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
                if (adapterPosition == -1)
                    continue;
                if (adapter.getHeaderId(adapterPosition) != currentId) {
                    View next = recyclerView.getChildAt(i);
                    DateHeaderViewHolder nextHeader = getHeader(recyclerView, recyclerView.getChildAdapterPosition(next));
                    View nextLayout = nextHeader.getItemView();
                    // the next header pushes the current one up once it reaches it
                    int nextTop = (int) next.getY() - (headerHeight + nextLayout.getHeight() + bigDividerHeight);
                    // E.g. the next run's child at y 90, both headers 40 high and a divider of 16
                    // give 90 - 96 = -6, so the pinned header is drawn 6 pixels above the top
                    // edge.
                    if (nextTop < 0) {
                        return nextTop;
                    }
                    break;
                }
            }
            // With no next run close enough, the header is held at the top edge instead of
            // scrolling off, e.g. top -60 becomes 0.
            top = Math.max(0, top);
        }
        return top;
    }


    @NonNull
    private DateHeaderViewHolder getHeader(RecyclerView parent, int position) {
        long key = adapter.getHeaderId(position);
        // Binding happens only on a cache miss, for the first position seen with this id.
        if (headersCache.containsKey(key)) {
            return headersCache.get(key);
        } else {
            DateHeaderViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            View header = holder.getItemView();
            adapter.onBindHeaderViewHolder(holder, position);

            // Width is forced to the list's width minus padding unless the layout params say
            // otherwise. Height is unconstrained, so the header takes its natural height.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);

            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(),
                    header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(),
                    header.getLayoutParams().height);

            header.measure(childWidth, childHeight);

            // Laid out at the origin; drawDate places it by translating the canvas.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

            headersCache.put(key, holder);

            return holder;
        }
    }

    private void drawDate(Canvas c, View header, int translateX, int translateY) {
        // save and restore keep the translation from affecting anything drawn on the canvas
        // afterwards.
        c.save();
        c.translate(translateX, translateY);
        header.setTranslationX(translateX);
        header.setTranslationY(translateY);
        header.draw(c);
        c.restore();
    }
}
