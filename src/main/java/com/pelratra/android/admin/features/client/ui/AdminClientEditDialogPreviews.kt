/*
 * Renders AdminClientEditDialog inside BrivelioThemePreview for the design-time preview pane,
 * filled with one integer-valued feature item and no-op callbacks.
 */
package com.pelratra.android.admin.features.client.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import com.pelratra.android.admin.features.common.ui.FeatureValue
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview

object AdminClientEditDialogPreviews {

    @Composable
    @Preview
    internal fun EditDialogIntPopulatedPreview() {
        BrivelioThemePreview {
            // Confirm and dismiss do nothing, so interacting with this preview changes no state;
            // IntFeatureValue(123) shows the populated integer case.
            AdminClientEditDialog(
                item = AdminFeatureItem(
                    name = "Feature 1",
                    description = "Feature 1 description",
                    featureValue = FeatureValue.IntFeatureValue(123)
                ),
                onClickConfirm = {},
                onDismissRequest = {},
            )
        }
    }
}
