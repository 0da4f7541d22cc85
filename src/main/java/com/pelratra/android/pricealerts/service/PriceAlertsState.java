/*
 * Holds the alert list and the last fatal PriceAlertsError that PriceAlertsService keeps in memory
 * and attaches to its broadcasts. The service edits the list by alert id and sets errors, while
 * showErrorDialog shows the dialog that matches the error and then clears it.
 */
package com.pelratra.android.pricealerts.service;

import app.pricealerts.PriceAlertsError;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.pelratra.android.common.uicomponents.SimpleDialog;
import com.pelratra.android.core.FakeParcelable;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.errors.NoInternetDialog;
import com.pelratra.android.pricealerts.model.PriceAlert;

import java.util.ArrayList;
import java.util.List;

public class PriceAlertsState implements FakeParcelable {

    private PriceAlertsError fatal = null;
    /**
     * Stops the offline dialog from repeating until setFatal resets this flag.
     */
    private boolean offlineDialogAlreadyShown = false;

    private List<PriceAlert> priceAlerts = null;

    /**
     * Linear scan by id that returns null when the list is null or has no match; the boxed Integer
     * keeps index 0 apart from not found.
     */
    private Integer getIndexOfAlert(String id) {
        if (priceAlerts != null) {
            for (int i = 0; i < priceAlerts.size(); i++) {
                PriceAlert alert = priceAlerts.get(i);
                if (alert.getId().equals(id)) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * An alert with an existing id is replaced at the same position; otherwise it is appended, and
     * the list is created if needed.
     */
    public void addOrUpdateAlert(PriceAlert alert) {
        Integer index = getIndexOfAlert(alert.getId());
        if (index != null) {
            priceAlerts.set(index, alert);
        } else {
            if (priceAlerts == null) {
                priceAlerts = new ArrayList<PriceAlert>();
            }
            priceAlerts.add(alert);
        }
    }

    public List<PriceAlert> getPriceAlerts() {
        return priceAlerts;
    }

    public boolean isCreatePriceAlertFatal() {
        return fatal == PriceAlertsError.ADD;
    }

    public boolean isFatalError() {
        return fatal != null;
    }

    public boolean isRemovePriceAlertFatal() {
        return fatal == PriceAlertsError.DELETE;
    }

    public void removeAlert(String id) {
        Integer index = getIndexOfAlert(id);
        if (index != null) {
            // intValue makes this call List.remove(int) by position; passing the Integer would
            // pick remove(Object), which looks for an equal Integer element and removes nothing.
            priceAlerts.remove(index.intValue());
        }
    }

    public void setFatal(PriceAlertsError error) {
        this.fatal = error;
        // Reset so that a new OFFLINE error shows its dialog again even if one was shown before.
        this.offlineDialogAlreadyShown = false;
    }

    public void setPriceAlerts(List<PriceAlert> priceAlerts) {
        this.priceAlerts = priceAlerts;
        if (priceAlerts == null) {
            // if this has been set to null, consider it fatal
            this.fatal = PriceAlertsError.FETCH;
        }
    }

    public void showErrorDialog(Context context, FragmentManager fragmentManager) {
        if (fatal == PriceAlertsError.INVALID_LOGIN) {
            // no dialog is shown for an invalid login
        } else if (fatal == PriceAlertsError.OFFLINE) {
            if (!offlineDialogAlreadyShown) {
                NoInternetDialog.showWith(fragmentManager);
                offlineDialogAlreadyShown = true;
            }
        } else if (fatal != null) {
            SimpleDialog.showDialog(fragmentManager, fatal.getErrorTitle(context), fatal.getErrorMessage(context));
        } else  {
            AppLog.error(null, "There is no error message to display...cleared already?", null);
        }
        // Every branch clears the error, including INVALID_LOGIN and the no-error case, so a
        // second call only logs.
        this.fatal = null;
    }
}
