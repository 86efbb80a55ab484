// Stand-in for OkGo's Response (com.lzy.okgo.model): the reply handed to a callback.
package com.lzy.okgo.model;

/**
 * Holds the converted body of a successful reply; on failure the body is null.
 */
public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
