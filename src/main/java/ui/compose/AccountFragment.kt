package ui.compose

import app.julitoysbyjss.android.R
import repository.MenuRepository
import viewmodel.MenuViewModel

/** The account tab. */
class AccountFragment : TitledFragment<MenuViewModel, MenuRepository>(R.string.account, 11, MenuViewModel::class.java, ::MenuRepository)
