/*
 * Turns page-numbered API responses into Paging pages for the TV and search lists, keyed by the
 * API's own page numbers.
 */
package com.belvedor.cinemadex.model.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belvedor.cinemadex.model.data.ApiResponse
import retrofit2.HttpException
import java.io.IOException

/**
 * Pages straight from the API, with no cache: [fetch] loads one page by its number.
 */
class ApiPagingSource<T : Any>(
    private val fetch: suspend (page: Int) -> ApiResponse<T>
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return try {
            val response = fetch(page)
            // Example with total_pages 3: page 1 gives keys null and 2, and page 3 gives 2 and
            // null, which stops appending.
            LoadResult.Page(
                data = response.results,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (page >= response.total_pages) null else page + 1
            )
        } catch (e: IOException) {
            // Only network and HTTP errors become an error result the UI can retry; any other
            // exception propagates out of load.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
