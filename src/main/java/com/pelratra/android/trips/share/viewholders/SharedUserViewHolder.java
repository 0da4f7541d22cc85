/*
 * Shows one person a trip is shared with. If the item allows it, a switch shows and changes their
 * edit permission. Otherwise a text states whether they can edit or only view. The remove icon
 * reports the person's encoded uid for deletion.
 */
package com.pelratra.android.trips.share.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.trips.share.items.SharedUserItem;

public class SharedUserViewHolder extends RecyclerView.ViewHolder implements Bindable<SharedUserItem> {

    private final TextView email;
    private final SwitchCompat canEditSwitch;
    private final TextView permissionStatus;
    private final ImageView removeUserIv;

    public SharedUserViewHolder(View view) {
        super(view);
        email = (TextView) view.findViewById(AppResources.ViewIds.userEmail);
        canEditSwitch = (SwitchCompat) view.findViewById(AppResources.ViewIds.canEditSwitch);
        permissionStatus = (TextView) view.findViewById(AppResources.ViewIds.permissionStatusTextView);
        removeUserIv = (ImageView) view.findViewById(AppResources.ViewIds.removeUser);
    }

    @Override
    public void bindTo(SharedUserItem item) {
        email.setText(item.getDisplayName());

        // The two branches set the switch and the status text to opposite visibilities, so a
        // recycled holder never shows both.
        if (item.canShowEditSwitch()) {
            // This runs while the previous bind's change listener is still attached and may fire
            // it. The isPressed check inside that listener keeps such programmatic changes from
            // being reported.
            canEditSwitch.setChecked(item.isEditor());
            canEditSwitch.setVisibility(View.VISIBLE);
            permissionStatus.setVisibility(View.GONE);
            // Each listener captures the current item, so permission changes report this person's
            // uid.
            canEditSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only react to changes made by the user, not programmatic ones
                if (buttonView.isPressed()) {
                    item.getListener().onTripEditPermissionChanged(isChecked, item.getEncodedUid());
                }
            });
        } else {
            canEditSwitch.setVisibility(View.GONE);
            permissionStatus.setVisibility(View.VISIBLE);
            permissionStatus.setText(item.isEditor() ? AppResources.StringResources.TRIP_SHARE_COLLABORATOR_CAN_EDIT : AppResources.StringResources.TRIP_SHARE_COLLABORATOR_CAN_VIEW);
        }

        // Uses the same encoded uid key as the permission callback.
        removeUserIv.setOnClickListener(view -> item.getListener().onDeleteUserFromSharedList(item.getEncodedUid()));
    }
}
