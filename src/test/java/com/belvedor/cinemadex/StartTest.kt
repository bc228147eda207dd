/*
 * Checks the application class, that the launcher activity opens on MovieFragment, and that each
 * bottom navigation item puts its matching fragment into the container.
 */
package com.belvedor.cinemadex

import com.belvedor.cinemadex.view.fragment.FavMovieFragment
import com.belvedor.cinemadex.view.fragment.FavTvFragment
import com.belvedor.cinemadex.view.fragment.MovieFragment
import com.belvedor.cinemadex.view.fragment.SearchFragment
import com.belvedor.cinemadex.view.fragment.TvFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : StubTest() {

    @Test
    fun launcherOpensMoviesAndEachTabPutsItsFragment() {
        assertTrue(app is CinemaApp)
        val main = launch()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is MovieFragment)
        // Movies comes last, so coming back from another tab is checked as well as the first
        // start; each tab call idles the looper so the fragment transaction has run.
        mapOf(
            R.id.tv to TvFragment::class.java,
            R.id.search to SearchFragment::class.java,
            R.id.favMovies to FavMovieFragment::class.java,
            R.id.favTv to FavTvFragment::class.java,
            R.id.movies to MovieFragment::class.java
        ).forEach { (tab, fragment) -> assertEquals(fragment, main.tab(tab).javaClass) }
    }
}
