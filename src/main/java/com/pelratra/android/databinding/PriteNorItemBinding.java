/*
 * Binds a SelectTripBottomSheetViewModel.TripModel into a trip row: title, subtitle and its
 * visibility, divider state, and a thumbnail loaded from a URL with a placeholder and a
 * transformation. setModel and invalidateAll set dirty bits and request a rebind, and
 * executeBindings copies the model's values onto the views. Clicks on the root go through a
 * ClickCallback that calls back into _internalCallbackOnClick, which reads the model current at
 * click time and calls its onItemClicked.
 */
package com.pelratra.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PriteNorItemBinding extends PriteNorSelectTripDialogItemBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists views found by id rather than by binding tag; the guideline goes into slot 5 of the
     * six-slot array that is passed to the parent.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.pelratra.android.AppResources.ViewIds.thumbnailGuideline, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener rootCallback;
    @NonNull
    private final android.widget.ImageView thumbnail;

    public PriteNorItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private long dirtyFlags = -1L;

    private PriteNorItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4], (android.view.View) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[5], (TextView) bindings[3]);
        this.dates.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.rootCallback = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 29 is the model; other ids return false.
        if (29 == variableId) {
            setModel((com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel.TripModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel.TripModel model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelSubTitle = null;
        com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel.TripModel model = mModel;
        java.lang.String modelThumbnailUrl = null;
        boolean modelIsSubtitleAvailable = false;
        java.lang.String modelTitle = null;
        int modelThumbnailPlaceHolder = 0;
        boolean modelIsDividerHidden = false;
        com.squareup.picasso.Transformation modelTransformation = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves every default in place: text values and the transformation
                // stay null, both flags stay false and the placeholder id stays 0, and these
                // defaults are still pushed to the views below.
                if (model != null) {
                    // read model.thumbnailUrl
                    modelThumbnailUrl = model.getThumbnailUrl();
                    // read model.thumbnailPlaceHolder
                    modelThumbnailPlaceHolder = model.getThumbnailPlaceHolder();
                    // read model.subtitleAvailable
                    modelIsSubtitleAvailable = model.isSubtitleAvailable();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subTitle
                    modelSubTitle = model.getSubTitle();
                    // read model.transformation
                    modelTransformation = model.getTransformation();
                    // read model.dividerHidden
                    modelIsDividerHidden = model.isDividerHidden();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dates, modelSubTitle);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dates, modelIsSubtitleAvailable);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisibilityWithInvisibility(this.divider, modelIsDividerHidden);
            // modelThumbnailPlaceHolder fills two of the adapter's argument positions, and the
            // remaining optional arguments are passed as null.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.thumbnail, modelThumbnailUrl, null, modelThumbnailPlaceHolder, null, modelThumbnailPlaceHolder, modelTransformation, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        // Only a full invalidation (0x2) sets the root listener, because rootCallback reads mModel
        // when clicked, so a later setModel (0x1) does not need to touch it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(this.rootCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel.TripModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read at click time, so a click after setModel(null) does nothing instead of
        // throwing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onItemClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
