/*
 * Describes one file with a type, a URL, a name and a download value, all plain strings that stay
 * null until set. Unlike most of the other document models here, it does not implement
 * Serializable.
 */
package com.pe.cp.egipto.domain.model.document;

public class Archive{
     private String archiveType;
     private String archiveUrl;
     private String archiveName;
     /**
      * The fileDownload value is stored apart from archiveUrl, and nothing derives one from the
      * other.
      */
     private String fileDownload;
     public Archive() {
     }

     public String getArchiveName() {
          return archiveName;
     }

     public String getArchiveType() {
          return archiveType;
     }

     public String getArchiveUrl() {
          return archiveUrl;
     }

     public String getFileDownload() {
          return fileDownload;
     }

     public void setArchiveName(String archiveName) {
          this.archiveName = archiveName;
     }

     public void setArchiveType(String archiveType) {
          this.archiveType = archiveType;
     }

     public void setArchiveUrl(String archiveUrl) {
          this.archiveUrl = archiveUrl;
     }

     public void setFileDownload(String fileDownload) {
          this.fileDownload = fileDownload;
     }
}
