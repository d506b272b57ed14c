/*
 * Listener actions for a travel list. onClickTravel passes model objects; the other methods pass
 * plain Strings, and the download-all method also takes a List of xprogs Strings.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.document.DocumentByDate;
import com.pe.cp.egipto.domain.model.document.TravelDetail;

import java.util.List;

public interface OnItemClickTravel {
    void onClickTravel (DocumentByDate documentByDate, TravelDetail detail);
    void onClickDownloadAll(String xorder, List<String> xprogs, String init_date, String end_date, String vdriver, String vplate);
    void onClickDownloadGuide(String guide);
    void onClickShowGuide(String guide);
    /**
     * Shares xorder, init_date, end_date, vdriver and vplate with onClickDownloadAll, but takes
     * one guide String instead of the xprogs list.
     */
    void onClickShowCertificate(String guide, String xorder, String init_date, String end_date, String vdriver, String vplate);
    void onClickNoCertificate(String certificate);
}
