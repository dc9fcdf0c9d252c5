package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stands in, on this machine, for the recitation server behind BaseAPI.BASE_URL. It serves a folder
 * on disk that holds one folder per reciter: GET /<reciter>/ answers the listing
 * {"dir":[{"file":"036001.mp3"},...]} of that folder's mp3 files, GET /<reciter>/<file> the file,
 * anything else 404. Only on 127.0.0.1.
 *
 * Start: java -cp target/classes server.RecitationFileServer <port> <folder>
 */
public final class RecitationFileServer {
    private RecitationFileServer() {}

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Serving " + args[1] + " at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts serving root on the given port (0: any free one); the caller stops it. */
    public static HttpServer start(int port, File root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String rootPath = root.getCanonicalPath();
        server.createContext("/", exchange -> {
            // File drops the empty segments of paths such as "/reciter//036001.mp3".
            File file = new File(rootPath, exchange.getRequestURI().getPath()).getCanonicalFile();
            if (!file.getPath().startsWith(rootPath)) {
                send(exchange, 404, new byte[0]);
            } else if (file.isDirectory()) {
                StringBuilder listing = new StringBuilder("{\"dir\":[");
                String[] names = file.list((dir, name) -> name.endsWith(".mp3"));
                Arrays.sort(names);
                for (int i = 0; i < names.length; i++) {
                    listing.append(i == 0 ? "" : ",").append("{\"file\":\"").append(names[i]).append("\"}");
                }
                send(exchange, 200, listing.append("]}").toString().getBytes(StandardCharsets.UTF_8));
            } else if (file.isFile()) {
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
