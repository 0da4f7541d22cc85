/*
 * Binds the onboarding_content layout to typed view fields. Both inflate overloads inflate the
 * layout without attaching it, add the root to the parent only when asked, and then hand it to
 * bind. bind looks up each child by its id in field order and either builds the binding or throws,
 * naming the first id it could not find. The root is cast to LinearLayout only after every lookup
 * succeeds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.pelratra.android.AppResources;

/**
 * Holds typed references to the views of onboarding_content, whose root is a LinearLayout.
 * Every field is non-null once bind returns.
 */
public final class OnboardingContentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout animationFrameContainer;
    public final LottieAnimationView animationContainer;
    public final ImageView animationImageView;
    public final TextView title;
    public final TextView subtitle;
    public final Button onboardingPositiveButton;
    public final Button onboardingNegativeButton;

    private OnboardingContentBinding(LinearLayout rootView, FrameLayout animationFrameContainer, LottieAnimationView animationContainer, ImageView animationImageView, TextView title, TextView subtitle, Button onboardingPositiveButton, Button onboardingNegativeButton) {
        this.rootView = rootView;
        this.animationFrameContainer = animationFrameContainer;
        this.animationContainer = animationContainer;
        this.animationImageView = animationImageView;
        this.title = title;
        this.subtitle = subtitle;
        this.onboardingPositiveButton = onboardingPositiveButton;
        this.onboardingNegativeButton = onboardingNegativeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root params are not resolved against one;
     * attachToParent is false, so the null parent is never dereferenced.
     */
    public static OnboardingContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so a non-null parent
        // still supplies layout params while the add stays under this method's control; passing
        // true with a null parent makes addView throw.
        View root = inflater.inflate(AppResources.LayoutIds.onboarding_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingContentBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break out of this block leaves id holding
        // the view that failed. Only the first missing view in field order is reported.
        missingId:
        {
            id = AppResources.ViewIds.animationFrameContainer;
            FrameLayout animationFrameContainer = ViewBindings.findChildViewById(rootView, id);
            if (animationFrameContainer == null) {
                break missingId;
            }
            id = AppResources.ViewIds.animationContainer;
            LottieAnimationView animationContainer = ViewBindings.findChildViewById(rootView, id);
            if (animationContainer == null) {
                break missingId;
            }
            id = AppResources.ViewIds.animationImageView;
            ImageView animationImageView = ViewBindings.findChildViewById(rootView, id);
            if (animationImageView == null) {
                break missingId;
            }
            id = AppResources.ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = AppResources.ViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = AppResources.ViewIds.onboardingPositiveButton;
            Button onboardingPositiveButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingPositiveButton == null) {
                break missingId;
            }
            id = AppResources.ViewIds.onboardingNegativeButton;
            Button onboardingNegativeButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingNegativeButton == null) {
                break missingId;
            }
            // The cast follows all seven lookups, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view exception.
            return new OnboardingContentBinding((LinearLayout) rootView, animationFrameContainer, animationContainer, animationImageView, title, subtitle, onboardingPositiveButton, onboardingNegativeButton);
        }
        // Reached only through a break; for example, if every view resolves except title, the
        // message carries title's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
