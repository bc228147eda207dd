/*
 * Holds the popular-movie paging flow for MovieFragment.
 */
package com.belvedor.cinemadex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.belvedor.cinemadex.model.repository.CinemaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MovieViewModel @Inject constructor(repository: CinemaRepository) : ViewModel() {
    /**
     * cachedIn keeps loaded pages across configuration changes, so a recollecting UI reuses them.
     */
    val movies = repository.getMovies().cachedIn(viewModelScope)
}
