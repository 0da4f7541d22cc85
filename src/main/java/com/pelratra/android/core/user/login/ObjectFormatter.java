/*
 * Builds "SimpleName[name=value, ...]" by pairing semicolon-separated names with values by index.
 */
package com.pelratra.android.core.user.login;

public final class ObjectFormatter {

    public static String format(Object[] allValues, Class argsClass, String argsNames) {

        // "".split would yield one empty name, so an empty string is mapped to no names here.
        String[] argNamesSplit = argsNames.length() == 0 ? new String[0] : argsNames.split(";");

        StringBuilder sb = new StringBuilder();
        sb.append(argsClass.getSimpleName());
        sb.append("[");
        for (int i = 0; i < argNamesSplit.length; i++) {
            sb.append(argNamesSplit[i]);
            sb.append("=");
            // allValues needs at least as many entries as there are names; any extra values are
            // ignored.
            sb.append(allValues[i]);
            if (i != argNamesSplit.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
