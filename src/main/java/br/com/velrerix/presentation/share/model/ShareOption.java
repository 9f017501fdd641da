/*
 * Maps each supported share target to the Android package name of its app, which getSharePackage
 * returns so a share can be aimed at that app.
 */
package br.com.velrerix.presentation.share.model;

import org.jetbrains.annotations.NotNull;

public enum ShareOption {
    FACEBOOK("com.facebook.katana"),
    TELEGRAM("org.telegram.messenger"),
    TWITTER("com.twitter.android"),
    WHATSAPP("com.whatsapp");

    @NotNull
    private final String sharePackage;

    ShareOption(@NotNull final String sharePackage) {

        this.sharePackage = sharePackage;
    }

    @NotNull
    public final String getSharePackage() {

        return this.sharePackage;
    }
}
