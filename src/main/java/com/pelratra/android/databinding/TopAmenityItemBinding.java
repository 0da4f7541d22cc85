/*
 * Binds one top-amenity item. A TopAmenityListItemViewModel supplies a title, a description, an
 * image URL with a placeholder resource and an item click handler, and executeBindings writes them
 * into two text views, an image view and the root layout. setViewModel and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. The next executeBindings pass snapshots and clears the
 * bits under the lock, then rewrites every view.
 */
package com.pelratra.android.databinding;

import android.view.View;

import com.pelratra.android.elvavo.results.details.hotel.preferred.TopAmenityListItemViewModel;

public class TopAmenityItemBinding extends TopAmenityCarouselItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The CardView has an id but no expression, so it gets slot 4. Slots 0 to 3 hold the root,
        // the image view and the two text views, which makes five slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.image, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This image view has no id, is reached only through slot 1, and receives the amenity image.
     */
    private final android.widget.ImageView mboundView1;

    public TopAmenityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TopAmenityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.topAmenityDescription.setTag(null);
        this.topAmenityTitle.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass fills or clears every view even before any view
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 58 is the only variable accepted. The cast throws ClassCastException for a value of
        // any other type.
        if (58 == variableId) {
            setViewModel((TopAmenityListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TopAmenityListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a bit raised after this point is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Integer viewModelImagePlaceholderResId = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        android.view.View.OnClickListener viewModelOnItemClicked = null;
        com.pelratra.android.elvavo.results.details.hotel.preferred.TopAmenityListItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model every value stays null: the texts are cleared, the root's
                // click listener is set to null, and the image call gets a null URL and a null
                // placeholder.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.imagePlaceholderResId
                    viewModelImagePlaceholderResId = viewModel.getImagePlaceholderResId();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.onItemClicked
                    viewModelOnItemClicked = viewModel.getOnItemClicked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click handler is placed on the root ConstraintLayout, so it covers the whole
            // item rather than only the image or the text.
            this.mboundView0.setOnClickListener(viewModelOnItemClicked);
            // The same placeholder resource id is passed in two argument positions, and every
            // other optional argument is null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.mboundView1, null, viewModelImageUrl, viewModelImagePlaceholderResId, null, viewModelImagePlaceholderResId, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topAmenityDescription, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topAmenityTitle, viewModelTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
