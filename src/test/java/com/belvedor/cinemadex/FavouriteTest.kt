/*
 * Runs the favourite flow end to end for movies and for TV shows. It taps the first item of a list
 * tab and presses the favourite button in the details activity. It then checks that the favourites
 * tab of a fresh MainActivity shows exactly that item. Finally it opens the item, removes it and
 * waits for that list to empty. The two tests differ only in tabs, details activity and the title
 * of the stub's most popular entry.
 */
package com.belvedor.cinemadex

import android.app.Activity
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.belvedor.cinemadex.view.activity.SingleMovieActivity
import com.belvedor.cinemadex.view.activity.SingleTvActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavouriteTest : StubTest() {

    @Test
    fun movieIsAddedListedOpenedAndRemoved() =
        favourite(R.id.movies, R.id.favMovies, SingleMovieActivity::class.java, "Star Road")

    @Test
    fun tvShowIsAddedListedOpenedAndRemoved() =
        favourite(R.id.tv, R.id.favTv, SingleTvActivity::class.java, "Harbor Lights")

    private fun favourite(listTab: Int, favTab: Int, details: Class<out Activity>, name: String) {
        val view = launch().tab(listTab).requireView()
        // The movies tab's root view is the RecyclerView itself, while the TV tab nests its list
        // at recyclerViewTv, so either shape is accepted.
        val list = view as? RecyclerView ?: view.findViewById(R.id.recyclerViewTv)
        waitFor("the list") { list.childCount >= 5 }
        toggle(tap(list, 0, details), R.string.add_favourite, R.string.remove_favourite)
        // a new activity: the favourites come from Room
        val favourites = launch().tab(favTab).requireView() as RecyclerView
        waitFor("the favourite") { favourites.childCount == 1 }
        val again = tap(favourites, 0, details)
        assertEquals(name, again.text(R.id.name))
        toggle(again, R.string.remove_favourite, R.string.add_favourite)
        waitFor("the favourite to go") { favourites.childCount == 0 }
    }

    /**
     * Waits for the starting label before clicking, so the click toggles from a known state. It
     * then waits for the other label as proof that the change took effect.
     */
    private fun toggle(details: Activity, from: Int, to: Int) {
        val button = details.findViewById<Button>(R.id.favButton)
        waitFor("the button") { button.text == details.getString(from) }
        button.performClick()
        waitFor("the button to change") { button.text == details.getString(to) }
    }
}
