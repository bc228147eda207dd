/*
 * Keeps Room's movie table in step with the API. A refresh replaces the table with page 1, and
 * each append fetches the page after the one the last shown movie came from.
 */
package com.belvedor.cinemadex.model.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.belvedor.cinemadex.model.api.ApiService
import com.belvedor.cinemadex.model.data.Movie
import com.belvedor.cinemadex.model.data.MovieRemoteKey
import com.belvedor.cinemadex.model.db.CinemaDb
import retrofit2.HttpException
import java.io.IOException

/**
 * Loads the popular movies into Room a page at a time; each movie's key holds the pages beside its own.
 */
@OptIn(ExperimentalPagingApi::class)
class MovieRemoteMediator(
    private val apiService: ApiService,
    private val cinemaDb: CinemaDb
) : RemoteMediator<Int, Movie>() {

    private val cinemaDao = cinemaDb.cinemaDao()

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Movie>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            // Items are only ever added at the end, so a prepend reports the end straight away.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                // The last loaded movie's key gives the next page. If there is no item or no key
                // row, load returns success without loading and without ending. A key with no next
                // page ends the list.
                val remoteKey = state.lastItemOrNull()?.let { cinemaDao.getRemoteKey(it.id) }
                remoteKey?.nextPage ?: return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
            }
        }
        return try {
            val response = apiService.getPopularMovies(page)
            val endOfPaginationReached = page >= response.total_pages
            // Clearing and inserting in one transaction means the pager never sees an empty or
            // half-replaced table after a refresh.
            cinemaDb.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    cinemaDao.clearRemoteKeys()
                    cinemaDao.clearMovies()
                }
                val prevPage = if (page == 1) null else page - 1
                // Example: page 2 of 5 gives every movie on it the keys 1 and 3; page 5 of 5 gives
                // 4 and null.
                val nextPage = if (endOfPaginationReached) null else page + 1
                cinemaDao.insertRemoteKeys(response.results.map { MovieRemoteKey(it.id, prevPage, nextPage) })
                cinemaDao.insertMovies(response.results)
            }
            MediatorResult.Success(endOfPaginationReached)
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
