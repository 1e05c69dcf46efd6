/*
 * Stand-in for the wallpaper app's server, which cannot be had here. It serves a folder of
 * wallpapers: one sub-folder a category key, one image file a wallpaper.
 *   /index.json                  {"Category": {"<key>": ["http://<host>/168x300/<key>/<file>", ...]}}
 *   /ads.json                    {"wallpaper": {...}}, the entries of the folder's ads.properties
 *   /<W>x<H>/<category>/<file>   that image scaled to W x H, as PNG; 404 when it is not there
 * Start: java stubs/server/stub/WallpaperServer.java <folder> <port>
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class WallpaperServer {
    private static final Pattern IMAGE = Pattern.compile("/(\\d+)x(\\d+)/([^/]+)/([^/]+)");

    private final File folder;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    public WallpaperServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher image = IMAGE.matcher(path);
            if (path.equals("/index.json")) {
                send(exchange, 200, "application/json", index(exchange.getRequestHeaders().getFirst("Host")));
            } else if (path.equals("/ads.json")) {
                send(exchange, 200, "application/json", ads());
            } else if (image.matches()) {
                File file = new File(new File(folder, image.group(3)), image.group(4));
                BufferedImage source = file.isFile() ? ImageIO.read(file) : null;
                if (source == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/png", scale(source,
                            Integer.parseInt(image.group(1)), Integer.parseInt(image.group(2))));
                }
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /** Every image file of every category folder, at the thumbnail size. */
    private byte[] index(String host) {
        StringBuilder json = new StringBuilder("{\"Category\": {");
        String comma = "";
        for (File category : sorted(folder.listFiles(File::isDirectory))) {
            json.append(comma).append(quote(category.getName())).append(": [");
            String itemComma = "";
            for (File file : sorted(category.listFiles(File::isFile))) {
                json.append(itemComma).append(quote("http://" + host + "/168x300/" + category.getName() + "/" + file.getName()));
                itemComma = ", ";
            }
            json.append("]");
            comma = ", ";
        }
        return json.append("}}").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The ad ids of the settings file, under "wallpaper". */
    private byte[] ads() throws IOException {
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(new File(folder, "ads.properties"))) {
            settings.load(in);
        }
        StringBuilder json = new StringBuilder("{\"wallpaper\": {");
        String comma = "";
        for (String name : new TreeSet<>(settings.stringPropertyNames())) {
            json.append(comma).append(quote(name)).append(": ").append(quote(settings.getProperty(name)));
            comma = ", ";
        }
        return json.append("}}").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] scale(BufferedImage source, int width, int height) throws IOException {
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(source, 0, 0, width, height, null);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(scaled, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static File[] sorted(File[] files) {
        File[] list = files == null ? new File[0] : files;
        Arrays.sort(list);
        return list;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        WallpaperServer server = new WallpaperServer(new File(args[0]), Integer.parseInt(args[1]));
        server.start();
        System.out.println("Serving " + args[0] + " on http://127.0.0.1:" + args[1]);
    }
}
