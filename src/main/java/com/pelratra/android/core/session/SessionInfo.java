/*
 * Holds the fields of a session info response, each mapped from a JSON key by its SerializedName
 * annotation. Gson creates the object with the no-arg constructor and then fills the final fields
 * by reflection, so keys missing from the JSON keep the values that constructor set. The other
 * constructors build partial instances directly and leave most fields null.
 */
package com.pelratra.android.core.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A simple bean used by Gson to hold session info response data.
 */
public class SessionInfo {

    @SerializedName("token")
    private final String token;
    @SerializedName("sid")
    private final String sessionId;
    @SerializedName("uid")
    private final String uid;
    @SerializedName("emailAddress")
    private final String emailAddress;
    @SerializedName("geoIPSettings")
    private final GeoIpSettings geoIPSettings;
    @SerializedName("attestation")
    private final Attestation attestation;
    @SerializedName("webauthn")
    private final WebAuthnSettings webAuthnSettings;
    @SerializedName("analyticsSettings")
    private final SessionAnalyticsSettings analyticsSettings;
    @SerializedName("configOverrides")
    private final Map<String, Object> configOverrides;
    @SerializedName("analyticsContext")
    private final SessionAnalyticsContext analyticsContext;
    @SerializedName("experiments")
    private final List<String> experiments;

    /**
     * Because Gson starts from this constructor, a response without analyticsSettings still yields
     * a non-null default SessionAnalyticsSettings, while every other absent key stays null.
     */
    public SessionInfo() {
        this.experiments = null;
        this.configOverrides = null;
        this.token = null;
        this.sessionId = null;
        this.uid = null;
        this.emailAddress = null;
        this.geoIPSettings = null;
        this.attestation = null;
        this.webAuthnSettings = null;
        this.analyticsSettings = new SessionAnalyticsSettings();
        this.analyticsContext = null;
    }

    /**
     * Builds a session from only its token, session id and uid; the analytics settings get a
     * default instance and the rest stay null.
     */
    public SessionInfo(String token, String sessionId, String uid) {
        this.experiments = null;
        this.configOverrides = null;
        this.token = token;
        this.sessionId = sessionId;
        this.uid = uid;
        this.emailAddress = null;
        this.geoIPSettings = null;
        this.attestation = null;
        this.webAuthnSettings = null;
        this.analyticsSettings = new SessionAnalyticsSettings();
        this.analyticsContext = null;
    }

    /**
     * Unlike the other constructors, this one stores analyticsSettings as given, so passing null
     * leaves getAnalyticsSettings returning null.
     */
    public SessionInfo(String token, String sessionId, String uid, GeoIpSettings geoIPSettings, Attestation attestation, WebAuthnSettings webAuthnSettings, SessionAnalyticsSettings analyticsSettings) {
        this.experiments = null;
        this.configOverrides = null;
        this.token = token;
        this.sessionId = sessionId;
        this.uid = uid;
        this.emailAddress = null;
        this.geoIPSettings = geoIPSettings;
        this.attestation = attestation;
        this.webAuthnSettings = webAuthnSettings;
        this.analyticsSettings = analyticsSettings;
        this.analyticsContext = null;
    }

    /**
     * Carries only the experiments list; the token, session id and uid stay null, so this instance
     * holds no session credentials.
     */
    public SessionInfo(@NonNull List<String> experiments) {
        this.experiments = experiments;
        this.configOverrides = null;
        this.token = null;
        this.sessionId = null;
        this.uid = null;
        this.emailAddress = null;
        this.geoIPSettings = null;
        this.attestation = null;
        this.webAuthnSettings = null;
        this.analyticsSettings = new SessionAnalyticsSettings();
        this.analyticsContext = null;
    }

    /**
     * No constructor sets this field, so it is non-null only when Gson read it from a response.
     */
    @Nullable
    public SessionAnalyticsContext getAnalyticsContext() {
        return analyticsContext;
    }

    @Nullable
    public SessionAnalyticsSettings getAnalyticsSettings() {
        return analyticsSettings;
    }

    @Nullable
    public Attestation getAttestation() {
        return attestation;
    }

    /**
     * Like the analytics context and email address, no constructor sets this map; only
     * deserialization can fill it.
     */
    @Nullable
    public Map<String, Object> getConfigOverrides() {
        return configOverrides;
    }

    /**
     * Every constructor sets the email address to null, so a value appears here only when a
     * response supplied it.
     */
    @Nullable
    public String getEmailAddress() {
        return emailAddress;
    }

    @Nullable
    public List<String> getExperiments() {
        return experiments;
    }

    @Nullable
    public GeoIpSettings getGeoIPSettings() {
        return geoIPSettings;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Nullable
    public String getToken() {
        return token;
    }

    @Nullable
    public String getUid() {
        return uid;
    }

    @Nullable
    public WebAuthnSettings getWebAuthnSettings() {
        return webAuthnSettings;
    }

    @Override
    public String toString() {
        // Only the token and session id appear in the string; every other field is left out.
        return "Token: '" + this.token + "', Session Id: '" + this.sessionId + "'";
    }
}
