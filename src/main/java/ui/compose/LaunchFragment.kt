package ui.compose

import android.os.Bundle
import android.view.View
import app.julitoysbyjss.android.R
import io.sentry.android.replay.RunnableDispatcher
import repository.SplashRepository
import viewmodel.SplashViewModel

/** The start screen: once shown it hands over to HomeActivity (RunnableDispatcher 5). */
class LaunchFragment :
    TitledFragment<SplashViewModel, SplashRepository>(R.string.app_name, 3, SplashViewModel::class.java, ::SplashRepository) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(RunnableDispatcher(this, 5))
    }
}
