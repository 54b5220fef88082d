package ui.compose

import app.julitoysbyjss.android.R
import repository.WebviewRepository
import viewmodel.WebviewViewModel

/** The shop's contact page. */
class ContactFragment : ComposeFragment<WebviewViewModel, WebviewRepository>(R.string.contact, 14, WebviewViewModel::class.java, ::WebviewRepository)
