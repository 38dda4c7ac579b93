/*
 * Builds and sends one POST. Http.post creates the request, data and handler set the body and
 * callbacks by chaining, and send queues the work on Http's shared single-thread executor. On that
 * thread the body is written with the Http's serializer, and the status code chooses success,
 * error or failure. Each callback is posted to the main-thread Handler, so handlers run on the
 * main thread.
 */
package com.elsavia.httpzoid;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One POST request: its body, its handler, and send.
 */
public class HttpRequest {
    private final Http http;
    private final String url;
    private Object data;
    /**
     * Used when handler is not called before send.
     */
    private ResponseHandler<?> handler = new ResponseHandler<>();

    HttpRequest(Http http, String url) {
        this.http = http;
        this.url = url;
    }

    public HttpRequest data(Object data) {
        this.data = data;
        return this;
    }

    public HttpRequest handler(ResponseHandler<?> handler) {
        this.handler = handler;
        return this;
    }

    /**
     * Queues the request. A 2xx answer is read into the handler's type argument and reaches
     * success, another status reaches error with the server's message, an I/O failure reaches
     * failure; complete follows each of them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void send() {
        // Captured before queueing, so a later handler call on this request does not change which
        // callbacks this send reaches.
        ResponseHandler callbacks = handler;
        Http.EXECUTOR.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                // With GsonHttpSerializer this gives "application/json; charset=UTF-8", matching
                // the UTF-8 bytes written below.
                connection.setRequestProperty("Content-Type", http.serializer.getContentType() + "; charset=UTF-8");
                connection.setDoOutput(true);
                // Try-with-resources closes the body stream before getResponseCode reads the
                // answer.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(http.serializer.serialize(data).getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                HttpResponse response = new HttpResponse(code);
                // For example, 201 goes to success, while 404, and any status of 300 or above,
                // goes to error.
                if (code >= 200 && code < 300) {
                    // A handler declared as new ResponseHandler<Fragment_login.Root>() {...} gets
                    // a Root here.
                    Object result = http.serializer.deserialize(read(connection.getInputStream()), resultType(callbacks));
                    http.mainThread.post(() -> callbacks.success(result, response));
                } else {
                    // An error status with no body gives a null error stream, which read turns
                    // into an empty message.
                    String message = read(connection.getErrorStream());
                    http.mainThread.post(() -> callbacks.error(message, response));
                }
            } catch (IOException e) {
                http.mainThread.post(() -> callbacks.failure(new NetworkError(e)));
            }
            // Posted after the outcome on the same Handler, so complete runs after success, error
            // or failure.
            http.mainThread.post(callbacks::complete);
        });
    }

    /** The handler's type argument, or Object for a handler that names none. */
    private static Class<?> resultType(ResponseHandler<?> handler) {
        // A type argument is visible only on a subclass such as an anonymous new
        // ResponseHandler<Root>() {}, and it must be a plain class for the cast to Class to hold.
        Type superclass = handler.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            // Decoding after the whole body is read keeps a multibyte UTF-8 character intact when
            // it is split across two 8192-byte reads.
            return bytes.toString("UTF-8");
        }
    }
}
