/*
 * Gives implementers a single way to hand out a PlaygroundHomeSource.
 */
package com.solnovo.home

interface HasPlaygroundHomeSource {
    fun playgroundHomeSource(): PlaygroundHomeSource
}
