package br.com.velrerix.domain.throwables.login

/** The sign-in endpoint answered with an error status. */
class UnknownLoginErrorException : Exception()

/** The sign-in endpoint answered successfully but without a body. */
class EmptyResponseBodyException : Exception()

/** The sign-in endpoint answered, but its body reports the sign-in as refused. */
class UnauthorizedUserException : Exception()
