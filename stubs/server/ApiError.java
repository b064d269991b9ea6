/* Part of the backend stand-in (see StubServer): a failed request, sent as {"code":code,"message":...}. */
package server;

public final class ApiError extends Exception {
    public final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }
}
