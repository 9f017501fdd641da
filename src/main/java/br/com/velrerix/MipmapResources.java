/*
 * Only the launcher icon's mipmap id is copied here.
 */
package br.com.velrerix;

/**
 * Holds the ids of the app's mipmap resources, read from R.
 */
public abstract class MipmapResources {
    public static int ic_launcher = R.mipmap.ic_launcher;
}
