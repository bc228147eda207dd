/*
 * Builds the app-wide singletons: an HTTP client that adds the API key to each request, Retrofit
 * and the API service built on it, the Room database with its DAO, and the repository that joins
 * API and database. Hilt fills each provider's parameters from the other providers, so the
 * repository gets the same API and database instances as every other consumer.
 */
package com.belvedor.cinemadex.di

import android.content.Context
import androidx.room.Room
import com.belvedor.cinemadex.model.api.ApiService
import com.belvedor.cinemadex.model.db.CinemaDao
import com.belvedor.cinemadex.model.db.CinemaDb
import com.belvedor.cinemadex.model.repository.CinemaRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SingletonModule {

    @Singleton
    @Provides
    fun providesRetrofit(): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // ApiService.API_KEY is read here on every request, so a changed property applies at
            // once. BASE_URL is read only once, when providesRetrofit builds Retrofit.
            val url = request.url().newBuilder().addQueryParameter("api_key", ApiService.API_KEY).build()
            chain.proceed(request.newBuilder().url(url).build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(ApiService.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun providesApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Singleton
    @Provides
    fun providesCinemaDb(@ApplicationContext cxt: Context): CinemaDb =
        Room.databaseBuilder(cxt, CinemaDb::class.java, "cinema_db").build()

    @Singleton
    @Provides
    fun providesDao(db: CinemaDb): CinemaDao = db.cinemaDao()

    @Singleton
    @Provides
    fun providesCinemaRepository(apiService: ApiService, cinemaDb: CinemaDb): CinemaRepository =
        CinemaRepository(apiService, cinemaDb)
}
