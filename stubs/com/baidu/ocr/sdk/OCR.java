// Stand-in for the Baidu OCR SDK: no recognition service can be reached here, so initialisation hands out a local token and ID card recognition returns empty fields (the app then asks for a clearer photo; the fields can be typed in).
package com.baidu.ocr.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.util.UUID;

public class OCR {
    private static final long TOKEN_LIFETIME_MS = 30L * 24 * 60 * 60 * 1000;
    private static OCR instance;

    private AccessToken accessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        if (TextUtils.isEmpty(ak) || TextUtils.isEmpty(sk)) {
            listener.onError(new OCRError(110, "ak/sk is empty"));
            return;
        }
        accessToken = new AccessToken(UUID.randomUUID().toString(), System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        listener.onResult(accessToken);
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        if (accessToken == null) {
            listener.onError(new OCRError(110, "access token not initialised"));
            return;
        }
        if (params.getImageFile() == null || !params.getImageFile().isFile()) {
            listener.onError(new OCRError(216201, "image file not found"));
            return;
        }
        Word none = new Word("");
        listener.onResult(new IDCardResult(params.getIdCardSide(), none, none, none, none, none, none, none, none, none));
    }
}
