/*
 * One page of API results; Gson fills both fields by their JSON names.
 */
package com.belvedor.cinemadex.model.data

data class ApiResponse<T>(
    val results: List<T>,
    val total_pages: Int
)
