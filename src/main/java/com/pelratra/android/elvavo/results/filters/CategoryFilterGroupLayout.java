/*
 * Row view that shows a list of category filters as one combined checkbox entry, reusing the
 * layout of the single category filter row. The constructor reads the image and divider attributes
 * first, then inflates the row and keeps its label, price and checkbox views. configure wraps the
 * filters in a CategoryFilterGroup. The listener both formats the group price and receives clicks
 * together with that group. isChecked and toggleCheckbox let the caller read and flip the checkbox
 * after a click.
 */
package com.pelratra.android.elvavo.results.filters;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fullstory.FS;
import com.pelratra.android.R;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.CategoryFilterGroup;

import java.util.List;

/**
 * Layout for a group of {@link CategoryFilter} objects.  Recreates {@link CategoryFilterLayout}
 * with the addition of grouping logic.
 */
public class CategoryFilterGroupLayout extends ConstraintLayout {

    public interface CategoryFilterGroupListener {

        String getFormattedAdjustedPrice(int price);

        void onCategoryFilterGroupLayoutClick(CategoryFilterGroupLayout layout, CategoryFilterGroup filterGroup);
    }

    /**
     * Drawable resource id read from XML, where 0 means no image was given.
     */
    private int imageSrc;
    private boolean showDivider;

    private CheckBox checkbox;
    private TextView labelView;
    private TextView priceView;

    public CategoryFilterGroupLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // readAttributes has to run before init, because init reads imageSrc and showDivider to
        // decide whether the image and the divider are shown.
        readAttributes(context, attributeSet);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.elvavo_filters_categoryfilterlayout, this);

        ImageView imageView = findViewById(R.id.image);
        // A resource id of 0 means no image attribute was set, so the image view is removed from
        // the layout instead of showing an empty space.
        if (imageSrc != 0) {
            FS.Resources_setImageResource(imageView, imageSrc);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }

        View dividerView = findViewById(R.id.divider);
        // The divider is only ever switched to visible here. When showDivider is false, it keeps
        // whatever visibility the inflated layout gives it.
        if (showDivider && dividerView != null) {
            dividerView.setVisibility(VISIBLE);
        }

        labelView = findViewById(R.id.label);
        priceView = findViewById(R.id.price);
        checkbox = findViewById(R.id.checkbox);
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CategoryFilterGroupLayout);

        imageSrc = typedArray.getResourceId(R.styleable.CategoryFilterLayout_imageSrc, 0);
        showDivider = typedArray.getBoolean(R.styleable.CategoryFilterLayout_dividerVisible, false);

        typedArray.recycle();
    }

    public void configure(List<CategoryFilter> filters, CategoryFilterGroupListener listener) {
        CategoryFilterGroup filter = new CategoryFilterGroup(filters);
        // When no filter in the group is enabled, the whole row is hidden, and its label, price,
        // checkbox and click listener are left as an earlier call set them.
        if (filter.isAnyEnabled()) {
            labelView.setText(filter.getLabel());

            if (filter.getPrice() != null) {
                // The listener turns the group's integer price into display text, so this view
                // holds no currency or formatting rules.
                String price = listener.getFormattedAdjustedPrice(filter.getPrice());
                priceView.setText(price);
            } else {
                priceView.setText(null);
            }

            checkbox.setChecked(filter.isSelected());
            // Each click hands over the CategoryFilterGroup built on this call, so a later
            // configure replaces it with a fresh group.
            setOnClickListener(v -> listener.onCategoryFilterGroupLayoutClick(this, filter));

            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public boolean isChecked() {
        return this.checkbox.isChecked();
    }

    public void toggleCheckbox() {
        this.checkbox.toggle();
    }
}
