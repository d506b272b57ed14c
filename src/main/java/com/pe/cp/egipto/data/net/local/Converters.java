package com.pe.cp.egipto.data.net.local;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Room type converters of PacasmayoDatabase. A list of strings is stored as its JSON text; null
 * stays null both ways.
 */
public class Converters {

    @TypeConverter
    public static String fromArrayList(ArrayList<String> list) {
        if (list == null) {
            return null;
        }
        return new Gson().toJson(list);
    }

    @TypeConverter
    public static ArrayList<String> toAString(String value) {
        if (value == null) {
            return null;
        }
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }
}
