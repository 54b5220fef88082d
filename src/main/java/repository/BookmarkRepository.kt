package repository

import app.base.ui.safeApiCall
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.ShopApi
import app.sort.PostOrderComparator

class BookmarkRepository(private val api: ShopApi) : BaseRepository() {
    /** The posts of the given ids, page by page, in the order of [ids]. */
    fun bookmarks(ids: List<Long>) = pagedFlow { page ->
        val pageIds = ids.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
        val positions = LinkedHashMap(pageIds.withIndex().associate { it.value to it.index })
        if (pageIds.isEmpty()) Resource.Success(emptyList())
        else safeApiCall { api.getPosts(1, PAGE_SIZE, pageIds.joinToString(",")).sortedWith(PostOrderComparator(positions)) }
    }
}
