/*
 * Binds the list row that lets the user create a new trip. It has a radio button whose checked
 * state comes from the hosting Context, which must implement AdapterSelectionListener, and a name
 * field that is enabled and filled only while this row is selected. Typed text is written back
 * into the bound NewTripItem through a TextWatcher that is replaced on every bind.
 */
package com.pelratra.android.inaccuracy.adapter.viewholders;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.inaccuracy.AdapterSelectionListener;

import com.pelratra.android.inaccuracy.adapter.items.NewTripItem;

public class NewTripViewHolder extends RecyclerView.ViewHolder implements Bindable<NewTripItem> {
    private final RadioButton rbCreateNewTrip;
    private final EditText etNewTripName;
    private TextWatcher nameWatcher;

    public NewTripViewHolder(View itemView) {
        super(itemView);
        rbCreateNewTrip = itemView.findViewById(AppResources.ViewIds.createNewTrip);
        etNewTripName = itemView.findViewById(AppResources.ViewIds.newTripName);
    }

    @Override
    public void bindTo(NewTripItem bindable) {
        Context context = itemView.getContext();
        // The cast throws ClassCastException if the view's Context does not implement
        // AdapterSelectionListener.
        AdapterSelectionListener listener = (AdapterSelectionListener) context;
        boolean isAdapterItemSelected = listener.isAdapterItemSelected(bindable.getAdapterPosition());
        rbCreateNewTrip.setChecked(isAdapterItemSelected);
        etNewTripName.setEnabled(isAdapterItemSelected);
        // The previous watcher is removed before setText, so a recycled holder neither writes into
        // an older item nor echoes the text being set back into the new one.
        if (nameWatcher != null) {
            etNewTripName.removeTextChangedListener(nameWatcher);
        }

        if (isAdapterItemSelected) {
            etNewTripName.setText(bindable.getName());
            etNewTripName.requestFocus();
        }

        // The field is enabled and focused right away on click, without waiting for the listener
        // to rebind the row.
        rbCreateNewTrip.setOnClickListener(v -> {
            etNewTripName.setEnabled(true);
            listener.onAdapterItemSelected(bindable.getAdapterPosition());
            etNewTripName.requestFocus();
        });

        nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bindable.setName(s.toString());
            }
        };
        etNewTripName.addTextChangedListener(nameWatcher);
    }
}
