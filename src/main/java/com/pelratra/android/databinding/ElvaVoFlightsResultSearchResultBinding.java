/*
 * Binds a FlightResultViewModel to a flight result card and passes that model on to two included
 * child bindings: the result content and the saved-badge text. mapBindings fills five slots: the
 * root layout, the card, the included content, the included saved badge and the business trip
 * badge found by id. setViewModel sets a dirty bit and requests a rebind. executeBindings forwards
 * the model to both children only when the model bit or the invalidate bit is set. It then runs
 * the children's own pending bindings in the same pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelratra.android.R;
import com.pelratra.android.k4b.BusinessTripBadge;

import elvavo.flight.results.FlightResultViewModel;

public class ElvaVoFlightsResultSearchResultBinding extends FlightSearchResultItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private final FlightSearchResultContentBinding flightSearchResultContent;
    /**
     * Dirty bits: 1 is a change reported by the saved badge binding, 2 a new view model and 4
     * invalidateAll. Starting at -1 keeps every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // The saved badge layout is included inside slot 0 (the root layout) and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(0, new String[]{"elvavo_results_saved_badge_text"}, new int[]{3}, new int[]{R.layout.elvavo_results_saved_badge_text});
        // The content layout is included inside slot 1 (the card) and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"elvavo_flights_results_listitem_searchresult_content"}, new int[]{2}, new int[]{R.layout.elvavo_flights_results_listitem_searchresult_content});
        sViewsWithIds = new SparseIntArray();
        // The business trip badge has an id but no binding expressions, so it is located by id and
        // stored in slot 4.
        sViewsWithIds.put(R.id.businessTripBadge, 4);
    }

    public ElvaVoFlightsResultSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ElvaVoFlightsResultSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange treats local field 0 as the saved badge
        // binding.
        super(bindingComponent, root, 1, (BusinessTripBadge) bindings[4], (CardView) bindings[1], (ConstraintLayout) bindings[0], (SavedBadgeTextBinding) bindings[3]);
        // mapBindings found these views through their tags; the tags are cleared once the views
        // are captured.
        this.cardView.setTag(null);
        this.flightResultListItem.setTag(null);
        this.flightSearchResultContent = (FlightSearchResultContentBinding) bindings[2];
        // Both includes are registered as contained bindings so this parent can drive their
        // rebinding.
        setContainedBinding(this.flightSearchResultContent);
        setContainedBinding(this.savedTextBadge);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the current model into both children.
        invalidateAll();
    }

    /**
     * Field id 0 is the data-binding id for a change of all properties; other field ids are
     * ignored and return false.
     */
    private boolean onChangeSavedTextBadge(SavedBadgeTextBinding savedBadgeText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FlightResultViewModel viewModel = this.mViewModel;
        // Mask 6 covers bits 2 and 4, a new model or a full invalidation. A saved-badge change
        // alone (bit 1) does not forward the model again.
        if ((dirtyFlags & 6L) != 0) {
            this.flightSearchResultContent.setViewModel(viewModel);
            this.savedTextBadge.setViewModel(viewModel);
        }
        // Children are executed on every pass regardless of this binding's flags, because they
        // track their own dirty state.
        ViewDataBinding.executeBindingsOn(this.flightSearchResultContent);
        ViewDataBinding.executeBindingsOn(this.savedTextBadge);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so the parent reports pending until both
        // children are bound.
        if (this.flightSearchResultContent.hasPendingBindings()) {
            return true;
        }
        if (this.savedTextBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough here, since mask 6 in executeBindings already includes it.
            this.mDirtyFlags = 4L;
        }
        // The children are invalidated too, so their own bindings rerun rather than only receiving
        // the model.
        this.flightSearchResultContent.invalidateAll();
        this.savedTextBadge.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other local field returns false.
        return localFieldId != 0 ? false : onChangeSavedTextBadge((SavedBadgeTextBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children receive the same owner, so any lifecycle-aware observation in them follows
        // this item's lifecycle.
        this.flightSearchResultContent.setLifecycleOwner(lifecycleOwner);
        this.savedTextBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 58 is the only one accepted; any other id returns false so the caller knows
        // nothing was set.
        if (58 == variableId) {
            setViewModel((FlightResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FlightResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Announces the change for id 58 to observers of this binding before scheduling the
        // rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
}
