// Stands in for the base library's paged list views (com.appmysite.baselibrary, not served): the product
// list, the post list, the app list and the page list. Each shows the items it is given, in a grid or a list.
package com.appmysite.baselibrary.custompost

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.julitoysbyjss.android.network.models.asyncDashboard.Value
import app.julitoysbyjss.android.network.models.myApps.AppData
import app.julitoysbyjss.android.network.models.postsData.PostsDataItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/** Shows the pages of items it is given ([label] names each), below the screen's own content. */
abstract class AMSPagingListView<T : Any>(context: Context, attrs: AttributeSet?, private val label: (T) -> String) :
    AbstractComposeView(context, attrs) {
    private val pages = MutableStateFlow<PagingData<T>?>(null)
    protected val given = pages.filterNotNull()
    private var grid by mutableStateOf(false)
    private var body by mutableStateOf<(Composer, Int) -> Any?>({ _, _ -> })
    private var items: LazyPagingItems<T>? = null
    /** Hears which item the user tapped. */
    var onItemClick: ((T) -> Unit)? = null

    /** Shows [content] (a composable body) above the items. */
    fun setContent(content: (Composer, Int) -> Any?) {
        body = content
    }

    /** Shows [data] two to a row. */
    suspend fun updateGridView(data: PagingData<T>) = show(data, true)

    /** Shows [data] one to a row. */
    suspend fun updateListView(data: PagingData<T>) = show(data, false)

    protected fun show(data: PagingData<T>, grid: Boolean) {
        this.grid = grid
        pages.value = data
    }

    /** Loads the items again from the start. */
    fun refresh() = items?.refresh()

    /** Loads again what failed to load. */
    fun retry() = items?.retry()

    @Composable
    override fun Content() = Column {
        body(currentComposer, 0)
        Items()
    }

    @Composable
    protected open fun Items() = ShowItems(given.collectAsLazyPagingItems())

    @Composable
    protected fun ShowItems(list: LazyPagingItems<T>) {
        items = list
        val row: @Composable (Int) -> Unit = { i ->
            Text(list[i]?.let(label) ?: "", Modifier.clickable { list[i]?.let { onItemClick?.invoke(it) } }.padding(8.dp))
        }
        if (grid) LazyVerticalGrid(GridCells.Fixed(2)) { items(list.itemCount) { row(it) } }
        else LazyColumn { items(list.itemCount) { row(it) } }
    }
}

/** The products, with a progress bar while they load, the empty state and the time-out message. */
class AMSProductListComposeView(context: Context, attrs: AttributeSet? = null) :
    AMSPagingListView<Value>(context, attrs, { "${it.name}  ${it.price}" }) {
    private var progress by mutableStateOf(true)

    /** Told when loading ends: the error if it failed, else null and how many products there are. */
    var onLoadEnd: ((Throwable?, Int) -> Unit)? = null

    fun clearProductList() = show(PagingData.empty(), false)

    fun hideProgressBar() {
        progress = false
    }

    @Composable
    fun CreateEmptyProducts() = Text("No products found", Modifier.padding(8.dp))

    @Composable
    fun SetTimeOut(timeOut: Boolean = false) {
        if (timeOut) Text("The request timed out", Modifier.padding(8.dp))
    }

    @Composable
    override fun Items() {
        val list = given.collectAsLazyPagingItems()
        val refresh = list.loadState.refresh
        val ended = list.loadState.append.endOfPaginationReached
        if (progress && refresh is LoadState.Loading) CircularProgressIndicator()
        LaunchedEffect(refresh, ended) {
            if (refresh is LoadState.Error) onLoadEnd?.invoke(refresh.error, 0)
            else if (refresh is LoadState.NotLoading && ended) onLoadEnd?.invoke(null, list.itemCount)
        }
        ShowItems(list)
    }
}

/** The posts, by title. */
class AMSPostListComposeView(context: Context, attrs: AttributeSet? = null) :
    AMSPagingListView<PostsDataItem>(context, attrs, { it.title.orEmpty() })

/** The user's apps, by name. */
class AMSMyAppComposeView(context: Context, attrs: AttributeSet? = null) :
    AMSPagingListView<AppData>(context, attrs, { it.name.orEmpty() })

/** Told when the user asks the page list to load again after it failed. */
fun interface AMSPageListListener {
    fun onRefreshButtonClick()
}

/** The pages, by title, from the paged items the screen collects; a refresh button when loading failed. */
class AMSPageListComposeView(context: Context, attrs: AttributeSet? = null) :
    AMSPagingListView<PostsDataItem>(context, attrs, { it.title.orEmpty() }) {
    private var pageItems by mutableStateOf<LazyPagingItems<PostsDataItem>?>(null)
    private var listener: AMSPageListListener? = null

    /** Shows [items]; [listener], when given, hears the refresh button from now on. */
    @JvmOverloads
    fun createPagePagingList(items: LazyPagingItems<PostsDataItem>, listener: AMSPageListListener? = null) {
        pageItems = items
        if (listener != null) this.listener = listener
    }

    @Composable
    override fun Items() {
        val list = pageItems ?: return
        if (list.loadState.refresh is LoadState.Error) TextButton({ list.refresh(); listener?.onRefreshButtonClick() }) { Text("Refresh") }
        ShowItems(list)
    }
}
