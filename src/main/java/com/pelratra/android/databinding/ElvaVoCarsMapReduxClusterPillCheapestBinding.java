/*
 * Wraps the cluster-pill layout for the cars map, exposing its LinearLayout root and the one
 * TextView inside it. The inflate overloads inflate the layout and hand it to bind. bind looks up
 * the text view by id and builds the binding, or throws with the id's resource name when the view
 * is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

/**
 * Binds the single TextView of R.layout.elvavo_cars_map_redux_cluster_pill_cheapest.
 */
public final class ElvaVoCarsMapReduxClusterPillCheapestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ElvaVoCarsMapReduxClusterPillCheapestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvaVoCarsMapReduxClusterPillCheapestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvaVoCarsMapReduxClusterPillCheapestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the LinearLayout itself. Attaching happens
    // below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.elvavo_cars_map_redux_cluster_pill_cheapest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvaVoCarsMapReduxClusterPillCheapestBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ElvaVoCarsMapReduxClusterPillCheapestBinding((LinearLayout) rootView,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
