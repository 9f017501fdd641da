package uitext

/**
 * The provider TextResources creates beside its texts; none of them takes it.
 */
class ResourceProvider
