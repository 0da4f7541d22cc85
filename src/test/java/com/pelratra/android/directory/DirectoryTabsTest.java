/*
 * Launches DirectoryActivity twice in one process. The first launch must offer two pages and open
 * on page 0; after it is switched to page 1 and destroyed, a fresh launch must open on page 1, so
 * the tab last viewed is kept somewhere that outlives the activity.
 */
package com.pelratra.android.directory;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The airline and airport directory: two tabs, and a fresh launch reopens the tab last viewed. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTabsTest {

    @Test
    public void aFreshLaunchReopensTheLastViewedTab() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        ActivityController<DirectoryActivity> first = launch();
        ViewPager pager = first.get().findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(first.get().getString(R.string.DIRECTORY_AIRPORTS_TAB_TITLE), pager.getAdapter().getPageTitle(1));
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(1);
        // A full teardown, so the second launch below is a new instance rather than the same one
        // resumed.
        first.pause().stop().destroy();

        ViewPager reopened = launch().get().findViewById(R.id.pager);
        assertEquals(1, reopened.getCurrentItem());
    }

    /**
     * Each call builds a new activity from an explicit intent and runs it through Robolectric's
     * setup lifecycle.
     */
    private static ActivityController<DirectoryActivity> launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DirectoryActivity.class);
        return Robolectric.buildActivity(DirectoryActivity.class, intent).setup();
    }
}
