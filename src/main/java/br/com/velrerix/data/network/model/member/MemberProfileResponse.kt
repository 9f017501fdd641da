package br.com.velrerix.data.network.model.member

/**
 * Body type of VelreRixApi.getMemberProfile; its fields come with the screens that read them.
 */
class MemberProfileResponse
