/*
 * Selects the movies tab and waits until the first page has loaded. It then writes two lines to
 * standard output: every shown text in the window, and the titles of as many loaded movies as the
 * list has child views.
 */
package com.belvedor.cinemadex

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belvedor.cinemadex.model.data.Movie
import com.belvedor.cinemadex.view.adapter.CinemaAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The host's part, not a test: starts the stub API and the manifest's launcher activity under
 * Robolectric, and prints what the screen shows. Run as the README says.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher : StubTest() {

    @Test
    fun start() {
        val main = launch()
        val list = main.tab(R.id.movies).requireView() as RecyclerView
        // The list's adapter is a ConcatAdapter whose first child is the CinemaAdapter of movies;
        // the other adapters it joins are skipped.
        val movies = (list.adapter as ConcatAdapter).adapters[0] as CinemaAdapter<*, *>
        waitFor("the first page") { list.childCount > 0 && movies.itemCount > 0 }
        println("Screen texts: " + texts(main.window.decorView).joinToString(" | "))
        // With the list still at the top, the first childCount items of the snapshot are the rows
        // on screen; the snapshot's items hold only pages loaded so far.
        println("Visible list: " + movies.snapshot().items.take(list.childCount).joinToString { (it as Movie).title })
    }

    /**
     * Walks the view tree depth first. A hidden view drops its whole subtree, and subclasses of
     * TextView such as Button or EditText count as text.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
