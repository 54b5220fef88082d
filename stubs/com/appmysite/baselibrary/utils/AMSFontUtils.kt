// Stands in for the base library's font settings (com.appmysite.baselibrary, not served): the font
// families the screens' texts use.
package com.appmysite.baselibrary.utils

import androidx.compose.ui.text.font.FontFamily

/** The font families of the app's texts. */
object AMSFontUtils {
    /** The font of paragraph texts; null would mean none is set. */
    fun getCurrentParagraphFont(): FontFamily? = FontFamily.SansSerif

    /** The font of the review and form screens' texts. */
    fun getReviewScreenFont(): FontFamily = FontFamily.Default
}
