package br.com.velrerix;

/**
 * Style ids under the short name; all of them are those of StyleResources.
 */
public abstract class Styles extends StyleResources {
}
