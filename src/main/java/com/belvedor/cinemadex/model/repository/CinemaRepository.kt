/*
 * The single data entry point for the ViewModels. Popular movies are paged from Room, which
 * MovieRemoteMediator fills from the API. TV shows and search results are paged straight from the
 * API. Favourites pass through to the DAO.
 */
package com.belvedor.cinemadex.model.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.belvedor.cinemadex.model.api.ApiService
import com.belvedor.cinemadex.model.data.FavMovie
import com.belvedor.cinemadex.model.data.FavTv
import com.belvedor.cinemadex.model.db.CinemaDb
import javax.inject.Inject

class CinemaRepository @Inject constructor(
    private val apiService: ApiService,
    private val cinemaDb: CinemaDb
) {
    private val cinemaDao = cinemaDb.cinemaDao()

    /**
     * Room's PagingSource shows what is stored, and the mediator is asked to load more when that
     * runs out. Each call builds a new Pager, so the ViewModels cache the flow once.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getMovies() = Pager(
        config = PagingConfig(PAGE_SIZE),
        remoteMediator = MovieRemoteMediator(apiService, cinemaDb)
    ) { cinemaDao.getMovies() }.flow

    /**
     * The lambda is a factory: Paging calls it again for a fresh source after each invalidation.
     * The source ignores loadSize, so each page holds whatever one API response returns.
     */
    fun getTvShows() = Pager(PagingConfig(PAGE_SIZE)) {
        ApiPagingSource { page -> apiService.getPopularTv(page) }
    }.flow

    fun searchMovies(query: String) = Pager(PagingConfig(PAGE_SIZE)) {
        ApiPagingSource { page -> apiService.searchMovies(query, page) }
    }.flow

    fun getFavMovies() = cinemaDao.getFavMovies()

    fun getFavMovie(id: Int) = cinemaDao.getFavMovie(id)

    suspend fun addFavMovie(favMovie: FavMovie) = cinemaDao.addFavMovie(favMovie)

    suspend fun removeFavMovie(favMovie: FavMovie) = cinemaDao.removeFavMovie(favMovie)

    fun getFavTvs() = cinemaDao.getFavTvs()

    fun getFavTv(id: Int) = cinemaDao.getFavTv(id)

    suspend fun addFavTv(favTv: FavTv) = cinemaDao.addFavTv(favTv)

    suspend fun removeFavTv(favTv: FavTv) = cinemaDao.removeFavTv(favTv)

    companion object {
        const val PAGE_SIZE = 20
    }
}
