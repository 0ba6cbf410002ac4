/*
 * Stand-in for the recommendation server (an ad service) that the more-games plugin asks what to
 * recommend. It answers consoleGameToCp.json on the JDK's own HTTP server at 127.0.0.1:8084: a game
 * id (shown in the plugin's browser) for an even messageId, a wap address (a view intent) for an
 * odd one, and newMessageId = messageId + 1. A request without the plugin's gameName is refused.
 */
package egame;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class MoreGameServer {
	public static final int PORT = 8084;

	public static HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		server.createContext("/sns-clientV4/four/basic/consoleGameToCp.json", exchange -> {
			Map<String, String> q = new HashMap<>();
			String query = exchange.getRequestURI().getRawQuery();
			for (String pair : (query == null ? "" : query).split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
			String body;
			if (!q.containsKey("messageId") || !q.containsKey("gameName")) {
				body = "{\"result\":{\"resultcode\":\"1\"}}";
			} else {
				int id = Integer.parseInt(q.get("messageId"));
				body = "{\"result\":{\"resultcode\":\"0\"},\"newMessageId\":" + (id + 1) + ","
						+ (id % 2 == 0 ? "\"recommendType\":0,\"gameId\":\"" + (1000 + id) + "\""
								: "\"recommendType\":1,\"wapUrl\":\"http://game.189.cn/wap/game" + (1000 + id) + ".html\"")
						+ "}";
			}
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("recommendation stand-in on 127.0.0.1:" + PORT);
	}
}
