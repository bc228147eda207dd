/*
 * Hosts the five top-level screens and swaps them into one container as bottom navigation items
 * are picked.
 */
package com.belvedor.cinemadex.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belvedor.cinemadex.R
import com.belvedor.cinemadex.view.fragment.FavMovieFragment
import com.belvedor.cinemadex.view.fragment.FavTvFragment
import com.belvedor.cinemadex.view.fragment.MovieFragment
import com.belvedor.cinemadex.view.fragment.SearchFragment
import com.belvedor.cinemadex.view.fragment.TvFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNav)
        // A new fragment is created on every selection, so the screen's list state is rebuilt, and
        // ViewModels obtained with viewModels() in the old fragment are discarded with it.
        bottomNav.setOnItemSelectedListener { item ->
            val fragment = when (item.itemId) {
                R.id.movies -> MovieFragment()
                R.id.tv -> TvFragment()
                R.id.search -> SearchFragment()
                R.id.favMovies -> FavMovieFragment()
                else -> FavTvFragment()
            }
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
            // Returning true marks the tapped item as selected.
            true
        }
        // Setting the item fires the listener above. On recreation the fragment manager restores
        // the last fragment instead, so this step is skipped.
        if (savedInstanceState == null) bottomNav.selectedItemId = R.id.movies
    }
}
