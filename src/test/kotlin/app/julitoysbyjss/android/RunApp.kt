/*
 * Follows the app's chain of activities, starting from the package's launch intent and then
 * building each activity from the intent the previous one started, until none is started. For
 * every activity it prints the name, the visible fragments and the non-empty texts of its visible
 * views.
 */
package app.julitoysbyjss.android

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as the launcher does and prints what each activity shows: `mvn -q test -Dtest=RunApp`. */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @get:Rule val shop = ShopServerRule()

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Gives the activity time to finish on its own; one that stays open is printed without
            // the finished mark.
            idleUntil { activity.isFinishing }
            println("activity: ${type.simpleName}" + if (activity.isFinishing) " (finished)" else "")
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filter { it.isVisible }
                ?.forEach { println("  fragment: ${it.javaClass.simpleName}") }
            println("  texts: " + texts(activity.window.decorView).joinToString(" | "))
            // A null next intent ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun texts(view: View): List<String> = when {
        // Visibility is checked before type, so a hidden ViewGroup's whole subtree is skipped.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
