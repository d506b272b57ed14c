/*
 * Two callback contracts, each extending BaseView. Each one delivers either a successful result
 * object (a response or an Attribute) or an error message String.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.domain.model.attribute.Attribute;

public interface SplashMantenimientoView {

    interface GetMantenimientos extends BaseView{
        void onSuccess (GetMantenimientoResponse response);
        void onError(String message);
    }
    interface GetAtributosEnSplash extends BaseView{
        void onSuccess (Attribute attribute);
        void onError(String message);
    }
}
