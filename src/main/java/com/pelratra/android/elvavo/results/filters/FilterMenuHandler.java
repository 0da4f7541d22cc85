/*
 * Maps toolbar item ids to filter-screen actions, telling the tracker before each one. Home either
 * finishes the activity or queues a fragment back-stack pop. Reset runs the supplied callback and
 * rebuilds the menu. Close finishes the activity.
 */
package com.pelratra.android.elvavo.results.filters;

import functions.Action;

import com.pelratra.android.R;
import com.pelratra.android.common.view.BaseActivity;

/**
 * Consumes menu item calls and performs the relevant actions.
 */
public class FilterMenuHandler {

    public interface FilterMenuTracker {

        void logResetPressed();

        void logClosePressed();

        void logIfFilterChanged();
    }
    
    private final BaseActivity activity;
    private final Action resetFunc;
    private final FilterMenuTracker logger;

    public FilterMenuHandler(BaseActivity activity, Action resetFunc, FilterMenuTracker tracker) {
        this.activity = activity;
        this.resetFunc = resetFunc;
        this.logger = tracker;
    }

    /**
     * Returns true when the id was handled, so the caller can skip default handling. Unknown ids
     * return false.
     */
    public boolean consume(int viewId) {
        if (viewId == android.R.id.home) {
            // With no fragments stacked, home exits without calling logIfFilterChanged. Otherwise
            // the pop is queued through addPendingAction instead of running at once.
            if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
                activity.finish();
            } else {
                logger.logIfFilterChanged();
                activity.addPendingAction(() -> activity.getSupportFragmentManager().popBackStack());
            }
            return true;
        } else if (viewId == R.id.reset) {
            logger.logResetPressed();
            resetFunc.call();
            // Invalidating the options menu makes the system rebuild it, so item visibility can
            // follow the state after the reset.
            activity.supportInvalidateOptionsMenu();
            return true;
        } else if (viewId == R.id.close) {
            logger.logClosePressed();
            logger.logIfFilterChanged();
            activity.finish();
            return true;
        }
        return false;
    }
}
