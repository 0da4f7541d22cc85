package com.pelratra.android.core.user.login;

import java.util.Arrays;

public final class ArgsHashCode {

    /**
     * Hashes the specified array of arguments together with their class.
     *
     * @param argsClass the class of the args object
     * @param argsArray the array of the args object
     * @return the hash code of both arguments
     */
    @SuppressWarnings({"TypeMayBeWeakened", "rawtypes"})
    public static int hash(Class argsClass, Object[] argsArray) {
        // Mixes the two with multiplier 31. A null array hashes to 0; a null class throws
        // NullPointerException.
        return (31 * Arrays.hashCode(argsArray)) + argsClass.hashCode();
    }
}
