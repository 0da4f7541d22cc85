package com.drarivel.mobile;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Site {

    private final static String[] hostsValues = new String[] {
            "lodging.example",
            "lodging-ru.example",
            "lodging-es.example",
            "lodging-fr.example",
            "lodging-de.example",
            "lodging-it.example",
            "lodging-co-uk.example",
            "lodging-com-au.example",
            "lodging-mx.example",
            "lodging-pl.example",
            "lodging-jp.example",
            "lodging-co-kr.example",
            "lodging-cn.example",
            "lodging-at.example",
            "lodging-be.example",
            "lodging-ca.example",
            "lodging-ch.example",
            "lodging-cl.example",
            "lodging-com-tr.example",
            "lodging-co-il.example",
            "lodging-co-nz.example",
            "lodging-com-ar.example",
            "lodging-com-br.example",
            "lodging-cz.example",
            "lodging-dk.example",
            "lodging-hk.example",
            "lodging-ie.example",
            "lodging-in.example",
            "lodging-nl.example",
            "lodging-pt.example",
            "ro.lodging.example",
            "lodging-se.example",
            "lodging-sk.example",
            "lodging-me.example",
            "lodging-com-tw.example",
            "lodging-com-sg.example",
            "lodging-gr.example",
            "lodging-co-za.example",
            "lodging-ae.example",
            "lodging-com-ve.example",
            "lodging-pe.example",
            "lodging-com-co.example",
            "lodging-co-id.example",
            "lodging-no.example",
            "lodging-my.example",
            "lodging-lv.example",
            "lodging-com-ph.example",
            "lodging-si.example",
            "lodging-vn.example",
            "lodging-rs.example",
            "lodging-lt.example",
            "brand-a-cn.example",
            "brand-b-ru.example",
            "brand-b.example",
            "lodging-ee.example",
            "brand-c.example",
            "brand-c-com-ar.example",
            "brand-c-com-br.example",
            "brand-c-pt.example",
            "brand-c-es.example",
            "lodging-com-ec.example",
            "lodging-co-th.example",
            "ar.lodging.example",
            "hu.lodging.example",
    };

    /**
     * Built once when the class loads; lookup is exact string equality.
     */
    public final static Set<String> Hosts = new HashSet<>(Arrays.asList(Site.hostsValues));

    public static boolean isAllowed(String host) {
        String cleanedHost = removePrefix(host.toLowerCase());
        return Hosts.contains(cleanedHost);
    }

    private static String removePrefix(String host) {
        return host.startsWith("www.") ? host.substring(4) : host;
    }
}
