/*
 * Runs a suspending network call and turns its result, or any error it throws, into a Resource, so
 * callers branch on Success or Failure instead of catching exceptions.
 */
package app.base.ui

import android.util.Log

import app.julitoysbyjss.android.network.Resource
import app.julitoysbyjss.android.network.response.ErrorBody

import com.google.gson.Gson

import io.sentry.android.core.SentryLogcatAdapter

import java.net.SocketTimeoutException

import retrofit2.HttpException

suspend fun <T> safeApiCall(
    apiCall: suspend () -> T
): Resource<T> {
    return try {
        Resource.Success(apiCall())
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        Log.d("Some tag", Log.getStackTraceString(throwable.cause));
        // Only a SocketTimeoutException yields a Failure whose first argument is true; HTTP errors
        // keep their status code, and anything else gets neither code nor body.
        when (throwable) {
            is HttpException -> {
                // A missing error body or unparsable JSON throws inside this try and falls back to
                // a Failure with no code and no body.
                try {
                Resource.Failure(
                    false,
                    throwable.code(),
                    Gson().fromJson(
                        throwable.response()?.errorBody()!!.charStream(),
                        ErrorBody::class.java
                    )
                )
                }catch (f : Exception) {
                    SentryLogcatAdapter.e("----->",throwable.toString())
                    Resource.Failure(false,null,null)
                }
            }
            is SocketTimeoutException -> Resource.Failure(true, null, null)
            else -> {
                SentryLogcatAdapter.e("BaseRepository------>",throwable.toString())
                Resource.Failure(false,null,null)
            }
        }
    }
}
