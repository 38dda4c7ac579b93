/*
 * Implements the HttpSerializer contract for the XML media type, reporting application/xml from
 * getContentType.
 */
package com.elsavia.httpzoid.serializers;

public class XmlHttpSerializer implements HttpSerializer {
    @Override
    public String getContentType() {
        return "application/xml";
    }

    @Override
    public String serialize(Object object) {
        return null;
    }

    @Override
    public Object deserialize(String string, Class type) {
        return null;
    }
}
