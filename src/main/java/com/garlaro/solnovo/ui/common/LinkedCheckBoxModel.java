/*
 * Describes a link text paired with two callbacks, one for link clicks and one for checkbox
 * clicks; create builds an immutable instance that throws NullPointerException for any null
 * argument.
 */
package com.garlaro.solnovo.ui.common;

import javax.annotation.Nonnull;

public abstract class LinkedCheckBoxModel {

    public static LinkedCheckBoxModel create(@Nonnull String link, @Nonnull Runnable handleLinkClick, @Nonnull Runnable handleCheckboxClick) {

        return new AutoValue_LinkedCheckBoxModel(link, handleLinkClick, handleCheckboxClick);
    }

    @Nonnull
    public abstract String link();

    @Nonnull
    public abstract Runnable handleLinkClick();

    @Nonnull
    public abstract Runnable handleCheckboxClick();
}
