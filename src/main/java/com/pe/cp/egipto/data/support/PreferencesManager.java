/*
 * Caches the product catalogue and the last known position in the app's private SharedPreferences.
 * Category, segment, product and dealer lists are stored as JSON strings through Gson. The
 * catalogue version and coordinates are stored as plain values. Each lookup method rereads and
 * parses the whole stored list on every call and filters it in memory, so results reflect whatever
 * the matching save method wrote last. The save methods use apply() and also modify the items
 * passed in by marking them as coming from local storage.
 */
package com.pe.cp.egipto.data.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pe.cp.egipto.domain.Constants;
import com.pe.cp.egipto.domain.model.ConSolCategory;
import com.pe.cp.egipto.domain.model.ConSolSegment;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.domain.model.Product;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PreferencesManager {

    private String TAG = this.getClass().getSimpleName();
    private SharedPreferences preferences;
    private final Context mContext;

    public PreferencesManager(Context context) {
        // Keeping the application context means the manager holds no reference to a shorter-lived
        // context. The preferences file is named after the package, and mode 0 is private.
        mContext = context.getApplicationContext();
        preferences = mContext.getSharedPreferences(context.getApplicationContext().getPackageName(), 0);
    }

    public String getCatalogueVersion() {
        // Returns null until saveCatalogueVersion has stored a value, so callers can tell "never
        // cached" apart from any stored version.
        return preferences.getString(Constants.KEY_PREFERENCES_CATALOGUE_VERSION, null);
    }

    public ArrayList<ConSolCategory> getCategories() {
        Gson gson = new Gson();
        ArrayList<ConSolCategory> consolCategories = new ArrayList<>();
        String consolCategoriesString = preferences.getString(Constants.KEY_PREFERENCES_CATEGORIES, "");
        Type type = new TypeToken<ArrayList<ConSolCategory>>() {
        }.getType();
        // When nothing is stored, the "" default makes Gson return null instead of an empty list.
        // getDealers, getProducts and getSegments follow the same pattern, and the filter methods
        // below check for that null.
        consolCategories = gson.fromJson(consolCategoriesString, type);
        return consolCategories;
    }

    public ArrayList<ConSolCategory> getCategoriesBySegment(int segmentId) {
        ArrayList<ConSolCategory> consolCategories = getCategories();
        ArrayList<ConSolCategory> consolCategoryArrayList = new ArrayList<>();
        if (consolCategories == null) {
            return consolCategoryArrayList;
        }
        for (int i = 0; i < consolCategories.size(); i++) {
            ArrayList<String> categorySegments = consolCategories.get(i).getListSegments();
            for (int j = 0; j < categorySegments.size(); j++) {
                // Segment ids are stored as strings and parsed on every comparison, and a
                // non-numeric entry throws NumberFormatException. The break adds each category
                // once, so ["3","5","5"] with segmentId 5 adds it a single time.
                if (Integer.parseInt(categorySegments.get(j)) == segmentId) {
                    consolCategoryArrayList.add(consolCategories.get(i));
                    break;
                }
            }
        }
        return consolCategoryArrayList;
    }

    public ArrayList<Dealer> getDealers() {
        Gson gson = new Gson();
        ArrayList<Dealer> dealerArrayList = new ArrayList<>();
        String products = preferences.getString(Constants.KEY_PREFERENCES_DEALERS, "");
        Type type = new TypeToken<ArrayList<Dealer>>() {
        }.getType();
        dealerArrayList = gson.fromJson(products, type);
        return dealerArrayList;
    }

    public Location getLastLocation() {
        // With no saved coordinates both defaults are 0, so the result is latitude 0, longitude 0
        // rather than null. Stored floats are widened back to double.
        double latitude = preferences.getFloat(Constants.KEY_PREFERENCES_LOCATION_LATITUDE, 0);
        double longitude = preferences.getFloat(Constants.KEY_PREFERENCES_LOCATION_LONGITUDE, 0);
        // "LOCAL_STORAGE" is the provider name, marking this Location as read from preferences
        // rather than taken from a live fix.
        Location location = new Location("LOCAL_STORAGE");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    public ArrayList<Product> getProductByCategory(int idCategory) {
        ArrayList<Product> products = getProducts();
        ArrayList<Product> myProducts = new ArrayList<>();
        if (products == null) {
            return myProducts;
        }
        for (int i = 0; i < products.size(); i++) {
            // With no stored products the result is an empty list, never null.
            if (products.get(i).getCategory() == idCategory) {
                myProducts.add(products.get(i));
            }
        }
        return myProducts;
    }

    public Product getProductById(int idProduct) {
        ArrayList<Product> products = getProducts();
        if (products == null) {
            return null;
        }
        ArrayList<Dealer> dealers = getDealers();
        Product product = null;
        // The scan does not stop at a match, so if two products share an id the later one is
        // returned. Null is returned when nothing is stored or no id matches.
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getId() == idProduct) {
                product = products.get(i);
                // Attaches the whole cached dealer list to the found product; this is null if
                // dealers were never saved. The product was just parsed, so the stored JSON is not
                // changed.
                product.setDealerArrayList(dealers);
            }
        }
        return product;
    }

    public ArrayList<Product> getProductBySegment(int segmentId) {
        ArrayList<Product> products = getProducts();
        ArrayList<Product> myProducts = new ArrayList<>();
        if (products == null) {
            return myProducts;
        }
        // Resolves the segment to its categories first, then keeps each product whose category id
        // matches any of them. For example, if segment 4 maps to categories 10 and 12, products in
        // categories 10, 11 and 12 yield the ones in 10 and 12. The break stops a product from
        // being added twice.
        ArrayList<ConSolCategory> myCategories = getCategoriesBySegment(segmentId);
        for (int i = 0; i < products.size(); i++) {
            for (int j = 0; j < myCategories.size(); j++) {
                if (products.get(i).getCategory() == myCategories.get(j).getCategoryId()) {
                    myProducts.add(products.get(i));
                    break;
                }
            }
        }
        return myProducts;
    }

    public ArrayList<Product> getProducts() {
        Gson gson = new Gson();
        ArrayList<Product> products = new ArrayList<>();
        String productsString = preferences.getString(Constants.KEY_PREFERENCES_PRODUCTS, "");
        Type type = new TypeToken<ArrayList<Product>>() {
        }.getType();
        products = gson.fromJson(productsString, type);
        return products;
    }

    public ConSolSegment getSegmentById(int segmentId) {
        ArrayList<ConSolSegment> consolSegments = getSegments();
        ConSolSegment myConSolSegment = null;
        // Like getProductById, the scan continues after a match, so the last segment with the id
        // is returned, or null if there is none.
        for (int i = 0; i < consolSegments.size(); i++) {
            if (consolSegments.get(i).getSegmentId() == segmentId) {
                myConSolSegment = consolSegments.get(i);
            }
        }
        return myConSolSegment;
    }

    public ArrayList<ConSolSegment> getSegments() {
        Gson gson = new Gson();
        ArrayList<ConSolSegment> consolSegments = new ArrayList<>();
        String consolSegmentsString = preferences.getString(Constants.KEY_PREFERENCES_SEGMENTS, "");
        Type type = new TypeToken<ArrayList<ConSolSegment>>() {
        }.getType();
        consolSegments = gson.fromJson(consolSegmentsString, type);
        return consolSegments;
    }

    public void saveCatalogueVersion(String catalogueVersion) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Constants.KEY_PREFERENCES_CATALOGUE_VERSION, catalogueVersion);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a get call right after this sees the new value.
        editor.apply();
    }

    public void saveCategories(ArrayList<ConSolCategory> consolCategoryArrayList) {
        SharedPreferences.Editor editor = preferences.edit();
        for (int i = 0; i < consolCategoryArrayList.size(); i++) {
            // Sets the flag on the caller's own objects before serializing, so the list passed in
            // is changed as well.
            consolCategoryArrayList.get(i).setFromLocalStorage(true);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<ConSolCategory>>() {
        }.getType();
        String category = gson.toJson(consolCategoryArrayList, type);
        editor.putString(Constants.KEY_PREFERENCES_CATEGORIES, category);
        editor.apply();
    }

    public void saveDealers(ArrayList<Dealer> dealerArrayList) {
        SharedPreferences.Editor editor = preferences.edit();
        for (int i = 0; i < dealerArrayList.size(); i++) {
            dealerArrayList.get(i).setFromLocalStorage(true);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Product>>() {
        }.getType();
        String dealers = gson.toJson(dealerArrayList, type);
        editor.putString(Constants.KEY_PREFERENCES_DEALERS, dealers);
        editor.apply();

    }

    public void saveLastLocation(double latitude, double longitude) {
        SharedPreferences.Editor editor = preferences.edit();
        // Coordinates are narrowed to float, which keeps about seven significant digits. For
        // example, -77.042793 keeps roughly five decimals.
        editor.putFloat(Constants.KEY_PREFERENCES_LOCATION_LATITUDE, (float) latitude);
        editor.putFloat(Constants.KEY_PREFERENCES_LOCATION_LONGITUDE, (float) longitude);
        editor.apply();
    }

    public void saveSegments(ArrayList<ConSolSegment> consolSegmentArrayList) {
        SharedPreferences.Editor editor = preferences.edit();
        for (int i = 0; i < consolSegmentArrayList.size(); i++) {
            consolSegmentArrayList.get(i).setFromLocalStorage(true);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<ConSolSegment>>() {
        }.getType();
        String segment = gson.toJson(consolSegmentArrayList, type);
        // Each save replaces the whole stored list under its key; earlier entries are not merged.
        editor.putString(Constants.KEY_PREFERENCES_SEGMENTS, segment);
        editor.apply();
    }
}
