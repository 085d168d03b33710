// Stand-in for Baidu OCR OCRError: an error code and message from the recognition service.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
