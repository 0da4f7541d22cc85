package com.pelratra.android.guides.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.pelratra.android.appbase.ui.component.p
import com.pelratra.android.common.view.d0
import com.pelratra.android.guides.b1
import com.pelratra.android.guides.ui.reorder.GuideReorderActivity
import com.pelratra.android.guides.z0

class GuideDetailsActivity : d0(), i1 {

    /**
     * Throws if the intent lacks EXTRA_GUIDE_BOOK_KEY; callers should build the intent with
     * getGuideDetailIntent.
     */
    private val guideKey: String
        get() = intent.getStringExtra(EXTRA_GUIDE_BOOK_KEY)!!

    private val guideTitle: String?
        get() = intent.getStringExtra(EXTRA_GUIDE_BOOK_TITLE)

    override fun getNavigationDrawerVertical(): p {
        return p.GUIDES
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b1.n.guides_detail_activity)
        title = guideTitle

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            var fragment: Fragment? = supportFragmentManager.k0("com.pelratra.android.guides.detail.GuideDetailsFragment.TAG")
            if (fragment == null) {
                fragment = f1()
            }
            // The tag must match the one used by the lookup above so later lookups find this
            // fragment.
            supportFragmentManager.n()
                    .c(b1.k_2.guideDetailsFragment,
                            fragment,
                            "com.pelratra.android.guides.detail.GuideDetailsFragment.TAG").k()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId
        return if (id == b1.k_2.guideDetailMap) {
            // Reuses an already attached map fragment so repeated taps do not build a new one.
            var fragment = supportFragmentManager.k0("com.pelratra.android.guides.detail.GuideDetailsMapFragment")
            if (fragment == null) {
                fragment = g1.createFragment(guideKey)
            }
            // The map replaces the list and is added to the back stack
            supportFragmentManager.n()
                    .v(b1.k_2.guideDetailsFragment,
                            fragment,
                            "com.pelratra.android.guides.detail.GuideDetailsMapFragment")
                    .i(null)
                    .k()
            true
        } else if (id == b1.k_2.guideDetailList) {
            // Popping the back stack removes the map transaction and shows the list again; it does
            // nothing if the list is already shown.
            supportFragmentManager.Z0()
            true
        } else if (id == b1.k_2.edit) {
            startActivity(GuideReorderActivity.createIntent(this, guideKey))
            true
        } else if (id == android.R.id.home && supportFragmentManager.o0() > 0) {
            // Go back to the list instead of leaving the screen while the map is shown
            supportFragmentManager.Z0()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPoiFilterTypeSelected(filterType: z0) {
        // The filter is forwarded only when the map fragment is present; with the list shown the
        // selection is ignored.
        val fragment = supportFragmentManager.k0("com.pelratra.android.guides.detail.GuideDetailsMapFragment")

        if (fragment is g1) {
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
