/*
 * Binds a header image block to a HeroImage: the container's visibility and vertical offset, the
 * image size, a local drawable resource, a remote URL and a shadow view. setImage or invalidateAll
 * sets a dirty bit and asks for a rebind, and executeBindings reads the item once and applies
 * every value. The item is not observed, so later changes inside it need another setImage. Outline
 * clipping is set only on a full invalidation, since it does not depend on the item.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fullstory.FS;

public class FrontDoorHeroImageBinding extends HeroImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FrontDoorHeroImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, which is passed to the base class, and 1 and 2
        // are image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrontDoorHeroImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.heroImage.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that enables the clipping block, so that block runs on the
                // first pass and after later invalidateAll calls.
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
            // Only id 21 is accepted, the same id that setImage reports through
            // notifyPropertyChanged.
            if (21 == variableId) {
                setImage((com.pelratra.android.frontdoor.ui.header.HeroImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable com.pelratra.android.frontdoor.ui.header.HeroImage Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageRemoteUrl = null;
        boolean viewVisibleMImageWithShadow = false;
        android.util.Size size = null;
        java.lang.Integer imageLocalRes = null;
        boolean viewVisibleMImage = false;
        int layoutWidthSizeWidthInt0 = 0;
        com.pelratra.android.frontdoor.ui.header.HeroImage image = mImage;
        int mImageTranslationYInt = 0;
        int imageResViewDatabindingSafeUnboxMImageLocalRes = 0;
        int layoutHeightSizeHeightInt0 = 0;

        // 0x3 = new image (0x1) or full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null image leaves every read at its default: no shadow, offset 0, null size,
                // null resource and null URL.
                if (image != null) {
                    // read image.withShadow
                    viewVisibleMImageWithShadow = image.getWithShadow();
                    // read image.translationY
                    mImageTranslationYInt = image.getTranslationY();
                    // read image.size
                    size = image.getSize();
                    // read image.localRes
                    imageLocalRes = image.getLocalRes();
                    // read image.remoteUrl
                    imageRemoteUrl = image.getRemoteUrl();
                }


                // read image == null
                viewVisibleMImage = (image) == (null);
                // read ViewDataBinding.safeUnbox(image.localRes)
                imageResViewDatabindingSafeUnboxMImageLocalRes = androidx.databinding.ViewDataBinding.safeUnbox(imageLocalRes);
            // A null size leaves width and height at 0, and safeUnbox above turns a null localRes
            // into 0.
            if (size != null) {
                // read size.width
                layoutWidthSizeWidthInt0 = size.getWidth();
                // read size.height
                layoutHeightSizeHeightInt0 = size.getHeight();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // setClipToOutline exists only from API 21, hence the check.
            if(getBuildSdkInt() >= 21) {

                    this.heroImage.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // viewVisibleMImage is true only for a null image, and it is passed as the gone flag,
            // so the container is hidden when no image is set.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewGone(this.heroImage, viewVisibleMImage);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setLayoutWidth(this.mboundView1, layoutWidthSizeWidthInt0);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setLayoutHeight(this.mboundView1, layoutHeightSizeHeightInt0);
            // The resource is set first and setImageUrl is called next with the URL and null for
            // every other argument, so both are applied to the same view on each pass.
            FS.Resources_setImageResource(this.mboundView1, imageResViewDatabindingSafeUnboxMImageLocalRes);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.mboundView1, imageRemoteUrl, null, null, null, null, null, null, null, null, null);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView2, viewVisibleMImageWithShadow);
            // setTranslationY needs API 11; the int offset moves the whole container.
            if(getBuildSdkInt() >= 11) {

                    this.heroImage.setTranslationY(mImageTranslationYInt);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
