/*
 * Holds typed references to the onboarding layout's views, rooted at a ConstraintLayout. The
 * inflate methods create the layout and pass its root to bind. Bind looks up all seven child views
 * by resource ID in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class PriceCheckOnboardingBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind fills it by casting the supplied view to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView betaBadge;

    @NonNull
    public final MaterialTextView closeButton;

    @NonNull
    public final TabLayout dotIndicator;

    @NonNull
    public final MaterialTextView getStartedButton;

    @NonNull
    public final ViewPager2 items;

    /**
     * This NestedScrollView is found among the root's children by ID, unlike the root itself.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialTextView subtitle;

    /**
     * Private, so instances only come from bind with every view already checked.
     */
    private PriceCheckOnboardingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView betaBadge,
            @NonNull MaterialTextView closeButton,
            @NonNull TabLayout dotIndicator,
            @NonNull MaterialTextView getStartedButton,
            @NonNull ViewPager2 items,
            @NonNull NestedScrollView scrollView,
            @NonNull MaterialTextView subtitle
    ) {
        this.rootView = rootView;
        this.betaBadge = betaBadge;
        this.closeButton = closeButton;
        this.dotIndicator = dotIndicator;
        this.getStartedButton = getStartedButton;
        this.items = items;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceCheckOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then binds the new root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceCheckOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and the optional add below attaches the view, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.price_check_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceCheckOnboardingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so a break leaves id at the ID of the view that was absent.
        // Views after it in the order are not looked up.
        missingId: {
            id = AppResources.ViewIds.betaBadge;
            MaterialTextView betaBadge = ViewBindings.findChildViewById(rootView, id);
            if (betaBadge == null) {
                break missingId;
            }

            id = AppResources.ViewIds.closeButton;
            MaterialTextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dotIndicator;
            TabLayout dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }

            id = AppResources.ViewIds.getStartedButton;
            MaterialTextView getStartedButton = ViewBindings.findChildViewById(rootView, id);
            if (getStartedButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.items;
            // bind only finds this pager; it does not connect it to the tab layout above or give
            // it an adapter.
            ViewPager2 items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            id = AppResources.ViewIds.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; casting rootView throws
            // ClassCastException if it is not a ConstraintLayout.
            return new PriceCheckOnboardingBinding((ConstraintLayout) rootView, betaBadge,
                    closeButton, dotIndicator, getStartedButton, items, scrollView, subtitle);
        }
        // getResourceName turns the ID left by the failed step into a readable package, type and
        // entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
