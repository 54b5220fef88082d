package ui.compose

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.base.ui.BackPressHandler
import app.julitoysbyjss.android.R

/**
 * The screen shown while the connection is lost. A plain fragment: as a BaseFragment it would itself
 * see the lost connection and add another one.
 */
class NetworkListenerFragment : Fragment(R.layout.fragment_screen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 5))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as TextView).setText(R.string.no_connection)
    }

    /** Runs once the connection is back; the offline screen's job fills it. */
    fun onNetworkRestored() {}
}
