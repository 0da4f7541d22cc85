package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.pelratra.android.core.ui.styling.compose.BrivelioResourceIds

/**
 * Icons are exposed as composable getters rather than stored values, so a Painter is never held in
 * this object and each read resolves the drawable again.
 */
object BrivelioIcons {

    object Currencies {
        /**
         * Reading any of these outside a composable function does not compile, because
         * painterResource needs the current composition to load the resource.
         */
        val dollar: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.drawable.ic_brivelio_dollar,
            )

        val euro: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.drawable.ic_brivelio_euro,
            )

        val pound: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.drawable.ic_brivelio_pound,
            )

        val rupee: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.drawable.ic_brivelio_rupee,
            )

        /**
         * This maps to a separate drawable from rupee, so the two are not interchangeable.
         */
        val rupeeIndia: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.drawable.ic_brivelio_rupee_india,
            )

        val krone: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.drawable.ic_brivelio_krone,
            )

        val yen: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.drawable.ic_brivelio_yen,
            )

        val baht: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.drawable.ic_brivelio_baht,
            )

        val ruble: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.drawable.ic_brivelio_ruble,
            )

        val won: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.drawable.ic_brivelio_won,
            )

        val lira: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.drawable.ic_brivelio_lira,
            )

        val peso: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.drawable.ic_brivelio_peso,
            )

        val zloty: Painter
            @Composable
            get() = painterResource(
                id = BrivelioResourceIds.drawable.ic_brivelio_zloty,
            )
    }
}
