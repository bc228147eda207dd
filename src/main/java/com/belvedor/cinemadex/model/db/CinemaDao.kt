/*
 * Room queries for four tables: cached popular movies and their paging keys, written by
 * MovieRemoteMediator and read by the pager, and favourite movies and shows, read and written by
 * the favourites screens. Reads that feed the UI return LiveData or a PagingSource, which Room
 * refreshes when the underlying table changes.
 */
package com.belvedor.cinemadex.model.db

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belvedor.cinemadex.model.data.FavMovie
import com.belvedor.cinemadex.model.data.FavTv
import com.belvedor.cinemadex.model.data.Movie
import com.belvedor.cinemadex.model.data.MovieRemoteKey

@Dao
interface CinemaDao {

    /**
     * REPLACE overwrites a row with the same primary key instead of failing, so a movie that
     * appears on two pages is stored once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovies(movies: List<Movie>)

    @Query("SELECT * FROM Movie ORDER BY popularity DESC")
    fun getMovies(): PagingSource<Int, Movie>

    @Query("DELETE FROM Movie")
    suspend fun clearMovies()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemoteKeys(keys: List<MovieRemoteKey>)

    /**
     * Returns null when no key row exists for that movie id.
     */
    @Query("SELECT * FROM MovieRemoteKey WHERE id = :id")
    suspend fun getRemoteKey(id: Int): MovieRemoteKey?

    @Query("DELETE FROM MovieRemoteKey")
    suspend fun clearRemoteKeys()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFavMovie(favMovie: FavMovie)

    /**
     * Room deletes the row that matches the entity's primary key.
     */
    @Delete
    suspend fun removeFavMovie(favMovie: FavMovie)

    @Query("SELECT * FROM FavMovie")
    fun getFavMovies(): LiveData<List<FavMovie>>

    @Query("SELECT * FROM FavMovie WHERE id = :id")
    fun getFavMovie(id: Int): LiveData<FavMovie?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFavTv(favTv: FavTv)

    @Delete
    suspend fun removeFavTv(favTv: FavTv)

    @Query("SELECT * FROM FavTv")
    fun getFavTvs(): LiveData<List<FavTv>>

    @Query("SELECT * FROM FavTv WHERE id = :id")
    fun getFavTv(id: Int): LiveData<FavTv?>
}
