/*
 * Shows alert phone numbers in a RecyclerView, one inflated row per entry. setPhoneNumbers
 * replaces the whole list and rebinds every row. Each row shows the number, a title looked up from
 * its notification type, and a hint that is visible only while the number is unconfirmed. Row taps
 * and delete taps go to the hosting TripsFlightStatusAlertsSendersActivity, which must be the
 * context the rows were inflated from.
 */
package com.pelratra.android.account.trips.flightstatusalerts;

import com.pelratra.android.account.trips.flightstatusalerts.NotificationTypeText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.trips.models.preferences.AlertPhoneNumber;

import java.util.Collections;
import java.util.List;

public class AlertPhoneNumbersAdapter extends RecyclerView.Adapter<AlertPhoneNumbersAdapter.PhoneNumberViewHolder> {

    /**
     * Starts as an immutable empty list, so getItemCount returns 0 before any data arrives.
     */
    private List<AlertPhoneNumber> phoneNumbers = Collections.emptyList();

    public void setPhoneNumbers(List<AlertPhoneNumber> phoneNumbers) {
        // Keeps the caller's list reference as is, and no item-level diff is computed, so every
        // row is redrawn. Passing null would make getItemCount throw.
        this.phoneNumbers = phoneNumbers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return phoneNumbers.size();
    }

    @NonNull
    @Override
    public PhoneNumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.trips_flight_alert_phone_row, parent, false);
        return new PhoneNumberViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneNumberViewHolder holder, int position) {
        holder.bindTo(phoneNumbers.get(position));
    }

    static class PhoneNumberViewHolder extends RecyclerView.ViewHolder {

        private final TextView phoneNumber;
        private final TextView notificationType;
        private final TextView tapToConfirmMobileNumber;
        private final View delete;

        private PhoneNumberViewHolder(View itemView) {
            super(itemView);
            this.phoneNumber = itemView.findViewById(R.id.phone);
            this.notificationType = itemView.findViewById(R.id.notificationType);
            this.tapToConfirmMobileNumber = itemView.findViewById(R.id.tapToConfirmMobileNumber);
            this.delete = itemView.findViewById(R.id.delete);
        }

        private TripsFlightStatusAlertsSendersActivity getActivity() {
            // Casts the row's context, so a row inflated under any other context throws
            // ClassCastException on tap.
            return (TripsFlightStatusAlertsSendersActivity) itemView.getContext();
        }

        public void bindTo(final AlertPhoneNumber phoneNumber) {
            this.phoneNumber.setText(phoneNumber.getPhoneNumber());
            // Maps the model enum to NotificationTypeText by constant name. Each NotificationType
            // constant needs a NotificationTypeText constant of the same name, or valueOf throws
            // IllegalArgumentException.
            this.notificationType.setText(NotificationTypeText.valueOf(phoneNumber.getNotificationType().name()).getTitle());
            // Listeners are set again on every bind because holders are recycled. Each lambda
            // captures the current item, so a tap acts on what the row shows now.
            itemView.setOnClickListener(v -> getActivity().editOrVerifyPhone(phoneNumber));
            delete.setOnClickListener(v -> getActivity().deletePhone(phoneNumber.getPhoneNumber()));
            // Visibility is set in both branches so a recycled row does not keep the hint left
            // from an earlier unconfirmed number.
            tapToConfirmMobileNumber.setVisibility(phoneNumber.isConfirmed() ? View.GONE : View.VISIBLE);
        }
    }
}
