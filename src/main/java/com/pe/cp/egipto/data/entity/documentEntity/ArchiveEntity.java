/*
 * Carries one file's name, type, URL and download value as Gson reads them from the JSON keys
 * file_name, file_type, file_url and file_download.
 */
package com.pe.cp.egipto.data.entity.documentEntity;

import com.google.gson.annotations.SerializedName;

public class ArchiveEntity {

    /**
     * Gson fills these private fields directly by reflection, so the accessors below play no part
     * in parsing, and any key absent from the JSON leaves its field null.
     */
    @SerializedName("file_name")
    private String archiveName;
    @SerializedName("file_type")
    private String archiveType;
    @SerializedName("file_url")
    private String archiveUrl;
    @SerializedName("file_download")
    private String fileDownload;

    public String getArchiveName(){
        return archiveName;
    }

    public String getArchiveType(){
        return archiveType;
    }

    public String getArchiveUrl(){
        return archiveUrl;
    }

    public String getFileDownload(){
        return fileDownload;
    }

    public void setArchiveName(String archiveName){
        this.archiveName = archiveName;
    }

    public void setArchiveType(String archiveType){
        this.archiveType = archiveType;
    }

    public void setArchiveUrl(String archiveUrl){
        this.archiveUrl = archiveUrl;
    }

    public void setFileDownload(String fileDownload){
        this.fileDownload = fileDownload;
    }
}
