/*
 * Declares the paged HTTP calls the repository makes. Each is resolved against BASE_URL and
 * returns one page of results plus the page count. The companion holds the addresses and key the
 * app reads from system properties.
 */
package com.belvedor.cinemadex.model.api

import com.belvedor.cinemadex.model.data.ApiResponse
import com.belvedor.cinemadex.model.data.Movie
import com.belvedor.cinemadex.model.data.Tv
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    /**
     * Page numbers start at 1. ApiPagingSource and MovieRemoteMediator pass them in and stop once
     * the page reaches total_pages.
     */
    @GET("movie/popular")
    suspend fun getPopularMovies(@Query("page") page: Int): ApiResponse<Movie>

    @GET("tv/popular")
    suspend fun getPopularTv(@Query("page") page: Int): ApiResponse<Tv>

    @GET("search/movie")
    suspend fun searchMovies(@Query("query") query: String, @Query("page") page: Int): ApiResponse<Movie>

    /** Settings: system properties, read when used. */
    companion object {
        val BASE_URL: String get() = System.getProperty("cinemadex.api.url", "https://api.themoviedb.org/3/")
        val IMAGE_URL: String get() = System.getProperty("cinemadex.image.url", "https://image.tmdb.org/t/p/w500")
        val API_KEY: String get() = System.getProperty("cinemadex.api.key", "")
    }
}
