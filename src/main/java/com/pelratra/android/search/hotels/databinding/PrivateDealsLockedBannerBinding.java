package com.pelratra.android.search.hotels.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for the banner_pv_locked layout: the locked private-deals banner and its sign-in button.
 */
public abstract class PrivateDealsLockedBannerBinding extends ViewDataBinding {
    public final FrameLayout bannerPVLocked;
    public final Button signInBtn;

    protected PrivateDealsLockedBannerBinding(Object obj, View view, int i10, FrameLayout bannerPVLocked, Button signInBtn) {
        super(obj, view, i10);
        this.bannerPVLocked = bannerPVLocked;
        this.signInBtn = signInBtn;
    }
}
