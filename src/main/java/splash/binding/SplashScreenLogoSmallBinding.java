/*
 * Binds the small-logo variant of the splash layout, whose required children match the consent
 * variant: consent and privacy texts, logo, OK button and two guidelines. A binding is created by
 * inflate, which inflates this layout and passes its root to bind, or by calling bind on an
 * existing root. Either way the result holds non-null references, and rootConstraintLayout is the
 * root view itself.
 */
package splash.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelratra.android.splash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashScreenLogoSmallBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView consentAgreement;

    public final Guideline guidelineCenterVertical;

    public final Guideline guidelineCenterVerticalLogo;

    public final ImageView logo;

    public final TextView okButton;

    public final TextView privacyDisclaimer;

    public final ConstraintLayout rootConstraintLayout;

    public static SplashScreenLogoSmallBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root is neither attached nor given parent-specific
        // layout params.
        return SplashScreenLogoSmallBinding.inflate(layoutInflater, null, false);
    }

    public static SplashScreenLogoSmallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so attaching stays under attachToParent. viewGroup
        // may be null only when that flag is false.
        View root = layoutInflater.inflate(R.layout.splash_screen_logo_small, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return SplashScreenLogoSmallBinding.bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private SplashScreenLogoSmallBinding(ConstraintLayout constraintLayout, TextView consentAgreement, Guideline guidelineCenterVertical, Guideline guidelineCenterVerticalLogo, ImageView logo, TextView okButton, TextView privacyDisclaimer, ConstraintLayout rootConstraintLayout) {
        this.rootView = constraintLayout;
        this.consentAgreement = consentAgreement;
        this.guidelineCenterVertical = guidelineCenterVertical;
        this.guidelineCenterVerticalLogo = guidelineCenterVerticalLogo;
        this.logo = logo;
        this.okButton = okButton;
        this.privacyDisclaimer = privacyDisclaimer;
        this.rootConstraintLayout = rootConstraintLayout;
    }

    /**
     * Each nested check guards the next lookup, and id always holds the ID of the latest lookup.
     * So if guideline_center_vertical is absent, the exception names it and no later child is
     * searched for.
     */
    public static SplashScreenLogoSmallBinding bind(View rootView) {
        int id = R.id.consentAgreement;
        TextView consentAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (consentAgreement != null) {
            id = R.id.guideline_center_vertical;
            Guideline guidelineCenterVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenterVertical != null) {
                id = R.id.guideline_center_vertical_logo;
                Guideline guidelineCenterVerticalLogo = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guidelineCenterVerticalLogo != null) {
                    id = R.id.logo;
                    ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (logo != null) {
                        id = R.id.okButton;
                        TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (okButton != null) {
                            id = R.id.privacyDisclaimer;
                            TextView privacyDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (privacyDisclaimer != null) {
                                // Casting the root is the last step; a root of another type that
                                // has all six children throws ClassCastException instead.
                                ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
                                return new SplashScreenLogoSmallBinding((ConstraintLayout)rootView, consentAgreement, guidelineCenterVertical, guidelineCenterVerticalLogo, logo, okButton, privacyDisclaimer, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // The error message gives the resource name of the first child that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
