/*
 * Runs one deferred UI action as a Runnable, with kind choosing both the action and the concrete
 * type target is cast to. The casts are unchecked, so a mismatched kind and target throws
 * ClassCastException.
 */
package io.sentry.android.replay

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import app.julitoysbyjss.android.ui.activities.HomeActivity
import app.julitoysbyjss.android.ui.activities.MainActivity

import com.appmysite.baselibrary.composeview.AmsComposeView

import app.base.ui.BaseFragment

import ui.compose.DismissibleDialogFragment
import ui.compose.NetworkListenerFragment
import ui.compose.LaunchFragment

class RunnableDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as BaseFragment<*, *, *>).backPressEnabled = true
            3 -> {
                // The listener fragment must be added before requireActivity can be called. A
                // MainActivity host gets onNetworkRestored, a HomeActivity host attaches the
                // listener, and any other host does nothing.
                val networkFragment = (target as MainActivity).networkListener
                if (networkFragment.isAdded()) {
                    val hostActivity = networkFragment.requireActivity()
                    if (hostActivity is MainActivity) {
                        networkFragment.onNetworkRestored()
                    } else if (networkFragment.isAdded() && networkFragment.requireActivity() is HomeActivity) {
                        (networkFragment.requireActivity() as HomeActivity)
                            .attachNetworkListener(networkFragment)

                    }
                }
            }

            4 -> {
                val fragment = target as DismissibleDialogFragment
                // dismissAllowingStateLoss still dismisses after the host's state has been saved,
                // where a plain dismiss would throw IllegalStateException.
                if (fragment.isAdded && !fragment.isDetached) {
                    fragment.dismissAllowingStateLoss()
                }

            }
            5->{
                val fragment: Fragment = target as LaunchFragment
                if (fragment.isAdded) {
                    val activity: Activity = fragment.requireActivity()
                    val intent = Intent(activity, HomeActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK replaces the whole task with HomeActivity.
                    // Kinds 5 and 6 differ only in the target type.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            6->{
                val fragment: Fragment = target as NetworkListenerFragment
                if (fragment.isAdded) {
                    val activity: Activity = fragment.requireActivity()
                    val intent = Intent(activity, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            else -> (target as AmsComposeView).let {
                // The minimum height is 40% of the current width: a width of 1000 gives 400, and
                // an unmeasured width of 0 gives 0.
                it.minimumHeight = (it.width * 0.4).toInt()
            }
        }
    }
}
