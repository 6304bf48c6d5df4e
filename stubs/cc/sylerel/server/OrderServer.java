package cc.sylerel.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SDK's order server, which cannot be had here: a plain HTTP server on
 * localhost, on the port given when it starts (0 picks a free one). POST /order creates a new
 * unique order id for a form that names an account (cp_openid) and refuses one that does not;
 * POST /pay delivers a known order_id once and refuses an unknown one or a second delivery.
 * Answers are JSON: code 0 with order_id when accepted, code 1 with msg when refused.
 */
public class OrderServer {
	private final HttpServer mServer;
	/** Order id to whether it has been delivered. */
	private final Map<String, Boolean> mOrders = new ConcurrentHashMap<String, Boolean>();

	public OrderServer(int port) throws IOException {
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		mServer.createContext("/order", this::order);
		mServer.createContext("/pay", this::pay);
		mServer.start();
	}

	public int getPort() {
		return mServer.getAddress().getPort();
	}

	public void stop() {
		mServer.stop(0);
	}

	private void order(HttpExchange exchange) throws IOException {
		if (form(exchange).getOrDefault("cp_openid", "").isEmpty()) {
			reply(exchange, "{\"code\":1,\"msg\":\"no account\"}");
			return;
		}
		String orderId = UUID.randomUUID().toString();
		mOrders.put(orderId, false);
		reply(exchange, "{\"code\":0,\"order_id\":\"" + orderId + "\"}");
	}

	private void pay(HttpExchange exchange) throws IOException {
		String orderId = form(exchange).get("order_id");
		// Succeeds only for a known order that has not been delivered yet.
		if (orderId != null && mOrders.replace(orderId, false, true)) {
			reply(exchange, "{\"code\":0,\"order_id\":\"" + orderId + "\"}");
		} else {
			reply(exchange, "{\"code\":1,\"msg\":\"unknown or delivered order\"}");
		}
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		InputStream in = exchange.getRequestBody();
		for (String pair : new String(in.readAllBytes(), "UTF-8").split("&")) {
			String[] keyValue = pair.split("=", 2);
			if (keyValue.length == 2) {
				form.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
			}
		}
		return form;
	}

	private static void reply(HttpExchange exchange, String json) throws IOException {
		byte[] body = json.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
