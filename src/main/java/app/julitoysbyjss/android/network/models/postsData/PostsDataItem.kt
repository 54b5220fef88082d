package app.julitoysbyjss.android.network.models.postsData

/** A post or page as the shop sends it. */
data class PostsDataItem(val id: Long, val title: String? = null)
