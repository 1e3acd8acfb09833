/*
 * Fixed three-way choice between small, big or no display of children.
 */
package com.solnovo.home

enum class ChildrenDisplay {
    Small,
    Big,
    None;
}
