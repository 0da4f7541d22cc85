/*
 * Base for search-form controllers that hold a host BaseActivity and queue every dialog show or
 * hide through the activity's addPendingAction instead of touching the fragment manager directly.
 * The constructor stores the activity and looks up a PermissionsDelegate from ServiceLocator,
 * which onResume then forwards to. Subclasses supply a Vertical tag, and
 * invalidateLannenexComponentId hands that tag to the ComponentIdProvider. Showing and hiding the
 * location progress dialog are two separate queued actions that share the locationProgressDialog
 * field.
 */
package com.pelratra.android.elvavo.params;

import di.ServiceLocator;

import android.content.Context;

import app.lannenex.ComponentIdProvider;
import app.lannenex.Vertical;

import com.pelratra.android.common.PermissionsDelegate;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.errors.CurrentLocationNotFoundDialog;
import com.pelratra.android.errors.NoInternetDialog;
import com.pelratra.android.errors.NoLocationPermissionDialog;
import com.pelratra.android.elvavo.LocationProgressDialog;

public abstract class BaseSearchFormController {
    /**
     * Written by the queued show action. hideProgressDialog uses it only when dismissing through
     * the fragment manager reports nothing dismissed, and then clears it so a later hide does
     * nothing.
     */
    private LocationProgressDialog locationProgressDialog = null;
    protected PermissionsDelegate permissionsDelegate;

    public Context getContext() {
        return activity.getBaseContext();
    }

    protected int getInteger(int id) {
        return activity.getResources().getInteger(id);
    }

    protected BaseActivity activity;

    protected abstract Vertical getLannenexSearchFormTag();

    public BaseSearchFormController(BaseActivity activity) {
        this.activity = activity;
        // Looked up once per controller, at construction, and reused by onResume.
        permissionsDelegate = (PermissionsDelegate) ServiceLocator.get(PermissionsDelegate.class);
    }

    /** The host's onResume: what the last permission answer left (the form's current-location search) runs now. */
    public void onResume() {
        permissionsDelegate.onResume();
    }

    public void showNoInternetDialog() {
        // The lambda reads the fragment manager only when the activity runs the pending action,
        // not at call time.
        activity.addPendingAction(() -> NoInternetDialog.showWith(activity.getSupportFragmentManager()));
    }

    public void showCurrentLocationNotFoundDialog() {
        activity.addPendingAction(() -> CurrentLocationNotFoundDialog.showWith(activity.getSupportFragmentManager()));
    }

    public void showLocationDisabledDialog() {
        activity.addPendingAction(() -> NoLocationPermissionDialog.showWith(activity.getSupportFragmentManager()));
    }

    public void showLocationProgressDialog() {
        activity.addPendingAction(() -> locationProgressDialog = LocationProgressDialog.show(activity.getSupportFragmentManager()));
    }

    public void hideProgressDialog() {
        activity.addPendingAction(() -> {
            // The static dismiss is tried first, so a dialog found through the fragment manager is
            // closed even when this field is null.
            boolean dismissed = LocationProgressDialog.dismiss(activity.getSupportFragmentManager());
            if (!dismissed && locationProgressDialog != null) {
                locationProgressDialog.dismiss();
                locationProgressDialog = null;
            }
        });
    }

    public void showInvalidSearch(final int stringId) {
        activity.addPendingAction(() -> InvalidSearchDialog.showWith(activity.getSupportFragmentManager(), stringId));
    }

    /**
     * Formatting with args is deferred until the action runs.
     */
    public void showInvalidSearch(final int stringId, final Object... args) {
        activity.addPendingAction(() -> InvalidSearchDialog.showWith(activity.getSupportFragmentManager(), activity.getString(stringId, args)));
    }

    /**
     * Called with two ints, Java picks this overload over the varargs one. The index is shown
     * one-based, so index 0 formats as 1. The message is built now, before queuing, unlike the
     * varargs overload.
     */
    public void showInvalidSearch(final int stringId, int index) {
        final CharSequence message = StringUtils.fromHtml(activity.getString(stringId, index + 1));
        activity.addPendingAction(() -> InvalidSearchDialog.showWith(activity.getSupportFragmentManager(), message));
    }

    protected void invalidateLannenexComponentId() {
        ComponentIdProvider instance = (ComponentIdProvider) ServiceLocator.get(ComponentIdProvider.class);
        instance.invalidateComponentId(getLannenexSearchFormTag());
    }
}
