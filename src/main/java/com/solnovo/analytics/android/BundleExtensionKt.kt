/*
 * Stores an item list's id and name, and an item's index, in a Bundle under fixed keys, and reads
 * them back. One screen can write these values and another can restore them.
 */
@file:JvmName("BundleExtensionKt")

package com.solnovo.analytics.android

import android.os.Bundle
import com.solnovo.analytics.ItemListContext

fun Bundle.putItemListContext(context: ItemListContext) {
    putString(KEY_ITEM_LIST_ID, context.id)
    putString(KEY_ITEM_LIST_NAME, context.name)
}

fun Bundle.maybeItemListContext(): ItemListContext? {
    // If either the id or the name is absent, the result is null rather than a partial context.
    val id = getString(KEY_ITEM_LIST_ID, null) ?: return null
    val name = getString(KEY_ITEM_LIST_NAME, null) ?: return null
    return ItemListContext(id, name)
}

fun Bundle.requireItemListContext(): ItemListContext {
    return requireNotNull(maybeItemListContext())
}

fun Bundle.putItemIndex(index: Int) {
    putInt(KEY_ITEM_INDEX, index)
}

/**
 * Yields -1 when no index was stored; it does not throw.
 */
fun Bundle.requireItemIndex(): Int {
    return getInt(KEY_ITEM_INDEX, -1)
}

private const val KEY_ITEM_LIST_ID = "item_list_id"
private const val KEY_ITEM_LIST_NAME = "item_list_name"
private const val KEY_ITEM_INDEX = "item_index"
