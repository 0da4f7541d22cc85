/*
 * Binds the share-by-e-mail row. A text watcher enables the share button once the field holds more
 * than five characters including an @. A tap hands the typed text to the listener's
 * onShareButtonPressed. The holder and EditText are reused, so each bind swaps the old watcher for
 * a new one.
 */
package com.pelratra.android.trips.share.viewholders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.trips.share.items.ShareEmailItem;

public class ShareEmailViewHolder extends RecyclerView.ViewHolder implements Bindable<ShareEmailItem> {

    private final EditText email;
    private final Button shareButton;
    /**
     * Remembered so that a rebind can remove the old watcher before adding a new one.
     */
    private TextWatcher emailWatcher;

    public ShareEmailViewHolder(View view) {
        super(view);
        this.email = (EditText) view.findViewById(AppResources.ViewIds.userEmail);
        this.shareButton = (Button) view.findViewById(AppResources.ViewIds.shareButton);
    }

    @Override
    public void bindTo(ShareEmailItem item) {
        // Starts disabled on each bind, because only a later text change re-evaluates the address.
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

        // Reads the text when tapped. It replaces the previous bind's click listener, so taps
        // reach the item bound now.
        shareButton.setOnClickListener(view -> item.getListener().onShareButtonPressed(email.getText().toString()));
    }
}
