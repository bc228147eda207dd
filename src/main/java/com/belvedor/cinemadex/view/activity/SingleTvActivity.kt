/*
 * The TV counterpart of SingleMovieActivity: it reads a parcelled Tv, fills the shared details
 * layout and links the favourite button to the show's FavTv row.
 */
package com.belvedor.cinemadex.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.belvedor.cinemadex.model.data.Tv
import com.belvedor.cinemadex.viewmodel.FavouriteViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SingleTvActivity : Hilt_SingleTvActivity() {

    private val viewModel: FavouriteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the activity was opened without the extra, so launch it through start.
        val tv = intent.getParcelableExtra<Tv>(TV)!!
        showDetails(tv.name, tv.poster_path, tv.first_air_date, tv.vote_average, tv.overview)
        // Called after showDetails, whose layout contains the button.
        favButton(viewModel.getFavTv(tv.id), { viewModel.addFavTv(tv.getFavTv()) }, viewModel::removeFavTv)
    }

    companion object {
        private const val TV = "tv"

        fun start(context: Context, tv: Tv) =
            context.startActivity(Intent(context, SingleTvActivity::class.java).putExtra(TV, tv))
    }
}
