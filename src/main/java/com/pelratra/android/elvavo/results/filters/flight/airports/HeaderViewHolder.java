/*
 * Holder for a section header whose root view must be a TextView; bindTo casts itemView and shows
 * the given string resource.
 */
package com.pelratra.android.elvavo.results.filters.flight.airports;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }

    public void bindTo(@StringRes int stringRes) {
        final TextView textView = (TextView) itemView;
        textView.setText(stringRes);
    }

}
