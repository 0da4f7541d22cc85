/*
 * Binds one destinations title row to an ExploreDestinationsTitleItem. The item supplies the
 * country text, the destination count text and the visibility of see-all, and a click on see-all
 * calls the item's onItemClicked. Changes are kept as bits in mDirtyFlags: 0x1 means the item was
 * replaced or reported a change, and 0x2 means a full invalidate. executeBindings reads and clears
 * those bits under the same lock, then pushes the values into the views.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.explore.viewmodels.ExploreDestinationsTitleItem;

public class ExploreDestinationsTitleAdapterItemBinding2 extends ExploreDestinationsTitleAdapterItemBinding
        implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener seeAllCallback;
    private long mDirtyFlags;

    private static final ViewDataBinding.IncludedLayouts includes = null;

    public ExploreDestinationsTitleAdapterItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four slots with no includes and no id-only views: index 0 is the
        // root layout, and 1 to 3 are the text views handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds)
        );
    }

    private ExploreDestinationsTitleAdapterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        mDirtyFlags = -1L;
        country.setTag(null);
        destinationsCount.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        seeAll.setTag(null);
        setRootTag(root);
        // listeners
        seeAllCallback = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. That is harmless
            // because the 0x3 masks in executeBindings treat 0x2 as covering everything 0x1 does.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 58 is accepted, the same id setViewModel reports through notifyPropertyChanged.
        // Any other id returns false.
        if (58 == variableId) {
            setViewModel((ExploreDestinationsTitleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExploreDestinationsTitleItem viewModel) {
        // Observes the item in local slot 0, the one slot declared to the super constructor, so
        // its notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ExploreDestinationsTitleItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ExploreDestinationsTitleItem viewModel, int fieldId) {
        // Only fieldId 0 marks the row dirty. Notifications for any other property id return false
        // and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock, so a change that lands while the views are
        // updating sets new bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSeeAllTextVisibilityBoolean = false;
        java.lang.String viewModelCountry = null;
        ExploreDestinationsTitleItem viewModel = mViewModel;
        java.lang.String viewModelDestinationsCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the locals keep their defaults, so both texts become null and
            // see-all is hidden through false.
            if (viewModel != null) {
                // read viewModel.seeAllTextVisibility
                viewModelSeeAllTextVisibilityBoolean = viewModel.getSeeAllTextVisibility();
                // read viewModel.country
                viewModelCountry = viewModel.getCountry();
                // read viewModel.destinationsCountText
                viewModelDestinationsCountText = viewModel.getDestinationsCountText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, viewModelCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationsCount, viewModelDestinationsCountText);
            ViewBindingAdapters.setViewVisible(this.seeAll, viewModelSeeAllTextVisibilityBoolean);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full invalidate (0x2), so it is set once after
            // construction. A new item alone keeps it, since the click reads mViewModel anyway.
            this.seeAll.setOnClickListener(seeAllCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the current item at click time, so a click goes to whichever item is bound now.
        // With no item, a click does nothing.
        ExploreDestinationsTitleItem viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onItemClicked();
        }
    }

}
