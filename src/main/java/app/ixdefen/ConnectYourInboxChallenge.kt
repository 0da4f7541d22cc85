/*
 * Mutable challenge record whose defaults are id 0, GOOGLE, Waiting, no error name, and a timeout
 * equal to creation time.
 */
package app.ixdefen

import java.time.LocalDateTime

data class ConnectYourInboxChallenge(
    var id: Long = 0L,
    var platform: ChallengePlatform = ChallengePlatform.GOOGLE,
    var timeout: LocalDateTime = LocalDateTime.now(),
    var status: ChallengeStatus = ChallengeStatus.Waiting,
    var errorName: String? = null
)
