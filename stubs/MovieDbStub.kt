/*
 * Stand-in for the movie database's web API, which can't be reached here: an HTTP server on this
 * machine serving, from movies.tsv and tv.tsv (a JSON value a cell), the popular movies and TV
 * shows (most popular first) and a movie search by title, 5 to a page, as {page, results,
 * total_pages, total_results}, and the posters in posters/. It asks for no API key.
 */
package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class MovieDbStub(port: Int = 0) : AutoCloseable {

    private val movies = popular("movies")
    private val tv = popular("tv")
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The paths of the requests served so far. */
    val requests = CopyOnWriteArrayList<String>()
    val url = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add(path)
            val query = exchange.requestURI.query.orEmpty().split("&")
                .associate { it.substringBefore("=") to it.substringAfter("=") }
            val page = query["page"]?.toIntOrNull() ?: 1
            val body = when (path) {
                "/movie/popular" -> page(movies, page)
                "/tv/popular" -> page(tv, page)
                "/search/movie" -> page(movies.filter {
                    it["title"].asString.contains(query["query"].orEmpty(), ignoreCase = true)
                }, page)
                else -> File("stubs/posters", path.removePrefix("/posters/")).takeIf { it.isFile }?.readBytes()
            }
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
    }

    private fun popular(table: String): List<JsonObject> {
        val lines = File("stubs/$table.tsv").readLines().map { it.split("\t") }
        return lines.drop(1).map { row ->
            JsonObject().apply { lines[0].zip(row).forEach { (key, value) -> add(key, JsonParser.parseString(value)) } }
        }.sortedByDescending { it["popularity"].asDouble }
    }

    private fun page(items: List<JsonObject>, page: Int): ByteArray {
        val results = JsonArray()
        items.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).forEach(results::add)
        return JsonObject().apply {
            addProperty("page", page)
            add("results", results)
            addProperty("total_pages", (items.size + PAGE_SIZE - 1) / PAGE_SIZE)
            addProperty("total_results", items.size)
        }.toString().toByteArray()
    }

    override fun close() = server.stop(0)

    companion object {
        // The real API returns 20 results a page; 5 here spreads the short tables over several
        // pages.
        const val PAGE_SIZE = 5
    }
}
