package app.installation

/**
 * Holder for firebase installation identifier that consist of
 * - `fid` - firebase installation identifier
 * - `authToken` - firebase installation auth token
 */
data class FirebaseInstallationId(val fid: String?, val authToken: String?)
