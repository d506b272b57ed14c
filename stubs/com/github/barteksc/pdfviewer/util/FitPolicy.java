package com.github.barteksc.pdfviewer.util;

/** Stand-in for the PDF viewer library (a renderer, not available): how pages fit the view. */
public enum FitPolicy {
    WIDTH
}
