/*
 * Abstract binding for the unlocked banner layout, which exposes no views; bind attaches it to a
 * view inflated from banner_pv_unlocked.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

/**
 * Base type for the banner_pv_unlocked layout: the unlocked private-deals banner.
 */
public abstract class PvUnlockedBannerBinding extends ViewDataBinding {

    protected PvUnlockedBannerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static PvUnlockedBannerBinding bind(@NonNull View view) {
        // The one-argument form uses the default DataBindingComponent, so callers need not supply
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PvUnlockedBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from banner_pv_unlocked for this cast to hold.
        return (PvUnlockedBannerBinding) bind(component, view, R.layout.banner_pv_unlocked);
    }
}
