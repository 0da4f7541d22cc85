package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelratra.android.core.ui.tooling.compose.R
import app.ui.icons.BrivelioIcons

/**
 * A [BrivelioSnackbar] composable lambdas.
 */
internal object BrivelioSnackbarLambdas {

    /**
     * A simple default snackbar.
     */
    val snackbarContentLambda: @Composable (SnackbarData) -> Unit = { data ->
        BrivelioSnackbar(data)
    }

    /**
     * An icon used in a generic dismissal action for snackbars.
     */
    val snackbarCloseLambda: @Composable () -> Unit = {
        Icon(
            imageVector = BrivelioIcons.MaterialIcons.close,
            contentDescription = stringResource(R.string.BRIVELIO_SNACKBAR_DISMISS_CONTENT_DESCRIPTION),
        )
    }

    /**
     * A variation of the [snackbarContentLambda] with a call to action button.
     */
    val savedToTripsLambda: @Composable () -> Unit = {
        Column {
            // Literal preview strings are used here rather than resources, with an action label
            // and the dismiss action together so both appear in one sample.
            BrivelioSnackbar(
                PreviewSnackbarData(
                    message = "Saved to trips",
                    actionLabel = "View",
                    withDismissAction = true
                )
            )
        }
    }
}
