package app.syrivia

import app.lorrazo.PollingSupport
import app.renrino.ElementType2
import app.home.model.AccommodationType
import app.home.model.HomeModuleType
import app.notification.NotificationPresentation
import app.notification.NotificationSource
import app.search.location.LinkAction
import app.search.location.LinkTarget
import app.ui.model.ActionType
import app.ui.model.BadgeVariant
import app.ui.model.ColorToken
import app.ui.model.ContentType
import app.ui.model.DetailItemType
import app.ui.model.GenericKind
import app.ui.model.HeaderSlot
import app.ui.model.IconType
import app.ui.model.LayoutType
import app.ui.model.PresentationStyle
import app.ui.model.SearchSource
import app.ui.model.TextFormat
import app.ui.model.ThemeMode
import app.ui.model.TripEventType
import com.google.gson.annotations.SerializedName

/**
 * Defines the set of features, UI styles, and capabilities supported by this client
 * application instance.
 */
data class SyriVia(
    @SerializedName("userInterfaceStyles") val userInterfaceStyles: List<ThemeMode> = emptyList(),
    @SerializedName("unitStyles") val unitStyles: List<LayoutType> = emptyList(),
    @SerializedName("buttonStyles") val buttonStyles: List<ColorToken> = emptyList(),
    @SerializedName("headerStyles") val headerStyles: List<HeaderSlot> = emptyList(),
    @SerializedName("linkActions") val linkActions: List<LinkAction> = emptyList(),
    @SerializedName("linkTargets") val linkTargets: List<LinkTarget> = emptyList(),
    @SerializedName("carouselItemStyles") val carouselItemStyle: List<ActionType> = emptyList(),
    @SerializedName("listUnitItemStyles") val listUnitItemStyles: List<DetailItemType> = emptyList(),
    @SerializedName("listUnitItemDetailStyles") val listUnitItemDetailStyles: List<SearchSource> = emptyList(),
    @SerializedName("remoteUnitCapability") val remoteUnitCapability: PollingSupport = PollingSupport.NOT_SUPPORTED,
    @SerializedName("listHeaderStyles") val listHeaderStyles: List<GenericKind> = emptyList(),
    @SerializedName("notificationSources") val notificationSources: List<NotificationSource> = emptyList(),
    @SerializedName("arrayElementTypes") val arrayElementTypes: List<ElementType2> = emptyList(),
    @SerializedName("actionTypes") val actionTypes: List<com.pelratra.android.lorrazo.actions.ActionType> = emptyList(),
    @SerializedName("notificationStyles") val notificationStyles: List<ContentType> = emptyList(),
    @SerializedName("notificationBehaviors") val notificationBehaviors: List<NotificationPresentation> = emptyList(),
    @SerializedName("notificationButtonStyles") val notificationButtonStyles: List<IconType> = emptyList(),
    @SerializedName("formattedTextTypes") val formattedTextTypes: List<TextFormat> = emptyList(),
    @SerializedName("carouselBadgeStyles") val carouselBadgeStyles: List<BadgeVariant> = emptyList(),
    @SerializedName("supportedClientUnitIds") val supportedClientUnitIds: List<HomeModuleType> = emptyList(),
    @SerializedName("supportedPropertyTypes") val supportedPropertyTypes: List<AccommodationType> = emptyList(),
    @SerializedName("listBadgeStyles") val listBadgeStyles: List<TripEventType> = emptyList(),
    @SerializedName("screenPresentationStyles") val supportedScreenPresentationStyles: List<PresentationStyle> = emptyList()
)
