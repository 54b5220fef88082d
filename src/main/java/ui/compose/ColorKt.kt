@file:JvmName("ColorKt")

package ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb as composeToArgb

/** The name the Java code calls for androidx.compose.ui.graphics.toArgb (its JVM name holds a dash). */
@JvmName("toArgb_8_81llA")
fun Color.toArgb(): Int = composeToArgb()
