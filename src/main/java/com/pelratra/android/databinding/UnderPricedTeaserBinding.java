/*
 * Binds the underpriced-teaser layout, whose root is a LinearLayout holding an icon and a
 * FitTextView. inflate adds the view to the parent itself when asked, then calls bind. bind looks
 * up each child by id and builds the binding, or throws naming the first child it could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * A view binding class for the layout {@code hotel_details_underpriced_teaser.xml}.
 */
public final class UnderPricedTeaserBinding implements ViewBinding {

    /**
     * The same object as underpricedTeaser, because bind passes the inflated view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root linear layout of the underpriced teaser.
     */
    @NonNull
    public final LinearLayout underpricedTeaser;

    /**
     * Image view displaying the underpriced teaser icon.
     */
    @NonNull
    public final ImageView underpricedTeaserIcon;

    /**
     * Text view displaying the underpriced teaser text.
     */
    @NonNull
    public final FitTextView underpricedTeaserText;

    @NonNull
    public static UnderPricedTeaserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnderPricedTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching and adds the view afterwards, so root must be non-null when
        // attachToRoot is true.
        View view = inflater.inflate(R.layout.hotel_details_underpriced_teaser, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UnderPricedTeaserBinding bind(@NonNull View view) {

        // The cast requires the layout's root to be a LinearLayout.
        LinearLayout underpricedTeaser = (LinearLayout) view;

        // id always holds the id being looked up, so on failure it names the missing view. If the
        // icon is absent, id is still the icon's id when the exception is built.
        int id = R.id.underpricedTeaserIcon;
        // findChildViewById returns null when no matching child exists, which leads to the
        // exception below.
        ImageView underpricedTeaserIcon = ViewBindings.findChildViewById(view, id);
        if (underpricedTeaserIcon != null) {
            id = R.id.underpricedTeaserText;
            FitTextView underpricedTeaserText = ViewBindings.findChildViewById(view, id);
            if (underpricedTeaserText != null) {
                return new UnderPricedTeaserBinding((LinearLayout) view, underpricedTeaser, underpricedTeaserIcon, underpricedTeaserText);
            }
        }
        // Turns the numeric id into its resource name for the error message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    private UnderPricedTeaserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout underpricedTeaser, @NonNull ImageView underpricedTeaserIcon, @NonNull FitTextView underpricedTeaserText) {
        this.rootView = rootView;
        this.underpricedTeaser = underpricedTeaser;
        this.underpricedTeaserIcon = underpricedTeaserIcon;
        this.underpricedTeaserText = underpricedTeaserText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the teaser's root LinearLayout.
        return rootView;
    }
}
