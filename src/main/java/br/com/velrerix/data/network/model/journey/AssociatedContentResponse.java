/*
 * Holds one associated content item read from JSON by Gson. Every field is final and nullable, is
 * set only through the constructor, and is exposed only through plain getters.
 */
package br.com.velrerix.data.network.model.journey;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class AssociatedContentResponse {
    public static final int $stable = 0;
    @SerializedName("id") @Nullable private final Long id;
    @SerializedName("title") @Nullable private final String title;
    /**
     * The JSON key "section" feeds the field named content, so renaming the field is safe only
     * while this SerializedName value stays.
     */
    @SerializedName("section") @Nullable private final String content;
    @SerializedName("relation") @Nullable private final String contentRelation;
    @SerializedName("resource_uri") @Nullable private final String resourceUri;
    /**
     * The JSON key "external_content_url" fills url, while "resource_uri" is kept apart in
     * resourceUri.
     */
    @SerializedName("external_content_url") @Nullable private final String url;


    public AssociatedContentResponse(@Nullable Long id, @Nullable String title, @Nullable String content, @Nullable String contentRelation, @Nullable String resourceUri, @Nullable String url) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.contentRelation = contentRelation;
        this.resourceUri = resourceUri;
        this.url = url;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final String getContentRelation() {
        return this.contentRelation;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final String getResourceUri() {
        return this.resourceUri;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }
}
