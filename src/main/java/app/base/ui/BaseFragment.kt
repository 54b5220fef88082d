/*
 * Gives fragments that pair a ViewBinding with a ViewModel shared lifecycle, navigation and
 * login-check behavior; the ViewModel is built from a repository the subclass supplies. onCreate
 * registers a kind-0 BackPressHandler, so back presses reach navigateBack. onResume and showing
 * add that handler again, while onPause and hiding remove it, so the fragment in front takes back
 * presses. onCreateView is final and runs in a fixed order: inflate the binding, create the
 * repository, then obtain the ViewModel through RepositoryViewModelFactory. The navigation helpers
 * branch on the host activity, with HomeActivity managing its own fragment stack, and most of them
 * check isAdded first.
 */
package app.base.ui

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.julitoysbyjss.android.R as AppR
import app.julitoysbyjss.android.base.AppDatabase
import app.julitoysbyjss.android.network.API
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.NetworkManager
import app.julitoysbyjss.android.network.RemoteDataSource
import app.julitoysbyjss.android.ui.activities.AuthActivity
import app.julitoysbyjss.android.ui.activities.HomeActivity
import app.julitoysbyjss.android.ui.activities.MainActivity
import repository.BaseRepository
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.baselibrary.utils.NetworkViewModel
import com.appmysite.baselibrary.viewFragment.OnSubFragmentVisibleListener
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.android.replay.RunnableDispatcher
import ui.compose.ChatFragment
import ui.compose.HomeTabFragment
import ui.compose.NetworkListenerFragment
import utils.AppFlags
import utils.CountdownState

/**
 * Base fragment that provides common behavior.
 */
abstract class BaseFragment<VM : ViewModel, B : ViewBinding, R : BaseRepository> :
    Fragment(), OnSubFragmentVisibleListener {


    /**
     * Assigned on every onCreateView, so after the view is recreated it refers to the new view
     * hierarchy.
     */
    lateinit var binding: B
    /**
     * Obtained from a fragment-scoped ViewModelProvider, so the same instance survives view
     * recreation and configuration changes while the fragment exists.
     */
    lateinit var viewModel: VM
    val remoteDataSource = RemoteDataSource()
    var backPressEnabled = false
    /**
     * Assigned in onCreate, together with networkManager, so subclasses can use them from onCreate
     * onward but not in field initializers.
     */
    lateinit var database: AppDatabase
    lateinit var networkManager: NetworkManager
    /**
     * Holds the one handler created in onCreate, so the lifecycle methods below add and remove the
     * same instance.
     */
    var backPressCallback: BackPressHandler? = null

    /**
     * Inflates and returns the fragment's ViewBinding instance.
     */
    abstract fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): B

    /**
     * Returns the Application instance passed to the ViewModel factory.
     */
    abstract val app: Application

    /**
     * Creates the repository used by this fragment's ViewModel.
     */
    abstract fun createRepository(): R

    /**
     * Returns the ViewModel class for this fragment.
     */
    abstract fun getViewModelClass(): Class<VM>


    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // Register onBackPressed callback to this fragment's lifecycle
        backPressCallback = BackPressHandler(this, 0)
        // With this fragment as lifecycle owner, the dispatcher uses the callback only while the
        // fragment is at least started, and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback!!)

        // Initialize database and network manager
        database = AppDatabase.provider.getDatabase(requireContext())
        networkManager = NetworkManager(requireContext())
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        val repository = createRepository()

        // Create the factory that knows which repository to use
        val factory = RepositoryViewModelFactory(repository, app)

        // Get the ViewModel of the type specified by the subclass
        val vmClass = getViewModelClass()
        // The factory is used only when this fragment has no ViewModel of this class yet.
        // Otherwise the stored instance is returned and the repository just created goes unused.
        viewModel = ViewModelProvider(this, factory).get(vmClass)

        return binding.root
    }

    open fun onSetup() {}
    open fun onDataReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SentryLogcatAdapter.e("BaseFragment", "${this.javaClass.name} -> VIEW CREATED")
        // Back press is enabled once the view is attached.
        view.post(RunnableDispatcher(this, 2))

        if (isAdded) {
            if (requireActivity() is HomeActivity) {

                // Scoped to the activity, so every fragment inside HomeActivity observes the same
                // connection state.
                val networkViewModel = ViewModelProvider(requireActivity())[NetworkViewModel::class.java]

                // Observe network-related state changes
                networkViewModel
                    ?.networkConnection
                    ?.observe(viewLifecycleOwner) { isConnected ->
                        // Show the offline screen once the connection is lost
                        if (isConnected == false) addFragment(NetworkListenerFragment())
                    }

                // Posting runs onSetup after the current main-thread work, and only when the host
                // is HomeActivity. Fragments in other activities never receive onSetup from here.
                view.post { onSetup() }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        SentryLogcatAdapter.e("BaseFragment", "${this.javaClass.name} -> STARTED")
    }

    override fun onResume() {
        super.onResume()
        // Records the fragment in front. onPause resets it to an empty string, so it names a
        // fragment only between that fragment's onResume and onPause.
        CountdownState.currentFragment = this.javaClass.name
        SentryLogcatAdapter.e("BaseFragment", "${this.javaClass.name} -> RESUMED")

        if (isAdded) {
            // Only enable the back button for the current fragment
            backPressCallback?.let {
                // The dispatcher tries the most recently added enabled callback first. Adding it
                // again on resume therefore puts this fragment's handler ahead of fragments added
                // earlier.
                requireActivity().onBackPressedDispatcher.addCallback(
                    this, // Ensure 'this' is the current fragment
                    it
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        CountdownState.currentFragment = ""
        SentryLogcatAdapter.e("BaseFragment", "${this.javaClass.name} -> PAUSED")
        // Removing the handler while paused keeps a fragment that is no longer in front from
        // taking back presses; onResume adds it again.
        backPressCallback?.remove()
    }

    override fun onStop() {
        super.onStop()
        SentryLogcatAdapter.e("BaseFragment", "${this.javaClass.name} -> STOPPED")
    }

    override fun onDetach() {
        super.onDetach()
        SentryLogcatAdapter.e("BaseFragment", "${this.javaClass.name} -> DETACHED")
    }

    /**
     * Because this method is final, subclasses cannot override it, so the callback removal below
     * always runs on destroy.
     */
    final override fun onDestroy() {
        super.onDestroy()
        SentryLogcatAdapter.e("BaseFragment", "${this.javaClass.name} -> DESTROYED")
        backPressCallback?.remove() // Unregister back press callback
    }

    /**
     * Hide and show transactions do not pause or resume a fragment, so visibility changes add and
     * remove the callback here instead.
     */
    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        if (!isHidden) {
            backPressCallback?.let { requireActivity().onBackPressedDispatcher.addCallback(this, it) }
        } else {
            backPressCallback?.remove()
        }
    }

    override fun onVisibleAgain() {
        Log.d(this.javaClass.name, "Visible-------------------------------")

        // The chat screen hides the bottom bar and every other screen shows it. A home tab also
        // reloads through refreshHomeTab.
        if(this is ChatFragment) {
            if(requireActivity() is HomeActivity) (requireActivity() as HomeActivity).setBottomBarVisibility(View.GONE)
        } else {
            if(requireActivity() is HomeActivity) (requireActivity() as HomeActivity).setBottomBarVisibility(View.VISIBLE)
        }

        if(this is HomeTabFragment) {
            if(requireActivity() is HomeActivity) (requireActivity() as HomeActivity).refreshHomeTab()
        }
    }

    /**
     * Default back behavior for kind 0. Example: no arguments, arguments without fromBottom, or
     * fromBottom false all call openHome, which removes this screen from HomeActivity. fromBottom
     * true lets HomeActivity handle back, or closes the task under MainActivity.
     */
    open fun navigateBack() {
        val bundle = arguments
        try {
            if (bundle != null && bundle.containsKey("fromBottom")) {
                val isFromBottom = bundle.getBoolean("fromBottom")

                if (isAdded) {
                    if (!isFromBottom) openHome()
                    else {
                        try {
                            if (requireActivity() is HomeActivity) {
                                val homeActivity = requireActivity() as HomeActivity
                                homeActivity.handleBackPress()
                            } else {
                                val mainActivity = requireActivity() as MainActivity
                                mainActivity.finishAffinity()
                            }
                        } catch(e: Exception) {
                            // If the step above throws, closing through MainActivity is tried. An
                            // exception from that cast reaches the outer catch, which also skips
                            // onNavigatedBack.
                            val mainActivity = requireActivity() as MainActivity
                            mainActivity.finishAffinity()
                        }
                    }
                }
            } else openHome()
            // Runs after each path, including when the fragment is not added and nothing was done,
            // unless an exception reached the outer catch.
            onNavigatedBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun onNavigatedBack() {}

    /**
     * Outside HomeActivity, or when the fragment is not added, this does nothing.
     */
    fun openHome() {
        if (isAdded) {
            if (requireActivity() is HomeActivity) {
                val homeActivity = requireActivity() as HomeActivity
                homeActivity.removeFragment(this)
            }
        }
    }

    /**
     * Uses the context it is given rather than requireActivity, so a null context or one that is
     * not a HomeActivity makes this a no-op; navigateBackFrom works the same way.
     */
    fun openTabRoot(context: Context?) {
        if (isAdded) {
            if (context is HomeActivity) {
                val homeActivity = context
                homeActivity.refreshHomeTab()
            }
        }
    }

    fun navigateBackFrom(context: Context?) {
        if (isAdded) {
            if (context is HomeActivity) {
                val homeActivity = context
                homeActivity.updateNavigation()
            }
        }
    }

    fun addFragment(fragment: Fragment) {
        try {
            if (isAdded) {
                if (requireActivity() is HomeActivity) {
                    val homeActivity = requireActivity() as HomeActivity
                    homeActivity.addFragment(fragment, true)
                } else if (requireActivity() is MainActivity) {
                    val mainActivity = requireActivity() as MainActivity
                    val fragmentManager = mainActivity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.add(AppR.id.main_frame, fragment)
                    transaction.addToBackStack(null)
                    // Committing after state is saved would throw IllegalStateException. Here the
                    // transaction is skipped instead, so the fragment is never shown.
                    if (!fragmentManager.isStateSaved) {
                        transaction.commit()
                    }
                } else if (requireActivity() is AuthActivity) {
                    val authActivity = requireActivity() as AuthActivity
                    authActivity.addFragment(fragment)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a HomeActivity host supports this. Any other host makes the cast throw, and the
     * exception is printed and ignored.
     */
    fun setLeftButton(leftButton: AMSTitleBar.LeftButtonType, fragment: Fragment) {
        try {
            if (isAdded) {
                (requireActivity() as HomeActivity).setLeftButton(leftButton, fragment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Remembers the fragment and returns whether the user is logged in;
     * when not, shows the NetworkListenerFragment inside HomeActivity.
     */
    fun ensureLoggedIn(context: Context?, fragment: BaseFragment<*, *, *>): Boolean {
        // The fragment is recorded before the login check, so it is stored whether or not the user
        // is logged in.
        ApiData.instance.lastUsedFragment = fragment
        if (!CountdownState.isLoggedIn(context)) {
            // The NetworkListenerFragment is added only inside HomeActivity and only when neither
            // flag is set. False is returned in every logged-out case.
            if (requireActivity() is HomeActivity && !AppFlags.bypassAuth && !API.APPETIZE_BUILD) {
                val activity = requireActivity() as HomeActivity
                activity.addFragment(NetworkListenerFragment(), true)
                activity.updateNavigation()
            }
            return false
        }
        return true
    }

    fun isAuthorized(context: Context?, fragment: BaseFragment<*, *, *>): Boolean {
        // ensureLoggedIn always runs first, so it records the fragment even when bypassAuth alone
        // decides the result. Example: logged out with bypassAuth true gives true, and no
        // NetworkListenerFragment is added because ensureLoggedIn also checks bypassAuth.
        return ensureLoggedIn(context, fragment) || AppFlags.bypassAuth
    }
}
