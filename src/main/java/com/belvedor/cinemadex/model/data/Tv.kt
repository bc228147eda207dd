/*
 * A TV show as the API returns it. It can be sent between activities as a Parcelable and copied
 * into a FavTv row for the favourites table. writeToParcel and createFromParcel must handle the
 * same fields in the same order, because a parcel holds values without names.
 */
package com.belvedor.cinemadex.model.data

import android.os.Parcel
import android.os.Parcelable

data class Tv(
    val id: Int,
    val backdrop_path: String,
    val first_air_date: String,
    val name: String,
    val original_language: String,
    val original_name: String,
    val overview: String,
    val popularity: Double,
    val poster_path: String,
    val vote_average: Double,
    val vote_count: Int
) : Parcelable {

    /**
     * Positional copy, so the argument order must match FavTv's constructor.
     */
    fun getFavTv(): FavTv {
        return FavTv(
            id,
            backdrop_path,
            first_air_date,
            name,
            original_language,
            original_name,
            overview,
            popularity,
            poster_path,
            vote_average,
            vote_count
        )
    }

    /**
     * This order is the parcel format: createFromParcel reads in exactly this sequence, so adding
     * or moving a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(backdrop_path)
            writeString(first_air_date)
            writeString(name)
            writeString(original_language)
            writeString(original_name)
            writeString(overview)
            writeDouble(popularity)
            writeString(poster_path)
            writeDouble(vote_average)
            writeInt(vote_count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tv> {
        override fun createFromParcel(parcel: Parcel): Tv {
            // Each !! throws if that string was written as null, so every string field must be
            // non-null when parcelled.
            return Tv(
                id = parcel.readInt(),
                backdrop_path = parcel.readString()!!,
                first_air_date = parcel.readString()!!,
                name = parcel.readString()!!,
                original_language = parcel.readString()!!,
                original_name = parcel.readString()!!,
                overview = parcel.readString()!!,
                popularity = parcel.readDouble(),
                poster_path = parcel.readString()!!,
                vote_average = parcel.readDouble(),
                vote_count = parcel.readInt()
            )
        }

        /**
         * Called by the platform when an array of Tv is unparcelled; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Tv?> {
            return arrayOfNulls(size)
        }
    }
}
