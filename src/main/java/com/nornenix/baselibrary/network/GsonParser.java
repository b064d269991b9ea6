/*
 * Gives the networking library Gson-based conversion through one Gson instance that also writes
 * null fields. The three direct conversions catch any exception, print its stack trace and return
 * null, an empty string or an empty map; the body parser factories wrap the Gson type adapter for
 * the requested type.
 */
package com.nornenix.baselibrary.network;

import com.androidnetworking.interfaces.Parser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class GsonParser extends Parser.Factory {

    public final Gson gson;

    public GsonParser() {
        //null序列化
        gson = new GsonBuilder().serializeNulls().create();
    }

    // json字符串转对象,失败返回null
    @Override
    public Object getObject(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 对象转json字符串,失败返回空串
    @Override
    public String getString(Object o) {
        try {
            return gson.toJson(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 对象转字符串键值对
    @Override
    public HashMap<String, String> getStringMap(Object o) {
        try {
            // Converts by a round trip through JSON, so top-level fields become string entries,
            // e.g. a field count = 3 gives "count" -> "3"; a nested object fails the parse and
            // yields the empty map.
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            return gson.fromJson(gson.toJson(o), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap<>();
    }

    // 请求体解析器
    @Override
    public Parser<?, RequestBody> requestBodyParser(Type paramType) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(paramType));
        return new RequestBodyParser<>(gson, adapter);
    }

    // 响应体解析器
    @Override
    public Parser<ResponseBody, ?> responseBodyParser(Type paramType) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(paramType));
        return new ResponseBodyParser<>(gson, adapter);
    }
}
