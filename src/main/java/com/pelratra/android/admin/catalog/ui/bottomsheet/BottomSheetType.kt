/*
 * Four constants naming bottom sheet kinds, with no data attached.
 */
package com.pelratra.android.admin.catalog.ui.bottomsheet

enum class BottomSheetType {
    DEFAULT,
    POSITIVE,
    MODAL,
    DIALOG,
}
