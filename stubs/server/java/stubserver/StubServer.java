// Stand-in for the app's backend, which cannot be had: written from the app's calls.
// This file is the HTTP side (JDK HttpServer and HttpsServer on the address of api.server.example, 127.0.0.1 in stubs/hosts) and the seeds.
package stubserver;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.Json.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The app's backend: every API path the app calls, GET or POST, parameters from the query, a
 * form-urlencoded body or a multipart body; paths match ignoring case and slashes around them.
 * Any other GET path serves a stored file (seed images and pages, uploads) on every host.
 * The API paths and uploads answer only over HTTPS (port 443), with the key in target/stub.p12 that
 * the build makes and the test JVM trusts; plain HTTP serves the stored files alone.
 *
 * For tests:
 * - {@code StubServer.start(int port, int versionCode)}, {@code stop()}: a running server with fresh state.
 * - {@code smsCode(String mobile)}: the last code "sent" to a mobile (registration or reset).
 * - {@code store}: the state, read it after the app's call has been answered: {@code users} (uid to
 *   User, with password, token, role, profile fields and cid), {@code user(mobile)}, {@code consults}
 *   (with messages, members, unread counts, answered flag), {@code experiences} (with comments),
 *   {@code feedback}, {@code uploads} (paths of uploaded files) and {@code files} (every served path).
 *
 * Seeds: one expert account (role 1), mobile 13800000000, password 12345678; five hospitals; four
 * banner slides (/images/slideN.png, /pages/slideN.html); the version answer, whose downloadUrl is
 * http://app.example/download.html. Run: {@code java stubserver.StubServer [versionCode [port]]}
 * (HTTP port 80 by default).
 */
public final class StubServer {

	public final Store store;
	private final HttpServer server;
	private final HttpsServer secure;
	private final ExecutorService pool;

	private StubServer(int port, int versionCode) throws IOException {
		store = new Store(versionCode);
		seed();
		InetAddress host = InetAddress.getByName("api.server.example");
		server = HttpServer.create(new InetSocketAddress(host, port), 0);
		secure = HttpsServer.create(new InetSocketAddress(host, 443), 0);
		secure.setHttpsConfigurator(new HttpsConfigurator(tls()));
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stubserver");
			t.setDaemon(true);
			return t;
		});
		for (HttpServer s : List.of(server, secure)) {
			s.setExecutor(pool);
			s.createContext("/", this::handle);
			s.start();
		}
	}

	private static SSLContext tls() throws IOException {
		char[] password = "stubserver".toCharArray();
		try (InputStream in = new FileInputStream("target/stub.p12")) {
			KeyStore keys = KeyStore.getInstance("PKCS12");
			keys.load(in, password);
			KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			managers.init(keys, password);
			SSLContext tls = SSLContext.getInstance("TLS");
			tls.init(managers.getKeyManagers(), null, null);
			return tls;
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
	}

	public static StubServer start(int port, int versionCode) {
		try {
			return new StubServer(port, versionCode);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void stop() {
		server.stop(0);
		secure.stop(0);
		pool.shutdownNow();
	}

	public String smsCode(String mobile) {
		synchronized (store) {
			return store.lastCodes.get(mobile.trim());
		}
	}

	public static void main(String[] args) {
		int versionCode = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
		start(port, versionCode);
		System.out.println("Stub server listening on port " + port + " and HTTPS port 443 (versionCode " + versionCode + ")");
	}

	private void seed() throws IOException {
		store.addUser("13800000000", "12345678", 1);
		store.hospitals.addAll(List.of(new String[] { "第一人民医院", "市第一人民医院" },
				new String[] { "人民医院", "省人民医院" }, new String[] { "中医院", "市中医院" },
				new String[] { "妇幼保健院", "市妇幼保健院" }, new String[] { "肿瘤医院", "省肿瘤医院" }));
		String[] titles = { "甲状腺健康知识", "在线咨询", "治疗经验", "用药提醒" };
		int[] colours = { 0x2E7D32, 0x1565C0, 0xEF6C00, 0x6A1B9A };
		for (int i = 0; i < titles.length; i++) {
			String image = "/images/slide" + (i + 1) + ".png", page = "/pages/slide" + (i + 1) + ".html";
			store.files.put(image, png(colours[i]));
			store.files.put(page, html(titles[i]));
			store.slides.add(obj("img_url", image, "url", page));
		}
		store.files.put("/download.html", html("新版本下载"));
	}

	private static byte[] png(int rgb) throws IOException {
		BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private static byte[] html(String title) {
		return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
				+ title + "</h1></body></html>").getBytes(UTF_8);
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			URI uri = ex.getRequestURI();
			Map<String, String> params = new HashMap<>();
			form(uri.getRawQuery(), params);
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
			List<Store.Part> parts = new ArrayList<>();
			if (type.startsWith("multipart/")) {
				multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), params, parts);
			} else {
				form(new String(body, UTF_8), params);
			}
			// A path starting "//" parses as an authority: put it back, then fold repeated slashes.
			String path = ((uri.getScheme() == null && uri.getAuthority() != null ? "/" + uri.getAuthority() : "")
					+ uri.getPath()).replaceAll("/{2,}", "/");
			synchronized (store) {
				Object answer = ex instanceof HttpsExchange
						? store.call(path.replaceAll("^/+|/+$", "").toLowerCase(Locale.ROOT), params, parts) : null;
				if (answer != null) {
					send(ex, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(UTF_8));
				} else if (store.files.containsKey(path)) {
					send(ex, 200, mime(path), store.files.get(path));
				} else {
					send(ex, 404, "application/json", Json.write(obj("code", 0, "msg", "not found")).getBytes(UTF_8));
				}
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "application/json", Json.write(obj("code", 0, "msg", String.valueOf(e))).getBytes(UTF_8));
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			ex.getResponseBody().write(body);
		}
	}

	private static String mime(String path) {
		String p = path.toLowerCase(Locale.ROOT);
		return p.endsWith(".png") ? "image/png"
				: p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg"
				: p.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
	}

	private static void form(String text, Map<String, String> params) {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (!pair.isEmpty()) {
				params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
			}
		}
	}

	/** Text parts go to the params; parts with a filename are the uploaded files. */
	private static void multipart(byte[] body, String contentType, Map<String, String> params, List<Store.Part> parts) {
		Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
		if (!b.find()) {
			return;
		}
		byte[] next = ("\r\n--" + b.group(1)).getBytes(ISO_8859_1);
		int at = indexOf(body, Arrays.copyOfRange(next, 2, next.length), 0);
		while (at >= 0) {
			int start = at + next.length - 2;
			if (start + 2 > body.length || body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			start += 2;
			int end = indexOf(body, next, start), head = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), start);
			if (end < 0 || head < 0 || head > end) {
				break;
			}
			String headers = new String(body, start, head - start, UTF_8);
			byte[] data = Arrays.copyOfRange(body, head + 4, end);
			String name = attribute(headers, "name"), filename = attribute(headers, "filename");
			if (filename != null) {
				parts.add(new Store.Part(filename, data));
			} else if (name != null) {
				params.put(name, new String(data, UTF_8));
			}
			at = end + 2;
		}
	}

	private static String attribute(String headers, String name) {
		Matcher m = Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(headers);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] data, byte[] part, int from) {
		outer: for (int i = from; i <= data.length - part.length; i++) {
			for (int j = 0; j < part.length; j++) {
				if (data[i + j] != part[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
