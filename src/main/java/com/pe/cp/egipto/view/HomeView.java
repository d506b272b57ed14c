/*
 * Contracts for the home screen's works list and its marketing banners.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.Work;
import com.pe.cp.egipto.domain.model.banner.Banner;

import java.util.ArrayList;

public interface HomeView {

    interface GetDataWorks extends BaseView {

        void dataListWorksSuccess (ArrayList<Work> works);

        void dataListWorksError (String message);

    }

    interface GetDataMarketing extends BaseView {

        void dataListBannerSuccess (ArrayList<Banner> banners);

        void dataListBannerError (String message);

        /**
         * Besides the list callbacks, a single Banner can be delivered on its own through this
         * method.
         */
        void dataMarketingPopup (Banner banner);
    }
}
