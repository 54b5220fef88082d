/*
 * Robolectric tests of the app's activity shell: the launch path from the launcher into the home
 * screen, the offline screen, back handling in each host activity, and the view-model factory.
 * Before each test the shop server rule starts a local server and points the app's base URL at it.
 * Tests build activities, act through the small helpers below, and run the main looper with idle
 * or idleUntil before each assertion. front then gives the last fragment that is not hidden, which
 * is what every check on navigation compares.
 */
package app.julitoysbyjss.android

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseFragment
import app.base.ui.RepositoryViewModelFactory
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.RemoteDataSource
import app.julitoysbyjss.android.network.ShopApi
import app.julitoysbyjss.android.ui.activities.AuthActivity
import app.julitoysbyjss.android.ui.activities.HomeActivity
import app.julitoysbyjss.android.ui.activities.MainActivity
import com.appmysite.baselibrary.utils.NetworkViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import repository.ProductListRepository
import repository.SplashRepository
import ui.compose.AccountFragment
import ui.compose.CartFragment
import ui.compose.ChatFragment
import ui.compose.MyOrdersFragment
import ui.compose.ContactFragment
import ui.compose.HomeFragment
import ui.compose.HomeTabFragment
import ui.compose.LaunchFragment
import ui.compose.NetworkListenerFragment
import ui.compose.ProfileScreen
import ui.compose.ProfileFragment
import ui.compose.SearchFragment
import ui.compose.SettingsFragment
import ui.compose.SignInActivity
import ui.compose.TransactionFragment
import utils.CountdownState
import viewmodel.ProductSearchViewModel
import viewmodel.SplashViewModel

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * Runs around every test: resets Compose's main dispatcher, starts the server on a free port
     * and sets API.baseUrl to it, then stops the server afterwards.
     */
    @get:Rule val shop = ShopServerRule()

    /**
     * setup moves the activity to resumed; the idle that follows runs the posted transactions so
     * the first screen is attached before a test reads front.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    private fun back(activity: FragmentActivity) {
        // Going through the dispatcher lets the callbacks that fragments and activities register
        // handle it as a real back press would.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun open(home: HomeActivity, screen: Fragment, fromBottom: Boolean? = null): Fragment {
        // A null leaves the screen's arguments as they are, so only the second loop of the back
        // test sets this flag.
        if (fromBottom != null) screen.arguments = bundleOf("fromBottom" to fromBottom)
        // open always passes true here and idles afterwards, so the screen is in place when it is
        // returned.
        home.addFragment(screen, true)
        idle()
        return screen
    }

    @Test
    fun launcherShowsLaunchScreenThenStartsHome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_frame) is LaunchFragment)
        // The launch screen waits for answers that arrive on the server's threads, so this polls
        // for up to 10 s; the activity finishing is the sign it has moved on.
        idleUntil { main.isFinishing }
        // Proves the default data from the server was stored, with the value exactly as the server
        // sends it.
        assertEquals("1", ApiData.instance.defaultData.theme?.app_settings?.general_settings?.guest_browsing_allowed_bool)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // assertEquals needs exactly these three flags, so any extra flag on the intent fails the
        // test.
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        assertEquals(flags, next.flags)
        assertTrue(main.isFinishing)
        // Handing the recorded intent to a fresh HomeActivity replays the real hand-over.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        idle()
        assertTrue(front(home) is HomeFragment)
    }

    @Test
    fun screenInHomeGetsBindingViewModelAndOfflineScreen() {
        val home = home()
        val search = open(home, SearchFragment()) as SearchFragment
        assertEquals("Search", search.binding.tvTitle.text.toString())
        assertEquals(ProductSearchViewModel::class.java, search.viewModel.javaClass)
        assertTrue(search.backPressEnabled)
        assertEquals(SearchFragment::class.java.name, CountdownState.currentFragment)
        // A lost connection brings the offline screen to the front.
        ViewModelProvider(home)[NetworkViewModel::class.java].networkConnection.value = false
        idle()
        assertTrue(front(home) is NetworkListenerFragment)
    }

    @Test
    fun backInHomeRemovesScreenOrHandsBackToHomeTab() {
        val home = home()
        val homeTab = front(home)
        // Opened without the flag, back must remove each of these eight screens and leave the very
        // same home tab instance in front.
        val removed = listOf(
            ProfileFragment(), CartFragment(), SearchFragment(), ContactFragment(),
            AccountFragment(), ProfileScreen(), MyOrdersFragment(), HomeTabFragment()
        )
        for (screen in removed) {
            open(home, screen)
            back(home)
            assertSame(screen.javaClass.name, homeTab, front(home))
            assertTrue(!screen.isAdded)
        }
        // With fromBottom set, back must put a different HomeFragment in front; tab is read again
        // each round, so every round needs a new instance.
        for (screen in listOf(AccountFragment(), ProfileScreen(), MyOrdersFragment(), ChatFragment(), NetworkListenerFragment())) {
            val tab = front(home)
            open(home, screen, fromBottom = true)
            back(home)
            assertTrue(screen.javaClass.name, front(home) is HomeFragment && front(home) !== tab && !screen.isAdded)
        }
        // Once only the home tab is left, back finishes the activity.
        back(home)
        assertTrue(home.isFinishing)
    }

    @Test
    fun settingsRefreshesHomeTabAndChatHidesBottomBar() {
        val home = home()
        val homeTab = front(home)
        // Kept so the test can show that returning from settings rebuilds the tab's view while the
        // fragment itself stays the same.
        val view = homeTab.view
        open(home, SettingsFragment())
        back(home)
        assertSame(homeTab, front(home))
        assertNotSame(view, homeTab.view)

        val bottomBar = home.findViewById<View>(R.id.bottom_bar)!!
        val chat = open(home, ChatFragment())
        // Profile above chat: back returns to chat, and the bar must stay hidden while chat is in
        // front.
        open(home, ProfileFragment())
        back(home)
        assertSame(chat, front(home))
        assertEquals(View.GONE, bottomBar.visibility)
        back(home)
        assertEquals(View.VISIBLE, bottomBar.visibility)
        assertSame(homeTab, front(home))
        // The chat tab shows without the bar; back brings the home tab with it.
        ArrayList<View>().also { bottomBar.findViewsWithText(it, "Chat", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        idle()
        assertTrue(front(home) is ChatFragment)
        assertEquals(View.GONE, bottomBar.visibility)
        back(home)
        assertTrue(front(home) is HomeFragment)
        assertEquals(View.VISIBLE, bottomBar.visibility)
    }

    @Test
    fun transactionBackIsOnlyLogged() {
        val home = home()
        val transaction = open(home, TransactionFragment())
        back(home)
        assertSame(transaction, front(home))
        // The log tag is the fragment's full class name, so the check depends on that tag.
        assertTrue(ShadowLog.getLogsForTag(TransactionFragment::class.java.name).any { it.msg == "Back Pressed on Transaction" })
    }

    @Test
    fun otherHostsPopTheirBackStack() {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        idle()
        // The cast fails the test unless this fragment is the first one in front.
        val signIn = front(auth) as SignInActivity
        signIn.addFragment(CartFragment())
        idle()
        assertTrue(front(auth) is CartFragment)
        back(auth)
        assertSame(signIn, front(auth))
        // With only sign-in left, back finishes the host instead of popping.
        back(auth)
        assertTrue(auth.isFinishing)

        // Built without the launcher intent; the test ends when back returns to the launch screen
        // and does not wait for home.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The star projection lets addFragment be called without knowing the fragment's type
        // arguments.
        val launch = main.supportFragmentManager.findFragmentById(R.id.main_frame) as BaseFragment<*, *, *>
        launch.addFragment(ProfileFragment())
        idle()
        assertTrue(front(main) is ProfileFragment)
        back(main)
        assertSame(launch, front(main))
    }

    @Test
    fun factoryBuildsFromRepositoryAndThrowsForUnknownClass() {
        val api = RemoteDataSource().buildApi(ShopApi::class.java)
        val app = RuntimeEnvironment.getApplication()
        assertTrue(RepositoryViewModelFactory(SplashRepository(api), app).create(SplashViewModel::class.java) is SplashViewModel)
        val search = RepositoryViewModelFactory(ProductListRepository(api), null)
        assertTrue(search.create(ProductSearchViewModel::class.java) is ProductSearchViewModel)
        // A class the factory cannot build from the repository it was given throws
        // IllegalArgumentException rather than returning a model.
        assertThrows(IllegalArgumentException::class.java) { search.create(NetworkViewModel::class.java) }
    }
}
