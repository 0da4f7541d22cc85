/*
 * Draws a ShareItem row from its title, image and explanation resource ids. Taps anywhere on the
 * row go to the item's onViewPressed, which picks the listener callback.
 */
package com.pelratra.android.trips.share.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.trips.share.items.ShareItem;

import androidx.core.content.ContextCompat;

public class ShareItemViewHolder extends RecyclerView.ViewHolder implements Bindable<ShareItem> {

    private final ImageView image;
    private final TextView title;
    private final TextView explanation;

    public ShareItemViewHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(AppResources.ViewIds.title);
        this.explanation = (TextView) view.findViewById(AppResources.ViewIds.explanation);
        this.image = (ImageView) view.findViewById(AppResources.ViewIds.image);
    }

    @Override
    public void bindTo(final ShareItem item) {
        title.setText(item.getTitle());

        // The image id is resolved against the row's context.
        Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), item.getImage());
        // The image is set only when the lookup returns a drawable; otherwise the image view is
        // left as it was.
        if (drawable != null) {
            image.setImageDrawable(drawable);
        }

        explanation.setText(item.getExplanation());
        // Set on the whole row, and it replaces the previous item's listener when the holder is
        // reused.
        itemView.setOnClickListener(v -> item.onViewPressed());
    }
}
