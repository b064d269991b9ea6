package com.nornenix.baselibrary.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.androidnetworking.interfaces.Parser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.nornenix.baselibrary.bean.BaseBean;
import com.nornenix.baselibrary.utils.LogUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

public class ResponseBodyParser<T> implements Parser<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> typeAdapter;

    public ResponseBodyParser(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    public static String unescapeUnicode(String unicode) {
        String pattern = "(\\\\u([0-9a-fA-F]{4}))";
        String hex;
        String ch;
        Matcher matcher = Pattern.compile(pattern).matcher(unicode);
        char ch2;
        while (matcher.find()) {
            hex = matcher.group(2);
            ch2 = (char) Integer.parseInt(hex, 16);
            ch = "" + ch2;
            unicode = unicode.replace(matcher.group(1), ch);
        }
        return unicode;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        String json = body.string();
        BaseBean bean = JSON.parseObject(json, BaseBean.class);
        if (bean == null) {
            throw new IOException("响应为空");
        }
        if (LogUtil.debug) {
            LogUtil.logLongError("原始Json:", unescapeUnicode(json));
        }
        if (TextUtils.isEmpty(bean.getCode())) {
            throw new IOException("缺少code字段");
        }
        // Any code other than "000000" is a failure. The exception text is the message followed by
        // the code in parentheses, or the raw JSON when the message is empty.
        if (!"000000".equals(bean.getCode())) {
            if (!TextUtils.isEmpty(bean.getMessage())) {
                throw new IOException(bean.getMessage() + "(" + bean.getCode() + ")");
            }
            throw new IOException(json);
        }

        try {
            // A success code without data is still treated as a failure, so an envelope lacking a
            // data field never reaches the TypeAdapter.
            if (bean.getData() == null) {
                if (!TextUtils.isEmpty(bean.getMessage())) {
                    throw new IOException(bean.getMessage());
                }
                throw new IOException("");
            }
            return typeAdapter.fromJson(bean.getData());
        } finally {
            body.close();
        }
    }

    /**
     * Reads the type arguments of the runtime class's generic superclass. It only works for a
     * subclass that fixes concrete arguments, such as an anonymous subclass. It returns null when
     * the superclass is not parameterized, when the argument is itself generic, or when position
     * is out of range. Its T is the method's own type parameter, separate from the class's T.
     */
    public <T> Class<T> resolveTypeArgument(Object object, int position) {
        try {
            return (Class<T>) ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[position];
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
