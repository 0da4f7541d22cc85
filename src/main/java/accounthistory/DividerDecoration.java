/*
 * Adds a small gap above the first item and a large gap below the last item, and draws a divider
 * drawable under some rows. A divider goes under each row followed by a search row and under the
 * last visible row. The drawable and both offsets are read once in the constructor from app
 * resources.
 */
package accounthistory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int smallOffset;
    private final int largeOffset;

    public DividerDecoration(Context context) {
        this.divider = ContextCompat.getDrawable(context, AppResources.DrawableResources.account_history_divider);
        this.smallOffset = context.getResources().getDimensionPixelSize(AppResources.Dimen.phoenix_item_spacing);
        this.largeOffset = context.getResources().getDimensionPixelSize(AppResources.Dimen.phoenix_bottom_spacing);
    }

    /**
     * The divider sits just below the child's bottom margin, as wide as the child and as tall as
     * the drawable. For example, a child with bottom 200, bottom margin 8 and a 2px drawable gets
     * bounds from top 208 to bottom 210. The cast requires children to use margin layout params.
     */
    private void drawDivider(Canvas c, RecyclerView parent, int index) {
        final View child = parent.getChildAt(index);
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();

        final int left = child.getLeft();
        final int top = child.getBottom() + params.bottomMargin;
        final int right = child.getRight();
        final int bottom = top + divider.getIntrinsicHeight();

        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * The comparison uses the adapter item count from state, so only the last item of the whole
     * data set gets the large offset, not merely the last child on screen.
     */
    private boolean requiresBottomMargin(RecyclerView.ViewHolder viewHolder, RecyclerView.State state) {
        return  viewHolder.getLayoutPosition() == state.getItemCount() - 1;
    }

    private boolean requiresTopMargin(RecyclerView.ViewHolder viewHolder) {
        return  viewHolder.getLayoutPosition() == 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);

        // With a single item, the small top offset and the large bottom offset both apply to it.
        outRect.top = requiresTopMargin(viewHolder) ? smallOffset : 0;
        outRect.bottom = requiresBottomMargin(viewHolder, state) ? largeOffset : 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();

        // Divider below every child that is followed by a search item, and below the last child
        for (int i = 0; i < childCount - 1; i++) {
            // Testing the next child's view id relies on the search row's root view carrying
            // account_history_search_item. A divider then separates each search group from the row
            // before it.
            final View nextChild = parent.getChildAt(i + 1);
            if (nextChild.getId() == AppResources.ViewIds.account_history_search_item) {
                drawDivider(c, parent, i);
            }
        }

        // The guard skips empty lists, which have no child to draw under. With one child the loop
        // runs zero times and only this divider is drawn.
        if (childCount > 0) {
            drawDivider(c, parent, childCount - 1);
        }
    }
}
