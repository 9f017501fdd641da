package br.com.velrerix.data.data_sources.download;

import kotlin.coroutines.Continuation;

/**
 * Fonte de dados para downloads.
 */
@SuppressWarnings("all")
public interface DownloadDataSource {

    /**
     * Obter conteúdos por pasta de download;
     */
    Object getDownloadFolder(
            int folderId,
            int limit,
            Integer parentId,
            String search,
            Continuation continuation
    );

    /**
     * Obter conteúdos a partir do id da pasta de origem;
     */
    Object getDownloadFolderItems(
            int folderId,
            boolean fromDatabase,
            Integer parentId,
            Continuation continuation
    );

    /**
     * Chamada para obter um conteúdo detalhado;
     */
    Object getDownload(
            int id,
            Continuation continuation
    );

    /**
     * Buscar as categorias por pasta
     */
    Object getDownloadCategories(
            Integer parentId,
            Integer limit,
            Continuation continuation
    );

    /**
     * Obter pastas de downloads;
     */
    Object getDownloadFolderList(
            Continuation continuation
    );

    /**
     * Obter conteúdos de download;
     */
    Object getDownloadList(
            int limit,
            int offset,
            String title,
            String fields,
            String category,
            Continuation continuation
    );
}
