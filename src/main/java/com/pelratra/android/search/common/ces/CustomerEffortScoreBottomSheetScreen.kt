/*
 * Dialog action that opens the customer effort score bottom sheet.
 */
package com.pelratra.android.search.common.ces

import app.ui.action.ShowDialogAction

class CustomerEffortScoreBottomSheetScreen : ShowDialogAction(CustomerEffortScoreBottomSheetFragment::class)
