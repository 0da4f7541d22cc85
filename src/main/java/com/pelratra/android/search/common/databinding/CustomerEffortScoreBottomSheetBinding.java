/*
 * Binds the bottom-sheet layout named in inflate, holding a character counter, a feedback field, a
 * prompt, a skip text, a submit button and a thank-you title. inflate builds the view tree and
 * hands its root to bind. bind looks each child up by id in a fixed order inside the labelled
 * block and keeps it in a final field. The first missing view breaks out of the block and is
 * reported by resource name in a NullPointerException, so a binding is either complete or not
 * created at all.
 */
package com.pelratra.android.search.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.common.CommonR;

public final class CustomerEffortScoreBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView charCounter;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final MaterialTextView feedbackPrompt;

  @NonNull
  public final MaterialTextView skip;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialTextView thankYouTitle;

  private CustomerEffortScoreBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView charCounter, @NonNull EditText feedbackEditText,
      @NonNull MaterialTextView feedbackPrompt, @NonNull MaterialTextView skip,
      @NonNull MaterialButton submitButton, @NonNull MaterialTextView thankYouTitle) {
    this.rootView = rootView;
    this.charCounter = charCounter;
    this.feedbackEditText = feedbackEditText;
    this.feedbackPrompt = feedbackPrompt;
    this.skip = skip;
    this.submitButton = submitButton;
    this.thankYouTitle = thankYouTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerEffortScoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerEffortScoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; the view is added by
    // hand afterwards. attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(CommonR.LayoutIds.customer_effort_score_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerEffortScoreBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // if skip is absent, charCounter through feedbackPrompt are found, id holds the skip id, and
    // the message names skip.
    missingId: {
      id = CommonR.CommonViewIds.charCounter;
      MaterialTextView charCounter = ViewBindings.findChildViewById(rootView, id);
      if (charCounter == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.feedbackEditText;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.feedbackPrompt;
      MaterialTextView feedbackPrompt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPrompt == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.skip;
      MaterialTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.thankYouTitle;
      MaterialTextView thankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all six children were found.
      return new CustomerEffortScoreBottomSheetBinding((ConstraintLayout) rootView, charCounter,
          feedbackEditText, feedbackPrompt, skip, submitButton, thankYouTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
