/*
 * Wraps a date header view and shows a formatted date on a rectangular background without being a
 * RecyclerView holder itself. showDate sets the text, then resolves the surface colour from the
 * view's current context and applies it to one rectangle drawable that becomes the date's
 * background. The paint, created with stroke width 2, is given the same colour.
 */
package com.pelratra.android.trips.details.viewholders;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelratra.android.AppResources;

public class DateHeaderViewHolder {

    private final View itemView;
    private final Paint paint;
    private final TextView date;

    private final GradientDrawable shape;

    public DateHeaderViewHolder(View itemView) {
        this.itemView = itemView;
        this.date = itemView.findViewById(AppResources.ViewIds.date);
        this.paint = new Paint();
        this.paint.setStrokeWidth(2);
        this.shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
    }

    public View getItemView() {
        return itemView;
    }

    public void showDate(String timelineDateFormatted) {
        date.setText(timelineDateFormatted);
        int color = ContextCompat.getColor(itemView.getContext(), AppResources.ColorIds.elevation_app_surface);
        paint.setColor(color);
        shape.setColor(color);
        date.setBackground(shape);
    }
}
