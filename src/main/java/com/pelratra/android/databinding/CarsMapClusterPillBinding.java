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
 * A view binding class for the hierarchy rooted at {@link #rootView}.
 */
public final class CarsMapClusterPillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private CarsMapClusterPillBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the hierarchy without attaching it to a parent.
   *
   * <p>The root of the hierarchy can be accessed through {@link #getRoot()}.
   */
  @NonNull
  public static CarsMapClusterPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the hierarchy into {@code parent}. If {@code attachToParent} is true, the hierarchy
   * is attached to {@code parent}.
   *
   * <p>The root of the hierarchy can be accessed through {@link #getRoot()}.
   */
  @NonNull
  public static CarsMapClusterPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind always receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.elvavo_cars_map_redux_cluster_pill_regular, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method presumes that the view hierarchy was already inflated. Does NOT inflate the
   * hierarchy.
   *
   * <p>The root of the hierarchy can be accessed through {@link #getRoot()}.
   */
  @NonNull
  public static CarsMapClusterPillBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the single error path, which reports the resource
    // name of the missing id.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new CarsMapClusterPillBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
