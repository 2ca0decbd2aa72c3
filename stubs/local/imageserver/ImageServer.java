// Stand-in for the app's own image server (not served here): takes text-to-image requests, renders a placeholder PNG per prompt, serves it and pushes "Output_Text_Name" through the Firebase Messaging stand-in.
package local.imageserver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * The server the app's Remote Config URLs point at. Address and paths are read from the run's
 * Remote Config settings (the properties file named by the system property remoteconfig.settings
 * or env REMOTE_CONFIG_SETTINGS):
 * <ul>
 * <li>POST generateUrl (multipart form: prompt, type, optional style, seed, image; headers fcmtoken
 * and x-firebase-appcheck) answers {"request_id": "..."}; the image is then rendered and the push
 * "... Output_Text_Name: &lt;name&gt;" is delivered to the app of the given context.</li>
 * <li>GET promptResultUrl + request id: 200 while the request is known, else 404.</li>
 * <li>GET promptNegativeUrl + request id: 200 would mean rejected as negative content; this
 * server rejects none, so 404.</li>
 * <li>GET promptImageBaseUrl + name: the rendered PNG.</li>
 * </ul>
 * Started with start(Context) by whatever runs the app (the start command, tests), stopped with stop().
 */
public final class ImageServer {

    /** Size of the rendered images in pixels (square). */
    static final int IMAGE_SIZE = 512;

    private static ImageServer running;

    private final Context context;
    private final HttpServer server;
    private final ExecutorService workers;
    private final String imagePath;
    private final Map<String, Request> requests = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    /** One generate request as the server keeps it. */
    static final class Request {
        final String id;
        final String prompt;
        final String imageName;

        Request(String id, String prompt) {
            this.id = id;
            this.prompt = prompt;
            this.imageName = id + ".png";
        }
    }

    private ImageServer(Context context, Properties settings) throws IOException {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        URI generate = url(settings, "generateUrl");
        this.imagePath = path(settings, "promptImageBaseUrl", generate);
        this.workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "image-server");
            t.setDaemon(true);
            return t;
        });
        this.server = bind(new InetSocketAddress(generate.getHost(), generate.getPort()));
        server.setExecutor(workers);
        String generatePath = generate.getPath();
        server.createContext(generatePath, exchange -> handle(exchange, () -> onGenerate(exchange, generatePath)));
        String statusPath = path(settings, "promptResultUrl", generate);
        if (statusPath != null) {
            server.createContext(statusPath, exchange -> handle(exchange, () -> onStatus(exchange, statusPath, false)));
        }
        String negativePath = path(settings, "promptNegativeUrl", generate);
        if (negativePath != null) {
            server.createContext(negativePath, exchange -> handle(exchange, () -> onStatus(exchange, negativePath, true)));
        }
        if (imagePath != null) {
            server.createContext(imagePath, exchange -> handle(exchange, () -> onImage(exchange)));
        }
        server.start();
    }

    /**
     * Starts the server for the app of this context (pushes go to it). A server already running is
     * stopped first.
     */
    public static synchronized ImageServer start(Context context) {
        stop();
        try {
            running = new ImageServer(context, settings());
        } catch (IOException e) {
            throw new IllegalStateException("image server could not start: " + e, e);
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.workers.shutdownNow();
            running = null;
        }
    }

    /** The settings file of the run, as the Remote Config stand-in reads it. */
    static Properties settings() throws IOException {
        String file = System.getProperty("remoteconfig.settings");
        if (file == null || file.isEmpty()) {
            file = System.getenv("REMOTE_CONFIG_SETTINGS");
        }
        if (file == null || file.isEmpty()) {
            throw new IOException("no Remote Config settings (system property remoteconfig.settings or env REMOTE_CONFIG_SETTINGS)");
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        }
        return properties;
    }

    private static URI url(Properties settings, String key) throws IOException {
        String value = settings.getProperty(key, "").trim();
        if (value.isEmpty()) {
            throw new IOException(key + " is not set in the Remote Config settings");
        }
        URI uri = URI.create(value);
        if (!"http".equals(uri.getScheme()) || uri.getHost() == null || uri.getPort() < 0) {
            throw new IOException(key + " must be http://host:port/path, not " + value);
        }
        return uri;
    }

    /** The path of a URL key when it points at this server; null when unset or elsewhere. */
    private static String path(Properties settings, String key, URI server) {
        String value = settings.getProperty(key, "").trim();
        if (value.isEmpty()) {
            return null;
        }
        URI uri = URI.create(value);
        if (!server.getHost().equals(uri.getHost()) || server.getPort() != uri.getPort()) {
            return null;
        }
        return uri.getPath();
    }

    /** Another run may still hold the port for a moment; waits up to ten seconds for it. */
    private static HttpServer bind(InetSocketAddress address) throws IOException {
        for (int attempt = 0; ; attempt++) {
            try {
                return HttpServer.create(address, 0);
            } catch (BindException e) {
                if (attempt >= 100) {
                    throw e;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    private interface Step {
        void run() throws IOException;
    }

    private static void handle(HttpExchange exchange, Step step) {
        try {
            step.run();
        } catch (IOException | RuntimeException e) {
            try {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private void onGenerate(HttpExchange exchange, String generatePath) throws IOException {
        if (!exchange.getRequestURI().getPath().equals(generatePath)) {
            sendJson(exchange, 404, "{\"detail\":\"Not Found\"}");
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            sendJson(exchange, 405, "{\"detail\":\"Method Not Allowed\"}");
            return;
        }
        // The answer goes out by push to the sender's token, so both headers are required.
        String fcmToken = exchange.getRequestHeaders().getFirst("fcmtoken");
        String appCheck = exchange.getRequestHeaders().getFirst("x-firebase-appcheck");
        if (fcmToken == null || fcmToken.isEmpty() || appCheck == null || appCheck.isEmpty()) {
            sendJson(exchange, 401, "{\"detail\":\"fcmtoken and x-firebase-appcheck headers are required\"}");
            return;
        }
        Map<String, String> form = formFields(exchange);
        String prompt = form.get("prompt");
        if (prompt == null || prompt.trim().isEmpty()) {
            sendJson(exchange, 422, "{\"detail\":\"prompt is required\"}");
            return;
        }
        Request request = new Request(UUID.randomUUID().toString().replace("-", ""), prompt);
        requests.put(request.id, request);
        sendJson(exchange, 200, "{\"request_id\":\"" + request.id + "\"}");
        workers.execute(() -> finish(request));
    }

    /** Renders the image, then pushes its name as the backend does when a job is done. */
    private void finish(Request request) {
        try {
            images.put(request.imageName, render(request.prompt));
        } catch (IOException e) {
            return;
        }
        String body = "Your image is generated successfully !! Output_Text_Name: " + request.imageName;
        RemoteMessage message = new RemoteMessage(null, "Your image is ready", body);
        // A real device receives the push broadcast on its main thread.
        new Handler(Looper.getMainLooper()).post(() -> FcmBroadcastProcessor.b(context, message.toIntent()));
    }

    private void onStatus(HttpExchange exchange, String prefix, boolean negative) throws IOException {
        String id = exchange.getRequestURI().getPath().substring(prefix.length());
        // This server renders every prompt, so no request is ever on the negative list.
        boolean found = !negative && requests.containsKey(id);
        sendJson(exchange, found ? 200 : 404, found
                ? "{\"request_id\":\"" + id + "\",\"status\":\"accepted\"}"
                : "{\"detail\":\"Not Found\"}");
    }

    private void onImage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(imagePath.length());
        byte[] png = images.get(name);
        if (png == null) {
            send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", png);
    }

    /** The non-file fields of a multipart/form-data or url-encoded body. */
    static Map<String, String> formFields(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = new HashMap<>();
        if (type == null || !type.startsWith("multipart/form-data")) {
            return fields;
        }
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return fields;
        }
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "").trim();
        // Latin-1 keeps one char per byte, so text fields are decoded as UTF-8 afterwards.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String name = attribute(headers, "name");
            if (name == null || attribute(headers, "filename") != null) {
                continue;
            }
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static String attribute(String headers, String attribute) {
        String marker = "; " + attribute + "=\"";
        int start = headers.indexOf(marker);
        if (start < 0) {
            return null;
        }
        start += marker.length();
        int end = headers.indexOf('"', start);
        return end < 0 ? null : headers.substring(start, end);
    }

    /** A solid colour taken from the prompt, with the prompt written on it, as a PNG. */
    static byte[] render(String prompt) throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        BufferedImage image = new BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            float hue = (prompt.hashCode() & 0xffff) / 65536f;
            Color background = Color.getHSBColor(hue, 0.55f, 0.8f);
            g.setColor(background);
            g.fillRect(0, 0, IMAGE_SIZE, IMAGE_SIZE);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
            FontMetrics metrics = g.getFontMetrics();
            List<String> lines = wrap(prompt.trim(), metrics, IMAGE_SIZE - 48);
            int lineHeight = metrics.getHeight();
            int y = (IMAGE_SIZE - lines.size() * lineHeight) / 2 + metrics.getAscent();
            for (String line : lines) {
                g.drawString(line, (IMAGE_SIZE - metrics.stringWidth(line)) / 2, y);
                y += lineHeight;
            }
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static List<String> wrap(String text, FontMetrics metrics, int width) {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split("\\s+")) {
            String candidate = line.length() == 0 ? word : line + " " + word;
            if (line.length() > 0 && metrics.stringWidth(candidate) > width) {
                lines.add(line.toString());
                line = new StringBuilder(word);
            } else {
                line = new StringBuilder(candidate);
            }
        }
        if (line.length() > 0) {
            lines.add(line.toString());
        }
        return lines;
    }
}
