/*
 * Binds a car provider rating bottom sheet to its views: booking and close click handlers, a
 * provider logo, rating and sentiment texts, and a list of rating categories with its decorations.
 * The constructor maps ten views out of the inflated layout, hands them to the base class and
 * requests a full first pass. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, reads every value from
 * the view model and pushes each one into its view. Only the view model drives updates, because
 * onFieldChange reacts to no field.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.elvavo.results.details.car.CarRatingBottomSheetItem;
import com.pelratra.android.elvavo.results.details.car.CarRatingCategory;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemPrice;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ElvavoCarDetailsProviderRatingBottomsheetBinding2 extends ElvavoCarDetailsProviderRatingBottomsheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views reached only by id to slots 7, 8 and 9 of the ten-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.providerRatingScale, 7);
        sViewsWithIds.put(ViewIds.divider, 8);
        sViewsWithIds.put(ViewIds.providerPrice, 9);
    }
    /**
     * Root NestedScrollView of the sheet, held in slot 0 of the bindings array.
     */
    private final NestedScrollView mboundView0;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ElvavoCarDetailsProviderRatingBottomsheetBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks the library for a ten-element array of the layout's views, with slots 7 to 9 filled
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ElvavoCarDetailsProviderRatingBottomsheetBinding2(DataBindingComponent bindingComponent, View root,
                                                                       Object[] bindings) {
        // Each index and cast must match the layout; a view of another type in any slot makes the
        // constructor throw ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0
                , (ProviderListItemBookButton) bindings[6]
                , (ImageView) bindings[1]
                , (View) bindings[8]
                , (ImageView) bindings[5]
                , (ProviderListItemPrice) bindings[9]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // The views in slots 0 to 6 have their tags cleared once mapped. The id-only views in
        // slots 7 to 9 are left as they are.
        this.bookingButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.providerLogo.setTag(null);
        this.providerRating.setTag(null);
        this.providerRatingCategories.setTag(null);
        this.providerRatingSentiment.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. If no view model has been set yet, the views receive
        // nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind and bit 0x1 a view model change. The flags start at -1,
            // and this assignment replaces them rather than ORing, folding any pending 0x1 into
            // 0x2. Both bits fall inside the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 58 is accepted, the same id setViewModel notifies. Any other id returns false,
        // so the caller learns the variable does not belong to this layout.
        if (58 == variableId) {
            setViewModel((CarRatingBottomSheetItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarRatingBottomSheetItem ViewModel) {
        // The field is written before the flag is set, so the rebind requested below sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, then queues the rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter called during this pass set fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnBookClicked = null;
        java.lang.String viewModelRatingSentiment = null;
        java.lang.String viewModelRating = null;
        java.lang.String viewModelProviderLogo = null;
        java.util.List<CarRatingCategory> viewModelRatingCategories = null;
        android.view.View.OnClickListener viewModelOnCloseClicked = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2> viewModelGetDecorationsViewGetContext = null;
        CarRatingBottomSheetItem viewModel = mViewModel;

        // Either bit forces every value to be read again; for example, after invalidateAll 0x2 &
        // 0x3 = 2. There is no per-property mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model every local stays null, and each view below is given null.
            if (viewModel != null) {
                // read viewModel::onBookClicked
                viewModelOnBookClicked = viewModel.getOnBookClicked();
                // read viewModel.ratingSentiment
                viewModelRatingSentiment = viewModel.getRatingSentiment();
                // read viewModel.rating
                viewModelRating = viewModel.getRating();
                // read viewModel.providerLogo
                viewModelProviderLogo = viewModel.getProviderLogo();
                // read viewModel::onCloseClicked
                viewModelOnCloseClicked = viewModel.getOnCloseClicked();
                // read viewModel.getDecorations(getRoot().getContext())
                viewModelGetDecorationsViewGetContext = viewModel.getDecorations(getRoot().getContext());
                // read viewModel.ratingCategories
                viewModelRatingCategories = viewModel.getRatingCategories();
            }
        }
        // Uses the same mask as the read step, so reading values and writing views always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bookingButton.setOnClickListener(viewModelOnBookClicked);
            this.closeButton.setOnClickListener(viewModelOnCloseClicked);
            // The logo URL goes in as the third argument, with Boolean.FALSE and nulls for the
            // remaining options.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.providerLogo, null, viewModelProviderLogo, null, java.lang.Boolean.FALSE, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.providerRating, viewModelRating);
            // Decorations are set on the RecyclerView before its items are bound.
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.providerRatingCategories, viewModelGetDecorationsViewGetContext);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.providerRatingCategories, viewModelRatingCategories, null, null, null);
            TextViewBindingAdapter.setText(this.providerRatingSentiment, viewModelRatingSentiment);
        }
    }
}
