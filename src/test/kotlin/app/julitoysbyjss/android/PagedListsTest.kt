/*
 * Drives HomeActivity's lists under Robolectric against the test shop server: products as a list
 * or a grid, empty and timed-out states, the wish list, posts, bookmarks, pages, custom pages,
 * apps and orders. Screens are reached by clicking visible texts in order through open. Results
 * are read from the Compose semantics tree with composeTexts, and idleFramesUntil waits frame by
 * frame because the server answers asynchronously. Several tests stop the shared server, or start
 * another one, to imitate a backend that is down or has changed. resetState clears the shared grid
 * flag and the wished ids after each test.
 */
package app.julitoysbyjss.android

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.julitoysbyjss.android.base.AppDatabase
import app.julitoysbyjss.android.base.BookmarkDao
import app.julitoysbyjss.android.network.API
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.models.defaultData.AppSettings
import app.julitoysbyjss.android.network.models.defaultData.DefaultData
import app.julitoysbyjss.android.network.models.defaultData.ProductSettings
import app.julitoysbyjss.android.network.models.defaultData.Theme
import app.julitoysbyjss.android.ui.activities.HomeActivity
import com.appmysite.baselibrary.utils.NetworkViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import ui.compose.WebViewFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.startShopServer
import ui.compose.ProductDetailsFragment
import ui.compose.MyOrdersFragment
import ui.compose.HomeFragment
import utils.CountdownState
import java.io.File
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PagedListsTest {
    @get:Rule val shop = ShopServerRule()

    /**
     * Lazy, so whatever a test does before its first use of home, such as pointing API.baseUrl at
     * another server or stopping the shop server, happens before the activity is built.
     */
    private val home by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }
    /**
     * The product rows as the list renders them: name and price separated by two spaces.
     * opensDetails relies on that double space to cut out the name.
     */
    private val products = listOf("Wooden train  24.00", "Rag doll  18.50", "Stacking rings  9.99", "Puzzle cube  12.00", "Kite  15.00", "Wooden train - Red  24.00")

    /** Clicks the texts one after the other (a tab, then a menu item...) and gives the screen in front. */
    private fun open(vararg texts: String): View {
        for (text in texts) {
            clickText(home.window.decorView, text)
            idle()
        }
        return front(home).requireView()
    }

    private fun back() {
        home.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun frames(view: View, count: Int) {
        var n = 0
        // Counts frames instead of waiting for a condition: the predicate becomes true on its
        // count-th call.
        idleFramesUntil(view) { ++n >= count }
    }

    @After
    fun resetState() {
        // gridLayout and wishedIds live in the shared CountdownState, so they are reset for the
        // next test.
        CountdownState.gridLayout.value = false
        CountdownState.wishedIds.clear()
    }

    @Test
    fun productsShowAsListOrGridAsTheUserChooses() {
        val view = open("Account", "Products")
        // Rows appear only after the server answers, so frames run until all six products are
        // shown. The first text is the layout toggle's label.
        idleFramesUntil(view) { composeTexts(view).containsAll(products) }
        assertEquals(listOf("Grid") + products, composeTexts(view))
        // The top edge of the node whose first text is product i. Equal tops for two products mean
        // they sit side by side.
        fun top(i: Int) = composeNodes(view).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == products[i] }.boundsInRoot.top
        assertNotEquals(top(0), top(1))
        composeClick(view, "Grid")
        // Clicking Grid moves product 1 up beside product 0, and the toggle then reads List.
        idleFramesUntil(view) { top(0) == top(1) }
        assertEquals(top(0), top(1), 0f)
        assertEquals("List", composeTexts(view)[0])
    }

    @Test
    fun productListShowsEmptyStateThenTimeOut() {
        // A temporary catalogue with an empty products array, served by a second server. Port 0
        // lets the system choose a free port, which is read back from server.address.
        val empty = File.createTempFile("shop", ".json").apply { writeText("""{"products": []}""") }
        val server = startShopServer(0, empty)
        API.baseUrl = "http://localhost:${server.address.port}/"
        var view = open("Account", "Products")
        idleFramesUntil(view) { "No products found" in composeTexts(view) }
        assertEquals(listOf("No products found"), composeTexts(view))
        // With that server stopped, opening Products again makes the next load end in the timeout
        // message.
        server.stop(0)
        back()
        view = open("Products")
        idleFramesUntil(view) { "The request timed out" in composeTexts(view) }
        assertEquals(listOf("The request timed out"), composeTexts(view))
    }

    @Test
    fun wishListShowsTheWishedProducts() {
        // Only ids 2 and 4 are wished, so the screen shows the toggle plus products[1] and
        // products[3].
        CountdownState.wishedIds += listOf(2L, 4L)
        val view = open("Wishlist")
        idleFramesUntil(view) { composeTexts(view).size == 3 }
        assertEquals(listOf("Grid", products[1], products[3]), composeTexts(view))
    }

    /** [tap] opens the details of [name] by its product_id; back returns to [list]. */
    private fun opensDetails(list: View, name: String, tap: () -> Unit) {
        tap()
        idle()
        val details = front(home) as ProductDetailsFragment
        idleFramesUntil(details.requireView()) { name in composeTexts(details.requireView()) }
        assertTrue(details.fromArguments && name in composeTexts(details.requireView()))
        back()
        assertSame(list, front(home).requireView())
    }

    @Test
    fun productsOpenFromRelatedProductsTheProductListAndTheWishList() {
        // commit writes the user synchronously, so product details see a signed-in user right
        // away.
        CountdownState.userStore(home).edit().putString(CountdownState.USER, "ann@example.com").commit()
        ApiData.instance.defaultData = DefaultData(Theme(AppSettings(null, ProductSettings("1", "default"))))
        CountdownState.wishedIds += 4L
        val dashboard = home.supportFragmentManager.fragments.single() as HomeFragment
        // The dashboard fills llContainer from the server; three children mean its data has
        // arrived.
        idleUntil { dashboard.binding.llContainer.childCount == 3 }
        dashboard.binding.llContainer.getChildAt(0).performClick()
        idle()
        val details = home.supportFragmentManager.fragments.last() as ProductDetailsFragment
        idleFramesUntil(details.requireView()) { details.binding.rvRelatedProducts.childCount == 2 }
        opensDetails(details.requireView(), "Rag doll") { details.binding.rvRelatedProducts.getChildAt(0).performClick() }
        // Each pair is a click path and the row to tap there: products[2] from the product list,
        // and products[3] from the wish list, which holds only id 4.
        for ((path, item) in listOf(arrayOf("Account", "Products") to products[2], arrayOf("Wishlist") to products[3])) {
            val view = open(*path)
            idleFramesUntil(view) { item in composeTexts(view) }
            opensDetails(view, item.substringBefore("  ")) { composeClick(view, item) }
        }
    }

    @Test
    fun postsLoadBothPagesOnceTheConnectionIsBack() {
        // The port is kept so the replacement server comes back at the address the app already
        // uses.
        val port = shop.server.address.port
        shop.server.stop(0)
        val view = open("Account", "Blog")
        // While the server is down, 30 frames pass and the list must stay empty.
        frames(view, 30)
        assertEquals(emptyList<String>(), composeTexts(view))
        shop.server = startShopServer(port)
        // Reports the connection as back through the activity's NetworkViewModel; the posts screen
        // must then load.
        ViewModelProvider(home)[NetworkViewModel::class.java].networkConnection.value = true
        idleFramesUntil(view) { "New toys this spring" in composeTexts(view) }
        assertEquals(listOf("New toys this spring", "Choosing a toy by age"), composeTexts(view).take(2))
        // The last post comes with the next page: scrolled to once it is there.
        fun scrollTo(index: Int) = composeNodes(view).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(index)
        // scrollTo(11) is retried inside runCatching on every frame until it succeeds and the last
        // post's title is shown, since that index comes with the next page.
        idleFramesUntil(view) { runCatching { scrollTo(11) }.isSuccess && "A tidy toy box" in composeTexts(view) }
        assertEquals("A tidy toy box", composeTexts(view).last())
    }

    /**
     * Runs all() on a separate thread and joins it, so the query stays off the test's main thread.
     */
    private fun BookmarkDao.countOnIo(): Int {
        var count = 0
        thread { count = all().size }.join()
        return count
    }

    @Test
    fun bookmarksComeInTheOrderTheyWereSaved() {
        val dao = AppDatabase.provider.getDatabase(RuntimeEnvironment.getApplication()).bookmarkDao()
        val posts = open("Account", "Blog")
        idleFramesUntil(posts) { composeTexts(posts).size >= 3 }
        val (first, second, third) = composeTexts(posts)
        // Posts are saved out of screen order (third, first, second), so the bookmarks list must
        // follow save order, not post order.
        for (title in listOf(third, first, second)) {
            val saved = dao.countOnIo()
            composeClick(posts, title)
            // Waits until the stored count grows, so each tap is saved before the next one.
            idleUntil { dao.countOnIo() > saved }
            Thread.sleep(2) // later taps are saved later
        }
        back()
        val view = open("Bookmarks")
        idleFramesUntil(view) { composeTexts(view).size == 3 }
        assertEquals(listOf(third, first, second), composeTexts(view))
    }

    @Test
    fun pagesLoadAgainFromTheRefreshButton() {
        val port = shop.server.address.port
        shop.server.stop(0)
        val view = open("Account", "Pages")
        // With the server down, the pages screen offers a Refresh button instead of the list.
        idleFramesUntil(view) { "Refresh" in composeTexts(view) }
        shop.server = startShopServer(port)
        composeClick(view, "Refresh")
        idleFramesUntil(view) { composeTexts(view).size == 3 }
        assertEquals(listOf("About us", "Delivery", "Returns"), composeTexts(view))
        composeClick(view, "Delivery")
        idle()
        val page = front(home) as WebViewFragment
        // The opened page's url must start with API.baseUrl followed by pages/.
        assertTrue(page.requireArguments().getString("url")!!.startsWith("${API.baseUrl}pages/"))
    }

    @Test
    fun customPagesAndAppsShowTheServersItems() {
        var view = open("Account", "More pages")
        idleFramesUntil(view) { composeTexts(view).size == 2 }
        assertEquals(listOf("Gift guide", "Toy safety"), composeTexts(view))
        back()
        view = open("My apps")
        idleFramesUntil(view) { composeTexts(view).size == 2 }
        assertEquals(listOf("Toy shop", "Toy shop (test)"), composeTexts(view))
    }

    @Test
    fun ordersShowBothPagesAndPullToRefreshReenablesTheGesture() {
        // Orders use a paging RecyclerView adapter, so the counts come from mAdapter rather than
        // from Compose texts.
        open("My orders")
        val orders = home.supportFragmentManager.fragments.last() as MyOrdersFragment
        // Both pages together hold twelve orders.
        idleFramesUntil(orders.requireView()) { orders.mAdapter.itemCount == 12 }
        assertEquals(12, orders.mAdapter.itemCount)
        assertEquals("Order #101: completed, 42.50", (orders.binding.rvOrders.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, orders.binding.progressView.visibility)

        var reloading = false
        // Records whether a refresh goes through Loading after the pull.
        orders.mAdapter.addLoadStateListener { if (it.refresh is LoadState.Loading) reloading = true }
        val swipe = orders.binding.swipeRefresh
        // Set as refreshing first, so the checks below show that the listener clears the spinner
        // and leaves the gesture enabled.
        swipe.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(swipe.isEnabled)
        assertFalse(swipe.isRefreshing)
        idleFramesUntil(orders.requireView()) { reloading && orders.mAdapter.itemCount == 12 }
        assertTrue(reloading)
    }
}
