package com.lorrevik.jbook.app.config.applyOptions;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * org.json.JSONObject 转换器: lets the Gson converter give an answer body as an org.json JSONObject
 * (the Weibo profile call, LoginService.getWeiboUserShow, reads its answer that way). Gson alone
 * would fill the JSONObject's internals by reflection and leave it empty.
 */
public class JSONObjectAdapter extends TypeAdapter<JSONObject> {

    @Override
    public void write(JsonWriter out, JSONObject value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // jsonValue writes the text as raw JSON, so the object is not quoted as a string.
            out.jsonValue(value.toString());
        }
    }

    @Override
    public JSONObject read(JsonReader in) throws IOException {
        // A JSON null comes back as JsonNull rather than null, so both cases are checked.
        JsonElement element = new JsonParser().parse(in);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        try {
            // This goes back through text, so an array or a bare value fails here and surfaces as
            // an IOException, as Gson's other read errors do.
            return new JSONObject(element.toString());
        } catch (JSONException e) {
            throw new IOException("not a JSON object: " + element, e);
        }
    }
}
