/*
 * Pairs a ResultStatus with optional data; the flags check that status for loading, error or
 * success.
 */
package pl.weldarex.masterpass.model.network

data class Result<D>(
    val status: ResultStatus,
    val data: D? = null
) {
    val isLoading get() = status == Loading

    val isError get() = status is ApiError

    val isSuccess get() = status == Success
}
