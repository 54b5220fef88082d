package ui.compose

import app.julitoysbyjss.android.R
import repository.ProfileRepository
import viewmodel.ProfileViewModel

/** The user's profile. */
class ProfileFragment : ComposeFragment<ProfileViewModel, ProfileRepository>(R.string.profile, 2, ProfileViewModel::class.java, ::ProfileRepository)
