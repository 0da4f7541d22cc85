/*
 * Exposes an icon set to Jetpack Compose as typed properties, grouped in seven nested singleton
 * objects under BrivelioIcons. Each Painter property has a @Composable getter that passes a
 * drawable id to painterResource. The id is read through one of three paths: the imported
 * DrawableIds object, its fully qualified BrivelioResourceIds.DrawableIds form, or the styling
 * module's R.drawable class. The objects keep no state, so no setup and no call order is needed
 * beyond reading Painter getters during composition. MaterialIcons works differently: its plain
 * getters return ImageVector values from the material icon set and can be read outside
 * composition.
 */
package app.ui.icons

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import com.pelratra.android.core.ui.styling.compose.BrivelioResourceIds
import com.pelratra.android.core.ui.styling.compose.BrivelioResourceIds.DrawableIds
import com.pelratra.android.core.ui.styling.compose.R

/**
 * BrivelioIcons declares no properties of its own and only scopes the groups. A call site reads as
 * BrivelioIcons.Icons.wifi or, after importing a group, as Icons.wifi. None of the nested objects
 * has fields or init blocks, so touching one for the first time has no side effect beyond loading
 * the object.
 */
object BrivelioIcons {

    /**
     * Thirteen currency glyphs, each backed by its own drawable id. Nothing here maps a currency
     * code or a locale to a property. A caller that starts from a code must pick the property
     * itself, and a code with no matching property gets no fallback from this object. These
     * getters pass the id as the named argument id =. That is the same parameter the positional
     * calls in the other groups fill, so the two forms behave the same.
     */
    object Currencies {
        val dollar: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.DrawableIds.ic_brivelio_dollar,
            )

        /**
         * painterResource loads through the resources of the current composition's context.
         * Android resource qualifiers, such as night mode or screen density, therefore decide
         * which file backs each id, and the same property can draw different files under different
         * configurations.
         */
        val euro: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.DrawableIds.ic_brivelio_euro,
            )

        /**
         * painterResource accepts vector drawables and raster images. If an id here pointed at
         * another drawable type, such as a shape or layer-list XML, the read would throw during
         * composition rather than at build time.
         */
        val pound: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.DrawableIds.ic_brivelio_pound,
            )

        /**
         * rupee and rupeeIndia read two different ids, ic_brivelio_rupee and
         * ic_brivelio_rupee_india, so each is backed by its own drawable. Choosing between them is
         * left entirely to the caller.
         */
        val rupee: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.DrawableIds.ic_brivelio_rupee,
            )

        val rupeeIndia: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.DrawableIds.ic_brivelio_rupee_india,
            )

        val krone: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.DrawableIds.ic_brivelio_krone,
            )

        val yen: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.DrawableIds.ic_brivelio_yen,
            )

        val baht: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.DrawableIds.ic_brivelio_baht,
            )

        val ruble: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.DrawableIds.ic_brivelio_ruble,
            )

        val won: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.DrawableIds.ic_brivelio_won,
            )

        val lira: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.DrawableIds.ic_brivelio_lira,
            )

        val peso: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.DrawableIds.ic_brivelio_peso,
            )

        /**
         * To add a currency, its id must exist in BrivelioResourceIds.DrawableIds first. A getter
         * naming an id that does not resolve fails to compile, so a mistyped name shows up at
         * build time rather than as a blank image.
         */
        val zloty: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.DrawableIds.ic_brivelio_zloty,
            )
    }

    /**
     * Brand logo icons including social media, payment, and company logos.
     */
    object BrandLogos {
        /**
         * Entries here follow no strict order. A plain logo and its Official counterpart can sit
         * far apart, as apple here and appleOfficial much further down, so search by name rather
         * than scanning. Each plain and Official entry reads its own id, so a pair needs two
         * drawables.
         */
        val apple: Painter
            /**
             * From here on the getter is written on one line. It compiles exactly like the
             * two-line form used in Currencies; only the layout differs.
             */
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_apple)

        val facebook: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_facebook)

        val instagram: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_instagram)

        val weibo: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_weibo)

        /**
         * An Official entry differs from its plain partner only by the _official segment at the
         * end of its id. No getter falls back from one to the other. A brand with only one
         * drawable can have only the matching property, and adding the other needs a new drawable
         * as well.
         */
        val weiboOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_weibo_official)

        val tiktok: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_tiktok)

        val tiktokOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_tiktok_official)

        val android: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_android)

        val androidOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_android_official)

        val twitter: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_twitter)

        val twitterOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_twitter_official)

        val google: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_google)

        val chrome: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_chrome)

        val firefox: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_firefox)

        val opera: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_opera)

        val safari: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_safari)

        /**
         * Property names follow the drawable name after the ic_brivelio_ prefix, turned into camel
         * case. For example, internetExplorer reads ic_brivelio_internet_explorer and
         * revatoBookHotelOfficial reads ic_brivelio_revato_book_hotel_official. Keep new entries
         * matched the same way.
         */
        val internetExplorer: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_internet_explorer)

        /**
         * unknownBrowser is an ordinary entry reading ic_brivelio_unknown_browser. Nothing in this
         * object picks it when no other browser logo applies, so a caller mapping a browser to a
         * logo must fall back to it explicitly.
         */
        val unknownBrowser: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_unknown_browser)

        val baidu: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_baidu)

        val qq: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_qq)

        val qzone: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_qzone)

        val whatsapp: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_whatsapp)

        val whatsappOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_whatsapp_official)

        val wechat: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_wechat)

        val youtube: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_youtube)

        val youtubeOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_youtube_official)

        val gmail: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_gmail)

        val gmailOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_gmail_official)

        val messenger: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_messenger)

        val messengerOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_messenger_official)

        /**
         * instagramAlt uses the Alt suffix, which appends _alt to the id, rather than Official.
         * Its plain partner is declared further up, and this group has no Official variant for it.
         */
        val instagramAlt: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_instagram_alt)

        val douban: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_douban)

        val pinterest: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_pinterest)

        val pinterestOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_pinterest_official)

        val vkontakte: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_vkontakte)

        val linkedin: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_linkedin)

        val linkedinOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_linkedin_official)

        val slack: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_slack)

        val slackOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_slack_official)

        val snapchat: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_snapchat)

        val snapchatOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_snapchat_official)

        val tencent: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_tencent)

        val googlePlay: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_google_play)

        /**
         * googlePlus sits between googlePlay and googlePlayOfficial but is a separate name, not a
         * variant of either. It reads ic_brivelio_google_plus, so a search aimed at the Play pair
         * can pass over it.
         */
        val googlePlus: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_google_plus)

        val googlePlayOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_google_play_official)

        val googleHangouts: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_google_hangouts)

        val googleHangoutsOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_google_hangouts_official)

        val appleOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_apple_official)

        val facebookOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_facebook_official)

        val x: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_x)

        val xOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_x_official)

        val skype: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_skype)

        val skypeOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_skype_official)

        val renren: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_renren)

        val tripadvisor: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_tripadvisor)

        val microsoft: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_microsoft)

        val microsoftOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_microsoft_official)

        val paypal: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_paypal)

        val paypalOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_paypal_official)

        val hopper: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_hopper)

        val hopperOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_hopper_official)

        val outlook: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_outlook)

        val outlookOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_outlook_official)

        val booking: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_booking)

        val bookingOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_booking_official)

        val yelp: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_yelp)

        val yelpOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_yelp_official)

        val opentable: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_opentable)

        val opentableOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_opentable_official)

        val naver: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_naver)

        val naverOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_naver_official)

        /**
         * naver, naverBlog and naverPost, with their three Official forms, make six independent
         * getters. None of them reads another's drawable, so removing the base naver entry would
         * leave the Blog and Post entries working.
         */
        val naverBlog: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_naver_blog)

        val naverBlogOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_naver_blog_official)

        val naverPost: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_naver_post)

        val naverPostOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_naver_post_official)

        val linePoints: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_line_points)

        val linePointsOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_line_points_official)

        val expensify: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_expensify)

        val expensifyOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_expensify_official)

        val revatoBookHotel: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_revato_book_hotel)

        val revatoBookHotelOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_revato_book_hotel_official)

        /**
         * covidShield reads ic_brivelio_covid_shield, with no digits. Icons.covid19Shield reads
         * ic_brivelio_covid_19_shield. They are different ids in different groups, so moving a
         * call site from one to the other changes the image, not just the import.
         */
        val covidShield: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_covid_shield)

        val covidShieldOfficial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_covid_shield_official)
    }

    /**
     * Navigation arrows, chevrons, close, menu, sorting and zoom glyphs. Most shapes come in a
     * base size plus a Small form, and some arrows also in a Double form. Each size is its own
     * drawable id, not a version scaled here. The drawn size comes from the painter's intrinsic
     * size or the caller's modifier. This group uses the short DrawableIds name, which the import
     * at the top binds to BrivelioResourceIds.DrawableIds, so it reads exactly the same ids as the
     * fully qualified form.
     */
    object NavigationIcons {
        /**
         * arrowBack here is a Painter drawn from a drawable, while MaterialIcons.arrowBack is an
         * ImageVector from the material set. The two share a name but not a type, so Icon takes
         * this one through its painter parameter and the other through imageVector.
         */
        val arrowBack: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_back)

        val arrowBackDouble: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_back_double)

        val arrowBackSmall: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_back_small)

        val arrowBullet: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_bullet)

        /**
         * arrowDown and arrowUp come in base and Small forms only. The Double form exists just for
         * back and forward, so a vertical double arrow has no getter here.
         */
        val arrowDown: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_down)

        val arrowDownSmall: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_down_small)

        val arrowForward: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_forward)

        val arrowForwardDouble: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_forward_double)

        val arrowForwardSmall: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_forward_small)

        val arrowUp: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_up)

        val arrowUpSmall: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_up_small)

        /**
         * The chevrons cover four directions, each in a base and a Small form: eight getters from
         * chevronBack to chevronUpSmall. Back and forward are named by direction of travel rather
         * than left and right. Whether they flip in a right-to-left layout depends on the
         * drawable, since this code applies no mirroring.
         */
        val chevronBack: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_chevron_back)

        val chevronBackSmall: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_chevron_back_small)

        val chevronDown: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_chevron_down)

        val chevronDownSmall: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_chevron_down_small)

        val chevronForward: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_chevron_forward)

        val chevronForwardSmall: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_chevron_forward_small)

        val chevronUp: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_chevron_up)

        val chevronUpSmall: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_chevron_up_small)

        /**
         * close, closeAlt and closeSmall are three separate ids. MaterialIcons.close adds a fourth
         * close glyph, as an ImageVector from the material set.
         */
        val close: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_close)

        val closeAlt: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_close_alt)

        val closeSmall: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_close_small)

        /**
         * menu is the plain menu drawable. The two menuMore entries read separate ids for the
         * horizontal and vertical forms. MaterialIcons.moreVert offers another vertical form as an
         * ImageVector.
         */
        val menu: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_menu)

        val menuMoreHorizontal: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_menu_more_horizontal)

        val menuMoreVertical: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_menu_more_vertical)

        /**
         * orderAscending and orderDescending form a pair. No getter takes a direction argument, so
         * a sort toggle must switch between the two properties itself.
         */
        val orderAscending: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_order_ascending)

        val orderDescending: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_order_descending)

        val outlink: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_outlink)

        val submit: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_submit)

        /**
         * swap and swapVertical are two ids. There is no swapHorizontal, so the plain swap entry
         * is the only non-vertical form.
         */
        val swap: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_swap)

        val swapVertical: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_swap_vertical)

        /**
         * zoomIn and zoomOut close the group. Like every entry here, each reads a single fixed id
         * with no size or state parameter.
         */
        val zoomIn: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_zoom_in)

        val zoomOut: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_zoom_out)
    }

    /**
     * Icons for travel products and sections, using the same short DrawableIds path as
     * NavigationIcons. One name, placeholder, also exists in Icons, so call sites that import both
     * groups must say which one they mean. Two names, caltaRix and symeTor, are not the camelCase
     * of their ids.
     */
    object TravelIcons {
        val activity: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_activity)

        val atHome: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_at_home)

        val blog: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_blog)

        val business: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_business)

        val campers: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_campers)

        /**
         * car is the only plain car entry. Icons holds the carConvertible, carDoor, carPartial and
         * carTransmission variants, so car icons are split across two groups.
         */
        val car: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_car)

        val cruise: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_cruise)

        val deals: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_deals)

        val direct: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_direct)

        val discover: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_discover)

        val essentials: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_essentials)

        val explore: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_explore)

        val ferries: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_ferries)

        val flight: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_flight)

        /**
         * caltaRix reads ic_brivelio_flight_tracker. Its name is not derived from that id, so a
         * search for flightTracker will not find it; search by the id instead.
         */
        val caltaRix: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_flight_tracker)

        /**
         * symeTor reads ic_brivelio_ground_transfer and, like caltaRix, has a name not derived
         * from its id. Renaming either public property changes every call site that reads it.
         */
        val symeTor: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_ground_transfer)

        val guides: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_guides)

        val hotel: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_hotel)

        val huddle: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_huddle)

        /**
         * package is a hard keyword in Kotlin, so this property is declared, and must be read,
         * with backticks, as TravelIcons.`package`. On the JVM its getter is named getPackage.
         * Writing the whole declaration on one line compiles the same as the split form.
         */
        val `package`: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_package)

        /**
         * This placeholder reads DrawableIds.ic_brivelio_placeholder, while Icons.placeholder
         * reads R.drawable.ic_brivelio_placeholder. The resource name is the same but the
         * reference path differs. A call site that imports the wrong group still compiles, so
         * qualify the group wherever both are in scope.
         */
        val placeholder: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_placeholder)

        /**
         * priceAlertAlt appends _alt to the id of priceAlert and reads a separate drawable. The
         * Alt suffix works the same way in Icons and BrandLogos.
         */
        val priceAlert: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_price_alert)

        val priceAlertAlt: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_price_alert_alt)

        val rendezvous: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_rendezvous)

        val rental: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_rental)

        val restaurant: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_restaurant)

        /**
         * thingsToDo reads ic_brivelio_things_to_do. The short word "to" stays a segment of its
         * own in the id, as "and" does in Icons.creamAndSugar.
         */
        val thingsToDo: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_things_to_do)

        val train: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_train)

        val trips: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_trips)

        val watchlist: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_watchlist)

        val whisky: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_whisky)
    }

    // Fully qualified receivers: the nested Icons object below shadows the material one.
    object MaterialIcons {
        val arrowBack: ImageVector get() = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack

        /**
         * The four AutoMirrored entries, arrowBack through keyboardArrowRight, come from the
         * auto-mirrored material set. They are flipped when drawn in a right-to-left layout, so
         * forward still points along the reading direction.
         */
        val arrowForward: ImageVector get() = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowForward

        val keyboardArrowLeft: ImageVector get() = androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowLeft

        val keyboardArrowRight: ImageVector get() = androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight

        /**
         * From here on the entries come from Icons.Filled and carry no auto-mirror flag. They draw
         * the same way in both layout directions.
         */
        val arrowDropDown: ImageVector get() = androidx.compose.material.icons.Icons.Filled.ArrowDropDown

        val close: ImageVector get() = androidx.compose.material.icons.Icons.Filled.Close

        val keyboardArrowDown: ImageVector get() = androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown

        val keyboardArrowUp: ImageVector get() = androidx.compose.material.icons.Icons.Filled.KeyboardArrowUp

        val menu: ImageVector get() = androidx.compose.material.icons.Icons.Filled.Menu

        /**
         * moreVert has no horizontal material partner in this object. NavigationIcons holds both
         * menuMoreHorizontal and menuMoreVertical, as drawable Painters.
         */
        val moreVert: ImageVector get() = androidx.compose.material.icons.Icons.Filled.MoreVert

        /**
         * refresh is the last material accessor. A new one needs both a getter here and an import
         * of its extension property at the top, or the full receiver path will not resolve the
         * icon name.
         */
        val refresh: ImageVector get() = androidx.compose.material.icons.Icons.Filled.Refresh
    }

    /**
     * Inside BrivelioIcons, and for callers that import it, this name shadows the material Icons
     * object. MaterialIcons spells the full package for that reason, and any new material accessor
     * must do the same.
     */
    object Icons {
        /**
         * Icons is the large general-purpose group. The first run, ac to city, uses the short
         * DrawableIds path; later runs switch to BrivelioResourceIds.DrawableIds and to
         * R.drawable. The switch between the two DrawableIds spellings changes nothing, because
         * the import binds the short name to the same object.
         */
        val ac: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_ac)

        /**
         * Each Na entry reads its own drawable. Nothing here derives it from the base icon, so
         * adding a base entry does not provide its Na form, and the reverse holds as well.
         */
        val acNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_ac_na)

        val addImage: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_add_image)

        val airline: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_airline)

        val airportShuttle: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_airport_shuttle)

        /**
         * The eight arrow entries in this group, arrowAscent to arrowUndo, share no name with the
         * directional arrows in NavigationIcons. An arrow looked up in the wrong group is simply
         * not found.
         */
        val arrowAscent: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_ascent)

        val arrowDescent: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_descent)

        val arrowDiverge: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_diverge)

        val arrowExpand: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_expand)

        val arrowMerge: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_merge)

        val arrowRedo: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_redo)

        val arrowReduce: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_reduce)

        val arrowUndo: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_undo)

        val artGallery: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_art_gallery)

        val autofill: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_autofill)

        /**
         * Three badge ids. badgeBestCheapest reads a drawable of its own rather than combining
         * badgeBest and badgeCheapest, so a combined badge needs that getter rather than drawing
         * the other two together.
         */
        val badgeBest: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_badge_best)

        val badgeBestCheapest: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_badge_best_cheapest)

        val badgeCheapest: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_badge_cheapest)

        /**
         * The bag family has ten getters: bag, bagCarryon, bagChecked, bagPersonal and bagPurse,
         * each with an Na partner. They are sorted by full name, not grouped by family, so bagNa
         * sits after bagCheckedNa rather than next to bag.
         */
        val bag: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bag)

        val bagCarryon: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_carryon)

        /**
         * Suffixes follow the same naming rule as the rest of the name, so
         * ic_brivelio_bag_carryon_na becomes bagCarryonNa. Renaming the property without renaming
         * the drawable breaks that mapping for anyone looking up one from the other.
         */
        val bagCarryonNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_carryon_na)

        val bagChecked: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_checked)

        val bagCheckedNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_checked_na)

        val bagNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_na)

        val bagPersonal: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_personal)

        val bagPersonalNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_personal_na)

        val bagPurse: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_purse)

        val bagPurseNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_purse_na)

        val bar: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bar)

        val barNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bar_na)

        val bathrobe: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bathrobe)

        val bathroom: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bathroom)

        val bathroomNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bathroom_na)

        val bathtub: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bathtub)

        val beach: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_beach)

        val beachTowel: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_beach_towel)

        /**
         * bed plus eight variants: Bunk, Combination, Double, King, Murphy, Rollaway, Sofa and
         * Twin. None of them has an Na form. Each reads its own id, so a bed type without an entry
         * here has no getter.
         */
        val bed: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bed)

        val bedBunk: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_bunk)

        val bedCombination: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_combination)

        val bedDouble: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_double)

        val bedKing: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_king)

        val bedMurphy: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_murphy)

        val bedRollaway: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_rollaway)

        val bedSofa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_sofa)

        val bedTwin: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_twin)

        val beer: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_beer)

        val beerNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_beer_na)

        /**
         * This file has no plain bell getter. bellCheck and bellOff read two separate ids, and
         * callBell with callBellNa forms an unrelated pair further down.
         */
        val bellCheck: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bell_check)

        val bellOff: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bell_off)

        val bike: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bike)

        val binoculars: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_binoculars)

        val blanket: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_blanket)

        /**
         * bluetoothBad uses the Bad suffix, which also appears on wifiBad. Bad and Na are distinct
         * suffixes with distinct ids, so wifi has both forms while bluetooth has only Bad.
         */
        val bluetooth: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bluetooth)

        val bluetoothBad: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bluetooth_bad)

        val bodyLotion: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_body_lotion)

        val bookmark: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bookmark)

        val bookmarkAlt: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bookmark_alt)

        val bundle: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bundle)

        val bus: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_bus)

        val calculator: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_calculator)

        /**
         * The calendar family has six getters: calendar, calendarBlank, calendarDateEnd,
         * calendarDateStart, calendarEvent and calendarTime. The start and end forms are separate
         * drawables, so a date-range picker reads two properties.
         */
        val calendar: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_calendar)

        val calendarBlank: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_calendar_blank)

        val calendarDateEnd: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_calendar_date_end)

        val calendarDateStart: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_calendar_date_start)

        val calendarEvent: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_calendar_event)

        val calendarTime: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_calendar_time)

        val callBell: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_call_bell)

        val callBellNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_call_bell_na)

        val camera: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_camera)

        val cameraNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_camera_na)

        val cancel: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_cancel)

        /**
         * These car entries complement TravelIcons.car. In the same way, cruisePartial and
         * hotelPartial live in this group while cruise and hotel live in TravelIcons, so a base
         * icon and its Partial form are reached through different objects.
         */
        val carConvertible: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_car_convertible)

        val carDoor: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_car_door)

        val carPartial: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_car_partial)

        val carTransmission: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_car_transmission)

        val casinoChip: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_casino_chip)

        val champagne: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_champagne)

        val chat: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_chat)

        /**
         * checkAlt2 reads ic_brivelio_check_alt2, with the digit attached to the word before it.
         * covid19Shield, further down, splits its digits into a segment of their own. Where a
         * digit goes in an id has to be read from each getter, not inferred from the property
         * name.
         */
        val check: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_check)

        val checkAlt: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_check_alt)

        val checkAlt2: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_check_alt2)

        val checkSmall: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_check_small)

        /**
         * circle and circleAlt are a plain and Alt pair of separate ids. Nothing here draws one
         * from the other.
         */
        val circle: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_circle)

        val circleAlt: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_circle_alt)

        val city: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_city)

        /**
         * Nothing is stored in the object. Every read calls painterResource again with the
         * drawable id and leaves any caching to Compose. Each property name is the camelCase form
         * of its drawable name without the ic_brivelio_ prefix, so ic_brivelio_clothes_hanger
         * becomes clothesHanger.
         */
        val clothesHanger: Painter
            /**
             * From clothesHanger to handicapNa the getters spell the id as
             * BrivelioResourceIds.DrawableIds. The import at the top makes DrawableIds name that
             * same nested object, so these lines read the same fields as the short form above and
             * return the same results.
             */
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_clothes_hanger)

        /**
         * coffee, coffeeMug and coffeeNa read three ids. The Na form belongs to plain coffee only;
         * coffeeMug has no Na partner.
         */
        val coffee: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_coffee)

        val coffeeMug: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_coffee_mug)

        val coffeeNa: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_coffee_na)

        val columns: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_columns)

        val comb: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_comb)

        val conciergePhone: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_concierge_phone)

        val conciergeText: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_concierge_text)

        val conditioner: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_conditioner)

        val construction: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_construction)

        val contactless: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_contactless)

        val controlTower: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_control_tower)

        val cookie: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_cookie)

        val cottonSwabs: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_cotton_swabs)

        /**
         * Digits form their own segment in the resource name, so covid19Shield maps to
         * ic_brivelio_covid_19_shield rather than ic_brivelio_covid19_shield.
         */
        val covid19Shield: Painter
            /**
             * covid19Shield and covid19Testing both spell the digits as _19_ in their ids. A new
             * entry in this family must use that same spelling in its id, or the reference will
             * not resolve.
             */
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_covid_19_shield)

        val covid19Testing: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_covid_19_testing)

        val creamAndSugar: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_cream_and_sugar)

        val creditCard: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_credit_card)

        val creditCardNa: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_credit_card_na)

        val crib: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_crib)

        val cruisePartial: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_cruise_partial)

        val curatedCollections: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_curated_collections)

        val currencyPicker: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_currency_picker)

        val dairy: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_dairy)

        val dairyNa: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_dairy_na)

        /**
         * dealLocked and dealUnlocked form a two-state pair with no plain deal entry. A caller
         * showing the lock state switches between the two properties.
         */
        val dealLocked: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_deal_locked)

        val dealUnlocked: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_deal_unlocked)

        val deodorant: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_deodorant)

        val distance: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_distance)

        val distanceSeating: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_distance_seating)

        val document: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_document)

        val download: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_download)

        val dragDrop: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_drag_drop)

        val draw: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_draw)

        /**
         * durationLong and durationShort form a pair with no medium form. A three-level scale
         * needs a caller-side choice for its middle value.
         */
        val durationLong: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_duration_long)

        val durationShort: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_duration_short)

        val earplugs: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_earplugs)

        val eco: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_eco)

        val edit: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_edit)

        val education: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_education)

        val email: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_email)

        /**
         * Five emoji getters: Happy, Joyful, Neutral, Sad and Unsure. Their declaration order is
         * alphabetical and nothing here assigns them ranks, so a rating scale built on them must
         * define its own order.
         */
        val emojiHappy: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_emoji_happy)

        val emojiJoyful: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_emoji_joyful)

        val emojiNeutral: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_emoji_neutral)

        val emojiSad: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_emoji_sad)

        val emojiUnsure: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_emoji_unsure)

        val entertainment: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_entertainment)

        val entertainmentNa: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_entertainment_na)

        val entry: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_entry)

        /**
         * A property named equals is legal here. Kotlin keeps properties and functions apart, so
         * Icons.equals reads this Painter while Icons.equals(other) still calls the equality
         * function inherited from Any. On the JVM the getter is named getEquals.
         */
        val equals: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_equals)

        val exclamation: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_exclamation)

        val exclamationAlt: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_exclamation_alt)

        val facialTissues: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_facial_tissues)

        val fee: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_fee)

        val feminineHygiene: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_feminine_hygiene)

        val filter: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_filter)

        val fitnessCenter: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_fitness_center)

        val fitnessCenterNa: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_fitness_center_na)

        val flag: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_flag)

        val freeCancellation: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_free_cancellation)

        val fuel: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_fuel)

        val fuelPolicy: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_fuel_policy)

        val funnel: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_funnel)

        val gallery: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_gallery)

        val geolocation: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_geolocation)

        val gift: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_gift)

        val globe: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_globe)

        val golf: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_golf)

        val govApproval: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_gov_approval)

        /**
         * graphHigh, graphLow and graphMedium are declared alphabetically, not by level. A caller
         * mapping low, medium and high to them must list the order itself.
         */
        val graphHigh: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_graph_high)

        val graphLow: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_graph_low)

        val graphMedium: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_graph_medium)

        val group: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_group)

        val hairDryer: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_hair_dryer)

        val handSanitizer: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_hand_sanitizer)

        val handSoap: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_hand_soap)

        val handicap: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_handicap)

        val handicapNa: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_handicap_na)

        /**
         * From help to phoneMobile the getters return to the short DrawableIds spelling. Through
         * the import it names the same object as BrivelioResourceIds.DrawableIds, so the ids
         * resolve identically.
         */
        val help: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_help)

        val hide: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_hide)

        val history: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_history)

        val hotelPartial: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_hotel_partial)

        val hourglass: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_hourglass)

        val housekeeping: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_housekeeping)

        val ice: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_ice)

        /**
         * info and infoAlt here, plus partialInfo further down, are three separate ids. Switching
         * between them changes the drawable read, not just its styling.
         */
        val info: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_info)

        val infoAlt: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_info_alt)

        val insurance: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_insurance)

        val insuranceNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_insurance_na)

        val internet: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_internet)

        val internetNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_internet_na)

        val intimacyKit: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_intimacy_kit)

        val iron: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_iron)

        val ironingBoard: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_ironing_board)

        val junkFood: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_junk_food)

        val junkFoodNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_junk_food_na)

        val kettle: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_kettle)

        val key: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_key)

        val kitchenette: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_kitchenette)

        val language: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_language)

        val laptop: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_laptop)

        val lateCheckout: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_late_checkout)

        val laundry: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_laundry)

        val lightBulb: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_light_bulb)

        val linens: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_linens)

        val link: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_link)

        val list: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_list)

        val load: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_load)

        /**
         * locationMarker, locationMarkerMulti and locationPin read three different ids. The Multi
         * form is its own drawable, not several markers drawn by this code.
         */
        val locationMarker: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_location_marker)

        val locationMarkerMulti: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_location_marker_multi)

        val locationPin: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_location_pin)

        val loungeAccess: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_lounge_access)

        val luggageRack: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_luggage_rack)

        val manicureFile: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_manicure_file)

        val map: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_map)

        val marshallSpeaker: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_marshall_speaker)

        val maskRequired: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_mask_required)

        val meal: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_meal)

        val mealNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_meal_na)

        val medal: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_medal)

        val memberRate: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_member_rate)

        val menuDining: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_menu_dining)

        val menuMinibar: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_menu_minibar)

        val metro: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_metro)

        val miniFridge: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_mini_fridge)

        /**
         * minus, minusAlt and minusSmall mirror plus, plusAlt and plusSmall further down.
         * plusMinus is a single combined drawable, not the two drawn together.
         */
        val minus: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_minus)

        val minusAlt: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_minus_alt)

        val minusSmall: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_minus_small)

        val music: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_music)

        val nearby: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_nearby)

        val nightlife: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_nightlife)

        val nightlifeNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_nightlife_na)

        val notepad: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_notepad)

        val odometer: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_odometer)

        val officeLocation: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_office_location)

        val openInBrowser: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_open_in_browser)

        val outdoorCafe: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_outdoor_cafe)

        val overallScore: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_overall_score)

        val park: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_park)

        val parking: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_parking)

        val parkingNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_parking_na)

        /**
         * Here partial leads the name, as in partialBookmark, unlike the trailing Partial of
         * carPartial or planePartial. In both cases the id keeps the same word order as the
         * property name.
         */
        val partialBookmark: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_partial_bookmark)

        val partialBookmarkAlt: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_partial_bookmark_alt)

        val partialCross: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_partial_cross)

        val partialInfo: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_partial_info)

        val partialQuestion: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_partial_question)

        val passkey: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_passkey)

        val passport: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_passport)

        val pen: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_pen)

        val percent: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_percent)

        val personWalking: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_person_walking)

        val petFriendly: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_pet_friendly)

        val petFriendlyNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_pet_friendly_na)

        /**
         * The phone family is phone, phoneCall and phoneMobile, each with an Na form.
         * phoneMobileNa and phoneNa switch to the R.drawable path, even though they pair with
         * entries read through DrawableIds.
         */
        val phone: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_phone)

        val phoneCall: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_phone_call)

        val phoneCallNa: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_phone_call_na)

        val phoneMobile: Painter
            @Composable get() = painterResource(DrawableIds.ic_brivelio_phone_mobile)

        /**
         * From phoneMobileNa to suite the getters take ids from R.drawable of the imported
         * styling-module R class instead of DrawableIds. The Android build generates R.drawable
         * fields from the drawable file names, so a renamed or deleted file fails compilation at
         * the matching line here.
         */
        val phoneMobileNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_phone_mobile_na)

        val phoneNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_phone_na)

        val piggybank: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_piggybank)

        val pillow: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_pillow)

        /**
         * Unlike TravelIcons.placeholder, which reaches ic_brivelio_placeholder through
         * DrawableIds, this getter goes through R.drawable. A change to how one path defines its
         * ids does not reach the other getter.
         */
        val placeholder: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_placeholder)

        /**
         * The plane family has seven getters. The landing and take-off icons each come as a Back
         * and a Forward drawable, and nothing here mirrors one into the other for layout
         * direction, so the caller picks the facing.
         */
        val planeJet: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_jet)

        val planeLandingBack: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_landing_back)

        val planeLandingForward: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_landing_forward)

        val planePartial: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_partial)

        val planePropeller: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_propeller)

        val planeTakeOffBack: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_take_off_back)

        val planeTakeOffForward: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_take_off_forward)

        val playground: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_playground)

        val plus: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plus)

        val plusAlt: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plus_alt)

        val plusMinus: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plus_minus)

        val plusSmall: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plus_small)

        val poi: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_poi)

        val pool: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_pool)

        val poolNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_pool_na)

        val power: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_power)

        val powerNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_power_na)

        /**
         * priceDown and priceUp read their own ids and are unrelated to TravelIcons.priceAlert,
         * which lives in another group.
         */
        val priceDown: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_price_down)

        val priceUp: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_price_up)

        val print: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_print)

        val quarantine: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_quarantine)

        val question: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_question)

        val questionAlt: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_question_alt)

        /**
         * rainDrop here and WeatherIcons.rainDrops are singular and plural names for two different
         * ids in two groups. A call site moved between them changes the image.
         */
        val rainDrop: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_rain_drop)

        val region: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_region)

        val reset: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_reset)

        val review: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_review)

        val reviewEdit: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_review_edit)

        /**
         * roomSmall, roomMedium and roomLarge are declared alphabetically, with roomService and
         * roomServiceNa in between. Size order has to come from the caller.
         */
        val roomLarge: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_room_large)

        val roomMedium: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_room_medium)

        val roomService: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_room_service)

        val roomServiceNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_room_service_na)

        val roomSmall: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_room_small)

        val rows: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_rows)

        val seal: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_seal)

        val search: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_search)

        /**
         * The seat family has five getters: seatExtra, seatNa, seatPremium, seatSelection and
         * seatStandard. seatNa has no plain seat partner, unlike most Na entries.
         */
        val seatExtra: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_seat_extra)

        val seatNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_seat_na)

        val seatPremium: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_seat_premium)

        val seatSelection: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_seat_selection)

        val seatStandard: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_seat_standard)

        val selfTransfer: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_self_transfer)

        val setting: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_setting)

        val sewingKit: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_sewing_kit)

        val shampoo: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_shampoo)

        /**
         * share plus three platform-named variants, the last being shareWindows10. Nothing here
         * checks the running platform, so a caller wanting a platform-specific glyph chooses the
         * getter itself.
         */
        val share: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_share)

        val shareAndroid: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_share_android)

        val shareIos: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_share_ios)

        /**
         * The property name is the camel-cased resource name with the "ic_brivelio_" prefix
         * dropped. The digits stay in the name, so ic_brivelio_share_windows10 becomes
         * shareWindows10.
         */
        val shareWindows10: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_share_windows10)

        val shaveKit: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_shave_kit)

        val shopping: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_shopping)

        val shoppingCart: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_shopping_cart)

        val show: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_show)

        val shower: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_shower)

        val showerCap: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_shower_cap)

        val showerGel: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_shower_gel)

        val ski: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_ski)

        val smoking: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_smoking)

        val smokingNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_smoking_na)

        val soaps: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_soaps)

        val soda: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_soda)

        val sodaNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_soda_na)

        val spa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_spa)

        val spaNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_spa_na)

        val star: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_star)

        val starAlt: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_star_alt)

        val steamer: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_steamer)

        /**
         * The stop counts cover zero to two: a count of 0 maps to stopsNone, 1 to stopsOne and 2
         * to stopsTwo. A count of 3 or more has no getter, so the caller needs its own choice for
         * it.
         */
        val stopsNone: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_stops_none)

        val stopsOne: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_stops_one)

        val stopsTwo: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_stops_two)

        val storage: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_storage)

        val strictSanitation: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_strict_sanitation)

        val subway: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_subway)

        val suite: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_suite)

        /**
         * From sunbathing to the end of Icons the fully qualified BrivelioResourceIds.DrawableIds
         * spelling returns. It resolves to the same object as the short DrawableIds name used
         * elsewhere.
         */
        val sunbathing: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_sunbathing)

        val sync: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_sync)

        val syncAlt: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_sync_alt)

        val syncVertical: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_sync_vertical)

        /**
         * Getter names follow the resource names in camel case with the ic_brivelio_ prefix
         * removed. For example, getSyncVerticalAlt maps to ic_brivelio_sync_vertical_alt. Keep
         * that pairing when adding an icon so a getter can be found from its resource name.
         */
        val syncVerticalAlt: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_sync_vertical_alt)

        val taxi: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_taxi)

        val tea: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_tea)

        val temperature: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_temperature)

        val tennis: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_tennis)

        val terrace: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_terrace)

        val thumbsUp: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_thumbs_up)

        val thumbsUpAlt: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_thumbs_up_alt)

        /**
         * ticketMulti, ticketSingle and ticketTime read separate ids. ticketTime is unrelated to
         * time and timer below, which belong to their own small family.
         */
        val ticketMulti: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_ticket_multi)

        val ticketSingle: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_ticket_single)

        val ticketTime: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_ticket_time)

        /**
         * time, timer and timerWarning read three ids. timerWarning is its own drawable, not timer
         * combined with warning.
         */
        val time: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_time)

        val timer: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_timer)

        val timerWarning: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_timer_warning)

        val toiletPaper: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_toilet_paper)

        val toothbrush: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_toothbrush)

        val toothpaste: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_toothpaste)

        val tours: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_tours)

        val towel: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_towel)

        val trash: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_trash)

        val turntable: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_turntable)

        val tv: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_tv)

        val umbrella: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_umbrella)

        val uniqueStays: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_unique_stays)

        /**
         * The user family has seven getters: user, userAccount, userChild, userFamily, userMinus,
         * userMulti and userPlus. userMinus and userPlus are separate drawables, not user with
         * minus or plus drawn over it.
         */
        val user: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_user)

        val userAccount: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_user_account)

        val userChild: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_user_child)

        val userFamily: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_user_family)

        val userMinus: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_user_minus)

        val userMulti: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_user_multi)

        val userPlus: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_user_plus)

        val uspReviews: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_usp_reviews)

        val vaccination: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_vaccination)

        val valet: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_valet)

        val viewGrid: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_view_grid)

        val viewList: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_view_list)

        /**
         * warning and warningAlt, like exclamation and exclamationAlt earlier, are plain and Alt
         * pairs with separate ids. The two families share no drawable.
         */
        val warning: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_warning)

        val warningAlt: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_warning_alt)

        val waterBottle: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_water_bottle)

        val waterGlass: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_water_glass)

        /**
         * wifi, wifiBad and wifiNa are three states with three ids. A caller mapping a connection
         * state to an icon must pick among them itself, since no getter takes a state.
         */
        val wifi: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_wifi)

        val wifiBad: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_wifi_bad)

        val wifiNa: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_wifi_na)

        val wineGlass: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_wine_glass)

        val wineOpener: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_wine_opener)

        val workDesk: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_work_desk)

        /**
         * yoga is the last entry of Icons. New entries can go anywhere in the object: each getter
         * is independent of its position, and declaration order has no effect on what any getter
         * returns.
         */
        val yoga: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_yoga)
    }

    /**
     * Weather icons are a separate group, but they read from the same
     * BrivelioResourceIds.DrawableIds table as Icons. A getter moved between groups keeps the same
     * resource id.
     */
    object WeatherIcons {
        /**
         * Day and night forms are separate getters: fog and fogNight, partlyCloudy and
         * partlyCloudyNight, and rainPartlyCloudy and rainPartlyCloudyNight. No getter takes a
         * time of day, so the caller chooses the night form. Weather types with no Night entry
         * here have only the one drawable.
         */
        val cloudy: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_cloudy)

        val cloudyOvercast: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_cloudy_overcast)

        val fog: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_fog)

        val fogNight: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_fog_night)

        val hail: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_hail)

        val mist: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_mist)

        /**
         * moon and sunMoon are separate ids. sunMoon is a single drawable, not the moon and a sun
         * icon drawn together.
         */
        val moon: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_moon)

        val partlyCloudy: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_partly_cloudy)

        val partlyCloudyNight: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_partly_cloudy_night)

        val rain: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_rain)

        val rainDrops: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_rain_drops)

        val rainPartlyCloudy: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_rain_partly_cloudy)

        val rainPartlyCloudyNight: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_rain_partly_cloudy_night)

        val sleet: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_sleet)

        val snow: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_snow)

        val snowWind: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_snow_wind)

        /**
         * snow, snowWind, snowflake and sunSnowflake read four distinct ids. snowflake is a single
         * glyph, separate from the snow entries.
         */
        val snowflake: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_snowflake)

        val storm: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_storm)

        /**
         * sunHorizon, sunMoon, sunRise and sunSet share the sun prefix, while sunny stands apart
         * with its own id. A caller looking for a clear-sky icon reads sunny, not any of the
         * sun-prefixed entries.
         */
        val sunHorizon: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_sun_horizon)

        val sunMoon: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_sun_moon)

        val sunRise: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_sun_rise)

        val sunSet: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_sun_set)

        val sunSnowflake: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_sun_snowflake)

        val sunny: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_sunny)

        val tornado: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_tornado)

        /**
         * windy closes WeatherIcons and the whole object. Like every Painter getter in this file,
         * it must be read during composition.
         */
        val windy: Painter
            @Composable get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_windy)
    }
}
