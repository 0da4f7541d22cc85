/*
 * An immutable pair of an email and a LoginMethod, with value equality and hashing over both
 * fields.
 */
package com.pelratra.android.core.user.login;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

public class LastLoginInfo {

    private final String email;
    private final LoginMethod method;

    public LastLoginInfo(String email, LoginMethod method) {
        this.email = email;
        this.method = method;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals a LastLoginInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LastLoginInfo that = (LastLoginInfo) o;
        return Equality.eq(email, that.email)
                && Equality.eq(method, that.method);
    }

    public String getEmail() {
        return email;
    }

    public LoginMethod getMethod() {
        return method;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances give equal hash
        // codes.
        int result = Hashing.hashCode(email);
        result = Hashing.updateHash(result, method);
        return result;
    }

    @Override
    public String toString() {
        return "LastLoginInfo{" +
                "email='" + email + '\'' +
                ", method=" + method +
                '}';
    }
}
