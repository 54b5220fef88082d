package ui.compose

import android.widget.EditText

/** The focused field's action: hands its text to [callback] (the app builds [variant] 0). */
class FocusAction(private val editText: EditText, private val callback: (Any?) -> Unit, val variant: Int) : Runnable {
    override fun run() = callback(editText.text.toString())
}
