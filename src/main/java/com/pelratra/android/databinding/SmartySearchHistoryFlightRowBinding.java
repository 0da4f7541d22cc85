package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the XML layout file
 * @see R.layout#smarty_search_history_flight_row
 */
public final class SmartySearchHistoryFlightRowBinding implements ViewBinding {

  /**
   * The layout's top-level LinearLayout, returned by getRoot.
   */
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView destinationAirportCode;

  @NonNull
  public final FitTextView multicityAirports;

  @NonNull
  public final TextView originAirportCode;

  @NonNull
  public final ImageView searchHistoryIcon;

  /**
   * Inflates a new instance of this view binding class. Passing in an inflater means that the
   * class is able to generate the layout based on its path using the inflater's context.
   */
  @NonNull
  public static SmartySearchHistoryFlightRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class. Passing in an inflater means that the
   * class is able to generate the layout based on its path using the inflater's context. Setting
   * attachToParent to true will add a new view to the parent. The root property of the binding
   * will still be the top-most view.
   */
  @NonNull
  public static SmartySearchHistoryFlightRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. With attachToParent true, a null
    // parent throws NullPointerException at addView.
    final View root = inflater.inflate(R.layout.smarty_search_history_flight_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return SmartySearchHistoryFlightRowBinding.bind(root);
  }

  /**
   * Grabs the root view of this ViewBinding.
   * @return The root view.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private SmartySearchHistoryFlightRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView dates, @NonNull
      TextView destinationAirportCode, @NonNull FitTextView multicityAirports, @NonNull
      TextView originAirportCode, @NonNull ImageView searchHistoryIcon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dates = dates;
    this.destinationAirportCode = destinationAirportCode;
    this.multicityAirports = multicityAirports;
    this.originAirportCode = originAirportCode;
    this.searchHistoryIcon = searchHistoryIcon;
  }

  /**
   * Binds a view to a new instance of this view binding class.
   * @param view The view to use to inflate this view binding class.
   * @return A new instance of SmartySearchHistoryFlightRowBinding bound to the received view.
   * @throws NullPointerException If not all required views were found.
   */
  @NonNull
  public static SmartySearchHistoryFlightRowBinding bind(@NonNull View view) {
    // id always holds the view being looked up. The first missing view ends the search and its
    // resource name goes into the exception.
    int id;
    missingId: {
      // Lookups run in field order: arrow, dates, destinationAirportCode, multicityAirports,
      // originAirportCode, searchHistoryIcon.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(view, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.dates;
      TextView dates = ViewBindings.findChildViewById(view, R.id.dates);
      if (dates == null) {
        break missingId;
      }

      id = R.id.destinationAirportCode;
      TextView destinationAirportCode = ViewBindings.findChildViewById(view, R.id.destinationAirportCode);
      if (destinationAirportCode == null) {
        break missingId;
      }

      id = R.id.multicityAirports;
      // The lookup is typed as FitTextView, so the layout must use that widget under this id.
      FitTextView multicityAirports = ViewBindings.findChildViewById(view, R.id.multicityAirports);
      if (multicityAirports == null) {
        break missingId;
      }

      id = R.id.originAirportCode;
      TextView originAirportCode = ViewBindings.findChildViewById(view, R.id.originAirportCode);
      if (originAirportCode == null) {
        break missingId;
      }

      id = R.id.searchHistoryIcon;
      ImageView searchHistoryIcon = ViewBindings.findChildViewById(view, R.id.searchHistoryIcon);
      if (searchHistoryIcon == null) {
        break missingId;
      }

      // The cast requires the bound view to be the LinearLayout root. Another root type throws
      // ClassCastException.
      return new SmartySearchHistoryFlightRowBinding((LinearLayout) view, arrow, dates,
          destinationAirportCode, multicityAirports, originAirportCode, searchHistoryIcon);
    }
    // The resource name is resolved only on failure, so successful binds skip this lookup.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
