/*
 * Wraps a layout whose only view is a NumberPicker. inflate creates it without attaching it and
 * optionally adds it to the parent. bind casts the root and exposes it both as rootView and as
 * numberPicker, which are the same object.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;

public final class NumberPickerYearBinding implements ViewBinding {
    @NonNull
    private final NumberPicker rootView;

    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public static NumberPickerYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumberPickerYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching only after inflation ensures that the picker itself, not the parent, reaches
        // bind.
        View root = inflater.inflate(AppResources.LayoutIds.spinner_datepicker_number_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public NumberPicker getRoot() {
        return rootView;
    }

    private NumberPickerYearBinding(@NonNull NumberPicker rootView, @NonNull NumberPicker numberPicker) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
    }

    @NonNull
    public static NumberPickerYearBinding bind(@NonNull View rootView) {
        // Null is rejected by name before the cast. A root that is not a NumberPicker fails the
        // cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        NumberPicker numberPicker = (NumberPicker) rootView;
        return new NumberPickerYearBinding((NumberPicker) rootView, numberPicker);
    }
}
