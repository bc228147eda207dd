/*
 * Favourites for the list and details screens. Reads are LiveData straight from the repository.
 * Each add or remove runs as a coroutine in viewModelScope, which is cancelled when the ViewModel
 * is cleared.
 */
package com.belvedor.cinemadex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvedor.cinemadex.model.data.FavMovie
import com.belvedor.cinemadex.model.data.FavTv
import com.belvedor.cinemadex.model.repository.CinemaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FavouriteViewModel @Inject constructor(
    private val cinemaRepository: CinemaRepository
) : ViewModel() {

    /**
     * Created once per ViewModel, so every observer on one screen shares the same query.
     */
    val favMovies = cinemaRepository.getFavMovies()

    val favTvs = cinemaRepository.getFavTvs()

    fun getFavMovie(id: Int) = cinemaRepository.getFavMovie(id)

    /**
     * Returns the Job; callers ignore it and rely on the LiveData to reflect the change.
     */
    fun addFavMovie(favMovie: FavMovie) = viewModelScope.launch { cinemaRepository.addFavMovie(favMovie) }

    fun removeFavMovie(favMovie: FavMovie) = viewModelScope.launch { cinemaRepository.removeFavMovie(favMovie) }

    fun getFavTv(id: Int) = cinemaRepository.getFavTv(id)

    fun addFavTv(favTv: FavTv) = viewModelScope.launch { cinemaRepository.addFavTv(favTv) }

    fun removeFavTv(favTv: FavTv) = viewModelScope.launch { cinemaRepository.removeFavTv(favTv) }
}
