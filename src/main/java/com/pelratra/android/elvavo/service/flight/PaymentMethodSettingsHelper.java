/*
 * Static helpers that read and update the user's payment method choice for flight fees, kept in
 * AppPreferences and written through SettingsEditor, both looked up from the ServiceLocator on
 * each call. The read methods combine two stored values: whether the user made a choice, and the
 * chosen codes. updatePaymentMethods aligns the flags in a FlightFeesSettings list with a given
 * list of codes and saves the choice only when a flag actually changed.
 */
package com.pelratra.android.elvavo.service.flight;

import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.elvavo.model.flight.PfcPaymentMethod;

import app.preferences.AppPreferences;

import com.pelratra.android.preferences.SettingsEditor;

import di.ServiceLocator;

import java.util.List;

public class PaymentMethodSettingsHelper {

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private PaymentMethodSettingsHelper() {
    }

    private static AppPreferences getApplicationSettings() {
        return ServiceLocator.get(AppPreferences.class);
    }

    private static SettingsEditor getApplicationSettingsRepository() {
        return ServiceLocator.get(SettingsEditor.class);
    }

    public static boolean isPfcEnabled(FlightFeesSettings settings) {
        // True when payment fees are not requested at all; otherwise the settings object decides.
        return !isPfcRequested() || settings.isPfcEnabled();
    }

    public static boolean isPfcRequested() {
        // False only when the user made a choice and chose nothing; with no user choice yet, fees
        // count as requested.
        return !getApplicationSettings().isPaymentMethodsSelectedByUser() || !getApplicationSettings().getSelectedPaymentMethods().isEmpty();
    }

    public static boolean isPaymentMethodsUpdated() {
        return getApplicationSettings().isPaymentMethodsSelectedByUser() && getApplicationSettings().getSelectedPaymentMethods().size() > 0;
    }

    public static String getPfcKeys() {
        final List<String> selectedPfc = getApplicationSettings().getSelectedPaymentMethods();
        // An empty choice gives null; otherwise the codes are joined by StringUtils with a comma
        // separator.
        return selectedPfc.isEmpty() ? null : StringUtils.join(",", selectedPfc);
    }

    public static boolean updatePaymentMethods(FlightFeesSettings feesSettings, List<String> paymentMethods) {
        // Null settings or a null method list leaves everything unchanged and returns false.
        if (feesSettings == null || feesSettings.getPfcPaymentMethods() == null) {
            return false;
        }

        boolean detectedChange = false;
        boolean changeFromDefault = false;

        for (PfcPaymentMethod paymentMethod : feesSettings.getPfcPaymentMethods()) {
            // Each method's flag is set to whether its code appears in the given list.
            boolean methodSelected = paymentMethods.contains(paymentMethod.getCode());
            if (paymentMethod.isSelected() != methodSelected) {
                paymentMethod.setSelected(methodSelected);
                detectedChange = true;
            }
            // Checked after the update, so it reflects the new selection: true if any method now
            // differs from its default.
            if (paymentMethod.isSelected() != paymentMethod.isSelectedByDefault()) {
                changeFromDefault = true;
            }
        }

        // Preferences are written only when some flag changed; the stored user-choice flag is true
        // only when the new selection differs from the defaults, and the given list is stored as
        // passed.
        if (detectedChange) {
            SettingsEditor applicationSettingsRepository = getApplicationSettingsRepository();
            applicationSettingsRepository.setPaymentMethodsSelectedByUser(changeFromDefault);
            applicationSettingsRepository.setSelectedPaymentMethods(paymentMethods);
            return true;
        }
        return false;
    }
}
