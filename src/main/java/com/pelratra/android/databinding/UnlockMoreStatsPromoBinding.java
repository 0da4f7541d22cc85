/*
 * Binds the travel stats unlock-more-stats promo into an existing container. inflate adds the
 * layout's views straight under parent and then binds parent itself, so parent becomes the binding
 * root. bind needs a FitTextView, a Button and a TextView with the listed IDs among the root's
 * descendants. It throws for the first one it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class UnlockMoreStatsPromoBinding implements ViewBinding {
  /**
   * Kept as a plain View because the root is whatever container the views were inflated into, not
   * a view declared by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FitTextView connectYourInboxLabel;

  @NonNull
  public final Button connectYourInboxLabelButton;

  @NonNull
  public final TextView orLabel;

  private UnlockMoreStatsPromoBinding(@NonNull View rootView,
      @NonNull FitTextView connectYourInboxLabel,
      @NonNull Button connectYourInboxLabelButton, @NonNull TextView orLabel) {
    this.rootView = rootView;
    this.connectYourInboxLabel = connectYourInboxLabel;
    this.connectYourInboxLabelButton = connectYourInboxLabelButton;
    this.orLabel = orLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockMoreStatsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because inflate attaches the views to parent and then binds parent as the root; a
    // null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent; its return value is ignored since
    // bind works on parent.
    inflater.inflate(AppResources.LayoutIds.travel_stats_unlock_more_stats_promo, parent);
    return bind(parent);
  }

  @NonNull
  public static UnlockMoreStatsPromoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the missing view's ID to the error
    // path.
    missingId: {
      id = AppResources.ViewIds.connectYourInboxLabel;
      FitTextView connectYourInboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectYourInboxLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.connectYourInboxLabelButton;
      Button connectYourInboxLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (connectYourInboxLabelButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orLabel;
      TextView orLabel = ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      // No cast is needed: rootView is stored as given, so bind works on any view that contains
      // the three IDs.
      return new UnlockMoreStatsPromoBinding(rootView, connectYourInboxLabel,
          connectYourInboxLabelButton, orLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
