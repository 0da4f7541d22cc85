/*
 * Adds vertical spacing around search result rows in a RecyclerView: every row gets a top gap, and
 * only the last row also gets a bottom gap. The constructors resolve both gaps to pixel sizes
 * once, and getItemOffsets then applies them row by row. Subclasses can drop the top gap by
 * overriding requiresTopMargin.
 */
package com.pelratra.android.elvavo.results;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;

public class SearchResultsSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int smallOffset;
    private final int largeOffset;

    public SearchResultsSpacingDecoration(Context context) {
        smallOffset = context.getResources().getDimensionPixelSize(R.dimen.search_results_divider_height);
        largeOffset = context.getResources().getDimensionPixelSize(R.dimen.phoenix_bottom_spacing);
    }

    public SearchResultsSpacingDecoration(Context context, boolean viewTypeIsCardView, boolean addBottomSpacing) {
        // Card layouts use card spacing for the top gap; without bottom spacing the last row's
        // bottom gap is zero.
        int topResId = viewTypeIsCardView ? R.dimen.phoenix_item_spacing_cardview : R.dimen.search_results_divider_height;
        smallOffset = context.getResources().getDimensionPixelSize(topResId);
        largeOffset = addBottomSpacing ? context.getResources().getDimensionPixelSize(R.dimen.phoenix_bottom_spacing) : 0;
    }

    private boolean requiresBottomMargin(RecyclerView.ViewHolder holder, RecyclerView.State state) {
        // Compares the holder's layout position with the item count in the state, so with 10 items
        // only position 9 qualifies.
        return holder.getLayoutPosition() == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        outRect.top = requiresTopMargin(holder) ? smallOffset : 0;
        outRect.bottom = requiresBottomMargin(holder, state) ? largeOffset : 0;
    }

    protected boolean requiresTopMargin(RecyclerView.ViewHolder holder) {
        return true;
    }
}
