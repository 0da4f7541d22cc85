/*
 * Inflates the cars' fees filter layout, configures its one-way fee row with a fee and a listener,
 * lays the window out at 1080 by 1920 and taps the row's check box where it is drawn. The listener
 * must receive the very fee object given to configure, and its toggleCheckbox call leaves the box
 * checked.
 */
package com.pelratra.android.elvavo.results.filters.car;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.filters.CategoryFilterLayout;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A fee row of the cars' fees filter (a CategoryFilterLayout): a tap on its check box reaches the row's listener. */
@RunWith(RobolectricTestRunner.class)
public class FeesFilterRowTest {

    @Test
    public void aTapOnTheRowsCheckBoxPicksTheFee() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the layout is inflated, since views read their theme attributes
        // when they are created.
        activity.setTheme(R.style.AppTheme);
        activity.setContentView(R.layout.elvavo_cars_filters_feesfragment);
        View screen = activity.getWindow().getDecorView();
        CategoryFilterLayout row = screen.findViewById(R.id.oneWayFee);
        CategoryFilter fee = new CategoryFilter(false, "One-way fee", 40, 3, false, false, "DROP_OFF");
        // A one-slot array lets the anonymous listener record the filter, as captured locals must
        // stay effectively final.
        CategoryFilter[] picked = new CategoryFilter[1];
        row.configure(fee, new CategoryFilterLayout.CategoryFilterListener() {
            @Override
            public String getFormattedAdjustedPrice(int price) {
                return "$" + price;
            }

            @Override
            public void onCategoryFilterLayoutClick(CategoryFilterLayout layout, CategoryFilter filter) {
                layout.toggleCheckbox(); // as FeesFilterFragment does
                picked[0] = filter;
            }
        });
        // Laying out and idling the main looper give the check box real bounds in the window,
        // which a tap at its position needs.
        AppStart.layOut(screen, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        View checkBox = row.findViewById(R.id.checkbox);
        AppStart.tapAt(screen, checkBox);
        assertSame(fee, picked[0]);
        assertTrue(((android.widget.CheckBox) checkBox).isChecked());
    }
}
