/*
 * Lists the premium features named by the given string resource ids, one checked row each; the
 * list scrolls when it is taller than its space.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.R

/**
 * Each entry in the list must be a string resource id, as stringResource resolves it.
 */
@Composable
fun FeaturesList(featuresList: List<Int>) {
    // A LazyColumn composes only the rows in view, and 12 dp separates each row.
    LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // No key is given, so rows are identified by position, and duplicate ids show as separate
        // rows.
        items(featuresList) { feature ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null contentDescription makes accessibility services skip the check icon and
                // read only the feature text.
                Icon(
                    Icons.Default.Check,
                    contentDescription = null,
                    tint = colorResource(id = R.color.primary_main),
                    modifier = Modifier.size(20.dp)
                )
                // The feature text is 14 sp in the primary text colour, set 8 dp from its icon.
                Text(
                    stringResource(id = feature),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.text_primary),
                )
            }
        }
    }
}
