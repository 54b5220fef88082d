package ui.compose

import app.julitoysbyjss.android.R
import repository.HomeRepository
import viewmodel.HomeViewModel

/** The home tab, the first screen HomeActivity shows. */
class HomeTabFragment : TitledFragment<HomeViewModel, HomeRepository>(R.string.home, 0, HomeViewModel::class.java, ::HomeRepository)
