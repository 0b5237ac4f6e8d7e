package app.common.result

/**
 * The value of a call that succeeds with nothing to hand back (a code sent, a link saved).
 */
class AcceptGuidesState
