/*
 * Covers the search tab. A blank query must leave the list empty and send no request to the search
 * endpoint. "STAR" must list the stub's three title matches, case ignored, in popularity order,
 * and a tap must open the chosen movie.
 */
package com.belvedor.cinemadex

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belvedor.cinemadex.databinding.SearchItemBinding
import com.belvedor.cinemadex.view.activity.SingleMovieActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest : StubTest() {

    @Test
    fun listsMatchesSendsNothingForBlankAndOpensOne() {
        val view = launch().tab(R.id.search).requireView()
        val field = view.findViewById<EditText>(R.id.searchText)
        val list = view.findViewById<RecyclerView>(R.id.searchList)
        field.setText("  ")
        // Gives any delayed search time to fire before the looper runs, so that the empty request
        // list means nothing was sent.
        Thread.sleep(300)
        idle()
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(0, stub.requests.count { it == "/search/movie" })
        field.setText("STAR")
        waitFor("the matches") { list.childCount == 3 }
        val titles = (0 until 3).map { SearchItemBinding.bind(list.getChildAt(it)).itemName.text.toString() }
        assertEquals(listOf("Star Road", "Night Star", "Silent Star"), titles)
        assertEquals("Night Star", tap(list, 1, SingleMovieActivity::class.java).text(R.id.name))
    }
}
