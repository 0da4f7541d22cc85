package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.pelratra.android.core.ui.styling.compose.BrivelioResourceIds

// Nested icon groups, whose getters return the painter resource for each icon.
public object BrivelioIcons {

    public object Icons {
        /**
         * The id must name a drawable that painterResource can load: a vector drawable or a raster
         * image such as PNG or WebP. Other drawable types fail at runtime when the getter is first
         * composed.
         */
        @Composable
        public fun getSunbathing(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_sunbathing)

        @Composable
        public fun getSync(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_sync)

        @Composable
        public fun getSyncAlt(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_sync_alt)

        @Composable
        public fun getSyncVertical(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_sync_vertical)

        /**
         * Getter names follow the resource names in camel case with the ic_brivelio_ prefix
         * removed. For example, getSyncVerticalAlt maps to ic_brivelio_sync_vertical_alt. Keep
         * that pairing when adding an icon so a getter can be found from its resource name.
         */
        @Composable
        public fun getSyncVerticalAlt(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_sync_vertical_alt)

        @Composable
        public fun getTaxi(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_taxi)

        @Composable
        public fun getTea(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_tea)

        @Composable
        public fun getTemperature(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_temperature)

        @Composable
        public fun getTennis(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_tennis)

        @Composable
        public fun getTerrace(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_terrace)

        @Composable
        public fun getThumbsUp(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_thumbs_up)

        @Composable
        public fun getThumbsUpAlt(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_thumbs_up_alt)

        @Composable
        public fun getTicketMulti(): Painter
                = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_ticket_multi)

        @Composable
        public fun getTicketSingle(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_ticket_single)

        @Composable
        public fun getTicketTime(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_ticket_time)

        @Composable
        public fun getTime(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_time)

        @Composable
        public fun getTimer(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_timer)

        @Composable
        public fun getTimerWarning(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_timer_warning)

        @Composable
        public fun getToiletPaper(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_toilet_paper)

        @Composable
        public fun getToothbrush(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_toothbrush)

        @Composable
        public fun getToothpaste(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_toothpaste)

        @Composable
        public fun getTours(): Painter
                = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_tours)

        @Composable
        public fun getTowel(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_towel)

        @Composable
        public fun getTrash(): Painter
                = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_trash)

        @Composable
        public fun getTurntable(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_turntable)

        @Composable
        public fun getTv(): Painter
                = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_tv)

        @Composable
        public fun getUmbrella(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_umbrella)

        @Composable
        public fun getUniqueStays(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_unique_stays)

        @Composable
        public fun getUser(): Painter
                = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_user)

        @Composable
        public fun getUserAccount(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_user_account)

        @Composable
        public fun getUserChild(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_user_child)

        @Composable
        public fun getUserFamily(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_user_family)

        @Composable
        public fun getUserMinus(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_user_minus)

        @Composable
        public fun getUserMulti(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_user_multi)

        @Composable
        public fun getUserPlus(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_user_plus)

        @Composable
        public fun getUspReviews(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_usp_reviews)

        @Composable
        public fun getVaccination(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_vaccination)

        @Composable
        public fun getValet(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_valet)

        @Composable
        public fun getViewGrid(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_view_grid)

        @Composable
        public fun getViewList(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_view_list)

        @Composable
        public fun getWarning(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_warning)

        @Composable
        public fun getWarningAlt(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_warning_alt)

        @Composable
        public fun getWaterBottle(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_water_bottle)

        @Composable
        public fun getWaterGlass(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_water_glass)

        @Composable
        public fun getWifi(): Painter
                = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_wifi)

        @Composable
        public fun getWifiBad(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_wifi_bad)

        @Composable
        public fun getWifiNa(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_wifi_na)

        @Composable
        public fun getWineGlass(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_wine_glass)

        @Composable
        public fun getWineOpener(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_wine_opener)

        @Composable
        public fun getWorkDesk(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_work_desk)

        @Composable
        public fun getYoga(): Painter
                = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_yoga)
    }

    /**
     * Weather icons are a separate group, but they read from the same
     * BrivelioResourceIds.DrawableIds table as Icons. A getter moved between groups keeps the same
     * resource id.
     */
    public object WeatherIcons {
        @Composable
        public fun getCloudy(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_cloudy)

        @Composable
        public fun getCloudyOvercast(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_cloudy_overcast)

        @Composable
        public fun getFog(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_fog)

        @Composable
        public fun getFogNight(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_fog_night)

        @Composable
        public fun getHail(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_hail)

        @Composable
        public fun getMist(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_mist)

        @Composable
        public fun getMoon(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_moon)

        @Composable
        public fun getPartlyCloudy(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_partly_cloudy)

        @Composable
        public fun getPartlyCloudyNight(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_partly_cloudy_night)

        @Composable
        public fun getRain(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_rain)

        @Composable
        public fun getRainDrops(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_rain_drops)

        @Composable
        public fun getRainPartlyCloudy(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_rain_partly_cloudy)

        @Composable
        public fun getRainPartlyCloudyNight(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_rain_partly_cloudy_night)

        @Composable
        public fun getSleet(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_sleet)

        @Composable
        public fun getSnow(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_snow)

        @Composable
        public fun getSnowWind(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_snow_wind)

        @Composable
        public fun getSnowflake(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_snowflake)

        @Composable
        public fun getStorm(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_storm)

        @Composable
        public fun getSunHorizon(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_sun_horizon)

        @Composable
        public fun getSunMoon(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_sun_moon)

        @Composable
        public fun getSunRise(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_sun_rise)

        @Composable
        public fun getSunSet(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_sun_set)

        @Composable
        public fun getSunSnowflake(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_sun_snowflake)

        @Composable
        public fun getSunny(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_sunny)

        @Composable
        public fun getTornado(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_tornado)

        @Composable
        public fun getWindy(): Painter = painterResource(id =
            BrivelioResourceIds.DrawableIds.ic_brivelio_windy)
    }
}
