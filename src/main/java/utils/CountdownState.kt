package utils

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The app's state that the screens share. */
object CountdownState {
    /** Class name of the resumed screen, empty while none is. */
    var currentFragment = ""
    @JvmField var wishlistEnabled = false
    /** The payment window's countdown, as m:s. */
    @JvmField val timerText: MutableState<String> = mutableStateOf("")

    fun isLoggedIn(context: Context?): Boolean = false

    fun isActive(context: Context): Boolean = false

    /** Forgets the signed-in user: the "user" preferences. */
    fun logOut(context: Context) = context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().apply()
}
