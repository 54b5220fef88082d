/*
 * Stands in for the shop's REST server, which cannot be had here. It serves, on localhost, what the
 * app's ShopApi asks (settings, dashboard, products, posts, pages, custom pages, orders, apps,
 * reviews, the customer, the checkout's additional fields) from one small data file, keeping posted
 * reviews while it runs, paging (page, per_page) and filtering (include=ids, any field=value) for
 * real; what it does not know comes back as an error with an ErrorBody JSON.
 * Run by hand: java -cp <class path> server.ShopServerKt [port] [data file]
 */
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/** The data the server ships: one JSON object of settings, lists and the dashboard's product ids. */
val SHOP_DATA = File("stubs/server/shop-data.json")

/** Starts serving [data] on localhost:[port] (0: any free port, read it from the server's address). */
fun startShopServer(port: Int = 0, data: File = SHOP_DATA): HttpServer {
    val shop = JsonParser.parseString(data.readText()).asJsonObject
    val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    server.createContext("/") { exchange -> exchange.use { answer(it, shop) } }
    server.start()
    return server
}

/** Runs the server until stopped: arguments [port (8080)] [data file]. */
fun main(args: Array<String>) {
    val server = startShopServer(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1)?.let(::File) ?: SHOP_DATA)
    println("Shop server at http://localhost:${server.address.port}/")
}

private class ShopError(val status: Int, val code: String, message: String) : Exception(message)

private fun answer(exchange: HttpExchange, shop: JsonObject) {
    val (status, body) = try {
        val path = exchange.requestURI.path.split('/').filter { it.isNotEmpty() }
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        when (exchange.requestMethod) {
            "GET" -> 200 to route(path, query, shop)
            "POST" -> 201 to add(path, JsonParser.parseReader(exchange.requestBody.reader()).asJsonObject, shop)
            else -> throw noRoute()
        }
    } catch (e: ShopError) {
        e.status to JsonObject().apply { addProperty("code", e.code); addProperty("message", e.message) }
    }
    val bytes = Gson().toJson(body).toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.write(bytes)
}

private fun noRoute() = ShopError(404, "rest_no_route", "No route was found matching the URL and request method.")

private fun route(path: List<String>, query: Map<String, String>, shop: JsonObject): JsonElement {
    val entry = shop.get(path.firstOrNull() ?: throw noRoute())
    return when {
        path == listOf("dashboard") -> {
            val products = shop.getAsJsonArray("products").associateBy { it.asJsonObject.get("id").asString }
            JsonArray().apply { entry.asJsonArray.forEach { id -> products[id.asString]?.let(::add) } }
        }
        path.size == 1 && entry is JsonObject -> entry
        path == listOf("reviews") -> {
            val reviews = filter(entry.asJsonArray, query)
            JsonObject().apply {
                addProperty("average_rating", reviews.map { it.asJsonObject.get("rating").asInt }.average().takeIf { !it.isNaN() } ?: 0.0)
                addProperty("rating_count", reviews.size)
                add("reviews", page(reviews, query))
            }
        }
        path.size == 1 && entry is JsonArray -> page(filter(entry, query), query)
        path.size == 2 && entry is JsonArray ->
            entry.firstOrNull { it.asJsonObject.get("id").asString == path[1] } ?: throw ShopError(404, "rest_invalid_id", "Invalid ID.")
        else -> throw noRoute()
    }
}

/** Adds a posted item with the next free id and answers it; only reviews may be posted. */
private fun add(path: List<String>, item: JsonObject, shop: JsonObject): JsonElement {
    if (path != listOf("reviews")) throw noRoute()
    val items = shop.getAsJsonArray("reviews")
    item.addProperty("id", items.maxOf { it.asJsonObject.get("id").asLong } + 1)
    items.add(item)
    return item
}

/** The items that have every asked field=value; include=1,2 keeps only those ids. */
private fun filter(items: JsonArray, query: Map<String, String>): List<JsonElement> = items.filter { item ->
    query.all { (key, value) ->
        when (key) {
            "page", "per_page" -> true
            "include" -> item.asJsonObject.get("id").asString in value.split(',')
            else -> (item.asJsonObject.get(key) as? JsonPrimitive)?.asString == value
        }
    }
}

/** The asked page (from 1) of per_page items (10 unless asked). */
private fun page(items: List<JsonElement>, query: Map<String, String>): JsonArray {
    val page = number(query, "page", 1)
    val perPage = number(query, "per_page", 10)
    if (page < 1 || perPage < 0) throw ShopError(400, "rest_invalid_param", "Invalid parameter(s): page, per_page")
    return JsonArray().apply { items.drop((page - 1) * perPage).take(perPage).forEach(::add) }
}

private fun number(query: Map<String, String>, name: String, default: Int) = query[name]?.let {
    it.toIntOrNull() ?: throw ShopError(400, "rest_invalid_param", "Invalid parameter(s): $name")
} ?: default
