/*
 * Drives the home dashboard and the product details screen under Robolectric against the local
 * shop server. Before each test a signed-in user is stored, and the global product type and
 * default settings are reset, because a successful settings fetch writes both. Some tests launch
 * from MainActivity so the start fetches the settings. Others build HomeActivity directly and set
 * ApiData's settings and selected product by hand before adding a ProductDetailsFragment. They
 * check dashboard refresh for WooCommerce and Shopify, opening details, which product and
 * variation load, when related products show, the wish list and the login gate.
 */
package app.julitoysbyjss.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.julitoysbyjss.android.network.API
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.models.asyncDashboard.Value
import app.julitoysbyjss.android.network.models.defaultData.AppSettings
import app.julitoysbyjss.android.network.models.defaultData.DefaultData
import app.julitoysbyjss.android.network.models.defaultData.ProductSettings
import app.julitoysbyjss.android.network.models.defaultData.Theme
import app.julitoysbyjss.android.ui.activities.HomeActivity
import app.julitoysbyjss.android.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SHOP_DATA
import server.startShopServer
import ui.compose.ProductDetailsFragment
import ui.compose.HomeFragment
import ui.compose.NetworkListenerFragment
import utils.CountdownState
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val shop = ShopServerRule()

    /**
     * The stored user lets details load, and detailsAskForLoginFirst clears it to reach the login
     * gate; SplashViewModel writes appProductType and defaultData on a successful fetch, so both
     * are reset here.
     */
    @Before
    fun reset() {
        CountdownState.userStore(RuntimeEnvironment.getApplication()).edit().putString(CountdownState.USER, "ann@example.com").commit()
        API.appProductType = ""
        ApiData.instance.defaultData = DefaultData()
    }

    /** Pulls to refresh through the listener the screen registered. */
    private fun pull(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").also { it.isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** The dashboard items shown (an item shows once its image is in). */
    private fun items(home: HomeFragment) = home.binding.llContainer.children
        .filter { it.visibility == View.VISIBLE }.mapNotNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() }.toList()

    /** The products shown below the product. */
    private fun related(details: ProductDetailsFragment) = details.binding.rvRelatedProducts.takeIf { it.visibility == View.VISIBLE }
        ?.children?.map { (it as TextView).text.toString() }?.toList().orEmpty()

    /**
     * Idles 16 frames per check until the texts and the related list match, then asserts again, so
     * a mismatch fails with the shown texts in its message.
     */
    private fun shows(details: ProductDetailsFragment, vararg texts: String, related: List<String> = emptyList()) {
        idleUntil { idleFrames(details.requireView(), 16); composeTexts(details.requireView()).containsAll(texts.toList()) && related(details) == related }
        assertTrue(composeTexts(details.requireView()).toString(), composeTexts(details.requireView()).containsAll(texts.toList()))
        assertEquals(related, related(details))
    }

    /**
     * The default fragment has no arguments and loads ApiData's selected product.
     */
    private fun open(home: HomeActivity, details: ProductDetailsFragment = ProductDetailsFragment()) = details.also {
        home.addFragment(it, true)
        idle()
    }

    /**
     * The first value decides whether related products show, "1" or "0"; the second picks them:
     * "default" uses the product's related ids and "featured" the featured products.
     */
    private fun settings(show: String, filter: String) {
        ApiData.instance.defaultData = DefaultData(Theme(AppSettings(null, ProductSettings(show, filter))))
    }

    /**
     * Builds HomeActivity directly and skips the start, so the settings come only from settings()
     * or reset().
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    /** Starts the app from its launcher until HomeActivity takes over. */
    private fun launch(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent starts the app as a tap on its icon would.
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idleUntil { main.isFinishing }
        // HomeActivity is built from the intent MainActivity started, extras included.
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun startShowsDashboardRefreshRebuildsItAndItemOpensDetails() {
        val home = launch()
        val dashboard = front(home) as HomeFragment
        val names = listOf("Wooden train", "Stacking rings", "Kite")
        idleUntil { items(dashboard) == names }
        assertEquals(names, items(dashboard))

        // Clearing and hiding is the shopify test's; here the answer may come before pull returns.
        val first = dashboard.binding.llContainer.getChildAt(0)
        pull(dashboard.binding.swipeRefresh)
        // A new first child shows the list was rebuilt, not left as it was.
        idleUntil { items(dashboard) == names && dashboard.binding.llContainer.getChildAt(0) !== first }
        assertEquals(names, items(dashboard))
        assertNotSame(first, dashboard.binding.llContainer.getChildAt(0))
        assertEquals(View.VISIBLE, dashboard.binding.llSocialIcons.visibility)

        // The server's settings show related products by the product's related_ids.
        dashboard.binding.llContainer.getChildAt(0).performClick()
        idle()
        val details = front(home) as ProductDetailsFragment
        // Clicking an item stores it as the selected product, which details then load.
        assertEquals(1L, ApiData.instance.selectedProduct.value!!.id)
        shows(details, "Wooden train", "24.00", "Colour", "Red, Blue", related = listOf("Rag doll", "Stacking rings"))
        CountdownState.wishedIds.clear()
        composeClick(details.requireView(), "Add to wish list")
        // The wish list holds only the shown product's id.
        assertEquals(listOf(1L), CountdownState.wishedIds)
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back returns to the same dashboard instance, not a new one.
        assertSame(dashboard, front(home))
    }

    /**
     * On Shopify, a pull to refresh empties the dashboard and hides the social icons, and nothing
     * refills it.
     */
    @Test
    fun shopifyRefreshOnlyClearsTheDashboard() {
        // The settings the start fetches name the shop's product type.
        val data = File.createTempFile("shop", ".json").apply { writeText(SHOP_DATA.readText().replaceFirst("woocommerce", "shopify")) }
        shop.server.stop(0)
        shop.server = startShopServer(0, data)
        // API.baseUrl follows the new server's port before the launch.
        API.baseUrl = "http://localhost:${shop.server.address.port}/"
        val dashboard = front(launch()) as HomeFragment
        assertEquals("shopify", API.appProductType)
        idleUntil { items(dashboard).size == 3 }
        pull(dashboard.binding.swipeRefresh)
        // Idles mixed with real 10 ms sleeps, about 300 ms in all, give a late answer time to
        // refill the container; it stays empty.
        repeat(30) { idle(); Thread.sleep(10) }
        assertEquals(0, dashboard.binding.llContainer.childCount)
        assertEquals(View.GONE, dashboard.binding.llSocialIcons.visibility)
    }

    /**
     * Details opened for product 3 from arguments never show related products, even with show set
     * to "1", before or after a refresh.
     */
    @Test
    fun detailsFromArgumentsHideRelatedProducts() {
        settings("1", "default")
        val details = open(home(), ProductDetailsFragment.forProduct(3L))
        shows(details, "Stacking rings", "9.99", "Size", "Small, Large")
        pull(details.binding.swipeRefresh)
        shows(details, "Stacking rings")
        assertEquals(View.GONE, details.binding.productsView.visibility)
        assertEquals(View.GONE, details.binding.rvRelatedProducts.visibility)
    }

    /**
     * A selected variation, id 6 with parent 1, shows the parent's name and options; featured
     * settings fill the related list with the featured products, and variationId stays 6.
     */
    @Test
    fun selectedVariationLoadsParentAndKeepsVariationWithFeatured() {
        settings("1", "featured")
        ApiData.instance.selectedProduct = MutableLiveData(Value(6, "Wooden train - Red", parent_id = 1))
        val details = open(home())
        shows(details, "Wooden train", "Colour", related = listOf("Wooden train", "Stacking rings"))
        assertEquals(6L, details.variationId)
    }

    /**
     * Product 5 has no parent, so it loads itself, takes its default variation 9 and shows related
     * id 4; setting show to "0" and pulling hides the related views.
     */
    @Test
    fun plainProductLoadsItselfWithRelatedOrHidesThem() {
        settings("1", "default")
        ApiData.instance.selectedProduct = MutableLiveData(Value(5, "Kite", parent_id = 0, ams_default_variation_id = 9, related_ids = listOf(4)))
        val details = open(home())
        shows(details, "Kite", "15.00", related = listOf("Puzzle cube"))
        assertEquals(9L, details.variationId)

        settings("0", "default")
        pull(details.binding.swipeRefresh)
        shows(details, "Kite")
        assertEquals(View.GONE, details.binding.productsView.visibility)
        assertEquals(View.GONE, details.binding.rvRelatedProducts.visibility)
    }

    /**
     * Without a stored user the login screen comes to the front, details are remembered as the
     * last used fragment, and no product is fetched.
     */
    @Test
    fun detailsAskForLoginFirst() {
        CountdownState.userStore(RuntimeEnvironment.getApplication()).edit().clear().commit()
        ApiData.instance.selectedProduct = MutableLiveData(Value(5))
        val home = home()
        val details = open(home)
        assertTrue(front(home) is NetworkListenerFragment)
        assertSame(details, ApiData.instance.lastUsedFragment)
        repeat(30) { idle(); Thread.sleep(10) }
        assertEquals(0, details.binding.llDetails.childCount)
        // A null value means no product fetch finished during the waits.
        assertNull(details.viewModel.product.value)
    }
}
