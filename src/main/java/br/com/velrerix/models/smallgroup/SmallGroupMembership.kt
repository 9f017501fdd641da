package br.com.velrerix.models.smallgroup

/**
 * Body type of a membership-card call of VelreRixApi; its fields come with the screens that read them.
 */
class SmallGroupMembership
