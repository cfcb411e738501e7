/*
 * Mutable holder for a file and its name, data string, MIME type, size and extension. Each chained
 * method sets one field and returns the same object, so several values can be set in one
 * expression. setMimeType and setExtension set the same fields without returning anything.
 */
package com.valrevio.trainingpeaks.core.util;

import java.io.File;

public class TPFile {
  private File file;
  private String fileName;
  private String dataString;
  private String mimeType;
  private String size;
  private String extension;

  public void setExtension(String extension){
    this.extension = extension;
  }

  public void setMimeType(String mimetype){this.mimeType = mimetype;}

  // Getters
  public File getFile() {return file;}

  public String getFileName() {return  fileName;}

  public String getDataString() {return dataString;}

  public String getMimeType(){return mimeType;}

  public String getExtension(){return extension;}

  /**
   * For example, new TPFile().file(f).fileName("a.txt") sets both fields on one instance.
   */
  public TPFile file(final File file) {
    this.file = file;
    return this;
  }

  public TPFile fileName(final String fileName) {
    this.fileName = fileName;
    return this;
  }

  public TPFile dataString(final String dataString) {
    this.dataString = dataString;
    return this;
  }

  public TPFile mimeType(final String mimeType) {
    this.mimeType = mimeType;
    return this;
  }

  public TPFile size(final String size) {
    this.size = size;
    return this;
  }

  public TPFile extension(final String extension) {
    this.extension = extension;
    return this;
  }
}
