/*
 * Binds a StayResultDetailsReviewItem to a review row of eleven views: text views for the item's
 * names, dates, score and comments, plus sign icons and a site logo. All view state is read from
 * the item in one pass and written in a second, both guarded by the same mask, so any change
 * rewrites every view. The item is not observed, so views refresh only after setViewModel or
 * invalidateAll sets a dirty bit and a rebind runs. Visibilities, the root's click listener and
 * whether the root is clickable all come straight from the item.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class StayDetailsReviewsReviewItemBinding extends StayReviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * setViewModel sets bit 0x1 and invalidateAll sets 0x2; the constructor's invalidateAll
     * replaces this all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StayDetailsReviewsReviewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StayDetailsReviewsReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared on each bound view and on the root once their references are held in
        // fields.
        this.category.setTag(null);
        this.genericComment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthYear.setTag(null);
        this.negativeComment.setTag(null);
        this.negativeSign.setTag(null);
        this.positiveComment.setTag(null);
        this.positiveSign.setTag(null);
        this.reviewScore.setTag(null);
        this.reviewerInitial.setTag(null);
        this.reviewerName.setTag(null);
        this.siteLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // Only variable id 58 applies and is forwarded to setViewModel; any other id returns
        // false.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewItem viewModel) {
        // Stores the item and sets bit 0x1; views change only when the requested rebind runs
        // executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setViewModel arriving during this pass
        // sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelReviewerName = null;
        java.lang.CharSequence viewModelNegativeComment = null;
        // These defaults apply when viewModel is null: texts null, listener null, clickable false,
        // and visibility ints 0, which equals View.VISIBLE, so a null item shows every view with
        // empty text.
        int viewModelReviewScoreVisibility = 0;
        int viewModelCategoryVisibility = 0;
        java.lang.CharSequence viewModelCategory = null;
        java.lang.CharSequence viewModelMonthYear = null;
        java.lang.String viewModelSiteUrl = null;
        java.lang.CharSequence viewModelGenericComment = null;
        java.lang.String viewModelReviewScore = null;
        int viewModelSiteLogoVisibility = 0;
        java.lang.String viewModelReviewerInitial = null;
        int viewModelNegativeCommentVisibility = 0;
        // Read once into a local so every getter below sees the same item, even if setViewModel
        // runs meanwhile.
        com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewItem viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnReviewClicked = null;
        java.lang.CharSequence viewModelPositiveComment = null;
        boolean viewModelClickable = false;
        int viewModelGenericCommentVisibility = 0;
        int viewModelPositiveCommentVisibility = 0;

        // Mask 0x3 accepts either bit, so setViewModel and invalidateAll both lead to reading
        // every getter below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.reviewerName
                    viewModelReviewerName = viewModel.getReviewerName();
                    // read viewModel.negativeComment
                    viewModelNegativeComment = viewModel.getNegativeComment();
                    // read viewModel.reviewScoreVisibility
                    viewModelReviewScoreVisibility = viewModel.getReviewScoreVisibility();
                    // read viewModel.categoryVisibility
                    viewModelCategoryVisibility = viewModel.getCategoryVisibility();
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                    // read viewModel.monthYear
                    viewModelMonthYear = viewModel.getMonthYear();
                    // read viewModel.siteUrl
                    viewModelSiteUrl = viewModel.getSiteUrl();
                    // read viewModel.genericComment
                    viewModelGenericComment = viewModel.getGenericComment();
                    // read viewModel.reviewScore
                    viewModelReviewScore = viewModel.getReviewScore();
                    // read viewModel.siteLogoVisibility
                    viewModelSiteLogoVisibility = viewModel.getSiteLogoVisibility();
                    // read viewModel.reviewerInitial
                    viewModelReviewerInitial = viewModel.getReviewerInitial();
                    // read viewModel.negativeCommentVisibility
                    viewModelNegativeCommentVisibility = viewModel.getNegativeCommentVisibility();
                    // read viewModel.onReviewClicked
                    viewModelOnReviewClicked = viewModel.getOnReviewClicked();
                    // read viewModel.positiveComment
                    viewModelPositiveComment = viewModel.getPositiveComment();
                    // read viewModel.clickable
                    viewModelClickable = viewModel.getClickable();
                    // read viewModel.genericCommentVisibility
                    viewModelGenericCommentVisibility = viewModel.getGenericCommentVisibility();
                    // read viewModel.positiveCommentVisibility
                    viewModelPositiveCommentVisibility = viewModel.getPositiveCommentVisibility();
                }
        }
        // Writes every view from the locals read above; both branches share mask 0x3, so a pass
        // never reads without writing.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.category, viewModelCategory);
            this.category.setVisibility(viewModelCategoryVisibility);
            TextViewBindingAdapter.setText(this.genericComment, viewModelGenericComment);
            this.genericComment.setVisibility(viewModelGenericCommentVisibility);
            // setOnClick assigns the listener and then sets clickable, so clickable false wins
            // even when a listener is given; the order matters because setting a listener alone
            // makes a view clickable.
            ViewBindingAdapter.setOnClick(this.mboundView0, viewModelOnReviewClicked, viewModelClickable);
            TextViewBindingAdapter.setText(this.monthYear, viewModelMonthYear);
            TextViewBindingAdapter.setText(this.negativeComment, viewModelNegativeComment);
            this.negativeComment.setVisibility(viewModelNegativeCommentVisibility);
            // The negative sign shares the negative comment's visibility, so the icon and its text
            // show or hide together; the positive pair below does the same.
            this.negativeSign.setVisibility(viewModelNegativeCommentVisibility);
            TextViewBindingAdapter.setText(this.positiveComment, viewModelPositiveComment);
            this.positiveComment.setVisibility(viewModelPositiveCommentVisibility);
            this.positiveSign.setVisibility(viewModelPositiveCommentVisibility);
            TextViewBindingAdapter.setText(this.reviewScore, viewModelReviewScore);
            this.reviewScore.setVisibility(viewModelReviewScoreVisibility);
            TextViewBindingAdapter.setText(this.reviewerInitial, viewModelReviewerInitial);
            TextViewBindingAdapter.setText(this.reviewerName, viewModelReviewerName);
            // The logo's visibility comes from the item's own siteLogoVisibility and is set before
            // the image call, independent of siteUrl.
            this.siteLogo.setVisibility(viewModelSiteLogoVisibility);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageFromUrl(this.siteLogo, viewModelSiteUrl);
        }
    }

}
