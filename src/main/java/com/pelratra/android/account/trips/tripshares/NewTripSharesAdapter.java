/*
 * Shows the pending shares of a new trip as a list, one row per share with an email, an editor
 * toggle and a delete control. Data enters only through setNewTripShares, which swaps the whole
 * list and redraws every row. Each row hands its delete and toggle events back to the
 * TripsNewTripSharesActivity whose context inflated it. A business setting read once per row at
 * creation can hide the toggle.
 */
package com.pelratra.android.account.trips.tripshares;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.models.preferences.NewTripsShare;

import app.business.BusinessSettings;
import di.ServiceLocator;

import java.util.Collections;
import java.util.List;

public class NewTripSharesAdapter extends RecyclerView.Adapter<NewTripSharesAdapter.ShareViewHolder> {

    /**
     * Starts as an immutable empty list, so the adapter can report zero items before any data
     * arrives.
     */
    private List<NewTripsShare> newTripsShares;

    public NewTripSharesAdapter() {
        newTripsShares = Collections.emptyList();
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        NewTripsShare newTripsShare = newTripsShares.get(position);
        holder.bindTo(newTripsShare);
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.LayoutIds.trips_new_trip_share_row, parent, false);

        return new ShareViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return newTripsShares.size();
    }

    /**
     * The caller's list is stored as given, without a copy. It must not be null, since
     * getItemCount calls size() on it. notifyDataSetChanged rebinds every visible row, with no
     * diffing.
     */
    public void setNewTripShares(List<NewTripsShare> newTripsShares) {
        this.newTripsShares = newTripsShares;
        notifyDataSetChanged();
    }

    static class ShareViewHolder extends RecyclerView.ViewHolder {
        private final CompoundButton canEdit;
        private final TextView emailAddress;
        private final View delete;

        /**
         * Views are looked up once per holder and reused across binds. The business setting is
         * checked here rather than in bindTo, so the toggle stays hidden for the holder's whole
         * life.
         */
        private ShareViewHolder(View itemView) {
            super(itemView);
            emailAddress = (TextView) itemView.findViewById(AppResources.ViewIds.email);
            canEdit = (CompoundButton) itemView.findViewById(AppResources.ViewIds.canEdit);
            delete = itemView.findViewById(AppResources.ViewIds.delete);
            if (((BusinessSettings) ServiceLocator.get(BusinessSettings.class)).isPwCTripSharing()) {
                canEdit.setVisibility(View.GONE);
                canEdit.setChecked(false);
            }
        }

        /**
         * The cast only works while the row's context is that activity. Inflating rows with any
         * other context would throw ClassCastException on the first click.
         */
        private TripsNewTripSharesActivity getActivity() {
            return (TripsNewTripSharesActivity) itemView.getContext();
        }

        public void bindTo(final NewTripsShare newTripsShare) {
            final String email = newTripsShare.getEmailAddress();
            emailAddress.setText(email);

            // A recycled holder gets a new listener on each bind, so a click always reports the
            // email of the share currently shown.
            delete.setOnClickListener(view -> getActivity().showDeleteNewShareDialog(email));

            // Ensure to remove the OnCheckChangeListener before changing the state.
            // Otherwise if the item is then reused we will send a bunch of changes.
            canEdit.setOnCheckedChangeListener(null);
            canEdit.setChecked(newTripsShare.isEditor());
            // The listener is attached only after the state is set, so only user taps reach
            // updateNewTripShare.
            canEdit.setOnCheckedChangeListener((buttonView, isChecked) -> getActivity().updateNewTripShare(email, isChecked));
        }
    }
}
