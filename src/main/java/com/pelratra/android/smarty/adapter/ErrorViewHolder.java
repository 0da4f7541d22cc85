/*
 * Row showing an error message. bindTo takes a holder of a string resource id and puts the
 * matching text into the error view, and the row sets no click handling.
 */
package com.pelratra.android.smarty.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.smarty.model.StringResourceIdHolder;

public class ErrorViewHolder extends RecyclerView.ViewHolder implements Bindable<StringResourceIdHolder> {

    private final TextView text;

    public ErrorViewHolder(View itemView) {
        super(itemView);
        text = itemView.findViewById(AppResources.ViewIds.smarty_error_text_view);
    }

    @Override
    public void bindTo(StringResourceIdHolder stringResourceIdHolder) {
        // The int id makes setText resolve the string resource rather than print the number.
        text.setText(stringResourceIdHolder.getStringId());
    }
}
