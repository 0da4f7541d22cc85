/*
 * Wraps the trips_boardingpass_activity layout. Its root must be an R9ToolbarFrameLayout
 * containing a KayakViewPager and a ViewPagerIndicator, found by id. Inflation always goes through
 * bind, which either returns a binding with both children non-null or throws naming the first id
 * that was missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.common.ui.widget.KayakViewPager;
import com.pelratra.android.trips.common.ViewPagerIndicator;

public final class TripsBoardingpassActivityBinding implements ViewBinding {
    private final R9ToolbarFrameLayout rootView;

    public final KayakViewPager viewpager;

    public final ViewPagerIndicator viewpagerIndicator;

    public static TripsBoardingpassActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TripsBoardingpassActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(AppResources.LayoutIds.trips_boardingpass_activity, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public R9ToolbarFrameLayout getRoot() {
        return this.rootView;
    }

    private TripsBoardingpassActivityBinding(R9ToolbarFrameLayout r9ToolbarFrameLayout, KayakViewPager kayakViewPager, ViewPagerIndicator viewPagerIndicator) {
        this.rootView = r9ToolbarFrameLayout;
        this.viewpager = kayakViewPager;
        this.viewpagerIndicator = viewPagerIndicator;
    }

    public static TripsBoardingpassActivityBinding bind(View view) {
        // id always holds the id currently being looked up, so the exception below can name it.
        int id = AppResources.ViewIds.viewpager;
        KayakViewPager kayakViewPager = (KayakViewPager) ViewBindings.findChildViewById(view, id);
        if (kayakViewPager != null) {
            id = AppResources.ViewIds.viewpagerIndicator;
            // This is checked only after the view pager was found.
            ViewPagerIndicator viewPagerIndicator = (ViewPagerIndicator) ViewBindings.findChildViewById(view,
                    id);
            if (viewPagerIndicator != null) {
                // The root cast happens only after both children exist. A root of another type
                // throws ClassCastException instead of the NullPointerException below.
                return new TripsBoardingpassActivityBinding((R9ToolbarFrameLayout) view, kayakViewPager, viewPagerIndicator);
            }
        }
        // For example, if the indicator is absent, id still holds viewpagerIndicator, and that
        // resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
