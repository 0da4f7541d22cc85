/*
 * Declares the binding type for a room-group card layout. It holds final references to the card
 * container and two text views, plus a bindable RoomGroup model that concrete subclasses apply
 * through setModel. The static inflate overloads create the layout and its binding in one step.
 * The bind overloads attach a binding to a view already inflated from that layout. Every overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.hotels.model.deals.models.RoomGroup;

public abstract class StayDealsRoomGroupBinding extends ViewDataBinding {
  @NonNull
  public final CardView contentCard;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView showActionLabel;

  /**
   * Written only by subclass setModel implementations and read back by getModel; it stays null
   * until a model is set, so callers of getModel must handle null.
   */
  @Bindable
  protected RoomGroup mModel;

  /**
   * The views arrive already resolved from the inflated hierarchy, and _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected StayDealsRoomGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView contentCard, TextView groupTitle, TextView showActionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCard = contentCard;
    this.groupTitle = groupTitle;
    this.showActionLabel = showActionLabel;
  }

  public abstract void setModel(@Nullable RoomGroup model);

  @Nullable
  public RoomGroup getModel() {
    return mModel;
  }

  @NonNull
  public static StayDealsRoomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayDealsRoomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StayDealsRoomGroupBinding>inflateInternal(inflater, com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_deals_room_group, root, attachToRoot, component);
  }

  @NonNull
  public static StayDealsRoomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayDealsRoomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StayDealsRoomGroupBinding>inflateInternal(inflater, com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_deals_room_group, null, false, component);
  }

  public static StayDealsRoomGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayDealsRoomGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (StayDealsRoomGroupBinding)bind(component, view, com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_deals_room_group);
  }
}
