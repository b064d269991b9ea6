/* Stand-in for Fast Android Networking 1.0.x (not served): holds the parser factory that requests use
 * (AndroidNetworking.setParserFactory); without one, a plain Gson factory. */
package com.androidnetworking.utils;

import com.androidnetworking.interfaces.Parser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ParseUtil {

    private static Parser.Factory parserFactory;

    public static void setParserFactory(Parser.Factory factory) {
        parserFactory = factory;
    }

    public static Parser.Factory getParserFactory() {
        if (parserFactory == null) {
            parserFactory = new GsonFactory();
        }
        return parserFactory;
    }

    public static void shutDown() {
        parserFactory = null;
    }

    static final class GsonFactory extends Parser.Factory {
        private final Gson gson = new Gson();

        @Override
        public Parser<ResponseBody, ?> responseBodyParser(Type type) {
            final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return body -> {
                try {
                    return adapter.fromJson(body.charStream());
                } finally {
                    body.close();
                }
            };
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Parser<?, RequestBody> requestBodyParser(Type type) {
            final TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
            return (Parser<Object, RequestBody>) value -> RequestBody.create(
                    MediaType.parse("application/json; charset=UTF-8"), adapter.toJson(value));
        }

        @Override
        public Object getObject(String string, Type type) {
            try {
                return gson.fromJson(string, type);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String getString(Object object) {
            try {
                return gson.toJson(object);
            } catch (Exception e) {
                return "";
            }
        }

        @Override
        public HashMap<String, String> getStringMap(Object object) {
            try {
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                return gson.fromJson(gson.toJson(object), type);
            } catch (Exception e) {
                return new HashMap<>();
            }
        }
    }
}
