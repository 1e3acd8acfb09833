/*
 * Renders a tappable, collapsible "producer" section. ProducerDetails keeps an expanded flag, and
 * tapping anywhere in the section flips it. Header draws the title and an arrow whose rotation
 * follows that flag. The body appears only when expanded, and the ProducerResult variant picks the
 * body: NoData shows a placeholder text, and ProducerInfo shows the name, address and contact
 * lines. All displayed labels come from ProducerDetailsResources, and all producer values come
 * from the ProducerResult.
 */
package com.solnovo.productdetails.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solnovo.productdetails.domain.model.Producer
import com.solnovo.productdetails.domain.usecase.model.ProducerResult
import com.solnovo.productdetails.ui.model.ProducerDetailsResources
import com.solnovo.ui.clickableNoRipple
import com.solnovo.ui.largeSpace
import com.solnovo.ui.mediumSpace

@Composable
fun ProducerDetails(
    resources: ProducerDetailsResources,
    producer: ProducerResult,
    modifier: Modifier = Modifier,
) {
    // Text descendants that set no explicit color pick up this gray through LocalContentColor.
    CompositionLocalProvider(LocalContentColor provides Color(0xFF575757)) {
        // Held with remember, so the flag lasts across recompositions of this call site. It starts
        // collapsed each time the composable enters the composition.
        var expanded by remember { mutableStateOf(false) }
        // The whole column, header included, is the tap target. animateContentSize animates the
        // height change when the body is added or removed.
        Column(
            modifier = modifier
                .padding(largeSpace)
                .fillMaxWidth()
                .clickableNoRipple { expanded = !expanded }
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Header(expanded = expanded, sectionTitle = resources.sectionTitle)
            Spacer(Modifier.height(mediumSpace))
            // When collapsed, only the header and spacer are composed. The when covers both
            // ProducerResult subtypes shown, with no else branch.
            if (expanded) {
                when (producer) {
                    is ProducerResult.NoData -> NoData(resources.noDataText)
                    is ProducerResult.Success -> ProducerInfo(producer.producer, resources, modifier)
                }
            }
        }
    }
}

@Composable
private fun Header(expanded: Boolean, sectionTitle: String, modifier: Modifier = Modifier) {
    // The arrow is at 0 degrees when expanded and flipped 180 degrees when collapsed. The angle
    // jumps between these two values.
    val animatedRotation = if (expanded) 0f else 180f
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = sectionTitle, style = MaterialTheme.typography.titleSmall)
        // The fixed 20dp box centres the 16dp arrow, leaving 2dp on each side, so the row keeps
        // its size while the arrow rotates.
        Box(
            modifier = Modifier
                .size(size = 20.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.expand_collapse_arrow),
                contentDescription = null,
                modifier = Modifier.size(size = 16.dp).rotate(animatedRotation),
            )
        }
    }
}

@Composable
private fun NoData(noDataText: String, modifier: Modifier = Modifier) {
    Text(
        text = noDataText,
        modifier = modifier,
    )
}

/**
 * Emits five Texts straight into the caller's Column, so they stack vertically. Zip code and city
 * share one line, for example "00-000 Warszawa". Each prefix is joined to its value with a space,
 * for example "tel: +48 000 000 000". The address country is not displayed.
 */
@Composable
private fun ProducerInfo(producer: Producer, resources: ProducerDetailsResources, modifier: Modifier) {
    Text(text = producer.name, modifier = modifier, fontWeight = FontWeight.Bold)
    Text(text = producer.address.street, modifier = modifier)
    Text(text = "${producer.address.zipCode} ${producer.address.city}", modifier = modifier)
    Text(text = "${resources.emailPrefix} ${producer.email}", modifier = modifier)
    Text(text = "${resources.phoneNumberPrefix} ${producer.phoneNumber}", modifier = modifier)
}

@Preview(
    showBackground = true,
    widthDp = 393,
)
/**
 * Because expanded starts false, the static preview shows only the header until the section is
 * tapped in interactive mode.
 */
@Composable
fun ProducerPreview() {
    ProducerDetails(
        resources = ProducerDetailsResources(
            sectionTitle = "Producent / Osoba odpowiedzialna",
            noDataText = "Brak danych",
            emailPrefix = "e-mail:",
            phoneNumberPrefix = "tel:",
        ),
        producer = ProducerResult.Success(
            Producer(
                name = "Przykładowy Producent Sp. z o.o.",
                address = Producer.Address(
                    country = "Polska",
                    street = "ul. Przykładowa 1",
                    city = "Warszawa",
                    zipCode = "00-000",
                ),
                email = "office@producer.example",
                phoneNumber = "+48 000 000 000",
            )
        ),
    )
}
