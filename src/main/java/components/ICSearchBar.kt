/*
 * Wraps Material 3's experimental search bar, which needs the opt-in, and builds its input field
 * from the caller's query, callbacks, icons and placeholder. The caller owns both the query text
 * and the open state.
 */
package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The design system's search bar (Material 3): the query field with its icons and placeholder;
 * [content] shows below it while [active].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ICSearchBar(
    modifier: Modifier = Modifier,
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: String = "",
    onActiveChange: (Boolean) -> Unit,
    active: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The field and the bar get the same expanded flag and change handler, so they always open and
    // close together. Typing only calls onQueryChange: nothing is shown until the caller passes
    // the new query back. With the default placeholder the field shows empty hint text. Content is
    // laid out only while active is true.
    SearchBar(
        inputField = {
            SearchBarDefaults.InputField(
                query = query,
                onQueryChange = onQueryChange,
                onSearch = onSearch,
                expanded = active,
                onExpandedChange = onActiveChange,
                placeholder = { Text(placeholder) },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
            )
        },
        expanded = active,
        onExpandedChange = onActiveChange,
        modifier = modifier,
        content = content,
    )
}
