/*
 * Wraps the feedback_activity layout, whose root is itself a FragmentContainerView, so rootView
 * and feedbackContainer always hold the same view. Both inflate overloads build the view and hand
 * it to bind, which performs the cast.
 */
package com.pelratra.android.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.feedback.FeedbackR;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView feedbackContainer;

  private FeedbackActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView feedbackContainer) {
    this.rootView = rootView;
    this.feedbackContainer = feedbackContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. Passing attachToParent as true
    // therefore needs a non-null parent; otherwise addView throws a NullPointerException.
    View root = inflater.inflate(FeedbackR.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a FragmentContainerView.
    FragmentContainerView feedbackContainer = (FragmentContainerView) rootView;

    return new FeedbackActivityBinding((FragmentContainerView) rootView, feedbackContainer);
  }
}
