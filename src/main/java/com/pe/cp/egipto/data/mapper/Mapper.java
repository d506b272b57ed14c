/*
 * Generic base for converting between a data-layer type T1 and a domain type T2. Subclasses supply
 * map and reverseMap, and the four list helpers apply them element by element.
 */
package com.pe.cp.egipto.data.mapper;

import java.util.ArrayList;
import java.util.List;

public abstract class Mapper<T1,T2>{
    public abstract T2 map(T1 object);
    public abstract T1 reverseMap(T2 object);

    /**
     * Builds a new list in input order with one map call per element, so three entities give three
     * models and an empty list gives an empty list. A null list throws NullPointerException at the
     * loop.
     */
    public ArrayList<T2> mapArrayList(List<T1> data){
        ArrayList<T2> products = new ArrayList<>();
        for (T1 object : data) {
            products.add(map(object));
        }
        return products;
    }

    /**
     * Gives the same elements as mapArrayList but is typed as List.
     */
    public List<T2> mapList(List<T1> data){
        List<T2> products = new ArrayList<>();
        for (T1 object : data) {
            products.add(map(object));
        }
        return products;
    }

    public ArrayList<T1> reverseMapArrayList(List<T2> data){
        ArrayList<T1> object = new ArrayList<>();
        for (T2 value : data) {
            object.add(reverseMap(value));
        }
        return object;
    }

    public List<T1> reverseMapList(List<T2> data){
        List<T1> object = new ArrayList<>();
        for (T2 value : data) {
            object.add(reverseMap(value));
        }
        return object;
    }
}
