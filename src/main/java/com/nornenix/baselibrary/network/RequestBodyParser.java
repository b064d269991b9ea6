/*
 * Serializes a value into a JSON request body for the networking library's Parser interface.
 * convert writes the value through the Gson TypeAdapter into an in-memory okio Buffer as UTF-8,
 * then wraps those bytes in an OkHttp RequestBody typed application/json with charset UTF-8.
 */
package com.nornenix.baselibrary.network;

import com.androidnetworking.interfaces.Parser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public class RequestBodyParser<T> implements Parser<T, RequestBody> {
    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset utf8Charset;

    static {
        utf8Charset = StandardCharsets.UTF_8;
    }

    public final Gson gson;
    public final TypeAdapter<T> typeAdapter;

    public RequestBodyParser(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        typeAdapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes the OutputStreamWriter, which flushes its pending
        // encoded characters into the buffer. Without this step, readByteString could return a
        // truncated body.
        jsonWriter.close();

        return RequestBody.create(jsonMediaType, buffer.readByteString());
    }
}
