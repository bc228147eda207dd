/*
 * One generic paged RecyclerView adapter serves the movie, TV, favourite and search lists.
 * moviePosters and tvPosters are ready-made poster grids whose taps open the matching details
 * activity. loadPoster builds an image address from IMAGE_URL and a poster path.
 */
package com.belvedor.cinemadex.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.belvedor.cinemadex.databinding.MovieViewBinding
import com.belvedor.cinemadex.model.api.ApiService
import com.belvedor.cinemadex.model.data.Movie
import com.belvedor.cinemadex.model.data.Tv
import com.belvedor.cinemadex.view.activity.SingleMovieActivity
import com.belvedor.cinemadex.view.activity.SingleTvActivity
import com.bumptech.glide.Glide

/**
 * The adapter of every list: [inflate] makes an item's view, [bind] fills it, a tap calls [onClick].
 */
class CinemaAdapter<T : Any, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: (B, T) -> Unit,
    private val onClick: (T) -> Unit
) : PagingDataAdapter<T, CinemaAdapter.ViewHolder<B>>(Diff()) {

    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    class Diff<T : Any> : DiffUtil.ItemCallback<T>() {
        /**
         * Uses full equality, so an item whose fields change counts as a different item and is
         * animated as a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        // A null item is a placeholder; the holder then keeps whatever it showed before.
        val item = getItem(position) ?: return
        bind(holder.binding, item)
        // Set again on every bind, so a recycled holder opens the item it now shows.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}

fun ImageView.loadPoster(posterPath: String) {
    // Plain concatenation with nothing inserted between the parts, so any separator must come from
    // IMAGE_URL or the path itself.
    Glide.with(this).load(ApiService.IMAGE_URL + posterPath).into(this)
}

fun moviePosters(context: Context) = CinemaAdapter<Movie, MovieViewBinding>(
    MovieViewBinding::inflate,
    { binding, movie -> binding.rvMoviePoster.loadPoster(movie.poster_path) }
) { SingleMovieActivity.start(context, it) }

fun tvPosters(context: Context) = CinemaAdapter<Tv, MovieViewBinding>(
    MovieViewBinding::inflate,
    { binding, tv -> binding.rvMoviePoster.loadPoster(tv.poster_path) }
) { SingleTvActivity.start(context, it) }
