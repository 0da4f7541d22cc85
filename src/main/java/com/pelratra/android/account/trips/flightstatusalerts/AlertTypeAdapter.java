/*
 * Supplies the enabled notification types to a spinner, using one layout for the closed view and
 * another for the drop-down rows. getView and getDropDownView each reuse the row they are given or
 * inflate a new one. Both then fill it through fillViewDetails, which looks up a title and an
 * optional description for the type at that position.
 */
package com.pelratra.android.account.trips.flightstatusalerts;

import com.pelratra.android.account.trips.flightstatusalerts.NotificationTypeText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.trips.models.preferences.NotificationType;

import java.util.List;

public class AlertTypeAdapter extends BaseAdapter implements SpinnerAdapter {

    /**
     * Positions index into this list, so getItem, getCount and getItemId all share one ordering.
     */
    private List<NotificationType> alertTypes = NotificationType.getEnabledTypes();

    @Override
    public NotificationType getItem(int position) {
        return alertTypes.get(position);
    }

    private void fillViewDetails(int position, View rowView) {
        TextView alertTypeText = (TextView) rowView.findViewById(R.id.trips_settings_alert_type);
        TextView alertTypeDescription = (TextView) rowView.findViewById(R.id.trips_settings_alert_description);

        // Looks up the text entry by enum constant name. A type with no NotificationTypeText
        // constant of the same name makes valueOf throw.
        NotificationTypeText notificationTypeText = NotificationTypeText.valueOf(getItem(position)
                .name());
        alertTypeText.setText(notificationTypeText.getTitle());

        Integer descriptionValue = notificationTypeText.getDescription();
        // A null description clears the field so a reused row does not keep the previous type's
        // text. A non-null value goes to setText(int), which treats it as a string resource id.
        if (descriptionValue == null) {
            alertTypeDescription.setText("");
        } else {
            alertTypeDescription.setText(descriptionValue);
        }
    }

    @Override
    public int getCount() {
        return alertTypes.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.trips_flight_alert_type_dropdown_row, parent, false);
        }
        fillViewDetails(position, convertView);
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since items have no other key here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.trips_flight_alert_type_row, parent, false);
        }
        fillViewDetails(position, convertView);
        return convertView;
    }
}
