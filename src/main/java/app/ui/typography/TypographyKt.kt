package app.ui.typography

/**
 * Same object as DrariVelTypography, so changing this line changes what every AppTypography
 * user gets.
 */
val appTypography = DrariVelTypography
