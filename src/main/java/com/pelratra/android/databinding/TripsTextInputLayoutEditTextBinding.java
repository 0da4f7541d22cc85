/*
 * Binds a single labelled text field, a TextInputLayout with id label and a TextInputEditText with
 * id edit_text, inflated directly into a caller's parent. inflate attaches the layout to the
 * parent and calls bind on that parent, so getRoot returns the parent itself. bind resolves both
 * ids in order, then builds the binding or throws naming the missing one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;

import java.util.Objects;

public final class TripsTextInputLayoutEditTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout label;

    @NonNull
    public static TripsTextInputLayoutEditTextBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent fails here with the message parent, before anything is inflated.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.trips_text_input_layout_edit_text, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static TripsTextInputLayoutEditTextBinding bind(@NonNull View view) {
        // Tracks the id being looked up so the throw can name it. edit_text is resolved before
        // label, so if both are missing the message names edit_text.
        int id = R.id.edit_text;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edit_text);
        if (textInputEditText != null) {
            id = R.id.label;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.label);
            if (textInputLayout != null) {
                // view is stored as the root without a cast, so any view that contains both
                // children can be bound.
                return new TripsTextInputLayoutEditTextBinding(view, textInputEditText, textInputLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    private TripsTextInputLayoutEditTextBinding(@NonNull View view, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
        this.rootView = view;
        this.editText = textInputEditText;
        this.label = textInputLayout;
    }
}
