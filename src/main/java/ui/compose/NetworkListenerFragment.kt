package ui.compose

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ui.BackPressHandler
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.ui.activities.MainActivity
import io.sentry.android.navigation.CallbackDispatcher
import io.sentry.android.replay.RunnableDispatcher

/**
 * The screen shown while the connection is lost. A plain fragment: as a BaseFragment it would itself
 * see the lost connection and add another one. Pulling to refresh (CallbackDispatcher 12) restores the
 * app once the connection is back.
 */
class NetworkListenerFragment : Fragment(R.layout.fragment_network_listener) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 5))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as SwipeRefreshLayout).setOnRefreshListener(CallbackDispatcher(this, 12))
    }

    /**
     * Starts HomeActivity anew (RunnableDispatcher 6), closing this screen's activity; the launcher's offline
     * screen gives way to LaunchFragment instead, which fetches the settings first as the start does.
     */
    fun onNetworkRestored() {
        if (requireActivity() is MainActivity) parentFragmentManager.beginTransaction().replace(R.id.main_frame, LaunchFragment()).commit()
        else RunnableDispatcher(this, 6).run()
    }
}
