// Stand-in for the ad exchange server, for tries and tests on this machine: own small code on the JDK's
// HTTP server, on 127.0.0.1. It logs every request, answers an ad request with at most the asked number
// of ads from its inventory file, under the asked type's key, with the image names turned into URLs that
// point at itself, answers the other posts with 200 and serves the images kept beside the inventory.
package exchange;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Exchange {
	/** Every request as {path, auth header, body}, in the order they came. */
	public final List<String[]> requests = Collections.synchronizedList(new ArrayList<String[]>());
	private final File inventory;
	private final String base;

	public Exchange(int port, File inventory) throws IOException {
		this.inventory = inventory;
		base = "http://127.0.0.1:" + port + "/";
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	private void handle(HttpExchange request) throws IOException {
		String path = request.getRequestURI().getPath();
		String auth = request.getRequestHeaders().getFirst("auth");
		String body = new String(request.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		System.out.println("exchange: " + request.getRequestMethod() + " " + path + " auth=" + auth + " " + body);
		requests.add(new String[] {path, auth, body});
		byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
		int status = 200;
		try {
			if (request.getRequestMethod().equals("GET")) {
				File image = new File(inventory.getParentFile(), new File(path).getName());
				answer = image.isFile() ? Files.readAllBytes(image.toPath()) : new byte[0];
				status = image.isFile() ? 200 : 404;
			} else if (!body.startsWith("{")) {
				answer = ads(form(body)).toString().getBytes(StandardCharsets.UTF_8);
			}
		} catch (JSONException | RuntimeException e) {
			answer = e.toString().getBytes(StandardCharsets.UTF_8);
			status = 400;
		}
		request.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
		try (OutputStream out = request.getResponseBody()) {
			out.write(answer);
		}
	}

	private static Map<String, String> form(String body) {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int at = pair.indexOf('=');
			if (at > 0) {
				params.put(URLDecoder.decode(pair.substring(0, at), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
			}
		}
		return params;
	}

	// The first N ads of the inventory under the type's key, N being the count asked for.
	private JSONObject ads(Map<String, String> params) throws IOException, JSONException {
		JSONObject answer = new JSONObject();
		for (String type : new String[] {"interstitial", "more", "notify"}) {
			if (params.containsKey(type)) {
				JSONArray stock = new JSONArray(new String(Files.readAllBytes(inventory.toPath()), StandardCharsets.UTF_8));
				JSONArray ads = new JSONArray();
				for (int i = 0; i < stock.length() && i < Integer.parseInt(params.get(type)); i++) {
					JSONObject ad = stock.getJSONObject(i);
					for (String image : new String[] {"landscape", "portrait"}) {
						if (ad.has(image)) {
							ad.put(image, base + ad.getString(image));
						}
					}
					ads.put(ad);
				}
				answer.put(type, ads);
			}
		}
		return answer;
	}
}
