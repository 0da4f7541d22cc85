/*
 * Binds onboarding_push_authorization to typed fields for its title and two buttons. Inflation
 * never attaches during inflate; the root is added to the parent afterwards only on request. bind
 * then resolves title, positiveCTA and negativeCTA in that order and throws for the first one that
 * is absent. The root is cast to LinearLayout only after all three are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelratra.android.AppResources;

/**
 * Holds typed references to the views of onboarding_push_authorization, whose root is a LinearLayout.
 * Every field is non-null once bind returns.
 */
public final class OnboardingPushAuthorizationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final Button positiveCTA;
    public final Button negativeCTA;

    private OnboardingPushAuthorizationBinding(LinearLayout rootView, TextView title, Button positiveCTA, Button negativeCTA) {
        this.rootView = rootView;
        this.title = title;
        this.positiveCTA = positiveCTA;
        this.negativeCTA = negativeCTA;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OnboardingPushAuthorizationBinding inflate(LayoutInflater inflater) {
        // A null parent is used only with attachToParent false, so addView is never called on it.
        return inflate(inflater, null, false);
    }

    public static OnboardingPushAuthorizationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.onboarding_push_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup so that, after a break, the exception names exactly the
     * view that was missing.
     */
    public static OnboardingPushAuthorizationBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = AppResources.ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = AppResources.ViewIds.positiveCTA;
            Button positiveCTA = ViewBindings.findChildViewById(rootView, id);
            if (positiveCTA == null) {
                break missingId;
            }
            id = AppResources.ViewIds.negativeCTA;
            Button negativeCTA = ViewBindings.findChildViewById(rootView, id);
            if (negativeCTA == null) {
                break missingId;
            }
            return new OnboardingPushAuthorizationBinding((LinearLayout) rootView, title, positiveCTA, negativeCTA);
        }
        // For example, when title and positiveCTA resolve but negativeCTA does not, the message
        // carries negativeCTA's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
