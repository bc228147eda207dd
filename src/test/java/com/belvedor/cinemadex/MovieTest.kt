/*
 * Exercises the movies tab against the stub's popular movies. It pages through all of them while
 * posters load, and checks the remote keys Room stored for movies 100 and 111. It then opens the
 * top movie's details. A second test checks that, once the stub is shut, a new activity still
 * shows the cached rows together with a footer error.
 */
package com.belvedor.cinemadex

import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belvedor.cinemadex.databinding.LoadingLayoutBinding
import com.belvedor.cinemadex.databinding.MovieViewBinding
import com.belvedor.cinemadex.model.data.MovieRemoteKey
import com.belvedor.cinemadex.view.activity.SingleMovieActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MovieTest : StubTest() {

    private fun moviesTab() = launch().tab(R.id.movies).requireView() as RecyclerView

    /**
     * Counts only the movie adapter's items, leaving out the other adapters the ConcatAdapter
     * joins.
     */
    private val RecyclerView.movies get() = (adapter as ConcatAdapter).adapters[0].itemCount

    @Test
    fun pagesPostersIntoRoomAndOpensDetails() {
        val list = moviesTab()
        waitFor("the first page's posters") {
            list.movies >= 5 && MovieViewBinding.bind(list.getChildAt(4)).rvMoviePoster.drawable != null
        }
        // Each pass scrolls to the last loaded movie so paging asks for the next page; at 5 a
        // page, 12 movies take pages 1, 2 and 3.
        waitFor("every page") { list.scrollToPosition(list.movies - 1); list.movies == 12 }
        val dao = db.cinemaDao()
        runBlocking {
            // Movie 100 sits on page 1, so it has no key before and 2 after; movie 111 is on the
            // last page, 3, so it has 2 before and none after.
            assertEquals(MovieRemoteKey(100, null, 2), dao.getRemoteKey(100))
            assertEquals(MovieRemoteKey(111, 2, null), dao.getRemoteKey(111))
        }
        list.scrollToPosition(0)
        // Lets the scroll to the top lay out row 0, because tap needs that row's view holder.
        idle()
        val details = tap(list, 0, SingleMovieActivity::class.java)
        assertEquals("Star Road", details.text(R.id.name))
        assertEquals("2010-01-10", details.text(R.id.date))
        assertEquals("8.4", details.text(R.id.rating))
        assertEquals("Story of star road.", details.text(R.id.overview))
    }

    @Test
    fun offlineShowsWhatRoomHoldsAndTheError() {
        val online = moviesTab()
        waitFor("the first page") { online.movies >= 5 }
        // From here every request fails, so the second activity can show only what the first run
        // left in Room.
        stub.close()
        val list = moviesTab()
        waitFor("the footer's error") {
            // Scrolling to the last adapter item brings the footer into view, so its errorTv is
            // laid out and can be found.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.children.any { it.findViewById<TextView>(R.id.errorTv)?.run { isVisible && text.isNotEmpty() } == true }
        }
        assertTrue(list.movies >= 5)
    }
}
