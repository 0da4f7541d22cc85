/*
 * Binds one calendar day cell, holding typed references to its date text, its price text, and a
 * shimmer text with its container. inflate creates the day layout and passes the root to bind.
 * bind looks up each child by id and either returns a binding or throws when a required child is
 * absent.
 */
package app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.common.calendar.CalendarResources;

public final class CalendarDayItemBinding implements ViewBinding {
  private final View rootView;

  public final MaterialTextView calendarDate;

  /**
   * May be null when the layout has no calendarDay view, so check it before use.
   */
  public final FrameLayout calendarDay;

  /**
   * Always the same object as the root view, so this field and getRoot() can be used
   * interchangeably.
   */
  public final View calendarDayContainer;

  public final MaterialTextView price;

  public final MaterialTextView priceShimmer;

  public final ShimmerFrameLayout priceShimmerContainer;

  private CalendarDayItemBinding(View rootView, MaterialTextView calendarDate,
      FrameLayout calendarDay, View calendarDayContainer, MaterialTextView price,
      MaterialTextView priceShimmer, ShimmerFrameLayout priceShimmerContainer) {
    this.rootView = rootView;
    this.calendarDate = calendarDate;
    this.calendarDay = calendarDay;
    this.calendarDayContainer = calendarDayContainer;
    this.price = price;
    this.priceShimmer = priceShimmer;
    this.priceShimmerContainer = priceShimmerContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CalendarDayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarDayItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved, and attaching is left to the
    // next step. With attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(CalendarResources.layout.view_calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarDayItemBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      MaterialTextView calendarDate = ViewBindings.findChildViewById(rootView, CalendarResources.id.calendarDate);
      if (calendarDate == null) {
        id = CalendarResources.id.calendarDate;
        break missingId;
      }
      // Optional view: may be absent in some layout variants.
      FrameLayout calendarDay = ViewBindings.findChildViewById(rootView, CalendarResources.id.calendarDay);
      // The root is reused as the container. Because rootView is typed View and never cast, any
      // root view class is accepted.
      View calendarDayContainer = rootView;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, CalendarResources.id.price);
      if (price == null) {
        id = CalendarResources.id.price;
        break missingId;
      }
      MaterialTextView priceShimmer = ViewBindings.findChildViewById(rootView, CalendarResources.id.priceShimmer);
      if (priceShimmer == null) {
        id = CalendarResources.id.priceShimmer;
        break missingId;
      }
      ShimmerFrameLayout priceShimmerContainer = ViewBindings.findChildViewById(rootView, CalendarResources.id.priceShimmerContainer);
      if (priceShimmerContainer == null) {
        id = CalendarResources.id.priceShimmerContainer;
        break missingId;
      }
      return new CalendarDayItemBinding(rootView, calendarDate, calendarDay, calendarDayContainer, price, priceShimmer, priceShimmerContainer);
    }
    // Required views are checked in order: date, price, shimmer, then shimmer container, so only
    // the first missing one is named. If both price and priceShimmer are absent, the message names
    // price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
