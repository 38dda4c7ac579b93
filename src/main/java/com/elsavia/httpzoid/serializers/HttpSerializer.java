package com.elsavia.httpzoid.serializers;

/**
 * Turns request bodies into text and response text into objects.
 */
public interface HttpSerializer {
    String getContentType();

    String serialize(Object object);

    Object deserialize(String string, Class type);
}
