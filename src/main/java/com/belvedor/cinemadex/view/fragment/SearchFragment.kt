/*
 * Searches movies as the user types. Each text change goes to SearchViewModel, whose results flow
 * feeds a list of title-and-poster rows; a tap opens the movie's details.
 */
package com.belvedor.cinemadex.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.belvedor.cinemadex.R
import com.belvedor.cinemadex.databinding.SearchItemBinding
import com.belvedor.cinemadex.model.data.Movie
import com.belvedor.cinemadex.view.activity.SingleMovieActivity
import com.belvedor.cinemadex.view.adapter.CinemaAdapter
import com.belvedor.cinemadex.view.adapter.loadPoster
import com.belvedor.cinemadex.viewmodel.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment() {

    private val viewModel: SearchViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        // Built inline rather than with moviePosters because each row shows the title as well as
        // the poster.
        val adapter = CinemaAdapter<Movie, SearchItemBinding>(SearchItemBinding::inflate, { binding, movie ->
            binding.itemName.text = movie.title
            binding.itemPoster.loadPoster(movie.poster_path)
        }) { SingleMovieActivity.start(requireContext(), it) }
        view.findViewById<RecyclerView>(R.id.searchList).adapter = adapter
        // Fires on every edit, not on submit. The ViewModel switches to the newest query and drops
        // the previous search.
        view.findViewById<EditText>(R.id.searchText).doAfterTextChanged { viewModel.search(it.toString()) }
        // collectLatest stops submitting a stale result set as soon as a newer query's PagingData
        // arrives.
        lifecycleScope.launch { viewModel.results.collectLatest(adapter::submitData) }
        return view
    }
}
