/*
 * Makes an OkHttp Cookie serializable by writing its fields one by one, because the Cookie itself
 * sits in transient fields. writeObject stores the cookie given to the constructor, and readObject
 * rebuilds a cookie into clientCookies. getCookies prefers the rebuilt cookie over the
 * constructor's, which deserialization leaves null.
 */
package com.almetia.interviewer.http;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {

    private final transient okhttp3.Cookie cookies;
    private transient  Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }

        return bestCookies;
    }
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }
    /**
     * Reads fields in exactly the order writeObject writes them, so changing one method without
     * the other corrupts stored cookies.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);

        // A host-only cookie is rebuilt with hostOnlyDomain so it matches only that exact host,
        // while domain() also admits subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);

        builder = builder.path(path);

        builder = secure ? builder.secure() : builder;

        builder = httpOnly ? builder.httpOnly() : builder;

        // The rebuilt cookie goes here because the final cookies field can be assigned only in the
        // constructor.
        clientCookies = builder.build();


    }

}
