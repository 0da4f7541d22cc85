/*
 * Wraps the login and signup screen's view hierarchy, whose root must be a ConstraintLayout, in a
 * binding of typed view references. Both inflate methods end in bind, which looks up each child
 * view by id in a fixed order, wraps included layouts in their own binding classes, and passes
 * everything to the private constructor. A required view that is absent aborts the lookup and
 * throws a NullPointerException naming its resource. loginSignupMainContentLayout,
 * loginSignupRedesignScrollView and phoneLogin are looked up without a check and may be stored as
 * null.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.databinding.OnboardingGoogleLoginButtonLayoutBinding;
import com.pelratra.android.appbase.databinding.OnboardingLoginTypeOptionButtonBinding;
import com.pelratra.android.appbase.databinding.ReLoginBinding;
import com.pelratra.android.appbase.ui.component.R9Toolbar;

/**
 * Unlike the data-binding classes beside it, this binding has no model and no observable state; it
 * only holds view references resolved once in bind.
 */
public final class LoginSignupContentRedesignBinding implements ViewBinding {
  /**
   * The root ConstraintLayout returned by getRoot; bind stores the same object in mainLoginLayout,
   * so both fields point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final MaterialTextView description;

  /**
   * Binding of an included layout rather than a view, so the included views are reached through
   * it; naverLogin and phoneLogin use the same binding type.
   */
  @NonNull
  public final OnboardingLoginTypeOptionButtonBinding emailLogin;

  @NonNull
  public final ConstraintLayout firstBulletPoint;

  @NonNull
  public final OnboardingGoogleLoginButtonLayoutBinding googleLogin;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final LinearLayout loginButtons;

  /**
   * Nullable because bind stores whatever the lookup found without failing, so callers must check
   * it, as they must for loginSignupRedesignScrollView and phoneLogin.
   */
  @Nullable
  public final ConstraintLayout loginSignupMainContentLayout;

  @Nullable
  public final ScrollView loginSignupRedesignScrollView;

  @NonNull
  public final ConstraintLayout mainLoginLayout;

  @NonNull
  public final MaterialTextView memberRateHeader;

  @NonNull
  public final ImageView memberRateIcon;

  @NonNull
  public final MaterialTextView memberRateSubtitle;

  @NonNull
  public final OnboardingLoginTypeOptionButtonBinding naverLogin;

  @Nullable
  public final OnboardingLoginTypeOptionButtonBinding phoneLogin;

  @NonNull
  public final MaterialTextView priceAlertsHeader;

  @NonNull
  public final ImageView priceAlertsIcon;

  @NonNull
  public final MaterialTextView priceAlertsSubtitle;

  @NonNull
  public final ReLoginBinding reLogin;

  @NonNull
  public final ConstraintLayout secondBulletPoint;

  @NonNull
  public final MaterialTextView signupFooterText;

  @NonNull
  public final MaterialTextView skipButton;

  @NonNull
  public final MaterialTextView syncHeader;

  @NonNull
  public final ImageView syncIcon;

  @NonNull
  public final MaterialTextView syncSubtitle;

  @NonNull
  public final ConstraintLayout thirdBulletPoint;

  @NonNull
  public final R9Toolbar toolbar;

  @NonNull
  public final LinearLayout topLayout;

  private LoginSignupContentRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandLogo, @NonNull MaterialTextView description,
      @NonNull OnboardingLoginTypeOptionButtonBinding emailLogin,
      @NonNull ConstraintLayout firstBulletPoint,
      @NonNull OnboardingGoogleLoginButtonLayoutBinding googleLogin, @NonNull Guideline guideline,
      @NonNull MaterialTextView heading, @NonNull LinearLayout loginButtons,
      @Nullable ConstraintLayout loginSignupMainContentLayout,
      @Nullable ScrollView loginSignupRedesignScrollView,
      @NonNull ConstraintLayout mainLoginLayout, @NonNull MaterialTextView memberRateHeader,
      @NonNull ImageView memberRateIcon, @NonNull MaterialTextView memberRateSubtitle,
      @NonNull OnboardingLoginTypeOptionButtonBinding naverLogin,
      @Nullable OnboardingLoginTypeOptionButtonBinding phoneLogin,
      @NonNull MaterialTextView priceAlertsHeader, @NonNull ImageView priceAlertsIcon,
      @NonNull MaterialTextView priceAlertsSubtitle, @NonNull ReLoginBinding reLogin,
      @NonNull ConstraintLayout secondBulletPoint,
      @NonNull MaterialTextView signupFooterText, @NonNull MaterialTextView skipButton,
      @NonNull MaterialTextView syncHeader, @NonNull ImageView syncIcon,
      @NonNull MaterialTextView syncSubtitle, @NonNull ConstraintLayout thirdBulletPoint,
      @NonNull R9Toolbar toolbar, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.description = description;
    this.emailLogin = emailLogin;
    this.firstBulletPoint = firstBulletPoint;
    this.googleLogin = googleLogin;
    this.guideline = guideline;
    this.heading = heading;
    this.loginButtons = loginButtons;
    this.loginSignupMainContentLayout = loginSignupMainContentLayout;
    this.loginSignupRedesignScrollView = loginSignupRedesignScrollView;
    this.mainLoginLayout = mainLoginLayout;
    this.memberRateHeader = memberRateHeader;
    this.memberRateIcon = memberRateIcon;
    this.memberRateSubtitle = memberRateSubtitle;
    this.naverLogin = naverLogin;
    this.phoneLogin = phoneLogin;
    this.priceAlertsHeader = priceAlertsHeader;
    this.priceAlertsIcon = priceAlertsIcon;
    this.priceAlertsSubtitle = priceAlertsSubtitle;
    this.reLogin = reLogin;
    this.secondBulletPoint = secondBulletPoint;
    this.signupFooterText = signupFooterText;
    this.skipButton = skipButton;
    this.syncHeader = syncHeader;
    this.syncIcon = syncIcon;
    this.syncSubtitle = syncSubtitle;
    this.thirdBulletPoint = thirdBulletPoint;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSignupContentRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSignupContentRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, while passing parent still lets the root's layout params be generated for that
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(AppResources.LayoutIds.login_signup_content_redesign, parent, false);
    // When attachToParent is true, parent must not be null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSignupContentRedesignBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that was not found.
    int id;
    missingId: {
      // Required views are checked in this order, so when several are missing the error names the
      // earliest: with both heading and toolbar absent, id still holds heading's id when the block
      // is left.
      id = AppResources.ViewIds.brandLogo;
      // findChildViewById searches the views below rootView and returns null when none of them
      // carries the id.
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emailLogin;
      View emailLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailLogin == null) {
        break missingId;
      }
      // The included layout's root view is handed to its own binding class, so its inner views are
      // reached through binding_emailLogin instead of through this class.
      OnboardingLoginTypeOptionButtonBinding binding_emailLogin = OnboardingLoginTypeOptionButtonBinding.bind(emailLogin);

      id = AppResources.ViewIds.firstBulletPoint;
      ConstraintLayout firstBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (firstBulletPoint == null) {
        break missingId;
      }

      id = AppResources.ViewIds.googleLogin;
      View googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }
      OnboardingGoogleLoginButtonLayoutBinding binding_googleLogin = OnboardingGoogleLoginButtonLayoutBinding.bind(googleLogin);

      id = AppResources.ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = AppResources.ViewIds.heading;
      MaterialTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loginButtons;
      LinearLayout loginButtons = ViewBindings.findChildViewById(rootView, id);
      if (loginButtons == null) {
        break missingId;
      }

      // Optional views skip both the id assignment and the null check, so an absent one simply
      // stays null and never makes bind throw.
      ConstraintLayout loginSignupMainContentLayout = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.loginSignupMainContentLayout);

      ScrollView loginSignupRedesignScrollView = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.loginSignupRedesignScrollView);

      // The root itself serves as mainLoginLayout; a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error, and only after every
      // required view above was found.
      ConstraintLayout mainLoginLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.memberRateHeader;
      MaterialTextView memberRateHeader = ViewBindings.findChildViewById(rootView, id);
      if (memberRateHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.memberRateIcon;
      ImageView memberRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberRateIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.memberRateSubtitle;
      MaterialTextView memberRateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (memberRateSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.naverLogin;
      View naverLogin = ViewBindings.findChildViewById(rootView, id);
      if (naverLogin == null) {
        break missingId;
      }
      OnboardingLoginTypeOptionButtonBinding binding_naverLogin = OnboardingLoginTypeOptionButtonBinding.bind(naverLogin);

      View phoneLogin = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.phoneLogin);
      // An absent phoneLogin yields a null binding instead of an exception, matching the @Nullable
      // field.
      OnboardingLoginTypeOptionButtonBinding binding_phoneLogin = phoneLogin == null ? null : OnboardingLoginTypeOptionButtonBinding.bind(phoneLogin);

      id = AppResources.ViewIds.priceAlertsHeader;
      MaterialTextView priceAlertsHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertsHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceAlertsIcon;
      ImageView priceAlertsIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertsIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceAlertsSubtitle;
      MaterialTextView priceAlertsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertsSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reLogin;
      View reLogin = ViewBindings.findChildViewById(rootView, id);
      if (reLogin == null) {
        break missingId;
      }
      // Like the other required included layouts, reLogin must exist before it is wrapped; a
      // missing one breaks out with its id recorded just like a plain view.
      ReLoginBinding binding_reLogin = ReLoginBinding.bind(reLogin);

      id = AppResources.ViewIds.secondBulletPoint;
      ConstraintLayout secondBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (secondBulletPoint == null) {
        break missingId;
      }

      id = AppResources.ViewIds.signupFooterText;
      MaterialTextView signupFooterText = ViewBindings.findChildViewById(rootView, id);
      if (signupFooterText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.skipButton;
      MaterialTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.syncHeader;
      MaterialTextView syncHeader = ViewBindings.findChildViewById(rootView, id);
      if (syncHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.syncIcon;
      ImageView syncIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.syncSubtitle;
      MaterialTextView syncSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (syncSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.thirdBulletPoint;
      ConstraintLayout thirdBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (thirdBulletPoint == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every @NonNull field has a value.
      id = AppResources.ViewIds.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout a second time for the private rootView field, giving
      // getRoot and mainLoginLayout the same object.
      return new LoginSignupContentRedesignBinding((ConstraintLayout) rootView, brandLogo,
          description, binding_emailLogin, firstBulletPoint, binding_googleLogin, guideline,
          heading, loginButtons, loginSignupMainContentLayout, loginSignupRedesignScrollView,
          mainLoginLayout, memberRateHeader, memberRateIcon, memberRateSubtitle, binding_naverLogin,
          binding_phoneLogin, priceAlertsHeader, priceAlertsIcon, priceAlertsSubtitle,
          binding_reLogin, secondBulletPoint, signupFooterText, skipButton, syncHeader, syncIcon,
          syncSubtitle, thirdBulletPoint, toolbar, topLayout);
    }
    // Only reached through a break, so id is the first missing required view; getResourceName
    // turns it into the full package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
