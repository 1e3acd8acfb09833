// Stand-in for the remotedata library (Compose support): shows the content for the current state.
package remotedata.compose

import androidx.compose.runtime.Composable
import remotedata.RemoteData

@Composable
fun <E, A> RemoteDataView(
    data: RemoteData<E, A>,
    notAsked: @Composable () -> Unit,
    loading: @Composable () -> Unit,
    failure: @Composable (E) -> Unit,
    success: @Composable (A) -> Unit,
) {
    when (data) {
        RemoteData.NotAsked -> notAsked()
        RemoteData.Loading -> loading()
        is RemoteData.Failure -> failure(data.error)
        is RemoteData.Success -> success(data.data)
    }
}
