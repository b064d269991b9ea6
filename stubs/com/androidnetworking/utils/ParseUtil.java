/* Stand-in for Fast Android Networking 1.0.x (not served): holds the parser factory that requests use
 * (AndroidNetworking.setParserFactory). */
package com.androidnetworking.utils;

import com.androidnetworking.interfaces.Parser;

public class ParseUtil {

    private static Parser.Factory parserFactory;

    public static void setParserFactory(Parser.Factory factory) {
        parserFactory = factory;
    }

    public static Parser.Factory getParserFactory() {
        if (parserFactory == null) {
            throw new IllegalStateException("AndroidNetworking.setParserFactory was not called");
        }
        return parserFactory;
    }
}
