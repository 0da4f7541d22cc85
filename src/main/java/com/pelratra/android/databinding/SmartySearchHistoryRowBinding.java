/*
 * Binds one search history row, a LinearLayout root with destination, origin airport code, dates
 * and icon views, so callers skip repeated lookups. Both inflate overloads create the row and then
 * call bind. bind resolves each child by id and builds the binding, or throws naming the first id
 * it could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class SmartySearchHistoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView originAirportCode;

  @NonNull
  public final TextView searchHistoryDates;

  @NonNull
  public final ImageView searchHistoryIcon;

  private SmartySearchHistoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView destination, @NonNull TextView originAirportCode,
      @NonNull TextView searchHistoryDates, @NonNull ImageView searchHistoryIcon) {
    this.rootView = rootView;
    this.destination = destination;
    this.originAirportCode = originAirportCode;
    this.searchHistoryDates = searchHistoryDates;
    this.searchHistoryIcon = searchHistoryIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartySearchHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartySearchHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout parameters. The row is
    // added by addView only when attachToParent is set.
    View root = inflater.inflate(R.layout.smarty_search_history_package_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartySearchHistoryRowBinding bind(@NonNull View rootView) {
    int id;
    // The ids are looked up in this fixed order. If search_history_dates is absent, the block
    // exits with id holding that id, the message names it, and the icon is never searched.
    missingId: {
      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.originAirportCode;
      TextView originAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (originAirportCode == null) {
        break missingId;
      }

      id = R.id.search_history_dates;
      TextView searchHistoryDates = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryDates == null) {
        break missingId;
      }

      id = R.id.search_history_icon;
      ImageView searchHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the row root itself and throws
      // ClassCastException for another view type.
      return new SmartySearchHistoryRowBinding((LinearLayout) rootView, destination,
          originAirportCode, searchHistoryDates, searchHistoryIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
