/*
 * A BaseRepository holding a ShopApi, with no calls of its own.
 */
package repository

import app.julitoysbyjss.android.network.ShopApi

class WebviewRepository(private val api: ShopApi) : BaseRepository()
