package state

/**
 * State of the chat's message input: IDLE, SENDING, then SENT (the input is cleared) or ERROR
 * with the server's message.
 */
class UiState(val status: Int, val message: String? = null) {
    companion object {
        const val IDLE = 0
        const val SENDING = 1
        const val SENT = 2
        const val ERROR = 3
    }
}
