// Stand-in for com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions (ML Kit document
// scanner): the scanner settings. Only the page limit changes what the stand-in scanner returns; the
// other settings are accepted and have no effect here.
package com.google.mlkit.vision.documentscanner;

public class GmsDocumentScannerOptions {
    final int pageLimit;

    private GmsDocumentScannerOptions(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public static class Builder {
        private int pageLimit;

        public Builder setGalleryImportAllowed(boolean allowed) {
            return this;
        }

        /** At most this many pages are returned; 0 means no limit. */
        public Builder setPageLimit(int limit) {
            pageLimit = limit;
            return this;
        }

        public Builder setResultFormats(int resultFormat, int... additionalResultFormats) {
            return this;
        }

        public Builder setScannerMode(int mode) {
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(pageLimit);
        }
    }
}
