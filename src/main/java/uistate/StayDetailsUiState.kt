package uistate

/**
 * The UI state of a section of the stay details screen.
 */
interface StayDetailsUiState
