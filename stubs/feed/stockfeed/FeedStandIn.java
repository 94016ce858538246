// Stand-in for the stock feed server, which can't be reached here: serves each name.php under
// /php_stock_news/ from the file name.json beside this one, for the start command.
package stockfeed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FeedStandIn {

    /**
     * Starts the server on a free port of this machine and returns its base URL.
     */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/php_stock_news/", exchange -> {
            String name = Paths.get(exchange.getRequestURI().getPath()).getFileName().toString();
            Path data = Paths.get("stubs/feed/stockfeed", name.replaceFirst("\\.php$", ".json"));
            byte[] body = Files.isRegularFile(data) ? Files.readAllBytes(data) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/php_stock_news/";
    }
}
