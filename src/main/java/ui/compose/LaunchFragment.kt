package ui.compose

import android.os.Bundle
import android.view.View
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.network.ApiData
import repository.SplashRepository
import viewmodel.SplashViewModel

/** The start screen: it fetches the shop's settings, and AppInitializer starts the app with them. */
class LaunchFragment :
    ComposeFragment<SplashViewModel, SplashRepository>(R.string.app_name, 3, SplashViewModel::class.java, ::SplashRepository) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.settings.observe(viewLifecycleOwner) { AppInitializer(this).start(ApiData.instance.defaultData) }
        viewModel.fetchSettings()
    }
}
