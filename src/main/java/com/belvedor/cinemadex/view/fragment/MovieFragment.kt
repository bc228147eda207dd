/*
 * Popular movies as a poster grid backed by Room, with a footer row below that shows loading and
 * errors. posterList, the shared grid builder, also serves the favourites fragments.
 */
package com.belvedor.cinemadex.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belvedor.cinemadex.R
import com.belvedor.cinemadex.view.adapter.LoadingAdapter
import com.belvedor.cinemadex.view.adapter.moviePosters
import com.belvedor.cinemadex.viewmodel.MovieViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MovieFragment : Hilt_MovieFragment() {

    private val viewModel: MovieViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = moviePosters(requireContext())
        // collectLatest cancels a pending submit when the cached flow emits new PagingData. The
        // coroutine is tied to the fragment's lifecycle, not its view's.
        lifecycleScope.launch { viewModel.movies.collectLatest(adapter::submitData) }
        // Its state is set by hand in the listener below, not attached with withLoadStateFooter,
        // which follows append states only.
        val footer = LoadingAdapter()
        // Room's movies show when the API fails, so the footer tells of a failed refresh too.
        adapter.addLoadStateListener { footer.loadState = it.refresh as? LoadState.Error ?: it.append }
        // ConcatAdapter puts the footer row after all the movie rows.
        return inflater.posterList(container, ConcatAdapter(adapter, footer))
    }
}

/** fragment_list: a grid of poster cards. */
fun LayoutInflater.posterList(container: ViewGroup?, adapter: RecyclerView.Adapter<*>): View =
    (inflate(R.layout.fragment_list, container, false) as RecyclerView).also { it.adapter = adapter }
