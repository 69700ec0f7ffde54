/*
 * Gson deserializer for Double that turns a blank or whitespace-only JSON value into 0 and parses
 * any other value as a double.
 */
package com.yt.gcgl.httpdriver.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class DoubleJsonDeserializer implements JsonDeserializer<Double> {

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // For example, "  " trims to empty and gives 0.0, while "3.5" gives 3.5.
        if (json.getAsString().trim().isEmpty()) {
            return 0d;
        }
        return json.getAsDouble();
    }
}
