/*
 * Base dialog for a single filter screen. It turns on the options menu in onCreate and removes the
 * dialog title, and it leaves the tracking label, reset visibility, reset behaviour and
 * data-change handling to subclasses. Each time the menu is prepared, FilterMenuUtil sets it up
 * with the subclass's reset flag. Choosing the resetIndividual item calls resetFilter and consumes
 * the event.
 */
package com.pelratra.android.elvavo.results.filters;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.pelratra.android.R;

public abstract class BaseFilterFragment extends DialogFragment implements FilterDataListener, TrackingLabeled {

    @Override
    public abstract String getTrackingLabel();

    protected abstract boolean isShowResetOption();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment would not take part in the options menu, so neither
        // onPrepareOptionsMenu nor onOptionsItemSelected would run for it.
        setHasOptionsMenu(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public abstract void onFilterDataChanged();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.resetIndividual) {
            resetFilter();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        FilterMenuUtil.setupFilterMenu(menu, isShowResetOption());
    }

    protected abstract void resetFilter();

}
