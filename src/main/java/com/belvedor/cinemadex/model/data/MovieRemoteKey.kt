/*
 * Room table row keyed by id, holding nullable previous and next page numbers.
 */
package com.belvedor.cinemadex.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MovieRemoteKey(
    @PrimaryKey
    val id: Int,
    val prevPage: Int?,
    val nextPage: Int?
)
