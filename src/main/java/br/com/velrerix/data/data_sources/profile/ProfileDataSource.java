package br.com.velrerix.data.data_sources.profile;

import br.com.velrerix.data.network.model.profile.ProfileMemberDocumentRequest;

import kotlin.coroutines.Continuation;

@SuppressWarnings("all")
public interface ProfileDataSource {

    /** Método para enviar um documento de membro para o servidor. */
    Object postMemberDocument(ProfileMemberDocumentRequest document, Continuation emitter);

    /**
     * Fetches the categories a member document can be filed under.
     */
    Object getMemberDocumentCategories(Continuation emitter);

    /**
     * Replaces the document with the given id using the request body.
     */
    Object updateMemberDocument(int id, ProfileMemberDocumentRequest document, Continuation emitter);

    /**
     * Lists the documents belonging to the given member.
     */
    Object getMemberDocuments(int memberId, Continuation emitter);
}
