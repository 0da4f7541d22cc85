/*
 * Binds one car search result row: a clickable card root, two included card sections (top and
 * bottom), and a previously-booked block with its divider, all fed from one CarSearchResultModel.
 * setModel, invalidateAll and the included cards' change callbacks record bits in mDirtyFlags.
 * executeBindings later consumes those bits, pushes model values and the model itself into the
 * views and child bindings, and then runs the children's own pending bindings. A click on the root
 * reaches _internalCallbackOnClick through the ClickCallback made in the constructor.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking;
import com.pelratra.android.elvavo.results.details.common.PreviouslyBookedLayout;
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;

public class ElvaVoCarsResultsListitemBinding
  extends CarsResultsSearchResultContentBinding
  implements ClickCallback.ClickCallbackListener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final View.OnClickListener mCallback304;
  // Bit 0: top card changed, bit 1: bottom card changed, bit 2: model changed, bit 3: full rebind.
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  
  static
  {
    // Six binding slots: the root at slot 0 includes the top and bottom card layouts at slots 3
    // and 4, and the divider view is mapped to slot 5.
    sIncludes.setIncludes(0, new String[] { "elvavo_cars_results_listitem_searchresult_top", "elvavo_cars_results_listitem_searchresult_bottom" }, new int[] { 3, 4 }, new int[] { AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult_top, AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult_bottom });
    sViewsWithIds.put(AppResources.ViewIds.divider, 5);
  }
  
  public ElvaVoCarsResultsListitemBinding(DataBindingComponent component, View root)
  {
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }
  
  private ElvaVoCarsResultsListitemBinding(DataBindingComponent component, View root, Object[] bindings)
  {
    // The local field count of 2 covers the two included cards, which onFieldChange handles as
    // local ids 0 (top) and 1 (bottom).
    super(component, root, 2, (CarCardBottomBinding)bindings[4], (CarSearchResultTopBinding)bindings[3], (View)bindings[5], (PreviouslyBookedLayout)bindings[2], (View)bindings[1]);
    setContainedBinding(this.carCardBottom);
    setContainedBinding(this.carCardTop);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.previouslyBooked.setTag(null);
    this.previouslyBookedDivider.setTag(null);
    setRootTag(root);
    this.mCallback304 = new ClickCallback(this, 1);
    // Replaces the -1 start value with the full-rebind bit alone and also invalidates both cards.
    invalidateAll();
  }
  
  private boolean onChangeCarCardBottom(CarCardBottomBinding binding, int fieldId)
  {
    // Only field id 0 marks the bottom card dirty; any other id is reported as unhandled.
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeCarCardTop(CarSearchResultTopBinding binding, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View clickedView)
  {
    // sourceId is not checked because the only callback feeding this method has id 1; with no
    // model set, the click is dropped.
    CarSearchResultModel model = this.mModel;
    if (model != null) {
      model.onCardClicked(clickedView);
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are read and cleared in one locked step, so a change that arrives while binding
      // runs sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    int resultBackground = 0;
    SearchResultPersonalizedRanking previouslyBookedData = null;
    int previouslyBookedDataVisibility = 0;
    CarSearchResultModel model = this.mModel;
    // 0xC tests the model and full-rebind bits. After setModel the flags are 4, and 4 & 0xC is
    // non-zero, so values are read. A top-card change alone gives 1 & 0xC = 0 and skips this. With
    // a null model the defaults (0, null, 0) are applied below.
    if (((dirtyFlags & 0xC) != 0L) && (model != null))
    {
      previouslyBookedData = model.getPreviouslyBookedData();
      previouslyBookedDataVisibility = model.getPreviouslyBookedDataVisibility();
      resultBackground = model.getResultBackground();
    }
    if ((dirtyFlags & 0xC) != 0L)
    {
      this.carCardBottom.setModel(model);
      this.carCardTop.setModel(model);
      ViewBindingAdapters.setBackgroundResource(this.mboundView0, resultBackground);
      this.previouslyBooked.setVisibility(previouslyBookedDataVisibility);
      this.previouslyBooked.setPersonalizedRanking(previouslyBookedData);
      this.previouslyBookedDivider.setVisibility(previouslyBookedDataVisibility);
    }
    // The listener is attached only on a full rebind, since mCallback304 never changes; setModel
    // alone leaves it in place.
    if ((dirtyFlags & 0x8) != 0L) {
      this.mboundView0.setOnClickListener(this.mCallback304);
    }
    // Runs the cards' own pending bindings on every pass, including passes triggered only by a
    // card change.
    executeBindingsOn(this.carCardTop);
    executeBindingsOn(this.carCardBottom);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // The row counts as pending while either card still has work, even when this row's own flags
    // are clear.
    if (this.carCardTop.hasPendingBindings()) {
      return true;
    }
    if (this.carCardBottom.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 8L;
    }
    this.carCardTop.invalidateAll();
    this.carCardBottom.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    default: 
      return false;
    case 0: 
      return onChangeCarCardTop((CarSearchResultTopBinding)object, fieldId);
    case 1: 
      return onChangeCarCardBottom((CarCardBottomBinding)object, fieldId);
    }
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner owner)
  {
    super.setLifecycleOwner(owner);
    this.carCardTop.setLifecycleOwner(owner);
    this.carCardBottom.setLifecycleOwner(owner);
  }
  
  @Override
  public void setModel(CarSearchResultModel model)
  {
    this.mModel = model;
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    if (29 == variableId)
    {
      setModel((CarSearchResultModel)variable);
      return true;
    }
    return false;
  }
}
