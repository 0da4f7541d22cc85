package app.talralio

/**
 * State of the scanner's AR session, as TalraLioController.sessionStatus holds it for the view
 * model. Nothing in the app posts one yet.
 */
enum class SessionStatus
