/*
 * Gives each test a fresh MovieDbStub on a free loopback port and sets two system properties to
 * its address before any activity starts. Helpers launch MainActivity from the manifest and switch
 * bottom navigation tabs. Others run the paused main looper, poll for results that arrive from
 * other threads, and follow a tapped row into the activity it starts.
 */
package com.belvedor.cinemadex

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belvedor.cinemadex.di.SingletonModule
import com.belvedor.cinemadex.view.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.MovieDbStub

/**
 * Runs the app under Robolectric against the stub API, its settings pointed at the stub.
 */
abstract class StubTest {

    /**
     * Replaced before every test; TvTest points the properties at a port with nothing listening
     * and later starts its own stub there.
     */
    lateinit var stub: MovieDbStub

    val app get() = RuntimeEnvironment.getApplication()

    /** A second handle on the app's Room file, for reading what the app wrote. */
    val db by lazy { SingletonModule().providesCinemaDb(app) }

    @Before
    fun startStub() {
        stub = MovieDbStub()
        pointAt(stub.url)
    }

    @After
    fun stopStub() = stub.close()

    fun pointAt(url: String) {
        System.setProperty("cinemadex.api.url", url)
        System.setProperty("cinemadex.image.url", url + "posters")
    }

    /** Starts the manifest's launcher activity. */
    fun launch(): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Guards that the manifest's launcher is still MainActivity, because the activity is then
        // built directly as that class with this intent.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    fun MainActivity.tab(id: Int): Fragment {
        // Setting selectedItemId fires the navigation listener as a tap would; idling lets the
        // fragment transaction run before the container is read.
        findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = id
        idle()
        return supportFragmentManager.findFragmentById(R.id.container)!!
    }

    /**
     * Robolectric's paused main looper runs nothing until told; idle runs every task that is due
     * now.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 20 ms for up to 20 seconds and runs the main looper between checks, so results
     * posted from background threads reach the views.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
            idle()
        }
    }

    /** Taps the item at [position] of [list] and starts the activity that the tap asks for. */
    fun <T : Activity> tap(list: RecyclerView, position: Int, type: Class<T>): T {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Robolectric records started activities instead of launching them. This takes the latest
        // intent from that record, and setup then drives the new activity through to resumed.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
}
