/*
 * Builds a Compose font family from two bundled font resources, one registered for normal weight
 * and one for bold.
 */
package app.ui.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.pelratra.android.core.ui.styling.compose.R

val AppStaticFontFamily =
    FontFamily(
        Font(R.font.montserrat_regular, FontWeight.Normal),
        Font(R.font.montserrat_bold, FontWeight.Bold),
    )
