package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.pelratra.android.core.ui.styling.compose.BrivelioResourceIds

/**
 * Holds no state. Every icon is a computed getter, so callers read BrivelioIcons.BrandLogos.<name>
 * from inside composition and get a fresh lookup each time.
 */
object BrivelioIcons {

    /**
     * Brand logo icons including social media, payment, and company logos.
     */
    object BrandLogos {
        @get:Composable
        val apple: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_apple)

        @get:Composable
        val facebook: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_facebook)

        @get:Composable
        val instagram: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_instagram)

        @get:Composable
        val weibo: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_weibo)

        /**
         * Each plain name and its Official counterpart map to separate drawable ids. Neither is
         * derived from the other, so adding or removing one variant leaves the other untouched.
         */
        @get:Composable
        val weiboOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_weibo_official)

        @get:Composable
        val tiktok: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_tiktok)

        @get:Composable
        val tiktokOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_tiktok_official)

        @get:Composable
        val android: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_android)

        @get:Composable
        val androidOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_android_official)

        @get:Composable
        val twitter: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_twitter)

        @get:Composable
        val twitterOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_twitter_official)

        @get:Composable
        val google: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_google)

        @get:Composable
        val chrome: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_chrome)

        @get:Composable
        val firefox: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_firefox)

        @get:Composable
        val opera: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_opera)

        @get:Composable
        val safari: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_safari)

        /**
         * Property names follow the drawable name after the ic_brivelio_ prefix, turned into camel
         * case. For example, internetExplorer reads ic_brivelio_internet_explorer and
         * revatoBookHotelOfficial reads ic_brivelio_revato_book_hotel_official. Keep new entries
         * matched the same way.
         */
        @get:Composable
        val internetExplorer: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_internet_explorer)

        @get:Composable
        val unknownBrowser: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_unknown_browser)

        @get:Composable
        val baidu: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_baidu)

        @get:Composable
        val qq: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_qq)

        @get:Composable
        val qzone: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_qzone)

        @get:Composable
        val whatsapp: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_whatsapp)

        @get:Composable
        val whatsappOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_whatsapp_official)

        @get:Composable
        val wechat: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_wechat)

        @get:Composable
        val youtube: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_youtube)

        @get:Composable
        val youtubeOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_youtube_official)

        @get:Composable
        val gmail: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_gmail)

        @get:Composable
        val gmailOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_gmail_official)

        @get:Composable
        val messenger: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_messenger)

        @get:Composable
        val messengerOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_messenger_official)

        /**
         * This is a third id beside instagram and instagramOfficial. All three resolve
         * independently.
         */
        @get:Composable
        val instagramAlt: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_instagram_alt)

        @get:Composable
        val douban: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_douban)

        @get:Composable
        val pinterest: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_pinterest)

        @get:Composable
        val pinterestOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_pinterest_official)

        @get:Composable
        val vkontakte: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_vkontakte)

        @get:Composable
        val linkedin: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_linkedin)

        @get:Composable
        val linkedinOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_linkedin_official)

        @get:Composable
        val slack: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_slack)

        @get:Composable
        val slackOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_slack_official)

        @get:Composable
        val snapchat: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_snapchat)

        @get:Composable
        val snapchatOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_snapchat_official)

        @get:Composable
        val tencent: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_tencent)

        @get:Composable
        val googlePlay: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_google_play)

        @get:Composable
        val googlePlus: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_google_plus)

        @get:Composable
        val googlePlayOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_google_play_official)

        @get:Composable
        val googleHangouts: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_google_hangouts)

        @get:Composable
        val googleHangoutsOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_google_hangouts_official)

        @get:Composable
        val appleOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_apple_official)

        @get:Composable
        val facebookOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_facebook_official)

        @get:Composable
        val x: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_x)

        @get:Composable
        val xOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_x_official)

        @get:Composable
        val skype: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_skype)

        @get:Composable
        val skypeOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_skype_official)

        @get:Composable
        val renren: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_renren)

        @get:Composable
        val tripadvisor: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_tripadvisor)

        @get:Composable
        val microsoft: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_microsoft)

        @get:Composable
        val microsoftOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_microsoft_official)

        @get:Composable
        val paypal: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_paypal)

        @get:Composable
        val paypalOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_paypal_official)

        @get:Composable
        val hopper: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_hopper)

        @get:Composable
        val hopperOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_hopper_official)

        @get:Composable
        val outlook: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_outlook)

        @get:Composable
        val outlookOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_outlook_official)

        @get:Composable
        val booking: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_booking)

        @get:Composable
        val bookingOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_booking_official)

        @get:Composable
        val yelp: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_yelp)

        @get:Composable
        val yelpOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_yelp_official)

        @get:Composable
        val opentable: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_opentable)

        @get:Composable
        val opentableOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_opentable_official)

        @get:Composable
        val naver: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_naver)

        @get:Composable
        val naverOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_naver_official)

        @get:Composable
        val naverBlog: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_naver_blog)

        @get:Composable
        val naverBlogOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_naver_blog_official)

        @get:Composable
        val naverPost: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_naver_post)

        @get:Composable
        val naverPostOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_naver_post_official)

        @get:Composable
        val linePoints: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_line_points)

        @get:Composable
        val linePointsOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_line_points_official)

        @get:Composable
        val expensify: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_expensify)

        @get:Composable
        val expensifyOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_expensify_official)

        @get:Composable
        val revatoBookHotel: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_revato_book_hotel)

        @get:Composable
        val revatoBookHotelOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_revato_book_hotel_official)

        @get:Composable
        val covidShield: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_covid_shield)

        @get:Composable
        val covidShieldOfficial: Painter
            get() = painterResource(BrivelioResourceIds.DrawableIds.ic_brivelio_covid_shield_official)
    }

}
