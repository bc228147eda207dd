/*
 * Shows one movie's details and a button that adds it to or removes it from favourites. The movie
 * arrives as a parcelled intent extra that start puts there. The two top-level helpers here are
 * shared with the TV details screen: one fills the layout, and the other ties the button to a
 * favourite row's LiveData.
 */
package com.belvedor.cinemadex.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.belvedor.cinemadex.R
import com.belvedor.cinemadex.model.data.Movie
import com.belvedor.cinemadex.view.adapter.loadPoster
import com.belvedor.cinemadex.viewmodel.FavouriteViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SingleMovieActivity : Hilt_SingleMovieActivity() {

    private val viewModel: FavouriteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the activity was opened without the extra, so launch it through start.
        val movie = intent.getParcelableExtra<Movie>(MOVIE)!!
        showDetails(movie.title, movie.poster_path, movie.release_date, movie.vote_average, movie.overview)
        // Must follow showDetails, which sets the layout that contains the button.
        favButton(viewModel.getFavMovie(movie.id), { viewModel.addFavMovie(movie.getFavMovie()) }, viewModel::removeFavMovie)
    }

    companion object {
        /**
         * Private, so a Movie can be passed only through start.
         */
        private const val MOVIE = "movie"

        fun start(context: Context, movie: Movie) =
            context.startActivity(Intent(context, SingleMovieActivity::class.java).putExtra(MOVIE, movie))
    }
}

/**
 * Fills activity_single, the details of a movie or a TV show.
 */
fun AppCompatActivity.showDetails(name: String, posterPath: String, date: String, rating: Double, overview: String) {
    // Replaces the whole content view, so any views looked up before this call are gone.
    setContentView(R.layout.activity_single)
    findViewById<ImageView>(R.id.poster).loadPoster(posterPath)
    findViewById<TextView>(R.id.name).text = name
    findViewById<TextView>(R.id.date).text = date
    findViewById<TextView>(R.id.rating).text = rating.toString()
    findViewById<TextView>(R.id.overview).text = overview
}

/**
 * The favourite button: [favourite] is the stored row, or null when there is none; a tap adds or
 * removes it, and the button says which it will do.
 */
fun <T> AppCompatActivity.favButton(favourite: LiveData<T?>, add: () -> Unit, remove: (T) -> Unit) {
    val button = findViewById<Button>(R.id.favButton)
    // The click listener is replaced on each emission, so a tap acts on the latest row rather than
    // the first one seen.
    favourite.observe(this) { fav ->
        button.setText(if (fav == null) R.string.add_favourite else R.string.remove_favourite)
        button.setOnClickListener { if (fav == null) add() else remove(fav) }
    }
}
