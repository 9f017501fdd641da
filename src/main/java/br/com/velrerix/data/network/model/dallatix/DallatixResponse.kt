package br.com.velrerix.data.network.model.dallatix

import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import com.google.gson.annotations.SerializedName

/**
 * Modelo de resposta para pregação.
 *
 * @param id Identificador.
 * @param title Titulo.
 * @param image Imagem.
 * @param author Autor.
 * @param authorFieldName Nome do campo do autor.
 * @param canShare Pode compartilhar.
 * @param description Descrição.
 * @param audioUrl Url do audio.
 * @param text Texto para ser lido.
 * @param urlVideo Url do video.
 * @param soundCloudUrl Url do stream.
 * @param slug Identificador URI.
 * @param isHighlighted Se está destacado.
 * @param percent Porcentagem de progresso do audio/video.
 * @param hasMedia Se possui mídia.
 * @param mediaProgress Progresso do audio/video.
 * @param downloads Lista de downloads associados ao dallatix.
 * @param categories Lista de categorias associadas ao dallatix.
 * @param ixraDorNames Lista de nomes de pequenos grupos associados ao dallatix.
 * @param isExclusiveContent se o conteudo é exclusivo
 * @param duration Duração.
 * @param date Data.
 */
data class DallatixResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("author")
    val author: String?,
    @SerializedName("author_field_name")
    val authorFieldName: String?,
    @SerializedName("can_share")
    val canShare: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("url_audio")
    val audioUrl: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("url_video")
    val urlVideo: String?,
    @SerializedName("stream_url")
    val soundCloudUrl: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("is_highlighted")
    val isHighlighted: Boolean?,
    @SerializedName("percent")
    val percent: Double?,
    @SerializedName("has_media")
    val hasMedia: Boolean?,
    @SerializedName("media_progress")
    val mediaProgress: List<DallatixMediaProgressResponse>?,
    @SerializedName("downloads")
    val downloads: List<DownloadResponse>?,
    @SerializedName("categories")
    val categories: List<DownloadCategoryResponse>?,
    @SerializedName("small_groups_names")
    val ixraDorNames: List<String>?,
    @SerializedName("exclusive_content")
    val isExclusiveContent: Boolean,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("date")
    val date: String? = null

) {
    /**
     * Compile-time constants, so they can be used directly as annotation arguments.
     */
    companion object {
        /**
         * Comma-separated list of JSON keys without "downloads", so a response built from it
         * should expect downloads to be null. Keep any key added to DallatixResponse in sync here
         * and in fields_detail, or that property will come back null. "exclusive_content" must
         * stay listed because isExclusiveContent is a non-null Boolean. Gson fills fields by
         * reflection, so an absent key leaves it at its JVM default rather than failing.
         */
        const val fields =
            "id,title,image,author,author_field_name,can_share,description,url_audio,url_video,stream_url,slug,is_highlighted,percent,has_media,media_progress,categories,small_groups_names,exclusive_content"
        /**
         * Same keys as fields, in the same order, with "downloads" added at the end. This is the
         * only difference between the two strings.
         */
        const val fields_detail =
            "id,title,image,author,author_field_name,can_share,description,url_audio,url_video,stream_url,slug,is_highlighted,percent,has_media,media_progress,categories,small_groups_names,exclusive_content,downloads"
    }
}
