/*
 * Shows favourite movies as a poster grid. Each change to the favourites table turns the rows into
 * Movies and submits them as one fixed page.
 */
package com.belvedor.cinemadex.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import com.belvedor.cinemadex.view.adapter.moviePosters
import com.belvedor.cinemadex.viewmodel.FavouriteViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FavMovieFragment : Hilt_FavMovieFragment() {

    private val viewModel: FavouriteViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = moviePosters(requireContext())
        // Observed with the fragment as owner, so the observer lives until the fragment is
        // destroyed, not just its view. PagingData.from makes a static list that never loads more.
        viewModel.favMovies.observe(this) { favMovies ->
            adapter.submitData(lifecycle, PagingData.from(favMovies.map { it.getMovie() }))
        }
        return inflater.posterList(container, adapter)
    }
}
