/*
 * Hosts the guide details screen, swapping a list fragment and a map fragment inside one container
 * and routing map filter choices to the map. Callers build the launching intent with
 * getGuideDetailIntent, and the key extra it stores is read again on demand for the map and
 * reorder screens. Fragments are found by fixed string tags, so the tags used to add, replace and
 * look them up must stay identical.
 */
package com.pelratra.android.guides.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.pelratra.android.appbase.ui.component.DrawerSection
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.guides.GuidePoiFilterType
import com.pelratra.android.guides.R
import com.pelratra.android.guides.ui.reorder.GuideReorderActivity

class GuideDetailsActivity : BaseActivity(), GuidePoiFilterCallbacks {

    /**
     * Read from the intent on each access; the non-null assertion throws if the activity was
     * started without the key extra.
     */
    private val guideKey: String
        get() = intent.getStringExtra(EXTRA_GUIDE_BOOK_KEY)!!

    private val guideTitle: String?
        get() = intent.getStringExtra(EXTRA_GUIDE_BOOK_TITLE)

    override val navigationDrawerVertical: DrawerSection
        get() = DrawerSection.GUIDES

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guides_detail_activity)
        title = guideTitle

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragments itself, and adding again would duplicate them.
        if (savedInstanceState == null) {
            var fragment: Fragment? = supportFragmentManager.findFragmentByTag("com.pelratra.android.guides.detail.GuideDetailsFragment.TAG")
            if (fragment == null) {
                fragment = GuideDetailsFragment()
            }
            supportFragmentManager.beginTransaction()
                    .add(R.id.guideDetailsFragment,
                            fragment,
                            "com.pelratra.android.guides.detail.GuideDetailsFragment.TAG").commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId
        return if (id == R.id.guideDetailMap) {
            // Reuses a map fragment still held by the fragment manager, and otherwise builds one
            // for this guide's key.
            var fragment = supportFragmentManager.findFragmentByTag("com.pelratra.android.guides.detail.GuideDetailsMapFragment")
            if (fragment == null) {
                fragment = GuideDetailsMapFragment.createFragment(guideKey)
            }
            // The map replaces the list and is added to the back stack, unless it is already shown
            if (!fragment.isAdded) {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.guideDetailsFragment,
                                fragment,
                                "com.pelratra.android.guides.detail.GuideDetailsMapFragment")
                        .addToBackStack(null)
                        .commit()
            }
            true
        } else if (id == R.id.guideDetailList) {
            // Returns from the map to the list by undoing the replace transaction; with an empty
            // back stack nothing is popped.
            supportFragmentManager.popBackStack()
            true
        } else if (id == R.id.edit) {
            startActivity(GuideReorderActivity.createIntent(this, guideKey))
            true
        } else if (id == android.R.id.home && supportFragmentManager.backStackEntryCount > 0) {
            // Go back to the list instead of leaving the screen while the map is shown
            supportFragmentManager.popBackStack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Forwarded only when a map fragment is found under its tag; while the list is shown the map
     * has been removed, so the choice is dropped.
     */
    override fun onPoiFilterTypeSelected(filterType: GuidePoiFilterType) {
        val fragment = supportFragmentManager.findFragmentByTag("com.pelratra.android.guides.detail.GuideDetailsMapFragment")

        if (fragment is GuideDetailsMapFragment) {
            fragment.onPoiFilterSelected(filterType)
        }
    }

    companion object {

        const val EXTRA_GUIDE_BOOK_KEY = "com.pelratra.android.guides.detail.EXTRA_GUIDE_BOOK_KEY"
        const val EXTRA_GUIDE_BOOK_TITLE = "com.pelratra.android.guides.detail.EXTRA_GUIDE_BOOK_TITLE"
        const val EXTRA_GUIDE_BOOK_IS_ROAD_TRIP = "com.pelratra.android.guides.detail.EXTRA_GUIDE_BOOK_IS_ROAD_TRIP"

        @JvmStatic
        fun getGuideDetailIntent(context: Context, guideBookKey: String, guideBookTitle: String, isRoadTrip: Boolean): Intent {
            val intent = Intent(context, GuideDetailsActivity::class.java)
            intent.putExtra(EXTRA_GUIDE_BOOK_KEY, guideBookKey)
            intent.putExtra(EXTRA_GUIDE_BOOK_TITLE, guideBookTitle)
            intent.putExtra(EXTRA_GUIDE_BOOK_IS_ROAD_TRIP, isRoadTrip)
            return intent
        }
    }
}
