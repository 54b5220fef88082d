package ui.compose

import app.julitoysbyjss.android.R
import repository.ProductDetailsRepository
import viewmodel.ProductDetailsViewModel

/** One product's details. */
class CategoryFragment : TitledFragment<ProductDetailsViewModel, ProductDetailsRepository>(R.string.product_details, 10, ProductDetailsViewModel::class.java, ::ProductDetailsRepository)
