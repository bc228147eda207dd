/*
 * Room row for a favourite movie. Rows are keyed by id, so adding the same movie twice replaces
 * it. A row can be turned back into a Movie for display.
 */
package com.belvedor.cinemadex.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FavMovie(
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
) {

    /**
     * The arguments are positional, so they must stay in Movie's constructor order; swapping two
     * fields of the same type would still compile.
     */
    fun getMovie(): Movie {
        return Movie(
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
}
