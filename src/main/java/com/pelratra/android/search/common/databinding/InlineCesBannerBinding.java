/*
 * Binds the inline banner layout, a CardView plus an included content layout whose binding comes
 * from InlineCesBannerContentBinding.bind. The outer bind checks its own two ids first, and the
 * nested bind then checks the content's children. A missing view at either level therefore ends in
 * a NullPointerException naming that view.
 */
package com.pelratra.android.search.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.search.common.CommonR;

public final class InlineCesBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A nested binding rather than a view; its root is the included view found under the
   * cesBannerContent id.
   */
  @NonNull
  public final InlineCesBannerContentBinding cesBannerContent;

  private InlineCesBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull InlineCesBannerContentBinding cesBannerContent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cesBannerContent = cesBannerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineCesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineCesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommonR.LayoutIds.inline_ces_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineCesBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = CommonR.CommonViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = CommonR.CommonViewIds.cesBannerContent;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View cesBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (cesBannerContent == null) {
        break missingId;
      }
      // This throws its own NullPointerException if any required child of the included layout is
      // missing, before the outer binding is built.
      InlineCesBannerContentBinding cesBannerContentBinding = InlineCesBannerContentBinding.bind(cesBannerContent);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new InlineCesBannerBinding((ConstraintLayout) rootView, cardView,
          cesBannerContentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
