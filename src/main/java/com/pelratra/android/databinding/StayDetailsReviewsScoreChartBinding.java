/*
 * Fills a hotel reviews score chart from a StayResultDetailsReviewsScoreChartViewModel: rating,
 * maximum score, evaluation and description texts, plus the score bar list and its visibility.
 * setModel and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and, if either is set, reads every model value and writes it
 * to the views. A null model clears the texts, passes a null item list, and leaves the list
 * visibility at 0, which is View.VISIBLE.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StayDetailsReviewsScoreChartBinding extends ScoreChartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public StayDetailsReviewsScoreChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root ConstraintLayout at index 0 and the five bound children at 1 to 5,
    // passed to the parent class in the order shown below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private StayDetailsReviewsScoreChartBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (TextView) bindings[2]
        );
    // All five children were tagged for lookup, so each has its tag cleared here, as does the
    // root.
    this.avgScore.setTag(null);
    this.description.setTag(null);
    this.evaluation.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.reviewsScoreBars.setTag(null);
    this.scoreMax.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 so the first pass runs even before a model is assigned.
    invalidateAll();
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (29 == variableId) {
        // Only id 29 is accepted; setModel reports the same id to notifyPropertyChanged. Any other
        // id returns false without changing anything.
        setModel((com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsScoreChartViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsScoreChartViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Bit 0x1 is OR-ed in, so an earlier invalidation bit survives until the next pass.
        mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of the model change before the rebind is scheduled.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the flags inside the lock means a setModel call during this pass sets a new bit
        // and triggers another pass rather than being dropped.
        mDirtyFlags = 0;
    }
    com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewsScoreChartViewModel model = mModel;
    java.lang.String modelEvaluation = null;
    java.lang.String modelDescription = null;
    java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelScores = null;
    int modelReviewChartVisibility = 0;
    java.lang.String modelRating = null;
    java.lang.String modelScoreMax = null;

    // Either bit triggers a full read; there is no per-property tracking, since onFieldChange
    // never reports a change.
    if ((dirtyFlags & 0x3L) != 0) {



            if (model != null) {
                // read model.evaluation
                modelEvaluation = model.getEvaluation();
                // read model.description
                modelDescription = model.getDescription();
                // read model.scores
                modelScores = model.getScores();
                // read model.rating
                modelRating = model.getRating();
                // read model.scoreMax
                modelScoreMax = model.getScoreMax();
                // read model.reviewChartVisibility
                modelReviewChartVisibility = model.getReviewChartVisibility();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.avgScore, modelRating);
        TextViewBindingAdapter.setText(this.description, modelDescription);
        TextViewBindingAdapter.setText(this.evaluation, modelEvaluation);
        this.reviewsScoreBars.setVisibility(modelReviewChartVisibility);
        // Runs right after the visibility is set, so the list receives its items, or null for a
        // null model, even while hidden.
        com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.reviewsScoreBars, modelScores, null, null, null);
        TextViewBindingAdapter.setText(this.scoreMax, modelScoreMax);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
