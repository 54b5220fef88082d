/*
 * Turns a back press into screen-specific navigation. The integer kind given at construction picks
 * the branch, and each branch casts target to the screen type it expects. Most branches remove the
 * screen through HomeActivity when it is the host and otherwise pop the host's fragment back
 * stack. The others hand the press to HomeActivity.handleBackPress or close the task with
 * finishAffinity. The callback is created enabled, so while registered it consumes every back
 * press; BaseFragment creates it with kind 0 and adds or removes it as its lifecycle changes.
 * Exceptions inside the try blocks are printed and swallowed.
 */
package app.base.ui

import android.view.View
import androidx.activity.OnBackPressedCallback
import app.julitoysbyjss.android.ui.activities.HomeActivity
import app.julitoysbyjss.android.ui.activities.MainActivity
import io.sentry.android.core.SentryLogcatAdapter
import ui.compose.AccountFragment
import ui.compose.CartFragment
import ui.compose.ProductDetailsFragment
import ui.compose.ChatFragment
import ui.compose.MyOrdersFragment
import ui.compose.ContactFragment
import ui.compose.LaunchFragment
import ui.compose.NetworkListenerFragment
import ui.compose.ProfileScreen
import ui.compose.ProfileFragment
import ui.compose.SearchFragment
import ui.compose.SettingsFragment
import ui.compose.SignInActivity
import ui.compose.TransactionFragment

/**
 * Handles back press actions for different fragments and activities.
 */
class BackPressHandler(
    val target: Any,
    val kind: Int
) : OnBackPressedCallback(true) {

    /**
     * One branch runs per press. Because the callback is enabled, the dispatcher counts the press
     * as handled and skips the system default back action. This holds even when a branch does
     * nothing or swallows an exception.
     */
    override fun handleOnBackPressed() {
        when (kind) {

            // Kind 0 passes the press to the fragment's own navigateBack, which is how
            // BaseFragment registers this handler.
            0 -> {
                (target as BaseFragment<*, *, *>).navigateBack()
            }

            // Kind 1 takes the activity itself as target rather than a fragment, and leaves the
            // meaning of back to HomeActivity.
            1 -> {
                try {
                    val homeActivity = target as HomeActivity
                    homeActivity.handleBackPress()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Kinds 2, 6, 10, 13 and 14 share one pattern. Inside HomeActivity the screen is
            // removed through removeFragment so the activity can update its own state; under any
            // other host the fragment back stack is popped.
            2 -> {
                val profilePage = target as ProfileFragment
                try {
                    if (profilePage.requireActivity() is HomeActivity) {
                        (profilePage.requireActivity() as HomeActivity)
                            .removeFragment(profilePage)
                    } else {
                        // popBackStack reverses the most recent back-stack entry, which is not
                        // necessarily this screen, and it runs asynchronously.
                        profilePage.requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // finishAffinity closes this activity and the activities below it with the same
            // affinity, so back on the launch screen leaves the app instead of returning to an
            // earlier screen.
            3 -> {
                try {
                    val launchFragment = target as LaunchFragment
                    launchFragment.requireActivity().finishAffinity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                // The chat view gets the press first; the safe call skips it when chatView is
                // null.
                val chatFragment = target as ChatFragment
                try {
                    chatFragment.chatView?.onBackPressed()
                    // A chat opened from elsewhere first restores the bottom bar, which
                    // BaseFragment.onVisibleAgain hides for ChatFragment, and then removes itself.
                    // A chat opened from the bottom bar leaves navigation to HomeActivity.
                    if(!chatFragment.fromBottom) {
                        (chatFragment.requireActivity() as HomeActivity).setBottomBarVisibility(View.VISIBLE)
                        (chatFragment.requireActivity() as HomeActivity).removeFragment(chatFragment)
                    }
                    else  (chatFragment.requireActivity() as HomeActivity).handleBackPress()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            5 -> {
                val networkFragment = target as NetworkListenerFragment
                try {
                    // Inside HomeActivity the offline screen defers to the activity's back
                    // handling, and inside MainActivity the task is closed. Under any other host
                    // the press is consumed and nothing happens.
                    if (networkFragment.requireActivity() is HomeActivity) {
                        val homeActivity = networkFragment.requireActivity() as HomeActivity
                        homeActivity.handleBackPress()
                    } else if (networkFragment.requireActivity() is MainActivity) {
                        val mainActivity = networkFragment.requireActivity() as MainActivity
                        mainActivity.finishAffinity()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            6 -> {
                val cartPage = target as CartFragment
                try {
                    if (cartPage.requireActivity() is HomeActivity) {
                        val homeActivity = cartPage.requireActivity() as HomeActivity
                        homeActivity.removeFragment(cartPage)
                    } else {
                        cartPage.requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            7 -> {
                val settingPage = target as SettingsFragment
                try {
                    if (settingPage.requireActivity() is HomeActivity) {
                        val homeActivity = settingPage.requireActivity() as HomeActivity
                        // Unlike the similar kinds, settings also refresh the home tab, and the
                        // refresh happens before the screen is removed.
                        homeActivity.refreshHomeTab()
                        homeActivity.removeFragment(settingPage)
                    } else {
                        settingPage.requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            8 -> {
                val loginPage = target as SignInActivity
                try {
                    // Guest browsing counts as allowed unless the setting is present and not 1
                    val guestBrowsingAllowed = loginPage.defaultData.theme
                        ?.app_settings
                        ?.general_settings
                        ?.guest_browsing_allowed_bool
                    val guestAllowed = guestBrowsingAllowed == null || guestBrowsingAllowed.toInt() == 1

                    // Example: with a setting of 1, or no setting at all, a sign-in screen inside
                    // HomeActivity is simply removed. A setting of 0 makes back close the task
                    // instead, and so does any host other than HomeActivity.
                    if (loginPage.requireActivity() is HomeActivity && guestAllowed) {
                        val homeActivity = loginPage.requireActivity() as HomeActivity
                        homeActivity.removeFragment(loginPage)
                    } else {
                        loginPage.requireActivity().finishAffinity()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            9 -> {
                val myOrdersPage = target as MyOrdersFragment
                try {
                    if (myOrdersPage.requireActivity() is HomeActivity) {
                        // Kind 9 reads fromBottom as a property of the fragment, while kinds 11
                        // and 12 read it from the arguments. In every case, true hands the press
                        // to HomeActivity and false removes only this screen.
                        if (myOrdersPage.fromBottom) {
                            val homeActivity = myOrdersPage.requireActivity() as HomeActivity
                            homeActivity.handleBackPress()
                        } else {
                            val homeActivity = myOrdersPage.requireActivity() as HomeActivity
                            homeActivity.removeFragment(myOrdersPage)
                        }
                    } else {
                        myOrdersPage.requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            10 -> {
                val productDetailsPage = target as ProductDetailsFragment
                try {
                    if (productDetailsPage.requireActivity() is HomeActivity) {
                        val homeActivity = productDetailsPage.requireActivity() as HomeActivity
                        homeActivity.removeFragment(productDetailsPage)
                    } else {
                        productDetailsPage.requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            11 -> {
                val accountPage = target as AccountFragment
                try {
                    if (accountPage.requireActivity() is HomeActivity) {
                        // Missing arguments or a missing key both give false, so such a screen is
                        // removed rather than passed to handleBackPress.
                        val fromBottom = accountPage.arguments?.getBoolean("fromBottom") ?: false
                        if(fromBottom) (accountPage.requireActivity() as HomeActivity).handleBackPress()
                        else {
                            val homeActivity = accountPage.requireActivity() as HomeActivity
                            homeActivity.removeFragment(accountPage)
                        }
                    } else {
                        accountPage.requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            12 -> {
                val profileScreen = target as ProfileScreen
                try {
                    if (profileScreen.requireActivity() is HomeActivity) {
                        // Same rule as kind 11, applied to the profile screen.
                        val fromBottom = profileScreen.arguments?.getBoolean("fromBottom") ?: false
                        if(fromBottom) (profileScreen.requireActivity() as HomeActivity).handleBackPress() else {
                            val homeActivity = profileScreen.requireActivity() as HomeActivity
                            homeActivity.removeFragment(profileScreen)
                        }
                    } else {
                        profileScreen.requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            13 -> {
                val searchPage = target as SearchFragment
                try {
                    if (searchPage.requireActivity() is HomeActivity) {
                        val homeActivity = searchPage.requireActivity() as HomeActivity
                        homeActivity.removeFragment(searchPage)
                    } else {
                        searchPage.requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            14 -> {
                val contactPage = target as ContactFragment
                try {
                    if (contactPage.requireActivity() is HomeActivity) {
                        val homeActivity = contactPage.requireActivity() as HomeActivity
                        homeActivity.removeFragment(contactPage)
                    } else {
                        contactPage.requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Every kind not matched above ends here and casts the target to
                // TransactionFragment. The press is only logged through Sentry, so no navigation
                // takes place and the screen stays.
                val transactionPage = target as TransactionFragment
                SentryLogcatAdapter.e(
                    transactionPage.javaClass.name,
                    "Back Pressed on Transaction"
                )
            }
        }
    }
}
