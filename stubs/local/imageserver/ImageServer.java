// Stand-in for the app's own image server (not served here): takes text-to-image, headshot (face swap), avatar and enhance requests, renders a PNG per job, serves it (and the example pictures under /images/examples/) and pushes "Output_Text_Name" / "Output_Image_Name" / "Output_Avatar_Name" / the enhance push through the Firebase Messaging stand-in.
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
import java.io.ByteArrayInputStream;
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
import java.util.Set;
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
 * <li>POST faceSwapUrl (multipart form: the user photo as a file part, image_url, template; same
 * headers) answers {"request_id": "..."}; the photo is tinted in a colour taken from the template
 * and the push "... Output_Image_Name: &lt;name&gt;" follows. GET faceSwapImageBaseUrl + name serves it.</li>
 * <li>POST avatarUrl (multipart form: image_url, input_image_url, prompt, style_name,
 * identitynet_strength_ratio, adapter_strength_ratio, num_steps, seed, optional photo; same
 * headers) answers {"request_id": "..."}; a PNG named after the style (the photo tinted, when one
 * came) is rendered and the push "... Output_Avatar_Name: &lt;name&gt;" follows. GET
 * avatarImageBaseUrl + name serves it.</li>
 * <li>POST enhancerUrl (multipart form: the photo as a file part; same headers) answers
 * {"request_id": "..."}; the photo is scaled to twice its size with each colour channel stretched
 * to the full range, served at enhanceImageBaseUrl + name, and the push "The enh is completed
 * successfully !! Output_Image_Name: &lt;name&gt;" follows. GET enhancerResultUrl + request id: 200
 * once that image exists, 202 before, 404 for an unknown id.</li>
 * <li>GET /images/examples/ + name: a PNG rendered from the name, the example pictures that the
 * settings' promptData, feedJson, avatarsJson and headshotsJson point at.</li>
 * </ul>
 * Started with start(Context) by whatever runs the app (the start command, tests), stopped with stop().
 */
public final class ImageServer {

    /** Size of the rendered images in pixels (square). */
    static final int IMAGE_SIZE = 512;

    /** Where the example pictures are served. */
    static final String EXAMPLES_PATH = "/images/examples/";

    private static ImageServer running;

    private final Context context;
    private final HttpServer server;
    private final ExecutorService workers;
    private final String imagePath;
    private final Map<String, Request> requests = new ConcurrentHashMap<>();
    /** Rendered PNGs by the path they are served under (image base path + name). */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    /** Request ids of the enhance requests; each one's image is named id + ".png". */
    private final Set<String> enhanceIds = ConcurrentHashMap.newKeySet();
    /** The file parts of the last generate request by field name (an attached photo is "image"). */
    public volatile Map<String, byte[]> generateFiles = Map.of();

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
        server.createContext(EXAMPLES_PATH, exchange -> handle(exchange, () -> send(exchange, 200, "image/png",
                render(exchange.getRequestURI().getPath().substring(EXAMPLES_PATH.length()).replace(".png", "")))));
        job(settings, generate, "faceSwapUrl", "faceSwapImageBaseUrl", false);
        job(settings, generate, "avatarUrl", "avatarImageBaseUrl", true);
        String enhancePath = path(settings, "enhancerUrl", generate);
        String enhanceStatusPath = path(settings, "enhancerResultUrl", generate);
        String enhanceImagePath = path(settings, "enhanceImageBaseUrl", generate);
        if (enhancePath != null && enhanceStatusPath != null && enhanceImagePath != null) {
            server.createContext(enhancePath, exchange -> handle(exchange, () -> onEnhance(exchange, enhancePath, enhanceImagePath)));
            server.createContext(enhanceStatusPath, exchange -> handle(exchange, () -> onEnhanceStatus(exchange, enhanceStatusPath, enhanceImagePath)));
            server.createContext(enhanceImagePath, exchange -> handle(exchange, () -> onImage(exchange)));
        }
        server.start();
    }

    /** Serves the upload of a headshot or avatar job and the images it renders, when both URLs point here. */
    private void job(Properties settings, URI generate, String uploadKey, String imageKey, boolean avatar) {
        String uploadPath = path(settings, uploadKey, generate);
        String resultPath = path(settings, imageKey, generate);
        if (uploadPath == null || resultPath == null) {
            return;
        }
        server.createContext(uploadPath, exchange -> handle(exchange, () -> onJob(exchange, uploadPath, resultPath, avatar)));
        server.createContext(resultPath, exchange -> handle(exchange, () -> onImage(exchange)));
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

    /** Answers 404/405/401 and returns false unless this is an authorised POST to exactly this path. */
    private static boolean acceptPost(HttpExchange exchange, String path) throws IOException {
        if (!exchange.getRequestURI().getPath().equals(path)) {
            sendJson(exchange, 404, "{\"detail\":\"Not Found\"}");
            return false;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            sendJson(exchange, 405, "{\"detail\":\"Method Not Allowed\"}");
            return false;
        }
        // The answer goes out by push to the sender's token, so both headers are required.
        String fcmToken = exchange.getRequestHeaders().getFirst("fcmtoken");
        String appCheck = exchange.getRequestHeaders().getFirst("x-firebase-appcheck");
        if (fcmToken == null || fcmToken.isEmpty() || appCheck == null || appCheck.isEmpty()) {
            sendJson(exchange, 401, "{\"detail\":\"fcmtoken and x-firebase-appcheck headers are required\"}");
            return false;
        }
        return true;
    }

    private void onGenerate(HttpExchange exchange, String generatePath) throws IOException {
        if (!acceptPost(exchange, generatePath)) {
            return;
        }
        Form received = new Form(exchange);
        generateFiles = received.files;
        Map<String, String> form = received.fields;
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
            images.put(imagePath + request.imageName, render(request.prompt));
        } catch (IOException e) {
            return;
        }
        push("Your image is generated successfully !! Output_Text_Name: " + request.imageName);
    }

    private void push(String body) {
        RemoteMessage message = new RemoteMessage(null, "Your image is ready", body);
        // A real device receives the push broadcast on its main thread.
        new Handler(Looper.getMainLooper()).post(() -> FcmBroadcastProcessor.b(context, message.toIntent()));
    }

    /**
     * A headshot (face swap) needs the user photo; an avatar needs its style. The answer is the
     * request id; the image follows by push.
     */
    private void onJob(HttpExchange exchange, String uploadPath, String resultPath, boolean avatar) throws IOException {
        if (!acceptPost(exchange, uploadPath)) {
            return;
        }
        Form form = new Form(exchange);
        byte[] photo = form.files.isEmpty() ? null : form.files.values().iterator().next();
        String label = avatar ? form.fields.get("style_name") : form.fields.get("template");
        if (avatar ? label == null || label.trim().isEmpty() : photo == null) {
            sendJson(exchange, 422, avatar ? "{\"detail\":\"style_name is required\"}" : "{\"detail\":\"image is required\"}");
            return;
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        String name = id + ".png";
        String text = label != null ? label : "headshot";
        sendJson(exchange, 200, "{\"request_id\":\"" + id + "\"}");
        workers.execute(() -> {
            try {
                BufferedImage uploaded = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo));
                images.put(resultPath + name, uploaded != null ? tint(uploaded, text) : render(text));
            } catch (IOException e) {
                return;
            }
            push(avatar ? "Your avatar is generated successfully !! Output_Avatar_Name: " + name
                    : "Your headshot is generated successfully !! Output_Image_Name: " + name);
        });
    }

    /** The photo comes as a file part; the answer is the request id, the enhanced image follows by push. */
    private void onEnhance(HttpExchange exchange, String enhancePath, String imageBase) throws IOException {
        if (!acceptPost(exchange, enhancePath)) {
            return;
        }
        Form form = new Form(exchange);
        BufferedImage photo = form.files.isEmpty() ? null : ImageIO.read(new ByteArrayInputStream(form.files.values().iterator().next()));
        if (photo == null) {
            sendJson(exchange, 422, "{\"detail\":\"an image file is required\"}");
            return;
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        enhanceIds.add(id);
        sendJson(exchange, 200, "{\"request_id\":\"" + id + "\"}");
        workers.execute(() -> {
            try {
                images.put(imageBase + id + ".png", enhance(photo));
            } catch (IOException e) {
                return;
            }
            push("The enh is completed successfully !! Output_Image_Name: " + id + ".png");
        });
    }

    /** 200 once the request's image exists, 202 while it is made, 404 for an unknown id. */
    private void onEnhanceStatus(HttpExchange exchange, String prefix, String imageBase) throws IOException {
        String id = exchange.getRequestURI().getPath().substring(prefix.length());
        int status = !enhanceIds.contains(id) ? 404 : images.containsKey(imageBase + id + ".png") ? 200 : 202;
        sendJson(exchange, status, status == 404 ? "{\"detail\":\"Not Found\"}" : "{\"status\":\"" + (status == 200 ? "done" : "processing") + "\"}");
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
        byte[] png = images.get(exchange.getRequestURI().getPath());
        if (png == null) {
            send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", png);
    }

    /** The text fields and the file parts (by field name) of a multipart/form-data body. */
    static final class Form {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        Form(HttpExchange exchange) throws IOException {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.startsWith("multipart/form-data")) {
                return;
            }
            int at = type.indexOf("boundary=");
            if (at < 0) {
                return;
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
                if (name == null) {
                    continue;
                }
                String value = part.substring(headerEnd + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                if (attribute(headers, "filename") != null) {
                    files.put(name, bytes);
                } else {
                    fields.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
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

    /** The picture scaled to the output size under a translucent colour taken from the label. */
    static byte[] tint(BufferedImage picture, String label) throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        BufferedImage image = new BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(picture, 0, 0, IMAGE_SIZE, IMAGE_SIZE, null);
            Color tint = Color.getHSBColor((label.hashCode() & 0xffff) / 65536f, 0.55f, 0.8f);
            g.setColor(new Color(tint.getRed(), tint.getGreen(), tint.getBlue(), 110));
            g.fillRect(0, 0, IMAGE_SIZE, IMAGE_SIZE);
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The photo at twice its size, each colour channel's range stretched to the full 0..255. */
    static byte[] enhance(BufferedImage photo) throws IOException {
        int width = photo.getWidth() * 2;
        int height = photo.getHeight() * 2;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            g.drawImage(photo, 0, 0, width, height, null);
        } finally {
            g.dispose();
        }
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        int[] low = {255, 255, 255};
        int[] high = {0, 0, 0};
        for (int pixel : pixels) {
            for (int c = 0; c < 3; c++) {
                int value = (pixel >> (16 - 8 * c)) & 0xff;
                low[c] = Math.min(low[c], value);
                high[c] = Math.max(high[c], value);
            }
        }
        for (int i = 0; i < pixels.length; i++) {
            int rgb = 0;
            for (int c = 0; c < 3; c++) {
                int value = (pixels[i] >> (16 - 8 * c)) & 0xff;
                int range = Math.max(high[c] - low[c], 1);
                rgb = (rgb << 8) | Math.min(255, (value - low[c]) * 255 / range);
            }
            pixels[i] = rgb;
        }
        image.setRGB(0, 0, width, height, pixels, 0, width);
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
