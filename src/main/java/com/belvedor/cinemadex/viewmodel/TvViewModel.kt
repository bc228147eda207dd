/*
 * Holds the popular TV paging flow for TvFragment.
 */
package com.belvedor.cinemadex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.belvedor.cinemadex.model.repository.CinemaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TvViewModel @Inject constructor(repository: CinemaRepository) : ViewModel() {
    /**
     * Cached in viewModelScope, so a rotation keeps loaded pages instead of fetching again from
     * page 1.
     */
    val tvShows = repository.getTvShows().cachedIn(viewModelScope)
}
