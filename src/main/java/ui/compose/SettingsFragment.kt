package ui.compose

import app.julitoysbyjss.android.R
import repository.SettingsRepository
import viewmodel.SettingsViewModel

/** The app's settings. */
class SettingsFragment : TitledFragment<SettingsViewModel, SettingsRepository>(R.string.settings, 7, SettingsViewModel::class.java, ::SettingsRepository)
