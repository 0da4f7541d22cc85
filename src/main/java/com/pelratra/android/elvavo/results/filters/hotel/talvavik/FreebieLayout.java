/*
 * One checkbox row of the talvavik filter: a label, a price and a checkbox inflated into a
 * horizontal, vertically centered LinearLayout. configure copies a FreebieViewModel's enabled
 * state, price and selection into the views and wires both row clicks and checkbox changes to the
 * model's click action. The checkbox is always set through setCheckedNoSideEffects, so showing a
 * state never runs the action itself.
 */
package com.pelratra.android.elvavo.results.filters.hotel.talvavik;

import functions.Action;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources;

public class FreebieLayout extends LinearLayout {

    private final TextView labelView;
    private final TextView price;
    private final CheckBox checkBox;

    public FreebieLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);

        inflate(context, AppResources.LayoutIds.elvavo_filters_freebie_layout, this);
        labelView = (TextView) findViewById(AppResources.ViewIds.label);
        price = (TextView) findViewById(AppResources.ViewIds.price);
        checkBox = (CheckBox) findViewById(AppResources.ViewIds.checkbox);

        // The optional freebieTitle XML attribute overrides the label text; a resource id of 0
        // means it was not given, so the label keeps its inflated text.
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.FreebieLayout);
        int freebieTitle = a.getResourceId(AppResources.StyleableIds.FreebieLayout_freebieTitle, 0);
        a.recycle();

        if (freebieTitle != 0) {
            labelView.setText(freebieTitle);
        }
    }

    public void configure(FreebieViewModel freebieViewModel) {
        if (freebieViewModel.isEnabled()) {
            price.setText(freebieViewModel.getFormattedPrice());
            setOnClickListener(v -> {
                if (freebieViewModel.getClickAction() != null) {
                    // Restores the checkbox to the model's stored selection before running the
                    // action, so the displayed state changes only when a new model is passed to
                    // configure.
                    setCheckedNoSideEffects(freebieViewModel.getClickAction(), freebieViewModel.isSelected());
                    freebieViewModel.getClickAction().call();
                }
            });
            setCheckedNoSideEffects(freebieViewModel.getClickAction(), freebieViewModel.isSelected());
            setEnabled(true);
        } else {
            price.setText(null);
            setEnabled(false);
            setCheckedNoSideEffects(freebieViewModel.getClickAction(), freebieViewModel.isSelected());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        labelView.setEnabled(enabled);
        checkBox.setEnabled(enabled);
    }

    private void setCheckedNoSideEffects(Action clickAction, boolean isSelected) {
        // Detaching the listener first keeps setChecked from calling the click action; the
        // listener attached afterwards fires it only on later user changes.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isSelected);
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (clickAction != null) {
                clickAction.call();
            }
        });
    }

    public void setTitle(int title) {
        labelView.setText(title);
    }

    public void toggle() {
        setSelected(!isSelected());
    }
}
