/*
 * Lets a host activity supply its own launcher for captcha verification.
 */
package com.pelratra.android.elvavo.service

import androidx.activity.result.ActivityResultLauncher

interface CaptchaVerificationCallback {

    val captchaVerificationContract: ActivityResultLauncher<Unit>
}
