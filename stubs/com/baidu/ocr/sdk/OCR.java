// Stand-in for the Baidu OCR SDK: no recognition service can be reached here, so initialisation hands out a local token (no service checks the keys) and ID card recognition reads back the fields that the camera stand-in drew on the card last shot for that side (empty fields if none: the app then asks for a clearer photo).
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OCR {
    private static final long TOKEN_LIFETIME_MS = 30L * 24 * 60 * 60 * 1000;
    private static OCR instance;
    private static final Map<String, IDCardResult> shots = new HashMap<>();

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
        accessToken = new AccessToken(UUID.randomUUID().toString(), System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        listener.onResult(accessToken);
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        if (accessToken == null) {
            listener.onError(new OCRError("access token not initialised"));
            return;
        }
        if (params.getImageFile() == null || !params.getImageFile().isFile()) {
            listener.onError(new OCRError("image file not found"));
            return;
        }
        IDCardResult card = shots.get(params.getIdCardSide());
        if (card == null) {
            Word none = new Word("");
            card = new IDCardResult(params.getIdCardSide(), none, none, none, none, none, none, none, none, none);
        }
        listener.onResult(card);
    }

    /** Called by the camera stand-in with the fields it drew on the card it just wrote. */
    public static void cardShot(String idCardSide, IDCardResult card) {
        shots.put(idCardSide, card);
    }
}
