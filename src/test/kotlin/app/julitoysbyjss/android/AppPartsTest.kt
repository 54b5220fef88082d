/*
 * Runs the app's start and several of its screens under Robolectric against a local shop server
 * that a JUnit rule holds. The start tests rewrite the language in the served settings and swap in
 * a new server. They then drive MainActivity through the language download and follow a retry into
 * AnimationActivity, checking its failure text, its layout, and how connectivity restarts the
 * download. The screen tests add fragments with argument bundles to a HomeActivity. They check
 * font choice in settings, a field editor's validation, tint, option search and result, file and
 * photo results reaching a web page, and back handling in the chat view.
 */
package app.julitoysbyjss.android

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.julitoysbyjss.android.network.API
import app.julitoysbyjss.android.ui.activities.AnimationActivity
import app.julitoysbyjss.android.ui.activities.HomeActivity
import app.julitoysbyjss.android.ui.activities.MainActivity
import app.julitoysbyjss.android.ui.activities.PhotoActivity
import com.appmysite.baselibrary.composeview.AmsComposeView
import com.appmysite.baselibrary.utils.AMSFontUtils
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.SHOP_DATA
import server.startShopServer
import ui.compose.AppInitializer
import ui.compose.ChatFragment
import ui.compose.FieldEditorFragment
import ui.compose.SettingsFragment
import ui.compose.WebViewFragment
import java.io.File

/**
 * Robolectric runs each test against shadows of the Android framework on the JVM, so activities
 * are built and driven directly and the tests can read what they started and what they logged.
 */
@RunWith(RobolectricTestRunner::class)
class AppPartsTest {
    /**
     * Holds the shop server the tests reach; startWithLanguage stops it and assigns its own server
     * through this property.
     */
    @get:Rule val shop = ShopServerRule()

    /** Starts the app from its launcher with settings naming [language], until the download shows. */
    private fun startWithLanguage(language: String): MainActivity {
        // The edited settings go to a temp file, so the new server can serve them while SHOP_DATA
        // itself stays as it is.
        val data = File.createTempFile("shop", ".json")
        // replaceFirst changes only the first exact match of the English entry; if the spacing in
        // the data differed, nothing would change and the app would start in English.
        data.writeText(SHOP_DATA.readText().replaceFirst("\"app_language\": \"en\"", "\"app_language\": \"$language\""))
        // Port 0 lets the system pick a free port, which is read back below through
        // server.address.port.
        val server = startShopServer(0, data)
        // The rule's server is stopped with no delay and the property reassigned, so only the
        // server with the edited language is left answering.
        shop.server.stop(0)
        shop.server = server
        // Set before MainActivity is built, so the requests the start makes go to the new port.
        API.baseUrl = "http://localhost:${server.address.port}/"
        // setup() takes the activity through create, start and resume and makes it visible.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Any Compose text means the download screen is up; the French test checks its wording
        // right after.
        idleUntil { composeTexts(main.window.decorView).isNotEmpty() }
        return main
    }

    /**
     * Returns the current value of the first node that carries ProgressBarRangeInfo, or null while
     * no progress bar is on screen, for example once the download screen is gone.
     */
    private fun progress(main: Activity) = composeNodes(main.window.decorView)
        .firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }?.current

    /**
     * Each call builds a new HomeActivity; tests that open several screens keep the returned
     * instance.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Arguments are set before the fragment is added, while they can still be set; the short idle
     * of 32 then lets the fragment lay out before the caller reads its views.
     */
    private fun open(home: HomeActivity, screen: Fragment, vararg args: Pair<String, Any?>): Fragment {
        screen.arguments = bundleOf(*args)
        home.addFragment(screen, true)
        idleFrames(home.window.decorView, 32)
        return screen
    }

    /**
     * With the language fr, the download screen reports its progress in quarter steps and hands
     * over to HomeActivity once it reaches 1.
     */
    @Test
    fun languageDownloadShowsProgressThenHomeStarts() {
        val main = startWithLanguage("fr")
        assertTrue("Downloading the language fr" in composeTexts(main.window.decorView))
        // A LinkedHashSet keeps each distinct value once, in the order first seen, so repeated
        // readings of one step count once; 80 rounds of 16 give the download time to finish.
        val seen = LinkedHashSet<Float>()
        repeat(80) {
            idleFrames(main.window.decorView, 16)
            progress(main)?.let(seen::add)
        }
        // Exactly five steps, 0, 0.25, 0.5, 0.75 and 1, with no other value read in between.
        assertEquals(listOf(0f, 0.25f, 0.5f, 0.75f, 1f), seen.toList())
        // An empty text list means the download screen has gone.
        assertTrue(composeTexts(main.window.decorView).isEmpty())
        // nextStartedActivity is the intent MainActivity started; its component names
        // HomeActivity.
        assertEquals(HomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * The language xx can't be downloaded, so the start screen fails; Retry moves on to
     * AnimationActivity, which fails again, logs the failure and tries once more only after a
     * network callback.
     */
    @Test
    fun failedDownloadGoesOnInAnimationActivityWhichReportsFalseAndRetries() {
        val main = startWithLanguage("xx")
        // Two download parts give the failure and its Retry button time to show.
        idleFrames(main.window.decorView, AMSLanguageUtils.PART_MS * 2)
        composeClick(main.window.decorView, "Retry")
        // The intent MainActivity started for Retry; AnimationActivity is built from it below, as
        // the system would do.
        val next = shadowOf(main).nextStartedActivity
        // Retry finishes MainActivity as well as starting the next activity.
        assertTrue(main.isFinishing)
        val animation = Robolectric.buildActivity(AnimationActivity::class.java, next).setup().get()
        val root = animation.window.decorView
        // The intro, then the download, which fails.
        idleFrames(root, AnimationActivity.INTRO_MS + AMSLanguageUtils.PART_MS * 2)
        // single() fails unless exactly one entry is logged under this tag at this point, and that
        // entry has to start with the failure text.
        assertTrue(ShadowLog.getLogsForTag("MLKitDownload").single().msg.startsWith("Model download failed"))
        // The first text is the shop name; the second is the failure message that names the
        // language.
        assertEquals("Shop", composeTexts(root)[0])
        assertTrue(composeTexts(root)[1].startsWith("The language xx could not be downloaded"))
        // The activity's content view holds an AmsComposeView as its first child.
        val host = root.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AmsComposeView
        assertTrue(host.width > 0)
        // The host's minimum height is 40% of its width, truncated to an int: a width of 320 gives
        // 128, and 333 gives 133.
        assertEquals((host.width * 0.4).toInt(), host.minimumHeight)
        // Without a connection nothing more happens; once it is back the download runs again.
        idleFrames(root, AnimationActivity.INTRO_MS * 2)
        // The count is still 1 after two intro lengths without any network callback.
        assertEquals(1, ShadowLog.getLogsForTag("MLKitDownload").size)
        val connectivity = animation.getSystemService(ConnectivityManager::class.java)!!
        // Each callback registered with the ConnectivityManager is told a network is available, as
        // the system would do when a connection comes back.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        idleFrames(root, AnimationActivity.INTRO_MS + AMSLanguageUtils.PART_MS * 2)
        // The second entry is the retried download; for xx it fails again, so the failure text
        // stays.
        assertEquals(2, ShadowLog.getLogsForTag("MLKitDownload").size)
        assertTrue(composeTexts(root)[1].startsWith("The language xx could not be downloaded"))
    }

    /**
     * With the language en but no active default network, the start screen's download fails and so
     * does AnimationActivity's; once the network is active again it shows Ready and opens
     * HomeActivity.
     */
    @Test
    fun downloadFailingOfflineSucceedsInAnimationActivityOnceTheConnectionIsBack() {
        val main = startWithLanguage("en")
        val connectivity = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        // Unlike the previous test, no network callback is fired by hand here; only the default
        // network's active state is changed.
        connectivity.setDefaultNetworkActive(false)
        // Six download parts, three times the wait used for xx, pass before Retry is pressed.
        idleFrames(main.window.decorView, AMSLanguageUtils.PART_MS * 6)
        composeClick(main.window.decorView, "Retry")
        val animation = Robolectric.buildActivity(AnimationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val root = animation.window.decorView
        idleFrames(root, AnimationActivity.INTRO_MS + AMSLanguageUtils.PART_MS * 6)
        assertTrue(composeTexts(root)[1].startsWith("The language en could not be downloaded"))
        connectivity.setDefaultNetworkActive(true)
        // Two intros and six parts give the download time to run again and finish.
        idleFrames(root, AnimationActivity.INTRO_MS * 2 + AMSLanguageUtils.PART_MS * 6)
        // Exactly these two texts: the failure message is gone.
        assertEquals(listOf("Shop", "Ready"), composeTexts(root))
        assertEquals(HomeActivity::class.java.name, shadowOf(animation).nextStartedActivity.component!!.className)
    }

    /**
     * Fonts load once during the start, and the settings screen lets the paragraph font be
     * searched for and chosen.
     */
    @Test
    fun fontsLoadAtTheStartAndSettingsChooseThem() {
        // Built without the launcher intent; idleUntil waits until the start finishes
        // MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.isFinishing }
        val logs = ShadowLog.getLogsForTag("AMS").map { it.msg }
        // Exactly one completion entry, so the fonts load once per start.
        assertEquals(1, logs.count { "Font loading completed" in it })
        // Waiting out the whole font timeout after completion must not add a timeout entry.
        idleFrames(main.window.decorView, AppInitializer.FONT_TIMEOUT_MS)
        assertFalse(ShadowLog.getLogsForTag("AMS").any { "timed out" in it.msg })
        // The font file is stored under filesDir/fonts and isn't empty.
        assertTrue(File(main.filesDir, "fonts/Poppins.ttf").length() > 0)
        assertEquals("Poppins", AMSFontUtils.paragraphFont.value)

        val home = home()
        val root = open(home, SettingsFragment()).requireView()
        // Clicking the current font's name opens the font list with a search field.
        composeClick(root, "Poppins")
        idleFrames(root, 32)
        val query = composeNodes(root).first { SemanticsProperties.EditableText in it.config }
        // The SetText semantics action is run directly, as typing "La" into the search field would
        // do.
        query.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("La"))
        idleFrames(root, 32)
        // drop(2) skips the paragraph label and the current font name, so only the list is
        // checked: "La" leaves Poppins out.
        assertFalse("Poppins" in composeTexts(root).drop(2))
        composeClick(root, "Lato")
        idleFrames(root, 32)
        // Choosing Lato sets the paragraph font and closes the list, which leaves the two labels
        // and their fonts; the review font shows Lato as well.
        assertEquals("Lato", AMSFontUtils.paragraphFont.value)
        assertEquals(listOf("Paragraph font", "Lato", "Review font", "Lato"), composeTexts(root))
        composeClick(root, "Lato")
        idleFrames(root, 32)
        // Opening the list again shows both fonts, so the earlier query no longer filters it.
        assertTrue(listOf("Poppins", "Lato").all { it in composeTexts(root).drop(2) })
    }

    /**
     * A focused field tints its end icon. Done on an empty field shows Required until ERROR_MS
     * passes. Done with text sends that text as a fragment result keyed by the label and closes
     * the editor.
     */
    @Test
    fun focusedFieldGetsActionAndTintAndItsErrorClears() {
        val home = home()
        val editor = open(home, FieldEditorFragment(), "label" to "Gift note") as FieldEditorFragment
        val layout = editor.binding.inputLayout
        var tint: ColorStateList? = null
        // The drawable keeps the tint list it is given instead of applying it, so the test can
        // read the colour.
        layout.endIconDrawable = object : ColorDrawable() {
            override fun setTintList(list: ColorStateList?) { tint = list }
        }
        editor.binding.inputEdit.requestFocus()
        // tintColor holds a Compose Color's packed ULong; rebuilding the Color and taking its ARGB
        // int makes it comparable with the tint list's default colour.
        assertEquals(Color(editor.tintColor.toULong()).toArgb(), tint!!.defaultColor)
        editor.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The same message is set on both the layout and the edit text, and both are cleared
        // below.
        assertEquals("Required", layout.error)
        assertEquals("Required", editor.binding.inputEdit.error)
        idleFrames(home.window.decorView, FieldEditorFragment.ERROR_MS)
        assertNull(layout.error)
        assertNull(editor.binding.inputEdit.error)
        var result: Any? = null
        // The listener is bound to home's lifecycle and reads the value stored under the field's
        // label, Gift note.
        home.supportFragmentManager.setFragmentResultListener(FieldEditorFragment.FIELD_RESULT, home) { _, b -> result = b.get("Gift note") }
        editor.binding.inputEdit.setText("Wrap it")
        editor.binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleFrames(home.window.decorView, 32)
        assertEquals("Wrap it", result)
        // Sending the result also removes the editor.
        assertFalse(editor.isAdded)
    }

    @Test
    fun optionSearchListsTheOptionsWhoseNameHoldsTheQuery() {
        // Runs once with single choice and once with multiple choice, each in a new HomeActivity.
        for (multiple in listOf(false, true)) {
            val editor = open(home(), FieldEditorFragment(), "label" to "Colour", "options" to arrayListOf("Red", "Green", "Grey"), "multiple" to multiple) as FieldEditorFragment
            val list = editor.binding.optionList
            // The option list stays hidden until there is a query.
            assertFalse(list.isShown)
            // With submit false the list filters as the text changes: Gr keeps Green and Grey and
            // drops Red, so two items show.
            editor.binding.optionSearch.setQuery("Gr", false)
            idleFrames(editor.requireView(), 32)
            assertTrue(list.isShown)
            assertEquals(2, list.adapter!!.itemCount)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            if (multiple) list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // Multiple choice joins the picked names in click order with a comma and a space;
            // single choice keeps only the one clicked.
            assertEquals(if (multiple) "Green, Grey" else "Green", editor.binding.inputEdit.text.toString())
        }
    }

    /**
     * A web page's file chooser is answered from a picker's result or, when capture is asked for,
     * through PhotoActivity and the camera.
     */
    @Test
    fun filePickerAndPhotoResultsReachThePage() {
        val home = home()
        val page = open(home, WebViewFragment(), "url" to "https://shop.test/upload") as WebViewFragment
        // Collects, in order, each array the page's callback receives.
        val picked = ArrayList<Array<Uri>?>()
        // Opens the chooser with params that ask for images, with capture as given, and returns
        // the intent home started for a result in answer.
        fun pick(capture: Boolean): Intent {
            val params = object : WebChromeClient.FileChooserParams() {
                override fun getMode() = MODE_OPEN
                override fun getAcceptTypes() = arrayOf("image/*")
                override fun isCaptureEnabled() = capture
                override fun getTitle() = null
                override fun getFilenameHint() = null
                override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            }
            val web = page.amsWebView.webViewMain!!
            // The ValueCallback lambda appends whatever the page would receive.
            web.webChromeClient!!.onShowFileChooser(web, { picked += it }, params)
            return shadowOf(home).nextStartedActivityForResult.intent
        }
        val file = Uri.parse("content://files/1")
        // A picker's OK with a content Uri in its data reaches the page as a one-element array.
        shadowOf(home).receiveResult(pick(false), Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), picked.single()!!.toList())

        // A page asking for a photo: the camera's OK gives the photo, a cancel ends with none.
        val photoRequest = pick(true)
        assertEquals(PhotoActivity::class.java.name, photoRequest.component!!.className)
        val photo = Robolectric.buildActivity(PhotoActivity::class.java, photoRequest).setup().get()
        val camera = shadowOf(photo).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera's OK carries no data, because the photo goes to the Uri passed in
        // EXTRA_OUTPUT; PhotoActivity finishes with that Uri as its result data.
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null)
        assertTrue(photo.isFinishing)
        val photoUri = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals(photoUri, shadowOf(photo).resultIntent.data)
        // PhotoActivity's result code and intent are handed to home, as the system would deliver
        // them.
        shadowOf(home).receiveResult(photoRequest, shadowOf(photo).resultCode, shadowOf(photo).resultIntent)
        assertEquals(listOf(photoUri), picked.last()!!.toList())

        // A second PhotoActivity for the same request, whose camera is cancelled.
        val cancelled = Robolectric.buildActivity(PhotoActivity::class.java, photoRequest).setup().get()
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(cancelled.isFinishing)
        // The cancel comes back as PhotoActivity's own result code.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
    }

    /**
     * With two pages in the chat view's history, one back press makes it go back once, and
     * afterwards the chat fragment is no longer added.
     */
    @Test
    fun chatViewHearsBackFirst() {
        val home = home()
        val chat = open(home, ChatFragment(), "fromBottom" to false) as ChatFragment
        // pushEntryToHistory fills the shadow WebView's history as loading two pages would.
        shadowOf(chat.chatView!!).pushEntryToHistory("https://shop.test/chat")
        shadowOf(chat.chatView!!).pushEntryToHistory("https://shop.test/chat/2")
        home.onBackPressedDispatcher.onBackPressed()
        idleFrames(home.window.decorView, 32)
        assertEquals(1, shadowOf(chat.chatView!!).goBackInvocations)
        assertFalse(chat.isAdded)
    }
}
