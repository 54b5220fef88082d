package ui.compose

import app.julitoysbyjss.android.R
import repository.ProductListRepository
import viewmodel.ProductSearchViewModel

/** The product search. */
class SearchFragment : ComposeFragment<ProductSearchViewModel, ProductListRepository>(R.string.search, 13, ProductSearchViewModel::class.java, ::ProductListRepository)
