package fr.arnaudguyon.xmltojsonlib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the XmlToJson library (not served here): converts XML text into JSON. An element's
 * attributes and child elements become its fields, repeated child elements become an array, and
 * its text becomes the field "content" (or the element's whole value when it has nothing else).
 */
public class XmlToJson {
    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    /**
     * The library's Builder also offers options such as forcing lists and renaming the content or
     * attribute fields, but this one has none: a child element becomes an array only when it
     * actually repeats, and text beside other fields always goes to "content".
     */
    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        /** Converts the XML; malformed XML gives an empty object. */
        public XmlToJson build() {
            JSONObject root = new JSONObject();
            try {
                Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))
                        .getDocumentElement();
                root.put(element.getTagName(), convert(element));
            } catch (Exception e) {
                root = new JSONObject();
            }
            return new XmlToJson(root);
        }

        private static Object convert(Element element) throws JSONException {
            JSONObject object = new JSONObject();
            NamedNodeMap attributes = element.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                Node attribute = attributes.item(i);
                object.put(attribute.getNodeName(), attribute.getNodeValue());
            }
            StringBuilder text = new StringBuilder();
            NodeList children = element.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                if (child instanceof Element) {
                    String name = ((Element) child).getTagName();
                    Object value = convert((Element) child);
                    Object existing = object.opt(name);
                    if (existing == null) {
                        object.put(name, value);
                    } else if (existing instanceof JSONArray) {
                        ((JSONArray) existing).put(value);
                    } else {
                        object.put(name, new JSONArray().put(existing).put(value));
                    }
                } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                    text.append(child.getNodeValue());
                }
            }
            String content = text.toString().trim();
            if (object.length() == 0) {
                return content;
            }
            if (!content.isEmpty()) {
                object.put("content", content);
            }
            return object;
        }
    }
}
