package app.julitoysbyjss.android.network.models.postsData

data class PostsDataItem(val id: Long)
