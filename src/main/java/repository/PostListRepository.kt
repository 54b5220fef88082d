/*
 * Serves every post as a paged flow, PAGE_SIZE per request, starting from page 1.
 */
package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.ShopApi

class PostListRepository(private val api: ShopApi) : BaseRepository() {
    /** All posts, page by page. */
    fun posts() = pagedFlow { page -> safeApiCall { api.getPosts(page, PAGE_SIZE) } }
}
