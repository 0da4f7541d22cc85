package user.resources

/**
 * Gives access to user resources through one read-only property.
 */
interface UserResourcesProvider {
    /**
     * Provides the user resources.
     */
    val userResources: UserResources
}
