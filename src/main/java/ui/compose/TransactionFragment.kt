package ui.compose

import app.julitoysbyjss.android.R
import repository.PaymentsRepository
import viewmodel.PaymentsViewModel

/** A payment's transaction; its back press is only logged. */
class TransactionFragment : ComposeFragment<PaymentsViewModel, PaymentsRepository>(R.string.transaction, 15, PaymentsViewModel::class.java, ::PaymentsRepository)
