/*
 * Checks under Robolectric how the app reacts to losing and regaining the network, how screens
 * gate on a signed-in user, and how sign-in and its back button behave. Connectivity is switched
 * through the shadow ConnectivityManager, and every change is followed by idle() so that work the
 * app posts in response runs before the next check. Screens are pushed onto HomeActivity with
 * addFragment and read back with front. The tests change ApiData.instance and AppFlags.bypassAuth,
 * and reset() puts both back after each test so nothing leaks into the next one.
 */
package app.julitoysbyjss.android

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.models.defaultData.AppSettings
import app.julitoysbyjss.android.network.models.defaultData.DefaultData
import app.julitoysbyjss.android.network.models.defaultData.GeneralSettings
import app.julitoysbyjss.android.network.models.defaultData.Theme
import app.julitoysbyjss.android.ui.activities.AuthActivity
import app.julitoysbyjss.android.ui.activities.HomeActivity
import app.julitoysbyjss.android.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.compose.AccountFragment
import ui.compose.CartFragment
import ui.compose.HomeFragment
import ui.compose.LaunchFragment
import ui.compose.NetworkListenerFragment
import ui.compose.SearchFragment
import ui.compose.SettingsFragment
import ui.compose.SignInActivity
import utils.AppFlags
import utils.CountdownState

@RunWith(RobolectricTestRunner::class)
class OfflineSignInTest {
    @get:Rule val shop = ShopServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs HomeActivity through its full setup and drains pending work, so its first screen is in
     * place before the test starts.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    /**
     * Returns the screen typed as F, so tests can call methods of the concrete fragment.
     */
    private fun <F : Fragment> open(home: HomeActivity, screen: F) = screen.also { home.addFragment(it, true); idle() }

    /**
     * Flips the shadow's default-network flag, then idles so whatever the app posts in reaction
     * has run before the next assertion.
     */
    private fun connected(active: Boolean) {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(active)
        idle()
    }

    /** Pulls the offline screen to refresh, as its SwipeRefreshLayout reports a pull. */
    private fun pull(screen: Fragment) {
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener, so the
        // listener is read by reflection and called directly instead of simulating a touch
        // gesture.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(screen.requireView()) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    @After
    fun reset() {
        // Both values are shared across tests and set by the tests below, so they go back to their
        // defaults here.
        ApiData.instance.defaultData = DefaultData()
        AppFlags.bypassAuth = false
    }

    @Test
    fun lostConnectionShowsOfflineScreenThatRestoresOnlyWhenConnected() {
        val home = home()
        connected(false)
        val offline = front(home) as NetworkListenerFragment
        // While offline, a pull must not start any activity.
        pull(offline)
        assertNull(shadowOf(home).nextStartedActivity)
        connected(true)
        // Reconnecting alone keeps the same offline screen in front. Only a pull after that
        // restarts HomeActivity and finishes the current one.
        assertSame(offline, front(home))
        pull(offline)
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)

        // Started offline, the launcher shows its listener; once connected it fetches the settings and hands over.
        connected(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // MainActivity exposes its listener fragment, so this checks identity rather than just the
        // type.
        assertSame(main.networkListener, front(main))
        connected(true)
        assertTrue(front(main) is LaunchFragment)
        // The settings come from the server asynchronously, so the test waits for MainActivity to
        // finish before checking the stored setting and the activity it started.
        idleUntil { main.isFinishing }
        assertEquals("1", ApiData.instance.defaultData.theme?.app_settings?.general_settings?.guest_browsing_allowed_bool)
        assertEquals(HomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun oneOfflineScreenWhoseBackClosesTheAppWhileOffline() {
        val home = home()
        open(home, AccountFragment())
        open(home, SettingsFragment())
        connected(false)
        // Two screens were stacked before the connection dropped, yet only one offline screen is
        // added.
        assertEquals(1, home.supportFragmentManager.fragments.count { it is NetworkListenerFragment })
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(home.isFinishing)
    }

    @Test
    fun gatePromptsWithoutUserUnlessBypassed() {
        val home = home()
        val search = open(home, SearchFragment())
        // With no stored user and no bypass, ensureLoggedIn returns false, records the search
        // screen as lastUsedFragment and brings NetworkListenerFragment to the front.
        assertFalse(search.ensureLoggedIn(home, search))
        idle()
        assertSame(search, ApiData.instance.lastUsedFragment)
        assertTrue(front(home) is NetworkListenerFragment)

        // With the bypass on, isAuthorized passes, the cart stays in front and is still recorded
        // as lastUsedFragment.
        AppFlags.bypassAuth = true
        val cart = open(home, CartFragment())
        assertTrue(cart.isAuthorized(home, cart))
        idle()
        assertSame(cart, ApiData.instance.lastUsedFragment)
        assertSame(cart, front(home))

        AppFlags.bypassAuth = false
        // Once the bypass is off, a stored user alone is enough for ensureLoggedIn to pass.
        CountdownState.userStore(home).edit().putString(CountdownState.USER, "ann@example.com").apply()
        assertTrue(cart.ensureLoggedIn(home, cart))
        idle()
        assertSame(cart, front(home))
    }

    @Test
    fun signInStartsIntentAndOkResultLogsIn() {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        idle()
        val signIn = front(auth) as SignInActivity
        val account = Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ann@example.com")
        // The same screen is tried twice. A cancelled result must leave the user logged out; an OK
        // result carrying the account name must log in.
        for (resultCode in listOf(Activity.RESULT_CANCELED, Activity.RESULT_OK)) {
            signIn.requireView().performClick()
            idle()
            val started = shadowOf(auth).nextStartedActivityForResult.intent
            // The started intent is matched to the sign-in client's intent by its action only.
            assertEquals(signIn.mGoogleSignInClient.signInIntent.action, started.action)
            shadowOf(auth).receiveResult(started, resultCode, account)
            assertEquals(resultCode == Activity.RESULT_OK, CountdownState.isLoggedIn(auth))
        }
    }

    @Test
    fun signInBackRemovesScreenUnlessGuestsBlocked() {
        // "1" allows guests, "0" blocks them, and null leaves the setting out. Only "0" makes back
        // finish the activity; in the other two cases back removes the sign-in screen and
        // HomeFragment is in front.
        for (guests in listOf("1", "0", null)) {
            ApiData.instance.defaultData = DefaultData(Theme(AppSettings(GeneralSettings(guests), null)))
            val home = home()
            val signIn = open(home, SignInActivity())
            home.onBackPressedDispatcher.onBackPressed()
            idle()
            // The setting is used as the assertion message, so a failure names its case.
            assertEquals("$guests", guests == "0", home.isFinishing)
            assertEquals("$guests", guests != "0", front(home) is HomeFragment && !signIn.isAdded)
        }
    }
}
