package repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.julitoysbyjss.android.network.Resource
import kotlinx.coroutines.flow.Flow
import java.io.IOException

/** How many items the paged lists ask the server for at a time. */
const val PAGE_SIZE = 10

/** Pages through a list the server serves page by page, from page 1; an empty page is the last. */
class ApiPagingSource<T : Any>(private val loadPage: suspend (page: Int) -> Resource<List<T>>) :
    PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return when (val result = loadPage(page)) {
            is Resource.Success -> LoadResult.Page(
                result.value,
                if (page == 1) null else page - 1,
                if (result.value.isEmpty()) null else page + 1
            )
            is Resource.Failure -> LoadResult.Error(
                IOException("Page $page failed: ${result.errorCode} ${result.errorBody?.message}")
            )
        }
    }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}

/** The pages [loadPage] fetches, as the flow a list screen collects. */
fun <T : Any> pagedFlow(loadPage: suspend (page: Int) -> Resource<List<T>>): Flow<PagingData<T>> =
    Pager(PagingConfig(PAGE_SIZE, initialLoadSize = PAGE_SIZE)) { ApiPagingSource(loadPage) }.flow
