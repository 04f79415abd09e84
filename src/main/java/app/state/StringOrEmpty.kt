package app.state

/**
 * @return the [String] if it is not null otherwise an empty [String].
 */
object StringOrEmpty : (String?) -> String {
    /**
     * Used as the joinToString transform so a null half becomes "" instead of "null".
     */
    override operator fun invoke(string: String?): String = string ?: ""
}
