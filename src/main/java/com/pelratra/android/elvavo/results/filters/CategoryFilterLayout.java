/*
 * Row view for one category filter or one price filter item, showing an optional image, a label,
 * price text, a checkbox and an optional divider. The constructor reads the image and divider
 * attributes, inflates the shared row layout and keeps the child views. One configure overload
 * takes a CategoryFilter and reports clicks to a listener that also formats its price. The other
 * takes a PriceFilterItem, whose own toggle action runs on click. Disabled entries are drawn in
 * dark gray and made unclickable.
 */
package com.pelratra.android.elvavo.results.filters;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fullstory.FS;
import com.pelratra.android.R;
import androidx.core.content.ContextCompat;
import com.pelratra.android.search.filters.model.CategoryFilter;

public class CategoryFilterLayout extends ConstraintLayout {

    public interface CategoryFilterListener {
        String getFormattedAdjustedPrice(int price);

        void onCategoryFilterLayoutClick(CategoryFilterLayout layout, CategoryFilter filter);
    }

    private final TextView labelView;
    private final TextView priceView;
    private final CompoundButton checkbox;
    /**
     * May be null when the inflated layout has no divider view, which is why the constructor
     * checks it before use.
     */
    private final View divider;

    public CategoryFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Null here means the imageSrc attribute was absent, as opposed to being present with a
        // resource id.
        Integer imageSrc = readAttributes(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CategoryFilterLayout);
        boolean showDivider = a.getBoolean(R.styleable.CategoryFilterLayout_dividerVisible, false);
        a.recycle();
        View.inflate(context, R.layout.elvavo_filters_categoryfilterlayout, this);
        ImageView imageView = findViewById(R.id.image);
        // Both a missing attribute (null) and a resource id of 0 hide the image view.
        if (imageSrc != null && imageSrc != 0) {
            FS.Resources_setImageResource(imageView, imageSrc);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
        divider = findViewById(R.id.divider);
        if (showDivider && divider != null) {
            divider.setVisibility(VISIBLE);
        }
        labelView = findViewById(R.id.label);
        priceView = findViewById(R.id.price);
        checkbox = findViewById(R.id.checkbox);
    }

    private Integer readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CategoryFilterLayout);
        Integer imageSrc = (a.hasValue(R.styleable.CategoryFilterLayout_imageSrc) ? Integer.valueOf(a.getResourceId(R.styleable.CategoryFilterLayout_imageSrc, 0)) : null);
        a.recycle();
        return imageSrc;
    }

    public void configure(CategoryFilter filter, final CategoryFilterListener listener) {
        // A null filter hides the row and leaves every child view untouched.
        if (filter == null) {
            setVisibility(GONE);
            return;
        }
        labelView.setText(filter.getLabel());
        if (filter.getPrice() != null) {
            // The listener formats the integer price, so the displayed text depends on its rules.
            String price = listener.getFormattedAdjustedPrice(filter.getPrice().intValue());
            priceView.setText(price);
        } else {
            priceView.setText(null);
        }
        checkbox.setChecked(filter.isSelected());
        // Only enabled filters get black text and a click listener. The checkbox still reflects
        // the selection either way.
        if (CategoryFilter.isEnabled(filter)) {
            labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
            setOnClickListener(v -> listener.onCategoryFilterLayoutClick(CategoryFilterLayout.this, filter));
            return;
        }
        labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_darkgray));
        setOnClickListener(null);
        // setOnClickListener with a non-null listener makes the view clickable, and clearing the
        // listener does not undo that. This explicit call is what stops a disabled row from still
        // taking presses.
        setClickable(false);
    }

    public void configure(PriceFilterItem filter) {
        if (filter == null) {
            // A null item is replaced by a default-constructed PriceFilterItem, so the row is
            // still filled in and made visible.
            filter = new PriceFilterItem();
        }
        int colorEnabled = ContextCompat.getColor(getContext(), R.color.text_black);
        int colorDisabled = ContextCompat.getColor(getContext(), R.color.text_darkgray);
        labelView.setText(filter.getLabel());
        // Unlike the CategoryFilter overload, the price already arrives as text from the item, so
        // no listener formats it.
        priceView.setText(filter.getPrice());
        checkbox.setChecked(filter.isSelected());
        if (filter.isEnabled()) {
            labelView.setTextColor(colorEnabled);
            priceView.setTextColor(colorEnabled);
            checkbox.setEnabled(true);
            // The parameter is reassigned above, so it is not effectively final. The lambda needs
            // this final copy to capture it.
            final PriceFilterItem item = filter;
            setOnClickListener(v -> item.getToggleAction().call());
        } else {
            labelView.setTextColor(colorDisabled);
            priceView.setTextColor(colorDisabled);
            checkbox.setEnabled(false);
            setOnClickListener(null);
            // As in the other overload, clearing the listener alone would leave the row clickable,
            // so clickability is switched off explicitly.
            setClickable(false);
        }
        setVisibility(VISIBLE);
    }

    public void setDividerVisibility(int visibility) {
        divider.setVisibility(visibility);
    }

    public void toggleCheckbox() {
        checkbox.toggle();
    }
}
