package com.elsavia.httpzoid.serializers;

import com.google.gson.Gson;

/**
 * JSON through Gson. A String body is taken as JSON text already and sent as it is.
 */
public class GsonHttpSerializer implements HttpSerializer {
    private final Gson gson = new Gson();

    @Override
    public String getContentType() {
        return "application/json";
    }

    @Override
    public String serialize(Object object) {
        return object instanceof String ? (String) object : gson.toJson(object);
    }

    @Override
    public Object deserialize(String string, Class type) {
        return gson.fromJson(string, type);
    }
}
