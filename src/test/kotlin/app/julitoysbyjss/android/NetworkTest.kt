/*
 * Runs the shop API through its repositories and paging source against the test shop server under
 * Robolectric, and checks what comes back parsed. buildApi makes a fresh ShopApi before each test,
 * with the shop rule active. Each repository call runs inside runBlocking. Results that should
 * succeed are cast to the expected Resource case, so a different case fails with a cast error
 * before any assertion runs.
 */
package app.julitoysbyjss.android

import app.julitoysbyjss.android.network.API
import app.julitoysbyjss.android.network.ApiData
import app.julitoysbyjss.android.network.RemoteDataSource
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.ShopApi
import app.julitoysbyjss.android.network.models.defaultData.DefaultData
import app.julitoysbyjss.android.network.response.ErrorBody
import app.base.ui.safeApiCall
import androidx.paging.PagingSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.ApiPagingSource
import repository.HomeRepository
import repository.ProductDetailsRepository
import repository.SplashRepository
import viewmodel.SplashViewModel

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @get:Rule val shop = ShopServerRule()
    private lateinit var api: ShopApi

    @Before
    fun buildApi() {
        api = RemoteDataSource().buildApi(ShopApi::class.java)
    }

    @Test
    fun dashboardComesFromTheServer() {
        val result = runBlocking { HomeRepository(api).getDashboard() } as Resource.Success
        assertEquals(listOf(1L, 3L, 5L), result.value.map { it.id })
        assertEquals("Colour", result.value[0].attributes!![0].name)
    }

    @Test
    fun unknownProductFailsWithItsErrorBody() {
        val result = runBlocking { ProductDetailsRepository(api).getProduct(999) }
        // assertEquals compares the whole failure at once: the flag, the 404 code and the parsed
        // error body must all match.
        assertEquals(Resource.Failure(false, 404, ErrorBody("rest_invalid_id", "Invalid ID.")), result)
    }

    @Test
    fun settingsFetchStoresDefaultData() {
        // Resets the shared singleton first, so the setting asserted below can only have come from
        // this fetch.
        ApiData.instance.defaultData = DefaultData()
        val viewModel = SplashViewModel(SplashRepository(api), RuntimeEnvironment.getApplication())
        viewModel.fetchSettings()
        // The settings are not set when fetchSettings returns, so the loop polls for up to five
        // seconds and drains the main looper every 10 ms until they arrive.
        val end = System.currentTimeMillis() + 5000
        while (viewModel.settings.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        assertEquals("1", ApiData.instance.defaultData.theme?.app_settings?.general_settings?.guest_browsing_allowed_bool)
    }

    @Test
    fun pagingSourceLoadsFirstAndNextPage() = runBlocking {
        val source = ApiPagingSource { page -> safeApiCall { api.getProducts(page, 2) } }
        // A Refresh with a null key loads the first page. The 2 here is only the load size; the
        // page size itself comes from getProducts(page, 2).
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(1L, 2L), first.data.map { it.id })
        // Append takes the key the first load returned. With two products per page, the second
        // page holds ids 3 and 4 and points on to page 3.
        val next = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(3L, 4L), next.data.map { it.id })
        assertEquals(3, next.nextKey)
    }
}
