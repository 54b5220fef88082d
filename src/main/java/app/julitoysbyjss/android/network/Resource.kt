package app.julitoysbyjss.android.network

import app.julitoysbyjss.android.network.response.ErrorBody

/** What an API call gave: its value, or why it failed. */
sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ErrorBody?
    ) : Resource<Nothing>()
}
