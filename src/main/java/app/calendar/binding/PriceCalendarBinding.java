/*
 * Binds the price calendar layout and exposes its DragSelectRecyclerView. inflate creates the
 * layout and calls bind, which finds the recycler view by id and requires the root to be a
 * FrameLayout.
 */
package app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.common.calendar.CalendarResources;
import com.pelratra.android.common.calendar.legacy.ui.DragSelectRecyclerView;

public final class PriceCalendarBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Never null once built, because bind throws instead of constructing a binding without it.
   */
  public final DragSelectRecyclerView calendarRecyclerView;

  private PriceCalendarBinding(FrameLayout rootView,
      DragSelectRecyclerView calendarRecyclerView) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PriceCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PriceCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw NullPointerException. The
    // single-argument overload avoids this by passing false.
    View root = inflater.inflate(CalendarResources.layout.fragment_price_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriceCalendarBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      DragSelectRecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, CalendarResources.id.calendarRecyclerView);
      if (calendarRecyclerView == null) {
        id = CalendarResources.id.calendarRecyclerView;
        break missingId;
      }
      // The lookup succeeds before this cast, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new PriceCalendarBinding((FrameLayout) rootView, calendarRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
