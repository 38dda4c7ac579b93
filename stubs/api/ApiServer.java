// Stand-in for the app's backend at https://api.example/api/..., which can't be had here. It keeps
// the interaction records and the admin user in memory, seeded from data.json beside this file,
// and answers the app's calls over HTTPS on 127.0.0.1:443. Its key store is the file that
// javax.net.ssl.trustStore names (build/resources.sh makes it); stubs/hosts points api.example here.
package api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {
    private static final Gson GSON = new Gson();
    /** The body keys of adddata and updatedata, and the record fields that they set. */
    private static final String[][] FIELDS = {{"grup", "Grup"}, {"etkenMadde", "EtkenMadde"},
            {"etkilesen", "Etkilesen"}, {"sonuc", "Sonuc"}, {"oneri", "Oneri"},
            {"oneridetay", "OneriDetay"}, {"gida", "Gıda"}};

    private static class Data {
        List<Map<String, String>> records;
        List<Map<String, String>> users;
    }

    private final Data data;
    private int lastId;

    private ApiServer(Reader seed) {
        data = GSON.fromJson(seed, Data.class);
        for (Map<String, String> record : data.records) {
            lastId = Math.max(lastId, Integer.parseInt(record.get("ID")));
        }
    }

    public static HttpsServer start() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        ApiServer api;
        try (Reader seed = new InputStreamReader(ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            api = new ApiServer(seed);
        }
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/api/", api::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stub API server: https://api.example/api/ on 127.0.0.1:443");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/api/".length());
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // The app sends single-quoted JSON, which the lenient parser takes.
        Object answer = answer(call, JsonParser.parseString(text));
        int status = answer == null ? 404 : 200;
        byte[] bytes = (answer == null ? "Bulunamadı: " + call : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to one call, or null when the call, user or record is unknown. */
    private Object answer(String call, JsonElement body) {
        switch (call) {
            case "getdata":
                return names(body, "EtkenMadde", "Etkilesen");
            case "getgroupdata":
                return names(body, "Grup");
            case "getalldata":
                return data.records;
            case "compare":
                Set<String> names = new HashSet<>();
                for (JsonElement pill : body.getAsJsonArray()) {
                    names.add(pill.getAsJsonObject().get("name").getAsString());
                }
                List<Map<String, String>> found = new ArrayList<>();
                for (Map<String, String> record : data.records) {
                    if (names.contains(record.get("EtkenMadde")) && names.contains(record.get("Etkilesen"))) {
                        found.add(record);
                    }
                }
                return found;
            case "login":
                String password = string(body, "text");
                return data.users.stream().filter(user -> user.get("UserPassword").equals(password)).findFirst().orElse(null);
            case "adddata":
                Map<String, String> record = new LinkedHashMap<>();
                record.put("ID", String.valueOf(++lastId));
                record.put("EklemeTarihi", LocalDate.now().toString());
                data.records.add(record);
                return fill(record, body);
            case "updatedata":
                return fill(find(body), body);
            case "deletedata":
                Map<String, String> deleted = find(body);
                data.records.remove(deleted);
                return deleted;
            default:
                return null;
        }
    }

    /** The distinct values of these fields that hold the body's text, as {"Name": ...}. */
    private List<Map<String, String>> names(JsonElement body, String... fields) {
        String text = string(body, "text").toLowerCase(Locale.ROOT);
        Set<String> names = new LinkedHashSet<>();
        for (Map<String, String> record : data.records) {
            for (String field : fields) {
                if (record.get(field).toLowerCase(Locale.ROOT).contains(text)) {
                    names.add(record.get(field));
                }
            }
        }
        List<Map<String, String>> answer = new ArrayList<>();
        for (String name : names) {
            answer.add(Map.of("Name", name));
        }
        return answer;
    }

    private Map<String, String> find(JsonElement body) {
        String id = string(body, "id");
        return data.records.stream().filter(record -> record.get("ID").equals(id)).findFirst().orElse(null);
    }

    private static Map<String, String> fill(Map<String, String> record, JsonElement body) {
        if (record != null) {
            for (String[] field : FIELDS) {
                record.put(field[1], string(body, field[0]));
            }
        }
        return record;
    }

    private static String string(JsonElement body, String key) {
        return body.getAsJsonObject().get(key).getAsString();
    }
}
