package com.pelratra.android.smarty

import com.pelratra.android.common.view.BaseActivity

/**
 * The Smarty location search screen that [SmartyIntentBuilder] opens.
 */
class SmartyActivity : BaseActivity()
