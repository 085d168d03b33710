/*
 * Turns a response body into an org.json JSONObject cast to T, and returns null when the text does
 * not parse as a JSON object.
 */
package com.almetia.interviewer.http;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    @Override
    public T convert(ResponseBody value) throws IOException {
        T result = null;
        try {
            // The cast is unchecked, so a T other than JSONObject or one of its supertypes fails
            // only where the caller uses the result.
            result = (T) new JSONObject(value.string());
        } catch (JSONException e) {
            // 解析失败时返回 null
        }
        return result;
    }
}
