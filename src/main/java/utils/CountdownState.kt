package utils

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The app's state that the screens share. */
object CountdownState {
    /** Class name of the resumed screen, empty while none is. */
    var currentFragment = ""
    @JvmField var wishlistEnabled = true
    /** The ids of the products the user wished for, the wish list's content. */
    @JvmField val wishedIds = mutableListOf<Long>()
    /** The user's layout choice for the paged lists: a grid (true) or a list. */
    @JvmField val gridLayout: MutableState<Boolean> = mutableStateOf(false)
    /** The payment window's countdown, as m:s. */
    @JvmField val timerText: MutableState<String> = mutableStateOf("")

    fun isLoggedIn(context: Context?): Boolean = false

    fun isActive(context: Context): Boolean = false
}
