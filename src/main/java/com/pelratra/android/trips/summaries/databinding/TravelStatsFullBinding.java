/*
 * Holds the views of the full travel stats panel: a ConstraintLayout root with a card, a title, a
 * see-all text and three label-and-value slots, with each value inside its own LinearLayout
 * container. bind fetches all twelve views in declaration order and returns a binding only when
 * every one is present; otherwise it reports the first id it could not find. TravelStatsBinding
 * calls this bind on its fullView child.
 */
package com.pelratra.android.trips.summaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.trips.summaries.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TravelStatsFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * label1 to label3 and value1 to value3 are FitTextViews, so the layout must declare that class
   * or a subclass for these ids, not a plain TextView.
   */
  @NonNull
  public final FitTextView label1;

  @NonNull
  public final FitTextView label2;

  @NonNull
  public final FitTextView label3;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final FitTextView value1;

  /**
   * Each value slot exposes both its FitTextView and the LinearLayout that holds it.
   */
  @NonNull
  public final LinearLayout value1Container;

  @NonNull
  public final FitTextView value2;

  @NonNull
  public final LinearLayout value2Container;

  @NonNull
  public final FitTextView value3;

  @NonNull
  public final LinearLayout value3Container;

  private TravelStatsFullBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull FitTextView label1, @NonNull FitTextView label2, @NonNull FitTextView label3,
      @NonNull TextView seeAll, @NonNull TextView title, @NonNull FitTextView value1,
      @NonNull LinearLayout value1Container, @NonNull FitTextView value2,
      @NonNull LinearLayout value2Container, @NonNull FitTextView value3,
      @NonNull LinearLayout value3Container) {
    this.rootView = rootView;
    this.card = card;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.seeAll = seeAll;
    this.title = title;
    this.value1 = value1;
    this.value1Container = value1Container;
    this.value2 = value2;
    this.value2Container = value2Container;
    this.value3 = value3;
    this.value3Container = value3Container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelStatsFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelStatsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind checks the views against whatever travel_stats_summary_full_view inflates, so a renamed
    // or removed id in that layout fails at bind time, not here.
    View root = inflater.inflate(LayoutIds.Layout2.travel_stats_summary_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelStatsFullBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // The block holds twelve checks. A layout that lacks both value2 and value3 gives an error
    // naming value2, because value2 is checked first and the break skips the rest.
    missingId: {
      id = LayoutIds.Id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = LayoutIds.Id.label1;
      // The FitTextView type is enforced by the cast on this assignment, so a plain TextView with
      // the label1 id raises ClassCastException rather than the missing-view error.
      FitTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = LayoutIds.Id.label2;
      FitTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = LayoutIds.Id.label3;
      FitTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = LayoutIds.Id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = LayoutIds.Id.title;
      // seeAll and title are looked up as TextView, so any TextView subclass satisfies them.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = LayoutIds.Id.value1;
      FitTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = LayoutIds.Id.value1Container;
      LinearLayout value1Container = ViewBindings.findChildViewById(rootView, id);
      if (value1Container == null) {
        break missingId;
      }

      id = LayoutIds.Id.value2;
      FitTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = LayoutIds.Id.value2Container;
      LinearLayout value2Container = ViewBindings.findChildViewById(rootView, id);
      if (value2Container == null) {
        break missingId;
      }

      id = LayoutIds.Id.value3;
      FitTextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = LayoutIds.Id.value3Container;
      LinearLayout value3Container = ViewBindings.findChildViewById(rootView, id);
      if (value3Container == null) {
        break missingId;
      }

      // Once this line is reached, all twelve final fields are non-null, so callers can use any of
      // them without checks.
      return new TravelStatsFullBinding((ConstraintLayout) rootView, card, label1, label2, label3,
          seeAll, title, value1, value1Container, value2, value2Container, value3, value3Container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here even though nothing was dereferenced; its message
    // carries the name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
