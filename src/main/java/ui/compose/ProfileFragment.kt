package ui.compose

/** The user's profile as the title bar opens it, going back by BackPressHandler kind 2. */
class ProfileFragment : ProfileScreen(2)
