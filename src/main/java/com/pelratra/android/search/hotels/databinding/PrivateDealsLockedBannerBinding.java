/*
 * Abstract binding for the locked banner layout, holding its frame and its sign-in button; the
 * static bind methods attach the binding to a view inflated from that layout.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

/**
 * Base type for the banner_pv_locked layout: the locked private-deals banner and its sign-in button.
 */
public abstract class PrivateDealsLockedBannerBinding extends ViewDataBinding {
    public final FrameLayout bannerPVLocked;
    public final Button signInBtn;

    /**
     * i10 is passed on to ViewDataBinding as its third argument, the local field count.
     */
    protected PrivateDealsLockedBannerBinding(Object obj, View view, int i10, FrameLayout bannerPVLocked, Button signInBtn) {
        super(obj, view, i10);
        this.bannerPVLocked = bannerPVLocked;
        this.signInBtn = signInBtn;
    }

    @NonNull
    public static PrivateDealsLockedBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivateDealsLockedBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding made for R.layout.banner_pv_locked is a subclass of
        // this type; a view from any other layout fails here.
        return (PrivateDealsLockedBannerBinding) bind(component, view, R.layout.banner_pv_locked);
    }
}
