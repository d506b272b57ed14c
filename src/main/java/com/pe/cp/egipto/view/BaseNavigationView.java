/*
 * Declares the session contract, whose logout outcome arrives as a message String on either path.
 */
package com.pe.cp.egipto.view;

public interface BaseNavigationView {

    interface Session extends BaseView {

        void logOutError(String message);

        void logOutSuccess (String message);

    }
}
