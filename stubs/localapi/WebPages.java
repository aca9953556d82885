/*
 * Stand-in for the company's web site behind the meta's web pages (emeta.json's h5_list and web
 * prefix, under "h5/" on the API's host): each answers a plain page that names the path and
 * parameters it was asked for.
 */
package localapi;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;

final class WebPages {
    private WebPages() {
    }

    static void page(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String asked = uri.getPath() + (uri.getQuery() == null ? "" : "?" + uri.getQuery());
        byte[] out = ("<html><body><p>" + asked.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
