/*
 * Supplies the plain horizontal line layout for PlainLineItem rows. The view holder only wraps the
 * inflated view, because the item carries no data.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LayoutOnlyDelegate;

public class PlainLineDelegate extends LayoutOnlyDelegate<PlainLineItem> {
    public PlainLineDelegate() {
        super(R.layout.line_horizontal, PlainLineItem.class);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new PlainLineViewHolder(view);
    }

    private static class PlainLineViewHolder extends RecyclerView.ViewHolder {

        private PlainLineViewHolder(View itemView) {
            super(itemView);
        }

    }
}
