package br.com.velrerix.data.network.model.member_profile

import java.util.HashMap

/**
 * The fields to change, sent as they are.
 */
class MemberProfileRequest(val hashMap: HashMap<String, Any?>)
