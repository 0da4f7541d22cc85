/*
 * Binds the splash screen layout to typed fields, so callers reach its consent text, logo, OK
 * button, progress bar and other child views without repeated lookups. Instances come only from
 * bind, called directly or through inflate, and every field is non-null once built. bind looks up
 * each required child in a fixed order and stops at the first one that is absent, reporting that
 * view's resource name. The root must be a ConstraintLayout, and rootConstraintLayout refers to
 * that same root again.
 */
package splash.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelratra.android.splash.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView consentAgreement;

    public final FrameLayout container;

    public final TextView explanation;

    public final Guideline guidelineCenterVertical;

    public final Guideline guidelineCenterVerticalLogo;

    public final ImageView logo;

    public final TextView okButton;

    public final TextView privacyDisclaimer;

    public final ProgressBar progressBar;

    public final TextView qaBuildLabel;

    /**
     * Always the same object as rootView, the cast root.
     */
    public final ConstraintLayout rootConstraintLayout;

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    public static SplashScreenBinding inflate(LayoutInflater layoutInflater) {
        return SplashScreenBinding.inflate(layoutInflater, null, false);
    }

    public static SplashScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params. Attaching
        // is done below, only when attachToParent is true, and in that case viewGroup must not be
        // null.
        View root = layoutInflater.inflate(R.layout.splash_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return SplashScreenBinding.bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private SplashScreenBinding(ConstraintLayout constraintLayout, TextView consentAgreement, FrameLayout container, TextView explanation, Guideline guidelineCenterVertical, Guideline guidelineCenterVerticalLogo, ImageView logo, TextView okButton, TextView privacyDisclaimer, ProgressBar progressBar, TextView qaBuildLabel, ConstraintLayout rootConstraintLayout) {
        this.rootView = constraintLayout;
        this.consentAgreement = consentAgreement;
        this.container = container;
        this.explanation = explanation;
        this.guidelineCenterVertical = guidelineCenterVertical;
        this.guidelineCenterVerticalLogo = guidelineCenterVerticalLogo;
        this.logo = logo;
        this.okButton = okButton;
        this.privacyDisclaimer = privacyDisclaimer;
        this.progressBar = progressBar;
        this.qaBuildLabel = qaBuildLabel;
        this.rootConstraintLayout = rootConstraintLayout;
    }

    /**
     * Fails on the first missing view: id is reassigned before each lookup, so when a lookup
     * returns null the throw below names exactly that view. For example, if okButton is missing,
     * id holds R.id.okButton, and the views after it, such as privacyDisclaimer, are never looked
     * up.
     */
    public static SplashScreenBinding bind(View rootView) {
        int id = R.id.consentAgreement;
        // findChildViewById searches the views beneath rootView, so a root that is not a ViewGroup
        // yields null here and ends in the exception.
        TextView consentAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (consentAgreement != null) {
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.explanation;
                TextView explanation = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (explanation != null) {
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
                                        id = R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = R.id.qaBuildLabel;
                                            TextView qaBuildLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (qaBuildLabel != null) {
                                                // The root is cast only after every child is found,
                                                // so a root of another type fails here with
                                                // ClassCastException rather than with the
                                                // missing-view exception.
                                                ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
                                                return new SplashScreenBinding((ConstraintLayout)rootView, consentAgreement, container, explanation, guidelineCenterVertical, guidelineCenterVerticalLogo, logo, okButton, privacyDisclaimer, progressBar, qaBuildLabel, constraintLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
