package ui.compose

import app.julitoysbyjss.android.R
import repository.DetailsRepository
import viewmodel.DetailsViewModel

/** One order. */
class OrdersFragment : TitledFragment<DetailsViewModel, DetailsRepository>(R.string.order, 12, DetailsViewModel::class.java, ::DetailsRepository)
