/*
 * Supplies the layout for the ProviderSeparatorItem rows that ProviderSectionAdapter places
 * between providers. The view holder only wraps the inflated view, because a separator has no data
 * to bind.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LayoutOnlyDelegate;

public class LineWithMarginsDelegate extends LayoutOnlyDelegate<ProviderSeparatorItem> {
    public LineWithMarginsDelegate() {
        super(R.layout.line_horizontal_with_margins_hotels, ProviderSeparatorItem.class);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new LineWithMarginsViewHolder(view);
    }

    private static class LineWithMarginsViewHolder extends RecyclerView.ViewHolder {

        private LineWithMarginsViewHolder(View itemView) {
            super(itemView);
        }

    }
}
