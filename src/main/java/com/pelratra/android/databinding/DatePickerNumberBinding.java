/*
 * Binds the day and month number spinner layout, whose root view is itself the NumberPicker;
 * inflate creates and optionally attaches the view, and bind wraps it without any child lookup.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DatePickerNumberBinding implements ViewBinding {
    @NonNull
    private final NumberPicker rootView;

    @NonNull
    public final NumberPicker numberPicker;

    /**
     * When created through bind both arguments are the same NumberPicker, so getRoot and
     * numberPicker return one object.
     */
    private DatePickerNumberBinding(@NonNull NumberPicker rootView, @NonNull NumberPicker numberPicker) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
    }

    @Override
    @NonNull
    public NumberPicker getRoot() {
        return rootView;
    }

    @NonNull
    public static DatePickerNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent gives only layout params; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.spinner_datepicker_number_day_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerNumberBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child is searched for because the picker is the root; a root of any other type fails
        // this cast with ClassCastException.
        NumberPicker numberPicker = (NumberPicker) rootView;

        return new DatePickerNumberBinding((NumberPicker) rootView, numberPicker);
    }
}
