package app.julitoysbyjss.android

import android.os.Looper
import app.julitoysbyjss.android.network.API
import com.sun.net.httpserver.HttpServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.startShopServer

/** The shop server stand-in on a free localhost port, with the app's server setting pointing at it. */
class ShopServerRule : ExternalResource() {
    lateinit var server: HttpServer

    override fun before() {
        server = startShopServer(0)
        API.baseUrl = "http://localhost:${server.address.port}/"
    }

    override fun after() = server.stop(0)
}

/** Runs the main looper until [done] holds or 10 s pass: the server's answers come on other threads. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(10)
    }
}
