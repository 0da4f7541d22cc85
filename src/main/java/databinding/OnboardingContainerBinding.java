/*
 * Inflates or binds onboarding_container and keeps its root, a ViewPager2 and a TabLayout, found
 * by the onboardingPager and dotIndicator ids. Both inflate overloads lead to bind. bind finds the
 * pager, then the indicator, and throws a NullPointerException naming the first view it cannot
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.AppResources;

/**
 * Holds typed references to the views of onboarding_container, whose root is a LinearLayout.
 * Every field is non-null once bind returns.
 */
public final class OnboardingContainerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ViewPager2 onboardingPager;
    public final TabLayout dotIndicator;

    private OnboardingContainerBinding(LinearLayout rootView, ViewPager2 onboardingPager, TabLayout dotIndicator) {
        this.rootView = rootView;
        this.onboardingPager = onboardingPager;
        this.dotIndicator = dotIndicator;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OnboardingContainerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static OnboardingContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; attaching is a separate addView, which throws if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(AppResources.LayoutIds.onboarding_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingContainerBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this block with id set to that view's id, so the throw after
        // the block reports the missing view's resource name. Because of the order, a layout
        // missing both views reports the pager.
        missingId:
        {
            id = AppResources.ViewIds.onboardingPager;
            ViewPager2 onboardingPager = ViewBindings.findChildViewById(rootView, id);
            if (onboardingPager == null) {
                break missingId;
            }
            id = AppResources.ViewIds.dotIndicator;
            TabLayout dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }
            // Reached only when both views are found; the root must be a LinearLayout for the
            // cast.
            return new OnboardingContainerBinding((LinearLayout) rootView, onboardingPager, dotIndicator);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
