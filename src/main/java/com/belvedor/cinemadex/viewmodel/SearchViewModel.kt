/*
 * Turns the latest search text into a flow of paged results, which is empty for blank text.
 */
package com.belvedor.cinemadex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belvedor.cinemadex.model.data.Movie
import com.belvedor.cinemadex.model.repository.CinemaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class SearchViewModel @Inject constructor(repository: CinemaRepository) : ViewModel() {

    /**
     * StateFlow drops a value equal to the current one, so retyping the same text starts no new
     * search.
     */
    private val query = MutableStateFlow("")

    val results = query.flatMapLatest {
        // flatMapLatest cancels the previous query's pager; blank text makes no API call.
        if (it.isBlank()) flowOf(PagingData.empty<Movie>()) else repository.searchMovies(it)
    }.cachedIn(viewModelScope)

    fun search(text: String) {
        query.value = text
    }
}
