/*
 * Holds the views of the trip-share let-someone-edit row: a divider, a share button and an email
 * field under a LinearLayout root. Its fields match the auto-share row except that it has a
 * divider where that row has a switch. bind checks divider, shareButton and userEmail in that
 * order before it builds the binding.
 */
package com.pelratra.android.trips.summaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.trips.summaries.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripShareLetSomeoneEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider is typed as plain View, so any view with this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final EditText userEmail;

  private TripShareLetSomeoneEditBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull Button shareButton, @NonNull EditText userEmail) {
    this.rootView = rootView;
    this.divider = divider;
    this.shareButton = shareButton;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripShareLetSomeoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout attributes are not applied, because the
    // inflater has no parent to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripShareLetSomeoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.Layout2.trip_share_adapter_let_someone_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripShareLetSomeoneEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = LayoutIds.Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = LayoutIds.Id.shareButton;
      // shareButton and userEmail use the same id constants as TripShareAutoShareBinding, so both
      // layouts are expected to carry these ids.
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = LayoutIds.Id.userEmail;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      return new TripShareLetSomeoneEditBinding((LinearLayout) rootView, divider, shareButton,
          userEmail);
    }
    // The lookup order decides the message: a row missing both shareButton and userEmail is
    // reported as missing shareButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
