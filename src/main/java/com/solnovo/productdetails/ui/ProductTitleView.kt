/*
 * Turns the remote-loading state of a product title into one styled line of text.
 * RemoteProductTitleView hands the data to RemoteDataView with one lambda per state. Not-asked and
 * loading show a placeholder, failure logs the error and shows a fixed message, and success shows
 * the loaded title. Every branch draws through ProductTitleView, which applies the medium title
 * typography.
 */
package com.solnovo.productdetails.ui

import android.util.Log
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import remotedata.RemoteData
import remotedata.compose.RemoteDataView

private val NotAskedText: @Composable () -> Unit = {
    Text("Not asked.")
}

@Composable
fun RemoteProductTitleView(
    data: RemoteData<Throwable, String>,
    modifier: Modifier = Modifier
) {
    RemoteDataView(
        data = data,
        notAsked = { ProductTitleView(title = "Loading…") },
        loading = { ProductTitleView(title = "Loading…", modifier = modifier) },
        failure = { error ->
            LaunchedEffect(error) {
                // Keyed on the error, so logging runs when a new error value arrives rather than
                // on every recomposition.
                Log.i("RemoteProductTitleView", "Failed to load the product title.", error)
            }
            ProductTitleView(title = "Could not load the product.", modifier = modifier)
        },
        success = { title -> ProductTitleView(title, modifier = modifier) }
    )
}

@Composable
fun ProductTitleView(
    title: String,
    modifier: Modifier = Modifier
) {
    Text(text = title, modifier = modifier, style = MaterialTheme.typography.titleMedium)
}

@Preview
@Composable
private fun ProductTitlePreview() {
    ProductTitleView(title = "Odbitki")
}
