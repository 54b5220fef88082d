/*
 * Exercises HomeActivity's screens under Robolectric against the test shop server: checkout forms
 * and their field editor, reviews, profile popups, the exit popup, the payment countdown and the
 * cart title bar. Time moves only when the main looper is idled for set durations through idleFor
 * and frames. await repeats frames until an expected text shows up, because the server's answers
 * arrive asynchronously. Texts are clicked and typed through the Compose semantics tree, and popup
 * finds the single child fragment of a type inside a screen. reset restores the app locales, the
 * auth bypass, the logged-in state and the wishlist flag after each test.
 */
package app.julitoysbyjss.android

import android.app.LocaleManager
import android.os.LocaleList
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.ui.activities.HomeActivity
import app.julitoysbyjss.android.ui.activities.MainActivity
import io.sentry.android.replay.RunnableDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import ui.compose.FieldEditorFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.compose.AdditionalFieldsScreen
import ui.compose.BillingDetailsScreen
import ui.compose.ProductDetailsFragment
import ui.compose.CartTitleBarRightButtonsAction
import ui.compose.DismissibleDialogFragment
import ui.compose.EditProfileScreen
import ui.compose.HomeFragment
import ui.compose.HomeTabFragment
import ui.compose.NewReviewFragmentNew
import ui.compose.ProfileScreen
import ui.compose.ProfileFragment
import ui.compose.PaymentsFragment
import ui.compose.ReviewsScreen
import ui.compose.ShippingDetailsScreen
import utils.AppFlags
import utils.CountdownState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule val shop = ShopServerRule()

    @After
    fun reset() {
        // The language tests change the application locales, so these are cleared back to the
        // empty list.
        RuntimeEnvironment.getApplication().getSystemService(LocaleManager::class.java)!!.applicationLocales = LocaleList.getEmptyLocaleList()
        AppFlags.bypassAuth = false
        CountdownState.logOut(RuntimeEnvironment.getApplication())
        // Puts back the wishlistEnabled value captured when this test instance was created.
        CountdownState.wishlistEnabled = wishlistEnabled
    }

    /**
     * Read when the test instance is created, before any test changes the flag.
     */
    private val wishlistEnabled = CountdownState.wishlistEnabled

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { frames() }

    /** Opens the cart tab as the bottom bar does. */
    private fun cartTab(home: HomeActivity): HomeTabFragment {
        // findViewsWithText matches the bottom bar's item by its text; single fails the test if
        // none or several match.
        ArrayList<View>().also { home.findViewById<View>(R.id.bottom_bar)!!.findViewsWithText(it, "Cart", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        frames()
        return front(home) as HomeTabFragment
    }

    /**
     * Exactly one child fragment of type T must exist in the screen.
     */
    private inline fun <reified T : Fragment> popup(screen: Fragment) = screen.childFragmentManager.fragments.filterIsInstance<T>().single()

    /** Runs frames until the Compose texts of [view] hold [text] (the shop answers on other threads). */
    private fun await(view: View, text: String): List<String> {
        // Each round runs 32 frames, then looks for the text as a substring of any Compose text.
        // The final assertion names the missing text and lists what was shown.
        idleUntil { idleFrames(view, 32); composeTexts(view).any { text in it } }
        return composeTexts(view).also { assertTrue("$text not in $it", it.any { t -> text in t }) }
    }

    /**
     * Collects the texts of classic views, empty ones included; callers filter them as needed.
     */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Presses the profile button of the cart tab's title bar. */
    private fun openProfile(home: HomeActivity, tab: HomeTabFragment): ProfileScreen {
        ArrayList<View>().also { tab.binding.amsTitleBar.findViewsWithText(it, "Profile", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        frames()
        // The profile screen counts as ready once the customer's email is shown.
        return (front(home) as ProfileScreen).also { await(it.requireView(), "jo@example.com") }
    }

    /**
     * The non-empty texts of the title bar, in view order, stand for the buttons it shows.
     */
    private fun rightButtons(tab: HomeTabFragment) = viewTexts(tab.binding.amsTitleBar).filter { it.isNotEmpty() }

    @Test
    fun formsShowTheCustomersValues() {
        // The bypass lets checkout open without a stored user.
        AppFlags.bypassAuth = true
        val home = home()
        val tab = cartTab(home)
        tab.binding.btnCheckout.performClick()
        frames()
        val billing = front(home) as BillingDetailsScreen
        val billingTexts = await(billing.requireView(), "Leave at the door")
        assertTrue(billingTexts.containsAll(listOf("Company", "Toy Co", "Country", "GB", "VAT number", "GB123", "Order notes")))
        // The country is chosen in the field editor, whose answer fills the field.
        composeClick(billing.requireView(), "GB")
        frames()
        val editor = front(home) as FieldEditorFragment
        assertTrue("France" in editor.requireArguments().getStringArrayList("options")!!)
        // Sets the editor's result directly as if France were picked, then removes the editor, so
        // the billing screen must take the value from the FIELD_RESULT result.
        editor.parentFragmentManager.setFragmentResult(FieldEditorFragment.FIELD_RESULT, bundleOf("country" to "France"))
        home.removeFragment(editor)
        assertTrue("France" in await(billing.requireView(), "France"))
        click(billing.requireView(), "Continue")
        val shipping = front(home) as ShippingDetailsScreen
        assertTrue(await(shipping.requireView(), "LS1 1AA").containsAll(listOf("Shipping address", "Street address", "1 High Street")))

        // Billing and shipping are removed so the cart tab is back in front for openProfile.
        home.removeFragment(shipping)
        home.removeFragment(billing)
        frames()
        val profile = openProfile(home, tab)
        click(profile.requireView(), "Edit profile")
        val edit = front(home) as EditProfileScreen
        assertTrue(await(edit.requireView(), "Jo Smith").containsAll(listOf("Name", "Email", "jo@example.com")))
    }

    @Test
    fun checkoutFieldOfSeveralOptionsIsSearchedAndTakesTwo() {
        val app = RuntimeEnvironment.getApplication()
        // Starts from the launch intent so the app goes through MainActivity's normal path, then
        // builds HomeActivity from the intent MainActivity started.
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idleUntil { main.isFinishing }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { frames() }
        cartTab(home).binding.btnCheckout.performClick()
        frames()
        click((front(home) as BillingDetailsScreen).requireView(), "Additional fields")
        val fields = front(home) as AdditionalFieldsScreen
        await(fields.requireView(), "Extras")
        click(fields.requireView(), "Extras")
        val editor = front(home) as FieldEditorFragment
        val list = editor.binding.optionList
        editor.binding.optionSearch.setQuery("Kite", false)
        // No option matches Kite, so the filtered adapter is empty.
        assertEquals(0, list.adapter!!.itemCount)
        editor.binding.optionSearch.setQuery("Spare", false)
        // After 32 frames, the two options that match Spare remain.
        idleFrames(editor.requireView(), 32)
        assertEquals(2, list.adapter!!.itemCount)
        (0..1).forEach { list.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        editor.binding.inputEdit.requestFocus()
        // Done on the input confirms the choice, and the fields screen then shows both options
        // joined by a comma.
        editor.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        frames()
        await(fields.requireView(), "Spare parts, Spare wheels")
    }

    @Test
    fun reviewsShowSummaryFilterAndInvitationToWriteOne() {
        val home = home()
        // Product details need a signed-in user.
        CountdownState.userStore(home).edit().putString(CountdownState.USER, "jo@example.com").commit()
        val dashboard = front(home) as HomeFragment
        idleUntil { dashboard.binding.llContainer.childCount == 3 }
        dashboard.binding.llContainer.getChildAt(0).performClick()
        frames()
        val details = front(home) as ProductDetailsFragment
        await(details.requireView(), "Wooden train")
        click(details.requireView(), "Reviews")
        val reviews = front(home) as ReviewsScreen
        val view = reviews.requireView()
        // The summary reads 4.0 stars from 3 reviews, and the list must include this review's
        // text.
        assertTrue(await(view, "4.0 ★ from 3 reviews").contains("Sturdy and bright."))
        assertFalse(reviews.isFiltered)
        // Tapping a reviewer's row leaves one review, replaces the summary with the Only 5 ★
        // reviews label and hides the other reviews. Tapping that label brings the full summary
        // back.
        click(view, "Ann ★★★★★")
        val filtered = composeTexts(view)
        assertTrue(reviews.isFiltered && reviews.reviews.size == 1)
        assertTrue("Only 5 ★ reviews" in filtered && "Wheels squeak a little." !in filtered && filtered.none { "from 3" in it })
        click(view, "Only 5 ★ reviews")
        assertTrue("4.0 ★ from 3 reviews" in composeTexts(view))

        // Product 5 has no reviews on the server, so the screen shows its empty state and the
        // invitation to write one.
        val empty = ReviewsScreen().apply { arguments = bundleOf("product_id" to 5L) }
        home.addFragment(empty, true)
        frames()
        await(empty.requireView(), "No reviews yet")
        click(empty.requireView(), "Write a review")
        // The review form opens as a child of the reviews screen, not in front of the activity.
        val form = popup<NewReviewFragmentNew>(empty).requireView()
        type(form, "Name", "Eve")
        type(form, "Your review", "Flies well.")
        click(form, "Submit")
        // The submitted review appears in the list, and the summary becomes one five-star review.
        assertTrue(await(empty.requireView(), "Flies well.").containsAll(listOf("5.0 ★ from 1 reviews", "Eve ★★★★★")))
    }

    @Test
    fun profilePopupsShowAndDoWhatTheyName() {
        val home = home()
        CountdownState.userStore(home).edit().putString(CountdownState.USER, "jo@example.com").commit()
        val profile = openProfile(home, cartTab(home))
        val view = profile.requireView()
        // Each button's popup must show its question. Language's popup is closed by choosing
        // English, the others by Cancel.
        val texts = mapOf(
            "Notifications" to "Open the notification settings of the app?", "Log out" to "Log out of your account?",
            "Delete account" to "Delete your account and the data kept on this device?", "Exit" to "Close the app?",
            "Language" to "Choose the app's language",
        )
        for ((button, text) in texts) {
            click(view, button)
            val popup = popup<DismissibleDialogFragment>(profile)
            assertTrue(button, text in composeTexts(popup.requireView()))
            click(popup.requireView(), if (button == "Language") "English" else "Cancel")
        }

        // OK in the Notifications popup opens the app's notification settings.
        click(view, "Notifications")
        click(popup<DismissibleDialogFragment>(profile).requireView(), "OK")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).nextStartedActivity.action)

        // A stored token shows that Log out clears all of the user preferences, not only the
        // signed-in user.
        home.getSharedPreferences("user", 0).edit().putString("token", "t").commit()
        click(view, "Log out")
        click(popup<DismissibleDialogFragment>(profile).requireView(), "OK")
        assertTrue(home.getSharedPreferences("user", 0).all.isEmpty())
        assertTrue(front(home) is HomeTabFragment && !profile.isAdded)
        // Once logged out, the cart tab's title bar shows only Wishlist.
        assertEquals(listOf("Wishlist"), rightButtons(front(home) as HomeTabFragment))

        // A screen key the popup does not know gives an empty popup.
        val other = show(home, "other")
        assertTrue(composeTexts(other.requireView()).isEmpty())
        // Picking français in the language popup sets the app locale to fr.
        click(show(home, "language").requireView(), "français")
        assertEquals("fr", home.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
    }

    @Test
    fun activityTitleBarProfileShowsTheProfile() {
        val home = home()
        // This time Profile is pressed on the activity's own title bar, which opens
        // ProfileFragment rather than the cart tab's ProfileScreen.
        ArrayList<View>().also { home.findViewById<View>(R.id.ams_title_bar)!!.findViewsWithText(it, "Profile", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        frames()
        assertTrue("Log out" in await((front(home) as ProfileFragment).requireView(), "jo@example.com"))
    }

    /**
     * Shows the popup with key as both its tag and its bottom_sheet_screen argument, then runs
     * frames so its content is laid out.
     */
    private fun show(home: HomeActivity, key: String) = DismissibleDialogFragment().also {
        it.arguments = bundleOf("bottom_sheet_screen" to key)
        it.show(home.supportFragmentManager, key)
        frames()
        idleFrames(it.requireView())
    }

    @Test
    fun exitPopupClosesTheAppAndDismissOnlyWhileAddedAndAttached() {
        val home = home()
        // Called on a popup that was never added; the test goes on only if this returns without
        // error.
        RunnableDispatcher(DismissibleDialogFragment(), 4).run()
        val popup = show(home, "exit")
        home.supportFragmentManager.beginTransaction().detach(popup).commitNow()
        // On the detached popup the call must leave it registered under its tag, as checked next.
        RunnableDispatcher(popup, 4).run()
        frames()
        assertTrue(home.supportFragmentManager.findFragmentByTag("exit") === popup)
        home.supportFragmentManager.beginTransaction().attach(popup).commitNow()
        idleFrames(popup.requireView())
        // Once reattached, OK finishes the activity and removes the popup.
        click(popup.requireView(), "OK")
        assertTrue(home.isFinishing)
        assertTrue(home.supportFragmentManager.findFragmentByTag("exit") == null)
    }

    @Test
    fun paymentWindowCountsDownChecksPaymentAndRedirects() {
        val home = home()
        val shipping = ShippingDetailsScreen()
        home.addFragment(shipping, true)
        frames()
        await(shipping.requireView(), "LS1 1AA")
        click(shipping.requireView(), "Payment method")
        click(popup<DialogFragment>(shipping).requireView(), "Cash on delivery")
        val payments = front(home) as PaymentsFragment
        idleFrames(payments.requireView())
        // Shortly after opening, the timer reads 4:5x, just under five minutes.
        val left = CountdownState.timerText.value
        assertTrue(left, Regex("4:5\\d").matches(left))
        assertTrue("Pay within $left" in composeTexts(payments.requireView()))
        // After ten seconds the pending-orders check has run and succeeded.
        idleFor(10_000)
        idleUntil { payments.viewModel.pendingOrders.value != null }
        assertTrue(payments.viewModel.pendingOrders.value is Resource.Success)
        // An order still waits, so the window stays open until its five minutes are over.
        assertEquals("", payments.binding.tvRedirection.text.toString())
        // 290 more seconds bring the total to five minutes, so the window closes.
        idleFor(290_000)
        assertEquals("The payment window has closed", payments.binding.tvRedirection.text.toString())

        val paid = PaymentsFragment()
        home.addFragment(paid, true)
        frames()
        // An empty pending list means nothing is left to pay, so the redirect countdown starts;
        // one second later it reads 4 seconds.
        paid.viewModel.pendingOrders.value = Resource.Success(emptyList())
        idleFor(1000)
        assertEquals("Redirecting in 4 seconds", paid.binding.tvRedirection.text.toString())
    }

    @Test
    fun cartTitleBarShowsWishListAndProfileByFlags() {
        // With the wishlist off and no user, the bar shows no buttons.
        CountdownState.wishlistEnabled = false
        val home = home()
        val tab = cartTab(home)
        assertEquals(emptyList<String>(), rightButtons(tab))
        AppFlags.bypassAuth = true
        CountdownState.wishlistEnabled = true
        val signedIn = cartTab(home)
        assertEquals(listOf("Wishlist", "Profile"), rightButtons(signedIn))
        // Called directly, the action with true leaves only Wishlist; with the wishlist off, the
        // action with false leaves only Profile.
        CartTitleBarRightButtonsAction(tab, true).invoke(Unit)
        assertEquals(listOf("Wishlist"), rightButtons(tab))
        CountdownState.wishlistEnabled = false
        CartTitleBarRightButtonsAction(tab, false).invoke(Unit)
        assertEquals(listOf("Profile"), rightButtons(tab))
    }

    /**
     * Advances the paused main looper's clock by millis, running everything that falls due in that
     * time.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets half a second of frames, posts and transactions run. */
    private fun frames() = idleFor(480)

    private fun click(view: View, text: String) {
        composeClick(view, text)
        idleFrames(view)
    }

    /** Types [value] into the text field labelled [label]. */
    private fun type(view: View, label: String, value: String) {
        // Finds the label's node by its text, then walks up its ancestors to the first node that
        // accepts SetText.
        val labelNode = composeNodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        generateSequence(labelNode) { it.parent }.first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idleFrames(view)
    }
}
