/*
 * Builds the list of feature announcements to display and exposes it, with close, paging and
 * viewed-state helpers, as a recycler item bound to the announcement layout. getAnnouncements
 * filters every FeatureAnnouncement value through shouldShowAnnouncement, orders the survivors by
 * priority and maps each to an AnnouncementItem; dotsVisible and isEnabled both derive from that
 * list. setViewed stores an item's key in AnnouncementPreferences, the same store that canView is
 * asked about during filtering.
 */
package com.pelratra.android.featureannouncement

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import app.preferences.AppPreferences
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import org.koin.core.component.inject

class AnnouncementViewModel(app: Application) : BaseViewModel(app), AdapterItem {

    val applicationSettings by inject<AppPreferences>()
    val appConfig by inject<AppConfig>()

    val closeDialogCommand = SingleLiveEvent<Unit>()

    private val listSnapHelper: SnapHelper = PagerSnapHelper()

    /**
     * All three checks must pass, and maxVersion is inclusive: with maxVersion 120 the
     * announcement shows at versionCode 120 but not at 121.
     */
    private fun FeatureAnnouncement.shouldShowAnnouncement() =
        AnnouncementPreferences.canView(context, key) && isEnabled() && maxVersion >= applicationSettings.versionCode

    fun getListSnapHelper() = listSnapHelper

    fun getAnnouncements(): List<AnnouncementItem> =
        FeatureAnnouncement.values().filter { it.shouldShowAnnouncement() }.sortedBy { it.priority }.map {
            AnnouncementItem(
                title = it.title,
                description = it.description,
                image = it.image,
                buttonText = it.buttonText,
                key = it.key,
                action = it.clickAction,
            )
        }

    val onCloseClicked = View.OnClickListener { closeDialogCommand.call() }

    /**
     * Evaluated once when the view model is built, so it does not change after setViewed is
     * called.
     */
    val dotsVisible: Boolean = getAnnouncements().size > 1

    fun isEnabled(): Boolean {
        return appConfig.Feature_FD_Feature_Announcement() && getAnnouncements().isNotEmpty()
    }

    fun setViewed(announcement: AnnouncementItem) {
        AnnouncementPreferences.saveViewed(context, announcement.key)
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(
            AppResources.LayoutIds.front_door_feature_announcement,
            // data-binding variable id
            58,
        )
    }
}
