/*
 * Mutable request descriptor: callers put headers and a body on it, then execute hands it to
 * HttpExecutor, which reads its public fields directly.
 */
package app.sdk.core.internal.rest;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.sdk.config.util.network.HttpExecutor;
import app.sdk.config.util.network.HttpResponse;

/**
 * One request to the SDK's servers: its address, method, headers and JSON body. It is filled in
 * place and handed to the executor by {@link #build()}.
 */
public class ApiRequest {
    /** The HTTP methods the SDK uses. */
    public enum Method {
        GET,
        POST,
        PUT,
        DELETE
    }

    public final Uri uri;
    public final Method method;
    /**
     * Insertion-ordered, so headers are set on the connection in the order they were put.
     */
    public final Map<String, String> headers = new LinkedHashMap<>();
    public JSONObject body;

    public ApiRequest(Uri uri, Method method) {
        this.uri = uri;
        this.method = method;
    }

    /**
     * Both getter and setter pairs read and write the same body field.
     */
    public JSONObject getBody() {
        return body;
    }

    public void setBody(JSONObject body) {
        this.body = body;
    }

    public JSONObject getRequestBody() {
        return body;
    }

    public void setRequestBody(JSONObject body) {
        this.body = body;
    }

    /** Sends the request; the answer, or null when it could not be made. Blocks. */
    public HttpResponse execute() {
        return new HttpExecutor(this).execute();
    }

    /** The request, ready to be executed. */
    public ApiRequest build() {
        // Returns the same object, not a copy, so later changes still affect the request.
        return this;
    }

    @Override
    public String toString() {
        // Only the method and address, so the executor's request log leaves out headers and body.
        return method + " " + uri;
    }
}
