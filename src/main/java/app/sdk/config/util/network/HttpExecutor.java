/*
 * Turns an ApiRequest into a single HttpURLConnection call and wraps the outcome in an
 * HttpResponse. execute sets timeouts and headers, and writes the JSON body for non-GET requests.
 * It then reads the success stream, or the error stream for codes of 400 and up, through the
 * private read helper, which decodes UTF-8 and closes the stream. Any exception yields null, and
 * the connection is always disconnected.
 */
package app.sdk.config.util.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.sdk.core.internal.rest.ApiRequest;
import logger.SdkLogger;

/**
 * Sends one {@link ApiRequest} over HTTP and reads the answer. It blocks, so it runs off the main
 * thread.
 */
public class HttpExecutor {
    private static final String TAG = "Core_RestClient";
    private final ApiRequest request;

    public HttpExecutor(ApiRequest request) {
        this.request = request;
    }

    /** The same as {@link #execute()}, under the name the inbox sync calls. */
    public HttpResponse read() {
        return execute();
    }

    /** The server's answer, or null when the request could not be made (no network, bad address). */
    public HttpResponse execute() {
        HttpURLConnection connection = null;
        try {
            SdkLogger.verbose(TAG + " execute() : Request: " + request);
            connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(request.method.name());
            // This is set before the request's own headers, so a request header named Accept
            // replaces it.
            connection.setRequestProperty("Accept", "application/json");
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // A GET never sends its body: it goes out with no payload and no Content-Type.
            if (request.body != null && request.method != ApiRequest.Method.GET) {
                byte[] body = request.body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                // This is set after the request's headers, so it always overrides a Content-Type
                // the request carries.
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream output = connection.getOutputStream()) {
                    output.write(body);
                }
            }
            int code = connection.getResponseCode();
            SdkLogger.verbose(TAG + " execute() : Response code: " + code);
            // Codes below 400, redirects included, count as success. Codes of 400 and up put the
            // text in errorBody and leave responseBody null; for example, a 404 with a JSON error
            // gives HttpResponse(404, null, that text).
            if (code >= 400) {
                InputStream error = connection.getErrorStream();
                // getErrorStream can return null when the server sent no body, and errorBody is
                // then null too.
                return new HttpResponse(code, null, error == null ? null : read(error));
            }
            return new HttpResponse(code, read(connection.getInputStream()), null);
        } catch (Exception e) {
            SdkLogger.errorWithThrowable(TAG + " execute() : ", e);
            // Null also covers failures after the connection was made, such as a read that gets no
            // data within 10 seconds.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Copies in 4 KB chunks until the end of the stream, then decodes everything at once as UTF-8,
     * so a multi-byte character split across two chunks still decodes correctly.
     */
    private static String read(InputStream input) throws java.io.IOException {
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
