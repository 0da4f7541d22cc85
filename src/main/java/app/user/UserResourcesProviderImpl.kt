/*
 * Fulfils UserResourcesProvider by exposing the UserResources passed in at construction.
 */
package app.user

import user.resources.UserResources
import user.resources.UserResourcesProvider

class UserResourcesProviderImpl(override val userResources: UserResources) : UserResourcesProvider
