/*
 * Possible states of an inbox challenge; ConnectYourInboxChallenge defaults to Waiting.
 */
package app.ixdefen

enum class ChallengeStatus { Waiting, Parsed, Success, AccessDenied, Error }
