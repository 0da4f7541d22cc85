@file:JvmName("NumberHelper")
@file:JvmMultifileClass

package app.math
