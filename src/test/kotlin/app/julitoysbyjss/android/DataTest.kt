/*
 * Checks the data layer under Robolectric with the application context. It covers the Room
 * database from DatabaseProvider and its upgrade from a version 1 file, how safeApiCall turns
 * results and exceptions into Resource values, and how PostOrderComparator sorts. The database
 * singleton is closed and cleared after every test.
 */
package app.julitoysbyjss.android

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import app.base.ui.DatabaseProvider
import app.base.ui.safeApiCall
import app.julitoysbyjss.android.base.AppDatabase
import app.julitoysbyjss.android.base.Bookmark
import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.models.postsData.PostsDataItem
import app.julitoysbyjss.android.network.response.ErrorBody
import app.sort.PostOrderComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Clearing AppDatabase.INSTANCE makes the next test build and migrate a new database instead
     * of reusing this one.
     */
    @After
    fun closeDatabase() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    @Test
    fun databaseIsBuiltOnceAndUpgradesTheSchemaBeforeBookmarks() {
        // A database as the app left it before bookmarks: version 1, no bookmarks table.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("local-database").apply { parentFile!!.mkdirs() }, null)
            .apply { version = 1; close() }
        val db = DatabaseProvider().getDatabase(context)
        // Two separate providers return the same instance, so the database is a process-wide
        // singleton.
        assertSame(db, DatabaseProvider().getDatabase(context))
        // Dispatchers.IO keeps the queries off the main thread, which Room rejects unless it is
        // allowed.
        runBlocking(Dispatchers.IO) {
            db.bookmarkDao().insert(Bookmark().apply { postId = 9; savedAt = 2 })
            db.bookmarkDao().insert(Bookmark().apply { postId = 4; savedAt = 1 })
            // all() lists by savedAt ascending: post 4, saved at 1, comes before post 9, saved at
            // 2, even though 9 was inserted first.
            assertEquals(listOf(4L, 9L), db.bookmarkDao().all().map { it.postId })
            // Version 2 shows the version 1 file was migrated, not kept as it was.
            assertEquals(2, db.openHelper.readableDatabase.version)
        }
    }

    private fun httpError(body: String?) = HttpException(
        Response.error<Any>(422, ResponseBody.create(MediaType.get("application/json"), body ?: ""))
    )

    @Test
    fun apiCallsBecomeResources() = runBlocking {
        assertEquals(Resource.Success(5), safeApiCall { 5 })
        assertEquals(
            Resource.Failure(false, 422, ErrorBody("invalid", "Bad input")),
            safeApiCall { throw httpError("""{"code":"invalid","message":"Bad input"}""") }
        )
        // A body that isn't the expected JSON loses the 422 code as well as the error body.
        assertEquals(Resource.Failure(false, null, null), safeApiCall { throw httpError("<html>") })
        assertEquals(Resource.Failure(true, null, null), safeApiCall { throw SocketTimeoutException() })
        assertEquals(Resource.Failure(false, null, null), safeApiCall { throw IllegalStateException() })
    }

    @Test
    fun postsSortByTheirSavedPositionAndUnknownOnesLast() {
        val order = linkedMapOf(3L to 0, 1L to 1)
        val posts = listOf(PostsDataItem(7), PostsDataItem(1), PostsDataItem(3))
        // Ids in the map sort by their position; 7 has none and goes last.
        assertEquals(listOf(3L, 1L, 7L), posts.sortedWith(PostOrderComparator(order)).map { it.id })
    }
}
