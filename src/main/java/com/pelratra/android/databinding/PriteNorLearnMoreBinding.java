/*
 * Binds a learn-more drawer item: a LinearLayout root, a title text, and a second text that
 * forwards clicks to the model. The second text is shown only when the model reports that the
 * active trip is unavailable. The view model is the sole input and no observable fields are
 * tracked. The views refresh only after setModel or invalidateAll mark dirty bits and a rebind
 * runs executeBindings.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.trips.pritenor.PriteNorViewModel;

public class PriteNorLearnMoreBinding
  extends PriteNorBindingBase
  implements ClickCallback.ClickCallbackListener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final View.OnClickListener mCallback224;
  // Bit 0 marks a model change, bit 1 a full rebind.
  private long mDirtyFlags = -1L;
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final LinearLayout mboundView0;
  
  public PriteNorLearnMoreBinding(DataBindingComponent component, View root)
  {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }
  
  private PriteNorLearnMoreBinding(DataBindingComponent component, View root, Object[] bindings)
  {
    // A local field count of 0 matches onFieldChange always returning false, since nothing inside
    // the model is observed.
    super(component, root, 0);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((TextView)bindings[1]);
    this.mboundView1.setTag(null);
    this.mboundView2 = ((TextView)bindings[2]);
    this.mboundView2.setTag(null);
    setRootTag(root);
    this.mCallback224 = new ClickCallback(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View clickedView)
  {
    PriteNorViewModel.EmptyDrawerItem model = this.mModel;
    if (model != null) {
      // Does nothing when no model is set; sourceId is ignored because mCallback224 is the only
      // callback.
      model.onLearnMoreClicked();
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    boolean activeTripUnavailable = false;
    String title = null;
    PriteNorViewModel.EmptyDrawerItem model = this.mModel;
    // 0x3 covers both bits, so either setModel (flags 1) or a full rebind (flags 2) reloads the
    // title and visibility. With a null model the title is set to null and mboundView2 is hidden.
    if (((dirtyFlags & 0x3) != 0L) && (model != null))
    {
      activeTripUnavailable = model.isActiveTripUnavailable();
      title = model.getTitle();
    }
    if ((dirtyFlags & 0x3) != 0L)
    {
      TextViewBindingAdapter.setText(this.mboundView1, title);
      ViewBindingAdapters.setViewVisible(this.mboundView2, activeTripUnavailable);
    }
    // Only bit 1 attaches the listener. For example, setModel gives flags 1, and 1 & 2 = 0, so the
    // listener set during the first full rebind stays in place.
    if ((dirtyFlags & 0x2) != 0L) {
      this.mboundView2.setOnClickListener(this.mCallback224);
    }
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
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setModel(PriteNorViewModel.EmptyDrawerItem model)
  {
    this.mModel = model;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    if (29 == variableId)
    {
      setModel((PriteNorViewModel.EmptyDrawerItem)variable);
      return true;
    }
    return false;
  }
}
