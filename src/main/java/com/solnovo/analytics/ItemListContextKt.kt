/*
 * Fixed ItemListContext values for deep links, the editor, the basket and React Native, each given
 * a lowercase name and a capitalised name.
 */
@file:JvmName("ItemListContextKt")

package com.solnovo.analytics

val deepLinkItemListContext = ItemListContext("deeplink", "Deep Link")

val editorItemListContext = ItemListContext("editor", "Editor")

val basketItemListContext = ItemListContext("basket", "Basket")

val reactNativeItemListContext = ItemListContext("react native", "React Native")
