/*
 * Binds the consent variant of the splash layout, exposing the consent and privacy texts, the
 * logo, the OK button and two guidelines as typed fields. It follows the same inflate-then-bind
 * path as the other splash bindings but has no container, explanation, progress bar or build
 * label. bind requires six children and a ConstraintLayout root. When all are present, the root is
 * stored twice, as rootView and as rootConstraintLayout.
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

public final class SplashScreenConsentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView consentAgreement;

    public final Guideline guidelineCenterVertical;

    public final Guideline guidelineCenterVerticalLogo;

    public final ImageView logo;

    public final TextView okButton;

    public final TextView privacyDisclaimer;

    public final ConstraintLayout rootConstraintLayout;

    public static SplashScreenConsentBinding inflate(LayoutInflater layoutInflater) {
        // Overload with no parent: the view is built without parent layout params and left
        // detached.
        return SplashScreenConsentBinding.inflate(layoutInflater, null, false);
    }

    public static SplashScreenConsentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent decides attachment after inflation. When it is true, parent must be a
        // non-null ViewGroup for addView to succeed.
        View root = layoutInflater.inflate(R.layout.splash_screen_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SplashScreenConsentBinding.bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private SplashScreenConsentBinding(ConstraintLayout constraintLayout,
                                       TextView consentAgreement,
                                       Guideline guidelineCenterVertical,
                                       Guideline guidelineCenterVerticalLogo,
                                       ImageView logo, TextView okButton,
                                       TextView privacyDisclaimer,
                                       ConstraintLayout rootConstraintLayout) {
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
     * Looks up the six required children in order, updating id before each lookup so that a
     * failure reports the first absent view. For example, with logo missing, the nested checks
     * stop with id equal to R.id.logo, and okButton is never searched for.
     */
    public static SplashScreenConsentBinding bind(View rootView) {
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
                                // The cast happens after every child lookup has succeeded, so a
                                // root that is not a ConstraintLayout but has all its children
                                // fails with ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
                                return new SplashScreenConsentBinding((ConstraintLayout)rootView,
                                        consentAgreement,
                                        guidelineCenterVertical,
                                        guidelineCenterVerticalLogo,
                                        logo,
                                        okButton,
                                        privacyDisclaimer,
                                        constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the message uses the full resource name of the id held
        // at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
