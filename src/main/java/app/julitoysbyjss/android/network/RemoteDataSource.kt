package app.julitoysbyjss.android.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the API clients the repositories use, for the server at [API.baseUrl]. */
class RemoteDataSource {
    fun <Api> buildApi(api: Class<Api>): Api =
        Retrofit.Builder()
            .baseUrl(API.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(api)
}
