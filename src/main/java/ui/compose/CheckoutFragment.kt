package ui.compose

import app.julitoysbyjss.android.R
import repository.MyOrdersRepository
import viewmodel.MyOrdersViewModel

/** The user's orders. */
class CheckoutFragment :
    TitledFragment<MyOrdersViewModel, MyOrdersRepository>(R.string.my_orders, 9, MyOrdersViewModel::class.java, ::MyOrdersRepository) {
    /** Whether the bottom bar opened this screen. */
    val fromBottom get() = arguments?.getBoolean("fromBottom") ?: false
}
