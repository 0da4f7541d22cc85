/*
 * Binds a BubblesCarouselUnitViewModel to the bubbles carousel. It maps nine views, fills texts,
 * visibilities and pager items, and routes link clicks back to the model. setViewModel raises
 * dirty bit 0x1 and invalidateAll raises 0x2. executeBindings clears the mask and rereads all
 * model values when either bit is set. The one-time wiring of the bubbles to the pager runs only
 * when 0x2 is set. A single LinkClickListener is created lazily and re-aimed at the current model
 * on each rebind.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.ui.component.BubblesPagerBindings;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AnyPagerAdapters;
import com.pelratra.android.core.ui.tooling.widget.viewpager.ViewPagerBindings;
import com.pelratra.android.BR;
import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.BubblesCarouselUnitViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UnitBubblesCarouselBinding extends BubblesCarouselBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * header and linkBarrier carry no binding expression, so they are found by view id at slots 7
   * and 8; this is also why the constructor never clears their tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 7);
    sViewsWithIds.put(R.id.linkBarrier, 8);
  }
  /**
   * Created on the first rebind with a non-null model and reused afterwards, so the link keeps one
   * listener object across model changes.
   */
  private LinkClickListener mLinkClickListener;

  /**
   * Every bit is set at first, so a rebind is pending from the start.
   */
  private long mDirtyFlags = -1L;

  public UnitBubblesCarouselBinding(DataBindingComponent bindingComponent,
      View root) {
    // 9 covers slots 0 to 8: slots 0 to 6 come from tags and slots 7 and 8 come from ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private UnitBubblesCarouselBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 0 is the root dynamicUnit, 1 label, 2 title, 3 description, 4 link, 5
    // carouselItems, 6 bubbles, 7 header and 8 linkBarrier.
    super(bindingComponent, root, 0
        , (com.pelratra.android.appbase.ui.component.ImageGalleryBubblesView) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    // Only the tagged views have their tags cleared; header and linkBarrier are left untouched.
    this.bubbles.setTag(null);
    this.carouselItems.setTag(null);
    this.description.setTag(null);
    this.dynamicUnit.setTag(null);
    this.label.setTag(null);
    this.link.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 here, so the first executeBindings also performs the pager wiring.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Besides forcing a full reread, bit 0x2 is what triggers the bubbles and page-selected
      // wiring.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // A model of the wrong type throws ClassCastException; any other id returns false.
      setViewModel((com.pelratra.android.lorrazo.viewmodels.BubblesCarouselUnitViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BubblesCarouselUnitViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only bit 0x1 is raised, so a plain model change rebinds texts and items but does not
      // rewire the pager.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is swapped out under the lock, so flags set during this pass stay pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.pelratra.android.lorrazo.viewmodels.CarouselItem> viewModelItems = null;
    java.lang.String viewModelDescription = null;
    java.lang.String viewModelLabel = null;
    boolean viewModelLabelVisible = false;
    com.pelratra.android.lorrazo.viewmodels.BubblesCarouselUnitViewModel viewModel = mViewModel;
    boolean viewModelDescriptionVisible = false;
    java.lang.String viewModelTitle = null;
    boolean viewModelLinkVisible = false;
    boolean viewModelTitleVisible = false;
    LinkClickListener viewModelOnLinkClickAndroidViewViewOnClickListener = null;
    java.lang.String viewModelLinkText = null;
    boolean viewModelUnitVisible = false;

    // A null model leaves the texts and items null, all visibility flags false and the click
    // listener null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.items
        viewModelItems = viewModel.getItems();
        // read viewModel.description
        viewModelDescription = viewModel.getDescription();
        // read viewModel.label
        viewModelLabel = viewModel.getLabel();
        // read viewModel.labelVisible
        viewModelLabelVisible = viewModel.getLabelVisible();
        // read viewModel.descriptionVisible
        viewModelDescriptionVisible = viewModel.getDescriptionVisible();
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
        // read viewModel.linkVisible
        viewModelLinkVisible = viewModel.getLinkVisible();
        // read viewModel.titleVisible
        viewModelTitleVisible = viewModel.getTitleVisible();
        // read viewModel::onLinkClick
        viewModelOnLinkClickAndroidViewViewOnClickListener = (mLinkClickListener == null) ? (mLinkClickListener = new LinkClickListener()) : mLinkClickListener;
        // read viewModel.linkText
        viewModelLinkText = viewModel.getLinkText();
        // read viewModel.unitVisible
        viewModelUnitVisible = viewModel.getUnitVisible();
      }
      // setValue returns the cached listener now aimed at this model, so the link is given that
      // listener; with a null model this is skipped and the link's listener is set to null.
      if (viewModel != null) {
        // read viewModel::onLinkClick
        viewModelOnLinkClickAndroidViewViewOnClickListener = viewModelOnLinkClickAndroidViewViewOnClickListener.setValue(viewModel);
      }
    }
    // Bit 0x2 comes only from invalidateAll, including the constructor's call, so this wiring runs
    // on the first pass and after later invalidations, not on a plain setViewModel.
    if ((dirtyFlags & 0x2L) != 0) {
      BubblesPagerBindings.attachBubblesPager(this.bubbles, this.carouselItems);
      // Binds the pager's page-selected handling with no action and Boolean.FALSE, both fixed
      // rather than read from the model.
      ViewPagerBindings.bindPageSelectedAction(this.carouselItems, null, java.lang.Boolean.FALSE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The item list is handed to the pager even when it is null, which happens whenever the
      // model is null.
      AnyPagerAdapters.bindAdapterItems(this.carouselItems, viewModelItems);
      TextViewBindingAdapter.setText(this.description, viewModelDescription);
      ViewBindingAdapters.setViewVisible(this.description, viewModelDescriptionVisible);
      // The whole unit's visibility follows unitVisible, and each child view also has its own
      // flag.
      ViewBindingAdapters.setViewVisible(this.dynamicUnit, viewModelUnitVisible);
      TextViewBindingAdapter.setText(this.label, viewModelLabel);
      ViewBindingAdapters.setViewVisible(this.label, viewModelLabelVisible);
      TextViewBindingAdapter.setText(this.link, viewModelLinkText);
      // The listener is set before link visibility is applied, so the two are updated together in
      // the same pass.
      this.link.setOnClickListener(viewModelOnLinkClickAndroidViewViewOnClickListener);
      ViewBindingAdapters.setViewVisible(this.link, viewModelLinkVisible);
      TextViewBindingAdapter.setText(this.title, viewModelTitle);
      ViewBindingAdapters.setViewVisible(this.title, viewModelTitleVisible);
    }
  }
  // Listener Stub Implementations
  public static class LinkClickListener implements android.view.View.OnClickListener{
    /**
     * The model that clicks are forwarded to, replaced on each rebind through setValue.
     */
    private BubblesCarouselUnitViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever this listener is attached, because it is only attached after
      // setValue is called with a non-null model.
      value.onLinkClick(arg0); 
    }
    public LinkClickListener setValue(BubblesCarouselUnitViewModel value) {
      this.value = value;
      // Returning null for a null model means the caller attaches no listener rather than one that
      // would fail on click.
      return value == null ? null : this;
    }
  }
}
