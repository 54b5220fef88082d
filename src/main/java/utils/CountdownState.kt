package utils

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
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

    /** Key of the logged-in user's account name in [userStore]; sign-in stores it. */
    const val USER = "user"

    fun userStore(context: Context): SharedPreferences = context.getSharedPreferences(USER, Context.MODE_PRIVATE)

    fun isLoggedIn(context: Context?): Boolean = context != null && userStore(context).getString(USER, null) != null

    /** Whether the device has a default network now. */
    fun isActive(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetwork != null

    /** Forgets the signed-in user: empties [userStore]. */
    fun logOut(context: Context) = userStore(context).edit().clear().apply()
}
