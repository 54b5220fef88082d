/*
 * A BaseRepository holding a ShopApi, with no calls of its own.
 */
package repository

import app.julitoysbyjss.android.network.ShopApi

class ProductCategoryRepository(private val api: ShopApi) : BaseRepository()
