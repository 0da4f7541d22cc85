/*
 * Horizontal header bar for a filter section, with a title, a selected count and a reset control.
 * The title given in XML is kept so that updateUi can fall back to it when a FilterHeader has no
 * title of its own. updateUi hides the bar for a null or invisible header. Otherwise, reset
 * appears only while the header is active, and the count also needs non-empty text.
 */
package com.pelratra.android.elvavo.results.filters;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.view.ViewKt;

import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.databinding.FilterNavigationBinding;
import com.pelratra.android.R;

public class FilterNavigationLayout extends LinearLayout {

    private final FilterNavigationBinding binding;

    /**
     * Title from the titleText attribute, null when the attribute is not set. updateUi falls back
     * to it, and then to an empty string.
     */
    private final String titleTextFromXml;

    public FilterNavigationLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        binding = FilterNavigationBinding.inflate(LayoutInflater.from(context), this);

        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FilterNavigationLayout);

        titleTextFromXml = typedArray.getString(R.styleable.FilterNavigationLayout_titleText);

        typedArray.recycle();

        // The XML title is shown right away, so the bar has a title before updateUi is first
        // called.
        binding.title.setText(titleTextFromXml);
    }

    public void updateUi(FilterHeader filterHeader) {
        if (filterHeader == null || !filterHeader.isVisible()) {
            ViewKt.setVisible(this, false);
            return;
        }

        // text
        binding.title.setText(filterHeader.getTitle() != null ? filterHeader.getTitle() : (titleTextFromXml != null ? titleTextFromXml : ""));
        binding.selectedCount.setText(filterHeader.getSelectedCount());

        // toggling
        ViewKt.setVisible(binding.reset, filterHeader.isActive());
        // The count stays hidden for an active header whose count text is null or empty.
        ViewKt.setVisible(binding.selectedCount, filterHeader.isActive() && !StringUtils.isEmpty(filterHeader.getSelectedCount()));

        // triggers
        if (filterHeader.getResetAction() != null) {
            // When the header has no reset action, no listener is set here, and any listener from
            // an earlier call stays on the reset view.
            binding.reset.setOnClickListener(v -> filterHeader.getResetAction().call());
        }

        ViewKt.setVisible(this, true);
    }
}
