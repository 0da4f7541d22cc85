/*
 * Shows booking receipt senders in a RecyclerView, one row per sender with its email address, a
 * state label and a delete control. The activity hands over the list through setSenders, which
 * replaces it and redraws every row. On each bind the view holder reads the signed-in user's email
 * from the login manager to decide whether a row gets its state and delete control. Row clicks go
 * to the hosting TripsBookingReceiptSendersActivity, reached by casting the row's context: delete
 * asks to remove an address, and tapping a pending row asks to resend its confirmation.
 */
package com.pelratra.android.account.trips.bookingreceiptsenders;

import kotlin.Unit;

import com.pelratra.android.account.trips.bookingreceiptsenders.ReceiptSenderStateLabel;

import user.UserState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import di.ServiceLocator;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.trips.models.preferences.BookingReceiptSender;
import com.pelratra.android.trips.models.preferences.SenderState;

import java.util.Collections;
import java.util.List;

public class BookingReceiptSendersAdapter extends RecyclerView.Adapter<BookingReceiptSendersAdapter.BookingReceiptSenderViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 until the first setSenders call.
     */
    private List<BookingReceiptSender> senders = Collections.emptyList();

    @Override
    public void onBindViewHolder(BookingReceiptSenderViewHolder holder, int position) {
        holder.bindTo(senders.get(position));
    }

    @Override
    public BookingReceiptSenderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.trips_booking_receipt_sender_row, parent, false);
        return new BookingReceiptSenderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return senders.size();
    }

    public void setSenders(List<BookingReceiptSender> senders) {
        // Only the reference is stored, so later changes to the caller's list show up on the next
        // bind; notifyDataSetChanged rebinds every row rather than animating differences.
        this.senders = senders;
        notifyDataSetChanged();
    }

    static class BookingReceiptSenderViewHolder extends RecyclerView.ViewHolder {

        private final TextView emailAddress;
        private final TextView state;
        private final View delete;

        private BookingReceiptSenderViewHolder(View itemView) {
            super(itemView);
            emailAddress  = (TextView) itemView.findViewById(AppResources.ViewIds.email);
            state = (TextView) itemView.findViewById(AppResources.ViewIds.state);
            delete = itemView.findViewById(AppResources.ViewIds.delete);
        }

        /**
         * The cast throws ClassCastException if the row's context is not that activity, so this
         * adapter only works inside it.
         */
        private TripsBookingReceiptSendersActivity getActivity() {
            return (TripsBookingReceiptSendersActivity) itemView.getContext();
        }

        /**
         * Rows are recycled, so every branch sets visibility and listeners again; otherwise a row
         * could keep the controls of the sender it showed before.
         */
        public void bindTo(BookingReceiptSender sender) {
            LoginManager loginManager = (LoginManager) ServiceLocator.get(LoginManager.class);
            UserState currentUser = loginManager.getCurrentUser();
            // A missing user or email falls back to an empty string, so the comparison below never
            // sees null.
            String userEmail = (currentUser == null) ? "" : StringUtils.emptyIfNull(currentUser.getEmail());

            if (sender.getEmailAddress() == null) {
                // A null address is logged with the whole sender attached, and the row hides both
                // controls and shows no text.
                ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Sender email should not be null", null, extras -> {
                    extras.addExtra("sender", sender);
                    return Unit.INSTANCE;
                });
                state.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
                delete.setOnClickListener(null);

            } else if (sender.getEmailAddress().equals(userEmail)) {
                // The signed-in user's own address has no state and cannot be deleted
                state.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);

            } else {
                // The label is looked up by constant name, so ReceiptSenderStateLabel needs a
                // constant for each SenderState; valueOf throws IllegalArgumentException
                // otherwise, and a null state throws NullPointerException here.
                state.setText(ReceiptSenderStateLabel.valueOf(sender.getState().name()).getNameResId());
                delete.setOnClickListener(view -> getActivity().deleteSender(sender.getEmailAddress()));
                state.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
            }

            emailAddress.setText(sender.getEmailAddress());

            // Only PENDING rows are tappable; the user's own row added by the activity has a null
            // state, so it never gets a listener.
            if (sender.getState() == SenderState.PENDING) {
                itemView.setOnClickListener(view -> getActivity().resendConfirmationEmail(sender.getEmailAddress()));
            } else {
                itemView.setOnClickListener(null);
            }
        }
    }
}
