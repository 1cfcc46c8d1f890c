/*
 * Holds one HTTP outcome as HttpExecutor builds it: responseBody is null for codes of 400 and up,
 * and errorBody is null below 400.
 */
package app.sdk.config.util.network;

/**
 * A server's answer: the status code, and the body text of a success or of an error.
 */
public class HttpResponse {
    public final int responseCode;
    public final String responseBody;
    public final String errorBody;

    public HttpResponse(int responseCode, String responseBody, String errorBody) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
        this.errorBody = errorBody;
    }

    /**
     * Returns only the success body; the text of an error is read from errorBody.
     */
    public String getBody() {
        return responseBody;
    }

    public int getStatusCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "HttpResponse{responseCode=" + responseCode + ", responseBody='" + responseBody
                + "', errorBody='" + errorBody + "'}";
    }
}
