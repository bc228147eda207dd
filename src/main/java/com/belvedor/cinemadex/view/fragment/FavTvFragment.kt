/*
 * Favourite TV shows as a poster grid, rebuilt as one static page whenever the FavTv table
 * changes; a tap opens the show's details.
 */
package com.belvedor.cinemadex.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import com.belvedor.cinemadex.view.adapter.tvPosters
import com.belvedor.cinemadex.viewmodel.FavouriteViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FavTvFragment : Hilt_FavTvFragment() {

    private val viewModel: FavouriteViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = tvPosters(requireContext())
        // The whole list is resubmitted on each change, and the adapter's equality diff animates
        // only the rows that differ.
        viewModel.favTvs.observe(this) { favTvs ->
            adapter.submitData(lifecycle, PagingData.from(favTvs.map { it.getTv() }))
        }
        return inflater.posterList(container, adapter)
    }
}
