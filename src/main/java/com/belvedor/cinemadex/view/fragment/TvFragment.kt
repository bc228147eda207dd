/*
 * Popular TV shows as a poster grid paged straight from the API. A progress bar shows during the
 * first load, and a message with a retry button replaces the grid when that load fails.
 */
package com.belvedor.cinemadex.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.belvedor.cinemadex.databinding.FragmentTvBinding
import com.belvedor.cinemadex.view.adapter.LoadingAdapter
import com.belvedor.cinemadex.view.adapter.tvPosters
import com.belvedor.cinemadex.viewmodel.TvViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TvFragment : Hilt_TvFragment() {

    private val viewModel: TvViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTvBinding.inflate(inflater, container, false)
        val adapter = tvPosters(requireContext())
        // This footer follows append states only; a failed first load is handled by the listener
        // below.
        binding.recyclerViewTv.adapter = adapter.withLoadStateFooter(LoadingAdapter())
        // retry reruns only the failed load and keeps the pages already shown.
        binding.btnRetryConnectionTV.setOnClickListener { adapter.retry() }
        adapter.addLoadStateListener { loadStates ->
            val failed = loadStates.refresh is LoadState.Error
            binding.progressBarTv.isVisible = loadStates.refresh is LoadState.Loading
            binding.tvInternetConnectionTV.isVisible = failed
            binding.btnRetryConnectionTV.isVisible = failed
            // The grid is hidden only while the refresh is in error, so it reappears once a retry
            // succeeds.
            binding.recyclerViewTv.isVisible = !failed
        }
        lifecycleScope.launch { viewModel.tvShows.collectLatest(adapter::submitData) }
        return binding.root
    }
}
