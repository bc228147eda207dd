package com.belvedor.cinemadex.model.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.belvedor.cinemadex.model.data.FavMovie
import com.belvedor.cinemadex.model.data.FavTv
import com.belvedor.cinemadex.model.data.Movie
import com.belvedor.cinemadex.model.data.MovieRemoteKey

/**
 * Room database over the four tables, reached through one DAO. Changing any entity's columns needs
 * a higher version and a migration, or Room fails when it opens the database.
 */
@Database(
    entities = [Movie::class, MovieRemoteKey::class, FavMovie::class, FavTv::class],
    version = 1,
    exportSchema = false
)
abstract class CinemaDb : RoomDatabase() {
    abstract fun cinemaDao(): CinemaDao
}
