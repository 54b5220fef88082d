package ui.compose

import android.os.Bundle
import android.view.View
import app.julitoysbyjss.android.R
import io.sentry.android.replay.RunnableDispatcher
import repository.SplashRepository
import viewmodel.SplashViewModel

/** The start screen: it fetches the shop's settings, then hands over to HomeActivity (RunnableDispatcher 5). */
class LaunchFragment :
    TitledFragment<SplashViewModel, SplashRepository>(R.string.app_name, 3, SplashViewModel::class.java, ::SplashRepository) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.settings.observe(viewLifecycleOwner) { view.post(RunnableDispatcher(this, 5)) }
        viewModel.fetchSettings()
    }
}
