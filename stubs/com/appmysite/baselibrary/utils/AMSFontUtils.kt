// Stands in for the base library's font settings (com.appmysite.baselibrary, not served): the font
// families the screens' texts use, loaded by name into the app's font folder.
package com.appmysite.baselibrary.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import java.io.File

/** The font families of the app's texts. */
object AMSFontUtils {
    /** Names of the chosen paragraph and review fonts; texts read them as they compose. */
    val paragraphFont = mutableStateOf("")
    val reviewFont = mutableStateOf("")
    private val families = LinkedHashMap<String, FontFamily>()

    /** The fonts loaded so far, to choose from. */
    val fontNames: List<String> get() = families.keys.toList()

    /** The font of paragraph texts; null would mean none is set. */
    fun getCurrentParagraphFont(): FontFamily? = families[paragraphFont.value] ?: FontFamily.SansSerif

    /** The font of the review and form screens' texts. */
    fun getReviewScreenFont(): FontFamily = families[reviewFont.value] ?: FontFamily.Default

    /**
     * Loads the fonts named [paragraph] and [review] from the app's font folder, a missing one as a copy
     * of a font the machine has, chooses them and then runs [onLoaded] on the main thread.
     */
    fun loadFonts(context: Context, paragraph: String, review: String, onLoaded: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            val folder = File(context.filesDir, "fonts").apply { mkdirs() }
            for (name in listOf(paragraph, review)) {
                val file = File(folder, "$name.ttf")
                if (!file.exists()) machineFont()?.copyTo(file)
                if (file.exists()) families[name] = FontFamily(Font(file))
            }
            paragraphFont.value = paragraph
            reviewFont.value = review
            onLoaded()
        }
    }

    private fun machineFont(): File? = listOf("/system/fonts", "/usr/share/fonts")
        .firstNotNullOfOrNull { dir -> File(dir).walk().firstOrNull { it.extension == "ttf" } }
}
