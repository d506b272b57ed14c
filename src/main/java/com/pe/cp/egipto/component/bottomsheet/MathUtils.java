/*
 * Declares an empty class with no fields or methods.
 */
package com.pe.cp.egipto.component.bottomsheet;

public class MathUtils {
}
