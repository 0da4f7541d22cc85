/*
 * A counter row view that inflates a layout with label, description, decrement, count and
 * increment views and forwards button clicks to actions set from outside. The row never changes
 * the count itself; setCount only displays a value and enables the buttons against the stored
 * minimum and maximum. The owner must call setCount again after handling an action. Set the
 * minimum and maximum before setCount, because it reads them.
 */
package com.pelratra.android.elvavo.params;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.StringUtils;

public class SearchOptionRow extends ConstraintLayout {

    private final TextView labelView;

    private final TextView descriptionView;

    private final View decrementView;

    private final TextView countView;

    private final View incrementView;

    /**
     * The click listener calls this action without a null check, so set it, and incrementAction,
     * before the buttons can be clicked.
     */
    private functions.Action decrementAction;

    private functions.Action incrementAction;

    /**
     * This and minimum stay 0 until set. With maximum still 0, setCount disables increment for any
     * count of 0 or more.
     */
    private int maximum;

    private int minimum;

    public void setDescriptionText(int stringResId) {
        descriptionView.setText(stringResId);
    }

    public void setLabelText(int stringResId) {
        labelView.setText(stringResId);
    }

    public void setDescriptionText(CharSequence text) {
        descriptionView.setText(text);
    }

    public void setLabelText(CharSequence text) {
        labelView.setText(text);
    }

    public SearchOptionRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, AppResources.LayoutIds.search_option_row, this);

        labelView = findViewById(AppResources.ViewIds.label);
        descriptionView = findViewById(AppResources.ViewIds.description);
        decrementView = findViewById(AppResources.ViewIds.decrement);
        countView = findViewById(AppResources.ViewIds.count);
        incrementView = findViewById(AppResources.ViewIds.increment);

        decrementView.setOnClickListener(view -> decrementAction.call());
        incrementView.setOnClickListener(view -> incrementAction.call());
    }

    /**
     * isEnabled affects only the decrement button. Example: minimum 1, maximum 9, count 1 disables
     * decrement because 1 > 1 is false, and leaves increment enabled. A count of 0 also disables
     * the count text.
     */
    public void setCount(int count, boolean isEnabled) {
        countView.setText(StringUtils.formatIntForDisplay(count));
        countView.setEnabled(count > 0);
        decrementView.setEnabled(count > minimum && isEnabled);
        incrementView.setEnabled(count < maximum);
    }

    public void setDecrementAction(functions.Action decrementAction) {
        this.decrementAction = decrementAction;
    }

    public void setIncrementAction(functions.Action incrementAction) {
        this.incrementAction = incrementAction;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }
}
