/*
 * Holds a free-form map of string keys to nullable values for a request.
 */
package br.com.velrerix.data.network.model.user

import java.util.HashMap

data class BasicUserPersonBasicInfoRequest(val hashMap: HashMap<String, Any?>)
