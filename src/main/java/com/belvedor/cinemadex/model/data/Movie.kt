/*
 * Room entity row keyed by id, carrying a movie's listing fields, which can be copied into a
 * FavMovie and passed between Android components as a Parcelable. The two Boolean fields are
 * written as Int 1 or 0 and decoded with != 0. createFromParcel must read all thirteen fields in
 * the same order that writeToParcel writes them, or the values shift into the wrong properties.
 */
package com.belvedor.cinemadex.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Movie(
    @PrimaryKey
    val id: Int,
    val adult: Boolean,
    val backdrop_path: String,
    val original_language: String,
    val original_title: String,
    val overview: String,
    val popularity: Double,
    val poster_path: String,
    val release_date: String,
    val title: String,
    val video: Boolean,
    val vote_average: Double,
    val vote_count: Int
) : Parcelable {

    /**
     * Builds a FavMovie from all thirteen fields by position, so the argument order must match
     * FavMovie's constructor.
     */
    fun getFavMovie(): FavMovie {
        return FavMovie(
            id,
            adult,
            backdrop_path,
            original_language,
            original_title,
            overview,
            popularity,
            poster_path,
            release_date,
            title,
            video,
            vote_average,
            vote_count
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            // true is written as 1 and false as 0, and createFromParcel turns any nonzero value
            // back into true.
            writeInt(if (adult) 1 else 0)
            writeString(backdrop_path)
            writeString(original_language)
            writeString(original_title)
            writeString(overview)
            writeDouble(popularity)
            writeString(poster_path)
            writeString(release_date)
            writeString(title)
            writeInt(if (video) 1 else 0)
            writeDouble(vote_average)
            writeInt(vote_count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Movie> {
        /**
         * For example, adult written as 1 reads back as 1 != 0, which is true. Each readString
         * uses !! because every String property written is non-null.
         */
        override fun createFromParcel(parcel: Parcel): Movie {
            return Movie(
                id = parcel.readInt(),
                adult = parcel.readInt() != 0,
                backdrop_path = parcel.readString()!!,
                original_language = parcel.readString()!!,
                original_title = parcel.readString()!!,
                overview = parcel.readString()!!,
                popularity = parcel.readDouble(),
                poster_path = parcel.readString()!!,
                release_date = parcel.readString()!!,
                title = parcel.readString()!!,
                video = parcel.readInt() != 0,
                vote_average = parcel.readDouble(),
                vote_count = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Movie?> {
            return arrayOfNulls(size)
        }

    }
}
