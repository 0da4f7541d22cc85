/*
 * Binds the report_inaccuracy_is_event_accurate_layout layout, whose root is a CardView, to typed
 * fields without data binding. inflate always inflates unattached, then adds the root to the
 * parent itself when asked. bind looks up the two answer TextViews by id under the root and
 * returns a binding holding them and the root. When a view is missing, bind throws
 * NullPointerException naming that view's resource.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class ReportInaccuracyBinding2 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView answerNo;

  @NonNull
  public final TextView answerYes;

  /**
   * This is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView inaccuracyLayout;

  private ReportInaccuracyBinding2(@NonNull CardView rootView, @NonNull TextView answerNo,
      @NonNull TextView answerYes, @NonNull CardView inaccuracyLayout) {
    this.rootView = rootView;
    this.answerNo = answerNo;
    this.answerYes = answerYes;
    this.inaccuracyLayout = inaccuracyLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportInaccuracyBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportInaccuracyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.report_inaccuracy_is_event_accurate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportInaccuracyBinding2 bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so when a lookup fails and breaks out, the message
    // names exactly that view.
    missingId: {
      id = AppResources.ViewIds.answerNo;
      TextView answerNo = ViewBindings.findChildViewById(rootView, id);
      if (answerNo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.answerYes;
      TextView answerYes = ViewBindings.findChildViewById(rootView, id);
      if (answerYes == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      CardView inaccuracyLayout = (CardView) rootView;

      return new ReportInaccuracyBinding2((CardView) rootView, answerNo, answerYes, inaccuracyLayout);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
