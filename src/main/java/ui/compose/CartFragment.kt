package ui.compose

import app.julitoysbyjss.android.R
import repository.CartRepository
import viewmodel.CartViewModel

/** The cart. */
class CartFragment : ComposeFragment<CartViewModel, CartRepository>(R.string.cart, 6, CartViewModel::class.java, ::CartRepository)
