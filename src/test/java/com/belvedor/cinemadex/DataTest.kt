/*
 * Checks that a Movie and a Tv come back equal after two round trips: through their favourite
 * copies (getFavMovie/getFavTv and back) and through an Android Parcel, which Robolectric supplies
 * on the JVM.
 */
package com.belvedor.cinemadex

import android.os.Parcel
import android.os.Parcelable
import com.belvedor.cinemadex.model.data.Movie
import com.belvedor.cinemadex.model.data.Tv
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {

    @Test
    fun parcelsAndFavouriteCopiesKeepEveryField() {
        val movie = Movie(1, true, "b", "en", "ot", "o", 1.5, "p", "d", "t", false, 2.5, 3)
        val tv = Tv(2, "b", "d", "n", "en", "on", "o", 1.5, "p", 2.5, 3)
        assertEquals(movie, movie.getFavMovie().getMovie())
        assertEquals(tv, tv.getFavTv().getTv())
        assertEquals(movie, parcel(movie, Movie.CREATOR))
        assertEquals(tv, parcel(tv, Tv.CREATOR))
    }

    private fun <T : Parcelable> parcel(item: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        // Writing leaves the parcel positioned at its end, so it is rewound to 0 before the
        // creator reads the same fields back.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel)
    }
}
