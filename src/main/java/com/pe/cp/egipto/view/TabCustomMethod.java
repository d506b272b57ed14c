/*
 * A single method that maps an int tab position to an image URL String.
 */
package com.pe.cp.egipto.view;

public interface TabCustomMethod {
    String getImageURL(int position);
}
