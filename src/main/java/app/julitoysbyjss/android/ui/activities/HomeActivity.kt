package app.julitoysbyjss.android.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat.requireViewById
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BackPressHandler
import app.base.ui.BaseFragment
import app.julitoysbyjss.android.R
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.baselibrary.utils.NetworkViewModel
import com.appmysite.baselibrary.viewFragment.OnSubFragmentVisibleListener
import ui.compose.AccountFragment
import ui.compose.HomeTabFragment
import ui.compose.ChatFragment
import ui.compose.MyOrdersFragment
import ui.compose.HomeFragment
import ui.compose.NetworkListenerFragment
import ui.compose.ProfileFragment
import ui.compose.SearchFragment
import ui.compose.WishListFragment
import utils.CountdownState

/**
 * Hosts the screens as one stack in home_frame. The bottom bar opens each tab as the only screen,
 * the title bar's left button goes back from the front screen, its right buttons open the wish list and the profile.
 */
class HomeActivity : FragmentActivity() {
    /** The screens shown, the front one last. */
    private val screens = ArrayList<Fragment>()
    private val titleBar by lazy { requireViewById<AMSTitleBar>(this, R.id.ams_title_bar) }
    private val bottomBar by lazy { requireViewById<LinearLayout>(this, R.id.bottom_bar) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 1))
        tab(R.string.home) { HomeFragment() }
        tab(R.string.search) { SearchFragment() }
        tab(R.string.cart) { HomeTabFragment() }
        tab(R.string.my_orders) { MyOrdersFragment() }
        tab(R.string.chat) { ChatFragment() }
        tab(R.string.account) { AccountFragment() }
        titleBar.setRightButton(listOfNotNull(AMSTitleBar.RightButtonType.WISH.takeIf { CountdownState.wishlistEnabled }, AMSTitleBar.RightButtonType.PROFILE_ICON))
        titleBar.onRightButton = {
            addFragment(if (it == AMSTitleBar.RightButtonType.WISH) WishListFragment() else ProfileFragment(), true)
        }
        openTab(HomeFragment())
    }

    private fun tab(title: Int, screen: () -> Fragment) {
        val button = Button(this)
        button.setText(title)
        button.setOnClickListener { openTab(screen()) }
        bottomBar.addView(button, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }

    /** Shows [screen] as the only screen, marked as opened from the bottom bar. */
    private fun openTab(screen: Fragment) {
        screen.arguments = bundleOf("fromBottom" to true)
        addFragment(screen, false)
    }

    /**
     * Shows [fragment] in front, the bottom bar with it unless it is the chat; with [keepCurrent] false the
     * screens shown so far are closed. Each screen sees a lost connection, and one offline screen answers them all.
     */
    fun addFragment(fragment: Fragment, keepCurrent: Boolean) {
        if (fragment is NetworkListenerFragment && screens.lastOrNull() is NetworkListenerFragment) return
        val transaction = supportFragmentManager.beginTransaction()
        if (!keepCurrent) {
            screens.forEach { transaction.remove(it) }
            screens.clear()
        }
        screens.lastOrNull()?.let { transaction.hide(it) }
        screens += fragment
        transaction.add(R.id.home_frame, fragment).commit()
        setBottomBarVisibility(if (fragment is ChatFragment) View.GONE else View.VISIBLE)
        updateNavigation()
    }

    /** Closes [fragment]; the screen beneath comes back, or the home tab when none is left. */
    fun removeFragment(fragment: Fragment) {
        screens.remove(fragment)
        val transaction = supportFragmentManager.beginTransaction().remove(fragment)
        val front = screens.lastOrNull()
        if (front == null) {
            transaction.commit()
            openTab(HomeFragment())
            return
        }
        transaction.show(front).commit()
        (front as? OnSubFragmentVisibleListener)?.onVisibleAgain()
        updateNavigation()
    }

    /** Back from a tab: the home tab comes back; back on the home tab, or while the connection is lost, closes the app. */
    fun handleBackPress() {
        val offline = ViewModelProvider(this)[NetworkViewModel::class.java].networkConnection.value == false
        if (screens.lastOrNull() is HomeFragment || offline) finish() else openTab(HomeFragment())
    }

    fun setBottomBarVisibility(visibility: Int) {
        bottomBar.visibility = visibility
    }

    /** Builds the home and cart tabs' views anew. */
    fun refreshHomeTab() {
        screens.filter { it is HomeFragment || it is HomeTabFragment }.forEach(::reattach)
    }

    /** The left button goes back from the front screen when a screen lies beneath it. */
    fun updateNavigation() {
        val front = screens.lastOrNull() ?: return
        setLeftButton(if (screens.size > 1) AMSTitleBar.LeftButtonType.BACK else AMSTitleBar.LeftButtonType.NONE, front)
    }

    /** Shows [leftButton] in the title bar; pressing it goes back from [fragment] by its own rule. */
    fun setLeftButton(leftButton: AMSTitleBar.LeftButtonType, fragment: Fragment) {
        titleBar.setLeftButton(leftButton) { (fragment as? BaseFragment<*, *, *>)?.backPressCallback?.handleOnBackPressed() }
    }

    /** Builds the offline screen's view anew once the connection is back. */
    fun attachNetworkListener(fragment: NetworkListenerFragment) {
        reattach(fragment)
    }

    /** Detaching and attaching in one go would leave the view as it is, so each runs on its own. */
    private fun reattach(fragment: Fragment) {
        supportFragmentManager.executePendingTransactions()
        supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        supportFragmentManager.beginTransaction().attach(fragment).commitNow()
    }
}
