package app.julitoysbyjss.android.network

import app.julitoysbyjss.android.network.models.asyncDashboard.Value
import app.julitoysbyjss.android.network.models.checkoutFields.AdditionalField
import app.julitoysbyjss.android.network.models.customer.Customer
import app.julitoysbyjss.android.network.models.defaultData.DefaultData
import app.julitoysbyjss.android.network.models.myApps.AppData
import app.julitoysbyjss.android.network.models.myOrders.OrderData
import app.julitoysbyjss.android.network.models.postsData.PostsDataItem
import app.julitoysbyjss.android.network.models.reviewRating.ReviewItem
import app.julitoysbyjss.android.network.models.reviewRating.ReviewRatingData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The shop's REST API, as the repositories call it; lists come a page at a time (pages count from 1). */
interface ShopApi {
    /** The app's settings. */
    @GET("settings")
    suspend fun getSettings(): DefaultData

    /** The items the home screen shows. */
    @GET("dashboard")
    suspend fun getDashboard(): List<Value>

    /** One product; an unknown id fails with 404. */
    @GET("products/{id}")
    suspend fun getProduct(@Path("id") id: Long): Value

    /** Products, only the [featured] (or not featured) ones and only those of ids [include] (comma-separated) if given. */
    @GET("products")
    suspend fun getProducts(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("featured") featured: Boolean? = null,
        @Query("include") include: String? = null,
    ): List<Value>

    /** Posts, only those of ids [include] (comma-separated) if given. */
    @GET("posts")
    suspend fun getPosts(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("include") include: String? = null,
    ): List<PostsDataItem>

    /** The shop's pages. */
    @GET("pages")
    suspend fun getPages(@Query("page") page: Int, @Query("per_page") perPage: Int): List<PostsDataItem>

    /** The pages made for the app. */
    @GET("custom_pages")
    suspend fun getCustomPages(@Query("page") page: Int, @Query("per_page") perPage: Int): List<PostsDataItem>

    /** The customer's orders, only those of [status] if given. */
    @GET("orders")
    suspend fun getOrders(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("status") status: String? = null,
    ): List<OrderData>

    /** The user's apps. */
    @GET("apps")
    suspend fun getApps(@Query("page") page: Int, @Query("per_page") perPage: Int): List<AppData>

    /** A product's rating summary with one page of its reviews. */
    @GET("reviews")
    suspend fun getReviews(
        @Query("product_id") productId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): ReviewRatingData

    /** Adds a customer's review of a product: product_id, reviewer, review and rating. */
    @POST("reviews")
    suspend fun addReview(@Body review: Map<String, @JvmSuppressWildcards Any>): ReviewItem

    /** The signed-in customer with their addresses. */
    @GET("customer")
    suspend fun getCustomer(): Customer

    /** The checkout's additional fields. */
    @GET("checkout_fields")
    suspend fun getAdditionalFields(): List<AdditionalField>
}
