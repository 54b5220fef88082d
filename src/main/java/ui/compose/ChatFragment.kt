package ui.compose

import app.julitoysbyjss.android.R
import repository.WebviewRepository
import viewmodel.WebviewViewModel

/** The chat with the shop; the bottom bar hides when the chat comes back to the front. */
class ChatFragment :
    TitledFragment<WebviewViewModel, WebviewRepository>(R.string.chat, 4, WebviewViewModel::class.java, ::WebviewRepository) {
    /** What shows the chat; it hears a back press first. */
    fun interface ChatView {
        fun onBackPressed()
    }

    var chatView: ChatView? = null

    /** Whether the bottom bar opened this screen. */
    val fromBottom get() = arguments?.getBoolean("fromBottom") ?: false
}
