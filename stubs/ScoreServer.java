/*
 * A stand-in for the game's high-score server, not the server itself. It answers the two servlets
 * that functions calls, as a proxy on 127.0.0.1: the game is pointed at it with the JVM settings
 * http.proxyHost=127.0.0.1 and http.proxyPort=<port>. It keeps the scores posted to
 * /Servlet/mirotro.setHighScoreServlet while it runs, and /Servlet/alienwarsservlets.getHighScoreServlet
 * answers the highest of them (0 when none) as decimal text.
 *
 * Run: java stubs/ScoreServer.java [port]   (8079 by default)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScoreServer {
    static final List<Integer> scores = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8079;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/Servlet/mirotro.setHighScoreServlet", ScoreServer::setHighScore);
        server.createContext("/Servlet/alienwarsservlets.getHighScoreServlet", ScoreServer::getHighScore);
        server.start();
        System.out.println("score-server stand-in on 127.0.0.1:" + port);
    }

    static void setHighScore(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        try {
            scores.add(Integer.parseInt(body));
            reply(exchange, 200, "");
        } catch (NumberFormatException e) {
            reply(exchange, 400, "");
        }
    }

    static void getHighScore(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        int highest = 0;
        for (int score : scores) {
            highest = Math.max(highest, score);
        }
        reply(exchange, 200, String.valueOf(highest));
    }

    static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
