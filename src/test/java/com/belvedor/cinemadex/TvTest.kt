/*
 * Covers the TV tab. With the stub serving, the list fills, the progress bar hides and the top
 * show's details open. With a port where nothing listens, the connection error and retry button
 * appear; once a stub serves that port, retry fills the list and hides the error.
 */
package com.belvedor.cinemadex

import androidx.core.view.isVisible
import com.belvedor.cinemadex.databinding.FragmentTvBinding
import com.belvedor.cinemadex.view.activity.SingleTvActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.MovieDbStub
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class TvTest : StubTest() {

    private fun tvTab() = FragmentTvBinding.bind(launch().tab(R.id.tv).requireView())

    @Test
    fun listsShowsAndOpensOne() {
        val binding = tvTab()
        waitFor("the first page") { binding.recyclerViewTv.childCount >= 5 }
        assertFalse(binding.progressBarTv.isVisible)
        val details = tap(binding.recyclerViewTv, 0, SingleTvActivity::class.java)
        assertEquals("Harbor Lights", details.text(R.id.name))
        assertEquals("2010-01-20", details.text(R.id.date))
        assertEquals("7.9", details.text(R.id.rating))
    }

    @Test
    fun failureShowsRetryThatFillsTheList() {
        // Binding port 0 and closing the socket yields a port that is free right now, so
        // connections fail until the stub below takes it.
        val port = ServerSocket(0).use { it.localPort }
        pointAt("http://127.0.0.1:$port/")
        val binding = tvTab()
        waitFor("the error") { binding.btnRetryConnectionTV.isVisible }
        assertTrue(binding.tvInternetConnectionTV.isVisible)
        assertFalse(binding.recyclerViewTv.isVisible)
        MovieDbStub(port).use {
            binding.btnRetryConnectionTV.performClick()
            waitFor("the list") { binding.recyclerViewTv.isVisible && binding.recyclerViewTv.childCount >= 5 }
        }
        assertFalse(binding.tvInternetConnectionTV.isVisible)
    }
}
