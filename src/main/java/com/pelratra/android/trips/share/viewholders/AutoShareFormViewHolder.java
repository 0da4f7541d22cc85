/*
 * Binds the auto-share form row, which has an e-mail field, a can-edit switch and a share button.
 * The button stays disabled until a text watcher sees a plausible address. A tap then passes the
 * typed e-mail and the switch state to the item's listener. Because the holder and its EditText
 * are reused, bindTo removes the previous watcher before adding a new one.
 */
package com.pelratra.android.trips.share.viewholders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.trips.share.items.AutoShareFormItem;

import app.business.BusinessSettings;
import di.ServiceLocator;

public class AutoShareFormViewHolder extends RecyclerView.ViewHolder implements Bindable<AutoShareFormItem> {
    
    private final SwitchCompat canEditSwitch;
    private final EditText email;
    private final Button shareButton;
    /**
     * Remembered so that the next bind can detach it. Without this, each rebind would stack
     * another watcher on the reused EditText.
     */
    private TextWatcher emailWatcher;

    public AutoShareFormViewHolder(View view) {
        super(view);
        canEditSwitch = (SwitchCompat) view.findViewById(AppResources.ViewIds.canEditSwitch);
        email = (EditText) view.findViewById(AppResources.ViewIds.userEmail);
        shareButton = (Button) view.findViewById(AppResources.ViewIds.shareButton);

        // When this business setting is on, the switch is hidden and forced off. The share tap
        // then always reports can-edit as false.
        if (ServiceLocator.get(BusinessSettings.class).isPwCTripSharing()) {
            canEditSwitch.setVisibility(View.GONE);
            canEditSwitch.setChecked(false);
        }
    }

    @Override
    public void bindTo(AutoShareFormItem item) {
        // The button is reset to disabled on every bind. The watcher fires only on text changes,
        // so text already in the field does not enable the button until it is edited.
        shareButton.setEnabled(false);

        if (emailWatcher != null) {
            email.removeTextChangedListener(emailWatcher);
        }
        emailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enable sharing only once the input roughly looks like an e-mail address
                shareButton.setEnabled(editable.length() > 5 && editable.toString().contains("@"));
            }
        };
        email.addTextChangedListener(emailWatcher);

        // Reads the field and the switch at tap time rather than at bind time, so later edits are
        // included. It replaces any click listener from a previous bind.
        shareButton.setOnClickListener(view -> item.getListener().onAutoShareTripsButtonPressed(email.getText().toString(), canEditSwitch.isChecked()));
    }
}
