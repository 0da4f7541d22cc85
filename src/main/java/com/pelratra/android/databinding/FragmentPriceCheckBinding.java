/*
 * Binds the fragment_price_check layout, rooted at a ConstraintLayout, to typed references for its
 * Lottie animation, toolbar and five material text views. inflate builds the view tree, optionally
 * adds the root to a parent, and then calls bind. bind finds each child by id in a fixed order and
 * builds the binding only when all seven are present. If one is missing, it throws a
 * NullPointerException that names the missing resource.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentPriceCheckBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialTextView betaBadge;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView privacyPolicyTv;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView uploadScreenshot;

  @NonNull
  public static FragmentPriceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // without attaching it yet.
    View root = inflater.inflate(R.layout.fragment_price_check, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in a NullPointerException here.
      parent.addView(root);
    }
    // Both paths end in bind, so a layout missing any required view fails here rather than later.
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentPriceCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialTextView betaBadge,
      @NonNull MaterialTextView description, @NonNull MaterialTextView privacyPolicyTv,
      @NonNull MaterialTextView title, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView uploadScreenshot) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.betaBadge = betaBadge;
    this.description = description;
    this.privacyPolicyTv = privacyPolicyTv;
    this.title = title;
    this.toolbar = toolbar;
    this.uploadScreenshot = uploadScreenshot;
  }

  @NonNull
  public static FragmentPriceCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The lookups run in this order, so the first absent view is the one reported; with both
      // title and toolbar missing, the message names title.
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        // Leaving the labelled block skips the constructor call and reaches the error path with id
        // still set to this view's id.
        break missingId;
      }

      id = R.id.betaBadge;
      MaterialTextView betaBadge = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (betaBadge == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      MaterialTextView privacyPolicyTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uploadScreenshot;
      MaterialTextView uploadScreenshot = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadScreenshot == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if fragment_price_check's root is not a
      // ConstraintLayout.
      return new FragmentPriceCheckBinding((ConstraintLayout) rootView, animationView, betaBadge,
          description, privacyPolicyTv, title, toolbar, uploadScreenshot);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
