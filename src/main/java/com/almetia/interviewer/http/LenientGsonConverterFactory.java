/*
 * Converts Retrofit response bodies with a Gson whose TolerantFactory wraps the adapters for some
 * numbers, strings, collections and the app's own classes. Each wrapped adapter peeks at the next
 * token. JSON null gives null, a token of the wrong shape is skipped and gives null, and scalars
 * are converted from their text, so "12" reads as 12 and true as 1. Only responseBodyConverter is
 * overridden, so request bodies are left to other converters.
 */
package com.almetia.interviewer.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Collection;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter with a lenient Gson: a value of the wrong JSON type (for example "" or a
 * word where a number belongs, or [] where an object belongs) becomes the field's default
 * instead of failing the whole response. Numbers sent as strings are read as numbers.
 */
public final class LenientGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private LenientGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static LenientGsonConverterFactory create() {
        return new LenientGsonConverterFactory(new GsonBuilder()
                .setLenient()
                .registerTypeAdapterFactory(new TolerantFactory())
                .create());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved once, when Retrofit asks for this type's converter, and reused
        // for every response of that type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                JsonReader reader = gson.newJsonReader(body.charStream());
                return adapter.read(reader);
            } finally {
                body.close();
            }
        };
    }

    private static final class TolerantFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            // Only these six number types get string-to-number handling; others such as float fall
            // through to Gson's normal adapters.
            boolean number = raw == int.class || raw == Integer.class || raw == long.class || raw == Long.class
                    || raw == double.class || raw == Double.class;
            JsonToken expected;
            if (number || raw == String.class) {
                // A null expected token selects the scalar conversion path in read.
                expected = null;
            } else if (Collection.class.isAssignableFrom(raw)) {
                expected = JsonToken.BEGIN_ARRAY;
            } else if (raw.getName().startsWith("com.almetia.interviewer.")) {
                expected = JsonToken.BEGIN_OBJECT;
            } else {
                // Returning null lets Gson use its normal adapter for every other type.
                return null;
            }
            // getDelegateAdapter skips this factory, so the wrapper does not end up wrapping
            // itself.
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                @SuppressWarnings("unchecked")
                public T read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    if (token == JsonToken.NULL) {
                        in.nextNull();
                        // For a primitive field, Gson's reflective adapter leaves the field at its
                        // default when null is read, so it stays 0.
                        return null;
                    }
                    if (expected != null) {
                        if (token == expected) {
                            return delegate.read(in);
                        }
                        // For example, [] where an object belongs is consumed whole by skipValue,
                        // and the field becomes null.
                        in.skipValue();
                        return null;
                    }
                    String text;
                    if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                        // nextString also accepts number tokens and returns their literal text, so
                        // 12.50 becomes "12.50".
                        text = in.nextString();
                    } else if (token == JsonToken.BOOLEAN) {
                        boolean value = in.nextBoolean();
                        // A String field gets "true" or "false", while a number field gets 1 or 0.
                        text = raw == String.class ? String.valueOf(value) : value ? "1" : "0";
                    } else {
                        // An array or object where a scalar belongs is dropped.
                        in.skipValue();
                        return null;
                    }
                    // Trimming lets " 12 " parse as 12.
                    return raw == String.class ? (T) text : (T) toNumber(raw, text.trim());
                }
            };
        }

        private static Object toNumber(Class<?> raw, String text) {
            BigDecimal value;
            try {
                // BigDecimal accepts text such as "12", "12.5" or "1e3". Empty or non-numeric text
                // throws here and gives null.
                value = new BigDecimal(text);
            } catch (NumberFormatException e) {
                return null;
            }
            if (raw == int.class || raw == Integer.class) {
                // intValue drops the fraction and keeps only the low 32 bits, so "12.9" becomes
                // 12.
                return value.intValue();
            }
            if (raw == long.class || raw == Long.class) {
                return value.longValue();
            }
            // Only double and Double reach this line.
            return value.doubleValue();
        }
    }
}
