/*
 * Sets the visibility of three filter menu items for two kinds of screen. Close is hidden in both.
 * resetButtonVisible drives resetIndividual in the plain filter menu but reset in the navigation
 * menu, and the other reset item is hidden. Each item is null-checked, so a menu lacking an item
 * is left alone.
 */
package com.pelratra.android.elvavo.results.filters;

import android.view.Menu;
import android.view.MenuItem;

import com.pelratra.android.R;

public final class FilterMenuUtil {

    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private FilterMenuUtil() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    public static void setupFilterMenu(Menu menu, boolean resetButtonVisible) {
        MenuItem resetMenuItem = menu.findItem(R.id.reset);
        if (resetMenuItem != null) {
            resetMenuItem.setVisible(false);
        }
        MenuItem closeMenuItem = menu.findItem(R.id.close);
        if (closeMenuItem != null) {
            closeMenuItem.setVisible(false);
        }
        MenuItem resetIndividualMenuItem = menu.findItem(R.id.resetIndividual);
        if (resetIndividualMenuItem != null) {
            resetIndividualMenuItem.setVisible(resetButtonVisible);
        }
    }

    /**
     * Mirrors setupFilterMenu with the roles of reset and resetIndividual swapped.
     */
    public static void setupNavigationFiltersMenu(Menu menu, boolean resetButtonVisible) {
        MenuItem resetMenuItem = menu.findItem(R.id.reset);
        if (resetMenuItem != null) {
            resetMenuItem.setVisible(resetButtonVisible);
        }
        MenuItem closeMenuItem = menu.findItem(R.id.close);
        if (closeMenuItem != null) {
            closeMenuItem.setVisible(false);
        }
        MenuItem resetIndividualMenuItem = menu.findItem(R.id.resetIndividual);
        if (resetIndividualMenuItem != null) {
            resetIndividualMenuItem.setVisible(false);
        }
    }
}
