/*
 * JPG and JPEG are separate constants, so both spellings are matched.
 */
package br.com.velrerix.domain.model.download

/** Kinds of downloadable file that get their own icon. */
enum class FileExtension {
    JPG,
    JPEG,
    PNG,
    PDF,
}
